/*
 * Checks YosAd's start-up logging, and what AdShow logs with an ad id, an empty id and a null id,
 * using Robolectric activities and the YosManager and LCAO log tags.
 */
package com.evnetra.sdk.ad.yos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vellalia.LogLines;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class YosAdTest {

    @Before
    public void notInitYet() {
        // Clears the static instance so each test starts from one fresh Init.
        ReflectionHelpers.setStaticField(YosAd.class, "mYosAd", null);
        YosAd.Init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void initHandsTheManifestChannelIdOnce() {
        assertTrue(YosAd.isUUMob);
        YosAd.Init(Robolectric.buildActivity(Activity.class).setup().get());
        // After a second Init, the YosManager log still opens with the config line and holds two
        // lines in all.
        assertEquals(List.of("config lenovo"), LogLines.of("YosManager").subList(0, 1));
        assertEquals(2, LogLines.of("YosManager").size());
    }

    @Test
    public void adShowLogsByWhetherItHasAnId() {
        YosAd.AdShow("7");
        YosAd.AdShow("");
        // The empty id and the null id both log the empty-parameter line.
        YosAd.AdShow(null);
        assertEquals(List.of("----展示阿里云旗下其他广告", "----进来广告,广告参数为空", "----进来广告,广告参数为空"),
                LogLines.of("LCAO"));
    }
}
