/*
 * Lists all stored meetings, one row per available time slot, sorted by slot time. Each onResume
 * reloads from the database on a background thread and rebuilds the whole list, so returning from
 * the add screen shows the new meeting. onCreate only sets up the views, a native ad over a
 * shimmer placeholder, the back button and the add-meeting card.
 */
package com.ralrazo.viewmonthcalendar.calendr.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.reflect.TypeToken;

import app.adapter.MeetingAdapter;
import app.ads.AdFlags;
import res.LayoutIds;
import app.calendar.ViewIds;
import app.data.AppDatabase;
import app.data.Meeting;
import com.google.gson.Gson;
import model.MeetingSlot;
import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AllMeetingsActivity extends BaseActivity {
    public RecyclerView meetingsRecycler;
    /**
     * Rebuilt on every load with one Meeting copy per time slot; the adapter is given this list.
     */
    public List meetings;
    public AppCompatTextView emptyTextView;
    public MaterialCardView addMeetingCard;

    /**
     * Reads every meeting off the main thread, then on the main thread expands them into slot
     * rows, sorts them, and shows either the list or the empty text.
     */
    public final void loadMeetings() {
        class GetMeetings extends AsyncTask<Void, Void, List> {
            GetMeetings() {
            }

            @Override
            public List doInBackground(Void... params) {
                return AppDatabase.getInstance(getApplicationContext()).getDatabase().getMeetingDaoImpl().getAll();
            }

            @Override
            public void onPostExecute(List list) {
                super.onPostExecute(list);
                meetings = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Meeting meeting = (Meeting) it.next();
                    // availTime is a JSON array of MeetingSlot; a meeting whose array is absent,
                    // JSON null or empty adds no row.
                    List<MeetingSlot> slots = (List) new Gson().fromJson(meeting.getAvailTime(), new TypeToken<ArrayList<MeetingSlot>>() {

                    }.getType());
                    // One list entry per available time slot of a meeting.
                    if (slots != null && slots.size() > 0) {
                        for (MeetingSlot meetingSlot : slots) {
                            // Each copy keeps the meeting's id and other fields but takes its
                            // dateTime from the slot, so a meeting with three slots yields three
                            // rows sharing one id.
                            Meeting copy = new Meeting();
                            copy.setId(meeting.getId());
                            copy.setTitle(meeting.getTitle());
                            copy.setLocation(meeting.getLocation());
                            copy.setDescription(meeting.getDescription());
                            copy.setMembers(meeting.getMembers());
                            copy.setMeetingDuration(meeting.getMeetingDuration());
                            copy.setAvailTime(meeting.getAvailTime());
                            copy.setRepeat(meeting.getRepeat());
                            copy.setAlert(meeting.getAlert());
                            copy.setDateTime(meetingSlot.getTime());
                            meetings.add(copy);
                        }
                    }
                }
                // Orders rows by the text form of dateTime, compared character by character rather
                // than as numbers.
                Collections.sort(meetings, new Comparator<Meeting>() {


                    @Override
                    public int compare(Meeting meeting, Meeting otherMeeting) {
                        String valueOf = String.valueOf(meeting.getDateTime());
                        String otherValue = String.valueOf(otherMeeting.getDateTime());
                        return valueOf.compareTo(otherValue);
                    }
                });
                // A new adapter is created on every load; with no rows, the recycler is hidden and
                // the empty text is shown instead.
                if (meetings.size() > 0) {
                    emptyTextView.setVisibility(View.GONE);
                    meetingsRecycler.setVisibility(View.VISIBLE);
                    MeetingAdapter meetingAdapter = new MeetingAdapter(AllMeetingsActivity.this, meetings);
                    meetingsRecycler.setAdapter(meetingAdapter);
                    return;
                }
                meetingsRecycler.setVisibility(View.GONE);
                emptyTextView.setVisibility(View.VISIBLE);
            }
        }

        new GetMeetings().execute(new Void[0]);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activityAllMeetings);

        // The shimmer starts before the ad request, and the request is given the shimmer layout
        // together with the template view.
        ShimmerFrameLayout shimmerFrameLayout = findViewById(ViewIds.shimmerLayout);
        shimmerFrameLayout.startShimmer();

        AdFlags.loadNativeAd(
                this,
                (TemplateView) findViewById(ViewIds.nativeTemplate),
                shimmerFrameLayout,
                ""
        );

        findViewById(ViewIds.backIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.meetingsRecycler = findViewById(ViewIds.meetingsRecycler);
        this.emptyTextView = findViewById(ViewIds.emptyText);
        this.addMeetingCard = findViewById(ViewIds.addMeetingCard);
        this.addMeetingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the meeting editor with action "add"; the new meeting appears when
                // onResume reloads after returning.
                startActivity(new Intent(AllMeetingsActivity.this, AddMeetingActivity.class).putExtra("action", "add"));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMeetings();
    }
}
