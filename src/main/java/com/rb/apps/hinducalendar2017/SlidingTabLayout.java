/*
 * A scrolling tab strip bound to a ViewPager. setCustomTabView, setDistributeEvenly and
 * setOnPageChangeListener must be called before setViewPager, which builds one tab view per
 * adapter page from the titles. A tap only sets the pager's page, and the pager's onPageSelected
 * callback then moves the indicator, marks the matching tab selected, scrolls the strip to it and
 * forwards the position. Selection therefore flows one way, from the pager to the strip.
 */
package com.rb.apps.hinducalendar2017;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tab titles above a {@link ViewPager}. A tap on a tab selects its page, and
 * a page change moves the strip's indicator and is passed on to the listener given here.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the indicator colour of each tab position.
     */
    public interface TabColorizer {
        int getColor(int position);
    }

    /**
     * The only child of this scroll view. The tabs are its children in page order, so a child's
     * index equals its page position.
     */
    private final SlidingTabStrip tabStrip;
    /**
     * Stays zero until setCustomTabView is called, and setViewPager inflates it, so the order of
     * those calls matters.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    /**
     * May be null; it is checked before forwarding. Only onPageSelected reaches it, and a later
     * call to the setter replaces it.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the evenly distributed tabs stretch over the whole width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * The ids are read only inside setViewPager, so changing them afterwards leaves the existing
     * tabs as they are.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Builds one tab per page of the pager's adapter, so the pager must have its adapter already.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new InternalViewPagerListener());
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            TextView tabTitleView = tabView.findViewById(tabViewTextViewId);
            tabTitleView.setText(viewPager.getAdapter().getPageTitle(i));
            if (distributeEvenly) {
                // Width 0 with weight 1 splits the width equally. For example, five tabs on a
                // 1000px strip get 200px each.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            tabView.setOnClickListener(new TabClickListener(i));
            // Marks the starting tab here because the pager fires no onPageSelected for the page
            // it already shows.
            tabView.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tabView);
        }
        tabStrip.setScrollPosition(viewPager.getCurrentItem(), 0f);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            tabStrip.setScrollPosition(position, 0f);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(i == position);
            }
            View selectedTab = tabStrip.getChildAt(position);
            // Scrolls so the selected tab's left edge sits at the strip's left edge, as far as the
            // scroll range allows.
            smoothScrollTo(selectedTab.getLeft(), 0);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        private final int position;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // If the tapped tab is already the current page, the pager reports no selection, so
            // nothing in the strip changes.
            viewPager.setCurrentItem(position);
        }
    }
}
