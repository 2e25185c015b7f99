/*
 * Loads one template banner through TTAdSdk and keeps its rendered view inside a container
 * attached to the host activity, changing only its visibility on request. The constructor attaches
 * the container and starts the load at once. A successful render stores the view in mView and
 * hides it right away, so show() works only after that render and otherwise just logs. hide()
 * makes the view invisible and tells the listener. It also schedules, through mHandler on the main
 * looper, a show of the same view 40 s later.
 */
package com.yd.sdk.tt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.utils.PlacementIdUtil;

import java.util.List;

public class TTBanner {


    private TTChannel channel = null;
    private RelativeLayout mExpressContainer = null;
    private TTNativeExpressAd mTTAd;
    private long startTime = 0;
    protected BannerLayout mLayout;
    private TTAdNative mTTAdNative;
    private IBannerProxyListener mBannerLister;
    private View mView = null;
    /**
     * Delay in milliseconds (40 s) before a hidden banner is shown again.
     */
    private static final long SHOW_BANNER_TIME = 40000;
    private static final int SHOW_BANNER_MESSAGE = 0x10;
    /**
     * Runs on the main thread so show() can touch views. It shows the banner again only if an
     * earlier show() recorded a listener; otherwise the message is ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SHOW_BANNER_MESSAGE && null != mBannerLister) {
                show(mBannerLister);
            }
            return true;
        }
    });

    /**
     * channel.init() must have set the activity first, because setup and load both read
     * channel.getContext().
     */
    public TTBanner(TTChannel channel){
        this.channel = channel;
        initTTSDKConfig();
        load();
    }

    /**
     * The container spans the width and wraps its height; with bottom gravity and BOTTOM_MID
     * placement the banner sits at the bottom centre.
     */
    private void initTTSDKConfig(){
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(channel.getContext());
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        mExpressContainer = new RelativeLayout(channel.getContext());
        mExpressContainer.setGravity(Gravity.BOTTOM);
        mLayout = BannerLayout.BOTTOM_MID;

        channel.getContext().addContentView(mExpressContainer, rlp);
    }

    public void close(){
        if (mView != null){
            mView.setVisibility(View.INVISIBLE);
        } else{
            Log.i("ydgame", "请先加载广告..");
        }
    }

    public void load(){
        // The placement id comes from the csj placement map under ad_banner, and one ad is
        // requested.
        AdSlot adSlot  = new AdSlot.Builder()
                .setCodeId((String) PlacementIdUtil.getPlacements(channel.getContext(),"csj").get("ad_banner"))
                .setSupportDeepLink(true)
                .setAdCount(1)
                //期望模板广告view的size,单位dp
                .setExpressViewAcceptedSize(0, 0)
                .setImageAcceptedSize(350,50)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message){
                Log.i("ydgame","load error : " + i + ", " + message);
                // On failure the container is emptied and no retry is scheduled here.
                mExpressContainer.removeAllViews();
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads){
                // A null or empty result leaves the previous ad state unchanged.
                if (ads == null || ads.size() == 0)
                    return;
                mTTAd = ads.get(0);
                // Slide interval of 30*1000 = 30000 ms.
                mTTAd.setSlideIntervalTime(30*1000);
                bindAdListener(mTTAd);
                // Recorded so the render callbacks can log how long rendering took.
                startTime = System.currentTimeMillis();
                mTTAd.render();

            }
        });
    }

    /**
     * Releases the SDK ad object; the container and mView stay in place.
     */
    public void destroy(){
        if (mTTAd != null){
            mTTAd.destroy();
            mTTAd = null;
        }
    }

    /**
     * Stores the listener so onAdShow and hide() can report to it and the delayed re-show can
     * reuse it.
     */
    public void show(IBannerProxyListener listener){
        if (mView != null) {
            mBannerLister = listener;
            mView.setVisibility(View.VISIBLE);
        } else {
            Log.i("ydgame", "请先加载广告..");
        }
    }

    private void bindAdListener(TTNativeExpressAd ad){
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type){
                Log.i("ydgame", "广告被点击, type:"+type);
            }
            @Override
            public void onAdShow(View view, int type){
                // Fires when the SDK reports the banner was displayed, not when show() is called.
                if(mBannerLister != null) {
                    mBannerLister.showBanner();
                }
                Log.i("ydgame", "广告展示");
            }
            @Override
            public void onRenderFail(View view, String msg, int code){
                Log.i("ydgame", "render fail:" + (System.currentTimeMillis() - startTime));
                Log.i("ydgame", msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height){
                Log.i("ydgame", "render suc:" + (System.currentTimeMillis() - startTime));
                Log.i("ydgame","渲染成功");
                view.setLayoutParams(getRelLayout());
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
                // Kept so show() and close() can toggle it; the close() right after means a
                // freshly rendered banner stays hidden until show() is called.
                mView = view;
                close();
            }
        });
    }

    private RelativeLayout.LayoutParams getRelLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Only the two centred placements add rules; any other value adds none.
        switch (mLayout) {
            case TOP_MID:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                break;
            case BOTTOM_MID:
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            default:
                break;
        }

        return params;
    }

    public void hide(){
        if(mExpressContainer != null) {
            // Hides the rendered view and keeps it in the container, so the re-show below or a
            // later show() brings it back.
            close();
            // Removing pending messages first keeps at most one re-show queued, so repeated hide()
            // calls restart the 40 s wait instead of stacking.
            mHandler.removeMessages(SHOW_BANNER_MESSAGE);
            mHandler.sendEmptyMessageDelayed(SHOW_BANNER_MESSAGE, SHOW_BANNER_TIME);
            if (mBannerLister != null) {
                mBannerLister.closeBanner();
            }
        }
    }
}
