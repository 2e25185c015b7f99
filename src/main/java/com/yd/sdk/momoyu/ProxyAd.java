/*
 * Gives callers one place to get each kind of ad proxy: banner, interstitial, reward, splash,
 * full-screen video, native banner, native interstitial and the form proxy. The outer class is a
 * singleton created eagerly and reached through getInstance(). The proxy objects themselves live
 * in the single constant of a private enum, and the JVM builds that constant, with all eight
 * proxies, the first time any getter touches the enum. Every getter then returns the same object
 * on each call. Any state a proxy keeps, such as a stored listener or a cooldown timestamp, is
 * therefore shared by all callers.
 */
package com.yd.sdk.momoyu;

import com.oo.sdk.proxy.IBannerAd;
import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.proxy.IFormProxy;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.IInsertAd;
import com.oo.sdk.proxy.INativeBannerAd;
import com.oo.sdk.proxy.INativeInsertAd;
import com.oo.sdk.proxy.IRewardAd;
import com.oo.sdk.proxy.ISplashAd;

public class ProxyAd implements IBaseProxyAd {
    /**
     * Built when the class loads; the private constructor below keeps it the only instance.
     */
    private static final ProxyAd PROXY_AD = new ProxyAd();

    private ProxyAd(){

    }

    public static ProxyAd getInstance(){
        return PROXY_AD;
    }

    @Override
    public IBannerAd getBannerProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.bannerAd;
    }

    @Override
    public IInsertAd getInsertProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.insertAd;
    }

    @Override
    public IRewardAd getRewardProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.rewardAd;
    }

    @Override
    public ISplashAd getSplashProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.splashAd;
    }

    @Override
    public IFullVideoAd getFullVideoProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.fullVideoAd;
    }

    @Override
    public IFormProxy getFormProxy() {
        return ProxyAdHolder.PROXYADHOLDER.formProxy;
    }

    @Override
    public INativeBannerAd getNativeBannerProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.nativeBannerAd;
    }

    @Override
    public INativeInsertAd getNativeInsertProxyAd() {
        return ProxyAdHolder.PROXYADHOLDER.nativeInsertAd;
    }

    /**
     * Single-constant enum used as a lazy holder, so its one initialization is thread-safe and
     * happens once.
     */
    private enum ProxyAdHolder{
        PROXYADHOLDER(new FormProxy(),new ProxyBanner(), new ProxyInsert(),new ProxyReward(), new ProxyFullVideo(),new ProxyNativeBanner(),new ProxyNativeInsert(),new ProxySplash());

        public IFormProxy formProxy;
        public IBannerAd bannerAd;
        public IInsertAd insertAd;
        public IRewardAd rewardAd;
        public IFullVideoAd fullVideoAd;
        public INativeBannerAd nativeBannerAd;
        public INativeInsertAd nativeInsertAd;
        public ISplashAd splashAd;

        ProxyAdHolder(IFormProxy formProxy ,IBannerAd bannerAd, IInsertAd insertAd, IRewardAd rewardAd,IFullVideoAd fullVideoAd ,INativeBannerAd nativeBannerAd,INativeInsertAd nativeInsertAd,ISplashAd splashAd){
            this.formProxy = formProxy;
            this.bannerAd = bannerAd;
            this.insertAd = insertAd;
            this.rewardAd = rewardAd;
            this.fullVideoAd = fullVideoAd;
            this.nativeBannerAd = nativeBannerAd;
            this.nativeInsertAd = nativeInsertAd;
            this.splashAd = splashAd;
        }

    }
}
