/*
 * Keeps one full-screen video ad preloaded through TTAdSdk and plays it on request. The
 * constructor loads at once, and load() replaces mTTFullScreenVideoAd whenever the SDK returns or
 * caches an ad. The interaction listener attached at load time forwards events to
 * mFullScreenLister, which show() sets just before playing. Closing or skipping the video starts a
 * new load so a fresh ad is ready for the next show(). A show() with nothing loaded starts a load
 * instead of playing.
 */
package com.yd.sdk.tt;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.oo.sdk.BusinessAd;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.utils.LogUtils;
import com.oo.sdk.utils.PlacementIdUtil;

public class TTFullScreen {

    private TTChannel channel = null;
    private TTAdNative mTTAdNative;
    private RelativeLayout mExpressContainer = null;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private IFullVideoProxyListener mFullScreenLister;
    private String mFullSceneID;


    public TTFullScreen(TTChannel channel){
        this.channel = channel;
        initTTSDKConfig();
        load();
    }

    private void initTTSDKConfig() {
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(channel.getContext());
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mExpressContainer = new RelativeLayout(channel.getContext());
        mExpressContainer.setGravity(Gravity.TOP);
        channel.getContext().addContentView(mExpressContainer, rlp);
    }


    public void load(){
        LogUtils.d("load");
        DisplayMetrics dm = channel.getContext().getResources().getDisplayMetrics();
        final int wp = dm.widthPixels;
        final int hp = dm.heightPixels;
        // 按屏幕宽高选择视频的播放方向
        int orientation = wp < hp ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL;

        // The orientation test is strict: 1080×2340 gives VERTICAL, 2340×1080 gives HORIZONTAL,
        // and a square screen also gives HORIZONTAL. The express size is the full screen in
        // pixels, and the placement id is ad_full_video from the csj map.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId((String) PlacementIdUtil.getPlacements(channel.getContext(),"csj").get("ad_full_video"))
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(wp, hp)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("user123")
                .setOrientation(orientation)//期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .setMediaExtra("media_extra")
                .build();

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure is only logged; the field keeps any earlier ad and no retry is
                // scheduled.
                LogUtils.d("reward load error:code:" + code + ", message:" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
                // Bound once per loaded ad, this listener reads mFullScreenLister only when an
                // event fires. Callbacks therefore go to whatever listener the latest show()
                // stored, or nowhere if that was null.
                mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener(){
                    @Override
                    public void onAdShow() {
                        LogUtils.d( "tt full Video show");
                        if (mFullScreenLister != null) {
                            mFullScreenLister.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d( "tt full Video onAdVideoBarClick");
                        if (mFullScreenLister != null) {
                            mFullScreenLister.onAdClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d( "tt full Video onAdClose");
                        if (mFullScreenLister != null){
                            mFullScreenLister.onAdClose();
                        }
                        // After the caller is told, the business layer gets its chance to show an
                        // interstitial, and the reload below prepares the next video.
                        BusinessAd.getInstance().showInstertOnClose();
                        load();
                        LogUtils.d("TT Ad Close");
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d( "tt full Video onVideoComplete");
                        if (mFullScreenLister != null) {
                            // Finishing the video counts as the reward event for the caller.
                            mFullScreenLister.onAdReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d("tt full Video onSkippedVideo");
                        if (mFullScreenLister != null) {
                            mFullScreenLister.onAdClickSkip();
                        }
                        // Skipping also starts a new load.
                        load();
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.d("TT Reward Video Cached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The cached callback swaps in the ad object it reports, which show() then uses.
                mTTFullScreenVideoAd = ttFullScreenVideoAd;
            }
        });
    }

    public void show(IFullVideoProxyListener listener){
        // An ad stays in mTTFullScreenVideoAd after it is played; only a later load callback
        // replaces it.
        if (mTTFullScreenVideoAd != null){
            LogUtils.d( "show full ");
            mFullScreenLister = listener;
            mTTFullScreenVideoAd.showFullScreenVideoAd(channel.getContext());
        } else {
            LogUtils.d("mttfullscreenVideoAd == null");
            // Nothing plays on this call and the listener is not stored; show() has to be called
            // again once the load finishes.
            load();
        }
    }

    public void destroy(){

    }
}
