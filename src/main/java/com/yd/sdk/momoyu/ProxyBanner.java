/*
 * Passes banner show and hide to the channel kept in FormProxy's static field; until
 * FormProxy.init has set it, both calls do nothing and the listener passed to showBanner never
 * hears back.
 */
package com.yd.sdk.momoyu;

import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.utils.LogUtils;

/**
 * Banner proxy that forwards to the shared TT channel.
 */
public class ProxyBanner implements IBannerAd {

    @Override
    public void showBanner(IBannerProxyListener listener) {
        if (FormProxy.ttChannel != null){
            LogUtils.d("播放穿山甲横幅！！！");
            FormProxy.ttChannel.showBannder(listener);
        }
    }

    @Override
    public void hideBanner() {
        if (FormProxy.ttChannel != null){
            FormProxy.ttChannel.hideBanner();
        }
    }
}
