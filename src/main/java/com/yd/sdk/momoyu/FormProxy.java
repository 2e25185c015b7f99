package com.yd.sdk.momoyu;

import android.app.Activity;

import com.oo.sdk.proxy.IFormProxy;
import com.yd.sdk.tt.TTChannel;

/**
 * Creates the shared TT channel that the ad proxies forward to.
 */
public class FormProxy implements IFormProxy {
    /**
     * Static so the ad proxies can reach it. It is null until init(), and each init() replaces it.
     */
    public static TTChannel ttChannel;

    @Override
    public void init(Activity activity) {
        ttChannel = new TTChannel();
        ttChannel.init(activity);
    }

    @Override
    public void destroy() {
        if (ttChannel != null) {
            ttChannel.destroy();
        }
    }
}
