/*
 * Serialises a string-keyed map to JSON text through org.json's JSONObject.
 */
package com.vellalia;

import java.util.HashMap;

import org.json.JSONObject;

public class AUtils {

	public static String map2Json(HashMap<String, Object> map) {
		return new JSONObject(map).toString();
	}
}
