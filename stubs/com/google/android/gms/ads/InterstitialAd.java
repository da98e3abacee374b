// Stand-in for an interstitial ad: once loaded, show() plays it through and closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId);
        loaded = AdRequest.isOnline();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("InterstitialAd", "show");
        loaded = false;
        // Closes within the same call, while the real ad closes only when the user dismisses it.
        listener.onAdClosed();
    }
}
