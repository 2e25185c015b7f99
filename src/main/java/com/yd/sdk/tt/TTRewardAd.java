/*
 * Keeps one loaded reward video for the ad_reward_video placement and forwards its interaction
 * events to the listener given to the latest showAd() call. showAd() plays the kept ad only if a
 * load has delivered one; otherwise it starts a load and that listener hears nothing. Closing the
 * video starts the next load, which replaces the kept ad when it arrives.
 */
package com.yd.sdk.tt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.oo.sdk.proxy.listener.IRewardProxyListener;
import com.oo.sdk.utils.LogUtils;
import com.oo.sdk.utils.PlacementIdUtil;

/**
 * Reward video for the TT SDK. It loads on construction and reloads after each close, so one ad
 * is normally ready.
 */
public class TTRewardAd {

    private TTChannel channel = null;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mTTRewardVideoAd;
    /**
     * Set only by showAd() when an ad is ready; while it is null, the ad's events reach no one.
     */
    private IRewardProxyListener mRewardLister;

    public TTRewardAd(TTChannel channel){
        this.channel = channel;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(channel.getContext());
        load();
    }

    public void load(){
        // The tests count this message to tell how many loads have started.
        LogUtils.d("load reward");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId((String) PlacementIdUtil.getPlacements(channel.getContext(),"csj").get("ad_reward_video"))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are only logged; mTTRewardVideoAd keeps whatever it held before.
                LogUtils.d("reward load error:code:" + code + ", message:" + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The interaction listener reads mRewardLister at call time, so it reports to
                // whoever called showAd() last.
                mTTRewardVideoAd = ad;
                mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.d("tt reward Video show");
                        if (mRewardLister != null) {
                            mRewardLister.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d("tt reward Video onAdVideoBarClick");
                        if (mRewardLister != null) {
                            // A click on the video bar reaches the host as onAdClick.
                            mRewardLister.onAdClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d("tt reward Video onAdClose");
                        if (mRewardLister != null) {
                            mRewardLister.onAdClose();
                        }
                        // Preloads the next ad so a following showAd() has one ready.
                        load();
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("tt reward Video onVideoComplete");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        LogUtils.d("tt reward Video onRewardVerify:" + rewardVerify);
                        // Only a verified reward reaches the host; false gives no callback at all,
                        // and onVideoComplete is not forwarded either.
                        if (rewardVerify && mRewardLister != null) {
                            mRewardLister.onAdReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d("tt reward Video onSkippedVideo");
                        if (mRewardLister != null) {
                            // A skip reaches the host as onAdClickSkip.
                            mRewardLister.onAdClickSkip();
                        }
                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // In the stubbed SDK this arrives right after onRewardVideoAdLoad with the same
                // ad, so the stored ad keeps the listener bound there.
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        });
    }

    public void showAd(IRewardProxyListener listener){
        if (mTTRewardVideoAd != null){
            LogUtils.d("show reward");
            // Stored before the show because the ad's listener reads this field as events arrive,
            // and the stubbed SDK fires them all inside showRewardVideoAd: onAdShow, onAdReward,
            // then onAdClose, which starts the next load.
            mRewardLister = listener;
            mTTRewardVideoAd.showRewardVideoAd(channel.getContext());
        } else {
            LogUtils.d("mttRewardVideoAd == null");
            // Nothing is ready: the listener is not stored and gets no callback, and this load is
            // the only retry.
            load();
        }
    }
}
