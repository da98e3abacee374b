// Stand-in for Facebook login: logs the permissions it is asked for; no sign-in service is reached.
package com.facebook.login;

import android.app.Activity;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        Log.i("LoginManager", "logInWithPublishPermissions " + permissions);
    }
}
