/*
 * Draws a month as a grid of 42 day cells in six week rows, with weekday initials above it, day
 * numbers and event bars, and turns taps into a day selection. setEvents hands in the 42
 * CalendarDay objects in row-major order and schedules a redraw. onMeasure builds every Paint and
 * clears the selection, so it must run before onDraw, and the view system's measure-then-draw
 * order provides that. onDraw computes cellWidth and cellHeight, and onTouchEvent reuses them to
 * map a tap to a cell index. A tap sets the outlined cell, writes the chosen date into
 * MainActivity and may open that day's events there.
 */
package com.ralrazo.viewmonthcalendar.calendr.calndr;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;

import model.CalendarDay;
import model.CalendarEvent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.ralrazo.viewmonthcalendar.calendr.Utility;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.AnimIds;
import res.DrawableIds;
import app.calendar.ResourceIdsB;
import app.calendar.StyleableResourceIds;
import app.calendar.ValueIds;

import date.CalendarDate;

public class JCalendarMonthView extends View {
    public Context context;
    public Paint gridPaint;
    public Paint weekdayPaint;
    public Paint dayPaint;
    public Paint eventPaint;
    public Paint eventTextPaint;
    public Paint bitmapPaint;
    public Paint selectedPaint;
    public Paint borderPaint;
    /**
     * Row-major index of the selected cell, or -1 when nothing is selected; onMeasure resets it
     * and every ACTION_UP below the header sets it.
     */
    public int selectedIndex;

    /**
     * Height in pixels of the band above the grid; every row and cell coordinate is offset by it,
     * and touches above it are ignored.
     */
    public int headerHeight;
    public int weekdayTextSize;
    public int dayTextSize;
    public int eventTextSize;
    public int todayColor;
    public int sundayColor;
    public int weekdayColor;
    public int dayColor;
    public int dimmedDayColor;
    public int eventTopMargin;
    public int gridColor;
    public int gridLineWidth;
    /**
     * Used for any event whose colour is 0.
     */
    public int defaultEventColor = Color.parseColor("#12967B");

    public int month;

    public Rect weekdayBounds;
    public Rect textBounds;
    public Rect dayBounds;

    /**
     * Raw list of CalendarDay objects; onDraw draws days only when it holds exactly 42, read as
     * row * 7 + column, and both onDraw and onTouchEvent cast entries directly.
     */
    public ArrayList events;

    /**
     * Set in each onDraw from the view size and reused by onTouchEvent to map a tap to a cell.
     */
    public float cellHeight;
    public float cellWidth;

    /**
     * Position of the last ACTION_UP, or -1 after a measure.
     */
    public float touchX;
    public float touchY;

    /**
     * Outline of the selected cell, set by a tap and cleared by onMeasure; onDraw strokes it with
     * borderPaint before anything else.
     */
    public RectF selectedRect;
    /**
     * Last icon made by createTintedIcon; onDraw replaces it for each event before drawing it.
     */
    public Bitmap iconBitmap;

    public JCalendarMonthView(Context context) {
        this(context, null);
    }

