/*
 * Wraps share, mail and browse actions behind one lazily created instance that holds no state of
 * its own. Every public method builds an intent and passes it to start, which adds the new-task
 * flag when the context is not an activity and turns a missing handler into a toast. The store
 * link is built from the running package name, so shareApp and rateApp always point at the
 * installed package's page.
 */
package com.dordezo.pdfreader.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dordezo.pdfreader.R;
import com.dordezo.pdfreader.extensions.FileKtKt;

import java.io.File;

/**
 * The app's outward links: share the app or a file, mail feedback, the store pages and the privacy
 * policy. Each one hands an intent to the system; a missing handler only shows a toast.
 */
public class CommonUtils {
    private static CommonUtils instance;

    public static CommonUtils getInstance() {
        // Created on first call. The class has no other fields, so every caller gets the same
        // behaviour from this instance.
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    private String storeLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, storeLink(context));
        start(context, Intent.createChooser(intent, context.getString(R.string.share_app_via)));
    }

    public void shareFile(Context context, File file) {
        // The file must sit under a root declared for the FileProvider of Constants.AUTHORITY_APP.
        // Otherwise getUriForFile throws IllegalArgumentException, which start's catch does not
        // cover.
        Uri uri = FileProvider.getUriForFile(context, Constants.AUTHORITY_APP, file);
        String extension = FileKtKt.extension(file.getName());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An extension MimeTypeMap does not know yields null, and the share then offers the file
        // as any type.
        intent.setType(mimeType != null ? mimeType : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content uri without holding storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, Intent.createChooser(intent, context.getString(R.string.share_file_via)));
    }

    public void support(Context context) {
        // ACTION_SENDTO with a mailto uri limits the handlers to mail apps. The address and the
        // subject, which takes the app name as its argument, come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject, context.getString(R.string.app_name)));
        start(context, intent);
    }

    public void rateApp(Context context) {
        gotoApp(context, storeLink(context));
    }

    public void moreApp(Context context) {
        gotoApp(context, context.getString(R.string.link_more_apps));
    }

    public void showPolicy(Context context) {
        gotoApp(context, context.getString(R.string.link_privacy_policy));
    }

    public void gotoApp(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open_link, Toast.LENGTH_SHORT).show();
        }
    }
}
