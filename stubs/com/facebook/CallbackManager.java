// Stand-in for Facebook's callback manager: no Facebook request is ever pending here, so it takes no result.
package com.facebook;

import android.content.Intent;
import android.util.Log;

public class CallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("CallbackManager", "onActivityResult " + requestCode);
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
