/*
 * Checks that starting MainActivity sets up BMgr from the shadowed SIM, and that BMgr.pay picks a
 * pay channel by code, pay type and operator and sends each result to Lua. Results are read back
 * from the Cocos2dxLuaJavaBridge log tag. The SDK's answer and the channel switches are static, so
 * they are reset after each test. The SIM serial number is what BMgr reports as imei.
 */
package com.vellalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import com.evnetra.sdk.LcaoSDK;
import com.evnetra.sdk.callback.LcaoPayCallback;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the game as the launcher does, with this SIM (null: none). */
    private static MainActivity start(String imsi) {
        // BMgr keeps imsi and imei in static fields, so they are cleared to make this start read
        // the new SIM.
        ReflectionHelpers.setStaticField(BMgr.class, "imsi", null);
        ReflectionHelpers.setStaticField(BMgr.class, "imei", null);
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSubscriberId(imsi);
        shadowOf(telephony).setSimSerialNumber(imsi == null ? null : "89860012345678901234");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static JSONObject luaResult() throws Exception {
        List<String> calls = LogLines.of("Cocos2dxLuaJavaBridge");
        // The last bridge line releases the same 7 that was passed to pay, and the line before
        // calls it with the result JSON.
        assertEquals("release 7", calls.get(calls.size() - 1));
        String call = calls.get(calls.size() - 2);
        assertTrue(call, call.startsWith("call 7 "));
        return new JSONObject(call.substring("call 7 ".length()));
    }

    @After
    public void unsetChannel() {
        // By default the SDK answers every pay with a failure.
        LcaoSDK.setAnswer(callback -> callback.payFaild("unpaid"));
        com.evnetra.sdk.Constant.set("isWoPay", null);
        com.evnetra.sdk.Constant.set("isMMPay", null);
    }

    @Test
    public void startSetsUpBMgrFromTheDevice() {
        com.evnetra.sdk.Constant.set("isWoPay", "true");
        com.evnetra.sdk.Constant.set("isMMPay", "true");
        start("460011234567890");

        // IMSI prefix 46001 gives operator 2.
        assertEquals(2, BMgr.getOperator());
        assertEquals("460011234567890", BMgr.getImsi());
        assertEquals("89860012345678901234", BMgr.getImei());
        assertEquals(1, BMgr.isPayInit());
        // Pay code 1's Money is read from payconf.json as a string.
        assertEquals("6", Constant.getPayCode("1").get("Money"));
        assertEquals(List.of("opened"), LogLines.of("WoPay"));
        // With both switches on, only WoPay opens for this SIM.
        assertEquals(List.of(), LogLines.of("MMPay"));
    }

    @Test
    public void operatorComesFromTheImsiPrefixAndChannelNeedsItsSwitch() {
        com.evnetra.sdk.Constant.set("isMMPay", "false");
        com.evnetra.sdk.Constant.set("isWoPay", "true");
        // Prefix 46007 gives 5, 46009 gives 2, 46011 gives 4, and 31026 gives 99.
        String[][] cases = {{"460071234567890", "5"}, {"460091234567890", "2"}, {"460111234567890", "4"},
                {"310260000000000", "99"}};
        for (String[] sim : cases) {
            start(sim[0]);
            assertEquals(sim[0], Integer.parseInt(sim[1]), BMgr.getOperator());
        }
        start(null);
        // No SIM gives operator 99 and empty imsi and imei strings, not null.
        assertEquals(99, BMgr.getOperator());
        assertEquals("", BMgr.getImsi());
        assertEquals("", BMgr.getImei());
        assertEquals(List.of(), LogLines.of("MMPay"));
        // MMPay never opens with its switch off, and WoPay opens once over all five starts.
        assertEquals(List.of("opened"), LogLines.of("WoPay"));
    }

    @Test
    public void payWithPayTypeTakesTheChannelThatFits() throws Exception {
        start(null);
        BMgr.pay("3", 11, 7, 1);
        // With no SIM, pay type 1 goes to SdkPay.
        assertEquals("SdkPay", LogLines.of("LcaoSDK").get(0).substring(0, 6));

        start("460031234567890");
        BMgr.pay("3", 11, 7, 1);
        BMgr.pay("3", 11, 7, 99);
        assertEquals("SIMPay", LogLines.of("LcaoSDK").get(1).substring(0, 6));
        // With a SIM, pay type 1 goes to SIMPay and pay type 99 goes to SdkPay.
        assertEquals("SdkPay", LogLines.of("LcaoSDK").get(2).substring(0, 6));

        com.evnetra.sdk.Constant.set("isWoPay", "true");
        start("460061234567890");
        BMgr.pay("3", 11, 7, 1);
        com.evnetra.sdk.Constant.set("isMMPay", "true");
        start("460021234567890");
        BMgr.pay("3", 11, 7, 1);
        assertEquals(List.of("opened", "doPay"), LogLines.of("WoPay"));
        assertEquals(List.of("opened", "doPay"), LogLines.of("MMPay"));
        // The WoPay and MMPay pays add no LcaoSDK line, and the last one reaches Lua as failed.
        assertEquals(3, LogLines.of("LcaoSDK").size());
        assertEquals(2, luaResult().getInt("result"));
    }

    @Test
    public void unknownCodeShowsTheTipAndFails() throws Exception {
        start("460001234567890");
        BMgr.pay("19", 11, 7, 1);
        // The tip toast ends with the unknown code after a colon.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(":19"));
        assertEquals(2, luaResult().getInt("result"));
        BMgr.pay("", 11, 7);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(":"));
        // Neither unknown code reaches the SDK.
        assertEquals(List.of(), LogLines.of("LcaoSDK"));
    }

    @Test
    public void payWithoutPayTypeGoesBySim() {
        start(null);
        BMgr.pay("1", 11, 7);
        start("460001234567890");
        BMgr.pay("1", 11, 7);
        List<String> pays = LogLines.of("LcaoSDK");
        assertTrue(pays.get(0), pays.get(0).startsWith("SdkPay"));
        // Without a pay type, no SIM goes to SdkPay and a SIM goes to SIMPay, which carries pay
        // code 1's Money=6.
        assertTrue(pays.get(1), pays.get(1).startsWith("SIMPay"));
        assertTrue(pays.get(1), pays.get(1).contains("Money=6"));
    }

    @Test
    public void eachPayResultReachesLua() throws Exception {
        start("460001234567890");
        LcaoPayCallback[] answers = new LcaoPayCallback[1];
        // Captures the callback so each answer can be given in turn.
        LcaoSDK.setAnswer(callback -> answers[0] = callback);
        BMgr.pay("5", 42, 7);
        answers[0].paySusses();
        JSONObject paid = luaResult();
        // Paid gives result 1, with operator 5 for prefix 46000, payType "5" from the code and
        // randNum 42 from the second argument.
        assertEquals(1, paid.getInt("result"));
        assertEquals(5, paid.getInt("operator"));
        assertEquals("5", paid.getString("payType"));
        assertEquals(42, paid.getInt("randNum"));
        answers[0].payFaild("no money");
        // Failed gives 2 and cancelled gives 3, each in its own bridge call.
        assertEquals(2, luaResult().getInt("result"));
        answers[0].payCancel();
        assertEquals(3, luaResult().getInt("result"));
    }
}
