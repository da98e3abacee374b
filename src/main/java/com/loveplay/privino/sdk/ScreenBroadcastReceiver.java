/*
 * Pauses the shared banner when the screen goes off and resumes it once the user unlocks, by
 * calling SdkManager.
 */
package com.loveplay.privino.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            SdkManager.pause();
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            SdkManager.resume();
        }
    }
}
