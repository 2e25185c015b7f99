// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.utils;

import android.content.Context;

import java.util.Map;

public class PlacementIdUtil {
    /**
     * The host keeps each platform's placement ids (ad_banner, ad_insert, ad_reward_video,
     * ad_full_video) in the SharedPreferences file named after the platform.
     */
    public static Map<String, ?> getPlacements(Context context, String platform) {
        return context.getSharedPreferences(platform, Context.MODE_PRIVATE).getAll();
    }
}
