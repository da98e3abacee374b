/*
 * Runs the Cocos2d-x game and wires in its platform services. onCreate sets up Google Play
 * billing, AdMob, Facebook login, GameAnalytics and a screen-state receiver. Static methods let
 * the game side reach leaderboards, Facebook sharing and ads, using the instance and me fields
 * that onCreate sets, so any static call made before onCreate sees null. Ads go through
 * AdViewScenes, and the shared adCount counter decides which kind is shown. Purchase results go to
 * SdkManager through the Sms_info tables indexed by SdkManager.dxIndexId. Resume and pause are
 * mirrored to SdkManager and the Facebook event logger.
 */
package privino.wordConnect.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.example.android.trivialdrivesample.util.IabBroadcastReceiver;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;
import com.gameanalytics.sdk.GAPlatform;
import com.gameanalytics.sdk.GameAnalytics;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.loveplay.privino.sdk.ScreenBroadcastReceiver;
import com.loveplay.privino.sdk.SdkManager;
import com.walagame.btan.R;

import hfaw.privino.allsp.other.Sms_info;

import java.util.Arrays;
import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {
    private static final int REQUEST_ACHIEVEMENTS = 10000;
    private static final int REQUEST_LEADERBOARDS = 10001;
    private static final int REQUEST_LEADERBOARD = 10002;
    public static AppActivity instance = null;
    public static Activity me = null;
    public static String packageName = null;


    public static BillingProcessor bp;
    public static IabBroadcastReceiver mBroadcastReceiver;
    public static String adconfigure;
    public static String isJTBeready;
    public static String isFaile;
    public static SharedPreferences userSettings;
    public static SharedPreferences.Editor editor;
    public static ShareDialog shareDialog;
    public static LoginResult result = null;
    public static CallbackManager callbackManager;
    public static String isViedoready = null;
    public static boolean isLogining = false;
    public static int i = 0;
    /**
     * Starts at 2. AdViewScenes increments it after an interstitial closes or a rewarded video is
     * shown, and top_banner_AD resets it to 2. Its parity picks the ad kind in movie_AD for index
     * 13.
     */
    public static int adCount = 2;
    private ScreenBroadcastReceiver screenBroadcastReceiver;

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any SDK setup, so static helpers and the GameAnalytics initialization below
        // find the running activity.
        instance = this;
        me = this;
        packageName = getPackageName();

        SdkManager.sdk_init();


        isLogining = true;

        //初始化
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        // The productId argument is not used. The item consumed and logged is the one at
        // SdkManager.dxIndexId in the Sms_info tables, so that index must already point at the
        // item being bought when this callback fires. Consuming it lets the same product be bought
        // again.
        bp = new BillingProcessor(this, base64EncodedPublicKey, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails transactionDetails) {
                bp.consumePurchase(Sms_info.SmsCodeA[SdkManager.dxIndexId]);
                SdkManager.onSuccess();
                // Logs the sale in USD, with the amount from Sms_info.money and the Sms_info.name
                // entry used for both item fields, under cart "shop" and store "google_play".
                GameAnalytics.addBusinessEventWithCurrency("USD", Sms_info.money[SdkManager.dxIndexId], Sms_info.name[SdkManager.dxIndexId], Sms_info.name[SdkManager.dxIndexId], "shop", null, "google_play", null);
            }

            @Override
            public void onPurchaseHistoryRestored() {
            }

            @Override
            public void onBillingError(int errorCode, @Nullable Throwable throwable) {
                // Every billing error, whatever its code, is reported as SdkManager.onFailure.
                SdkManager.onFailure();
            }

            @Override
            public void onBillingInitialized() {
            }
        });

        // Done in onCreate so AdMob is initialized before any AdViewScenes load.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        // Paired with the unregisterReceiver call in onDestroy.
        startScreenBroadcastReceiver();

        hideNavigation();

        //fb
        callbackManager = CallbackManager.Factory.create();
        // Login outcomes are ignored here; they only arrive at all because onActivityResult
        // forwards results to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
            }
        });

        //GA_server
        GameAnalytics.configureBuild("android 1.0.3");

        GameAnalytics.initializeWithGameKey(AppActivity.instance, "YOUR_GAMEANALYTICS_GAME_KEY", "YOUR_GAMEANALYTICS_SECRET_KEY");

    }

    public static void preloadAd() {
    }

    public static void fblogin() {
    }


    public static GoogleApiClient getCustomApiClient() {
        return getApiClient();
    }

    /**
     * Posted to the UI thread. When the player is signed out, it starts sign-in instead of opening
     * the board, so the caller has to call again after sign-in succeeds.
     */
    public static void showLeaderboard(final String leaderboardID) {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSignedIn()) {
                    me.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getCustomApiClient(), leaderboardID), REQUEST_LEADERBOARD);
                } else {
                    beginUserInitiatedSignIn();
                }
            }
        });
    }

    /**
     * A signed-out call drops the score without starting sign-in.
     */
    public static void submitScore(final String leaderboardID, final long score) {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSignedIn()) {
                    Games.Leaderboards.submitScore(getCustomApiClient(), leaderboardID, score);
                }
            }
        });

    }

    /**
     * Both runnables are queued on the UI thread in order, so the score is submitted before the
     * board opens. When the player is signed out, the score is dropped and sign-in starts.
     */
    public static void googlePlayRanks() {
        submitScore("YOUR_LEADERBOARD_ID", SdkManager.score_phb);
        showLeaderboard("YOUR_LEADERBOARD_ID");
    }

    /**
     * Asks for publish permission and then immediately shows a share dialog. The dialog's result
     * callbacks are empty, and results reach it through callbackManager in onActivityResult.
     */
    public static void fbShares() {
        LoginManager.getInstance().logInWithPublishPermissions(AppActivity.instance, Arrays.asList("publish_actions"));

        shareDialog = new ShareDialog(AppActivity.instance);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
        String[] fb_title = {"" + SdkManager.score_fb + " points! Come and check my performance!",
                "I got " + SdkManager.score_fb + " points in a duel, dare to challenge to me?",
                "Only 10% people can reach " + SdkManager.score_fb + " points, dare to challenge?",
                SdkManager.score_fb + " points, dare to cut my record?",
                SdkManager.score_fb + " points, welcome you to challenge!"};
        Random rand = new Random();
        int dx = rand.nextInt(5);
        // The shared content is always the single photo decoded from the fbshare mipmap.
        Bitmap image = BitmapFactory.decodeResource(AppActivity.instance.getResources(), R.mipmap.fbshare);
        SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();
        ShareContent content = new ShareMediaContent.Builder().addMedium(photo).build();
        shareDialog.show(content);
    }

    /**
     * The first call creates a top banner; later calls only bring back a banner that was set to
     * GONE. Resetting adCount to 2 makes the next index 13 request in movie_AD an interstitial,
     * since 2 % 2 == 0.
     */
    public static void top_banner_AD() {
        AdViewScenes.showAdView(AppActivity.instance, "YOUR_BANNER_AD_UNIT_ID", 0, 0);
        if (AdViewScenes.adView != null) {
            if (AdViewScenes.adView.getVisibility() == View.GONE) {
                AdViewScenes.adView.setVisibility(View.VISIBLE);
            }
        }
        AppActivity.adCount=2;
    }

    /**
     * Only hides the banner; unlike AdViewScenes.hideBanner, it never toggles it back on.
     */
    public static void hideBanner() {
        if (AdViewScenes.adView != null) {
            if (AdViewScenes.adView.getVisibility() == View.VISIBLE) {
                AdViewScenes.adView.setVisibility(View.GONE);
            }
        }
    }

    public static void Popup_AD() {
    }

    /**
     * Picks the ad unit and kind from SdkManager.dxIndexId_viedo: 7 and 12 use their own rewarded
     * units, 14 uses an interstitial, 13 alternates, and any other value uses a fourth rewarded
     * unit. For index 13, starting from adCount 2: an interstitial is shown, and its close makes
     * 3. The next call shows a rewarded video, whose show makes 4, so the call after that is an
     * interstitial again.
     */
    public static void movie_AD() {
        if (SdkManager.dxIndexId_viedo == 7) {
            AdViewScenes.showAdView(instance, "YOUR_REWARDED_AD_UNIT_ID_1", 2, 0);
        } else if (SdkManager.dxIndexId_viedo == 12) {
            AdViewScenes.showAdView(instance, "YOUR_REWARDED_AD_UNIT_ID_2", 2, 0);
        } else if (SdkManager.dxIndexId_viedo == 13) {
            if (AppActivity.adCount % 2 == 0) {
                AdViewScenes.showAdView(instance, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", 1, 0);
            } else {
                AdViewScenes.showAdView(instance, "YOUR_REWARDED_AD_UNIT_ID_3", 2, 0);
            }
        } else if (SdkManager.dxIndexId_viedo == 14) {
            AdViewScenes.showAdView(instance, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", 1, 0);
        } else {
            AdViewScenes.showAdView(instance, "YOUR_REWARDED_AD_UNIT_ID_4", 2, 0);
        }
    }


    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook sees every result first. The billing processor then gets a chance, and super
        // runs only for results billing did not handle.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 123 triggers the GameAnalytics IMEI update; other permission results
        // are just passed to super.
        if (requestCode == 123) {
            GAPlatform.updateIMEI();
        }
    }

    @SuppressLint("InlinedApi")
    protected void hideNavigation() {
        // Above HONEYCOMB and below JELLY_BEAN, only the navigation bar is hidden. From JELLY_BEAN
        // on, fullscreen sticky immersive mode is applied with a translucent navigation bar.
        // HONEYCOMB and earlier get no change.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Reads the platform's status_bar_height dimension. If that identifier is not found,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Object rtnActivity() {
        return instance;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.resume();
        AppEventsLogger.activateApp(this);
        // The system UI flags are reapplied on every resume and again on pause.
        hideNavigation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.pause();
        AppEventsLogger.deactivateApp(this);
        hideNavigation();
    }


    @Override
    protected void onDestroy() {
        // bp is static, so it is released here before the activity goes away.
        if (bp != null) {
            bp.release();
        }
        // Unregisters the receiver that startScreenBroadcastReceiver registered during onCreate.
        unregisterReceiver(screenBroadcastReceiver);
        super.onDestroy();
    }

    private void startScreenBroadcastReceiver() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        // The field is assigned inline so that onDestroy can unregister this same receiver object.
        registerReceiver(screenBroadcastReceiver = new ScreenBroadcastReceiver(), screenFilter);
    }


    public static void callGameExit() {
        SdkManager.exitGameDialog();
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Returning false means touches are never consumed here.
        return false;
    }
}
