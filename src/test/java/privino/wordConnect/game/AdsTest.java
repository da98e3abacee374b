/*
 * Robolectric tests that drive AppActivity's static ad calls and check the results through views,
 * log text, toasts, SdkManager's flags and AppActivity.adCount. Every test first calls Game.start,
 * which resets shared static ad state, and compares log text built by Game.logs. The video tests
 * set SdkManager.dxIndexId_viedo to choose which ad is shown, and they poll with waitForAdCount
 * where the count does not change at once.
 */
package privino.wordConnect.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static privino.wordConnect.game.Game.logs;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.loveplay.privino.sdk.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void showsOneBannerAtTheTop() throws Exception {
        AppActivity activity = Game.start().get();
        // Both hide calls run before any banner exists, so the test also requires them to do
        // nothing harmful then.
        AppActivity.hideBanner();
        AdViewScenes.hideBanner();
        AppActivity.top_banner_AD();
        AppActivity.top_banner_AD();
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Two show calls still add a single banner, so the content holds one other child plus the
        // banner at index 1.
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        assertSame(AdViewScenes.adView, banner);
        assertEquals(Gravity.TOP | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // Only one loadAd is logged, so the second show call does not load the banner again.
        assertEquals("loadAd YOUR_BANNER_AD_UNIT_ID", logs("AdView"));

        AppActivity.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        AppActivity.top_banner_AD();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // AdViewScenes.hideBanner toggles: this call hides the banner and the next call shows it
        // again.
        AdViewScenes.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());
        AdViewScenes.hideBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void pausesBannerWithAppAndScreen() throws Exception {
        ActivityController<AppActivity> controller = Game.start();
        AppActivity.top_banner_AD();
        // Each app pause and resume, and each screen-off and user-present pair, is expected to log
        // one pause and one resume on the banner.
        controller.pause().resume();
        controller.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        controller.get().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // Broadcast receivers run on the main looper, so it is idled before the log is read.
        shadowOf(controller.get().getMainLooper()).idle();
        assertEquals("loadAd YOUR_BANNER_AD_UNIT_ID; pause; resume; pause; resume", logs("AdView"));
    }

    @Test
    public void playsRewardedVideoAndInterstitial() throws Exception {
        Game.start();
        SdkManager.dxIndexId_viedo = 7;
        AppActivity.movie_AD();
        assertEquals("loadAd YOUR_REWARDED_AD_UNIT_ID_1; show", logs("RewardedVideoAd"));
        // adCount starts at 2 from Game.start, and the rewarded ad must raise it to 3 by the time
        // movie_AD returns.
        assertEquals(3, AppActivity.adCount);
        assertTrue(SdkManager.isViedoSuccess && SdkManager.isViedoFailure);

        SdkManager.sdk_init();
        SdkManager.dxIndexId_viedo = 14;
        AppActivity.movie_AD();
        assertEquals("loadAd YOUR_INTERSTITIAL_AD_UNIT_ID_2; show", logs("InterstitialAd"));
        // The interstitial must raise adCount from 3 to 4, but the count does not change at once,
        // so it is polled rather than read a single time.
        waitForAdCount(4);
        assertTrue(SdkManager.isViedoSuccess);
        assertFalse(SdkManager.isViedoFailure);
    }

    @Test
    public void choosesTheAdUnit() throws Exception {
        Game.start();
        SdkManager.dxIndexId_viedo = 13;
        AppActivity.movie_AD();
        // With index 13 the first call shows interstitial unit 1 and raises adCount to 3. The same
        // index then gives rewarded unit 3, so the choice depends on adCount as well as on the
        // index.
        waitForAdCount(3);
        AppActivity.movie_AD();
        SdkManager.dxIndexId_viedo = 12;
        AppActivity.movie_AD();
        SdkManager.dxIndexId_viedo = 0;
        AppActivity.movie_AD();
        assertEquals("loadAd YOUR_INTERSTITIAL_AD_UNIT_ID_1; show", logs("InterstitialAd"));
        assertEquals("loadAd YOUR_REWARDED_AD_UNIT_ID_3; show; loadAd YOUR_REWARDED_AD_UNIT_ID_2; show; loadAd YOUR_REWARDED_AD_UNIT_ID_4; show", logs("RewardedVideoAd"));
    }

    @Test
    public void failsOffline() throws Exception {
        Game.start();
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the active network makes both video kinds fail and show a toast instead of
        // loading an ad.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int kind : new int[]{7, 14}) {
            SdkManager.sdk_init();
            SdkManager.dxIndexId_viedo = kind;
            AppActivity.movie_AD();
            assertEquals("No display ads or network connection error, please try again later", ShadowToast.getTextOfLatestToast());
            assertTrue(SdkManager.isViedoFailure);
            assertFalse(SdkManager.isViedoSuccess);
        }
        // One toast per attempt, and adCount stays at 2 because no ad was shown.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(2, AppActivity.adCount);
    }

    /**
     * Polls every 20 ms for up to 100 tries, about two seconds, then asserts, so a timeout fails
     * and reports the actual count.
     */
    private static void waitForAdCount(int adCount) throws InterruptedException {
        for (int i = 0; i < 100 && AppActivity.adCount != adCount; i++) {
            Thread.sleep(20);
        }
        assertEquals(adCount, AppActivity.adCount);
    }
}
