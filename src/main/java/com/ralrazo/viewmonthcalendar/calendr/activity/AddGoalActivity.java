/*
 * Shows a back button and five goal buttons, and each goal button opens WhichActivity with its own
 * goal_type from 0 to 4. Every goal button also passes on the currentTime received from the
 * launching intent. All five use request code 1001, and when that request returns RESULT_OK this
 * screen finishes too, so completing a goal returns straight past it to the caller.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.appcompat.app.AppCompatActivity;

public class AddGoalActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Taken from the "currentTime" extra, or 0 when the extra is absent, and only passed on
     * unchanged to WhichActivity.
     */
    public long currentTime = 0;
    public AppCompatImageView backButton;
    public AppCompatButton goalButton0, goalButton1, goalButton2, goalButton3, goalButton4;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result keeps this screen open, so another goal type can be chosen.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAddGoal);

        currentTime = getIntent().getLongExtra("currentTime", 0);
        backButton = findViewById(ViewIds.backButton);
        backButton.setOnClickListener(this);

        goalButton0 = findViewById(ViewIds.goalButton0);
        goalButton0.setOnClickListener(this);
        goalButton1 = findViewById(ViewIds.goalButton1);
        goalButton1.setOnClickListener(this);
        goalButton2 = findViewById(ViewIds.goalButton2);
        goalButton2.setOnClickListener(this);
        goalButton3 = findViewById(ViewIds.goalButton3);
        goalButton3.setOnClickListener(this);
        goalButton4 = findViewById(ViewIds.goalButton4);
        goalButton4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id. The goal button's index becomes the goal_type extra,
        // so goalButton3 sends goal_type 3.
        if (v.getId() == ViewIds.backButton) {
            onBackPressed();
        } else if (v.getId() == ViewIds.goalButton0) {
            startActivityForResult(new Intent(this, WhichActivity.class).putExtra("goal_type", 0).putExtra("currentTime", currentTime), 1001);
        } else if (v.getId() == ViewIds.goalButton1) {
            startActivityForResult(new Intent(this, WhichActivity.class).putExtra("goal_type", 1).putExtra("currentTime", currentTime), 1001);
        } else if (v.getId() == ViewIds.goalButton2) {
            startActivityForResult(new Intent(this, WhichActivity.class).putExtra("goal_type", 2).putExtra("currentTime", currentTime), 1001);
        } else if (v.getId() == ViewIds.goalButton3) {
            startActivityForResult(new Intent(this, WhichActivity.class).putExtra("goal_type", 3).putExtra("currentTime", currentTime), 1001);
        } else if (v.getId() == ViewIds.goalButton4) {
            startActivityForResult(new Intent(this, WhichActivity.class).putExtra("goal_type", 4).putExtra("currentTime", currentTime), 1001);
        }
    }
}
