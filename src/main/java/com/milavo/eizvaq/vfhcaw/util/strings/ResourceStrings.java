package com.milavo.eizvaq.vfhcaw.util.strings;

/**
 * Stands for the strings that the shell hides from a reader. Nothing is decoded here: decode gives
 * back its first argument as it is.
 */
public final class ResourceStrings {

    public static String decode(String encoded, String key) {
        return encoded;
    }
}
