/*
 * Lets the user create a meeting or edit an existing one, chosen by the "action" intent extra, and
 * keeps the form state in fields: guest emails, time slots, and index selections for duration,
 * repeat and reminder. Tapping a row opens a sub-screen under request code 100 or 1001 to 1005,
 * and onActivityResult copies each returned value into those fields and their labels. Saving
 * checks the title and slots, copies the form into the Meeting, then inserts or updates it on a
 * background thread and posts back to the main thread. That step broadcasts "AddNewEvent", shows
 * an email share sheet when there are guests, and then saveAndFinish schedules notifications and
 * closes the screen.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.App;
import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.ralrazo.viewmonthcalendar.calendr.custom.tagchip.TagsEditText;
import com.ralrazo.viewmonthcalendar.calendr.location.LocationActivity;
import com.ralrazo.viewmonthcalendar.calendr.noti.NotificationSender;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.adapter.ActionListAdapter;
import app.ads.AdFlags;
import app.ads.AdHelper;
import base.BaseActivity;
import app.data.AppDatabase;
import app.data.Meeting;
import app.binding.TagsSearchBinding;
import com.google.gson.Gson;
import model.MeetingSlot;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Handles clicks for its own rows through onClick; the adapter action callback onAction has an
 * empty body.
 */
public class AddMeetingActivity extends BaseActivity implements View.OnClickListener ,
        ActionListAdapter.ActionListener {

    public TagsSearchBinding binding;
    public MaterialCardView backCard,saveCard;
    public AppCompatTextView titleLabel, durationText, repeatText, reminderText,guestHintText,locationText,emptyTimeText;
    public AppCompatEditText titleInput, noteInput;
    public RelativeLayout durationRow;
    public LinearLayoutCompat availabilityRow, repeatRow,reminderRow;
    public LinearLayout timeContainer;
    public RecyclerView attendeeList;
    /**
     * Chosen availability slots, each carrying a start time in milliseconds; the first slot
     * becomes the meeting's date and time on save.
     */
    public List<MeetingSlot> timeSlots = new ArrayList<>();
    public AppCompatImageView clearLocationButton;
    /**
     * Raw list of guest email strings that is read with String casts; it is kept in step with the
     * tag chips and replaced by the result from AddPersonActivity.
     */
    public ArrayList guests = new ArrayList();
    /**
     * Overwritten in onCreate from the intent; the save paths test only for "add", so any other
     * value is saved as an update and returned to the caller.
     */
    public String action = "add";
    public Meeting meeting;
    /**
     * Row id of the meeting: taken from the meeting when editing, or from the insert result when
     * adding, then copied onto the meeting in onMeetingSaved.
     */
    public long meetingId;
    /**
     * Indexes into the Utility option arrays; a durationIndex equal to the last entry means a
     * custom duration whose minutes are held in customDuration.
     */
    public int repeatIndex, reminderIndex, durationIndex;
    /**
     * Custom length in minutes as a decimal string, parsed with Integer.parseInt whenever the
     * custom entry is in use.
     */
    public String customDuration;
    public TagsEditText guestTagsInput;
    public AdHelper permissionPrefs;

    /**
     * Coordinates returned by LocationActivity, which are sent back to it under the same extra
     * when the picker is reopened.
     */
    public LatLng locationLatLng;
    /**
     * Defaults for add mode: a blank Meeting, id 0, and the first entry of each option list.
     */
    public AddMeetingActivity() {
        meeting = new Meeting();
        meetingId = 0;
        repeatIndex=0;
        reminderIndex=0;
        durationIndex=0;
        customDuration = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bindViews, because bindViews finds its views with
        // findViewById on this activity.
        binding = TagsSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        permissionPrefs = new AdHelper(this);

        // Loads a banner ad into leftRow, with the shimmer view as its loading placeholder.
        AdFlags.showBannerAd(this, binding.leftRow, binding.loadingShimmer, false, "");
        action = this.getIntent().getStringExtra("action");
        timeSlots = new ArrayList<>();
        // Reruns the keyboard check on every layout pass, so the top bar follows the keyboard as
        // it opens and closes.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            updateBottomBarVisibility();
        });
        // Views must be bound before the edit branch below fills them.
        bindViews();

        if (action.equals("edit")) {
            // In edit mode the meeting arrives as JSON, and its id is kept so that the later
            // update targets the same row.
            meeting = new Gson().fromJson(getIntent().getStringExtra("meeting"), Meeting.class);
            meetingId = meeting.getId();

            titleInput.setText(meeting.getTitle());
            locationText.setText(meeting.getLocation());
            noteInput.setText(meeting.getDescription());

            // Members are stored as a JSON array of strings; the null check below covers a stored
            // value that parses to no list.
            guests = new Gson().fromJson(meeting.getMembers(), new TypeToken<ArrayList<String>>() {
            }.getType());

            if (guests != null && guests.size() > 0) {
                for (int i = 0; i < guests.size(); i++) {
                    // Each stored guest is shown as a chip, while the guests list keeps the parsed
                    // entries.
                    guestTagsInput.addTag((String) guests.get(i));
                }
            } else {
                guests = new ArrayList<>();
            }

            // Restoring the duration first matters, because refreshTimeRows computes each row's
            // end time from durationIndex.
            setDurationIndex(meeting.getMeetingDuration());

            // Available times are stored as a JSON list of MeetingSlot, and rows are built only
            // when that list has entries.
            timeSlots = new Gson().fromJson(meeting.getAvailTime(),new TypeToken<ArrayList<MeetingSlot>>(){
            }.getType());

            if (timeSlots != null && timeSlots.size() > 0) {
                refreshTimeRows();
            }

            repeatIndex = meeting.getRepeat();
            // The stored repeat and alert values are used directly as label indexes, so they must
            // lie within the bounds of Utility.repeatOptions and Utility.reminderOptions.
            repeatText.setText(Utility.repeatOptions[repeatIndex]);

            reminderIndex = meeting.getAlert();
            reminderText.setText(Utility.reminderOptions[reminderIndex]);
        } else {
            // Add mode shows the labels for the constructor's default indexes.
            durationText.setText(Utility.durationOptions[durationIndex]);
            repeatText.setText(Utility.repeatOptions[repeatIndex]);
            reminderText.setText(Utility.reminderOptions[reminderIndex]);
        }

        // Keeps the guests list in step with the chip input as tags are finished or removed.
        guestTagsInput.setTagsListener(new TagsEditText.TagsEditListener() {
            @Override
            public void onTagsChanged(Collection tags) {
            }

            @Override
            public void onAddTag(int index) {
            }

            @Override
            public void onEditingFinished(String str) {

                // Adds only non-empty, valid email addresses, and a linear scan returns early on a
                // duplicate, so entering the same address twice leaves a single entry.
                if (!str.isEmpty() && Utility.isValidEmail(str)) {
                    for (int i = 0; i < guests.size(); i++) {
                        String s = (String) guests.get(i);
                        if (s.equals(str)) {
                            return;
                        }
                    }
                    guests.add(str);
                }

            }

            @Override
            public void onRemoveTag(String str) {
                // Removes the first matching entry and stops; because additions skip duplicates, a
                // single match is expected.
                if (guests != null && guests.size() > 0) {
                    for (int i = 0; i < guests.size(); i++) {
                        String s = (String) guests.get(i);
                        if (s.equals(str)) {
                            guests.remove(i);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Looks up the form views and routes their clicks to onClick, which dispatches on the view id.
     */
    private void bindViews() {
        backCard = findViewById(R.id.backCard);
        backCard.setOnClickListener(this);

        titleLabel = findViewById(R.id.titleLabel);

        saveCard = findViewById(R.id.saveCard);
        saveCard.setOnClickListener(this);

        titleInput = findViewById(R.id.titleInput);

        locationText = findViewById(R.id.locationText);
        locationText.setOnClickListener(this);
        noteInput = findViewById(R.id.noteInput);

        durationText = findViewById(R.id.durationText);
        durationRow = findViewById(R.id.durationRow);
        durationRow.setOnClickListener(this);

        timeContainer = findViewById(R.id.timeContainer);

        availabilityRow = findViewById(R.id.availabilityRow);
        availabilityRow.setOnClickListener(this);

        attendeeList = findViewById(R.id.attendeeList);

        repeatText = findViewById(R.id.repeatText);

        repeatRow = findViewById(R.id.repeatRow);
        repeatRow.setOnClickListener(this);

        guestHintText = findViewById(R.id.guestHintText);

        emptyTimeText = findViewById(R.id.emptyTimeText);

        guestTagsInput = findViewById(R.id.guestTagsInput);

        reminderText = findViewById(R.id.reminderText);

        reminderRow = findViewById(R.id.reminderRow);
        reminderRow.setOnClickListener(this);

        clearLocationButton = findViewById(R.id.clearLocationButton);
        clearLocationButton.setOnClickListener(this);

        // Opens the people picker with the current guests as JSON; request code 100 is handled in
        // onActivityResult, where the returned list replaces guests.
        binding.cardThree.setOnClickListener(v -> startActivityForResult(new Intent(this, AddPersonActivity.class)
                .putExtra("addPeopleList", new Gson().toJson(guests)), 100));
    }

    // Hides the top bar while the soft keyboard covers more than 15% of the screen.
    private void updateBottomBarVisibility() {
        // The visible display frame ends where the keyboard begins, so the root view height minus
        // its bottom edge gives the keyboard height.
        Rect r = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(r);
        int screenHeight = binding.getRoot().getRootView().getHeight();

        int keypadHeight = screenHeight - r.bottom;

        // With a screen 2000 pixels high and a frame bottom of 1200, the keyboard takes 800
        // pixels, which is more than the 300-pixel threshold, so the bar is hidden.
        if (keypadHeight > screenHeight * 0.15) {
            binding.topBar.setVisibility(View.GONE);
        } else {
            binding.topBar.setVisibility(View.VISIBLE);
        }
    }

    private void setDurationIndex(int duration) {
        // A stored duration below the last (custom) entry is an index into Utility.durationOptions,
        // and any other value is a custom length in minutes. For example, a stored 2 selects the
        // third label, while a stored 90 selects the custom entry and shows "90" followed by the
        // minutes string.
        if (duration < Utility.durationOptions.length - 1) {
            durationIndex = duration;
            durationText.setText(Utility.durationOptions[durationIndex]);
        } else {
            durationIndex = Utility.durationOptions.length - 1;
            customDuration = String.valueOf(duration);
            durationText.setText(customDuration+" "+getString(R.string.minutes));
        }
    }

    /**
     * Adapter callback required by ActionListAdapter.ActionListener; it does nothing here.
     */
    @Override
    public void onAction(int position) {

    }

    /**
     * Inflates one time row into timeContainer; the delete icon is hidden only when the text
     * matches the always-available label, ignoring case.
     */
    public void addTimeRow(String value) {
        LayoutInflater vi = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = vi.inflate(R.layout.row_meet_date, null);
        TextView timeText = rowView.findViewById(R.id.timeText);
        ImageView delButton = rowView.findViewById(R.id.delButton);
        if (value.equalsIgnoreCase(getString(R.string.mt_always_available))) {
            delButton.setVisibility(View.GONE);
        } else {
            delButton.setVisibility(View.VISIBLE);
        }

        timeText.setText(value);

        timeContainer.addView(rowView);
    }

    /**
     * Builds the HTML body of the invitation email: the title section is always included, and each
     * later section is appended only when it has data.
     */
    public String buildInvitationHtml() {
        String invite =
                "<table bgcolor=\"#83C36D\"><tr><td>" +
                        "<b> Meeting Invitation </b> " +
                        "</td></tr></table>" +
                        "<br><br>" +
                        "<b>Meeting Title:</b><br>" +
                        "<font color=\"#808080\" size=\"20\">" + meeting.getTitle() + "</font>" +
                        "<br><br>";

        // A preset takes its label from durationIndex, while a custom duration shows its minutes
        // followed by the localized minutes word.
        String durationStr = null;
        int duration = meeting.getMeetingDuration();
        // This uses the same index rule as setDurationIndex, but the label comes from the
        // current durationIndex, not from the stored value.
        if (duration < Utility.durationOptions.length - 1) {
            durationStr = Utility.durationOptions[durationIndex];
        } else {
            durationStr = customDuration + " " + getString(R.string.minutes);
        }

        if (!TextUtils.isEmpty(durationStr)) {
            invite +=
                    "<b>Duration:</b><br>" +
                            "<font color=\"#808080\" size=\"20\">" + durationStr + "</font>" +
                            "<br><br>";

        }

        // Only the number of guests is written, not their addresses.
        if (guests.size() > 0) {
            invite +=
                    "<b>Guest:</b><br>" +
                            "<font color=\"#808080\" size=\"20\">" + guests.size() + " People </font>" +
                            "<br><br>";

        }

        if (timeSlots.size() > 0) {

            invite += "<b>Time:</b><br>";

            // Each slot becomes a line in the form date • start - end, in the same format that
            // refreshTimeRows uses.
            for (MeetingSlot slot : timeSlots) {
                Calendar cal2 = Calendar.getInstance();
                cal2.setTimeInMillis(slot.getTime());
                // Each slot ends after the selected duration, as the time rows show.
                cal2.add(Calendar.MINUTE, durationToMinutes(Utility.durationOptions[durationIndex]));
                String dateStr = Utility.formatDate(this, "EEE, dd MMM", slot.getTime()) + " • " +
                        Utility.formatDateUpper(this, "hh:mm a", slot.getTime()) + " - " +
                        Utility.formatDateUpper(this, "hh:mm a", cal2.getTimeInMillis());

                invite += "<font color=\"#808080\" size=\"20\"> - " + dateStr + "</font>" +
                        "<br>";
            }

            invite += "<br><br>";

        }


        // The location and note sections are left out when their text is empty.
        if (!TextUtils.isEmpty(meeting.getLocation())) {
            invite +=
                    "<b>Location:</b><br>" +
                            "<font color=\"#808080\" size=\"20\">" + meeting.getLocation() + "</font>" +
                            "<br><br>";
        }

        if (!TextUtils.isEmpty(meeting.getDescription())) {
            invite +=
                    "<b>Note:</b><br>" +
                            "<font color=\"#808080\" size=\"20\">" + meeting.getDescription() + "</font>" +
                            "<br><br>";
        }


        return invite;
    }


    /**
     * Each save creates a new single-thread executor, and the main-looper handler carries the
     * result back to the UI thread once the database work is done.
     */
    public final void saveMeetingAsync(final Meeting meet) {
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> saveMeetingInBackground(meet, handler));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 100: a non-empty returned list replaces guests, and an empty or missing extra
        // keeps the current list.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String people = data.getStringExtra("addPeopleList");
            if (!TextUtils.isEmpty(people)) {
                guests = new Gson().fromJson(people, new TypeToken<List<String>>() {
                }.getType());
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            // Request 1001: the returned slot list replaces timeSlots, and the rows are rebuilt.
            String tapTime = data.getStringExtra("timeList");
            if (!TextUtils.isEmpty(tapTime)) {
                timeSlots = new Gson().fromJson(tapTime, new TypeToken<List<MeetingSlot>>() {
                }.getType());

                refreshTimeRows();

            }
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // Request 1002: if the extra is missing, the current reminder index is kept as the
            // default.
            reminderIndex = data.getIntExtra("reminderEvent", reminderIndex);
            if (reminderText != null) {
                reminderText.setText(Utility.reminderOptions[reminderIndex]);
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Request 1003: same pattern for the repeat index under the "repeateEvent" key.
            repeatIndex = data.getIntExtra("repeateEvent", repeatIndex);
            if (repeatText != null) {
                repeatText.setText(Utility.repeatOptions[repeatIndex]);
            }

        } else if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // Request 1005: the label follows the same index-or-custom rule as setDurationIndex,
            // and the rows are refreshed because their end times depend on the duration.
            durationIndex = data.getIntExtra("durationEvent", durationIndex);
            customDuration = data.getStringExtra("customDuration");
            if (durationIndex < Utility.durationOptions.length - 1) {
                durationText.setText(Utility.durationOptions[durationIndex]);
            } else {
                durationText.setText(customDuration + " " + getString(R.string.minutes));
            }

            refreshTimeRows();

        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            // Request 1004: the location text changes only when the returned text is non-empty,
            // but locationLatLng is always replaced by the returned value.
            if (data != null) {
                String tapTime = data.getStringExtra("location_url");
                if (!TextUtils.isEmpty(tapTime)) {
                    locationText.setText(tapTime);
                    clearLocationButton.setVisibility(View.VISIBLE);
                }
                locationLatLng = data.getParcelableExtra("location_lat_long");
            }
        } else if (requestCode == 101) {
            requestLocationPermission();
        }
    }

    /**
     * Clears and rebuilds every time row from timeSlots, and shows the empty-state text when there
     * are no slots.
     */
    public void refreshTimeRows() {
        timeContainer.removeAllViews();
        if (timeSlots != null && timeSlots.size() > 0) {
            emptyTimeText.setVisibility(View.GONE);
        } else {
            emptyTimeText.setVisibility(View.VISIBLE);
        }

        for (MeetingSlot slot : timeSlots) {
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(slot.getTime());
            // Adds the duration in minutes to each start time; for example, a 10:00 slot with the
            // thirty-minute label shows 10:00 AM - 10:30 AM, and the custom label adds the parsed
            // customDuration.
            int add = durationIndex > Utility.durationOptions.length - 1 ? Integer.parseInt(customDuration) : durationToMinutes(Utility.durationOptions[durationIndex]);

            cal2.add(Calendar.MINUTE, add);

            String dateStr = Utility.formatDate(this, "EEE, dd MMM", slot.getTime()) + " • " +
                    Utility.formatDateUpper(this, "hh:mm a", slot.getTime()) + " - " +
                    Utility.formatDateUpper(this, "hh:mm a", cal2.getTimeInMillis());

            addTimeRow(dateStr);
        }
    }

    /**
     * Schedules notifications for the saved meeting, then closes the screen; outside add mode it
     * first returns the meeting as JSON under "meeting" with RESULT_OK.
     */
    public final void saveAndFinish() {
        NotificationSender notificationSender = new NotificationSender();
        notificationSender.scheduleMeetingNotifications(this,meeting);

        if (action.equals("add")) {
            finish();
        } else {
            Intent preference = new Intent();
            preference.putExtra("meeting", new Gson().toJson(meeting));
            setResult(Activity.RESULT_OK, preference);
            finish();
        }
    }

    /**
     * Requests fine and coarse location through Dexter: when both are granted it opens
     * LocationActivity under 1004, a permanent denial shows the settings dialog, and any other
     * denial asks again.
     */
    private void requestLocationPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        Dexter.withContext(this)
                .withPermissions(permissionList)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        } else if (report.areAllPermissionsGranted()) {
                            startActivityForResult(new Intent(AddMeetingActivity.this, LocationActivity.class)
                                    .putExtra("location", locationText.getText().toString())
                                    .putExtra("location_lat_long", locationLatLng), 1004);
                        } else {
                            retryLocationPermission(AddMeetingActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system permission dialog without showing a
                        // custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Static helper that reruns the permission request from inside the anonymous listener.
     */
    public static void retryLocationPermission(AddMeetingActivity activity) {
        activity.requestLocationPermission();
    }

    /**
     * Explains the missing permission; the positive button sets an AdHelper flag with
     * setAppOn(true) and opens this app's settings page under request 101, so the check reruns on
     * return.
     */
    public final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new AdHelper(AddMeetingActivity.this).setAppOn(true);
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 101);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Request code 200 reads the first two grant results, as the fine and coarse location pair,
     * and opens the location picker when both are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            if (requestCode == 200 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(AddMeetingActivity.this, LocationActivity.class)
                        .putExtra("location", locationText.getText().toString())
                        .putExtra("location_lat_long", locationLatLng), 1004);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backCard) {
            onBackPressed();
        } else if (v.getId() == R.id.saveCard) {
            // Saving needs a non-empty trimmed title and at least one time slot; otherwise a toast
            // is shown and nothing is written.
            String title = titleInput.getText().toString().trim();
            String location = locationText.getText().toString().trim();
            String noteInp = noteInput.getText().toString().trim();

            if (title.isEmpty()) {
                Toast.makeText(getApplicationContext(), getString(R.string.lbl_please_enter_title), Toast.LENGTH_SHORT).show();
            } else if (timeSlots == null || timeSlots.size() <= 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.lbl_please_select_date_time), Toast.LENGTH_SHORT).show();
            }else {
                meeting.setTitle(title);
                meeting.setLocation(location);
                meeting.setDescription(noteInp);

                // Guests are stored as a JSON array, or as an empty string when there are none.
                if (guests != null && !guests.isEmpty())
                    meeting.setMembers(new Gson().toJson(guests));
                else
                    meeting.setMembers("");

                // A custom duration stores its minutes and a preset stores its index, so the
                // second preset stores 1 and a custom 90 minutes stores 90; setDurationIndex
                // reverses this.
                meeting.setMeetingDuration(Utility.durationOptions[durationIndex].equals(getString(R.string.eg_custom)) ? Integer.parseInt(customDuration) : durationIndex);
                meeting.setRepeat(repeatIndex);
                meeting.setAlert(reminderIndex);

                // The meeting's date and time come from the first selected slot.
                if (timeSlots != null && !timeSlots.isEmpty()) {
                    meeting.setAvailTime(new Gson().toJson(timeSlots));
                    meeting.setDateTime(timeSlots.get(0).getTime());
                } else {
                    meeting.setAvailTime("");
                    meeting.setDateTime(0L);
                }

                // Saving continues off the main thread, and onMeetingSaved takes over once the row
                // is written.
                saveMeetingAsync(meeting);
            }
        } else if (v.getId() == R.id.durationRow) {

            openDurationPicker();

        } else if (v.getId() == R.id.availabilityRow) {
            // Opens the availability screen with the current slots as JSON, and its result returns
            // under 1001.
            startActivityForResult(new Intent(this, AvailabilityActivity.class)
                    .putExtra("isAddMeeting", true).putExtra("timeList", new Gson().toJson(timeSlots)), 1001);
        } else if (v.getId() == R.id.repeatRow) {
            startActivityForResult(new Intent(this, RepeatActivity.class)
                    .putExtra("repeateEvent", repeatIndex), 1003);
        } else if (v.getId() == R.id.reminderRow) {
            startActivityForResult(new Intent(this, ReminderActivity.class)
                    .putExtra("reminderEvent", reminderIndex), 1002);
        } else if (v.getId() == R.id.locationText) {
            // The location picker is reached only when a network connection is available.
            if (App.getInstance().isNetworkAvailable(AddMeetingActivity.this)) {
                requestLocationPermission();
            } else {
                Toast.makeText(AddMeetingActivity.this, "No network connection", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.clearLocationButton) {
            // Clearing empties the text, hides this button and restores the hint; locationLatLng
            // is not changed here.
            locationText.setText("");
            clearLocationButton.setVisibility(View.GONE);
            locationText.setHint(getString(R.string.lbl_enter_location));
        }
    }


    /**
     * Passes the current index and custom minutes so the picker can start from them, and its
     * result returns under 1005.
     */
    public final void openDurationPicker() {
        startActivityForResult(new Intent(this, MeetingDurationActivity.class)
                .putExtra("durationEvent", durationIndex).putExtra("customDuration", customDuration), 1005);
    }


    /**
     * Both buttons dismiss the sheet and then call saveAndFinish; the share button first hands an
     * email to a mail app with the guests as recipients, the title as subject and the invitation
     * as body.
     */
    public final void showShareSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
        sheet.setContentView(R.layout.share_with_people_bottomsheet);
        AppCompatTextView title = sheet.findViewById(R.id.titleText);
        title.setText(getString(R.string.share_with_people));
        MaterialCardView shareCard = sheet.findViewById(R.id.shareCard);
        AppCompatTextView cancelText = sheet.findViewById(R.id.cancelText);

        cancelText.setText(getString(R.string.yes_ok));

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();

                // EXTRA_EMAIL takes a String array, so the guest list is copied into one.
                String[] emails = new String[guests.size()];
                for (int i = 0; i < guests.size(); i++) {
                    emails[i] = (String) guests.get(i);
                }

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, meeting.getTitle());
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildInvitationHtml()));

                // The activity finishes right after launching the email app, so the user does not
                // return to this form.
                startActivity(emailIntent);
                finishAfterShare(AddMeetingActivity.this);
            }
        });

        MaterialCardView cancelCard = sheet.findViewById(R.id.cancelCard);
        // sheet.findViewById searches the sheet's own layout, so backCard here is a label inside
        // the sheet, not the activity's back button.
        AppCompatTextView yesOkText = sheet.findViewById(R.id.backCard);
        yesOkText.setText(getString(R.string.no_cancel));
        cancelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                finishAfterShare(AddMeetingActivity.this);
            }
        });
        sheet.show();
    }

    /**
     * Static helper used from the sheet's anonymous listeners to reach saveAndFinish.
     */
    public static void finishAfterShare(AddMeetingActivity activity) {
        activity.saveAndFinish();
    }

    /**
     * Runs on the main thread after the write; in add mode it puts the inserted row id, narrowed
     * to int, onto the meeting before notifications are scheduled.
     */
    public final void onMeetingSaved(final Meeting meet) {
        if (action.equals("add")) {
            meet.setId((int) meetingId);
        }
        // A local "AddNewEvent" broadcast lets other screens in the app know that the meeting list
        // has changed.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("AddNewEvent"));

        if (guests != null && guests.size() > 0) {
            showShareSheet();
        } else {
            saveAndFinish();
        }
    }

    /**
     * Runs on the executor thread: insert returns the new row id, which is stored in meetingId,
     * while edits update the existing row; the handler then runs onMeetingSaved on the main
     * thread.
     */
    public final void saveMeetingInBackground(final Meeting meet, Handler handler) {
        if (action.equals("add")) {
            meetingId = AppDatabase.getInstance(getApplicationContext()).getDatabase().getMeetingDaoImpl().insert(meet);
        } else {
            AppDatabase.getInstance(getApplicationContext()).getDatabase().getMeetingDaoImpl().update(meet);
        }

        handler.post(() -> onMeetingSaved(meet));
    }

    /**
     * Maps a duration label to minutes by comparing it with the localized strings; the custom
     * label returns the parsed customDuration, and any unmatched label gives 15.
     */
    private int durationToMinutes(String duration){
        if(duration.equals(getString(R.string.interval_fifteen_minutes))){
            return 15;
        }
        if(duration.equals(getString(R.string.interval_thirty_minutes))){
            return 30;
        }
        if(duration.equals(getString(R.string.interval_fortyfive_minutes))){
            return 45;
        }
        if(duration.equals(getString(R.string.interval_one_hour))){
            return 60;
        }
        if(duration.equals(getString(R.string.interval_two_hours))){
            return 120;
        }
        if(duration.equals(getString(R.string.eg_custom))){
            return Integer.parseInt(customDuration);
        }
        return 15;
    }
}
