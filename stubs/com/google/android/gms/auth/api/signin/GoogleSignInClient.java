package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for GoogleSignInClient of play-services-auth (Google sign-in, not rebuilt): the members the
 * cloud files module calls.
 */
public class GoogleSignInClient {
    private final Context context;

    /**
     * The options are ignored here, while the library uses them to choose the requested scopes and
     * account data.
     */
    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<Void> signOut() {
        context.getSharedPreferences(GoogleSignIn.PREFS, Context.MODE_PRIVATE).edit()
                .remove(GoogleSignIn.KEY_ACCOUNT).apply();
        return Tasks.forResult(null);
    }
}
