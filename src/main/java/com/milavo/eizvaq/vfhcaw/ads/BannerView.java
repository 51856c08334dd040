/*
 * A RelativeLayout that fetches its banner only after it is attached to a window. On attach it
 * creates a ViewHandler and calls loadAd. While NetworkUtil reports no connection, loadAd
 * reschedules itself through message 1 every five seconds; once connected, it asks the SDK through
 * AdsReflector for a View of width by height and adds it as a child. Detaching cancels any pending
 * retry. The static showAd and isAdReady skip the view entirely, and createAdView is the only way
 * to build an instance.
 */
package com.milavo.eizvaq.vfhcaw.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.milavo.eizvaq.vfhcaw.sdk.core.loader.NetworkUtil;
import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import com.milavo.eizvaq.vfhcaw.util.handler.ViewHandler;
import com.milavo.eizvaq.vfhcaw.util.callback.MessageCallback;
import com.milavo.tables.StringMaps;

public class BannerView extends RelativeLayout implements MessageCallback {

    private Activity activity;
    private String unitId;
    private int width;
    private int height;
    private BannerListener listener;


    /**
     * Created anew on each attach, so it is null until the first onAttachedToWindow; loadAd
     * depends on being called after that.
     */
    private Handler handler;


    private void loadAd() {
        View adView = null;
        if (!NetworkUtil.isConnected()) {
            // not connected yet: try again in five seconds
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 5000L);
        } else {
            // If the device is connected but the SDK is not ready, the listener gets 104 once and
            // no retry is scheduled, so the view stays empty until it is attached again.
            if (!AdsReflector.isSdkReady()) {
                if (listener != null) {
                    listener.b(104);
                }
            } else {
                Object proxyListener = AdsReflector.createProxy(listener, ResourceStrings.decode("", ""), StringMaps.bannerMethods);
                adView = AdsReflector.callForResult(ResourceStrings.decode("", ""),
                        ResourceStrings.decode("", ""),
                        null,
                        new Object[]{activity, unitId, width, height, proxyListener});
            }

            // A null result, whether from a not-ready SDK or from callForResult, leaves the layout
            // unchanged.
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
                adView.setPadding(0, 0, 0, 0);
                adView.setBackgroundColor(Color.BLACK);
                // Each successful load adds one more child, and earlier children are not removed
                // here.
                addView(adView);
            }
        }
    }

    private BannerView(Activity activity, String unitId,
                       int width, int height, BannerListener bannerListener) {
        super(activity);
        this.activity = activity;
        this.unitId = unitId;
        this.width = width;
        this.height = height;
        this.listener = bannerListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces any handler from an earlier attach; its pending messages were already removed
        // on detach.
        handler = new ViewHandler(this);
        loadAd();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Covers a detach with no prior attach, when handler is still null.
        if (handler != null) {
            handler.removeMessages(1);
        }

    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 triggers a reload; any other message is ignored.
        if (msg.what == 1) {
            loadAd();
        }
    }

    public static void showAd(Context context, String unitId, BannerListener bannerListener) {
        if (!AdsReflector.isSdkReady()) {
            if (bannerListener != null) {
                bannerListener.a(104);
            }
        } else {
            Object proxyListener = AdsReflector.createProxy(bannerListener, ResourceStrings.decode("", ""), StringMaps.bannerMethods);
            AdsReflector.callVoid(ResourceStrings.decode("", ""),
                    ResourceStrings.decode("", ""),
                    new Object[]{context, unitId, proxyListener});
        }
    }

    public static boolean isAdReady(Context context, String unitId) {
        return AdsReflector.callForResult(ResourceStrings.decode("", ""),
                ResourceStrings.decode("", ""),
                false,
                new Object[]{context, unitId});
    }

    /**
     * Returns an unloaded view, and loading begins when the caller attaches it to a window.
     */
    public static View createAdView(Activity activity, String unitId,
                                    int width, int height,
                                    BannerListener bannerListener) {
        return new BannerView(activity, unitId, width, height, bannerListener);
    }
}
