/*
 * Shows a rename prompt prefilled with a file's name minus its last extension, and passes the
 * trimmed new name and a tag to a callback. The constructor sets up the window and layout and
 * applies the stored language. setPathFile must be called before the dialog is first shown,
 * because onCreate builds a File from pathFile and new File rejects null. setCallback must also be
 * called before Done is tapped, since the click handler calls it directly.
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
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.utils.SharePreferenceUtils;
import com.dordezo.pdfreader.view.OnActionCallback;

import java.io.File;

public class RenameDialog extends Dialog {

    private EditText edtName;
    private Context mContext;
    private OnActionCallback callback;
    private String pathFile;
    /**
     * Stays null unless the shown name still contains a doc marker. For "notes.doc.pdf" the shown
     * name is "notes.doc", so tag becomes ".docx".
     */
    private String tag;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public RenameDialog(Context context) {
        super(context);
        mContext = context;
        // Android requires the title feature to be requested before setContentView, which is why
        // the constructor calls it first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_rename);
        LanguageUtils.changeLang(SharePreferenceUtils.getLanguage(context), context);
        FirebaseAnalyticsUtils.INSTANCE.eventTracking("more_action_file_rename_pop_up_view");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        edtName = findViewById(R.id.edt_name);
        File file = new File(pathFile);
        String name = file.getName();
        int pos = name.lastIndexOf('.');
        // Names without an extension are shown whole
        edtName.setText(pos >= 0 ? name.substring(0, pos) : name);
        // Puts the cursor at the end of the prefilled name.
        edtName.setSelection(edtName.getText().length());
        String fileName = edtName.getText().toString().trim();
        if (fileName.contains(".docx") || fileName.contains(".doc") || fileName.contains(".DOCX") || fileName.contains(".DOC")) {
            tag = ".docx";
        }
        findViewById(R.id.tv_done).setOnClickListener(view -> {
            // A blank or whitespace-only name shows a toast and leaves the dialog open. Done never
            // dismisses the dialog itself.
            if (!edtName.getText().toString().trim().isEmpty()) {
                callback.callback(tag, edtName.getText().toString().trim());
            } else {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.not_empty_this), Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            FirebaseAnalyticsUtils.INSTANCE.eventTracking("more_action_file_rename_cancel_click");
            dismiss();
        });
    }

    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }
}
