// Stand-in for the TT ad SDK (com.bytedance.sdk.openadsdk): only what the channel calls, answering at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Loads ads. A slot without a code id is answered with onError; any other slot with one ad for
 * its code id, on the calling thread.
 */
public class TTAdNative {
    private static final int ERROR_NO_CODE_ID = 40006;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (hasCodeId(slot, listener)) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        }
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        // Served exactly as a banner request here; the real SDK loads a distinct interstitial ad.
        loadBannerExpressAd(slot, listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (hasCodeId(slot, listener)) {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        }
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (hasCodeId(slot, listener)) {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            // Cached follows load at once here; the real SDK reports it once the video file is
            // downloaded.
            listener.onRewardVideoCached(ad);
        }
    }

    private static boolean hasCodeId(AdSlot slot, ErrorListener listener) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            listener.onError(ERROR_NO_CODE_ID, "no code id in the ad slot");
            return false;
        }
        return true;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
