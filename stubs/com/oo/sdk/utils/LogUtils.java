// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "oo_sdk";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
