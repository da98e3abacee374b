// Stand-in for the GameAnalytics SDK: logs each call with its values; nothing is sent.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    public static void configureBuild(String build) {
        Log.i("GameAnalytics", "configureBuild " + build);
    }

    public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey) {
        Log.i("GameAnalytics", "initializeWithGameKey " + gameKey);
    }

    /**
     * Only logs, dropping the receipt and signature that GameAnalytics would validate.
     */
    public static void addBusinessEventWithCurrency(String currency, int amount, String itemType, String itemId,
                                                    String cartType, String receipt, String store, String signature) {
        Log.i("GameAnalytics", "addBusinessEvent " + currency + " " + amount + " " + itemType + " " + itemId + " " + cartType + " " + store);
    }
}
