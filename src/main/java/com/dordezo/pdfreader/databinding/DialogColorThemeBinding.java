/*
 * Wraps the dialog_color_theme layout, a LinearLayout root holding a ListView and a title
 * TextView, behind typed fields. inflate always funnels into bind, which looks both children up by
 * id. It returns an instance only if both exist, and otherwise throws with the missing id's
 * resource name.
 */
package com.dordezo.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordezo.pdfreader.R;

public final class DialogColorThemeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ListView listViewColors;

@NonNull
public final TextView title;

private DialogColorThemeBinding(@NonNull final LinearLayout rootView,
                               @NonNull final ListView listViewColors, @NonNull final TextView title) {
    this.rootView = rootView;
    this.listViewColors = listViewColors;
    this.title = title;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return this.rootView;
}

@NonNull
public static DialogColorThemeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static DialogColorThemeBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters from parent
    // but returns the layout root itself. Passing attachToParent true with a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.dialog_color_theme, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogColorThemeBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
        // Checked before title, so when both ids are absent the error names listView_colors.
        id = R.id.listView_colors;
        final ListView listViewColors = ViewBindings.findChildViewById(rootView, id);
        if (listViewColors == null) {
            break missingId;
        }

        id = R.id.title;
        final TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

        // Fails with ClassCastException if the wrapped view is not a LinearLayout.
        return new DialogColorThemeBinding((LinearLayout) rootView, listViewColors, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
