/*
 * Lets the user pick one reminder option and returns it to the caller. The starting index comes
 * from the "reminderEvent" extra, 0 when absent. Each tap in the list updates selectedReminder
 * through the adapter's listener, and leaving through Back or the back button sends that index
 * back under the same key.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.adapter.ActivityChoiceAdapter;
import base.BaseActivity;
import dimens.DimenRes;
import res.ColorRes;
import app.calendar.ResourceIdsA;
import app.calendar.ViewIds;

public class ReminderActivity extends BaseActivity {

    public AppCompatTextView titleView;

    public RecyclerView recyclerView;

    /**
     * Index into Utility.reminderOptions; changed only by the adapter callback and read when the
     * screen closes.
     */
    public int selectedReminder;

    /**
     * Always reports RESULT_OK (-1), even when the choice is unchanged, so the caller gets an
     * index on every exit through Back; super.onBackPressed() is not called and finish() closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("reminderEvent", this.selectedReminder);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIdsA.activity_reminder);
        this.selectedReminder = getIntent().getIntExtra("reminderEvent", 0);
        findViewById(ViewIds.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the toolbar button through the same result-setting path as the system
                // Back key.
                ReminderActivity.this.onBackPressed();
            }
        });
        this.titleView = findViewById(ViewIds.title_text);
        this.recyclerView = findViewById(ViewIds.reminder_list);
        ActivityChoiceAdapter activityChoiceAdapter = new ActivityChoiceAdapter(this, this.selectedReminder, Utility.reminderOptions, new ActivityChoiceAdapter.ActivityChoiceListener() {
            @Override
            public void onChoose(int i) {
                ReminderActivity.this.selectedReminder = i;
            }
        });
        // 1 is the vertical orientation, matching the list; insets and color come from resources,
        // and no divider is drawn under the last row.
        MaterialDividerItemDecoration dividerDecoration = new MaterialDividerItemDecoration(this, 1);
        dividerDecoration.setDividerInsetStart((int) getResources().getDimension(DimenRes.divider_inset_start));
        dividerDecoration.setDividerInsetEnd((int) getResources().getDimension(DimenRes.divider_inset_end));
        dividerDecoration.setDividerColor(getColor(ColorRes.divider_color));
        dividerDecoration.setLastItemDecorated(false);
        this.recyclerView.addItemDecoration(dividerDecoration);
        this.recyclerView.setAdapter(activityChoiceAdapter);
    }
}
