/*
 * Passes native banner show and hide to FormProxy's static channel, and drops both calls while
 * that field is still null, that is before FormProxy.init has run.
 */
package com.yd.sdk.momoyu;

import com.oo.sdk.proxy.INativeBannerAd;
import com.oo.sdk.utils.LogUtils;

/**
 * Native banner proxy that forwards to the shared TT channel.
 */
public class ProxyNativeBanner implements INativeBannerAd {

    @Override
    public void showNativeBanner() {
        if (FormProxy.ttChannel != null){
            LogUtils.d("播放穿山甲原生横幅！！！");
            FormProxy.ttChannel.showNativeBanner();
        }
    }

    @Override
    public void hideNativeBanner() {
        if (FormProxy.ttChannel != null){
            FormProxy.ttChannel.hideNativeBanner();
        }
    }
}
