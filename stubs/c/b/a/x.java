package c.b.a;

import com.android.volley.VolleyError;

/**
 * Stand-in for VolleyError under its short name: the served Volley's error.
 */
public class x extends VolleyError {

    public x(VolleyError cause) {
        super(cause);
    }
}
