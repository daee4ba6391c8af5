package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for GoogleSignIn of play-services-auth (Google sign-in, not rebuilt; GoogleSignInAccount and
 * GoogleSignInOptions are the real ones from play-services-base): the members the cloud files module
 * calls. The sign-in screen (SignInHubActivity) signs in the account of
 * GoogleSignInAccount.createDefault() and keeps its name in preferences until signOut.
 */
public final class GoogleSignIn {
    /** Where the stand-in keeps the signed-in account's name. */
    public static final String PREFS = "google_sign_in_stand_in";
    public static final String KEY_ACCOUNT = "account";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ACCOUNT, null);
        return name == null ? null : GoogleSignInAccount.fromAccount(new Account(name, "com.google"));
    }

    /**
     * The account the sign-in screen returned, or a failed task when it returned none (cancelled).
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_NAME);
        if (name == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(GoogleSignInAccount.fromAccount(new Account(name, "com.google")));
    }
}
