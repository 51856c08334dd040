/*
 * Checks OtherClass, the plugin a host starts with a channel JSON config and then an activity. The
 * checks go by what it logs under several tags, the dialogs and toasts it shows, and the answers
 * its pay callback gets. Log lines pile up within a test, so later checks index past earlier
 * lines.
 */
package com.renronex.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.evnetra.sdk.callback.LcaoPayCallback;
import com.vellalia.LogLines;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherClassTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The host's part: the channel config first, then the activity. */
    private OtherClass started(String config) throws Exception {
        OtherClass plugin = OtherClass.getInstance();
        plugin.init(RuntimeEnvironment.getApplication(), new JSONObject(config));
        plugin.init(activity);
        return plugin;
    }

    @Test
    public void initSetsUpTheSdksAndHidesTheKey() throws Exception {
        OtherClass plugin = started("{SDK_AD_UID:'u1',SDK_AD_APPID:'a1',SDK_AD_APPKEY:'secret',iappID:'pay1'}");
        assertEquals(List.of("init a1 u1 key given"), LogLines.of("AdSdkHelper"));
        // The app key is masked as *** in the log, while uid and appid appear as given.
        assertEquals(List.of("uid=u1,appid=a1,appkey=***"), LogLines.of("OtherClass"));

        plugin.init(RuntimeEnvironment.getApplication(), null);
        plugin.init(activity);
        // A null config on the second start adds one OtherClass line, and FenteNix logs pay1
        // again, so the earlier pay id is kept.
        assertEquals(2, LogLines.of("OtherClass").size());
        assertEquals(List.of("init pay1 0", "init pay1 0"), LogLines.of("FenteNix"));
        assertEquals("init " + activity, LogLines.of("LestoreAD").get(1));
        // No message under any tag may contain the key's value.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("secret"));
        }
    }

    @Test
    public void adRequestsAnInterstitialWithTheAliAdId() throws Exception {
        started("{AliAdId:'ali7'}").Ad();
        assertEquals("-----onInterstitialShowSuccess:ali7", LogLines.of("OtherClass").get(1));
        started("{}").Ad();
        // Index 3 because the first start's two lines are still in the log; without AliAdId the
        // request fails with "no ad id".
        assertEquals("-----onInterstitialRequestFailed:no ad id", LogLines.of("OtherClass").get(3));
    }

    @Test
    public void payAlwaysFails() throws Exception {
        List<String> answers = new ArrayList<>();
        started("{}").pay("imei", "新手礼包", "0.1", new LcaoPayCallback() {
            public void paySusses() { answers.add("paid"); }
            public void payFaild(String reason) { answers.add(reason); }
            public void payCancel() { answers.add("cancelled"); }
        });
        // Only payFaild is called, once, with the reason shown.
        assertEquals(List.of("没有合适的计费方式"), answers);
    }

    @Test
    public void exitAsksFirstAndOnlyTheConfirmExits() throws Exception {
        int[] exits = {0};
        OtherClass plugin = started("{}");
        plugin.otherExit(() -> exits[0]++);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button closes the dialog without running the exit callback; idling the
        // looper lets any posted work finish before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, exits[0]);
        assertFalse(dialog.isShowing());

        plugin.otherExit(() -> exits[0]++);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, exits[0]);
    }

    @Test
    public void showTipsToastsTheMessage() throws Exception {
        started("{}").ShowTips("tip");
        assertEquals("tip", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowToast.showedToast("tip"));
    }
}
