// Stand-in for Facebook's share dialog: logs what it would share; no Facebook service is reached.
package com.facebook.share.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;

public class ShareDialog {
    public ShareDialog(Activity activity) {
    }

    /**
     * Keeps no callback, so no share result comes back, unlike Facebook's dialog.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }

    public void show(ShareContent content) {
        StringBuilder what = new StringBuilder("show " + content.getMedia().size() + " photo(s)");
        for (SharePhoto photo : content.getMedia()) {
            Bitmap bitmap = photo.getBitmap();
            what.append(' ').append(bitmap.getWidth()).append('x').append(bitmap.getHeight());
        }
        Log.i("ShareDialog", what.toString());
    }
}
