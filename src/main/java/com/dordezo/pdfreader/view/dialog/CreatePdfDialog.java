/*
 * Plain dialog that asks for a file name; Done passes the callback a ".pdf" marker or null plus
 * the raw text, while a blank entry only shows a toast.
 */
package com.dordezo.pdfreader.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.view.OnActionCallback;

public class CreatePdfDialog extends Dialog {
    private EditText edtName;
    private String tag;
    private OnActionCallback callback;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    private Context mContext;

    public CreatePdfDialog(Context context) {
        super(context);
        mContext = context;
        // The window feature has to be requested before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape and corners show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_create_pdf);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edtName = findViewById(R.id.edt_name);
        findViewById(R.id.tv_done).setOnClickListener(view -> {
            // The field is read when done is pressed, so tag is set only when the entered
            // name contains ".pdf"; otherwise tag stays null.
            String name = edtName.getText().toString();
            tag = null;
            if (name.contains(".pdf") || name.contains(".PDF")) {
                tag = ".pdf";
            }
            // Only the blank check trims; the callback gets the text untrimmed, and this dialog
            // does not dismiss itself after Done.
            if(!edtName.getText().toString().trim().isEmpty()){
                // callback must be set before Done is pressed, since it is not null-checked.
                callback.callback(tag, edtName.getText().toString());
            }else{
                Toast.makeText(getContext(),getContext().getResources().getString(R.string.not_empty_this),Toast.LENGTH_SHORT).show();
            }

        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

}
