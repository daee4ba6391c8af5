/*
 * Lists file-browser entries in a ListView adapter, inflating the given layout for each new row
 * and reusing recycled rows. The data field of each FileOption chooses a folder or back icon, and
 * otherwise the name's extension chooses the icon. The name and data fill two text fields. Icons
 * are tinted with the current theme color when one is set.
 */
package com.dordezo.pdfreader.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.model.FileOption;
import com.dordezo.pdfreader.view.activity.MainV1Activity;

import java.util.List;

public class FileArrayAdapter extends ArrayAdapter<FileOption> {
    private final Context context;
    private final int id;
    private final List<FileOption> items;

    public FileArrayAdapter(Context context, int textViewResourceId, List<FileOption> fileList) {
        super(context, textViewResourceId, fileList);
        this.context = context;
        this.id = textViewResourceId;
        this.items = fileList;
    }

    /**
     * Reads from the same list handed to the superclass, so index i matches the row's position.
     */
    public FileOption getItem(int i) {
        return this.items.get(i);
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = view;
        if (view2 == null) {
            // The row is inflated without a parent, so layout params declared on the layout's root
            // are not applied.
            view2 = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.id, null);
        }
        FileOption option = this.items.get(i);
        if (option != null) {
            ImageView imageView = (ImageView) view2.findViewById(R.id.img1);
            TextView textView = (TextView) view2.findViewById(R.id.TextView01);
            TextView textView2 = (TextView) view2.findViewById(R.id.TextView02);
            // Matching is case-insensitive. A PDF gets the file icon; any other file shows
            // no icon.
            if (option.getData().equalsIgnoreCase("folder")) {
                imageView.setImageResource(R.drawable.ic_folder_v0);
            } else if (option.getData().equalsIgnoreCase("...")) {
                imageView.setImageResource(R.drawable.ic_back);
            } else if (option.getName().toLowerCase().endsWith(".pdf")) {
                imageView.setImageResource(R.drawable.ic_file);
            } else {
                imageView.setImageDrawable(null);
            }
            // The tint applies to whichever icon was set above, including the folder and back
            // icons.
            if (MainV1Activity.Companion.getColorTheme() != null) {
                imageView.setColorFilter(MainV1Activity.Companion.getColorTheme().getColor());
            }
            String name = option.getName();
            String data = option.getData();
            // The text views are null-checked because the layout id comes from the caller and may
            // lack either view.
            if (textView != null) {
                textView.setText(name);
            }
            if (textView2 != null) {
                textView2.setText(data);
            }
        }
        return view2;
    }
}
