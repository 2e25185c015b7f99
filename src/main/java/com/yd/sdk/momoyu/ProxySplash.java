package com.yd.sdk.momoyu;

import com.oo.sdk.proxy.ISplashAd;

/**
 * Splash proxy; the TT channel has no splash ad.
 */
public class ProxySplash implements ISplashAd {
}
