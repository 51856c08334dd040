/*
 * Initializes the Yos SDK once and exposes, through isUUMob, whether that initialization finished.
 * Init stores the activity and builds the single instance. Its constructor reads the channel id
 * from the manifest meta-data into a Cfg, passes the Cfg to YosManager, then calls ism and itd.
 * itd receives the listener whose notifyInitDone sets isUUMob.
 */
package com.evnetra.sdk.ad.yos;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.yos.sdk.core.Cfg;
import com.yos.sdk.core.IStdListener;
import com.yos.sdk.core.YosManager;

public class YosAd {
	
	private static Activity mActivity = null;
	private static YosAd mYosAd = null;
	
	public static boolean isUUMob = false;
	private static IStdListener initListener = new IStdListener() {
        @Override
        public void notifyInitDone() {
        	YosAd.isUUMob = true;
        }
        
        @Override
        public void notifyFirstInit()
        {
        }
        
        @Override
        public void notifyPreInitDone()
        {
        }
        
        @Override
        public void notifyInitFail()
        {
        }
    };


	private YosAd() {
		
		isUUMob = false;
		Cfg config = new Cfg();
        config.mChannelID = "0";
        try {
            ApplicationInfo ainfo = mActivity.getBaseContext()
                    .getPackageManager().getApplicationInfo(
                            mActivity.getBaseContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            // If the meta-data bundle is absent, the exception is caught and the channel id stays
            // "0"; a missing key leaves it null.
            config.mChannelID = ainfo.metaData.getString("yos_ChannelID");

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        YosManager.setConfig(mActivity, config);
        YosManager.ism(mActivity,
                "YOUR_ISM_APP_ID", "YOUR_ISM_APP_KEY");
        YosManager.itd(mActivity,
                "YOUR_ITD_APP_ID", "YOUR_ITD_APP_KEY", YosAd.initListener);
	}
	
	public static void Init(Activity activity){
		// Only the first call takes effect; later activities are ignored.
		if (mYosAd == null) {
			mActivity = activity;
			mYosAd = new YosAd();
		}
	}

	
	/**
	 * Init must have run first, since mActivity is read here.
	 */
	public static void AdShow(final String AdId){
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (AdId != null && !"".equals(AdId)) {		
					Log.e("LCAO", "----展示阿里云旗下其他广告");
				}else {
					Log.e("LCAO", "----进来广告,广告参数为空");
				}
			}
		});
	}
}
