/*
 * Checks that leaderboard requests sign in first and submit and show the board only once signed
 * in, both from AppActivity's static call and from googleActivity's two buttons. Sign-in completes
 * at once in BaseGameActivity here. The first request therefore only signs in, and the second
 * submits the score and starts the leaderboard screen.
 */
package privino.wordConnect.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static privino.wordConnect.game.Game.logs;

import android.widget.Button;

import com.loveplay.privino.sdk.SdkManager;
import com.walagame.btan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    @Test
    public void gameShowsLeaderboardAfterSignIn() throws Exception {
        ShadowActivity activity = shadowOf(Game.start().get());
        SdkManager.score_phb = 1234;
        AppActivity.googlePlayRanks();
        // A first call made while signed out only signs in: no score is sent and no screen starts.
        assertEquals("", logs("Games"));
        assertEquals("user-initiated sign-in", logs("BaseGameActivity"));
        assertNull(activity.getNextStartedActivityForResult());

        AppActivity.googlePlayRanks();
        assertEquals("submitScore YOUR_LEADERBOARD_ID 1234", logs("Games"));
        ShadowActivity.IntentForResult shown = activity.getNextStartedActivityForResult();
        // The board is started for a result with code 10002 and the leaderboard id as an extra.
        assertEquals(10002, shown.requestCode);
        assertEquals("YOUR_LEADERBOARD_ID", shown.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void googleActivityButtons() throws Exception {
        Game.start();
        // Game.start has cleared sign-in, so the first two clicks below only sign in.
        googleActivity screen = Robolectric.buildActivity(googleActivity.class).setup().get();
        Button logo = screen.findViewById(R.id.logo);
        Button phb = screen.findViewById(R.id.phb);
        assertEquals("Submit score", logo.getText().toString());
        assertEquals("Leaderboard", phb.getText().toString());

        logo.performClick();
        phb.performClick();
        assertEquals("", logs("Games"));
        assertEquals("user-initiated sign-in", logs("BaseGameActivity"));
        logo.performClick();
        phb.performClick();
        // Clicks after sign-in submit the score, 40 in this test, and then open the board.
        assertEquals("submitScore YOUR_LEADERBOARD_ID 40", logs("Games"));
        assertEquals(10002, shadowOf(screen).getNextStartedActivityForResult().requestCode);
    }
}
