/*
 * Keeps the pages within one of the current page alive and shows only the current one by setting
 * view visibility, where AndroidX lays pages side by side and scrolls between them.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for AndroidX's ViewPager (not served here). It shows the current page, keeps the pages
 * within the offscreen limit of it alive in this view and removes the others. A
 * horizontal swipe moves one page.
 */
public class ViewPager extends FrameLayout {
    private static final int OFFSCREEN_PAGE_LIMIT = 1;

    private final Map<Integer, Object> pages = new TreeMap<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private PagerAdapter adapter;
    private int currentItem;
    private float downX;

    /**
     * Only onPageSelected is offered; the AndroidX listener also has onPageScrolled and
     * onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // An index out of range is ignored here, where AndroidX clamps it to the first or last
        // page.
        if (item == currentItem || item < 0 || item >= adapter.getCount()) {
            return;
        }
        currentItem = item;
        populate();
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        for (int i = 0; i < adapter.getCount(); i++) {
            boolean keep = Math.abs(i - currentItem) <= OFFSCREEN_PAGE_LIMIT;
            if (keep && !pages.containsKey(i)) {
                pages.put(i, adapter.instantiateItem(this, i));
            } else if (!keep && pages.containsKey(i)) {
                adapter.destroyItem(this, i, pages.remove(i));
            }
        }
        adapter.finishUpdate(this);
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            for (Map.Entry<Integer, Object> page : pages.entrySet()) {
                if (adapter.isViewFromObject(view, page.getValue())) {
                    view.setVisibility(page.getKey() == currentItem ? VISIBLE : GONE);
                }
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            setCurrentItem(currentItem + (event.getX() < downX ? 1 : -1));
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onInterceptTouchEvent(event);
        return true;
    }
}
