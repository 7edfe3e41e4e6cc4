package c.b.a;

/**
 * Stand-in for Volley's Response callbacks under their short names.
 */
public class s {

    /** Response listener. */
    public interface b<T> {
        void a(T response);
    }

    /** Error listener. */
    public interface a_2 {
        void a(x error);
    }
}
