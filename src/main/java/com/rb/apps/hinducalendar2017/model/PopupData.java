/*
 * Reads one popup object of the remote config's JSON into immutable fields, which
 * PopupManager.show passes on to showMessage. The keys msg, url, type and imageurl are required: a
 * missing key makes getString throw JSONException, so no partly built object ever reaches the
 * caller.
 */
package com.rb.apps.hinducalendar2017.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One popup entry of the remote config. showOk and showClose are optional and false when absent.
 */
public class PopupData {
    private final String msg;
    private final String url;
    private final String type;
    private final String imageurl;
    private final boolean showOk;
    private final boolean showClose;

    public PopupData(JSONObject object) throws JSONException {
        msg = object.getString("msg");
        url = object.getString("url");
        type = object.getString("type");
        imageurl = object.getString("imageurl");
        // optBoolean also gives false for a value that is neither a boolean nor the string "true"
        // or "false".
        showOk = object.optBoolean("showOk");
        showClose = object.optBoolean("showClose");
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getImageurl() {
        return imageurl;
    }

    public boolean isShowOk() {
        return showOk;
    }

    public boolean isShowClose() {
        return showClose;
    }
}
