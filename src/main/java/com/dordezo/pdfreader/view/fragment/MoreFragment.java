/*
 * Builds the settings screen from a static layout and wires each row to an action: rating,
 * language, sharing, feedback, more apps, privacy policy or upgrading. The share, feedback,
 * more-apps and policy rows log an analytics click and disable the app-open ad on resume before
 * handing off to a helper. onResume re-enables that ad after a 500 ms delay, so the resume that
 * brings the user back does not show it, while later resumes can. The pro row opens a purchase
 * dialog whose callback starts the purchase flow.
 */
package com.dordezo.pdfreader.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ads.control.admob.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.ads.control.dialog.InAppDialog;
import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.utils.CommonUtils;
import com.dordezo.pdfreader.utils.FirebaseAnalyticsUtils;
import com.dordezo.pdfreader.utils.LanguageUtils;
import com.dordezo.pdfreader.view.activity.LanguageActivity;

public class MoreFragment extends Fragment {
    public static String TAG = "com.dordezo.pdfreader.view.fragment.MoreFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The delay lets the returning resume complete before app-resume ads are switched back on.
        new Handler().postDelayed(() -> AppOpenManager.getInstance().enableAppResume(), 500);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The locale is loaded before inflation so the layout's strings use the chosen language.
        LanguageUtils.loadLocale(getContext());
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        addEventNav(view);
        return view;
    }

    private void addEventNav(View view) {
        // Version
        TextView tvVersion = view.findViewById(R.id.tvVersion);
        // The version text comes from a formatted string resource with the version number as its
        // argument.
        tvVersion.setText(getString(R.string.version_app, "1.1.24"));
        view.findViewById(R.id.ln_rate).setOnClickListener(v -> {
            CommonUtils.getInstance().rateApp(getContext());
        });
        view.findViewById(R.id.ln_language).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), LanguageActivity.class));
        });
        view.findViewById(R.id.ln_share).setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventClick("setting", "share");
            CommonUtils.getInstance().shareApp(getContext());
            AppOpenManager.getInstance().disableAppResume();
        });
        view.findViewById(R.id.ln_feedback).setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventClick("setting", "feedback");
            CommonUtils.getInstance().support(getContext());
            AppOpenManager.getInstance().disableAppResume();
        });
        view.findViewById(R.id.ln_more).setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventClick("setting", "more_app");
            CommonUtils.getInstance().moreApp(getContext());
            AppOpenManager.getInstance().disableAppResume();
        });
        view.findViewById(R.id.ln_policy).setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventClick("setting", "policy");
            CommonUtils.getInstance().showPolicy(getContext());
            AppOpenManager.getInstance().disableAppResume();
        });
        view.findViewById(R.id.ln_pro).setOnClickListener(v -> {
            FirebaseAnalyticsUtils.INSTANCE.eventOpenPro();
            // A new dialog is built on each click, and the purchase starts only when its callback
            // fires.
            InAppDialog dialog = new InAppDialog(getContext());
            dialog.setCallback(() -> {
                AppPurchase.getInstance().purchase(getActivity());
            });
            dialog.show();
        });
    }
}
