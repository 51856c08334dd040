/*
 * Builds seven public static string-to-string maps once, while the class is being initialized, and
 * offers one case-insensitive comparison of two decoded strings. Every key and value comes from
 * ResourceStrings.decode, so the tables hold whatever that method returns at load time. The fields
 * are final, so the map references can't be replaced, but the maps are ordinary HashMaps whose
 * contents any caller can still change. An exception from decode inside the static block aborts
 * class initialization, and the class then stays unusable for the rest of the process.
 */
package com.milavo.tables;

import com.milavo.annotations.ClassMarker;
import com.milavo.eizvaq.vfhcaw.util.strings.ResourceStrings;
import java.util.HashMap;
import java.util.Map;

/** 
 * String lookup tables, filled once when the class is loaded.
 */
@ClassMarker
public class StringMaps {

	/**
	 * Created at its declaration, unlike the other six maps, which the static block must assign
	 * before their first put, because Java rejects reading a blank final field before it is
	 * assigned.
	 */
	public static final Map<String, String> nativeAdMethods = new HashMap<>();
	public static final Map<String, String> bannerMethods;
	public static final Map<String, String> interstitialMethods;
	public static final Map<String, String> rewardMethods;
	public static final Map<String, String> nativeMethods;
	public static final Map<String, String> fullScreenMethods;
	public static final Map<String, String> videoMethods;
	
	static {
		
		// A HashMap keeps only the last value stored under a repeated key, so these four puts give
		// from one to four entries, depending on whether the decoded keys collide.
		nativeAdMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeAdMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeAdMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeAdMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		
		// Each remaining map follows the same order: assign the field, then fill it. Swapping
		// those two steps would not compile.
		bannerMethods = new HashMap<>();
		
		bannerMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		bannerMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		bannerMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		bannerMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		bannerMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		interstitialMethods = new HashMap<>();
		
		interstitialMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		interstitialMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		interstitialMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		interstitialMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		interstitialMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		interstitialMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		rewardMethods = new HashMap<>();
		
		rewardMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		rewardMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		rewardMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		rewardMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		rewardMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		rewardMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		nativeMethods = new HashMap<>();
		
		nativeMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		nativeMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		fullScreenMethods = new HashMap<>();
		
		// Seven puts give at most seven entries; any decoded keys that repeat reduce the count,
		// and the later value wins.
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fullScreenMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		
		videoMethods = new HashMap<>();
		
		// Seven puts, as for fullScreenMethods, so this map also ends with between one and seven
		// entries.
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		videoMethods.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

	}
	
	/**
	 * Decodes both operands on every call rather than caching them, and compares without regard to
	 * case, so results that differ only in letter case still return true.
	 */
	public static final boolean matches() {
		return ResourceStrings.decode("", "").equalsIgnoreCase(ResourceStrings.decode("", ""));
	}
}
