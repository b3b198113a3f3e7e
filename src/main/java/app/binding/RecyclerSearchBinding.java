/*
 * Binds the recycler_search layout: nine required child views under a RelativeLayout root,
 * including an AppCompatEditText, a RecyclerView, a ShimmerFrameLayout and several containers.
 * inflate creates the view tree and passes it to bind. bind resolves the children in a fixed order
 * and either returns a binding with every field set or throws for the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class RecyclerSearchBinding {
    public final RelativeLayout root;

    /**
     * The constructor stores the references as given and checks nothing. Only a binding built by
     * bind is guaranteed to have non-null fields that all come from one root.
     */
    public RecyclerSearchBinding(RelativeLayout root, LinearLayoutCompat searchRow, RelativeLayout contentPanel, MaterialCardView card, AppCompatImageView iconView, RecyclerView resultList, AppCompatEditText queryInput, ShimmerFrameLayout loadingShimmer, RelativeLayout footerPanel, TextView emptyText) {
        this.root = root;
        this.searchRow = searchRow;
        this.contentPanel = contentPanel;
        this.card = card;
        this.iconView = iconView;
        this.resultList = resultList;
        this.queryInput = queryInput;
        this.loadingShimmer = loadingShimmer;
        this.footerPanel = footerPanel;
        this.emptyText = emptyText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Several fields are named differently from their ids: searchRow comes from left_row,
     * contentPanel from top_bar, and emptyText from hint_text. Look up the id, not the field name,
     * when editing the layout.
     */
    public final LinearLayoutCompat searchRow;

    public final RelativeLayout contentPanel;

    public final MaterialCardView card;

    public final AppCompatImageView iconView;

    public final RecyclerView resultList;

    public final AppCompatEditText queryInput;

    public final ShimmerFrameLayout loadingShimmer;

    public final RelativeLayout footerPanel;

    public final TextView emptyText;

    public static RecyclerSearchBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    public static RecyclerSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching happens next and needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.recycler_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerSearchBinding bind(View root) {
        // Each lookup searches root's descendants, and the result is cast to the declared type on
        // assignment. A view of another class under this id therefore throws ClassCastException
        // rather than the missing-view error.
        int id = ViewIds.left_row;
        LinearLayoutCompat searchRow = ViewBindings.findChildViewById(root, id);
        if (searchRow != null) {
            id = ViewIds.top_bar;
            RelativeLayout contentPanel = ViewBindings.findChildViewById(root, id);
            if (contentPanel != null) {
                id = ViewIds.card;
                MaterialCardView card = ViewBindings.findChildViewById(root, id);
                if (card != null) {
                    id = ViewIds.icon_view;
                    AppCompatImageView iconView = ViewBindings.findChildViewById(root, id);
                    if (iconView != null) {
                        id = ViewIds.search_result_list;
                        // The id used here is search_result_list, and the view behind it must be a
                        // RecyclerView or a subclass of it.
                        RecyclerView resultList = ViewBindings.findChildViewById(root, id);
                        if (resultList != null) {
                            id = ViewIds.query_input;
                            AppCompatEditText queryInput = ViewBindings.findChildViewById(root, id);
                            if (queryInput != null) {
                                id = ViewIds.loading_shimmer;
                                ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(root, id);
                                if (loadingShimmer != null) {
                                    id = ViewIds.footer_panel;
                                    RelativeLayout footerPanel = ViewBindings.findChildViewById(root, id);
                                    if (footerPanel != null) {
                                        id = ViewIds.hint_text;
                                        TextView emptyText = ViewBindings.findChildViewById(root, id);
                                        if (emptyText != null) {
                                            // This line is reached only when all nine lookups
                                            // return non-null. The root cast then requires a
                                            // RelativeLayout root.
                                            return new RecyclerSearchBinding((RelativeLayout) root, searchRow, contentPanel, card, iconView, resultList, queryInput, loadingShimmer, footerPanel, emptyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if query_input is absent, the five earlier lookups have succeeded, id equals
        // ViewIds.query_input, and the message names that resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
