/*
 * Builds the after-call screen from the extras of the intent that started it. The number is looked
 * up among the contacts, and the header shows the contact's name or the bare number, with the call
 * type and length. A pager adapter made for that number, and given the contact's details when a
 * match exists, fills the view pager.
 */
package com.ralrazo.viewmonthcalendar.calendr.callendservice;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.viewmonthcalendar.calendr.R;

import app.aftercall.CallPagerAdapter;
import base.BaseActivity;
import contact.ContactInfo;
import util.ContactUtils;

/**
 * After-call screen that PhoneStateReceiver1 opens when a call ends: the caller, the call's type
 * and duration, and the pager of after-call pages (the month calendar first).
 */
public class MainCallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_call);
        String number = getIntent().getStringExtra("mobile_number");
        // Both extras default to 0, so a missing pair gives a length of 0; for example, StartTime
        // 1000 and EndTime 65000 give 64 seconds, which is shown as 01:04.
        long seconds = (getIntent().getLongExtra("EndTime", 0) - getIntent().getLongExtra("StartTime", 0)) / 1000;
        CallPagerAdapter adapter = new CallPagerAdapter(this, number);
        // The lookup is skipped when there is no number, so the contact is then null and the
        // adapter keeps only the number.
        ContactInfo contact = number == null ? null : ContactUtils.lookupContact(this, number);
        if (contact != null) {
            // The contact id is passed on as text, and the third detail is left null.
            adapter.setContactDetails(contact.displayName, String.valueOf(contact.id), null);
        }
        ((TextView) findViewById(R.id.callNumber)).setText(contact != null ? contact.displayName : number);
        ((TextView) findViewById(R.id.callInfo)).setText(getIntent().getStringExtra("CallType") + " · " + DateUtils.formatElapsedTime(seconds));
        ((ViewPager2) findViewById(R.id.callPager)).setAdapter(adapter);
    }
}
