/*
 * Puts full-screen video requests behind a cooldown and forwards them to the shared
 * FormProxy.ttChannel, swapping in a reward ad when the config switch is on. The time of the last
 * attempt is kept in lastShowFullVideoTime. initFullVideo stamps it as well, so the first show is
 * also held back until the cooldown passes.
 */
package com.yd.sdk.momoyu;

import android.app.Activity;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.utils.LogUtils;

import java.util.Date;

public class ProxyFullVideo implements IFullVideoAd {
    private long lastShowFullVideoTime = 0;
    private IFullVideoProxyListener mFullVideoProxyListener;
    @Override
    public void initFullVideo(Activity activity) {
        setShowFullScreen();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void loadFullVideo() {

    }

    @Override
    public void showFullVideo(IFullVideoProxyListener listener) {
        mFullVideoProxyListener = listener;
        if (!isCanPlayFullScreen()) {
            LogUtils.d("全屏视频冷却中");
            return;
        }
        if (FormProxy.ttChannel != null) {
            LogUtils.d("播放穿山甲全屏视频！！！");
            if(ConfigParser.getInstance().isSwitchFullRewardAD()){
                // The reward path gets a null listener, so the caller's full-video listener gets
                // no callbacks on this branch.
                FormProxy.ttChannel.showRewardAd(null);
            }else{
                FormProxy.ttChannel.showFullScreenAd(listener);
            }
        }
        setShowFullScreen();
    }



    public void setShowFullScreen() {
        lastShowFullVideoTime = new Date().getTime();
    }

    public boolean isCanPlayFullScreen() {
        // The comparison is strict and in milliseconds: with a cool time of 30000, a call 20000 ms
        // after the stamp is refused and one 30001 ms after goes through.
        return new Date().getTime() - lastShowFullVideoTime > ConfigParser.getInstance().getVideoCoolTime();
    }

}
