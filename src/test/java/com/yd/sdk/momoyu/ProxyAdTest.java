/*
 * Checks each ad kind through ProxyAd on a channel started fresh before every test, judging the
 * outcome from the ad views in the activity's window, the callback names in heard and counts of
 * logged messages. The stubbed SDK answers on the calling thread, so effects are asserted right
 * after each call.
 */
package com.yd.sdk.momoyu;

import static com.yd.sdk.momoyu.HostExample.hostActivity;
import static com.yd.sdk.momoyu.HostExample.listener;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oo.sdk.config.ConfigParser;
import com.oo.sdk.proxy.IFullVideoAd;
import com.oo.sdk.proxy.listener.IBannerProxyListener;
import com.oo.sdk.proxy.listener.IFullVideoProxyListener;
import com.oo.sdk.proxy.listener.IRewardProxyListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Each ad job as the host runs it: through ProxyAd, on a channel that the form proxy has started.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyAdTest {
    private final ProxyAd proxyAd = ProxyAd.getInstance();
    private final List<String> heard = new ArrayList<>();
    private Activity activity;

    @Before
    public void startChannel() throws Exception {
        // Resets the shared config: absent keys give a cool time of 0 and the switch off, undoing
        // what an earlier test parsed.
        ConfigParser.getInstance().parse("{}");
        activity = hostActivity();
        proxyAd.getFormProxy().init(activity);
    }

    @Test
    public void startUpRendersTheBannersIntoTheActivityAndShutdownDropsTheBanner() {
        // Two views show banner-1 because start-up renders both the banner and the native banner
        // from the same placement id; index 0 is the banner, index 1 the native banner.
        List<TextView> banners = adViews("banner-1");
        assertEquals(2, banners.size());

        proxyAd.getFormProxy().destroy();
        assertNull(banners.get(0).getParent());
    }

    @Test
    public void bannerShowsHidesAndComesBackAfter40Seconds() {
        proxyAd.getBannerProxyAd().showBanner(listener(IBannerProxyListener.class, heard::add));
        assertEquals(View.VISIBLE, adViews("banner-1").get(0).getVisibility());

        proxyAd.getBannerProxyAd().hideBanner();
        assertEquals(View.INVISIBLE, adViews("banner-1").get(0).getVisibility());

        // Moving the looper 40 seconds on brings the hidden banner back, so heard ends as
        // showBanner, closeBanner, showBanner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(View.VISIBLE, adViews("banner-1").get(0).getVisibility());
        assertEquals(List.of("showBanner", "closeBanner", "showBanner"), heard);
    }

    @Test
    public void nativeBannerShowsAndHides() {
        proxyAd.getNativeBannerProxyAd().showNativeBanner();
        assertEquals(View.VISIBLE, adViews("banner-1").get(1).getVisibility());

        proxyAd.getNativeBannerProxyAd().hideNativeBanner();
        assertEquals(View.INVISIBLE, adViews("banner-1").get(1).getVisibility());
    }

    @Test
    public void insertAndNativeInsertShowTheirAdsOverTheActivity() {
        // Each show adds one view over the activity, so the count goes 1 then 2; a null listener
        // is passed here.
        proxyAd.getInsertProxyAd().showInsert(null);
        assertEquals(1, adViews("insert-1").size());

        proxyAd.getNativeInsertProxyAd().showNativeInsert();
        assertEquals(2, adViews("insert-1").size());
    }

    @Test
    public void withNoPlacementsNothingShowsAndTheInsertLoadsAgain() {
        // Preferences are app-wide, so the new activity below sees the cleared csj file, and init
        // makes a new channel that reads no placement ids.
        activity.getSharedPreferences("csj", Context.MODE_PRIVATE).edit().clear().commit();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        proxyAd.getFormProxy().init(activity);

        proxyAd.getBannerProxyAd().showBanner(listener(IBannerProxyListener.class, heard::add));
        proxyAd.getRewardProxyAd().showReward(listener(IRewardProxyListener.class, heard::add));
        // Taken after start-up's own failed loads, so the assertion below counts only the load
        // that showInsert starts.
        int insertLoads = logged("ydgame", "insert load error");
        proxyAd.getInsertProxyAd().showInsert(null);

        // Neither listener hears anything and no ad view appears in the new activity's window.
        assertEquals(List.of(), heard);
        assertEquals(List.of(), adViews("banner-1"));
        assertEquals(List.of(), adViews("insert-1"));
        assertEquals(insertLoads + 1, logged("ydgame", "insert load error"));
    }

    @Test
    public void rewardPlaysThroughAndLoadsTheNext() {
        int loads = logged("oo_sdk", "load reward");
        proxyAd.getRewardProxyAd().showReward(listener(IRewardProxyListener.class, heard::add));

        // The stubbed video plays through on the spot, so the whole sequence arrives inside
        // showReward, and its close starts exactly one more load.
        assertEquals(List.of("onAdShow", "onAdReward", "onAdClose"), heard);
        assertEquals(loads + 1, logged("oo_sdk", "load reward"));
    }

    @Test
    public void fullVideoPlaysThroughThenAsksForAnInsertAndLoadsTheNext() throws Exception {
        IFullVideoAd fullVideo = proxyAd.getFullVideoProxyAd();
        fullVideo.initFullVideo(activity);
        Thread.sleep(2);
        // Counts every oo_sdk message starting with load, so the next load of any ad kind adds to
        // it.
        int loads = logged("oo_sdk", "load");
        fullVideo.showFullVideo(listener(IFullVideoProxyListener.class, heard::add));

        assertEquals(List.of("onAdShow", "onAdReward", "onAdClose"), heard);
        assertEquals(1, logged("oo_sdk", "showInstertOnClose"));
        assertEquals(loads + 1, logged("oo_sdk", "load"));
    }

    @Test
    public void fullVideoWaitsOutTheCoolTimeAndPlaysARewardWhenSwitched() throws Exception {
        IFullVideoAd fullVideo = proxyAd.getFullVideoProxyAd();
        // 60000 ms is a 60 s cool time, so the show right after init plays neither a full-screen
        // nor a reward video.
        ConfigParser.getInstance().parse("{\"videoCoolTime\":60000}");
        fullVideo.initFullVideo(activity);
        fullVideo.showFullVideo(listener(IFullVideoProxyListener.class, heard::add));
        assertEquals(0, logged("oo_sdk", "tt full Video show") + logged("oo_sdk", "tt reward Video show"));

        // This parse also drops the cool time to 0, since the key is absent, and turns the switch
        // on, so the next request plays a reward video while the full-video listener hears
        // nothing.
        ConfigParser.getInstance().parse("{\"switchFullRewardAD\":true}");
        Thread.sleep(2);
        fullVideo.showFullVideo(listener(IFullVideoProxyListener.class, heard::add));
        assertEquals(List.of(), heard);
        assertEquals(0, logged("oo_sdk", "tt full Video show"));
        assertEquals(1, logged("oo_sdk", "tt reward Video show"));
    }

    /**
     * The ad views showing the code id, attached anywhere in the activity's window, in order.
     */
    private List<TextView> adViews(String codeId) {
        List<TextView> found = new ArrayList<>();
        // Searches from the decor view so views added with addContentView are found as well as the
        // layout's.
        collect(activity.getWindow().getDecorView(), codeId, found);
        return found;
    }

    private static void collect(View view, String codeId, List<TextView> found) {
        if (view instanceof TextView && codeId.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), codeId, found);
            }
        }
    }

    private static int logged(String tag, String message) {
        // Matches on a prefix of the message, counting everything ShadowLog holds for the tag.
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(message)).count();
    }
}
