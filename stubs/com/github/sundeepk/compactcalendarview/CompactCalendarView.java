/*
 * Draws a month grid with a header row of weekday letters and picks a day on tap; weeks always
 * start on Sunday here, where the library lets the first weekday be set.
 */
package com.github.sundeepk.compactcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the CompactCalendarView library (not served here): a month grid with today and the
 * selected day circled, the festival days of {@link FestivalDays}
 * in their own colour, and a dot under days that hold events. A tap selects a day.
 */
public class CompactCalendarView extends View {
    private static final String[] WEEKDAYS = {"S", "M", "T", "W", "T", "F", "S"};

    private final Calendar month = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final List<Event> events = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CompactCalendarViewListener listener;

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        /** The shown month changed; the date is its first day. */
        void onMonthScroll(Date firstDayOfNewMonth);
    }

    public interface CompactCalendarAnimationListener {
        void onOpened();

        void onClosed();
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCurrentDate(new Date());
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }

    /** This month view has no open or close animation, so the listener is never called. */
    public void setAnimationListener(CompactCalendarAnimationListener animationListener) {
    }

    public void addEvent(Event event) {
        events.add(event);
        invalidate();
    }

    public void removeAllEvents() {
        events.clear();
        invalidate();
    }

    public void setCurrentDate(Date date) {
        selected.setTime(date);
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
    }

    public Date getFirstDayOfCurrentMonth() {
        return month.getTime();
    }

    public List<Event> getEvents(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        List<Event> found = new ArrayList<>();
        for (Event event : events) {
            Calendar time = Calendar.getInstance();
            time.setTimeInMillis(event.getTimeInMillis());
            if (sameDay(time, day)) {
                found.add(event);
            }
        }
        return found;
    }

    /** Previous month. */
    public void scrollLeft() {
        scrollMonths(-1);
    }

    /** Next month. */
    public void scrollRight() {
        scrollMonths(1);
    }

    private void scrollMonths(int months) {
        month.add(Calendar.MONTH, months);
        selected.setTime(month.getTime());
        invalidate();
        if (listener != null) {
            listener.onMonthScroll(month.getTime());
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Cells before the first day of the month in its first week. */
    private int offset() {
        return (month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 7) % 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(cellHeight * 0.4f);
        for (int i = 0; i < 7; i++) {
            paint.setColor(Color.GRAY);
            canvas.drawText(WEEKDAYS[i], (i + 0.5f) * cellWidth, cellHeight * 0.65f, paint);
        }
        Set<Integer> festivals = FestivalDays.get(String.format("%tY-%<tm", month));
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) month.clone();
        int offset = offset();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int cell = offset + d - 1;
            float x = (cell % 7 + 0.5f) * cellWidth;
            float y = (cell / 7 + 1.5f) * cellHeight;
            boolean isSelected = sameDay(day, selected);
            if (isSelected || sameDay(day, today)) {
                paint.setColor(isSelected ? 0xFF1565C0 : 0xFFBDBDBD);
                canvas.drawCircle(x, y, radius, paint);
            }
            paint.setColor(isSelected ? Color.WHITE
                    : festivals != null && festivals.contains(d) ? 0xFFC62828 : Color.BLACK);
            canvas.drawText(String.valueOf(d), x, y + paint.getTextSize() * 0.35f, paint);
            // A day gets one dot in its first event's colour however many events it holds, where
            // the library can draw several marks.
            List<Event> dayEvents = getEvents(day.getTime());
            if (!dayEvents.isEmpty()) {
                paint.setColor(dayEvents.get(0).getColor());
                canvas.drawCircle(x, y + radius * 0.8f, radius * 0.15f, paint);
            }
        }
    }

    /**
     * Only a lifted finger over a day counts; a horizontal swipe never changes the month here as
     * it does in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        int column = (int) (event.getX() / (getWidth() / 7f));
        int row = (int) (event.getY() / (getHeight() / 7f)) - 1;
        int d = row * 7 + column - offset() + 1;
        if (row >= 0 && d >= 1 && d <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            selected.setTime(day.getTime());
            invalidate();
            if (listener != null) {
                listener.onDayClick(day.getTime());
            }
        }
        return true;
    }
}
