package com.github.sundeepk.compactcalendarview.b;

/**
 * Stand-in for the calendar library's Event (not served here): a colour, a time and the data shown
 * for it.
 */
public class a_2 {
    private final int color;
    private final long timeInMillis;
    private final Object data;

    public a_2(int color, long timeInMillis, Object data) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }

    public int getColor() {
        return color;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    /** The data. */
    public Object b() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
