// Stand-in for the GameAnalytics platform helper: logs the call.
package com.gameanalytics.sdk;

import android.util.Log;

public class GAPlatform {
    public static void updateIMEI() {
        Log.i("GAPlatform", "updateIMEI");
    }
}
