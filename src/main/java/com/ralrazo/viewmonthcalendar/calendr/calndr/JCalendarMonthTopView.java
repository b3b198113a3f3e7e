/*
 * Draws one month as a grid of seven columns, with weekday initials across the top and a day
 * number in each cell, and turns taps on a cell into a new current date. setData supplies the
 * days, the count of blank leading cells, the month and the year, then asks for a new layout and a
 * redraw. onMeasure both sizes the view and builds every Paint and text-bounds Rect, and onDraw
 * and onTouchEvent use those objects, so onMeasure has to run before the first draw or tap. The
 * selected or current day gets a round highlight, and days with events get a small dot. A tap
 * stores the new date in MainActivity.today and forwards it to whichever of the activity's two
 * layouts is visible.
 */
package com.ralrazo.viewmonthcalendar.calendr.calndr;

import model.CalendarDay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ralrazo.viewmonthcalendar.calendr.MainActivity;
import com.ralrazo.viewmonthcalendar.calendr.Utility;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.AnimIds;
import calendar.ColorRes;
import app.calendar.DateHolder;
import app.calendar.DimenIds;
import app.calendar.StyleableResourceIds;

import date.CalendarDate;

import androidx.core.content.res.ResourcesCompat;

public class JCalendarMonthTopView extends View {
    public Context context;

    /**
     * Days of the month in order; cell index minus firstDayOffset gives the index into this list.
     */
    public ArrayList<CalendarDay> items = new ArrayList();
    public int firstDayOffset = 4;
    public int month, year;
    /**
     * Recomputed in both onMeasure and onDraw from items.size() plus firstDayOffset, rounded up to
     * whole weeks.
     */
    public int rowCount;

    public int headerHeight;
    public int headerTextSize;
    public int dayTextSize;
    public int titleTextSize;
    public int weekdayColor;
    public int sundayColor;
    public int dayColor;
    public int topOffset;
    public int strokeColor;
    public int strokeWidth;

    public Paint headerPaint;
    public Paint gridLinePaint;
    public Paint dayPaint;
    public Paint titlePaint;
    public Paint fillPaint;
    public Paint gridBgPaint;
    public Paint backgroundPaint;


    /**
     * Set on each draw and reused by onTouchEvent to map a touch point back to a cell.
     */
    public float cellHeight, cellWidth;
    public Rect headerTextBounds;
    public Rect dayTextBounds;

    public Rect gridBgRect;


    public JCalendarMonthTopView(Context context) {
        this(context, null);
    }

    public JCalendarMonthTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCalendarMonthTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;


