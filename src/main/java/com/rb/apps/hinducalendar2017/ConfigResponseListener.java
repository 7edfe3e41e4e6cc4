package com.rb.apps.hinducalendar2017;

class ConfigResponseListener implements c.b.a.s.b<String> {
    final MainActivity owner;

    ConfigResponseListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void a(String response) {

        // The whole response text is the config JSON.
        owner.processConfigJson(response);
    }
}
