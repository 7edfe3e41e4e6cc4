package c.b.a.a;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Stand-in for Volley's toolbox entry under its short name; it hands on to the served Volley.
 */
public class o {

    /** A new started request queue. */
    public static c.b.a.r a(Context context) {
        return new c.b.a.r(Volley.newRequestQueue(context));
    }
}
