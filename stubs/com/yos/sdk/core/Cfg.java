/*
 * Stand-in for the Yos ad SDK's config.
 */
package com.yos.sdk.core;

public class Cfg {
    public String mChannelID;
}
