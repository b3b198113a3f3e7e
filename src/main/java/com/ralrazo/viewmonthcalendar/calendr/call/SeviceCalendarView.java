/*
 * Draws a month grid of six rows by seven columns from a list of 42 CalendarDay cells. It shows a
 * weekday letter row, day numbers, a highlight behind today, and up to three event bars per cell
 * followed by a "+N" count. The constructor reads sizes and colors from XML attributes, and
 * onMeasure builds the Paints and text bounds that onDraw uses, so drawing depends on measurement
 * having run first. setEvents supplies the cells and the header column to tint, then redraws.
 * onTouchEvent maps an up event to a cell, draws a border around it, stores the day in
 * AftercallCustomView.calendarDate, and calls AftercallCustomView.selectDateFromMonthPager when
 * the same cell is tapped again or the tapped day has events.
 */
package com.ralrazo.viewmonthcalendar.calendr.call;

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

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrazo.viewmonthcalendar.calendr.Utility;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.AnimIds;
import res.DrawableIds;
import app.calendar.StyleableResourceIds;
import app.calendar.ValueIds;

import date.CalendarDate;

public class SeviceCalendarView extends View {

    /**
     * Corner radius in pixels of the square drawn behind today's day number.
     */
    private static final int roundedRadius = 14;
    public Context context;
    public float touchDownX, touchDownY;
    public Paint gridPaint, headerPaint, dayPaint, eventPaint, eventTextPaint, iconPaint;
    /**
     * Border around the tapped cell: onTouchEvent sets it, onDraw draws it, and onMeasure resets
     * it to null.
     */
    public RectF selectedRect;
    public Paint borderPaint;
    public float cellWidth, cellHeight;
    /**
     * Cell index of the last tap, or -1 after onMeasure; comparing it with the new index detects a
     * second tap on the same cell.
     */
    public int selectedIndex;
    public long lastTouchTime;
    /**
     * Holds CalendarDay objects read at index row * 7 + column; onDraw draws days and events only
     * when the list has exactly 42 entries.
     */
    public ArrayList events;
    /**
     * Column 0 to 6 whose weekday letter is drawn in the primary color instead of
     * secondaryTextColor.
     */
    public int selectedDayIndex;
    public Rect headerTextBounds;
    public Rect dayTextBounds;
    public Rect eventTextBounds;
    public Bitmap iconBitmap;
    /**
     * Fill used for events whose color field is 0.
     */
    public int defaultEventColor = Color.parseColor("#12967B");
    public Paint highlightPaint;
    // Attributes
    public int headerHeight;
    public int headerTextSize;
    public int dayTextSize;
    public int eventTextSize;
    public int secondaryTextColor;
    public int dayTextColor;
    public int dayNumberMargin;
    public int gridColor;
    public int gridStrokeWidth;

    public SeviceCalendarView(Context context) {
        this(context, null);
    }

    public SeviceCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeviceCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        gestureHandler = new GestureDetector(this.context, gestureListener);
        // With no attributes the view returns here, so every size and color field stays 0.
        if (attrs == null) return;

