package com.dropbox.core.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.oauth.DbxCredential;

import java.util.Collection;
import java.util.UUID;

/**
 * Stand-in for Auth of Dropbox's Android SDK (com.dropbox.core:dropbox-android-sdk), the OAuth sign-in,
 * which is not rebuilt: the members the cloud files module calls. Starting the flow issues an access
 * token at once (the replacement server, cloudserver.ReplacementCloudServer, accepts any token it has
 * not revoked) and shows AuthActivity, which closes again, so the caller's activity pauses and resumes
 * as it does around the real sign-in.
 */
public class Auth {
    private static DbxCredential result;

    public static void startOAuth2PKCE(Context context, String appKey, DbxRequestConfig requestConfig,
                                       Collection<String> scope) {
        result = new DbxCredential("sl." + UUID.randomUUID(), null, null, appKey);
        Intent intent = new Intent(context, AuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The credential of the last sign-in started in this process, or null before any.
     */
    public static DbxCredential getDbxCredential() {
        return result;
    }
}
