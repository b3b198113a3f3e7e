/*
 * Sets up a RecyclerView from layout XML that always lays its children out in a vertical
 * LinearLayoutManager, so the layout needs no manager of its own.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list of the main screen (the selected day's items).
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
