// Stand-in for Google Play games leaderboards: logs what it would send.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static class Leaderboards {
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Only logs; the real call sends the score.
            Log.i("Games", "submitScore " + leaderboardId + " " + score);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
        }
    }
}
