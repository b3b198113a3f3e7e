/*
 * Binds an option-row layout: a LinearLayout root holding five nested LinearLayouts plus two pairs
 * of image and text views. inflate builds the tree, attaches it only when asked, and hands it to
 * bind, which resolves all nine children by id in field order. The constructor just stores the
 * views, so a binding built through bind has every field set; a missing child makes bind throw
 * before construction.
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

public final class OptionRowBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout fifthLayout;

  public OptionRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout,
      @NonNull ImageView secondImageView, @NonNull TextView secondTextView,
      @NonNull LinearLayout fifthLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.secondImageView = secondImageView;
    this.secondTextView = secondTextView;
    this.fifthLayout = fifthLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView, which runs only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.optionRowLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups alternate between layouts and content views in the order the fields are
    // declared, and the first null ends the block. For example, with optionImageView absent, id is
    // that id and the six later lookups are skipped.
    missingId: {
      // findChildViewById looks only beneath rootView and yields null when no view there has the
      // id.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, ViewIds.optionFirstLayout);
      if (firstLayout == null) {
        id = ViewIds.optionFirstLayout;
        break missingId;
      }
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, ViewIds.optionSecondLayout);
      if (secondLayout == null) {
        id = ViewIds.optionSecondLayout;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(rootView, ViewIds.optionImageView);
      if (imageView == null) {
        id = ViewIds.optionImageView;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(rootView, ViewIds.optionTextView);
      if (textView == null) {
        id = ViewIds.optionTextView;
        break missingId;
      }
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, ViewIds.optionThirdLayout);
      if (thirdLayout == null) {
        id = ViewIds.optionThirdLayout;
        break missingId;
      }
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, ViewIds.optionFourthLayout);
      if (fourthLayout == null) {
        id = ViewIds.optionFourthLayout;
        break missingId;
      }
      // The second image and text views have their own ids, separate from the first pair, so each
      // must be present in the layout.
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, ViewIds.optionSecondImageView);
      if (secondImageView == null) {
        id = ViewIds.optionSecondImageView;
        break missingId;
      }
      TextView secondTextView = ViewBindings.findChildViewById(rootView, ViewIds.optionSecondTextView);
      if (secondTextView == null) {
        id = ViewIds.optionSecondTextView;
        break missingId;
      }
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, ViewIds.optionFifthLayout);
      if (fifthLayout == null) {
        id = ViewIds.optionFifthLayout;
        break missingId;
      }
      // Only a LinearLayout root passes this cast; anything else throws ClassCastException.
      return new OptionRowBinding((LinearLayout) rootView, firstLayout, secondLayout, imageView,
          textView, thirdLayout, fourthLayout, secondImageView, secondTextView, fifthLayout);
    }
    // getResourceName converts the int id to its resource name for the message, so the missing
    // view is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding means no field is ever null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
