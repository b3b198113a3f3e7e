/*
 * Binds the month-view layout, a ScrollView root wrapping a JCalendarMonthView. Either inflate
 * overload produces the tree and calls bind, which locates the month view by id and returns the
 * binding, or throws an exception with the id's resource name if the view is not under the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrazo.viewmonthcalendar.calendr.calndr.JCalendarMonthView;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class MonthViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final JCalendarMonthView calendarMonthView;

  public MonthViewBinding(@NonNull ScrollView rootView,
      @NonNull JCalendarMonthView calendarMonthView) {
    this.rootView = rootView;
    this.calendarMonthView = calendarMonthView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.monthViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only descendants are searched, so the month view must sit inside the ScrollView rather
      // than be the root itself.
      JCalendarMonthView calendarMonthView = ViewBindings.findChildViewById(rootView, ViewIds.calendarMonthView);
      if (calendarMonthView == null) {
        id = ViewIds.calendarMonthView;
        break missingId;
      }
      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new MonthViewBinding((ScrollView) rootView, calendarMonthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
