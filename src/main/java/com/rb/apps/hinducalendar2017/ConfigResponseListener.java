package com.rb.apps.hinducalendar2017;

import com.android.volley.Response;

class ConfigResponseListener implements Response.Listener<String> {
    final MainActivity owner;

    ConfigResponseListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void onResponse(String response) {

        // The whole response text is the config JSON.
        owner.processConfigJson(response);
    }
}
