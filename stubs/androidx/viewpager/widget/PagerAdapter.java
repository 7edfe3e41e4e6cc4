package androidx.viewpager.widget;

import androidx.fragment.app.Fragment;
import android.app.FragmentManager;

/**
 * Stand-in for the fragment pager adapter base (not served here): the page count, the titles and
 * the fragment of each page, added to the pager through the given fragment manager.
 */
public abstract class PagerAdapter {
    final FragmentManager fragmentManager;

    protected PagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public abstract CharSequence getPageTitle(int position);
}
