package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SingleChoiceAdapter;
import dimens.DimenRes;
import app.calendar.ResourceIdsA;
import app.calendar.ResourceIdsB;
import app.calendar.StringResourceIds;
import res.ColorRes;
import app.calendar.ViewIds;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.divider.MaterialDividerItemDecoration;

/**
 * Picks a meeting duration index and an optional custom text, returning both through onBackPressed
 * as the activity result.
 */
public class MeetingDurationActivity extends AppCompatActivity {

    public AppCompatTextView titleText;

    public int selectedDuration;
    public String savedCustomDuration;
    public String customDurationText = "";

    public RecyclerView durationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsA.activityMeetingDuration);
        // Index into Utility.durationOptions; 0 when the caller passes nothing.
        selectedDuration = getIntent().getIntExtra("durationEvent", 0);
        savedCustomDuration = getIntent().getStringExtra("customDuration");

        findViewById(ViewIds.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        titleText = findViewById(ViewIds.titleText);
        durationList = findViewById(ViewIds.durationList);

        SingleChoiceAdapter adapter = new SingleChoiceAdapter(
                MeetingDurationActivity.this,
                Utility.durationOptions,
                selectedDuration,
                new SingleChoiceAdapter.SingleChoiceListener() {
                    @Override
                    public void onChoose(int position) {
                        // Matching by label text means the custom row is found by its localized
                        // string, not by its position in the list.
                        if (Utility.durationOptions[position].equals(getString(ResourceIdsB.customDurationLabel))) {
                            MeetingDurationActivity.openCustomDialog(MeetingDurationActivity.this, position);
                        } else {
                            selectedDuration = position;
                            // Choosing a fixed option drops any custom text so the result falls
                            // back to savedCustomDuration.
                            MeetingDurationActivity.this.customDurationText = "";
                        }
                    }
                }
        );

        MaterialDividerItemDecoration itemDecoration = new MaterialDividerItemDecoration(this, 1);
        itemDecoration.setDividerInsetEnd((int) getResources().getDimension(DimenRes.divider_inset_end));
        itemDecoration.setDividerInsetStart((int) getResources().getDimension(DimenRes.divider_inset_start));
        itemDecoration.setDividerColor(getColor(ColorRes.divider_color));
        itemDecoration.setLastItemDecorated(false);

        durationList.addItemDecoration(itemDecoration);
        durationList.setAdapter(adapter);
    }

    public final void showCustomDialog(final int position) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, StringResourceIds.bottomSheetTheme);
        bottomSheetDialog.setContentView(ResourceIdsA.customDurationSheet);

        AppCompatEditText customEdit = bottomSheetDialog.findViewById(ViewIds.customDurationInput);
        // Unsaved edits from an earlier open of the sheet take priority over the value passed in
        // by the caller.
        customEdit.setText(
                customDurationText.equals("") ? savedCustomDuration : customDurationText
        );

        AppCompatImageView closeBtn = bottomSheetDialog.findViewById(ViewIds.closeButton);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        AppCompatButton okBtn = bottomSheetDialog.findViewById(ViewIds.saveButton);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDurationText = customEdit.getText().toString().trim();
                // Empty or whitespace-only input leaves the previous selection in place but still
                // clears customDurationText.
                if (customDurationText.length() > 0) {
                    selectedDuration = position;
                }
                bottomSheetDialog.dismiss();
            }
        });

        AppCompatButton cancelBtn = bottomSheetDialog.findViewById(ViewIds.cancelButton);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Back always returns RESULT_OK, so there is no cancel path; the caller always receives the
     * current values.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("durationEvent", selectedDuration);
        resultIntent.putExtra(
                "customDuration",
                customDurationText.equals("") ? savedCustomDuration : customDurationText
        );
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public static void openCustomDialog(MeetingDurationActivity activity, int positionn) {
        activity.showCustomDialog(positionn);
    }
}
