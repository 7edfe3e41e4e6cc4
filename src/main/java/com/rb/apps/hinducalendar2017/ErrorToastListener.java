package com.rb.apps.hinducalendar2017;

import android.widget.Toast;

class ErrorToastListener implements c.b.a.s.a_2 {
    final MainActivity owner;

    ErrorToastListener(MainActivity o) {
        owner = o;

    }

    @Override
    public void a(c.b.a.x error) {

        // Every error shows the same short toast, and the error's details are not shown.
        Toast.makeText(owner.getApplicationContext(), "Some error occurred!!", Toast.LENGTH_SHORT).show();
    }
}
