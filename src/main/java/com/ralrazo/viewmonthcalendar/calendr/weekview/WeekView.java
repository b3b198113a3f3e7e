package com.ralrazo.viewmonthcalendar.calendr.weekview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import agenda.AgendaItem;

/**
 * Shows a few days side by side from the date it was sent to, each column headed by its date and
 * listing the titles of that day's items, which it loads month by month from its listener.
 */
public class WeekView extends View {
    public Calendar firstVisibleDay = Calendar.getInstance();
    public int numberOfVisibleDays = 3;
    public MonthPageProvider loader;
    public List<AgendaItem> items = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMonthChangeListener(MonthPageProvider.MonthChangeListener listener) {
        loader = new MonthPageProvider(listener);
        notifyDatasetChanged();
    }

    public void goToDate(Calendar date) {
        firstVisibleDay = (Calendar) date.clone();
        notifyDatasetChanged();
    }

    /** Loads the items of the months the visible days fall in again, and redraws. */
    public void notifyDatasetChanged() {
        items = new ArrayList<>();
        if (loader != null) {
            Calendar last = (Calendar) firstVisibleDay.clone();
            last.add(Calendar.DATE, numberOfVisibleDays - 1);
            int first = (int) loader.toPeriodIndex(firstVisibleDay);
            for (int period = first; period <= (int) loader.toPeriodIndex(last); period++) {
                items.addAll(loader.loadPeriod(period));
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float columnWidth = getWidth() / (float) numberOfVisibleDays;
        float line = paint.getTextSize() * 1.5f;
        SimpleDateFormat header = new SimpleDateFormat("EEE d", Locale.getDefault());
        Calendar day = (Calendar) firstVisibleDay.clone();
        for (int column = 0; column < numberOfVisibleDays; column++) {
            float x = column * columnWidth + 4;
            float y = line;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(header.format(day.getTime()), x, y, paint);
            for (AgendaItem item : items) {
                Calendar start = item.getStartCalendar();
                if (start.get(Calendar.YEAR) == day.get(Calendar.YEAR) && start.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    y += line;
                    paint.setColor(item.color == 0 ? Color.BLACK : item.color);
                    canvas.drawText(item.getTitle() == null ? "" : item.getTitle(), x, y, paint);
                }
            }
            day.add(Calendar.DATE, 1);
        }
    }
}
