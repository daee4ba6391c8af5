/*
 * Lists language names and marks with a check the one whose code matches the current language. The
 * languages and languagesCode lists are parallel and are read at the same index; the row count
 * comes from languages alone. A tap only reports the position to the listener. currentLanguage is
 * not changed here, so the check mark does not move on its own.
 */
package com.dordezo.pdfreader.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.pdfreader.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private final List<String> languages;
    private final List<String> languagesCode;
    private final OnChangeLanguageListener listener;
    private String currentLanguage;

    public LanguageAdapter(List<String> languages, List<String> languagesCode, OnChangeLanguageListener listener,
                           String currentLanguage) {
        this.languages = languages;
        this.languagesCode = languagesCode;
        this.listener = listener;
        this.currentLanguage = currentLanguage;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // Logs the first name on every bind; this reads index 0, which exists whenever any row is
        // being bound.
        Log.e("TAG", "onBindView123Holder: " + languages.get(0));
        // Codes are compared ignoring case, so a current value of "EN" marks the row whose code is
        // "en".
        if (languagesCode.get(position).equalsIgnoreCase(currentLanguage)) {
            holder.btnSelected.setVisibility(View.VISIBLE);
        } else {
            holder.btnSelected.setVisibility(View.GONE);
        }
        holder.langName.setText(languages.get(position));
        // The listener captures the position at bind time, so a row reports the index it had when
        // it was last bound.
        holder.root.setOnClickListener(view -> listener.onChangeLanguage(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public interface OnChangeLanguageListener {
        void onChangeLanguage(int position);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;
        TextView langName;

        ImageView btnSelected;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            langName = itemView.findViewById(R.id.langName);
            btnSelected = itemView.findViewById(R.id.btnSelected);
        }
    }
}
