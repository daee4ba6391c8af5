package com.dropbox.core.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Dropbox sign-in screen (AuthActivity of dropbox-android-sdk): Auth has already
 * issued the credential, so it closes at once.
 */
public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
