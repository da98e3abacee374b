// Stand-in for an ad request: a load fails with a network error when the device has no active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static boolean isOnline() {
        NetworkInfo network = ((ConnectivityManager) MobileAds.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
