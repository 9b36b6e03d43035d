package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the analytics service's online parameters: the value last sent for a key is kept
 * in the app's SharedPreferences named "online_config".
 */
public class MobclickAgent {
    public static String getConfigParams(Context context, String key) {
        // Reads local preferences only; Umeng's values come from its servers.
        return context.getSharedPreferences("online_config", Context.MODE_PRIVATE).getString(key, "");
    }
}
