/*
 * Binds a scrolling form layout whose NestedScrollView root contains five LinearLayouts, three
 * text views, an edit text and eight image views. inflate builds the tree from the layout
 * resource, attaches it to the parent only on request, and passes it to bind. bind resolves all
 * seventeen children by id in declared field order and constructs the binding, or stops at the
 * first missing child and throws an exception with its resource name. Because the fields are final
 * and set once in the constructor, a binding reflects the views present at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final AppCompatImageView fourthImageView;

  @NonNull
  public final AppCompatImageView fifthImageView;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final AppCompatImageView sixthImageView;

  @NonNull
  public final AppCompatImageView seventhImageView;

  @NonNull
  public final AppCompatImageView eighthImageView;

  /**
   * Takes the root and all seventeen views by position; the argument order here must match the
   * call in bind, because several neighbouring parameters share a type and a swap would still
   * compile.
   */
  public ScrollFormBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout firstLayout,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatImageView firstImageView,
      @NonNull LinearLayout secondLayout, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout thirdLayout, @NonNull AppCompatTextView secondTextView,
      @NonNull LinearLayout fourthLayout, @NonNull AppCompatTextView thirdTextView,
      @NonNull AppCompatImageView secondImageView, @NonNull AppCompatImageView thirdImageView,
      @NonNull AppCompatImageView fourthImageView, @NonNull AppCompatImageView fifthImageView,
      @NonNull LinearLayout fifthLayout, @NonNull AppCompatImageView sixthImageView,
      @NonNull AppCompatImageView seventhImageView, @NonNull AppCompatImageView eighthImageView) {
    // Fields are assigned once here and are final, so the binding never points at other views
    // afterwards.
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.secondLayout = secondLayout;
    this.editText = editText;
    this.thirdLayout = thirdLayout;
    this.secondTextView = secondTextView;
    this.fourthLayout = fourthLayout;
    this.thirdTextView = thirdTextView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.fifthLayout = fifthLayout;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.eighthImageView = eighthImageView;
  }

  /**
   * Returns the same NestedScrollView given to the constructor, typed as such so callers need no
   * cast.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; a true attachToParent triggers the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.scrollFormLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after attachment
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order, so the reported id is the earliest missing one. If
    // scrollFifthLayout and scrollEighthImageView are both absent, the message names
    // scrollFifthLayout and the three later image lookups never run.
    missingId: {
      // findChildViewById searches beneath the NestedScrollView, not the root itself, and returns
      // null when the id is not found.
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, ViewIds.scrollFirstLayout);
      if (firstLayout == null) {
        id = ViewIds.scrollFirstLayout;
        break missingId;
      }
      // The lookup's generic return is cast without a check, so a view of another class under this
      // id throws ClassCastException at the assignment rather than returning null.
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, ViewIds.scrollFirstTextView);
      if (firstTextView == null) {
        id = ViewIds.scrollFirstTextView;
        break missingId;
      }
      AppCompatImageView firstImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollFirstImageView);
      if (firstImageView == null) {
        id = ViewIds.scrollFirstImageView;
        break missingId;
      }
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, ViewIds.scrollSecondLayout);
      if (secondLayout == null) {
        id = ViewIds.scrollSecondLayout;
        break missingId;
      }
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, ViewIds.scrollEditText);
      if (editText == null) {
        id = ViewIds.scrollEditText;
        break missingId;
      }
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, ViewIds.scrollThirdLayout);
      if (thirdLayout == null) {
        id = ViewIds.scrollThirdLayout;
        break missingId;
      }
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, ViewIds.scrollSecondTextView);
      if (secondTextView == null) {
        id = ViewIds.scrollSecondTextView;
        break missingId;
      }
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, ViewIds.scrollFourthLayout);
      if (fourthLayout == null) {
        id = ViewIds.scrollFourthLayout;
        break missingId;
      }
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, ViewIds.scrollThirdTextView);
      if (thirdTextView == null) {
        id = ViewIds.scrollThirdTextView;
        break missingId;
      }
      // Image views two through five are checked one after another before fifthLayout, and six
      // through eight after it.
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollSecondImageView);
      if (secondImageView == null) {
        id = ViewIds.scrollSecondImageView;
        break missingId;
      }
      AppCompatImageView thirdImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollThirdImageView);
      if (thirdImageView == null) {
        id = ViewIds.scrollThirdImageView;
        break missingId;
      }
      AppCompatImageView fourthImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollFourthImageView);
      if (fourthImageView == null) {
        id = ViewIds.scrollFourthImageView;
        break missingId;
      }
      AppCompatImageView fifthImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollFifthImageView);
      if (fifthImageView == null) {
        id = ViewIds.scrollFifthImageView;
        break missingId;
      }
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, ViewIds.scrollFifthLayout);
      if (fifthLayout == null) {
        id = ViewIds.scrollFifthLayout;
        break missingId;
      }
      AppCompatImageView sixthImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollSixthImageView);
      if (sixthImageView == null) {
        id = ViewIds.scrollSixthImageView;
        break missingId;
      }
      AppCompatImageView seventhImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollSeventhImageView);
      if (seventhImageView == null) {
        id = ViewIds.scrollSeventhImageView;
        break missingId;
      }
      // This is the final check; passing it means all seventeen lookups returned views.
      AppCompatImageView eighthImageView = ViewBindings.findChildViewById(rootView, ViewIds.scrollEighthImageView);
      if (eighthImageView == null) {
        id = ViewIds.scrollEighthImageView;
        break missingId;
      }
      // The cast requires a NestedScrollView root; any other root type throws ClassCastException.
      return new ScrollFormBinding((NestedScrollView) rootView, firstLayout, firstTextView,
          firstImageView, secondLayout, editText, thirdLayout, secondTextView, fourthLayout,
          thirdTextView, secondImageView, thirdImageView, fourthImageView, fifthImageView,
          fifthLayout, sixthImageView, seventhImageView, eighthImageView);
    }
    // This line is reachable only through a break, so id is definitely assigned; getResourceName
    // gives the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so no caller gets a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
