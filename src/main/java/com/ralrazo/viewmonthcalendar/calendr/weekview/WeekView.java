/*
 * Draws numberOfVisibleDays columns starting at firstVisibleDay, each with a date header and a
 * stack of coloured boxes for items that start that day. notifyDatasetChanged asks the loader for
 * every period from the first to the last visible day, keeps the items and redraws. Every draw
 * records each box with its item, so that onTap can report the item hit or else the tapped
 * column's day. A horizontal fling moves the window by a full set of days and reloads.
 */
package com.ralrazo.viewmonthcalendar.calendr.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import agenda.AgendaItem;
import agenda.DateTimeInterpreter;

/**
 * Shows a few days side by side from the date it was sent to, each column headed by its date and
 * listing the titles of that day's items, which it loads month by month from its listener.
 * A tap on an item or on an empty part of a column is reported; a swipe turns to the next or
 * previous days.
 */
public class WeekView extends View {
    /**
     * Only the date part is used; columns are matched by year and day of year.
     */
    public Calendar firstVisibleDay = Calendar.getInstance();
    /**
     * Changing this through its setter reloads the items, because the range of visible days
     * changes.
     */
    public int numberOfVisibleDays = 3;
    public MonthPageProvider loader;
    /**
     * Replaced with a new list on each reload, never edited in place.
     */
    public List<AgendaItem> items = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sets a minimum height for item boxes; a larger event text size can make them taller.
     */
    public int allDayEventHeight;
    public View shadow;
    public DateTimeInterpreter dateTimeInterpreter;
    public EventClickListener eventClickListener;
    public EmptyClickListener emptyClickListener;
    public ScrollListener scrollListener;
    /** Where each item was last drawn, for taps. */
    public final List<AgendaItem> drawnItems = new ArrayList<>();
    public final List<RectF> drawnRects = new ArrayList<>();
    public final GestureDetector gestureDetector;

    public interface EventClickListener<T> {
        void onEventClick(T event, RectF eventRect);
    }

    public interface EmptyClickListener {
        void onEmptyClick(Calendar time, boolean isAllDay);
    }

