package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Stand-in for the Google sign-in screen of play-services-auth (not rebuilt): signs in the account of
 * GoogleSignInAccount.createDefault() at once, keeps its name where GoogleSignIn reads it, and returns
 * it to the caller.
 */
public class SignInHubActivity extends Activity {
    public static final String EXTRA_ACCOUNT_NAME = "signInAccountName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = GoogleSignInAccount.createDefault().getAccount().name;
        getSharedPreferences(GoogleSignIn.PREFS, Context.MODE_PRIVATE).edit()
                .putString(GoogleSignIn.KEY_ACCOUNT, name).apply();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT_NAME, name));
        finish();
    }
}
