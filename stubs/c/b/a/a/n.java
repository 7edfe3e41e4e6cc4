package c.b.a.a;

import com.android.volley.toolbox.StringRequest;

/**
 * Stand-in for Volley's StringRequest under its short name: a GET for a string, made by the served
 * Volley.
 */
public class n extends StringRequest implements c.b.a.q {

    public n(String url, c.b.a.s.b<String> listener, c.b.a.s.a_2 errorListener) {
        super(url, listener::a, error -> errorListener.a(new c.b.a.x(error)));
    }

    @Override
    public c.b.a.q a(boolean shouldCache) {
        setShouldCache(shouldCache);
        return this;
    }
}
