/*
 * Wraps an inflated date-picker layout whose root is a RelativeLayout and holds its one DatePicker
 * child. Either inflate overload builds the view tree and hands it to bind, which finds the child
 * by id and either returns the binding or throws an exception naming the id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DatePickerLayoutBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  public DatePickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters; attaching, when asked, happens
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.datePickerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, ViewIds.datePicker);
      if (datePicker == null) {
        id = ViewIds.datePicker;
        break missingId;
      }
      // The cast throws ClassCastException when the given root is not a RelativeLayout.
      return new DatePickerLayoutBinding((RelativeLayout) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
