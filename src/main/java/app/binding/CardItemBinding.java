/*
 * Wraps the card_item layout. It inflates the layout or takes an existing root, resolves six
 * required child views by id, and keeps them in final fields together with the RelativeLayout
 * root. Both inflate overloads end in bind, which returns a binding only when every lookup
 * succeeds and otherwise throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {
    public final RelativeLayout root;

    public CardItemBinding(RelativeLayout root, MaterialCardView cardView, FrameLayout frame, AppCompatImageView imageView, LinearLayoutCompat actionRow, RelativeLayout sidePanel, AppCompatTextView labelView) {
        this.root = root;
        this.cardView = cardView;
        this.frame = frame;
        this.imageView = imageView;
        this.actionRow = actionRow;
        this.sidePanel = sidePanel;
        this.labelView = labelView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public final MaterialCardView cardView;

    public final FrameLayout frame;

    public final AppCompatImageView imageView;

    public final LinearLayoutCompat actionRow;

    public final RelativeLayout sidePanel;

    public final AppCompatTextView labelView;

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to build LayoutParams
        // from, so they are not applied.
        return inflate(inflater, null, false);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent only supplies LayoutParams. The flag is applied
        // by the explicit addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(View root) {
        // id is overwritten before each lookup, so when the nested checks fall through it holds
        // the id whose lookup returned null. Views after that one are never checked.
        int id = ViewIds.card_view;
        MaterialCardView cardView = ViewBindings.findChildViewById(root, id);
        if (cardView != null) {
            id = ViewIds.card_frame;
            FrameLayout frame = ViewBindings.findChildViewById(root, id);
            if (frame != null) {
                id = ViewIds.image_view;
                AppCompatImageView imageView = ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = ViewIds.action_row;
                    LinearLayoutCompat actionRow = ViewBindings.findChildViewById(root, id);
                    if (actionRow != null) {
                        id = ViewIds.card_side_panel;
                        RelativeLayout sidePanel = ViewBindings.findChildViewById(root, id);
                        if (sidePanel != null) {
                            id = ViewIds.label_view;
                            AppCompatTextView labelView = ViewBindings.findChildViewById(root, id);
                            if (labelView != null) {
                                // The root cast needs a RelativeLayout root and runs only once all
                                // six children have been found.
                                return new CardItemBinding((RelativeLayout) root, cardView, frame, imageView, actionRow, sidePanel, labelView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        // Example: with card_view present and card_frame absent, id equals ViewIds.card_frame
        // here, and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
