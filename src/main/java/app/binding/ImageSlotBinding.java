/*
 * Binds an image-slot layout: a RelativeLayout root holding two pairs of ImageView and
 * FrameLayout. inflate builds the tree and hands it to bind. bind resolves the four children by id
 * in the order image, frame, image, frame, and either constructs the binding or throws an
 * exception naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ImageSlotBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final FrameLayout secondFrameLayout;

  public ImageSlotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImageView,
      @NonNull FrameLayout firstFrameLayout, @NonNull ImageView secondImageView,
      @NonNull FrameLayout secondFrameLayout) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondImageView = secondImageView;
    this.secondFrameLayout = secondFrameLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachment, when requested, is the explicit addView below and
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.imageSlotLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if firstImageView and slotFirstFrameLayout resolve but slotSecondImageView does
    // not, id becomes that id and slotSecondFrameLayout is never looked up.
    missingId: {
      // Shares the ViewIds.firstImageView id with HeaderRowBinding; the other three ids carry a
      // slot prefix.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, ViewIds.firstImageView);
      if (firstImageView == null) {
        id = ViewIds.firstImageView;
        break missingId;
      }
      FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, ViewIds.slotFirstFrameLayout);
      if (firstFrameLayout == null) {
        id = ViewIds.slotFirstFrameLayout;
        break missingId;
      }
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, ViewIds.slotSecondImageView);
      if (secondImageView == null) {
        id = ViewIds.slotSecondImageView;
        break missingId;
      }
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, ViewIds.slotSecondFrameLayout);
      if (secondFrameLayout == null) {
        id = ViewIds.slotSecondFrameLayout;
        break missingId;
      }
      // A root other than a RelativeLayout throws ClassCastException at this cast.
      return new ImageSlotBinding((RelativeLayout) rootView, firstImageView, firstFrameLayout,
          secondImageView, secondFrameLayout);
    }
    // Reached only through a break, so id always holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
