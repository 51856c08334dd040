/*
 * Stand-in for the FenteNix pay SDK's order builder. getTransdata gives the order's fields as
 * plain text; nothing is signed here.
 */
package com.fentenix.sdk.main;

import org.json.JSONException;
import org.json.JSONObject;

public class FenteNixOrderUtils {

    private final JSONObject order = new JSONObject();

    public void setAppid(String appid) {
        put("appid", appid);
    }

    public void setWaresid(int waresid) {
        put("waresid", waresid);
    }

    public void setCporderid(String cporderid) {
        put("cporderid", cporderid);
    }

    public void setAppuserid(String appuserid) {
        put("appuserid", appuserid);
    }

    public void setPrice(float price) {
        put("price", price);
    }

    public String getTransdata(String privateKey) {
        return order.toString();
    }

    private void put(String key, Object value) {
        try {
            order.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }
}
