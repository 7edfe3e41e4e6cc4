/*
 * Colorizer for the tab strip that ignores the position and reads the accent colour from the
 * owner's resources on every call.
 */
package com.rb.apps.hinducalendar2017;

class TabColorizerListener implements SlidingTabLayout.TabColorizer {
    final MainActivity owner;

    TabColorizerListener(MainActivity o) {
        owner = o;

    }

    /**
     * Every tab's indicator takes the accent colour.
     */
    @Override
    public int getColor(int position) {
        return owner.getResources().getColor(R.color.colorAccent);
    }
}
