package com.vellalia;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The pay result reaches Lua through BMgr.callBack: 1 paid, 2 failed,
 * 3 cancelled.
 */
public class MainActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new BMgr(this);
	}

	public static void buySuccess() {
		BMgr.callBack(1);
	}

	public static void buyFaid() {
		BMgr.callBack(2);
	}

	public static void buyCancel() {
		BMgr.callBack(3);
	}
}
