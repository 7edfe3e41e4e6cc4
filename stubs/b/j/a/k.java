package b.j.a;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentActivity (not served here): the platform Activity,
 * whose own fragment manager serves as the support one.
 */
public class k extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
