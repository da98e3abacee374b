// Stand-in for Google Play games sign-in: a user-initiated sign-in succeeds at once.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
    private static final GoogleApiClient apiClient = new GoogleApiClient();
    private static boolean signedIn = false;

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    public static GoogleApiClient getApiClient() {
        return apiClient;
    }

    public static boolean isSignedIn() {
        return signedIn;
    }

    public static void beginUserInitiatedSignIn() {
        Log.i("BaseGameActivity", "user-initiated sign-in");
        // Signs in at once without any UI, unlike the real asynchronous sign-in.
        signedIn = true;
    }
}
