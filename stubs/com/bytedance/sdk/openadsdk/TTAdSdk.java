// Stand-in for the TT ad SDK (com.bytedance.sdk.openadsdk): only what the channel calls, answering at once.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