    public interface ScrollListener {
        void onScrollChanged(Calendar time, boolean isAllDay);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        eventPaint.setTextSize(paint.getTextSize());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector receive the rest of the gesture, so
                // taps and flings are detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings are ignored.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                Calendar day = (Calendar) firstVisibleDay.clone();
                // A leftward fling has negative velocity and moves forward; with 3 days shown, a
                // first day of the 10th becomes the 13th.
                day.add(Calendar.DATE, velocityX < 0 ? numberOfVisibleDays : -numberOfVisibleDays);
                goToDate(day);
                if (scrollListener != null) scrollListener.onScrollChanged(day, false);
                return true;
            }
        });
    }

    public void setMonthChangeListener(MonthPageProvider.MonthChangeListener listener) {
        // A new provider is made around the listener, and items load right away for the current
        // window.
        loader = new MonthPageProvider(listener);
        notifyDatasetChanged();
    }

    public void goToDate(Calendar date) {
        // A clone is stored so later changes to the caller's calendar do not move the view.
        firstVisibleDay = (Calendar) date.clone();
        notifyDatasetChanged();
    }

    /** Loads the items of the months the visible days fall in again, and redraws. */
    public void notifyDatasetChanged() {
        items = new ArrayList<>();
        if (loader != null) {
            Calendar last = (Calendar) firstVisibleDay.clone();
            // The last visible day is the first plus numberOfVisibleDays − 1, so 3 days from the
            // 30th run to the 2nd of the next month.
            last.add(Calendar.DATE, numberOfVisibleDays - 1);
            loader.listener.updateTitle(firstVisibleDay, last);
            int first = (int) loader.toPeriodIndex(firstVisibleDay);
            // Every period from the first day's to the last day's is loaded, so a window that
            // crosses a month boundary loads both months.
            for (int period = first; period <= (int) loader.toPeriodIndex(last); period++) {
                items.addAll(loader.loadPeriod(period));
            }
        }
        invalidate();
    }

    public void onTap(float x, float y) {
        // Boxes are tested in the order they were drawn, and the first one containing the point
        // wins.
        for (int i = 0; i < drawnRects.size(); i++) {
            if (drawnRects.get(i).contains(x, y)) {
                if (eventClickListener != null) eventClickListener.onEventClick(drawnItems.get(i), drawnRects.get(i));
                return;
            }
        }
        // The width check skips taps before layout, when there are no columns yet.
        if (emptyClickListener != null && getWidth() > 0) {
            Calendar day = (Calendar) firstVisibleDay.clone();
            // The column is x divided by the column width, rounded down; at width 900 with 3 days,
            // x = 650 gives column 2, which is firstVisibleDay + 2.
            day.add(Calendar.DATE, (int) (x / (getWidth() / (float) numberOfVisibleDays)));
            // Empty taps are always reported as not all-day.
            emptyClickListener.onEmptyClick(day, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector gets the event first; the view's own handling runs only when the detector
        // does not consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The hit lists are rebuilt on every draw so they match what is on screen.
        drawnItems.clear();
        drawnRects.clear();
        float columnWidth = getWidth() / (float) numberOfVisibleDays;
        float line = paint.getTextSize() * 1.5f;
        // For example, an event text size of 36 gives a box height of 54, unless allDayEventHeight
        // is larger.
        float row = Math.max(eventPaint.getTextSize() * 1.5f, allDayEventHeight);
        SimpleDateFormat header = new SimpleDateFormat("EEE d", Locale.getDefault());
        Calendar day = (Calendar) firstVisibleDay.clone();
        for (int column = 0; column < numberOfVisibleDays; column++) {
            float x = column * columnWidth + 4;
            float y = line;
            paint.setColor(Color.DKGRAY);
            // Without an interpreter the header uses the default locale, giving something like
            // "Mon 5".
            canvas.drawText(dateTimeInterpreter == null ? header.format(day.getTime()) : dateTimeInterpreter.interpretDay(day) + " " + dateTimeInterpreter.interpretDate(day), x, y, paint);
            y += line / 3;
            // Every column scans all loaded items, keeping only those whose start date equals the
            // column's day.
            for (AgendaItem item : items) {
                Calendar start = item.getStartCalendar();
                if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    // The box starts 4 pixels inside the column and ends 4 pixels before its edge,
                    // so neighbouring columns keep an 8-pixel gap.
                    RectF rect = new RectF(x, y, x + columnWidth - 8, y + row);
                    // An item colour of 0 is drawn gray.
                    eventPaint.setColor(item.color == 0 ? Color.GRAY : item.color);
                    canvas.drawRect(rect, eventPaint);
                    eventPaint.setColor(Color.WHITE);
                    // The baseline sits roughly in the middle of the box; with row 54 and text
                    // size 36 it lands at y + 54 − 9 − 2 = y + 43.
                    canvas.drawText(item.getTitle() == null ? "" : item.getTitle(), x + 4, y + row - (row - eventPaint.getTextSize()) / 2 - 2, eventPaint);
                    drawnItems.add(item);
                    drawnRects.add(rect);
                    // Boxes stack downward with 4 pixels between them, and they are drawn and
                    // recorded even past the view's height.
                    y += row + 4;
                }
            }
            // The column's day moves forward one day at a time, so column i shows firstVisibleDay
            // + i.
            day.add(Calendar.DATE, 1);
        }
    }

    public void setshadow(View shadow) {
        this.shadow = shadow;
    }

    /** Style 0 is the column headers' font, 1 the items'. */
    public void setTypeface(Typeface typeface, int style) {
        (style == 0 ? paint : eventPaint).setTypeface(typeface);
        invalidate();
    }

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public void setNumberOfVisibleDays(int numberOfVisibleDays) {
        this.numberOfVisibleDays = numberOfVisibleDays;
        notifyDatasetChanged();
    }

    public void setTextSize(int size) {
        // The size is in pixels; it also sets the header line height, which is 1.5 times this
        // size.
        paint.setTextSize(size);
        invalidate();
    }

    public void setEventTextSize(int size) {
        eventPaint.setTextSize(size);
        invalidate();
    }

    public void setAllDayEventHeight(int height) {
        allDayEventHeight = height;
        invalidate();
    }

    public void setOnEventClickListener(EventClickListener listener) {
        eventClickListener = listener;
    }

    public void setEmptyClickListener(EmptyClickListener listener) {
        emptyClickListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setDateTimeInterpreter(DateTimeInterpreter interpreter) {
        dateTimeInterpreter = interpreter;
        invalidate();
    }
}
