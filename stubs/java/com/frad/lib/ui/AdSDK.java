package com.frad.lib.ui;

import android.app.Activity;
import android.util.Log;

import com.frad.lib.AdStickGravity;

/**
 * Plain stand-in for the ad SDK: it shows no ads and logs each call it gets under the tag "AdSDK",
 * so that a run shows which ad the game asked for. The exit ad ends the activity.
 */
public class AdSDK {
    private static final String TAG = "AdSDK";
    private final Activity activity;
    private boolean loaded;
    private boolean enabled = true;

    public AdSDK(Activity activity, ConfigAds config) {
        this.activity = activity;
        Log.i(TAG, "created");
    }

    public void loadAd(int timeoutMillis) {
        loaded = true;
        Log.i(TAG, "loadAd " + timeoutMillis);
    }

    public boolean isReady() {
        return loaded && enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        Log.i(TAG, "setEnabled " + enabled);
    }

    public void showExitAd() {
        Log.i(TAG, "showExitAd");
        activity.finish();
    }

    public void showStick(AdStickGravity gravity) { Log.i(TAG, "showStick " + gravity); }
    public void hideStick() { Log.i(TAG, "hideStick"); }
    public void showInteristitial() { Log.i(TAG, "showInteristitial"); }
    public void showAdGameOver() { Log.i(TAG, "showAdGameOver"); }
    public void showFeatureAd() { Log.i(TAG, "showFeatureAd"); }
    public void showMore() { Log.i(TAG, "showMore"); }
    public void showVideo() { Log.i(TAG, "showVideo"); }
    public void showVideoForGift() { Log.i(TAG, "showVideoForGift"); }
    public void onStart() { Log.i(TAG, "onStart"); }
    public void onResume() { Log.i(TAG, "onResume"); }
    public void onPause() { Log.i(TAG, "onPause"); }
    public void onStop() { Log.i(TAG, "onStop"); }
    public void onDestroy() { Log.i(TAG, "onDestroy"); }
}
