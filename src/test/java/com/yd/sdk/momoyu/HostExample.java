/*
 * Starts the channel through ProxyAd the way the host does, calling the form proxy's init first so
 * the ad proxies find a channel. It then asks each ad kind to show, and the banners to hide, once,
 * printing the callback names its listeners hear, and finally destroys the channel.
 */
package com.yd.sdk.momoyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IBaseProxyAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IInsertProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.Consumer;

/**
 * The start: plays the host ad SDK's part under Robolectric, as the host would load this channel,
 * and prints every callback that the ads' listeners hear. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Activity activity = hostActivity();
        // A cool time of 0 with the switch off lets the full-screen video play as itself, at once,
        // rather than wait or turn into a reward video.
        ConfigParser.getInstance().parse("{\"videoCoolTime\":0,\"switchFullRewardAD\":false}");

        IBaseProxyAd proxyAd = ProxyAd.getInstance();
        // Must come before any show: the banner and insert proxies forward to the channel this
        // creates and do nothing while it is missing.
        proxyAd.getFormProxy().init(activity);
        proxyAd.getInsertProxyAd().initInsert(activity);
        proxyAd.getRewardProxyAd().initReward(activity);
        proxyAd.getFullVideoProxyAd().initFullVideo(activity);

        proxyAd.getBannerProxyAd().showBanner(listener(IBannerProxyListener.class, heard -> System.out.println("banner: " + heard)));
        proxyAd.getBannerProxyAd().hideBanner();
        System.out.println("40 s later:");
        // Runs the main looper's tasks due within 40 seconds, which is when the hidden banner is
        // shown again, as ProxyAdTest checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        proxyAd.getNativeBannerProxyAd().showNativeBanner();
        proxyAd.getNativeBannerProxyAd().hideNativeBanner();
        proxyAd.getInsertProxyAd().showInsert(listener(IInsertProxyListener.class, heard -> System.out.println("insert: " + heard)));
        proxyAd.getNativeInsertProxyAd().showNativeInsert();
        proxyAd.getRewardProxyAd().showReward(listener(IRewardProxyListener.class, heard -> System.out.println("reward: " + heard)));
        proxyAd.getFullVideoProxyAd().showFullVideo(listener(IFullVideoProxyListener.class, heard -> System.out.println("full video: " + heard)));
        proxyAd.getFormProxy().destroy();
    }

    /**
     * A host activity, with the channel's placement ids kept where the host keeps them.
     */
    static Activity hostActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commit() writes at once, so the channel's start-up reads these ids; with the csj file
        // empty nothing loads, as ProxyAdTest shows.
        activity.getSharedPreferences("csj", Context.MODE_PRIVATE).edit()
                .putString("ad_banner", "banner-1")
                .putString("ad_insert", "insert-1")
                .putString("ad_reward_video", "reward-1")
                .putString("ad_full_video", "full-1")
                .commit();
        return activity;
    }

    /**
     * A listener of the given type that hands the name of each callback to heard.
     */
    static <T> T listener(Class<T> type, Consumer<String> heard) {
        // The handler answers every call with null, so only listener methods that return void or
        // an object can be called through it.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            heard.accept(method.getName());
            return null;
        }));
    }
}
