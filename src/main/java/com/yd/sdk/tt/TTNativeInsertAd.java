package com.yd.sdk.tt;

/**
 * Native interstitial for the TT SDK: the express interstitial.
 */
public class TTNativeInsertAd extends TTInsertAd {

    /**
     * Each instance loads and holds its own ad, separate from any plain TTInsertAd.
     */
    public TTNativeInsertAd(TTChannel channel){
        super(channel);
    }
}
