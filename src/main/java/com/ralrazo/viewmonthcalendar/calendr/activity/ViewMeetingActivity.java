/*
 * Shows one meeting passed in as JSON under the "meeting" extra and offers edit, delete, share,
 * copy and map actions on it. onCreate binds the views and then calls populateViews, which fills
 * the screen from the Meeting. populateViews also stores the parsed time slots and, through
 * updateDurationLabel, durationLabel and durationMinutes. buildShareText reads these later, so
 * share and copy reflect the last population. Editing round-trips through AddMeetingActivity under
 * request code 1001 and repopulates from the returned JSON, while deletion runs on a background
 * task and then sets edited so onBackPressed returns RESULT_OK to the caller.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.reflect.TypeToken;

import app.ads.AdHelper;
import app.adapter.ActionListAdapter;
import app.adapter.DateTimeAdapter;
import base.BaseActivity;
import calendar.LayoutIds;
import calendar.StringIds;
import calendar.StyleIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Meeting;
import com.google.gson.Gson;
import model.MeetingSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ViewMeetingActivity extends BaseActivity implements View.OnClickListener {

    public MaterialCardView addButton, moreButton, shareButton, copyButton;

    public AppCompatTextView titleText, repeatText, alarmText, durationText,
                              guestCountText, locationText, dateText;
    
    public RecyclerView guestRecycler, slotRecycler;

    public ShapeableImageView mapImage;

    // layouts
    public LinearLayoutCompat guestsLayout, locationLayout;

    /**
     * The meeting being shown; it is replaced wholesale when an edit returns, so everything
     * derived from it must be recomputed through populateViews.
     */
    public Meeting meeting;
    /**
     * Raw list of MeetingSlot objects parsed in populateViews; buildShareText casts each element
     * back to MeetingSlot, and the list becomes null when the available-time JSON is missing.
     */
    public List slots = new ArrayList<>();
    /**
     * Text form of the meeting duration, with durationMinutes as its length in minutes; both are
     * set together by updateDurationLabel, and durationMinutes sizes each slot in the slot adapter
     * and in the shared text.
     */
    public String durationLabel="";
    public int durationMinutes=0;
    /**
     * Set only after a successful delete; onBackPressed turns it into RESULT_OK for the calling
     * screen.
     */
    public boolean edited = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityViewMeeting);

        // Retrieve passed meeting JSON
        String json = getIntent().getStringExtra("meeting");
        // Gson gives null for a missing or empty extra, and populateViews assumes a non-null
        // meeting.
        meeting = new Gson().fromJson(json, Meeting.class);

        findViewById(ViewIds.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        addButton = findViewById(ViewIds.meetingEdit);
        addButton.setOnClickListener(this);

        moreButton = findViewById(ViewIds.meetingMore);
        moreButton.setOnClickListener(this);

        shareButton = findViewById(ViewIds.meetingShare);
        shareButton.setOnClickListener(this);

        copyButton = findViewById(ViewIds.meetingCopy);
        copyButton.setOnClickListener(this);

        guestRecycler = findViewById(ViewIds.guestList);
        slotRecycler = findViewById(ViewIds.timeSlotList);

        // Views
        titleText = findViewById(ViewIds.meetingTitle);
        dateText = findViewById(ViewIds.meetingDate);
        repeatText = findViewById(ViewIds.meetingRepeat);
        alarmText = findViewById(ViewIds.meetingAlert);
        durationText = findViewById(ViewIds.meetingDuration);

        // Guest/location views
        guestCountText = findViewById(ViewIds.guestCount);
        guestsLayout = findViewById(ViewIds.guestsLayout);
        locationLayout = findViewById(ViewIds.locationLayout);
        locationText = findViewById(ViewIds.meetingLocation);
        mapImage = findViewById(ViewIds.mapImage);
        mapImage.setOnClickListener(this);

        // Bind data
        populateViews();
    }

    /**
     * Called from onCreate and again after an edit returns, so each optional block sets its
     * visibility both ways rather than relying on the layout default.
     */
    private void populateViews() {

        // Title
        titleText.setText(meeting.getTitle());

        // Duration
        updateDurationLabel(meeting.getMeetingDuration());
        // updateDurationLabel must run first, because it fills durationLabel used here and
        // durationMinutes used by the slot adapter further down.
        durationText.setText(getString(StringIds.duration) + " - " + durationLabel);

        // Repeat
        repeatText.setText(Utility.repeatOptions[meeting.getRepeat()]);

        // Alarm
        alarmText.setText(Utility.reminderOptions[meeting.getAlert()]);

        // Location
        if (meeting.getLocation() != null && !meeting.getLocation().equals("")) {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(meeting.getLocation());
        } else {
            locationLayout.setVisibility(View.GONE);
        }

        // Members are stored as a JSON array of strings, and Gson yields null for a null or empty
        // string, which the check below treats like an empty list; for ["a","b"] the count reads
        // "2 " followed by the guests string.
        ArrayList<String> members = new Gson().fromJson(meeting.getMembers(), new TypeToken<ArrayList<String>>() {
        }.getType());

        // Guest count
        if (members != null && !members.isEmpty()) {
            guestCountText.setText(members.size() + " " + getString(StringIds.guests));
            ActionListAdapter adapter = new ActionListAdapter(this, members, false);
            guestRecycler.setAdapter(adapter);

            guestsLayout.setVisibility(View.VISIBLE);
        } else {

            guestsLayout.setVisibility(View.GONE);
        }

        dateText.setText(Utility.daysRelativeText(meeting.getDateTime()));

        // When the available-time JSON is empty or missing, the slot list's adapter is cleared
        // before the early return below.
        slots = (List) new Gson().fromJson(meeting.getAvailTime(), new TypeToken<ArrayList<MeetingSlot>>() {
        }.getType());

        if(slots==null || slots.isEmpty()) {
            slotRecycler.setAdapter(null);
            return;
        }
        else {
            // Each slot row is built with durationMinutes, the same length buildShareText adds to
            // each slot start to get its end time.
            DateTimeAdapter dateTimeAdapter = new DateTimeAdapter(this, slots, durationMinutes);
            slotRecycler.setAdapter(dateTimeAdapter);
        }

    }

    /**
     * Deletes the given meeting off the main thread: doInBackground performs the DAO delete, and
     * onPostExecute runs back on the main thread.
     */
    public final void deleteMeeting(Meeting meeting) {
        class DeleteMeetingTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                // Delete the meeting from the database
                AppDatabase.getInstance(getApplicationContext())
                        .getDatabase()
                        .getMeetingDaoImpl()
                        .delete(meeting);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Must be set before onBackPressed so that the finish carries RESULT_OK to the
                // caller.
                edited = true;
                Toast.makeText(getApplicationContext(), getString(StringIds.deletedSuccessfully),
                                Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        }

        DeleteMeetingTask st = new DeleteMeetingTask();
        st.execute();

    }

    /**
     * Builds an HTML invitation that the share and copy actions turn into styled text with
     * Html.fromHtml. The title section is always present, while the duration, guests, time,
     * location and note sections are appended only when they have content.
     */
    public String buildShareText() {
        String shareText;
        shareText =
                "<table bgcolor=\"#83C36D\"><tr><td><b> Meeting Invitation </b> </td></tr></table><br><br>"
                        + "<b>Meeting Title:</b><br><font color=\"#808080\" size=\"20\">"
                        + meeting.getTitle()
                        + "</font>"
                        + "<br><br>";
        int durationIndex = meeting.getMeetingDuration();
        String durationStr = "";

        // Values 0 to 4 index Utility.durationOptions; any other value is taken as a count of
        // minutes, so a stored 90 gives "90 " followed by the minutes string.
        if (durationIndex == 0
                || durationIndex == 1
                || durationIndex == 2
                || durationIndex == 3
                || durationIndex == 4) {
            durationStr = Utility.durationOptions[meeting.getMeetingDuration()];
        } else {
            durationStr = meeting.getMeetingDuration() + " " + getString(StringIds.minutes);
        }
        if (!TextUtils.isEmpty(durationStr)) {
            shareText =
                    shareText
                            + "<b>Duration:</b><br><font color=\"#808080\" size=\"20\">"
                            + durationStr
                            + "</font>"
                            + "<br><br>";
        }
        // This local list holds guest names parsed from the members JSON, not time slots, and only
        // its size is used; the time-slot list is the field, reached below as this.slots.
        ArrayList<String> slots =
                new Gson()
                        .fromJson(
                                meeting.getMembers(),
                                new TypeToken<ArrayList<String>>() {}
                                        .getType());
        if (slots != null && slots.size() > 0) {
            shareText =
                    shareText
                            + "<b>Guest:</b><br><font color=\"#808080\" size=\"20\">"
                            + slots.size()
                            + " People </font>"
                            + "<br><br>";
        }

        // Uses the slots parsed by the last populateViews call, so it matches whatever meeting was
        // last shown.
        if (this.slots != null && this.slots.size() > 0) {
            shareText = shareText + "<b>Time:</b><br>";
            for (int i = 0; i < this.slots.size(); i++) {
                // For a slot starting at 10:00 AM with durationMinutes 45, the line ends "10:00 AM
                // - 10:45 AM", preceded by the slot's weekday and date.
                Calendar endTime = Calendar.getInstance();
                endTime.setTimeInMillis(((MeetingSlot) this.slots.get(i)).getTime());
                // Each slot ends after the meeting's duration, as the slot rows show.
                endTime.add(Calendar.MINUTE, durationMinutes);
                String timeText =
                        Utility.formatDate(this, "EEE, dd MMM", ((MeetingSlot) this.slots.get(i)).getTime())
                                + " • "
                                + Utility.formatDateUpper(this, "hh:mm a", ((MeetingSlot) this.slots.get(i)).getTime())
                                + " - "
                                + Utility.formatDateUpper(this, "hh:mm a", endTime.getTimeInMillis());
                shareText =
                        shareText
                                + "<font color=\"#808080\" size=\"20\"> - "
                                + timeText
                                + "</font><br>";
            }
            shareText += "<br><br>";
        }

        // Location and description are inserted into the markup exactly as stored.
        if (!TextUtils.isEmpty(meeting.getLocation())) {
            shareText =
                    shareText
                            + "<b>Location:</b><br><font color=\"#808080\" size=\"20\">"
                            + meeting.getLocation()
                            + "</font>"
                            + "<br><br>";
        }
        if (!TextUtils.isEmpty(meeting.getDescription())) {
            shareText =
                    shareText
                            + "<b>Note:</b><br><font color=\"#808080\" size=\"20\">"
                            + meeting.getDescription()
                            + "</font>"
                            + "<br><br>";
        }
        return shareText;
    }
    /**
     * Maps a duration label back to minutes by comparing it with five string resources, giving 15,
     * 30, 45, 60 or 120. A label matching none of them, such as the "N minutes" form built by
     * updateDurationLabel, falls back to the stored meeting duration, so a stored 90 yields 90. It
     * reads the meeting field, so meeting must already be set.
     */
    public final int parseDurationMinutes(String duration){
        if (duration.equals(getString(StringIds.fifteenMinutes))) return 15;
        if (duration.equals(getString(StringIds.thirtyMinutes))) return 30;
        if (duration.equals(getString(StringIds.fortyFiveMinutes))) return 45;
        if (duration.equals(getString(StringIds.oneHour))) return 60;
        if (duration.equals(getString(StringIds.twoHours))) return 120;
        return meeting.getMeetingDuration();
    }
    /**
     * Uses the same 0-to-4 split as buildShareText to set durationLabel and then durationMinutes.
     * For values 0 to 4, the minutes depend on the Utility.durationOptions entry equalling one of
     * the strings checked in parseDurationMinutes.
     */
    public final void updateDurationLabel(int durationIndex) {
        if (durationIndex == 0
                || durationIndex == 1
                || durationIndex == 2
                || durationIndex == 3
                || durationIndex == 4) {
           durationLabel= Utility.durationOptions[durationIndex];
        } else {
            durationLabel=  durationIndex + " " +getString(StringIds.minutes);
        }
        durationMinutes= parseDurationMinutes(durationLabel);// store minutes
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code used when launching AddMeetingActivity for editing, and a
        // RESULT_OK reply is expected to carry the updated meeting under "meeting". This path does
        // not set edited.
        if (requestCode == 1001 && resultCode == RESULT_OK) {

            // Updated meeting JSON from AddMeetingActivity
            String json = data.getStringExtra("meeting");

            meeting = new Gson().fromJson(json, Meeting.class);

            // Refresh UI with updated data
            populateViews();
        }
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK with an empty intent only when edited is set; otherwise the activity
        // finishes with the default canceled result.
        if(edited){
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == ViewIds.meetingEdit) {
            // Sends the current meeting as JSON with action "edit"; the reply arrives in
            // onActivityResult under request code 1001.
            Intent intent = new Intent(ViewMeetingActivity.this, AddMeetingActivity.class);
            intent.putExtra("meeting", new Gson().toJson(meeting));
            intent.putExtra("action", "edit");
            startActivityForResult(intent, 1001);

        }
        else if (view.getId() == ViewIds.meetingMore) {
            // The confirmation sheet reuses the shared delete layout with a meeting-specific
            // title. Its delete button starts deleteMeeting and dismisses the sheet at once,
            // before the background delete finishes.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, StyleIds.bottomSheetDialogTheme);
            bottomSheetDialog.setContentView(LayoutIds.deleteBottomSheet);
            AppCompatTextView title = bottomSheetDialog.findViewById(ViewIds.sheetTitle);
            title.setText(getString(StringIds.deleteMeetingMessage));
            View delete = bottomSheetDialog.findViewById(ViewIds.sheetDelete);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteMeeting(meeting);
                    bottomSheetDialog.dismiss();
                }
            });
            View cancel = bottomSheetDialog.findViewById(ViewIds.sheetCancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        }
        else if (view.getId() == ViewIds.meetingShare) {
            // Html.fromHtml renders the invitation markup to styled text, which is sent through a
            // chooser as plain text.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildShareText()));
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        }
        else if (view.getId() == ViewIds.meetingCopy) {
                // Places the same rendered invitation on the clipboard as plain text.
                ClipboardManager clipboard =(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", Html.fromHtml(buildShareText()));
                clipboard.setPrimaryClip(clip);
        }
        else if (view.getId() == ViewIds.mapImage) {
                    // Builds a maps search URL from the location, escaped with Uri.encode so that
                    // spaces and symbols survive in the query, and opens it with ACTION_VIEW.
                    String tEvent_location = meeting.getLocation();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(tEvent_location)));
                    startActivity(intent);
                    AdHelper adHelper = new AdHelper(this);
                    adHelper.setAppOn(true);
        }

    }
}
