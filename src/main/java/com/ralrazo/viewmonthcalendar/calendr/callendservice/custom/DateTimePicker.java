/*
 * Stacks a platform date picker above a platform time picker in a vertical layout, built in code
 * when the view is inflated.
 */
package com.ralrazo.viewmonthcalendar.calendr.callendservice.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

/**
 * The picker of the date and time dialog (DateTimeDialogBinding): a date picker above a time picker.
 */
public class DateTimePicker extends LinearLayout {

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Children are added in order, so the date picker is child 0 and the time picker is child
        // 1.
        addView(new DatePicker(context));
        addView(new TimePicker(context));
    }
}
