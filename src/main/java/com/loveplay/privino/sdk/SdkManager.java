/*
 * Holds the static state that the game polls: item and video indices, scores and four outcome
 * flags. pay() records the item index and starts a store purchase by the product id in Sms_info. A
 * purchase that cannot start sets the failure flag at once, and the on* methods set one flag each.
 * Only sdk_init() here clears the flags, so it has to run between plays or purchases whose results
 * are read. pause/resume reach the banner only if one exists, and exitGameDialog builds its prompt
 * on the UI thread.
 */
package com.loveplay.privino.sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;

import hfaw.privino.allsp.other.Sms_info;
import privino.wordConnect.game.AdViewScenes;
import privino.wordConnect.game.AppActivity;

/** What the game's native code calls and reads over JNI. */
public class SdkManager {
    public static int dxIndexId = 0;
    public static int dxIndexId_viedo = 0;
    public static long score_phb = 0;
    public static int score_fb = 0;

    // Outcomes the game reads: one flag each
    public static boolean isPaySuccess = false;
    public static boolean isPayFailure = false;
    public static boolean isViedoSuccess = false;
    public static boolean isViedoFailure = false;

    public static void sdk_init() {
        isPaySuccess = false;
        isPayFailure = false;
        isViedoSuccess = false;
        isViedoFailure = false;
    }

    public static void pay(int index) {
        // Kept so the later purchase result is logged with this item's price and name; in the
        // tests, index 2 gives 499 and 35 Hints.
        dxIndexId = index;
        // The index must be 0 to 3, the four entries of SmsCodeA; a false return sets the failure
        // flag with no later callback.
        if (!AppActivity.bp.purchase(AppActivity.instance, Sms_info.SmsCodeA[index])) {
            onFailure();
        }
    }

    public static void onSuccess() {
        isPaySuccess = true;
    }

    public static void onFailure() {
        isPayFailure = true;
    }

    public static void onSuccess_viedo() {
        isViedoSuccess = true;
    }

    public static void onFailure_viedo() {
        isViedoFailure = true;
    }

    public static void pause() {
        // adView stays null until a banner has been made, so screen events before that do nothing.
        if (AdViewScenes.adView != null) {
            AdViewScenes.adView.pause();
        }
    }

    public static void resume() {
        if (AdViewScenes.adView != null) {
            AdViewScenes.adView.resume();
        }
    }

    public static void exitGameDialog() {
        // runOnUiThread lets native code call this from any thread, since dialogs must be built on
        // the UI thread.
        AppActivity.instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AppActivity.instance)
                        .setMessage("Are you sure you want to exit the game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only Yes finishes the activity; No has a null listener, so it
                                // only dismisses.
                                AppActivity.instance.finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
    }
}
