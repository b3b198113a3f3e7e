/*
 * Lets the user pick one repeat option and returns it to the caller. The starting index comes from
 * the "repeateEvent" extra, 0 when absent, and is updated by each tap on the list. Back or the
 * back button sends the last chosen index back under the same key.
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

public class RepeatActivity extends BaseActivity {

    public AppCompatTextView titleView;

    public RecyclerView recyclerView;

    /**
     * Index into Utility.repeatOptions; the adapter callback is its only writer after onCreate.
     */
    public int selectedRepeat;

    /**
     * Reports RESULT_OK (-1) on every exit through Back, changed or not; finish() is called
     * directly, without super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("repeateEvent", this.selectedRepeat);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIdsA.activity_repeat);
        this.selectedRepeat = getIntent().getIntExtra("repeateEvent", 0);
        findViewById(ViewIds.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar button shares the result-setting path of the system Back key.
                RepeatActivity.this.onBackPressed();
            }
        });
        this.titleView = findViewById(ViewIds.title_text);
        this.recyclerView = findViewById(ViewIds.repeat_list);
        ActivityChoiceAdapter activityChoiceAdapter = new ActivityChoiceAdapter(this, this.selectedRepeat, Utility.repeatOptions, new ActivityChoiceAdapter.ActivityChoiceListener() {
            @Override
            public void onChoose(int i) {
                RepeatActivity.this.selectedRepeat = i;
            }
        });
        // 1 is the vertical orientation; insets and color come from resources, and the last row
        // gets no divider.
        MaterialDividerItemDecoration dividerDecoration = new MaterialDividerItemDecoration(this, 1);
        dividerDecoration.setDividerInsetStart((int) getResources().getDimension(DimenRes.divider_inset_start));
        dividerDecoration.setDividerInsetEnd((int) getResources().getDimension(DimenRes.divider_inset_end));
        dividerDecoration.setDividerColor(getColor(ColorRes.divider_color));
        dividerDecoration.setLastItemDecorated(false);
        this.recyclerView.addItemDecoration(dividerDecoration);
        this.recyclerView.setAdapter(activityChoiceAdapter);
    }
}
