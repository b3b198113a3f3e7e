/*
 * Binds a header-row layout: a LinearLayout root with two image views, a nested LinearLayout and
 * three text views. inflate creates the tree, attaches it to the given parent if asked, and passes
 * it to bind. bind resolves each of the six children by id in a fixed order. The binding is built
 * only when all six are found; the first missing one aborts bind with an exception naming its
 * resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HeaderRowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public HeaderRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull LinearLayout layout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.layout = layout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass the parent for layout parameters; asking for attachment with a null parent fails
   * at addView.
   */
  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.headerRowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup uses ViewIds.firstImageView, the same id ImageSlotBinding uses for its first
      // image view, rather than a header-prefixed id like the other five.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, ViewIds.firstImageView);
      if (firstImageView == null) {
        id = ViewIds.firstImageView;
        break missingId;
      }
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, ViewIds.headerSecondImageView);
      if (secondImageView == null) {
        id = ViewIds.headerSecondImageView;
        break missingId;
      }
      LinearLayout layout = ViewBindings.findChildViewById(rootView, ViewIds.headerLayout);
      if (layout == null) {
        id = ViewIds.headerLayout;
        break missingId;
      }
      // The three text views are looked up after the nested layout, so if headerLayout is missing
      // none of them is searched.
      TextView firstTextView = ViewBindings.findChildViewById(rootView, ViewIds.headerFirstTextView);
      if (firstTextView == null) {
        id = ViewIds.headerFirstTextView;
        break missingId;
      }
      TextView secondTextView = ViewBindings.findChildViewById(rootView, ViewIds.headerSecondTextView);
      if (secondTextView == null) {
        id = ViewIds.headerSecondTextView;
        break missingId;
      }
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, ViewIds.headerThirdTextView);
      if (thirdTextView == null) {
        id = ViewIds.headerThirdTextView;
        break missingId;
      }
      // The cast demands a LinearLayout root; any other root type throws ClassCastException.
      return new HeaderRowBinding((LinearLayout) rootView, firstImageView, secondImageView, layout,
          firstTextView, secondTextView, thirdTextView);
    }
    // id was set by whichever check broke out of the block; the name comes from the view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
