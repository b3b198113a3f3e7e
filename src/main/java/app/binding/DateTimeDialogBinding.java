/*
 * Binds the date-and-time dialog layout: a LinearLayoutCompat root holding eleven views, among
 * them two buttons, three image views, two RecyclerViews, an edit text and a DateTimePicker.
 * inflate builds the tree from the layout resource and always passes it to bind. bind looks each
 * view up by id in a fixed order and stores all of them in final fields through the constructor. A
 * binding therefore exists only when every view was found; otherwise bind throws before any object
 * is made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.callendservice.custom.DateTimePicker;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DateTimeDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final DateTimePicker dateTimePicker;

  public DateTimeDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView firstImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull AppCompatImageView thirdImageView, @NonNull RecyclerView firstRecyclerView,
      @NonNull LinearLayoutCompat layout, @NonNull RecyclerView secondRecyclerView,
      @NonNull AppCompatEditText editText, @NonNull AppCompatButton secondButton,
      @NonNull LinearLayoutCompat secondLayout, @NonNull DateTimePicker dateTimePicker) {
    this.rootView = rootView;
    this.button = button;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstRecyclerView = firstRecyclerView;
    this.layout = layout;
    this.secondRecyclerView = secondRecyclerView;
    this.editText = editText;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.dateTimePicker = dateTimePicker;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The parent, when given, supplies layout parameters for the root; with attachToParent true the
   * root is added to it afterwards, so a null parent only works with false.
   */
  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dateTimeDialogLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first null. For example, if the button and
    // the three image views are found but firstRecyclerView is not, id becomes
    // ViewIds.dialogFirstRecyclerView and the six later views are never searched.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant has the id.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, ViewIds.dialogButton);
      if (button == null) {
        id = ViewIds.dialogButton;
        break missingId;
      }
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, ViewIds.dialogFirstImageView);
      if (firstImageView == null) {
        id = ViewIds.dialogFirstImageView;
        break missingId;
      }
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, ViewIds.dialogSecondImageView);
      if (secondImageView == null) {
        id = ViewIds.dialogSecondImageView;
        break missingId;
      }
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, ViewIds.dialogThirdImageView);
      if (thirdImageView == null) {
        id = ViewIds.dialogThirdImageView;
        break missingId;
      }
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, ViewIds.dialogFirstRecyclerView);
      if (firstRecyclerView == null) {
        id = ViewIds.dialogFirstRecyclerView;
        break missingId;
      }
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, ViewIds.dialogLayout);
      if (layout == null) {
        id = ViewIds.dialogLayout;
        break missingId;
      }
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, ViewIds.dialogSecondRecyclerView);
      if (secondRecyclerView == null) {
        id = ViewIds.dialogSecondRecyclerView;
        break missingId;
      }
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, ViewIds.dialogEditText);
      if (editText == null) {
        id = ViewIds.dialogEditText;
        break missingId;
      }
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, ViewIds.dialogSecondButton);
      if (secondButton == null) {
        id = ViewIds.dialogSecondButton;
        break missingId;
      }
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, ViewIds.dialogSecondLayout);
      if (secondLayout == null) {
        id = ViewIds.dialogSecondLayout;
        break missingId;
      }
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, ViewIds.dateTimePicker);
      if (dateTimePicker == null) {
        id = ViewIds.dateTimePicker;
        break missingId;
      }
      // Reaching this return means all eleven lookups succeeded; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DateTimeDialogBinding((LinearLayoutCompat) rootView, button, firstImageView,
          secondImageView, thirdImageView, firstRecyclerView, layout, secondRecyclerView, editText,
          secondButton, secondLayout, dateTimePicker);
    }
    // This line is reachable only through a break, which is why id is definitely assigned here;
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
