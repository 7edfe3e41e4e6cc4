package androidx.fragment.app;

/**
 * Stand-in for AndroidX's Fragment (not served here): the platform Fragment, whose lifecycle calls
 * (onCreateView, onActivityCreated, onResume) and getActivity, getResources and startActivity the
 * pages use. A plain instance has no view.
 */
public class Fragment extends android.app.Fragment {
}
