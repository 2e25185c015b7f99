/*
 * Requests one express interstitial for the ad_insert placement at 300 by 450 dp, and keeps it in
 * mTTAd only once its render succeeds. show() puts the kept ad over the activity, empties the slot
 * and then requests a replacement, whether or not an ad was there. Load and render failures are
 * only logged, so the slot stays empty until a later load succeeds.
 */
package com.yd.sdk.tt;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.sdk.utils.PlacementIdUtil;

import java.util.List;

/**
 * Express interstitial for the TT SDK. It loads and renders on construction and loads the next ad
 * after each show, so one ad is normally ready.
 */
public class TTInsertAd {

    private TTChannel channel = null;
    private TTAdNative mTTAdNative;
    /**
     * The rendered ad that the next show() puts over the activity; null until a render succeeds.
     */
    private TTNativeExpressAd mTTAd;

    public TTInsertAd(TTChannel channel){
        this.channel = channel;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(channel.getContext());
        load();
    }

    public void load(){
        AdSlot adSlot  = new AdSlot.Builder()
                .setCodeId((String) PlacementIdUtil.getPlacements(channel.getContext(),"csj").get("ad_insert"))
                .setSupportDeepLink(true)
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(300, 450)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message){
                Log.i("ydgame","insert load error : " + i + ", " + message);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads){
                // An empty answer keeps nothing, so the next show() logs and asks again.
                if (ads == null || ads.size() == 0)
                    return;
                // The listener has to be bound before render(), since onRenderSuccess is what
                // stores the ad in mTTAd.
                bindAdListener(ads.get(0));
                ads.get(0).render();
            }
        });
    }

    public void show(){
        if (mTTAd != null){
            Log.i("ydgame", "show insert");
            mTTAd.showInteractionExpressAd(channel.getContext());
            // Cleared so the same ad is not shown twice; the load() below refills the slot.
            mTTAd = null;
        } else {
            Log.i("ydgame", "请先加载广告..");
        }
        // Runs on both branches: a show with nothing ready still starts a new request, which the
        // tests count as one more insert load error when no placement id is set.
        load();
    }

    public void destroy(){
        if (mTTAd != null){
            mTTAd.destroy();
            mTTAd = null;
        }
    }

    private void bindAdListener(final TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type){
                Log.i("ydgame", "插屏被点击, type:"+type);
            }
            @Override
            public void onAdShow(View view, int type){
                Log.i("ydgame", "插屏展示");
            }
            @Override
            public void onRenderFail(View view, String msg, int code){
                Log.i("ydgame", "insert render fail: " + msg + " code:" + code);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height){
                Log.i("ydgame","插屏渲染成功");
                // The ad comes from bindAdListener's argument; a failed render leaves mTTAd as it
                // was.
                mTTAd = ad;
            }
        });
    }
}
