// Stand-in for the Google Mobile Ads SDK's entry point: binds the ads to the app; no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    static Context appContext;

    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", "initialize " + appId);
        appContext = context.getApplicationContext();
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
