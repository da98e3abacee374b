// Stand-in for a banner ad: a plain solid banner once loaded; no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        boolean online = AdRequest.isOnline();
        Log.i("AdView", "loadAd " + adUnitId + (online ? "" : " failed: network error"));
        if (online) {
            // Paints a fixed colour instead of fetching an ad.
            setBackgroundColor(Color.rgb(0xf2, 0xa9, 0x00));
        }
    }

    public void pause() {
        // Only logs; no ad refresh pauses.
        Log.i("AdView", "pause");
    }

    public void resume() {
        Log.i("AdView", "resume");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
