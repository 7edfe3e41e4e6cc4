package c.b.a;

/**
 * Stand-in for Volley's Request under its short name; the request itself is the served Volley's.
 */
public interface q {
    /** Whether the response may be cached. */
    q a(boolean shouldCache);
}
