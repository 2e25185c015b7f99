/*
 * Holds the host activity and one instance of each ad type, and forwards show, load and hide
 * requests to them. init() must run before anything else. It stores the activity before building
 * the ads, because each ad's constructor reads getContext() to create its SDK loader and attach
 * views. Before init every ad field is null, so every show, load and hide method here does
 * nothing.
 */
package com.yd.sdk.tt;

import android.app.Activity;
import android.util.Log;

import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import java.util.Date;

public class TTChannel{
    private Activity activity = null;
    protected TTRewardAd rewardAd = null;
    protected TTBanner bannerAd = null;
    protected TTInsertAd insertAd = null;
    protected TTFullScreen fullscreenAd = null;
    /**
     * The native banner and native insert ads, created in init() beside the others.
     */
    protected  TTNativeBanner nativebannerAd = null;
    protected  TTNativeInsertAd nativeinsertAd = null;
    public Activity getContext(){
        return activity;
    }
    private long lastShowTime = 0;

    public void init(Activity activity){
        lastShowTime = new Date().getTime();
        this.activity = activity;
        bannerAd = new TTBanner(this);
        insertAd = new TTInsertAd(this);
        rewardAd = new TTRewardAd(this);
        fullscreenAd = new TTFullScreen(this);
        nativebannerAd = new TTNativeBanner(this);
        nativeinsertAd = new TTNativeInsertAd(this);
    }

    public void showBannder(IBannerProxyListener listener){
        if (bannerAd != null)
            bannerAd.show(listener);
    }

    public void showInsertAd(){
        if (insertAd != null) {
            insertAd.show();
        }
    }
    public void showNativeBanner(){
        if (nativebannerAd != null) {
            nativebannerAd.show();
        }
    }
    public void showNativeInsert(){
        if (nativeinsertAd != null) {
            nativeinsertAd.show();
        }
    }

    /**
     * Does the same as showFullScreenAd without the log line; no cooldown is applied at this
     * level.
     */
    public void showFullScreenNoClloAd(IFullVideoProxyListener listener){
        if (fullscreenAd != null)
            fullscreenAd.show(listener);
    }

    public void showFullScreenAd(IFullVideoProxyListener listener) {
        Log.i("ydgame", "show tt FullAd");
        if (fullscreenAd != null)
            fullscreenAd.show(listener);
    }
    public void loadRewardAd(){
        if (rewardAd != null)
            rewardAd.load();
    }
    public void showRewardAd(IRewardProxyListener listener) {
        if (rewardAd != null)
            rewardAd.showAd(listener);
    }
    /**
     * Releases the banner and interstitial ads.
     */
    public void destroy(){
        bannerAd.destroy();
        insertAd.destroy();
    }

    /**
     * Passes a null listener, so the full-screen ad's events reach no caller; the ad still reloads
     * when closed.
     */
    public void showTimingAd() {
        if (fullscreenAd != null)
            fullscreenAd.show(null);
    }

    public void hideNativeBanner() {
        if (nativebannerAd != null) {
            nativebannerAd.hide();
        }
    }

    /**
     * Hiding triggers the banner's own delayed re-show (see TTBanner.hide).
     */
    public void hideBanner() {
        if (bannerAd != null){
            bannerAd.hide();
        }
    }
}
