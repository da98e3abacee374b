/*
 * Provides a Google Play Games screen with two buttons from R.layout.layout: one submits a fixed
 * score of 40 and the other opens a leaderboard. Both actions post to the UI thread through me,
 * which onCreate sets before either listener can fire. When the player is signed out, both start
 * user-initiated sign-in instead.
 */
package privino.wordConnect.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.walagame.btan.R;

public class googleActivity extends BaseGameActivity {

    private static final int REQUEST_ACHIEVEMENTS = 10000;
    private static final int REQUEST_LEADERBOARDS = 10001;
    private static final int REQUEST_LEADERBOARD = 10002;
    Activity me = null;

    public Button login;
    public Button leaderboard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout);
        me = this;
        // The login button is bound to R.id.logo and submits a score rather than signing in.
        login = findViewById(R.id.logo);
        leaderboard = findViewById(R.id.phb);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitScore("YOUR_LEADERBOARD_ID", 40);
            }
        });

        leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeaderboard("YOUR_LEADERBOARD_ID");
            }
        });

    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }

    public GoogleApiClient getCustomApiClient() {
        return getApiClient();
    }

    public void showLeaderboard(final String leaderboardID) {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSignedIn()) {
                    // REQUEST_LEADERBOARD tags the result of the leaderboard activity.
                    me.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getCustomApiClient(), leaderboardID), REQUEST_LEADERBOARD);
                } else {
                    beginUserInitiatedSignIn();
                }
            }
        });
    }

    /**
     * Unlike AppActivity.submitScore, a signed-out call starts sign-in; the score is not
     * resubmitted afterwards.
     */
    public void submitScore(final String leaderboardID, final long score) {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSignedIn()) {
                    Games.Leaderboards.submitScore(getCustomApiClient(), leaderboardID, score);
                } else {
                    beginUserInitiatedSignIn();
                }
            }
        });

    }
}
