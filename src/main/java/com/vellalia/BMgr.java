/*
 * Routes purchase requests from the Cocos2d-x Lua layer to operator billing or the Lcao SDK and
 * returns results to Lua. The constructor reads the SIM's IMSI and serial once, derives an
 * operator code, loads the pay configuration and starts the Wo or MM billing module when enabled.
 * pay stores the request in static fields and picks a channel on the UI thread. Outcomes flow
 * through mLcaoPayCallback to MainActivity, and callBack sends a JSON result to the stored Lua
 * function on the GL thread.
 */
package com.vellalia;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import com.evnetra.sdk.LcaoSDK;
import com.evnetra.sdk.callback.LcaoPayCallback;
import com.vellalia.ops.mm.MMPay;
import com.vellalia.ops.wo.WoPay;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class BMgr 
{	
	public static Cocos2dxActivity activity;
	
	/**
	 * Request fields are static and hold one request: a second pay before callBack overwrites the
	 * code, random number and Lua handle of the first.
	 */
	static int luaPayCallbackFunction = 0;
	static String payCode;
	static int randNum;
	private static String imei = null;
	private static String imsi = null;
	/**
	 * Defaults to 5 until the constructor maps the IMSI; getOperatorByImsi returns 5, 2, 4 or 99.
	 */
	private static int operator = 5;
	private static int init_ = 0; // SDK是否成功
	
	public BMgr(Cocos2dxActivity mActivity){
		
		BMgr.activity = mActivity;	
		
		// getImsi caches the value, so the next call returns it without asking TelephonyManager
		// again.
		operator = getOperatorByImsi(getImsi(BMgr.activity));
		getImsi(BMgr.activity);
		getImei(BMgr.activity);
		
		// Set to 1 unconditionally, before the pay configuration loads.
		init_ = 1;
		
		Constant.getPayConf(BMgr.activity);
		initOtherOpPay();
	}
	
	public void initOtherOpPay(){
		// Only codes 2 and 5 start an operator module, and only when the config flag is exactly
		// the string "true".
		if ( operator == 2) {//如果是联通卡
			String woBool = com.evnetra.sdk.Constant.get("isWoPay");
			if (woBool != null) {
				if ("true".equals(woBool)) {//已开通沃计费
					new WoPay(activity);
				}
			}
		}else if (operator == 5) {//如果是移动卡
			String mmBool = com.evnetra.sdk.Constant.get("isMMPay");
			if (mmBool != null) {
				if ("true".equals(mmBool)) {//已开通移动计费
					new MMPay(activity);
				}
			}
		}
	}
	
	public static void pay(final String code,final int rand, final int luaCallbackFunction,final int payType )
	{
		payCode = code;
		randNum = rand;
		luaPayCallbackFunction = luaCallbackFunction;
		
        Log.e("TAG", "----code--"+code);
        
    	activity.runOnUiThread(new Runnable()
    	{
			@Override
			public void run() {
				
				
				Log.e("TAG","----payType:"+payType);
				
				
				HashMap<String, String> payConf = Constant.getPayCode(code);
				
				// getPayCode's map is judged by its toString. An empty HashMap prints "{}", length
				// 2, which is treated as an unknown code and fails the purchase.
				if (Constant.getPayCode(code).toString().length() < 10) {
					Toast.makeText(activity, "游戏传来code不对，找游戏改Code:" + code, Toast.LENGTH_LONG).show();
					MainActivity.buyFaid();
				} else {
					// payType 99 forces the SIM-less SDK path even when an IMSI is present.
					if ("".equals(BMgr.getImsi()) || BMgr.getImsi() == null || payType == 99) {//没卡计费
						Log.e("TAG", "----无卡支付code:"+code);
						LcaoSDK.SdkPay(Constant.getPayCode(code), mLcaoPayCallback);
					} else{// 有卡计费
						String mbPrice = payConf.get("Money");
						// Wo or MM is used only if the matching module accepts the configured
						// Money value; otherwise the SIM path of LcaoSDK runs.
						if (operator == 2 && WoPay.canPay(mbPrice)) { //联通
							Log.e("TAG", "--Wo--有卡支付code:"+code);
							WoPay.doPay(mLcaoPayCallback);
						}else if(operator == 5 && MMPay.canPay(mbPrice)){
							Log.e("TAG", "--MM--有卡支付code:"+code);
							MMPay.doPay(mLcaoPayCallback);
						}else{//其他移动、电信等
							Log.e("TAG", "----有卡支付code:"+code);
							LcaoSDK.SIMPay(Constant.getPayCode(code), mLcaoPayCallback);
						}
					}
				}
				
				
			}
    	});
    }
	
	
	public static void pay(final String code,final int rand, final int luaCallbackFunction )
	{
		payCode = code;
		randNum = rand;
		luaPayCallbackFunction = luaCallbackFunction;
		
    	activity.runOnUiThread(new Runnable()
    	{
			@Override
			public void run() {
				if (Constant.getPayCode(code).toString().length() < 10) {
					Toast.makeText(activity, "游戏传来code不对，找游戏改Code:" + code, Toast.LENGTH_LONG).show();
					MainActivity.buyFaid();
				} else {
					if ("".equals(BMgr.getImsi()) || BMgr.getImsi() == null ) {//没卡计费
						Log.e("TAG", "----无卡支付code:"+code);
						LcaoSDK.SdkPay(Constant.getPayCode(code), mLcaoPayCallback);
					} else{// 有卡计费
						Log.e("TAG", "----有卡支付code:"+code);
						LcaoSDK.SIMPay(Constant.getPayCode(code), mLcaoPayCallback);
					}
				}
				
				
				
			}
    	});
	}
	
	public static void callBack(final int resultCode){

    	activity.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				HashMap<String, Object> data = new HashMap<String, Object>();
  				data.put("result", resultCode);
  				data.put("operator", operator);
  				data.put("payType", payCode);
  				data.put("randNum", randNum);
  				
  				String result = AUtils.map2Json(data);
  				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaPayCallbackFunction, result);
  				// The Lua handle is released after one call, so each stored handle delivers one
  				// result.
  				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaPayCallbackFunction);
			}
    	});
	}	
	
	private static final LcaoPayCallback mLcaoPayCallback = new LcaoPayCallback(){


		@Override
		public void paySusses() {
			try {
				// Each outcome waits 500 ms on the calling thread before notifying MainActivity;
				// an interrupt skips the notification.
				Thread.sleep(500);
				MainActivity.buySuccess();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}

		@Override
		public void payFaild(String res) {
			try {
				Thread.sleep(500);
				MainActivity.buyFaid();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}

		@Override
		public void payCancel() {
			try {
				Thread.sleep(500);
				MainActivity.buyCancel();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
		
	};
	
	private static String getImei(Context context) {
		if (imei == null || imei.trim().length() <= 0) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getSimSerialNumber();
		}
		return imei;
	}

	private static String getImsi(Context context) {
		if (imsi == null || imsi.trim().length() <= 0) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = tm.getSubscriberId();
		}
		return imsi;
	}
	
	private int getOperatorByImsi(String imsi) {
		if (imsi != null) {
			// Example: an IMSI starting "46001" matches the second group and yields 2; null or any
			// unlisted prefix gives 99.
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007") || imsi.startsWith("46020")) {
				return 5;
			} else if (imsi.startsWith("46001") || imsi.startsWith("46006")
					|| imsi.startsWith("46009")) {
				return 2;
			} else if (imsi.startsWith("46003") || imsi.startsWith("46005")
					|| imsi.startsWith("46011")) {
				return 4;
			}
		}
		
		return 99;
	}
	
	public static int getOperator() {
		return operator;
	}
	
	/**
	 * Returns "" rather than null when no IMSI was read.
	 */
	public static String getImsi(){
		return imsi==null?"":imsi;
	}

	public static String getImei(){
		return imei==null?"":imei;
	}
	
	public static int isPayInit(){
		return BMgr.init_;
	}

}
