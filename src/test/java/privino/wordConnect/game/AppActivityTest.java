/*
 * Robolectric tests of AppActivity's start-up and shutdown, its in-app purchases, Facebook sharing
 * and the exit prompt, each begun with Game.start(). Purchases are driven by calling
 * onActivityResult directly, with BILLING_REQUEST and an intent built by purchase(), and the
 * outcome is read from SdkManager's pay flags. What each SDK class was asked to do is read back as
 * joined log lines through Game.logs().
 */
package privino.wordConnect.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static privino.wordConnect.game.Game.logs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.loveplay.privino.sdk.ScreenBroadcastReceiver;
import com.loveplay.privino.sdk.SdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The request code a result must carry to be handled as a purchase; other codes, such as
     * 10002, set no pay flag.
     */
    private static final int BILLING_REQUEST = 32459;

    @Test
    public void startsAndStops() throws Exception {
        ActivityController<AppActivity> controller = Game.start();
        AppActivity activity = controller.get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, AppActivity.rtnActivity());
        assertTrue(AppActivity.bp != null);
        // Start-up must set the translucent navigation flag on the window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
        // The screen receiver is registered with a filter that matches SCREEN_ON, so this lookup
        // finds it first.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON))
                .get(0) instanceof ScreenBroadcastReceiver);
        assertEquals("initialize YOUR_ADMOB_APP_ID", logs("MobileAds"));
        // The build string must be configured before analytics is initialised with the game key.
        assertEquals("configureBuild android 1.0.3; initializeWithGameKey YOUR_GAMEANALYTICS_GAME_KEY", logs("GameAnalytics"));

        // Shutting the activity down must log deactivateApp after the activateApp from start-up.
        controller.pause().stop().destroy();
        assertEquals("activateApp; deactivateApp", logs("AppEventsLogger"));
    }

    @Test
    public void buysAnItem() throws Exception {
        AppActivity activity = Game.start().get();
        // pay(1) is expected to end in failure here with no activity result at all.
        SdkManager.pay(1);
        assertTrue(SdkManager.isPayFailure);
        assertFalse(SdkManager.isPaySuccess);

        SdkManager.sdk_init();
        // dxIndexId picks the item that the result is logged as: index 2 gives price 499 and name
        // 35 Hints from Sms_info.
        SdkManager.dxIndexId = 2;
        // Android's static test product with no signature is expected to count as a success.
        activity.onActivityResult(BILLING_REQUEST, Activity.RESULT_OK, purchase("android.test.purchased", null));
        assertTrue(SdkManager.isPaySuccess);
        assertFalse(SdkManager.isPayFailure);
        // The event carries money[2] and name[2], the name used as both item type and item id,
        // with cart type shop.
        assertTrue(logs("GameAnalytics").endsWith("addBusinessEvent USD 499 35 Hints 35 Hints shop google_play"));
    }

    @Test
    public void purchaseFailsOrPassesOn() throws Exception {
        AppActivity activity = Game.start().get();
        // A regular product id with this signature is expected to be refused and to set only the
        // failure flag.
        activity.onActivityResult(BILLING_REQUEST, Activity.RESULT_OK, purchase("YOUR_PRODUCT_ID_3", "c2lnbmF0dXJl"));
        assertTrue(SdkManager.isPayFailure);
        assertFalse(SdkManager.isPaySuccess);

        SdkManager.sdk_init();
        // A result with another request code must leave both pay flags clear.
        activity.onActivityResult(10002, Activity.RESULT_OK, null);
        assertFalse(SdkManager.isPayFailure || SdkManager.isPaySuccess);
        // Both results, billing or not, reach the Facebook callback manager, which logs each
        // request code.
        assertEquals("onActivityResult 32459; onActivityResult 10002", logs("CallbackManager"));
    }

    /**
     * Builds the extras of a billing result: response code 0, purchase JSON with the product id
     * and token, and a signature that may be null.
     */
    private static Intent purchase(String productId, String signature) {
        return new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token\"}")
                .putExtra("INAPP_DATA_SIGNATURE", signature);
    }

    @Test
    public void sharesOnFacebook() throws Exception {
        Game.start();
        SdkManager.score_fb = 120;
        AppActivity.fbShares();
        AppActivity.fbShares();
        // Each call asks again for publish permission; no login is remembered between calls.
        assertEquals("logInWithPublishPermissions [publish_actions]; logInWithPublishPermissions [publish_actions]", logs("LoginManager"));
        // Each share holds one photo, which the test pins at 120x63.
        assertEquals("show 1 photo(s) 120x63; show 1 photo(s) 120x63", logs("ShareDialog"));
    }

    @Test
    public void asksBeforeExit() throws Exception {
        AppActivity activity = Game.start().get();
        AppActivity.callGameExit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work queued by the click before the state is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        AppActivity.callGameExit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // Yes finishes the activity, where No above left it running.
        assertTrue(activity.isFinishing());
    }
}
