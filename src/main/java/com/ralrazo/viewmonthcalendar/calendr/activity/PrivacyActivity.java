/*
 * Shows the privacy policy text in a scrolling view that is built in code, with the screen's title
 * set from a string resource.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrazo.viewmonthcalendar.calendr.R;

import base.BaseActivity;

/**
 * The privacy policy, opened from the permission screen's link.
 */
public class PrivacyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.privacy_policy);
        TextView text = new TextView(this);
        // The padding is in pixels, so the margin's physical size changes with screen density.
        text.setPadding(48, 48, 48, 48);
        text.setText(R.string.privacy_policy_text);
        // The text goes inside a ScrollView so that a policy longer than the screen can be
        // scrolled.
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
