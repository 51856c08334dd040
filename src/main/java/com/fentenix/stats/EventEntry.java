/*
 * Turns one tracked event into a single newline-terminated JSON line for a log. It adds the
 * current session id from DeviceInfoHolder and a timestamp taken when toLogLine runs, not when the
 * entry was built.
 */
package com.fentenix.stats;

import android.util.Log;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.fentenix.device.DeviceInfoHolder;

public class EventEntry {
    public String label;
    public String eventId;
    public String remark;
    public Map data;
    private String groupId;

    public EventEntry(String eventId, String groupId, Map data) {
        this.label = "";
        this.remark = "";
        // A null event id becomes an empty string, since JSONObject.put with a null value would
        // drop the eventId key.
        this.eventId = eventId == null ? "" : eventId;
        this.data = data;
        this.groupId = groupId;
    }

    public String toLogLine() {
        JSONObject result = null;
        JSONObject object = new JSONObject();
        DeviceInfoHolder holder = DeviceInfoHolder.getInstance();
        try {
            object.put("sessionId", holder.getSessionId());
            object.put("eventId", this.eventId);
            object.put("groupID", this.groupId);
            object.put("occurTime", System.currentTimeMillis());
            if (this.data != null) {
                JSONObject eventData = new JSONObject();
                // Keys are cast to String, so a map with other key types throws
                // ClassCastException; a null map omits eventData entirely.
                for (Map.Entry entry : (Set<Map.Entry>) this.data.entrySet()) {
                    eventData.put((String) entry.getKey(), entry.getValue());
                }
                object.put("eventData", eventData);
            }
            result = object;
        } catch (JSONException e) {
            Log.e("EventEntry", "to jason fail why?", e);
        }
        // On JSONException the result stays null and no line is produced.
        if (result == null) {
            return null;
        }
        return result.toString() + "\n";
    }
}
