/*
 * Inflates activity_add_country without a parent and looks up its views once in the constructor,
 * so the activity reads them as final fields and attaches getRoot itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;

/**
 * Holds the views of the activity_add_country layout that AddCountryActivity uses directly.
 */
public final class ActivityAddCountryBinding {
    public final RelativeLayout root;
    public final ShimmerFrameLayout adView;
    public final LinearLayoutCompat adFrame;
    public final View backButton;
    public final View closeButton;
    public final View addButton;
    public final View saveButton;
    public final View bottomBar;

    /**
     * Each lookup runs against the given root; an id missing from that layout leaves its field
     * null.
     */
    public ActivityAddCountryBinding(RelativeLayout root) {
        this.root = root;
        adView = root.findViewById(ViewIds.adView);
        adFrame = root.findViewById(ViewIds.adFrame);
        backButton = root.findViewById(ViewIds.backButton);
        closeButton = root.findViewById(ViewIds.closeButton);
        addButton = root.findViewById(ViewIds.addButton);
        saveButton = root.findViewById(ViewIds.saveButton);
        bottomBar = root.findViewById(ViewIds.bottomBar);
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ActivityAddCountryBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's top view to be a RelativeLayout; with a null parent and
        // attachToRoot false, the layout's own root is returned unattached.
        return new ActivityAddCountryBinding((RelativeLayout) inflater.inflate(LayoutIds.activity_add_country, null, false));
    }
}
