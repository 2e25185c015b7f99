/*
 * Routes rewarded-video requests to the shared FormProxy.ttChannel, which does its own loading, so
 * loadReward() is empty and isReady() always returns true.
 */
package com.yd.sdk.momoyu;

import android.app.Activity;

import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.oo.sdk.utils.LogUtils;

import java.lang.ref.WeakReference;

public class ProxyReward implements IRewardAd {
    private WeakReference<Activity> weakReference;
    private IRewardProxyListener mRewardProxyListener;
    @Override
    public void loadReward() {

    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void initReward(Activity activity) {
        weakReference = new WeakReference<>(activity);
    }

    @Override
    public void showReward(IRewardProxyListener listener) {
        mRewardProxyListener = listener;
        // The listener is passed straight to the channel; with no channel the request is dropped
        // without notice.
        if (FormProxy.ttChannel != null){
            LogUtils.d("播放穿山甲激励视频！！！");
            FormProxy.ttChannel.showRewardAd(listener);
        }

    }
}
