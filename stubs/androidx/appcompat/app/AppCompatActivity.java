package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for AppCompat's AppCompatActivity (not served here): the fragment activity stand-in
 * with the platform's own window features and theme.
 */
public class AppCompatActivity extends FragmentActivity {
}
