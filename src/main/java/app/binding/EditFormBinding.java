/*
 * Binds the edit-form layout: a FrameLayout root with three EditTexts, three Material
 * TextInputLayouts, an ImageView and a TextView. The one-argument inflate forwards to the
 * three-argument one with no parent, which inflates the resource and passes the tree to bind. bind
 * resolves all eight children by id and builds the binding, or throws an exception naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextView textView;

  public EditFormBinding(@NonNull FrameLayout rootView, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull TextInputLayout firstInputLayout, @NonNull ImageView imageView,
      @NonNull TextInputLayout secondInputLayout, @NonNull TextInputLayout thirdInputLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.firstInputLayout = firstInputLayout;
    this.imageView = imageView;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false here, so attaching is done only by the explicit addView
    // below, and only when asked.
    View root = inflater.inflate(LayoutIds.editFormLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order matches the constructor's field order and decides which id is reported when
    // several views are absent: with both secondEditText and formTextView missing, only
    // formSecondEditText appears in the message.
    missingId: {
      EditText firstEditText = ViewBindings.findChildViewById(rootView, ViewIds.formFirstEditText);
      if (firstEditText == null) {
        id = ViewIds.formFirstEditText;
        break missingId;
      }
      EditText secondEditText = ViewBindings.findChildViewById(rootView, ViewIds.formSecondEditText);
      if (secondEditText == null) {
        id = ViewIds.formSecondEditText;
        break missingId;
      }
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, ViewIds.formThirdEditText);
      if (thirdEditText == null) {
        id = ViewIds.formThirdEditText;
        break missingId;
      }
      // The input layouts are resolved after all three edit texts, so a missing edit text is
      // reported even when an input layout is also missing.
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, ViewIds.formFirstInputLayout);
      if (firstInputLayout == null) {
        id = ViewIds.formFirstInputLayout;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(rootView, ViewIds.formImageView);
      if (imageView == null) {
        id = ViewIds.formImageView;
        break missingId;
      }
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, ViewIds.formSecondInputLayout);
      if (secondInputLayout == null) {
        id = ViewIds.formSecondInputLayout;
        break missingId;
      }
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, ViewIds.formThirdInputLayout);
      if (thirdInputLayout == null) {
        id = ViewIds.formThirdInputLayout;
        break missingId;
      }
      // This is the last lookup; a null here still aborts the whole bind.
      TextView textView = ViewBindings.findChildViewById(rootView, ViewIds.formTextView);
      if (textView == null) {
        id = ViewIds.formTextView;
        break missingId;
      }
      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new EditFormBinding((FrameLayout) rootView, firstEditText, secondEditText,
          thirdEditText, firstInputLayout, imageView, secondInputLayout, thirdInputLayout,
          textView);
    }
    // The message names the resource rather than the number, so a missing view can be traced back
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