    public JCalendarMonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCalendarMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // gestureListener is a field initialiser, which runs after super() and before this body,
        // so the detector created next gets a non-null listener.
        this.context = context;
        // Without attributes, every size and colour stays 0.
        gestureHelper = new GestureDetectorCompat(this.context, gestureListener);
        if (attrs == null) {
            return;
        }
        // The defStyleAttr given to the constructor is not passed on here, so values come only
        // from the layout attributes and the theme.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableResourceIds.JCalendarView, 0, 0);
        try {
            // These defaults are plain pixel counts, not density-scaled: a missing
            // calendarHeaderHeight gives 200 px on any screen.
            headerHeight = a.getDimensionPixelSize(StyleableResourceIds.JCalendarView_calendarHeaderHeight, 200);
            weekdayTextSize = a.getDimensionPixelSize(StyleableResourceIds.JCalendarView_weekdayTextSize, 12);
            dayTextSize = a.getDimensionPixelSize(StyleableResourceIds.JCalendarView_dayTextSize, 13);
            eventTextSize = a.getDimensionPixelSize(StyleableResourceIds.JCalendarView_eventTextSize, 11);
            todayColor = a.getColor(StyleableResourceIds.JCalendarView_todayColor, Color.RED);
            sundayColor = a.getColor(StyleableResourceIds.JCalendarView_sundayColor, Color.RED);
            weekdayColor = a.getColor(StyleableResourceIds.JCalendarView_weekdayColor, Color.GRAY);
            dayColor = a.getColor(StyleableResourceIds.JCalendarView_dayColor, Color.GRAY);
            dimmedDayColor = a.getColor(StyleableResourceIds.JCalendarView_dimmedDayColor, Color.GRAY);
            eventTopMargin = a.getDimensionPixelSize(StyleableResourceIds.JCalendarView_eventTopMargin, 25);
            gridColor = a.getColor(StyleableResourceIds.JCalendarView_gridColor, Color.GRAY);
            gridLineWidth = a.getDimensionPixelSize(StyleableResourceIds.JCalendarView_gridLineWidth, 2);
        } finally {
            // The TypedArray goes back to the pool even when a lookup throws, and must not be read
            // after this.
            a.recycle();
        }
    }

    /**
     * The list is kept by reference, so later changes to it show on the next draw; invalidate only
     * schedules that draw.
     */
    public void setEvents(ArrayList events, int month) {
        this.events = events;
        this.month = month;
        this.invalidate();
    }

    /**
     * Created in every constructor path, before the attribute check, so onTouchEvent can always
     * feed it.
     */
    public GestureDetectorCompat gestureHelper;

    @Override
    public boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both divisions are on ints, so the remainder is dropped before the float conversion: a
        // 1080 x 1000 view with a 200 px header gets cellWidth 154 (1078 px used) and cellHeight
        // 133 (800 / 6 = 133.33, 798 px used).
        cellHeight = (this.getHeight() - headerHeight) / 6;
        cellWidth = this.getWidth() / 7;

        // The selection outline goes first, so the grid, day numbers and event bars are painted
        // over it.
        if (selectedRect != null) {
            canvas.drawRoundRect(selectedRect, 15f, 15f, borderPaint);
        }

        // Only horizontal rules are drawn, at headerHeight + i * cellHeight for i from 0 to 5:
        // with the sizes above that is y = 200, 333, 466, 599, 732 and 865.
        float yPos = headerHeight;
        float[] line = new float[4];

        for (int i = 0; i < 7; i++) {
            if (i < 6) {
                line[0] = 0;
                line[1] = yPos;
                line[2] = this.getWidth();
                line[3] = yPos;
                canvas.drawLines(line, gridPaint);
            }
            canvas.drawLines(line, gridPaint);
            yPos += cellHeight;
        }
        String dayLabel;

        // Event rows already taken in each cell by multi-day events that started on earlier days
        int[] extraRowDistance=new int[42];
        // Cells are visited in index order 0 to 41, which the reservation scheme relies on: a
        // multi-day event writes into extraRowDistance for later cells before those cells are
        // reached. A null list or one without exactly 42 days stops the loop, leaving only the
        // grid and the selection on screen.
        for (int row = 0; row < 7; row++) {

            if (events == null || events.size() != 42) {
                break;
            }
            for (int col = 0; col < 7; col++) {
                if (row == 6) {
                    break;
                }
                // Weekday initials, of the day names in the app's language, are drawn once, during
                // the first week row. Column 0 gets todayColor, the same colour used for that
                // column's day numbers.
                if (row == 0) {
                    if (col == 0) {
                        weekdayPaint.setColor(todayColor);
                    } else {
                        weekdayPaint.setColor(weekdayColor);
                    }
                    // weekdayPaint is left-aligned, so half the width of the "S" measured in
                    // onMeasure is subtracted to centre each initial in its column; the baseline
                    // sits 5 px below that letter's height, near the top of the view.
                    canvas.drawText(
                            Utility.dayNamesShort[col].substring(0, 1),
                            (col * cellWidth) + cellWidth / 2 - weekdayBounds.right / 2.0f,
                            weekdayBounds.height() + 5,
                            weekdayPaint);
                }

                // Row-major cell index matching the list order, e.g. row 2, column 3 gives 17.
                int instance = row * 7 + col;
                CalendarDay calendarDay = (CalendarDay) events.get(instance);
                dayLabel = calendarDay.getDay() + "";
                dayPaint.getTextBounds(dayLabel, 0, dayLabel.length(), textBounds);
                float xPos = (col * cellWidth) + (cellWidth / 2);
                // dayYPos lies half a text height above the baseline used to draw the number, i.e.
                // the vertical middle of the digits, and is the centre of the today highlight.
                float dayYPos = headerHeight + (eventTopMargin) + (row * cellHeight) + (textBounds.height() / 2.0f);
                if (calendarDay.isToday()) {
                    // The highlight is a rounded square of side 2 * sqLength around the number's
                    // centre: bounds of 30 x 20 px give sqLength 24 and a 48 px square, with white
                    // digits drawn on top.
                    float sqLength = (float) (Math.max(textBounds.width(), textBounds.height()) * 0.8);
                    dayPaint.setColor(Color.WHITE);
                    if (col == 0) {
                        selectedPaint.setColor(todayColor);
                    } else {
                        selectedPaint.setColor(getResources().getColor(ValueIds.primary));
                    }

                    canvas.drawRoundRect(xPos - sqLength,
                            dayYPos - sqLength,
                            xPos + sqLength,
                            dayYPos + sqLength, 14f, 14f, selectedPaint);

                } else {
                    // Column 0 uses sundayColor for days of other months and todayColor for days
                    // of this month; other columns use dimmedDayColor for other months and
                    // dayColor for this one.
                    if (col == 0) {
                        if (!calendarDay.isCurrentMonth()) {
                            dayPaint.setColor(sundayColor);
                        } else {
                            dayPaint.setColor(todayColor);
                        }
                    } else {
                        if (!calendarDay.isCurrentMonth()) {
                            dayPaint.setColor(dimmedDayColor);
                        } else {
                            dayPaint.setColor(dayColor);
                        }
                    }
                }

                // dayPaint is centre-aligned, so x is the column centre; the baseline is one full
                // text height below the row top plus eventTopMargin.
                canvas.drawText(dayLabel,
                        (col * cellWidth) + (cellWidth / 2),
                        headerHeight + (eventTopMargin) + (row * cellHeight) + textBounds.height(), dayPaint);

                // A day's events form a singly linked list through next; each pass of the loop
                // handles one event, then moves on.
                CalendarEvent event = calendarDay.getFirstEvent();

                // Bars start a second eventTopMargin below the day number's baseline, and each
                // slot below that adds 42 px of bar plus 3 px of gap.
                float initialYPos = headerHeight + (eventTopMargin * 2) + (row * cellHeight) + textBounds.height();
                // eventRowIndex is the vertical slot and starts below slots already taken by
                // earlier multi-day events; eventRowindexes counts only this cell's own events and
                // drives the "+N" cutoff.
                int eventRowIndex = extraRowDistance[instance];
                int eventRowindexes=0;
                while (event != null) {
                    int eventparam = event.daySpan;

                    // A daySpan of 0 is treated as a one-day event.
                    if (eventparam == 0) {
                        eventparam=1;
                    }
                    if (eventparam > 1) {
                        // instance + eventparam is the index just past the last covered cell, and
                        // the event runs into row i once that index reaches i * 7. Example:
                        // instance 12 (row 1, column 5) with span 4 gives 16 >= 14, so it
                        // continues into row 2.
                        int i = row + 1;
                        // Continue a multi-day event onto the following week rows
                        boolean spansNextRow = (instance + eventparam) >= (i * 7);
                        while (spansNextRow && i < 6) {
                            // If the end index falls before the end of row i the continuation is
                            // partial: in the example 16 < 21, and the bar covers 16 - 14 = 2
                            // columns from column 0. Otherwise row i is covered entirely and the
                            // loop moves on to the next row, stopping after row 5.
                            boolean endsInRow = (instance + eventparam) < ((i + 1) * 7);
                            if (endsInRow) {
                                int j = i * 7;
                                RectF rectF = new RectF();
                                // The clip starts gridLineWidth left of the view edge and stops 8
                                // px short of the covered columns, keeping this piece of the bar
                                // inside row i.
                                rectF.left = (0.0f * this.cellWidth) - this.gridLineWidth;
                                rectF.right = (this.cellWidth * ((instance + eventparam) - j)) - 8.0f;
                                rectF.top = this.headerHeight + (i * this.cellHeight);
                                rectF.bottom = this.headerHeight + ((i + 1) * this.cellHeight);
                                canvas.save();
                                canvas.clipRect(rectF);


                                RectF eventRect = new RectF();
                                eventRect.left = rectF.left + 8.0f;
                                if (event.isFullWidth()) {
                                    eventRect.right = rectF.right;
                                } else {
                                    eventRect.right = eventRect.left + 10.0f;
                                }
                                float rowYPos = headerHeight + (eventTopMargin * 2) + (i * this.cellHeight) + textBounds.height();
                                // The continuation's slot comes from extraRowDistance of the row's
                                // first cell, j, at 45 px per slot, so a value of 1 moves the bar
                                // 45 px down.
                                eventRect.top = rowYPos + (extraRowDistance[j] * 42) + (extraRowDistance[j] * 3);
                                eventRect.bottom = eventRect.top + 42.0f;
                                int eventcolor = event.getColor();
                                if (eventcolor == 0) {
                                    eventcolor = this.defaultEventColor;
                                }else{
                                    eventcolor = event.getColor();
                                }
                                // For all-day events and meetings, the three listed colours get
                                // the dark icon with black text and any other colour the light
                                // icon with white text; every other event type gets the dark icon
                                // and black text.
                                if (event.allDay ||
                                        (event.type != null && event.type.equals("meeting"))) {
                                    if (eventcolor == Color.parseColor("#FFC107") || eventcolor == Color.parseColor("#B0B2B5") || eventcolor == Color.parseColor("#E6B403")) {
                                        this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconDark), event.type);
                                        eventTextPaint.setColor(Color.BLACK);
                                    } else {
                                        this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconLight), event.type);
                                        eventTextPaint.setColor(Color.WHITE);
                                    }
                                } else {
                                    this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconDark), event.type);
                                    eventTextPaint.setColor(Color.BLACK);
                                }
                                eventTextPaint.setStrikeThruText(false);
                                eventPaint.setColor(eventcolor);
                                canvas.drawRoundRect(eventRect, 8f, 8f, this.eventPaint);
                                float eventTextXPos = eventRect.left + 5.0f;
                                // A completed task's continuation shows the task drawable, sized
                                // to the text height, before a struck-through title; other events
                                // show only the title, 5 px from the bar's left edge.
                                if (event.getType() != null && event.getType().equals("task") && event.isCompleted()) {
                                    Drawable d1 = AppCompatResources.getDrawable(context, DrawableIds.icTask);
                                    int size = (int) eventTextPaint.getTextSize();
                                    Bitmap bitmap = null;
                                    if (d1 != null) {
                                        bitmap = Bitmap.createBitmap(d1.getIntrinsicWidth(),
                                                d1.getIntrinsicHeight(),
                                                Bitmap.Config.ARGB_8888);
                                        Canvas canvas1 = new Canvas(bitmap);
                                        d1.setBounds(0, 0, size, size);
                                        d1.draw(canvas1);
                                    }
                                    this.eventPaint.setAlpha(128);
                                    this.eventTextPaint.setStrikeThruText(true);
                                    canvas.drawBitmap(bitmap, eventTextXPos, eventRect.centerY() - (size / 2.0f), null);
                                    int i7 = size + 5;
                                    Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                    // Subtracting the mean of ascent (negative) and descent from
                                    // the bar's centre centres the glyphs vertically: ascent -30
                                    // and descent 8 give -11, so the baseline sits 11 px below the
                                    // centre.
                                    float v = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0.0f;
                                    canvas.drawText(event.getTitle(), eventTextXPos + i7, eventRect.centerY() - v, eventTextPaint);
                                } else {
                                    this.eventPaint.setAlpha(255);
                                    this.eventTextPaint.setStrikeThruText(false);
                                    Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                    float v = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0.0f;
                                    canvas.drawText(event.getTitle(), eventRect.left + 5.0f, eventRect.centerY() - v, eventTextPaint);
                                }
                                if ((event.getType() == null || !event.getType().equals("reminder")) || Calendar.getInstance().getTimeInMillis() <= event.getTime()) {
                                    this.eventPaint.setAlpha(255);
                                } else {
                                    this.eventPaint.setAlpha(128);
                                }
                                // restore undoes the clipRect set after save, so later drawing is
                                // not limited to this row.
                                canvas.restore();
                                spansNextRow = false;
                            } else {
                                // Here the event fills row i: the clip spans all seven columns,
                                // the bar is drawn, and i advances so the loop tests the following
                                // row.
                                int j2 = i * 7;
                                RectF rectF = new RectF();
                                rectF.left = (0.0f * this.cellWidth) - this.gridLineWidth;
                                rectF.right = (this.cellWidth * 7) - 8.0f;
                                rectF.top = this.headerHeight + (i * this.cellHeight);
                                rectF.bottom = this.headerHeight + ((i + 1) * this.cellHeight);
                                canvas.save();
                                canvas.clipRect(rectF);


                                RectF eventRect = new RectF();
                                eventRect.left = rectF.left + 8.0f;
                                boolean h = event.isFullWidth();
                                if (h) {
                                    eventRect.right = rectF.right;
                                } else {
                                    eventRect.right = eventRect.left + 10.0f;
                                }
                                float rowYPos = headerHeight + (eventTopMargin * 2) + (i * this.cellHeight) + textBounds.height();
                                eventRect.top = rowYPos + (extraRowDistance[j2] * 42) + (extraRowDistance[j2] * 3);
                                eventRect.bottom = eventRect.top + 42.0f;
                                int eventcolor = event.getColor();
                                if (eventcolor == 0) {
                                    eventcolor = this.defaultEventColor;
                                }else{
                                    eventcolor = event.getColor();
                                }
                                if (event.allDay ||
                                        (event.type != null && event.type.equals("meeting"))) {
                                    if (eventcolor == Color.parseColor("#FFC107") || eventcolor == Color.parseColor("#B0B2B5") || eventcolor == Color.parseColor("#E6B403")) {
                                        this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconDark), event.type);
                                        eventTextPaint.setColor(Color.BLACK);
                                    } else {
                                        this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconLight), event.type);
                                        eventTextPaint.setColor(Color.WHITE);
                                    }
                                } else {
                                    this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconDark), event.type);
                                    eventTextPaint.setColor(Color.BLACK);
                                }
                                eventPaint.setColor(eventcolor);
                                eventTextPaint.setStrikeThruText(false);
                                canvas.drawRoundRect(eventRect, 8.0f, 8.0f, eventPaint);
                                // The task drawable is rendered for every full-row continuation
                                // but drawn only for a completed task.
                                Drawable d1 = AppCompatResources.getDrawable(context, DrawableIds.icTask);
                                int size = (int) eventTextPaint.getTextSize();
                                Bitmap bitmap = null;
                                if (d1 != null) {
                                    bitmap = Bitmap.createBitmap(d1.getIntrinsicWidth(),
                                            d1.getIntrinsicHeight(),
                                            Bitmap.Config.ARGB_8888);
                                    Canvas canvas1 = new Canvas(bitmap);
                                    d1.setBounds(0, 0, size, size);
                                    d1.draw(canvas1);
                                }
                                float eventTextXPos = eventRect.left + 5.0f;
                                if (event.getType() != null && event.getType().equals("task") && event.isCompleted()) {
                                    eventPaint.setAlpha(128);
                                    eventTextPaint.setStrikeThruText(true);
                                    canvas.drawBitmap(bitmap, eventTextXPos, eventRect.centerY() - (size / 2.0f), null);
                                    int i11 = size + 5;
                                    Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                    float v2 = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0.0f;
                                    canvas.drawText(event.getTitle(), eventTextXPos + i11, eventRect.centerY() - v2, eventTextPaint);
                                } else {
                                    eventTextPaint.setStrikeThruText(false);
                                    eventPaint.setAlpha(255);
                                    Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                    float v2 = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0.0f;
                                    canvas.drawText(event.getTitle(), eventRect.left + 5.0f, eventRect.centerY() - v2, eventTextPaint);
                                }
                                canvas.restore();
                                i++;
                            }
                        }
                        // Reserve this event's row in the following days it covers
                        for (int k1 = 1; k1 < eventparam; k1++) {
                            if ((instance + k1) <= 41) {
                                extraRowDistance[(instance + k1)] = eventRowIndex + 1;
                            }
                        }
                    }

                    RectF cellRect = new RectF();
                    cellRect.left = (this.cellWidth * col) - gridLineWidth;
                    // Both values hold the number of columns the bar covers within this row,
                    // min(span, 7 - col): column 5 with span 4 gives 2, and the rest is drawn on
                    // the next rows by the block above.
                    int maxRows = col + eventparam > 7 ? 7 - col : eventparam;
                    int eventLength = col + eventparam > 7 ? 7 - col : eventparam;
                    cellRect.right = (cellWidth * (col + maxRows)) - 8.0f;
                    cellRect.top = headerHeight + (row * cellHeight);
                    cellRect.bottom = headerHeight + ((row + 1) * cellHeight);
                    canvas.save();
                    canvas.clipRect(cellRect);

                    RectF eventRect = new RectF();
                    // Only column 0 is inset by 8 px; all-day events and meetings fill the clip
                    // width, and other events get a 10 px marker.
                    eventRect.left = col > 0 ? cellRect.left : cellRect.left + 8.0f;
                    if (event.allDay ||
                            (event.type != null && event.type.equals("meeting"))) {
                        eventRect.right = cellRect.right;
                    } else {
                        eventRect.right = eventRect.left + 10.0f;
                    }
                    eventRect.top = initialYPos + (eventRowIndex * 42) + (eventRowIndex * 3);
                    eventRect.bottom = eventRect.top + 42.0f;
                    // setColor also sets the paint's alpha from the colour, so the alpha chosen
                    // further down has to come after it.
                    int eventcolor = event.color;

                    if (eventcolor == 0) {
                        eventcolor = this.defaultEventColor;
                    }



                    eventPaint.setColor(eventcolor);

                    // Only the first three events in a cell get a bar. The fourth slot shows one
                    // counter instead, with the number of events not drawn.
                    if (eventRowindexes == 3) {
                        // Beyond the visible events only a "+N" counter is drawn
                        int hidden = 0;
                        // The count starts at the current event, so a cell with five events shows
                        // three bars and "+2". Events past this slot draw nothing in the cell, but
                        // the multi-day block above still runs for them, so their continuations
                        // and reservations still appear.
                        for (CalendarEvent rest = event; rest != null; rest = rest.next) {
                            hidden++;
                        }
                        eventTextPaint.setColor(Color.BLACK);
                        float posY = eventRect.centerY();
                        Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                        float textHeight = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0f;
                        canvas.drawText(
                                "+" + hidden, eventRect.left + 5f,
                                posY - textHeight, eventTextPaint);
                    } else if (eventRowindexes < 3) {

                        if (event.allDay ||
                                (event.type != null && event.type.equals("meeting"))) {
                            if (eventcolor == Color.parseColor("#FFC107") || eventcolor == Color.parseColor("#B0B2B5") || eventcolor == Color.parseColor("#E6B403")) {
                                this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconDark), event.type);
                                eventTextPaint.setColor(Color.BLACK);
                            } else {
                                this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconLight), event.type);
                                eventTextPaint.setColor(Color.WHITE);
                            }
                        } else {
                            this.iconBitmap = createTintedIcon(context.getColor(ValueIds.iconDark), event.type);
                            eventTextPaint.setColor(Color.BLACK);
                        }
                        // Completed tasks and reminders whose time has passed are drawn at alpha
                        // 128, others at 255; a day outside the current month also drops to 128
                        // when its bar covers just this one column.
                        if (event.getType() != null && event.getType().equals("task")) {
                            if (event.isCompleted()) {
                                eventPaint.setAlpha(128);
                            } else {
                                eventPaint.setAlpha(255);
                            }
                        } else if ((event.getType() != null && event.getType().equals("reminder")) && Calendar.getInstance().getTimeInMillis() > event.getTime()) {
                            eventPaint.setAlpha(128);
                        } else {
                            eventPaint.setAlpha(255);
                        }
                        if (!calendarDay.isCurrentMonth()) {
                            if (!(eventLength > 1)) {
                                eventPaint.setAlpha(128);
                            }
                        }
                        canvas.drawRoundRect(eventRect, 8f, 8f, eventPaint);
                        // A null title skips all text and icons here. Meetings show their start
                        // and end times as "hh:mm - hh:mm" instead of the title.
                        String eventTitle = event.title;
                        if (eventTitle != null) {
                            if (event.type != null && event.type.equals("meeting")) {
                                eventTitle = Utility.formatDate(context, "hh:mm", event.startTime) + " - " + Utility.formatDate(context, "hh:mm", event.endTime);
                            }

                            // Tasks, past reminders and other reminders or meetings draw the
                            // tinted icon 13 px in and 5 px down, with text at 12 + icon width + 7
                            // px; completed tasks and past reminders are struck through.
                            if (event.type != null && event.type.equals("task")) {
                                if (iconBitmap != null)
                                    canvas.drawBitmap(iconBitmap, eventRect.left + 13, eventRect.top + 5, bitmapPaint);
                                if (event.completed) {
                                    eventTextPaint.setStrikeThruText(true);
                                    float posY = eventRect.centerY();
                                    Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                    float textHeight = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0f;
                                    canvas.drawText(
                                            eventTitle, eventRect.left + 12 + iconBitmap.getWidth() + 7, posY - textHeight, eventTextPaint);
                                } else {
                                    eventTextPaint.setStrikeThruText(false);
                                    float posY = eventRect.centerY();
                                    Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                    float textHeight = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0f;
                                    canvas.drawText(
                                            eventTitle, eventRect.left + 12 + iconBitmap.getWidth() + 7, posY - textHeight, eventTextPaint);
                                }
                            } else if (event.type != null && event.type.equals("reminder") && Calendar.getInstance().getTimeInMillis() > event.getTime()) {
                                if (iconBitmap != null)
                                    canvas.drawBitmap(iconBitmap, eventRect.left + 13, eventRect.top + 5, bitmapPaint);
                                eventTextPaint.setStrikeThruText(true);
                                float posY = eventRect.centerY();
                                Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                float textHeight = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0f;
                                canvas.drawText(
                                        eventTitle, eventRect.left + 12 + iconBitmap.getWidth() + 7, posY - textHeight, eventTextPaint);
                            } else if (event.type != null && (event.type.equals("reminder") || event.type.equals("meeting"))) {
                                if (iconBitmap != null)
                                    canvas.drawBitmap(iconBitmap, eventRect.left + 13, eventRect.top + 5, bitmapPaint);
                                eventTextPaint.setStrikeThruText(false);
                                float posY = eventRect.centerY();
                                Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                float textHeight = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0f;
                                canvas.drawText(
                                        eventTitle, eventRect.left + 12 + iconBitmap.getWidth() + 7, posY - textHeight, eventTextPaint);
                            } else {
                                // Other events have no icon: all-day text starts 5 px in, and the
                                // rest start 12 px in, just right of the 10 px marker.
                                eventTextPaint.setStrikeThruText(false);
                                float posY = eventRect.centerY();
                                Paint.FontMetrics fontMetrics = eventTextPaint.getFontMetrics();
                                float textHeight = ((fontMetrics.ascent + fontMetrics.descent) / 2) - 0f;
                                canvas.drawText(
                                        eventTitle, eventRect.left + (event.allDay ? 5 : 12), posY - textHeight, eventTextPaint);
                            }
                        }
                    }
                    canvas.restore();
                    // Both counters advance for hidden events too, so the slot position keeps
                    // growing past the fourth.
                    eventRowIndex++;
                    eventRowindexes++;
                    event = event.next;
                }
            }
        }
    }

    /**
     * Picks the meeting or reminder drawable by type, and the task drawable for any other type,
     * including null. It renders that drawable at its intrinsic size into an ARGB_8888 bitmap,
     * then returns a new bitmap in which every non-transparent pixel takes the given colour. Each
     * call makes two new bitmaps, and onDraw calls it for the events it draws.
     */
    public final Bitmap createTintedIcon(int color, String type) {
        Drawable sourceDrawable = ContextCompat.getDrawable(context, DrawableIds.icTask);
        if (type != null && type.equals("meeting"))
            sourceDrawable = ContextCompat.getDrawable(context, DrawableIds.icMeeting);
        else if (type != null && type.equals("reminder"))
            sourceDrawable = ContextCompat.getDrawable(context, DrawableIds.icReminder);
        Bitmap sourceBitmap = null;
        try {
            if (sourceDrawable != null) {
                sourceBitmap = Bitmap.createBitmap(sourceDrawable.getIntrinsicWidth(),
                        sourceDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(sourceBitmap);
                sourceDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                sourceDrawable.draw(canvas);

            }
        } catch (OutOfMemoryError e) {
        }

        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and replaces its colour, giving a one-colour silhouette
        // in the icon's shape.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);

        return resultBitmap;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to View. The work here clears the selection and rebuilds every Paint
        // from the attribute fields, so each layout pass removes the highlighted day and onDraw
        // needs a measure first.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        selectedRect = null;
        selectedIndex = -1;
        touchX = -1;
        touchY = -1;

        // (h - headerHeight) * 6 / 6 cancels on ints, so the minimum height becomes the height
        // from the previous layout pass, 0 on the first.
        this.setMinimumHeight(headerHeight + ((this.getHeight() - headerHeight) * 6 / 6));

        weekdayBounds = new Rect();
        textBounds = new Rect();
        dayBounds = new Rect();


        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridLineWidth);
        gridPaint.setColor(gridColor);
        gridPaint.setTextAlign(Paint.Align.CENTER);

        weekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekdayPaint.setColor(weekdayColor);
        weekdayPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.regularFont));
        weekdayPaint.setTextSize(weekdayTextSize);
        // These bounds of "S" set where onDraw places every weekday initial.
        weekdayPaint.getTextBounds("S", 0, 1, weekdayBounds);

        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(dimmedDayColor);
        dayPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.regularFont));
        dayPaint.setTextSize(dayTextSize);

        eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eventTextPaint.setTextAlign(Paint.Align.LEFT);
        eventTextPaint.setColor(Color.BLACK);
        eventTextPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.eventFont));
        eventTextPaint.setTextSize(eventTextSize);
        eventTextPaint.getTextBounds("a", 0, 1, dayBounds);

        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.eventPaint.setStyle(Paint.Style.FILL);
        // The primary colour here is only a starting value; onDraw sets each event's colour before
        // drawing its bar.
        this.eventPaint.setColor(getResources().getColor(ValueIds.primary));

        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(5);
        this.borderPaint.setColor(getResources().getColor(ValueIds.selectedBorder));

        this.selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setColor(getResources().getColor(ValueIds.primary));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int xPos = (int) event.getX();
        int yPos = (int) event.getY();
        // Touches on the header are consumed without reaching the gesture detector or changing the
        // selection.
        if (yPos < headerHeight) {
            return true;
        }
        // The detector gets every other event; its onDown returns true, so ACTION_DOWN is reported
        // handled and the view keeps receiving the gesture up to ACTION_UP.
        boolean handled = gestureHelper.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                this.touchX = xPos;
                this.touchY = yPos;
                // Cell sizes come from the last onDraw. With cellWidth 154, cellHeight 133 and a
                // 200 px header, a tap at (400, 500) gives column 2, row 2 and index 16.
                int col = (int) (this.touchX / this.cellWidth);
                int row = (int) ((this.touchY - headerHeight) / this.cellHeight);
                int index = row * 7 + col;
                // A second tap on the selected day opens it
                if (this.selectedIndex == index) {
                    MainActivity main = (MainActivity) this.context;
                    if (main != null && this.selectedIndex != -1) {
                        try {
                            CalendarDay calendarDay = (CalendarDay) this.events.get(this.selectedIndex);
                            main.showDayEvents(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay(), calendarDay);
                        } catch (Exception ignored) {

                        }
                    }
                }
                // selectedIndex changes before the try, so it is updated even when the steps below
                // fail. Any exception there, such as a null list, an index outside 0 to 41 or a
                // context that is not a MainActivity, is swallowed, and the previous selectedRect
                // stays.
                this.selectedIndex = index;
                try {
                    CalendarDay calendarDay = (CalendarDay) this.events.get(this.selectedIndex);
                    MainActivity main = (MainActivity) this.context;
                    CalendarDate calendarDate = new CalendarDate(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
                    String ww = "";
                    // The year of the tapped date is added to the hint only when it differs from
                    // the current year.
                    if (calendarDate.getYear() != new CalendarDate().getYear()) {
                        ww = calendarDate.getYear() + "";
                    }
                    main.binding.searchInput.setHint(Utility.createLocalizedContext(context).getString(ResourceIdsB.addEventHint) + " " + calendarDate.format("dd MMM") + " " + ww);
                    MainActivity.selectedDate = calendarDate;
                    main.selectedYear = calendarDate.getYear();
                    // selectedMonth holds one less than CalendarDate's month.
                    main.selectedMonth = calendarDate.getMonth() - 1;
                    main.selectedDay = calendarDay.getDay();
                    int startX = (int) (this.cellWidth * col);
                    int endX = (int) (this.cellWidth * (col + 1));
                    int startY = (int) (this.cellHeight * row + headerHeight);
                    int endY = (int) (this.cellHeight * (row + 1) + headerHeight);
                    // Each of these reduces exactly to a cell edge, because * 100 / 100 on ints
                    // changes nothing: the outline covers the whole cell, inset 5 px at top and
                    // bottom. For index 16 above that is x 308 to 462 and y 471 to 594.
                    float startXPerc = xPos - ((xPos - startX) * 100 / 100);
                    float endXPerc = xPos + ((endX - xPos) * 100 / 100);
                    float startYPerc = yPos - ((yPos - startY) * 100 / 100);
                    float endYPerc = yPos + ((endY - yPos) * 100 / 100);
                    this.selectedRect = new RectF(startXPerc, startYPerc + 5, endXPerc, endYPerc - 5);
                } catch (Exception ignored) {
                }

                this.invalidate();
                // Apart from the second-tap check, a day with at least one event is opened on
                // every tap; a day without events opens only through the second-tap path.
                try {
                    CalendarDay calendarDay = (CalendarDay) this.events.get(this.selectedIndex);
                    if (calendarDay.getFirstEvent() != null) {
                        MainActivity main = (MainActivity) this.context;
                        if (main != null && this.selectedIndex != -1) {
                            main.showDayEvents(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay(), calendarDay);
                        }
                    }
                } catch (Exception ignored) {
                }
                // ACTION_UP is reported handled whatever the detector returned.
                return true;
        }
        return handled;
    }

    /**
     * onDown, onFling and onScroll return true so the detector reports the gesture handled; long
     * press and confirmed single tap keep the default behaviour, and selection happens in
     * onTouchEvent instead.
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    super.onLongPress(event);

                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    return super.onSingleTapConfirmed(event);
                }
            };
}
