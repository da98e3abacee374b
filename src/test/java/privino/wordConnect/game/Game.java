/*
 * start clears the static ad objects and the sign-in flag, sets adCount to 2 and builds a fully
 * set-up AppActivity. logs joins one tag's log messages into a single string that tests compare.
 */
package privino.wordConnect.game;

import com.google.example.games.basegameutils.BaseGameActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Starts the game as a new process would, and reads what the stand-ins logged. */
class Game {
    static ActivityController<AppActivity> start() throws Exception {
        reset(AdViewScenes.class, "adView", "interstitial", "mRewardedVideoAd");
        reset(BaseGameActivity.class, "signedIn");
        AppActivity.adCount = 2;
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void reset(Class<?> type, String... fields) throws Exception {
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // Fields must be static. Booleans become false and any other field becomes null, so a
            // non-boolean primitive field would make set throw.
            field.set(null, field.getType() == boolean.class ? false : null);
        }
    }

    static String logs(String tag) {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Messages keep their logged order, for example "loadAd X" then "show" gives "loadAd
            // X; show", and no entries give an empty string.
            messages.append(messages.length() == 0 ? "" : "; ").append(item.msg);
        }
        return messages.toString();
    }
}
