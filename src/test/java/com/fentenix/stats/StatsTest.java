/*
 * Checks that DeviceInfo turns the values read through DeviceInfoHolder into a JSON object, and
 * that EventEntry writes one JSON object per log line. Robolectric shadows seed the SIM, cell,
 * Android id, last GPS fix and active network. The context is set before each test so the holder
 * can reach system services, and the location switch is static, so it is turned back on after each
 * test.
 */
package com.fentenix.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.fentenix.device.DeviceInfoHolder;

import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setContext() {
        DeviceInfoHolder.setContext(app);
    }

    @After
    public void enableLocation() {
        DeviceInfo.setLocationEnabled(true);
    }

    @Test
    public void deviceInfoReadsTheDevice() throws Exception {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSubscriberId("460001234567890");
        shadowOf(telephony).setDeviceId("860000000000001");
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(4321, 8765);
        shadowOf(telephony).setCellLocation(cell);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.5);
        location.setLongitude(121.25);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, true);
        // The type name is written into the field directly so that getNetwork returns "WIFI".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);

        JSONObject info = DeviceInfo.getInstance().getDeviceInfo();
        assertEquals("460001234567890", info.getString("IMSI"));
        assertEquals("860000000000001", info.getString("deviceId"));
        assertEquals("a1b2c3", info.getString("androidid"));
        assertEquals(android.os.Build.MODEL, info.getString("model"));
        int width = app.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width + "*" + app.getResources().getDisplayMetrics().heightPixels, info.getString("screen"));
        assertEquals("WIFI", info.getString("network"));
        // lac and cell_id come from the GsmCellLocation seeded above with 4321 and 8765.
        assertEquals(4321, info.getInt("lac"));
        assertEquals(8765, info.getInt("cell_id"));
        assertEquals(31.5, info.getDouble("latitude"), 0);
        assertEquals(121.25, info.getDouble("longitude"), 0);

        // With location off, latitude and longitude stay in the object but as empty strings.
        DeviceInfo.setLocationEnabled(false);
        info = DeviceInfo.getInstance().getDeviceInfo();
        assertEquals("", info.getString("latitude"));
        assertEquals("", info.getString("longitude"));
    }

    @Test
    public void deviceInfoLeavesUnknownPlacesBlank() throws Exception {
        JSONObject info = DeviceInfo.getInstance().getDeviceInfo();
        // With no cell or fix seeded, each key still exists with the value ""; getString would
        // throw on a missing key.
        for (String key : new String[]{"lac", "cell_id", "latitude", "longitude"}) {
            assertEquals(key, "", info.getString(key));
        }
    }

    @Test
    public void eventEntryIsOneJsonLine() throws Exception {
        // A null event id is written as "", and the line ends in a newline after the closing
        // brace.
        String line = new EventEntry(null, "g1", Map.of("level", 3)).toLogLine();
        assertTrue(line.endsWith("}\n"));
        JSONObject event = new JSONObject(line);
        assertEquals("", event.getString("eventId"));
        assertEquals("g1", event.getString("groupID"));
        // occurTime must be wall-clock milliseconds within a minute of now.
        assertTrue(System.currentTimeMillis() - event.getLong("occurTime") < 60000);
        assertEquals(3, event.getJSONObject("eventData").getInt("level"));

        // A null eventData is written as JSON null, and both entries carry the same sessionId.
        JSONObject other = new JSONObject(new EventEntry("e2", "g2", null).toLogLine());
        assertEquals("e2", other.getString("eventId"));
        assertEquals(event.getString("sessionId"), other.getString("sessionId"));
        assertTrue(other.isNull("eventData"));
    }
}
