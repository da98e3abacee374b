/*
 * Shows AdMob ads of three kinds, chosen by the type argument. A banner is attached once to the
 * activity's content view, while interstitial and rewarded-video ads are loaded on request and
 * shown as soon as loading finishes. Static fields keep one banner, one interstitial and one
 * rewarded instance across calls, so later calls reuse them and only trigger a new load. Load
 * failures, rewards and closes are reported to SdkManager. An interstitial close and a rewarded
 * show both increment AppActivity.adCount, which AppActivity reads to alternate ad kinds.
 */
package privino.wordConnect.game;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.loveplay.privino.sdk.SdkManager;

public class AdViewScenes {
    private static InterstitialAd interstitial = null;
    /**
     * Built once in the static block and shared by every interstitial and rewarded load; the
     * banner path builds its own request.
     */
    static AdRequest adRequest = null;
    public static AdView adView = null;
    private static RewardedVideoAd mRewardedVideoAd = null;

    /**
     *
     * @param activity
     * @param AdId     id
     * @param type     0横幅，1插屏，2视频
     * @param side     0靠上边，1靠下边 (横幅)
     */
    static{
        adRequest = new AdRequest.Builder().build();
    }

    /**
     * Any type other than 0 or 1 takes the rewarded-video path, and side is read only for banners.
     */
    public static void showAdView(final Activity activity, final String AdId, final int type, final int side) {
        if (type == 0) {
            // The banner is built only once. Later type 0 calls do nothing here, even with another
            // AdId or side, so showing it again is done by changing its visibility.
            if (adView == null) {
                // 声明广告显示的位置（中上）
                FrameLayout.LayoutParams adParams =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Only 0 places the banner at the top; every other value puts it at the bottom.
                if (side == 0) {
                    adParams.gravity = Gravity.TOP | Gravity.CENTER;
                } else {
                    adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                }

                // 创建一个广告试图
                adView = new AdView(activity);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(AdId);
                activity.addContentView(adView, adParams);

                // 请求广告
                AdRequest adRequest = new AdRequest.Builder().build();
                // 在广告视图上加载请求得到广告
                adView.loadAd(adRequest);
            }
        } else if (type == 1) {
            // The interstitial is rebuilt, together with its listener, only when it is absent or a
            // different ad unit is requested. For example, switching between AppActivity's two
            // interstitial IDs replaces it, while repeating the same ID reuses it.
            if (interstitial == null || !AdId.equals(interstitial.getAdUnitId())) {
                // Create the InterstitialAd and set the adUnitId.
                interstitial = new InterstitialAd(activity);
                interstitial.setAdUnitId(AdId);
                interstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Success reporting and the adCount increment run on a fresh thread rather
                        // than inside the close callback itself.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SdkManager.onSuccess_viedo();
                                AppActivity.adCount++;
                            }
                        }).start();
                    }

                    @Override
                    public void onAdLoaded() {
                        // Because showing happens in the load callback, each type 1 call whose
                        // load succeeds displays the ad right away.
                        if (interstitial.isLoaded()) {
                            interstitial.show();
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        SdkManager.onFailure_viedo();
                        Toast.makeText(AppActivity.getContext(), "No display ads or network connection error, please try again later", Toast.LENGTH_SHORT).show();
                    }
                });

            }
            // Loads on every type 1 call, including when the existing instance is reused.
            interstitial.loadAd(adRequest);
        } else {
            if (AdId == null) {
                return;
            }
            // One rewarded instance with one listener serves all rewarded ad units, because the
            // unit ID is passed with each load below.
            if (mRewardedVideoAd == null) {
                mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
                mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override
                    public void onRewardedVideoAdLoaded() {
                        // Unlike the interstitial path, adCount is incremented when the video is
                        // shown, not when it is closed.
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                            AppActivity.adCount++;
                        }
                    }

                    @Override
                    public void onRewardedVideoAdOpened() {

                    }

                    @Override
                    public void onRewardedVideoStarted() {

                    }

                    @Override
                    public void onRewardedVideoAdClosed() {
                        // Every close reports onFailure_viedo, whether or not onRewarded has
                        // already reported success.
                        SdkManager.onFailure_viedo();
                    }

                    @Override
                    public void onRewarded(RewardItem rewardItem) {
                        SdkManager.onSuccess_viedo();
                    }

                    @Override
                    public void onRewardedVideoAdLeftApplication() {

                    }

                    @Override
                    public void onRewardedVideoAdFailedToLoad(int errorCode) {
                        Toast.makeText(AppActivity.getContext(), "No display ads or network connection error, please try again later", Toast.LENGTH_SHORT).show();
                        SdkManager.onFailure_viedo();
                    }
                });

            }
            mRewardedVideoAd.loadAd(AdId, adRequest);
        }
    }

    /**
     * Each call flips the banner between VISIBLE and GONE; any other state, such as INVISIBLE,
     * becomes VISIBLE.
     */
    public static void hideBanner() {
        if (adView != null) {
            adView.setVisibility(adView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
