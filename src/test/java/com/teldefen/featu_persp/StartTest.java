/*
 * Builds the splash activity as the launcher would, takes the intent it starts and builds
 * MainActivity from that intent. It then prints the class of the first content view and every
 * AdSDK log line, and checks that the view is the cocos2d-x game view.
 */
package com.teldefen.featu_persp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does and prints what runs: the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheGameAndItsAds() {
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View game = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("running: " + main.getClass().getName() + ", content view: " + game.getClass().getName());
        assertTrue(game instanceof Cocos2dxGLSurfaceView);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdSDK")) {
            System.out.println("AdSDK: " + item.msg);
        }
        // Index 1 because the AdSDK constructor logs created first; 5000 is the timeout passed to
        // loadAd at start.
        assertEquals("loadAd 5000", ShadowLog.getLogsForTag("AdSDK").get(1).msg);
    }
}
