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

	public static final Map<String, String> firstMap = new HashMap<>();
	public static final Map<String, String> secondMap;
	public static final Map<String, String> thirdMap;
	public static final Map<String, String> fourthMap;
	public static final Map<String, String> fifthMap;
	public static final Map<String, String> sixthMap;
	public static final Map<String, String> seventhMap;
	
	static {
		
		firstMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		firstMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		firstMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		firstMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		
		secondMap = new HashMap<>();
		
		secondMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		secondMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		secondMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		secondMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		secondMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		thirdMap = new HashMap<>();
		
		thirdMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		thirdMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		thirdMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		thirdMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		thirdMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		thirdMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		fourthMap = new HashMap<>();
		
		fourthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fourthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fourthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fourthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fourthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fourthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		fifthMap = new HashMap<>();
		
		fifthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fifthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fifthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fifthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fifthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		fifthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

		sixthMap = new HashMap<>();
		
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		sixthMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		
		seventhMap = new HashMap<>();
		
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));
		seventhMap.put(ResourceStrings.decode("", ""), ResourceStrings.decode("", ""));

	}
	
	public static final boolean matches() {
		return ResourceStrings.decode("", "").equalsIgnoreCase(ResourceStrings.decode("", ""));
	}
}