        // Retrieve attributes from XML
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableResourceIds.calendarViewStyleable, 0, 0);
        try {
            // Read attributes
            headerHeight = a.getDimensionPixelSize(StyleableResourceIds.headerHeight, 200);
            headerTextSize = a.getDimensionPixelSize(StyleableResourceIds.headerTextSize, 12);
            dayTextSize = a.getDimensionPixelSize(StyleableResourceIds.dayTextSize, 13);
            eventTextSize = a.getDimensionPixelSize(StyleableResourceIds.eventTextSize, 11);
            secondaryTextColor = a.getColor(StyleableResourceIds.secondaryTextColor, Color.GRAY);
            dayTextColor = a.getColor(StyleableResourceIds.dayTextColor, Color.GRAY);
            dayNumberMargin = a.getDimensionPixelSize(StyleableResourceIds.dayNumberMargin, 25);
            gridColor = a.getColor(StyleableResourceIds.gridColor, Color.GRAY);
            gridStrokeWidth = a.getDimensionPixelSize(StyleableResourceIds.gridStrokeWidth, 2);

        } finally {
            // Returns the TypedArray for reuse; it must come after every read above, and the
            // finally block makes it run even if a read throws.
            a.recycle();
        }
    }


    /**
     * Chooses the meeting, reminder or default drawable by type and renders it at its intrinsic
     * size into an ARGB_8888 bitmap. It then draws that bitmap through a SRC_IN color filter into
     * a second bitmap, so every opaque pixel takes the given color while its alpha is kept. onDraw
     * calls it for each visible event on each draw, and a new bitmap is created every time.
     */
    public final Bitmap createTintedIcon(int color, String type) {
        Bitmap bitmap0 = null;
        Drawable drawable = ContextCompat.getDrawable(context, DrawableIds.defaultIcon);
        if (type != null && type.equals("meeting")) {
            drawable = ContextCompat.getDrawable(context, DrawableIds.meetingIcon);

        } else if (type != null && type.equals("reminder")) {
            drawable = ContextCompat.getDrawable(context, DrawableIds.reminderIcon);
        }
        if (drawable != null) {
            try {
                bitmap0 = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap0);
                // The bounds cover the whole bitmap, so the drawable fills it at its intrinsic
                // size.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } catch (OutOfMemoryError ex) {
            }
        }
        // Create a bitmap with the same dimensions as the original icon
        Bitmap bitmap = Bitmap.createBitmap(bitmap0.getWidth(), bitmap0.getHeight(), bitmap0.getConfig());
        Canvas canvas = new Canvas(bitmap);
        // Create a paint object for tinting
        Paint paint = new Paint();
        // Set the color and mode for the paint
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // Draw the icon bitmap onto the canvas using the paint
        canvas.drawBitmap(bitmap0, 0, 0, paint);

        return bitmap;
    }

    /**
     * Replaces the cell list and the tinted header column together, then invalidate() schedules
     * onDraw with the new data.
     */
    public void setEvents(ArrayList events, int selectedDayIndex) {
        this.events = events;
        this.selectedDayIndex = selectedDayIndex;
        invalidate(); // Refresh the view to reflect the new events
    }

    /**
     * onDown returns true so the detector keeps receiving the rest of the gesture, and scroll and
     * fling are consumed without action. For every action except up, this result becomes
     * onTouchEvent's return value.
     */
    public final GestureDetector.SimpleOnGestureListener gestureListener =
            new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }

    };
    /**
     * Created in the constructor from gestureListener. Field initializers run before the
     * constructor body, so the listener already exists at that point.
     */
    public GestureDetector gestureHandler;

    @Override
    public boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Splits the height below the header into six rows and the width into seven columns.
        // Example: width 1080 gives 1080 / 7 = 154, and height 1400 with a 200 header gives 1200 /
        // 6 = 200.
        cellHeight = (getHeight() - headerHeight) / 6;
        cellWidth = getWidth() / 7;

        if (selectedRect != null) {
            canvas.drawRoundRect(selectedRect, 15, 15, borderPaint);
        }

        // Draws a line at the top of rows 0 to 5, the first one along the header's bottom edge;
        // when j is 6 the loop only advances rowTop, so there is no line under the last row.
        float rowTop = headerHeight;
        for (int j = 0; j < 7; j++) {
            if (j < 6) {
                canvas.drawLines(new float[]{0, rowTop, getWidth(), rowTop}, gridPaint);
            }
            rowTop += cellHeight;
        }

        // For each cell, the number of event slots already taken at its top by multi-day events
        // from earlier columns, so that cell's own events stack below them.
        int[] eventsBottom = new int[42];
        // Rows are i = 0 to 5; when i is 6 the inner loop does nothing. The loop stops at once
        // unless there are exactly 42 cells.
        for (int i = 0; i < 7; i++) {
            if (events == null || events.size() != 42) break;
            for (int j = 0; j < 7 && i < 6; j++) {
                // Weekday letters are drawn only during the first row's pass, one per column.
                if (i == 0) {

                    if (j == selectedDayIndex) {
                        headerPaint.setColor(getResources().getColor(ValueIds.primaryColor));
                    } else {
                        headerPaint.setColor(secondaryTextColor);
                    }

                    // Draw the weekday label at the top of the calendar view
                    String text = Utility.dayNamesShort[j].substring(0, 1);
                    // Centers the letter in its column using half the width of "S" measured in
                    // onMeasure. Example: cellWidth 154, j = 2 gives 308 + 77 minus half that
                    // width.
                    float weekDayWidth = cellWidth * j + (cellWidth / 2) - ((int) headerTextBounds.right / 2.0f);
                    // Baseline sits 5 px below the view top plus the height of "S".
                    canvas.drawText(text, weekDayWidth, 5 + headerTextBounds.height(), headerPaint);
                }

                // Get the day number to be displayed and draw it on the calendar view
                CalendarDay calendarDay = (CalendarDay) events.get(i * 7 + j);
                String dayNumber = calendarDay.getDay() + "";
                dayPaint.getTextBounds(dayNumber, 0, dayNumber.length(), dayTextBounds);
                // Other days use dayTextColor in the current month and secondaryTextColor outside
                // it. Today is drawn in white over a filled square with half-side d, the larger of
                // the number's width and height, centered on the number.
                if (!calendarDay.isToday()) {
                    dayPaint.setColor(calendarDay.isCurrentMonth() ? dayTextColor : secondaryTextColor);
                } else {
                    float cellCenterX = (cellWidth * j) + (cellWidth / 2);
                    float cellCenterY = headerHeight + (cellHeight * i) + (dayNumberMargin + ((float) dayTextBounds.height() / 2));
                    float d = Math.max(dayTextBounds.width(), dayTextBounds.height());
                    dayPaint.setColor(Color.WHITE);

                    // Draw a rounded rectangle around the day number to highlight it as the current day
                    canvas.drawRoundRect(cellCenterX - d, cellCenterY - d, cellCenterX + d, cellCenterY + d, roundedRadius, roundedRadius, highlightPaint);
                }

                // dayPaint is center-aligned, so x is the cell center; the baseline is
                // dayNumberMargin plus the text height below the row top.
                canvas.drawText(dayNumber, (cellWidth * j) + (cellWidth / 2), dayNumberMargin + headerHeight + (cellHeight * i) + (dayTextBounds.height()), dayPaint);

                // Draw the events for the current day
                CalendarEvent event = calendarDay.getFirstEvent();
                // Y where the first event slot starts: below the day number, with dayNumberMargin
                // above and below it.
                float cellBottom = headerHeight + (cellHeight * i) + (dayNumberMargin * 2) + dayTextBounds.height();
                // eventPosition starts after any slots reserved by earlier multi-day events, while
                // k counts only this day's events and decides bar, "+N" or nothing.
                int eventPosition = eventsBottom[i * 7 + j];
                int k = 0;

                while (event != null) {
                    int eventDays = event.daySpan;

                    // A daySpan of 0 is drawn as one day.
                    if (eventDays == 0) eventDays = 1;

                    // Calculate the event rectangle coordinates
                    RectF eventRect = new RectF();
                    // eventRect spans from this column over the event's days and the full row
                    // height; it is only used as the clip for this event's drawing.
                    eventRect.left = (cellWidth * j) - gridStrokeWidth;
                    // Caps the span at the end of the week: j = 5 with a span of 4 becomes 2
                    // columns.
                    if ((j + eventDays) > 7) eventDays = 7 - j;
                    eventRect.right = (cellWidth * (j + eventDays)) - 8;
                    eventRect.top = headerHeight + (cellHeight * i);
                    eventRect.bottom = headerHeight + (cellHeight * (i + 1));


                    // save and restore limit the clip to this event, so later events and cells are
                    // not clipped by it.
                    canvas.save();
                    canvas.clipRect(eventRect);

                    RectF r = new RectF();
                    r.left = eventRect.left + 8;
                    // Each slot is 42 px tall with a 3 px gap, so slot 2 starts 90 px below
                    // cellBottom.
                    r.top = cellBottom + (eventPosition * 42) + (eventPosition * 3);
                    // Timed events that are not meetings get only a 10 px wide marker; all-day
                    // events and meetings fill to the clip's right edge.
                    if (!event.allDay) {
                        if (event.type == null || !event.type.equals("meeting")) {
                            r.right = r.left + 10;
                        } else {
                            r.right = eventRect.right;
                        }
                    } else {
                        r.right = eventRect.right;
                    }
                    r.bottom = r.top + 42;
                    int eventColor = event.color;

                    if (eventColor == 0) eventColor = defaultEventColor;
                    eventPaint.setColor(eventColor);
                    // The fourth slot draws one "+N" count of the events not drawn instead of a
                    // bar; later events draw nothing.
                    if (k == 3) {
                        // Draw event count of remaining events
                        int hidden = 0;
                        // Counts this event and every event after it. Example: five events give k
                        // = 3 at the fourth, so "+2" is drawn.
                        for (CalendarEvent rest = event; rest != null; rest = rest.next) hidden++;
                        eventTextPaint.setColor(Color.BLACK);
                        canvas.drawText("+" + hidden, r.left + 5, r.centerY() + (float) eventTextBounds.height() / 2, eventTextPaint);
                    } else if (k < 3) {
                        if (event.allDay || ((event.type != null && (event.type.equals("meeting"))))) {
                            // On these three fills the icon is dark and the text black; on other
                            // all-day or meeting fills they are light and white. Narrow markers
                            // get dark icon and black text because their text sits over the cell
                            // background.
                            if (eventColor == Color.parseColor("#FFC107") || eventColor == Color.parseColor("#B0B2B5") || eventColor == Color.parseColor("#E6B403")) {
                                iconBitmap = createTintedIcon(context.getColor(ValueIds.darkTextColor), event.type);
                                eventTextPaint.setColor(Color.BLACK);

                            } else {
                                iconBitmap = createTintedIcon(context.getColor(ValueIds.lightTextColor), event.type);
                                eventTextPaint.setColor(Color.WHITE);

                            }

                        } else {
                            iconBitmap = createTintedIcon(context.getColor(ValueIds.darkTextColor), event.type);
                            eventTextPaint.setColor(Color.BLACK);
                        }

                        // Completed tasks and reminders whose time has passed are drawn at half
                        // alpha. The alpha is set on every event because eventPaint is shared by
                        // all of them.
                        if (event.getType() != null &&event.getType().equals("task")) {
                            if (event.isCompleted()) {
                                // Apply transparency to the event paint
                                eventPaint.setAlpha(128); // Set alpha to 50%
                            } else {
                                // Apply non-transparency to the event paint
                                eventPaint.setAlpha(255); // Set alpha to 100%
                            }
                        } else if (event.getType() != null &&event.getType().equals("reminder") && (Calendar.getInstance().getTimeInMillis() > event.getTime())) {
                            eventPaint.setAlpha(128);
                        } else {
                            eventPaint.setAlpha(255);
                        }


                        canvas.drawRoundRect(r, 8, 8, eventPaint);


                        // Meetings show "start - end" in hh:mm instead of the title, but only when
                        // the title is non-null; a null title draws no text for any type.
                        String text = event.title;
                        if (text != null) {
                            if (event.type != null && event.type.equals("meeting")) {
                                text = Utility.formatDate(context, "hh:mm", event.startTime) + " - " + Utility.formatDate(context, "hh:mm", event.endTime);
                            }
                            // Tasks, past reminders, and other reminders and meetings draw the
                            // icon 13 px from the bar's left and the text after the icon width
                            // plus 7 px. Completed tasks and past reminders are struck through;
                            // strike-through is set in every branch because eventTextPaint is
                            // shared.
                            if (event.type != null && event.type.equals("task")) {
                                if (iconBitmap != null) {
                                    canvas.drawBitmap(iconBitmap, r.left + 13, r.top + 5, iconPaint);
                                }
                                if (event.completed) {
                                    eventTextPaint.setStrikeThruText(true);
                                    canvas.drawText(text, r.left + 12 + iconBitmap.getWidth() + 7, r.centerY() + (float) eventTextBounds.height() / 2, eventTextPaint);

                                } else {
                                    eventTextPaint.setStrikeThruText(false);
                                    canvas.drawText(text, r.left + 12 + iconBitmap.getWidth() + 7, r.centerY() + (float) eventTextBounds.height() / 2, eventTextPaint);

                                }
                            } else if (event.type != null && event.type.equals("reminder") && (Calendar.getInstance().getTimeInMillis() > event.getTime())) {
                                if (iconBitmap != null) {
                                    canvas.drawBitmap(iconBitmap, r.left + 13, r.top + 5, iconPaint);
                                }
                                eventTextPaint.setStrikeThruText(true);
                                canvas.drawText(text, r.left + 12 + iconBitmap.getWidth() + 7, r.centerY() + (float) eventTextBounds.height() / 2, eventTextPaint);

                            } else if (event.type != null && (event.type.equals("reminder") || event.type.equals("meeting"))) {
                                if (iconBitmap != null) {
                                    canvas.drawBitmap(iconBitmap, r.left + 13, r.top + 5, iconPaint);
                                }
                                eventTextPaint.setStrikeThruText(false);
                                canvas.drawText(text, r.left + 12 + iconBitmap.getWidth() + 7, r.centerY() + (float) eventTextBounds.height() / 2, eventTextPaint);

                            } else {
                                // Other types have no icon; text is inset 5 px on all-day bars and
                                // 12 px on markers.
                                eventTextPaint.setStrikeThruText(false);
                                canvas.drawText(text, r.left + (event.allDay ? 5 : 12), r.centerY() + (float) eventTextBounds.height() / 2, eventTextPaint);
                            }
                        }
                    }
                    canvas.restore();
                    // For each of the first three events that spans several days, the next covered
                    // columns reserve at least this slot, so their own events start below the bar.
                    // Math.max keeps the deepest reservation. Example: an event in slot 0 spanning
                    // 3 days makes the next two cells start at slot 1. The span was already capped
                    // to the week, so the index stays in this row.
                    for (int d = 1; d < eventDays && k < 3; d++) {
                        eventsBottom[i * 7 + j + d] = Math.max(eventsBottom[i * 7 + j + d], eventPosition + 1);
                    }
                    k++;
                    event = event.next;
                    eventPosition++;
                }
            }
        }
    }

    /**
     * Rebuilds all Paints and text bounds and clears the selection on every measure pass; onDraw
     * uses these objects without null checks.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        selectedRect = null;
        selectedIndex = -1;
        touchDownX = -1;
        touchDownY = -1;
        headerTextBounds = new Rect();
        dayTextBounds = new Rect();
        eventTextBounds = new Rect();

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(gridStrokeWidth);
        gridPaint.setColor(gridColor);
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setColor(secondaryTextColor);
        headerPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.regularFont));
        headerPaint.setTextSize(headerTextSize);
        // The bounds of "S" set the header text height and the centering offset for every weekday
        // letter.
        headerPaint.getTextBounds("S", 0, 1, headerTextBounds);
        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(dayTextColor);
        dayPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.regularFont));
        dayPaint.setTextSize(dayTextSize);
        eventTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eventTextPaint.setTextAlign(Paint.Align.LEFT);
        eventTextPaint.setColor(Color.BLACK);
        eventTextPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.boldFont));
        eventTextPaint.setTextSize(eventTextSize);
        // The height of "a" is used to center event text vertically in its bar.
        eventTextPaint.getTextBounds("a", 0, 1, eventTextBounds);
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eventPaint.setStyle(Paint.Style.FILL);
        eventPaint.setColor(getResources().getColor(ValueIds.primaryColor));
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5f);
        borderPaint.setColor(getResources().getColor(ValueIds.borderColor));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(getResources().getColor(ValueIds.primaryColor));

    }

    /**
     * Touches in the header are consumed and ignored; all others go to the gesture detector first,
     * and only an up event selects a cell.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (y < headerHeight) return true;
        boolean isDraged = gestureHandler.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                touchDownX = x;
                touchDownY = y;
                lastTouchTime = System.currentTimeMillis();
                // Column and row come from dividing by the cell size. Example: x 400, y 650,
                // cellWidth 154, cellHeight 200, header 200 give w = 2, h = 2 and index 16.
                int w = (int) (touchDownX / cellWidth);
                int h = (int) ((touchDownY - headerHeight) / cellHeight);
                int index = (h * 7) + w;
                // A second tap on the already selected cell forwards that day to
                // AftercallCustomView.
                if (selectedIndex == index && selectedIndex != -1) {
                    try {
                        CalendarDay calendarDayy = (CalendarDay) events.get(selectedIndex);
                        AftercallCustomView.selectDateFromMonthPager(calendarDayy.getYear(), calendarDayy.getMonth(), calendarDayy.getDay(), calendarDayy);

                    } catch (Exception e) {

                    }
                }

                selectedIndex = index;
                try {
                    // If events is null or the index is outside it, the exception is caught here
                    // and the previous border and stored date stay.
                    CalendarDay calendarDay = (CalendarDay) events.get(index);
                    CalendarDate mCalendarDate = new CalendarDate(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay());
                    long dateInMills = mCalendarDate.toKey();
                    long currentDateInMills = new CalendarDate().toKey();
                    if (dateInMills != currentDateInMills) {
                        mCalendarDate.toKey();
                    }
                    AftercallCustomView.calendarDate = calendarDay;

                    // With boundsPercent at 100, the expressions reduce to the cell's left and
                    // right edges and to its top and bottom inset by 5 px.
                    int boundsPercent = 100;
                    int left = (int) (cellWidth * w);
                    int right = (int) (cellWidth * (w + 1));
                    int top = (int) (headerHeight + (cellHeight * h));
                    int bottom = (int) (headerHeight + (cellHeight * (h + 1)));

                    selectedRect = new RectF(x - (x - left) * boundsPercent / 100,
                            y - (y - top) * boundsPercent / 100 + 5, x + (right - x) * boundsPercent / 100,
                            y + (bottom - y) * boundsPercent / 100 - 5);

                } catch (Exception e) {

                }

                // Redraws so the new border appears.
                invalidate();
                try {
                    CalendarDay calendarDay = (CalendarDay) events.get(selectedIndex);
                    // A tap on a day with events also forwards it, even on the first tap.
                    if (calendarDay.getFirstEvent() != null && selectedIndex != -1) {
                        AftercallCustomView.selectDateFromMonthPager(calendarDay.getYear(), calendarDay.getMonth(), calendarDay.getDay(), calendarDay);
                    }
                } catch (Exception e) {

                }
                return true;
        }
        // For actions other than up, the detector's result is returned; onDown returns true, so
        // the up event still arrives.
        return isDraged;
    }
}
