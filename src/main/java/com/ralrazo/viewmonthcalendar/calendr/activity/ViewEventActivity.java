/*
 * Displays one event received as JSON in the "event" extra and lets the user edit, delete,
 * complete, share or copy it, or open its location on a map. showEventDetails fills every view
 * from the event field and attaches the per-event click handlers; it runs on create and again
 * after an edit returns. Any completion toggle, delete or accepted edit sets resultChanged, and
 * onBackPressed returns RESULT_OK only then before finishing. Calendar-provider events are deleted
 * through the ContentResolver. App-database items are updated or deleted on a single-thread
 * executor, and the UI follow-up is posted back to the main looper.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.AdFlags;
import app.ads.AdHelper;
import base.BaseActivity;
import app.data.AppDatabase;
import app.data.Event;
import com.google.gson.Gson;

import com.ralrazo.viewmonthcalendar.calendr.R;
import com.ralrazo.viewmonthcalendar.calendr.Utility;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ViewEventActivity extends BaseActivity implements View.OnClickListener {
    // Flag to track changes that require result intent to be set
    public boolean resultChanged = false;

    public Event event;
    public LinearLayoutCompat categoryLayout, locationLayout;

    public LinearLayoutCompat topLayout;
    public LinearLayoutCompat accountLayout;
    public AppCompatTextView accountText;
    public AppCompatTextView titleText;
    public AppCompatTextView categoryText;
    public AppCompatTextView dateRangeText, dateText, timeText;
    public AppCompatTextView descriptionText, detailText, locationText;
    public AppCompatImageView colorIndicator;
    public ShapeableImageView mapImage;
    public MaterialCardView backCard, editCard, deleteCard;
    public AppCompatTextView completeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_event);
        ShimmerFrameLayout shimmer = findViewById(R.id.sh_native);
        shimmer.startShimmer();
        AdFlags.loadNativeAd(this, (TemplateView) findViewById(R.id.native_ad_template), shimmer, "");
        // The event is rebuilt from the JSON extra before any view is filled; bindViews must run
        // before showEventDetails because the latter reads every bound field.
        event = new Gson().fromJson(getIntent().getStringExtra("event"), Event.class);
        bindViews();
        showEventDetails();
    }

    /**
     * Only the back card and the map image use this activity as their click listener; the edit,
     * delete, complete, share and copy handlers are attached in showEventDetails.
     */
    private void bindViews() {
        backCard = findViewById(R.id.ln_back);
        backCard.setOnClickListener(this);

        topLayout = findViewById(R.id.ll_top_header);
        accountLayout = findViewById(R.id.ln_account);
        accountText = findViewById(R.id.tv_account);

        titleText = findViewById(R.id.tv_title);
        categoryText = findViewById(R.id.tv_category_name);
        dateRangeText = findViewById(R.id.tv_date_range);

        dateText = findViewById(R.id.tv_date);
        timeText = findViewById(R.id.tv_time);
        descriptionText = findViewById(R.id.tv_description);
        detailText = findViewById(R.id.tv_detail);
        colorIndicator = findViewById(R.id.acv_color_category);
        completeText = findViewById(R.id.tv_mark_complete);
        categoryLayout = findViewById(R.id.ln_category);
        locationLayout = findViewById(R.id.ln_location);
        locationText = findViewById(R.id.tv_location);
        mapImage = findViewById(R.id.iv_map);
        mapImage.setOnClickListener(this);
        editCard = findViewById(R.id.ln_edit);
        deleteCard = findViewById(R.id.ln_delete);
    }

    private void showEventDetails() {
        // An id of 0 hides edit and delete unless the type is event_db, task or reminder. For
        // example, id 0 with type "task" shows both, id 0 with a null type hides both, and any
        // non-zero id shows both.
        if (event.getEventId() == 0) {
            if (event.getType() != null && (event.getType().equals("event_db") || event.getType().equals("task") || event.getType().equals("reminder")))
            {
                editCard.setVisibility(View.VISIBLE);
                deleteCard.setVisibility(View.VISIBLE);
            }else {
                editCard.setVisibility(View.GONE);
                deleteCard.setVisibility(View.GONE);
            }
        } else {
            editCard.setVisibility(View.VISIBLE);
            deleteCard.setVisibility(View.VISIBLE);
        }


        // Like the check above, a null type is treated here as a normal calendar entry.
        if ("task".equals(event.getType())) {
            completeText.setVisibility(View.VISIBLE);
            if (event.isCompleted()) {
                titleText.setPaintFlags(titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                completeText.setText(getString(R.string.un_mark_task_complete));
            } else {
                titleText.setPaintFlags(titleText.getPaintFlags());
                completeText.setText(getString(R.string.mark_task_complete));
            }
        } else if ("reminder".equals(event.getType()) ){
            // A reminder whose start time is already past gets a strike-through title; the
            // complete action stays hidden for reminders either way.
            Calendar time = Calendar.getInstance();
            long gmt = time.getTimeInMillis();
            if(gmt>event.getStartTime()) {
                titleText.setPaintFlags(titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                completeText.setVisibility(View.GONE);
            } else {
                completeText.setVisibility(View.GONE);
            }
        }
        else {
            completeText.setVisibility(View.GONE);
        }


        // The account row appears only when the calendar id resolves to a name other than "local
        // account".
        if (event != null && event.getCalendarId() != null) {
            String accountHolder = Utility.getCalendarAccountName(this, event.getCalendarId());
            if (accountHolder.equals("local account")) {
                accountLayout.setVisibility(View.GONE);
            } else {
                accountLayout.setVisibility(View.VISIBLE);
                accountText.setText(accountHolder);
            }
        } else {
            accountLayout.setVisibility(View.GONE);
        }

        if (event.getCategory() != null && !event.getCategory().isEmpty()) {
            try {
                // Only the part after the first ">" is shown. "Home>Work" shows "Work", but
                // "Home>" splits to a single element, so index 1 throws and the catch falls back
                // to the full category text.
                if (event.getCategory().contains(">")) {
                    String cat = event.getCategory();
                    String[] splittedText = cat.split(">");
                    categoryText.setText(splittedText[1]);
                } else {
                    categoryText.setText(event.getCategory());
                }
            } catch (Exception ex) {
                categoryText.setText(event.getCategory());
            }
            categoryLayout.setVisibility(View.VISIBLE);
        } else {
            categoryLayout.setVisibility(View.GONE);
        }

        titleText.setText(event.getTitle());
        descriptionText.setText(event.getDescription());
        detailText.setText(event.getDetail());
        // The category colour is applied as a background tint on the indicator view.
        colorIndicator.setBackgroundTintList(ColorStateList.valueOf(event.getColor()));

        // The location row appears only for a non-null, non-empty location; the map image lives in
        // that row.
        if (event.getLocation() != null && !event.getLocation().equals("")) {
            locationLayout.setVisibility(View.VISIBLE);
            locationText.setText(event.getLocation());
        } else {
            locationLayout.setVisibility(View.GONE);
        }

        // These two Calendar copies are used only for the same-day test below.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(event.getStartTime());
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(event.getEndTime());

        // The relative-day label always comes from the start time, whatever layout follows.
        dateText.setText(Utility.daysRelativeText(event.getStartTime()));


        // Single-date layout is used for non-database id-0 items or when start and end fall on the
        // same day; otherwise the start and end dates are shown as a range, labelled all day or
        // with the times as the isAllDay flag says.
        if ((event.getEventId() == 0 && (event.getType() == null || (!event.getType().equals("event_db") && !event.getType().equals("task") && !event.getType().equals("reminder")))) || Utility.isSameDay(startDate, endDate)) {
            // All-day items replace the time range with the all_day string; the date line is the
            // same in both branches.
            if (event.isAllDay()) {
                String dateText = Utility.formatDate(this, "EEE, dd MMM, yyyy", event.getStartTime());
                dateRangeText.setText(dateText);

                String timeRange = getString(R.string.all_day);
                timeText.setText(timeRange);
            } else {
                String dateText = Utility.formatDate(this, "EEE, dd MMM, yyyy", event.getStartTime());
                dateRangeText.setText(dateText);
                String startTimeStr = Utility.formatDateUpper(this, "hh:mm a", event.getStartTime());
                String endTimeStr = Utility.formatDateUpper(this, "hh:mm a", event.getEndTime());

                String timeRange = startTimeStr + " - " + endTimeStr;
                timeText.setText(timeRange);
            }
        } else {
            // For an event that runs from Mon 09:00 AM to Wed 05:00 PM, this shows "09:00 AM -
            // 05:00 PM" with a date range of "Mon, .. - Wed, ..", or the all_day string when
            // isAllDay is set.
            String timeRange = event.isAllDay() ? getString(R.string.all_day) : Utility.formatDateUpper(this, "hh:mm a", event.getStartTime()) + " - " + Utility.formatDateUpper(this, "hh:mm a", event.getEndTime());
            timeText.setText(timeRange);

            String startDateStr = Utility.formatDate(this, "EEE, dd MMM, yyyy", event.getStartTime());
            String endDateStr = Utility.formatDate(this, "EEE, dd MMM, yyyy", event.getEndTime());
            String dateText = startDateStr + " - " + endDateStr;
            dateRangeText.setText(dateText);
        }

        editCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 is the only one onActivityResult acts on; the current event
                // goes along as JSON so the editor starts from what is displayed.
                startActivityForResult(
                        new Intent(ViewEventActivity.this, AddEventActivity.class)
                                .putExtra("action", "update")
                                .putExtra("type", event.getType())
                                .putExtra("event", new Gson().toJson(event))
                                .putExtra("current_date", Calendar.getInstance().getTimeInMillis()),
                        1001
                );
            }
        });

        deleteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        completeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update writes the inverse of the current flag, and the in-memory event
                // follows, so the toast below reports the new state.
                Executor executor = Executors.newSingleThreadExecutor();
                // The handler is bound to the main looper so the view, result and toast work after
                // the database call runs on the UI thread.
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(() -> {
                    // async task
                    AppDatabase.getInstance(getApplicationContext()).getDatabase().getEventDaoImpl().updateCompleted(
                            event.getId(),
                            !event.isCompleted()
                    );
                    // The in-memory flip happens on the worker thread before the post, so the
                    // main-thread block below already sees the new value.
                    event.setCompleted(!event.isCompleted());
                    handler.post(() -> {
                        //result to ui thread
                        resultChanged = true;
                        // Local receivers registered for the "AddNewEvent" action are told the
                        // data changed.
                        LocalBroadcastManager.getInstance(ViewEventActivity.this).sendBroadcast(new Intent( "AddNewEvent"));
                        // resultChanged is set just before, so this back press returns RESULT_OK
                        // and finishes the activity.
                        onBackPressed();
                        if (event.isCompleted()) {
                            Toast.makeText(ViewEventActivity.this, getString(R.string.complete_task_message), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ViewEventActivity.this, getString(R.string.non_complete_task_message), Toast.LENGTH_SHORT).show();
                        }
                    });
                });
            }
        });

        findViewById(R.id.ln_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share text is title, formatted start date and category, joined by newlines; the
                // copy handler below builds the same text.
                String massage = event.getTitle();
                String date = Utility.formatDate(ViewEventActivity.this, "EEE, dd MMM, yyyy", event.getStartTime());
                String category = event.getCategory();
                new AdHelper(ViewEventActivity.this).setAppOn(true);
                Intent shareIntent;
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT,massage + "\n" + date + "\n" + category);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            }
        });

        findViewById(R.id.ln_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String massage = event.getTitle();
                String date = Utility.formatDate(ViewEventActivity.this, "EEE, dd MMM, yyyy", event.getStartTime());
                String category = event.getCategory();
                // The same three-line text goes to the system clipboard.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData c2 = ClipData.newPlainText("Copied Text", massage + "\n" + date+ "\n" + category);
                cm.setPrimaryClip(c2);
            }
        });

    }

    /**
     * Bottom-sheet confirmation whose message depends on the type; the yes button picks the
     * deletion path by type as well.
     */
    public void showDeleteDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(ViewEventActivity.this, R.style.SheetDialog);
        dialog.setContentView(R.layout.fragment_bottom_sheet_dialog_delete);

        AppCompatTextView tv_title = dialog.findViewById(R.id.tv_delete_title);
        if ("task".equals(event.getType())) {
            tv_title.setText(getString(R.string.delete_task_desc));
        } else if ("reminder".equals(event.getType())) {
            tv_title.setText(getString(R.string.reminder_delete_desc));
        } else {
            tv_title.setText(getString(R.string.delete_event_desc));
        }

        dialog.findViewById(R.id.buttonDeleteNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.buttonDeleteYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Items with no type or type "event" are calendar-provider rows and are
                    // deleted by eventId; every other type is an app-database row and is deleted
                    // by getId.
                    if (event.getType() == null || event.getType().equals("event")) {
                        ContentResolver cr = getContentResolver();
                        Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.getEventId());

                        cr.delete(deleteUri, null, null);

                        // The provider delete runs synchronously on this thread, so the result
                        // flag and finish happen right away.
                        resultChanged = true;
                        onBackPressed();
                        Toast.makeText(ViewEventActivity.this, getString(R.string.delete_event), Toast.LENGTH_SHORT).show();
                    } else {
                        Executor executor = Executors.newSingleThreadExecutor();
                        Handler handler = new Handler(Looper.getMainLooper());
                        // Deletion runs on a worker thread; the try block around it catches only
                        // exceptions thrown while handing the work to the executor, not those
                        // thrown inside it.
                        executor.execute(() -> {
                            // async task
                            AppDatabase.getInstance(getApplicationContext()).getDatabase().getEventDaoImpl().deleteEvent(
                                    event.getId()
                            );
                            handler.post(() -> {
                                //result to ui thread
                                resultChanged = true;
                                onBackPressed();
                                // The type cannot be null here, since a null type takes the
                                // provider branch above, so these equals calls are on a non-null
                                // string.
                                if (event.getType().equals("reminder")) {
                                    Toast.makeText(ViewEventActivity.this, getString(R.string.delete_reminder), Toast.LENGTH_SHORT).show();
                                } else if (event.getType().equals("task")) {
                                    Toast.makeText(ViewEventActivity.this, getString(R.string.delete_task), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(ViewEventActivity.this, getString(R.string.delete_event), Toast.LENGTH_SHORT).show();
                                }
                            });
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The sheet is dismissed right after the delete is started, without waiting for
                // the background delete to finish.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful edit replaces the event with the JSON sent back and redraws every
        // view, including the handlers.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            event = new Gson().fromJson(data.getStringExtra("event"), Event.class);
            resultChanged = true;
            showEventDetails();
        }
    }

    @Override
    public void onBackPressed() {
        // With no change, setResult is not called here, so the caller sees the activity's default
        // result.
        if (resultChanged) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ln_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_map) {
            new AdHelper(ViewEventActivity.this).setAppOn(true);
            // The location is URL-encoded into the query parameter, so "Main St" becomes
            // "Main%20St" in the maps URL opened by ACTION_VIEW.
            String uriBegin = "http://maps.google.co.in/maps?q=" + Uri.encode(event.getLocation());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriBegin));
            startActivity(intent);
        }
    }
}
