// Stand-in for the Cocos2d-x engine's activity: shows the view of onCreateView(); no engine runs here.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.example.games.basegameutils.BaseGameActivity;

public abstract class Cocos2dxActivity extends BaseGameActivity {
    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setContentView(onCreateView());
    }
}
