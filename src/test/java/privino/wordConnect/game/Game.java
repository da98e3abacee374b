package privino.wordConnect.game;

import com.google.example.games.basegameutils.BaseGameActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Starts the game as a new process would, and reads what the stand-ins logged. */
class Game {
    static ActivityController<AppActivity> start() throws Exception {
        reset(AdViewScenes.class, "adView", "interstitial", "mRewardedVideoAd");
        reset(BaseGameActivity.class, "signedIn");
        AppActivity.yao = 2;
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void reset(Class<?> type, String... fields) throws Exception {
        for (String name : fields) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, field.getType() == boolean.class ? false : null);
        }
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
