/*
 * Bridges the game to a set of channel SDKs through one shared instance whose state is mostly
 * static. init(Application, JSONObject) must run first: it stores the channel config and starts
 * the ad plugin with its uid, app id and key. init(Activity) then reads iappID and iappPrivateKey
 * from that stored config and starts FenteNix and LestoreAD. Ad, otherExit and ShowTips all post
 * to the UI thread of that activity, and pay never charges, reporting failure at once.
 */
package com.renronex.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.fentenix.sdk.main.FenteNix;
import com.fentenix.sdk.main.FenteNixOrderUtils;
import com.evnetra.sdk.callback.LcaoExitCallback;
import com.evnetra.sdk.callback.LcaoPayCallback;
import com.lestore.ad.sdk.Interstitial;
import com.lestore.ad.sdk.LestoreAD;
import com.lestore.ad.sdk.listener.InterstitialListener;

import java.util.HashMap;

import adsdk.plugin.core.AdSdkHelper;

import org.json.JSONObject;

public class OtherClass {
    private static String iappID;
    private static String iappPrivateKey;
    private static OtherClass instance;
    private static Activity mActivity;
    private static Context mContext;
    private static JSONObject mJSONObject = null;
    /**
     * Maps product display names to the id strings "1" through "18"; it is filled once in the
     * constructor.
     */
    private HashMap<String, Object> baidu_payid = new HashMap<>();

    public static OtherClass getInstance() {
        if (instance == null) {
            synchronized (OtherClass.class) {
                instance = new OtherClass();
            }
        }
        return instance;
    }

    private OtherClass() {
        this.baidu_payid.put("钻石特惠包", "1");
        this.baidu_payid.put("超神复活", "2");
        this.baidu_payid.put("神兵大礼包", "3");
        this.baidu_payid.put("金币特惠包", "4");
        this.baidu_payid.put("体力大礼包", "5");
        this.baidu_payid.put("新手礼包", "6");
        this.baidu_payid.put("绝世好刀礼包", "7");
        this.baidu_payid.put("绝世好枪礼包", "8");
        this.baidu_payid.put("超凡神器套装", "9");
        this.baidu_payid.put("道具礼包", "10");
        this.baidu_payid.put("战神大礼包", "11");
        this.baidu_payid.put("随从大礼包", "12");
        this.baidu_payid.put("VIP大礼包", "13");
        this.baidu_payid.put("20钻石", "14");
        this.baidu_payid.put("50钻石", "15");
        this.baidu_payid.put("100钻石", "16");
        this.baidu_payid.put("250钻石", "17");
        this.baidu_payid.put("宝箱奖励", "18");
    }

    public void init(Activity activity) {
        mActivity = activity;
        // mJSONObject is set only by the two-argument init, so calling this first throws
        // NullPointerException; optString gives an empty string for a missing key.
        iappID = mJSONObject.optString("iappID");
        iappPrivateKey = mJSONObject.optString("iappPrivateKey");
        FenteNix.init(mActivity, 0, iappID);
        LestoreAD.init(mActivity);
    }

    public void init(Application app, JSONObject json) {
        // A null config is logged and leaves any earlier config and the ad plugin untouched.
        if (json != null) {
            mJSONObject = json;
            String uid = mJSONObject.optString("SDK_AD_UID");
            String appId = mJSONObject.optString("SDK_AD_APPID");
            String appKey = mJSONObject.optString("SDK_AD_APPKEY");
            // The app key is a secret, so only whether it is set gets logged
            Log.e("OtherClass", "uid=" + uid + ",appid=" + appId + ",appkey=" + (appKey.length() > 0 ? "***" : ""));
            AdSdkHelper.getInstance().init(app, appId, uid, appKey);
            return;
        }
        Log.e("OtherClass", "LCAO渠道参数读取错误");
    }

    public void Ad() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The ad id comes from the AliAdId config entry, which again requires the
                // two-argument init; dismissal is ignored, while failure and success are only
                // logged.
                new Interstitial(OtherClass.mActivity, OtherClass.mJSONObject.optString("AliAdId"), new InterstitialListener() {
                    public void onInterstitialDismiss() {
                    }

                    public void onInterstitialRequestFailed(String message) {
                        Log.e("OtherClass", "-----onInterstitialRequestFailed:" + message);
                    }

                    public void onInterstitialShowSuccess(String message) {
                        Log.e("OtherClass", "-----onInterstitialShowSuccess:" + message);
                    }
                });
            }
        });
    }

    public void pay(String imei, String productName, String price, LcaoPayCallback callback) {
        Log.i("OtherClass", "productName:" + productName + ",price:" + price);
        // Every request fails with a fixed message after logging the name and price; the callback
        // must be non-null.
        callback.payFaild("没有合适的计费方式");
    }

    /**
     * Builds an order for one product with the app id, a fixed app user id and the given price,
     * and produces the transdata string using the private key read in init(Activity).
     */
    private String getTransdata(int waresid, float price, String cporderid) {
        FenteNixOrderUtils fenteNixOrderUtils = new FenteNixOrderUtils();
        fenteNixOrderUtils.setAppid(iappID);
        fenteNixOrderUtils.setWaresid(waresid);
        fenteNixOrderUtils.setCporderid(cporderid);
        fenteNixOrderUtils.setAppuserid("JZQL3");
        fenteNixOrderUtils.setPrice(price);
        return fenteNixOrderUtils.getTransdata(iappPrivateKey);
    }

    public void otherExit(final LcaoExitCallback lcaoExitCallback) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Only the confirm button calls Exit; cancel just closes the dialog, so the
                // callback may never run.
                Dialog alertDialog = new AlertDialog.Builder(OtherClass.mActivity).setMessage("是否确定退出游戏").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        lcaoExitCallback.Exit();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create();
                alertDialog.show();
            }
        });
    }

    /**
     * The lifecycle hooks are no-ops.
     */
    public void onResume() {
    }

    public void onPuase() {
    }

    public void onDestroy() {
    }

    /**
     * The toast needs mActivity set by init(Activity); msg is final so the posted runnable can
     * capture it.
     */
    public void ShowTips(final String msg) {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(OtherClass.mActivity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