        // Without attributes every size and color field stays 0, because the styled defaults below
        // are never read.
        if (attrs == null) return;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableResourceIds.JCalendarMonthTopView,
                0, 0
        );

        try {
            headerHeight = a.getDimensionPixelSize(StyleableResourceIds.JCalendarMonthTopView_headerHeight, 200);
            headerTextSize = a.getDimensionPixelSize(StyleableResourceIds.JCalendarMonthTopView_headerTextSize, 12);
            dayTextSize = a.getDimensionPixelSize(StyleableResourceIds.JCalendarMonthTopView_dayTextSize, 14);
            titleTextSize = a.getDimensionPixelSize(StyleableResourceIds.JCalendarMonthTopView_titleTextSize, 11);

            weekdayColor = a.getColor(StyleableResourceIds.JCalendarMonthTopView_weekdayColor, Color.BLACK);
            sundayColor = a.getColor(StyleableResourceIds.JCalendarMonthTopView_sundayColor, Color.RED);
            dayColor = a.getColor(StyleableResourceIds.JCalendarMonthTopView_dayColor, Color.BLACK);
            topOffset = a.getDimensionPixelSize(StyleableResourceIds.JCalendarMonthTopView_topOffset,25);
            strokeColor = a.getColor(StyleableResourceIds.JCalendarMonthTopView_strokeColor, Color.BLACK);
            strokeWidth = a.getDimensionPixelSize(StyleableResourceIds.JCalendarMonthTopView_strokeWidth, 2);


        } finally {
            a.recycle();
        }
    }


    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * on the next draw; requestLayout is needed because the row count, and with it the measured
     * height, can change.
     */
    public void setData(ArrayList<CalendarDay> data, int offset,int month,int year) {
        items=data;
        firstDayOffset = offset;
        this.month = month;
        this.year = year;

        requestLayout();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 30 days with offset 4 gives 34 cells; 34 % 7 is 6, so one extra row is added
        // and rowCount is 4 + 1 = 5.
        int totalCells = items.size() + firstDayOffset;
        int extraRow = totalCells % 7 !=0 ? 1:0;
        rowCount = totalCells / 7 + extraRow;
        // The area below the header and top offset is split evenly between the rows; the right
        // side is integer arithmetic, so any leftover fraction of a pixel is dropped before it is
        // stored.
        cellHeight = (getHeight() - (headerHeight+topOffset)) / rowCount;
        cellWidth = getWidth() / 7;
        if(gridBgRect!=null) {
            canvas.drawRect(gridBgRect, gridBgPaint);
        }

        /// vẽ thứ trong tuần
        for(int i =0;i<rowCount;i++) {
            for (int j = 0; j < 7; j++) {
                // Column 0 is Sunday's initial and uses sundayColor; every other column uses
                // weekdayColor.
                if(j==0) {
                    headerPaint.setColor(sundayColor);
                }else {
                    headerPaint.setColor(weekdayColor);
                }
                // Weekday initials are drawn only once, on the first pass of the row loop. They
                // are placed horizontally using half the measured width of "S" and sit
                // headerTextBounds.height() above the bottom of the header.
                if(i==0) {
                    canvas.drawText(
                            Utility.dayNamesShort[j].substring(0, 1),
                            j * cellWidth + cellWidth / 2 - headerTextBounds.right / 2.0f,
                            headerHeight - headerTextBounds.height(),
                            headerPaint);
                }
                int currentCell = j + i*7;

                // Blank leading cells and cells past the last day in the final row are skipped, so
                // they get no number, highlight or dot.
                if(currentCell < firstDayOffset) continue;
                if(currentCell-firstDayOffset >= items.size()) continue;
                CalendarDay itemDay = items.get(currentCell-firstDayOffset);

                // "Today" here means equal to the shared MainActivity.today, which a tap in this
                // view overwrites, so it tracks the last tapped date rather than the system date.
                boolean isItemToday = itemDay.getDay() == MainActivity.today.getDay() && itemDay.getMonth() == MainActivity.today.getMonth()&& itemDay.getYear() == MainActivity.today.getYear();


                /// vẽ số ngày
                String text = (items.get(currentCell-firstDayOffset).getDay() + "");
                dayPaint.getTextBounds(text, 0, text.length(), dayTextBounds);

                // Unmarked days use the plain day color. A selected day takes precedence over the
                // current-day style when both apply.
                if(!itemDay.isSelected() && !isItemToday) {
                    dayPaint.setColor(dayColor);
                }else {


                    // left and top are the cell centre. The rect spans the centre plus and minus
                    // the highlight radius, with that same radius for its corners, so it draws a
                    // circle. Example: radius 20 gives a 40-pixel circle around the centre.
                    float left = (float) (j * cellWidth + cellWidth / 2);
                    float top = (float) (headerHeight + topOffset + i * cellHeight + cellHeight / 2);
                    float width = getResources().getDimensionPixelSize(DimenIds.dayHighlightRadius);
                    float right = left + width;
                    float bottom = top + width;

                    if(itemDay.isSelected()) {
                        backgroundPaint.setColor(getResources().getColor(ColorRes.selectedDayColor));
                        dayPaint.setColor(Color.WHITE);
                    }else {

                        backgroundPaint.setColor(Color.parseColor("#4D5B80E7"));
                        dayPaint.setColor(Color.rgb(91,128,231));
                    }

                    canvas.drawRoundRect(left-width, top-width, right, bottom,width,width, backgroundPaint);

                }

                // With center alignment, x is the cell centre. The baseline is pushed down by half
                // the text height so the digits sit vertically centred in the cell.
                canvas.drawText(
                        text,
                        j * cellWidth + cellWidth / 2,
                        headerHeight + topOffset+ i * cellHeight + cellHeight / 2 + dayTextBounds.height() / 2.0f,
                        dayPaint);


                // The dot is centred horizontally, its centre lies one text height plus 8 pixels
                // below the cell centre, and its radius is 5. It is left off for the current day.
                if(itemDay.hasEvent() && !isItemToday) {
                    backgroundPaint.setColor(getResources().getColor(ColorRes.eventDotColor));
                    float left2 = j * cellWidth + cellWidth / 2;
                    float top2 = headerHeight + topOffset + i * cellHeight + cellHeight / 2 + dayTextBounds.height() + 8;
                    float radius2 = 5;
                    canvas.drawRoundRect(left2 - radius2, top2 - radius2, left2 + radius2, top2 + radius2, radius2, radius2, backgroundPaint);
                }
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken straight from the spec size whatever its mode. The height is computed
        // from the row count rather than offered by the parent.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int totalCells = items.size() + firstDayOffset;
        int extraRow = totalCells % 7 !=0 ? 1:0;
        rowCount = totalCells / 7 + extraRow;

        // Height is header plus one rowHeight dimension per row plus the top offset. Example: 5
        // rows at a row height of 100, with headerHeight 200 and topOffset 25, gives 725.
        setMeasuredDimension(widthSize,headerHeight + context.getResources().getDimensionPixelSize(DimenIds.rowHeight)*rowCount+topOffset);

        headerTextBounds = new Rect();
        dayTextBounds = new Rect();




        gridLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridLinePaint.setAntiAlias(true);
        gridLinePaint.setStyle(Paint.Style.STROKE);

        gridLinePaint.setStrokeWidth(strokeWidth);
        gridLinePaint.setColor(strokeColor);



        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridLinePaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setColor(weekdayColor);
        headerPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.mainFont));
        headerPaint.setTextSize(headerTextSize);
        // The bounds of "S" at header size are measured once here and reused for every weekday
        // initial in onDraw.
        headerPaint.getTextBounds("S", 0, 1, headerTextBounds);


        dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setColor(dayColor);
        dayPaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.mainFont));
        dayPaint.setTextSize(dayTextSize);

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTypeface(ResourcesCompat.getFont(context, AnimIds.mainFont));
        titlePaint.setTextSize(titleTextSize);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#12967B"));


        gridBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridBgPaint.setStyle(Paint.Style.FILL);
        gridBgPaint.setColor(Color.parseColor("#F0F0F0"));

        backgroundPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.parseColor("#12967B"));
    }

    public float downX, downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches in the header band are consumed and ignored, so they never become a cell tap.
        if( event.getY() < headerHeight + topOffset) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap counts only when the up position stays within the touch slop of the down
                // position; larger movement cancels it.
                int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    // The row comes from the distance below the header band and the column from x,
                    // both truncated to ints. Example: cellHeight 100, header plus offset 225, y
                    // 430 gives row 2.
                    int row = (int) ((event.getY() -  (headerHeight + topOffset))/cellHeight);
                    int column = (int)(event.getX()/cellWidth);
                    int currentCell = column + row*7;
                    if(currentCell < firstDayOffset) break;
                    if(currentCell-firstDayOffset >= items.size()) break;
                    // Every selected flag is cleared and none is set on the tapped day, so the
                    // tap's highlight comes from the current-day check against MainActivity.today.
                    for(CalendarDay day : items) {
                        day.setSelected(false);
                    }

                    MainActivity.today =new CalendarDate(year,month,items.get(currentCell-firstDayOffset).getDay());


                    // This cast requires the view to be created with a MainActivity as its
                    // context.
                    MainActivity activity = (MainActivity) context;



                    if(activity.binding.layoutTwo.getVisibility() == VISIBLE) {
                        EventBus.getDefault().post(new DateHolder(new CalendarDate(year,month,items.get(currentCell-firstDayOffset).getDay())));

                    }

                    if(activity.binding.layoutThree.getVisibility() == VISIBLE) {
                        // Calendar.MONTH counts from 0, so the stored month is shifted down by one
                        // before the week view is moved to that date.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.DATE,MainActivity.today.getDay());
                        calendar.set(Calendar.MONTH,MainActivity.today.getMonth()-1);
                        calendar.set(Calendar.YEAR,MainActivity.today.getYear());
                        activity.binding.weekView.goToDate(calendar);
                    } ;

                    invalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
