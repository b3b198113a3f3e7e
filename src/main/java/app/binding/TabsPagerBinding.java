/*
 * Binds the tabs_pager layout, whose root is a LinearLayout, to nineteen required child views,
 * including a TabLayout, a ViewPager2, two ShapeableImageViews and six TextViews. The inflate
 * overloads build the tree and pass it to bind. bind resolves the children one at a time in the
 * same order as the constructor parameters, tracking the current id, and returns a populated
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id, and later views are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class TabsPagerBinding {
    public final LinearLayout root;

    /**
     * The constructor only assigns. Its parameter order must match the argument order of the call
     * in bind, because many parameters share a type (six TextViews, four RelativeLayouts). A swap
     * would still compile but bind the wrong view.
     */
    public TabsPagerBinding(LinearLayout root, ImageView logoImage, FrameLayout frame, ShapeableImageView avatarImage, RelativeLayout startPanel, RelativeLayout endPanel, ConstraintLayout constraintRoot, ShapeableImageView photoImage, ImageView badgeImage, TextView badgeText, RelativeLayout sidePanel, RelativeLayout bottomPanel, TabLayout tabs, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View divider, ViewPager2 pager) {
        this.root = root;
        this.logoImage = logoImage;
        this.frame = frame;
        this.avatarImage = avatarImage;
        this.startPanel = startPanel;
        this.endPanel = endPanel;
        this.constraintRoot = constraintRoot;
        this.photoImage = photoImage;
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
        this.sidePanel = sidePanel;
        this.bottomPanel = bottomPanel;
        this.tabs = tabs;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.divider = divider;
        this.pager = pager;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The fields are declared after the constructor. Java still requires each final field to be
     * assigned exactly once in the constructor, and each one is.
     */
    public final ImageView logoImage;

    public final FrameLayout frame;

    public final ShapeableImageView avatarImage;

    public final RelativeLayout startPanel;

    public final RelativeLayout endPanel;

    public final ConstraintLayout constraintRoot;

    public final ShapeableImageView photoImage;

    public final ImageView badgeImage;

    public final TextView badgeText;

    public final RelativeLayout sidePanel;

    public final RelativeLayout bottomPanel;

    public final TabLayout tabs;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    /**
     * divider is typed as a plain View, so any widget carrying the divider id satisfies the
     * lookup.
     */
    public final View divider;

    public final ViewPager2 pager;

    public static TabsPagerBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root's layout_* attributes without LayoutParams.
        return inflate(inflater, null, false);
    }

    public static TabsPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false. The flag is honoured by the explicit addView below,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.tabs_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup leaves the new view inside parent.
        return bind(root);
    }

    public static TabsPagerBinding bind(View root) {
        // id is reassigned before each lookup and read only on the failure path, where it holds
        // the id of the lookup that returned null.
        int id = ViewIds.logo_image;
        ImageView logoImage = ViewBindings.findChildViewById(root, id);
        if (logoImage != null) {
            // The id is ViewIds.frame, and the FrameLayout type is enforced on assignment, so a
            // different widget under this id throws ClassCastException.
            id = ViewIds.frame;
            FrameLayout frame = ViewBindings.findChildViewById(root, id);
            if (frame != null) {
                id = ViewIds.avatar_image;
                // avatarImage and photoImage are both ShapeableImageView, and a view of another
                // class under either id fails the implied cast.
                ShapeableImageView avatarImage = ViewBindings.findChildViewById(root, id);
                if (avatarImage != null) {
                    id = ViewIds.start_panel;
                    RelativeLayout startPanel = ViewBindings.findChildViewById(root, id);
                    if (startPanel != null) {
                        id = ViewIds.end_panel;
                        RelativeLayout endPanel = ViewBindings.findChildViewById(root, id);
                        if (endPanel != null) {
                            id = ViewIds.constraint_root;
                            // constraint_root is looked up below root, not taken as the root
                            // itself. The search covers root's children and their descendants, so
                            // root's own id would not match.
                            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(root, id);
                            if (constraintRoot != null) {
                                id = ViewIds.photo_image;
                                ShapeableImageView photoImage = ViewBindings.findChildViewById(root, id);
                                if (photoImage != null) {
                                    id = ViewIds.badge_image;
                                    ImageView badgeImage = ViewBindings.findChildViewById(root, id);
                                    if (badgeImage != null) {
                                        id = ViewIds.badge_text;
                                        TextView badgeText = ViewBindings.findChildViewById(root, id);
                                        if (badgeText != null) {
                                            id = ViewIds.side_panel;
                                            RelativeLayout sidePanel = ViewBindings.findChildViewById(root, id);
                                            if (sidePanel != null) {
                                                id = ViewIds.bottom_panel;
                                                RelativeLayout bottomPanel = ViewBindings.findChildViewById(root, id);
                                                if (bottomPanel != null) {
                                                    id = ViewIds.tabs;
                                                    // tabs and pager are separate lookups. Nothing in
                                                    // this class connects the TabLayout to the
                                                    // ViewPager2.
                                                    TabLayout tabs = ViewBindings.findChildViewById(root, id);
                                                    if (tabs != null) {
                                                        // The five text views are fetched in order from
                                                        // text_one to text_five. If text_three is absent, id
                                                        // equals ViewIds.text_three, and text_four and
                                                        // text_five are never looked up.
                                                        id = ViewIds.text_one;
                                                        TextView textOne = ViewBindings.findChildViewById(root, id);
                                                        if (textOne != null) {
                                                            id = ViewIds.text_two;
                                                            TextView textTwo = ViewBindings.findChildViewById(root, id);
                                                            if (textTwo != null) {
                                                                id = ViewIds.text_three;
                                                                TextView textThree = ViewBindings.findChildViewById(root, id);
                                                                if (textThree != null) {
                                                                    id = ViewIds.text_four;
                                                                    TextView textFour = ViewBindings.findChildViewById(root, id);
                                                                    if (textFour != null) {
                                                                        id = ViewIds.text_five;
                                                                        TextView textFive = ViewBindings.findChildViewById(root, id);
                                                                        if (textFive != null) {
                                                                            id = ViewIds.divider;
                                                                            View divider = ViewBindings.findChildViewById(root, id);
                                                                            if (divider != null) {
                                                                                id = ViewIds.pager;
                                                                                // pager is the nineteenth and last lookup. Reaching
                                                                                // the return below means all nineteen views exist
                                                                                // with their declared types.
                                                                                ViewPager2 pager = ViewBindings.findChildViewById(root, id);
                                                                                if (pager != null) {
                                                                                    // The root cast needs a LinearLayout root and runs
                                                                                    // only after every child lookup has succeeded.
                                                                                    return new TabsPagerBinding((LinearLayout) root, logoImage, frame, avatarImage, startPanel, endPanel, constraintRoot, photoImage, badgeImage, badgeText, sidePanel, bottomPanel, tabs, textOne, textTwo, textThree, textFour, textFive, divider, pager);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name string for the message.
        // The exception thrown is a NullPointerException, although nothing was dereferenced.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
