package com.yd.sdk.momoyu;

import com.oo.sdk.proxy.INativeInsertAd;
import com.oo.sdk.utils.LogUtils;

/**
 * Native interstitial proxy that forwards to the shared TT channel.
 */
public class ProxyNativeInsert implements INativeInsertAd {

    @Override
    public void showNativeInsert() {
        // A no-op until FormProxy.init() has created the channel.
        if (FormProxy.ttChannel != null){
            LogUtils.d("播放穿山甲原生插屏！！！");
            FormProxy.ttChannel.showNativeInsert();
        }
    }
}
