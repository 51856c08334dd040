/*
 * Reads device, network, SIM and location values from Android system services and from Build
 * constants, one getter per value. One shared instance is made on first use, so its random session
 * id stays the same for as long as that instance lives. Each getter that reaches a system service,
 * the content resolver or resources goes through the static application context, so those getters
 * throw NullPointerException before setContext has run. The Build, time-zone, disk and session-id
 * getters need no context.
 */
package com.fentenix.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;

import java.util.TimeZone;
import java.util.UUID;

/**
 * Reads the device's values for stats. setContext must be called first, with any context of the
 * app; its application context is kept.
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceInfoHolder {
    // Only the application context is stored, so keeping it in a static field does not hold on to
    // an activity.
    private static Context context;
    private static DeviceInfoHolder instance;
    // Made once per instance, so every caller of getInstance sees the same id.
    private final String sessionId = UUID.randomUUID().toString();

    public static void setContext(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static DeviceInfoHolder getInstance() {
        // Created lazily on the first call; later calls return that same object.
        if (instance == null) {
            instance = new DeviceInfoHolder();
        }
        return instance;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceId() {
        return telephony().getDeviceId();
    }

    public String getImsi() {
        return telephony().getSubscriberId();
    }

    /** The GSM cell the phone is on, or null when it is on none. */
    public GsmCellLocation getCellLocation() {
        // instanceof is false for null as well as for a non-GSM cell, so both cases give null.
        CellLocation cell = telephony().getCellLocation();
        return cell instanceof GsmCellLocation ? (GsmCellLocation) cell : null;
    }

    public String getMac() {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }

    public String getScreen() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A display 1080 pixels wide and 1920 high gives "1080*1920", width first.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /** The active network's type name, "" when there is none. */
    public String getNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network == null ? "" : network.getTypeName();
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getCpuAbi() {
        return Build.CPU_ABI;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDisplayName() {
        return Build.DISPLAY;
    }

    public String getTerminalId() {
        return Build.SERIAL;
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /** Free bytes on the data partition. */
    public long getDiskSpace() {
        // Counts the bytes that StatFs reports as available to this app on the file system of the
        // data directory.
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }

    /** The last known location of any enabled provider; null when there is none or it is not allowed. */
    public Location getLocation() {
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only enabled providers are asked, and the first one in the returned order that has a
            // fix wins, so no provider is preferred over another.
            for (String provider : locations.getProviders(true)) {
                Location location = locations.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }
}
