package com.vellalia;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * The pay list, read from assets/payconf.json: each code's Name and Money.
 */
public class Constant {

	private static JSONObject payConf = new JSONObject();

	public static void getPayConf(Context context) {
		try (InputStream in = context.getAssets().open("payconf.json");
				Scanner scanner = new Scanner(in, "UTF-8")) {
			payConf = new JSONObject(scanner.useDelimiter("\\A").next());
		} catch (Exception e) {
			Log.e("Constant", "pay list not read", e);
		}
	}

	/** The code's entry; an empty map for an unknown code. */
	public static HashMap<String, String> getPayCode(String code) {
		HashMap<String, String> entry = new HashMap<String, String>();
		JSONObject conf = payConf.optJSONObject(code);
		if (conf != null) {
			for (Iterator<String> keys = conf.keys(); keys.hasNext();) {
				String key = keys.next();
				entry.put(key, conf.optString(key));
			}
		}
		return entry;
	}
}
