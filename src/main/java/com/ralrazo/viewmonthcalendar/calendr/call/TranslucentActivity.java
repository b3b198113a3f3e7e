/*
 * Shows a tappable screen with a message taken from the "autostart" intent extra, and tapping
 * anywhere on the root layout closes it. On resume and again on destroy it calls
 * AdHelper.setAppOn(true).
 */
package com.ralrazo.viewmonthcalendar.calendr.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdHelper;

import app.calendar.ResourceIdsA;
import app.calendar.ViewIds;

import base.BaseActivity;

public class TranslucentActivity extends BaseActivity {
    public RelativeLayout rootLayout;
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(ResourceIdsA.translucentLayout);
        rootLayout = findViewById(ViewIds.rootLayout);
        TextView messageText = findViewById(ViewIds.messageText);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(); // Close the activity when tapped
            }
        });

        Intent intent = getIntent();
        // When the extra is absent, the TextView keeps whatever text the layout gives it.
        String message = intent.getStringExtra("autostart");

        // Set the message in the TextView
        if (message != null) {
            messageText.setText(message);
        }
    }

    @Override
    public void onDestroy() {
        // The flag is set before super.onDestroy runs, the same call that onResume makes.
        new AdHelper(this).setAppOn(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        new AdHelper(this).setAppOn(true);

    }
}
