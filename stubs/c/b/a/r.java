package c.b.a;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Stand-in for Volley's RequestQueue under its short name; it hands on to the served Volley.
 */
public class r {
    private final RequestQueue queue;

    public r(RequestQueue queue) {
        this.queue = queue;
    }

    /** Adds a request. */
    public q a(q request) {
        queue.add((Request<?>) request);
        return request;
    }
}
