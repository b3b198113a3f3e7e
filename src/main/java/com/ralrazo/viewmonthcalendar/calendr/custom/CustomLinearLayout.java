/*
 * LinearLayout that can cap its own measured height at a maxHeight read from XML or set in code. A
 * maxHeight of 0 leaves measuring unchanged. Otherwise the parent's height spec is narrowed before
 * the normal LinearLayout measure runs.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.calendar.StyleableResourceIds;

public class CustomLinearLayout extends LinearLayout {

    private int maxHeight;

    /**
     * The one-argument constructor skips init, so maxHeight stays 0 and no cap applies.
     */
    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResourceIds.CustomLinearLayout);
        maxHeight = a.getDimensionPixelSize(StyleableResourceIds.CustomLinearLayout_maxHeight, 0);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is kept and only narrowed to maxHeight; maxHeight 0 means no limit.
        int newHeightMeasureSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // With no limit from the parent, AT_MOST lets the children pick a height up to the cap
            // instead of growing freely.
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } else {
                // The parent's mode is kept and only its size is lowered. Example: EXACTLY 800
                // with maxHeight 500 becomes EXACTLY 500, and AT_MOST 300 stays AT_MOST 300.
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(heightSize, maxHeight), heightMode);
            }
        }

        // Gọi lại phương thức onMeasure của lớp cha với chiều cao đo lường mới
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    /**
     * requestLayout is needed so the new cap takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }
}
