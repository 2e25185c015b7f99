// Stand-in for the host ad SDK that loads this channel (com.oo.sdk): only what the channel calls.
package com.oo.sdk;

import com.oo.sdk.utils.LogUtils;

/**
 * The host's own ad logic; this stand-in only logs what it is asked to do.
 */
public class BusinessAd {
    private static final BusinessAd INSTANCE = new BusinessAd();

    public static BusinessAd getInstance() {
        return INSTANCE;
    }

    /**
     * The host's choice to follow a full-screen close with an interstitial.
     */
    public void showInstertOnClose() {
        LogUtils.d("showInstertOnClose");
    }
}
