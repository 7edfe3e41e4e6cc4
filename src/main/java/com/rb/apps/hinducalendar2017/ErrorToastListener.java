/*
 * Volley error listener for MainActivity requests: every failure, whatever the VolleyError holds,
 * shows the same short toast through the application context.
 */
package com.rb.apps.hinducalendar2017;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorToastListener implements Response.ErrorListener {
    final MainActivity owner;

    ErrorToastListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Toast.makeText(owner.getApplicationContext(), "Some error occurred!!", Toast.LENGTH_SHORT).show();
    }
}
