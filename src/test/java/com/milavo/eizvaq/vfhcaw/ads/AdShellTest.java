/*
 * Checks the ad facade classes in two states. With no core class loader set on NetworkUtil, each
 * query answers false or null and some methods given a listener report back to it; with the test's
 * own class loader, AdsReflector reaches real JDK classes. The listener proxy records every call
 * as the method name plus its arguments, so "a[104]" is a call to a with the value 104.
 * NetworkUtil's loader and connection flag are static, so both are reset after each test.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.milavo.eizvaq.vfhcaw.sdk.core.loader.NetworkUtil;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.IntConsumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdShellTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    /** A listener of any of the shell's listener types that writes down each call. */
    private <T> T listener(Class<T> type) {
        // Every call on any interface is written down and answered with null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    @After
    public void noCore() {
        NetworkUtil.setClassLoader(null);
        NetworkUtil.setConnected(true);
    }

    @Test
    public void adManagerWithoutCoreFallsBack() {
        AdManager.logEvent(activity, "level_up", 1);
        AdManager.logEvents(activity, List.of("a", "b"));
        AdManager.requestAd(activity, "u1", listener(RewardListener.class));
        assertFalse(AdManager.hasAd(activity, "u1"));
        assertNull(AdManager.createAdViewFor(activity, "u1", listener(RewardListener.class)));
        // The listener given to requestAd records a[104], and the one given to createAdViewFor
        // records b[104].
        assertEquals(List.of("a[104]", "b[104]"), calls);
    }

    @Test
    public void bannersWithoutCoreFallBack() {
        BannerManager.showBanner(activity, "u1", listener(InterstitialListener2.class));
        assertFalse(BannerManager.isBannerReady(activity, "u1"));
        assertFalse(BannerManager.canShowBannerAt(activity, "u1", 1));
        assertFalse(BannerManager.showBannerAt(activity, "u1", 1, listener(InterstitialListener2.class)));
        BannerView.showAd(activity, "u1", listener(BannerListener.class));
        assertFalse(BannerView.isAdReady(activity, "u1"));
        // Three listeners give three records: showBanner and BannerView.showAd call a, and
        // showBannerAt calls b.
        assertEquals(List.of("a[104]", "b[104]", "a[104]"), calls);
    }

    @Test
    public void interstitialsWithoutCoreFallBack() {
        InterstitialAds.loadInterstitial(activity, "s1", listener(FullScreenListener.class));
        // Both overloads are tried: the cast picks the Context one, and the next line picks the
        // Activity one.
        assertFalse(InterstitialAds.isInterstitialReady((android.content.Context) activity, "s1"));
        assertFalse(InterstitialAds.isInterstitialReady(activity, "s1"));
        InterstitialAds.showInterstitial(activity, 0);
        InterstitialAds.hideInterstitial(activity, 0);
        InterstitialAds.destroyInterstitial(activity, 0);
        assertFalse(InterstitialAds.showInterstitialForActivity(activity, "s1", listener(FullScreenListener.class)));
        // loadInterstitial reports a and showInterstitialForActivity reports b, while show, hide
        // and destroy by index report nothing.
        assertEquals(List.of("a[104]", "b[104]"), calls);
    }

    @Test
    public void nativeAdsWithoutCoreFallBack() {
        NativeAds.loadNative(activity, "s1", listener(NativeAdListener.class));
        assertFalse(NativeAds.isNativeReady((android.content.Context) activity, "s1"));
        assertFalse(NativeAds.isNativeReady(activity, "s1"));
        assertFalse(NativeAds.showNativeForActivity(activity, "s1", listener(NativeAdListener.class)));
        assertFalse(NativeAds.showNativeAtSize(activity, "s1", 300, 200, listener(NativeAdListener.class)));
        NativeAds.hideNative(activity, "s1");
        // loadNative reports a, and both show calls report b.
        assertEquals(List.of("a[104]", "b[104]", "b[104]"), calls);
    }

    @Test
    public void rewardAdsWithoutCoreFallBack() {
        RewardAdManager.requestRewardAd(activity, "u1", listener(NativeListener.class));
        assertFalse(RewardAdManager.hasRewardAd(activity, "u1"));
        assertFalse(RewardAdManager.isRewardReady(activity, "u1"));
        assertFalse(RewardAdManager.showRewardAd(activity, "u1", listener(NativeListener.class)));
        RewardedAds.loadRewarded(activity, "s1", listener(VideoListener.class));
        assertFalse(RewardedAds.isRewardedReady((android.content.Context) activity, "s1"));
        assertFalse(RewardedAds.isRewardedReady(activity, "s1"));
        RewardedAds.showRewarded(activity, "s1");
        RewardedAds.destroyRewarded(activity, "s1");
        // Three listeners are passed in but only two records appear, so one of the three calls
        // leaves its listener alone.
        assertEquals(List.of("a[104]", "b[104]"), calls);
    }

    @Test
    public void bannerViewReportsOnlineAndRetriesOfflineWhileAttached() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(BannerView.createAdView(activity, "u1", 320, 50, listener(BannerListener.class)));
        // Lets the attach work posted to the main looper run; while online, the view reports b
        // once.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("b[104]"), calls);

        NetworkUtil.setConnected(false);
        View offline = BannerView.createAdView(activity, "u2", 320, 50, listener(BannerListener.class));
        content.addView(offline);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        NetworkUtil.setConnected(true);
        // Attached offline at time 0, with a retry at 5 s still offline; once connected again, the
        // next try lands at 10 s, so 4999 ms more records nothing and 1 ms more records b.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertEquals(1, calls.size());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("b[104]", "b[104]"), calls);

        NetworkUtil.setConnected(false);
        View detached = BannerView.createAdView(activity, "u3", 320, 50, listener(BannerListener.class));
        content.addView(detached);
        ShadowLooper.idleMainLooper();
        // Removed from the window before the network returns, the view records nothing over the
        // next ten seconds, so retries stop once it is detached.
        content.removeView(detached);
        NetworkUtil.setConnected(true);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, calls.size());
    }

    @Test
    public void proxyRoutesMappedCallsToTheListener() {
        // With the test's loader, createProxy can load the named JDK interface.
        NetworkUtil.setClassLoader(getClass().getClassLoader());
        BannerListener banner = listener(BannerListener.class);
        IntConsumer callback = (IntConsumer) AdsReflector.createProxy(banner, "java.util.function.IntConsumer",
                Map.of("accept", "a"));
        callback.accept(7);
        // andThen has no mapping, so the proxy answers null.
        assertNull(callback.andThen(value -> { }));
        ((Runnable) AdsReflector.createProxy(banner, "java.lang.Runnable", Map.of("run", "c"))).run();
        assertEquals(List.of("a[7]", "c"), calls);
        // An interface that cannot be loaded gives null, not an exception.
        assertNull(AdsReflector.createProxy(banner, "no.such.Listener", Map.of()));
    }

    @Test
    public void callForResultGivesTheResultOrTheFallback() {
        // With no loader set, the fallback -1 comes back even though Math.max exists.
        assertEquals(-1, (int) AdsReflector.callForResult("java.lang.Math", "max", -1, 3, 9));
        NetworkUtil.setClassLoader(getClass().getClassLoader());
        assertEquals(9, (int) AdsReflector.callForResult("java.lang.Math", "max", -1, 3, 9));
        assertEquals(42, (int) AdsReflector.callForResult("java.lang.Integer", "parseInt", -1, "42"));
        // The only one-argument parseInt takes a String, not an Integer, so the fallback is
        // returned.
        assertEquals(-1, (int) AdsReflector.callForResult("java.lang.Integer", "parseInt", -1, 42));
        assertEquals(-1, (int) AdsReflector.callForResult("no.such.Core", "max", -1, 3, 9));
        // Setting a loader alone does not make hasAd answer true here.
        assertFalse(AdManager.hasAd(activity, "u1"));
    }
}
