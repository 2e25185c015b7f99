/*
 * Routes interstitial requests to the shared FormProxy.ttChannel, which does its own loading, so
 * loadInsert() is empty and isReady() always reports true.
 */
package com.yd.sdk.momoyu;

import android.app.Activity;

import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.utils.LogUtils;

import java.lang.ref.WeakReference;

public class ProxyInsert implements IInsertAd {

    private WeakReference<Activity> weakReference;
    private IInsertProxyListener mInsertProxyListener;

    @Override
    public void loadInsert() {

    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void initInsert(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void showInsert(IInsertProxyListener listener) {
        mInsertProxyListener = listener;
        // With no channel set the call does nothing; the listener is stored but never called here.
        if (FormProxy.ttChannel != null){
            LogUtils.d("播放穿山甲插屏！！！");
            FormProxy.ttChannel.showInsertAd();
        }
    }
}
