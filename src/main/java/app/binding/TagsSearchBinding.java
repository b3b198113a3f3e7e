/*
 * Binds the tags_search layout: a RelativeLayout root and thirty-two required child views. These
 * include two AppCompatEditText inputs, a TagsEditText, a RecyclerView, a ShimmerFrameLayout,
 * three MaterialCardViews, five option rows, and several labels and icons. Either inflate overload
 * passes the tree to bind, which searches below the root for each id in constructor-parameter
 * order, keeping the current id in one variable. bind either returns a binding with every field
 * non-null or throws naming the first id it could not resolve.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.viewmonthcalendar.calendr.custom.tagchip.TagsEditText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * No field can be reassigned after construction, but the referenced views stay fully mutable and
 * belong to whatever hierarchy root is placed in.
 */
public final class TagsSearchBinding {
    /**
     * root is the inflated layout's top view, the same object bind receives and casts.
     */
    public final RelativeLayout root;

    /**
     * The constructor takes thirty-three positional parameters, many sharing a type: eight
     * LinearLayoutCompat, seven AppCompatTextView, four AppCompatImageView, three
     * MaterialCardView. The call in bind must pass arguments in exactly this order, because a swap
     * among same-typed arguments compiles and silently binds the wrong view. No null checks happen
     * here.
     */
    public TagsSearchBinding(RelativeLayout root, AppCompatTextView title, LinearLayout container, LinearLayoutCompat leftRow, LinearLayoutCompat rightRow, MaterialCardView cardOne, AppCompatImageView iconOne, AppCompatEditText searchInput, AppCompatTextView searchLabel, AppCompatEditText tagInput, RelativeLayout topBar, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, LinearLayoutCompat optionRowOne, LinearLayoutCompat optionRowTwo, LinearLayoutCompat optionRowThree, LinearLayoutCompat optionRowFour, LinearLayoutCompat optionRowFive, RelativeLayout panelOne, RelativeLayout panelTwo, LinearLayoutCompat listHeader, RecyclerView resultList, ShimmerFrameLayout loadingShimmer, TagsEditText tagsEditor, MaterialCardView cardTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, MaterialCardView cardThree, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, TextView hintText) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.cardOne = cardOne;
        this.iconOne = iconOne;
        this.searchInput = searchInput;
        this.searchLabel = searchLabel;
        this.tagInput = tagInput;
        this.topBar = topBar;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.optionRowThree = optionRowThree;
        this.optionRowFour = optionRowFour;
        this.optionRowFive = optionRowFive;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.listHeader = listHeader;
        this.resultList = resultList;
        this.loadingShimmer = loadingShimmer;
        this.tagsEditor = tagsEditor;
        this.cardTwo = cardTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.cardThree = cardThree;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.hintText = hintText;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * title is resolved from ViewIds.title, the first lookup in bind, so a layout lacking it fails
     * before anything else is checked.
     */
    public final AppCompatTextView title;

    public final LinearLayout container;

    /**
     * leftRow and rightRow are both LinearLayoutCompat. The left_row id is also used by the
     * recycler_search binding, where it fills a field named searchRow.
     */
    public final LinearLayoutCompat leftRow;

    public final LinearLayoutCompat rightRow;

    public final MaterialCardView cardOne;

    public final AppCompatImageView iconOne;

    /**
     * searchInput and tagInput are both AppCompatEditText, and both are separate from tagsEditor,
     * which must be a TagsEditText.
     */
    public final AppCompatEditText searchInput;

    public final AppCompatTextView searchLabel;

    public final AppCompatEditText tagInput;

    /**
     * topBar shares its id, top_bar, with the contentPanel field of the recycler_search binding.
     */
    public final RelativeLayout topBar;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    /**
     * The five option rows are separate fields bound from option_row_one to option_row_five. There
     * is no array, so code that treats them uniformly has to list each by name.
     */
    public final LinearLayoutCompat optionRowOne;

    public final LinearLayoutCompat optionRowTwo;

    public final LinearLayoutCompat optionRowThree;

    public final LinearLayoutCompat optionRowFour;

    public final LinearLayoutCompat optionRowFive;

    public final RelativeLayout panelOne;

    public final RelativeLayout panelTwo;

    public final LinearLayoutCompat listHeader;

    /**
     * resultList comes from result_list, not from the search_result_list id that the
     * recycler_search binding uses.
     */
    public final RecyclerView resultList;

    public final ShimmerFrameLayout loadingShimmer;

    /**
     * tagsEditor must be a TagsEditText or a subclass of it. Any other view under tags_editor
     * fails the implied cast in bind.
     */
    public final TagsEditText tagsEditor;

    /**
     * The lookup order puts cardTwo before labelOne and labelTwo, and cardThree before labelThree
     * to labelFive. findChildViewById does not check nesting, though, so moving a label to another
     * card in the layout still binds.
     */
    public final MaterialCardView cardTwo;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final MaterialCardView cardThree;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    /**
     * hintText is bound from hint_text, the same id the recycler_search binding assigns to a field
     * called emptyText. loadingShimmer likewise shares the loading_shimmer id with that binding.
     */
    public final TextView hintText;

    public static TagsSearchBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's XML layout_* attributes without LayoutParams, so its
        // size and margins then depend on how the view is later added.
        return inflate(inflater, null, false);
    }

    public static TagsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only to derive LayoutParams. attachToRoot stays false, and attaching is
        // done by the explicit addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.tags_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because addView has already run, a missing view makes bind throw while parent already
        // contains the inflated tree.
        return bind(root);
    }

    public static TagsSearchBinding bind(View root) {
        // id is the only state in bind. It is overwritten before every lookup and read only after
        // the nested checks fall through, so at that point it always names the lookup that
        // returned null.
        int id = ViewIds.title;
        AppCompatTextView title = ViewBindings.findChildViewById(root, id);
        if (title != null) {
            id = ViewIds.container;
            // container is a plain LinearLayout, while the rows below are LinearLayoutCompat. The
            // declared type is enforced when the generic result is assigned, so changing the
            // widget class in the XML makes this line throw ClassCastException.
            LinearLayout container = ViewBindings.findChildViewById(root, id);
            if (container != null) {
                id = ViewIds.left_row;
                LinearLayoutCompat leftRow = ViewBindings.findChildViewById(root, id);
                if (leftRow != null) {
                    id = ViewIds.right_row;
                    LinearLayoutCompat rightRow = ViewBindings.findChildViewById(root, id);
                    if (rightRow != null) {
                        id = ViewIds.card_one;
                        MaterialCardView cardOne = ViewBindings.findChildViewById(root, id);
                        if (cardOne != null) {
                            id = ViewIds.icon_one;
                            // iconOne is the sixth lookup. It is not resolved alongside iconTwo to
                            // iconFour, which come after top_bar.
                            AppCompatImageView iconOne = ViewBindings.findChildViewById(root, id);
                            if (iconOne != null) {
                                id = ViewIds.search_input;
                                AppCompatEditText searchInput = ViewBindings.findChildViewById(root, id);
                                if (searchInput != null) {
                                    id = ViewIds.search_label;
                                    // searchLabel is the eighth lookup. A layout missing it
                                    // reports search_label, even if later views such as tag_input
                                    // are also absent.
                                    AppCompatTextView searchLabel = ViewBindings.findChildViewById(root, id);
                                    if (searchLabel != null) {
                                        id = ViewIds.tag_input;
                                        AppCompatEditText tagInput = ViewBindings.findChildViewById(root, id);
                                        if (tagInput != null) {
                                            id = ViewIds.top_bar;
                                            // Example: with top_bar absent, the nine earlier
                                            // lookups have succeeded, id equals ViewIds.top_bar,
                                            // and the thrown message ends with that resource name.
                                            RelativeLayout topBar = ViewBindings.findChildViewById(root, id);
                                            if (topBar != null) {
                                                id = ViewIds.icon_two;
                                                AppCompatImageView iconTwo = ViewBindings.findChildViewById(root, id);
                                                if (iconTwo != null) {
                                                    id = ViewIds.icon_three;
                                                    AppCompatImageView iconThree = ViewBindings.findChildViewById(root, id);
                                                    if (iconThree != null) {
                                                        id = ViewIds.icon_four;
                                                        AppCompatImageView iconFour = ViewBindings.findChildViewById(root, id);
                                                        if (iconFour != null) {
                                                            id = ViewIds.option_row_one;
                                                            LinearLayoutCompat optionRowOne = ViewBindings.findChildViewById(root, id);
                                                            if (optionRowOne != null) {
                                                                id = ViewIds.option_row_two;
                                                                LinearLayoutCompat optionRowTwo = ViewBindings.findChildViewById(root, id);
                                                                if (optionRowTwo != null) {
                                                                    id = ViewIds.option_row_three;
                                                                    LinearLayoutCompat optionRowThree = ViewBindings.findChildViewById(root, id);
                                                                    if (optionRowThree != null) {
                                                                        id = ViewIds.option_row_four;
                                                                        LinearLayoutCompat optionRowFour = ViewBindings.findChildViewById(root, id);
                                                                        if (optionRowFour != null) {
                                                                            id = ViewIds.option_row_five;
                                                                            LinearLayoutCompat optionRowFive = ViewBindings.findChildViewById(root, id);
                                                                            if (optionRowFive != null) {
                                                                                id = ViewIds.panel_one;
                                                                                // panelOne and panelTwo are RelativeLayouts, the
                                                                                // same class as the root, but they are found as
                                                                                // descendants. The search starts at root's children,
                                                                                // so the root's own id is never matched.
                                                                                RelativeLayout panelOne = ViewBindings.findChildViewById(root, id);
                                                                                if (panelOne != null) {
                                                                                    id = ViewIds.panel_two;
                                                                                    RelativeLayout panelTwo = ViewBindings.findChildViewById(root, id);
                                                                                    if (panelTwo != null) {
                                                                                        id = ViewIds.list_header;
                                                                                        LinearLayoutCompat listHeader = ViewBindings.findChildViewById(root, id);
                                                                                        if (listHeader != null) {
                                                                                            id = ViewIds.result_list;
                                                                                            // resultList is the twenty-second lookup. If it
                                                                                            // fails, twenty-one views were already found and
                                                                                            // result_list is the only one known to be absent,
                                                                                            // since later ids are not checked.
                                                                                            RecyclerView resultList = ViewBindings.findChildViewById(root, id);
                                                                                            if (resultList != null) {
                                                                                                id = ViewIds.loading_shimmer;
                                                                                                ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(root, id);
                                                                                                if (loadingShimmer != null) {
                                                                                                    id = ViewIds.tags_editor;
                                                                                                    // tags_editor is resolved through the same generic
                                                                                                    // helper as the other views, so its TagsEditText
                                                                                                    // class needs no special handling beyond the cast on
                                                                                                    // assignment.
                                                                                                    TagsEditText tagsEditor = ViewBindings.findChildViewById(root, id);
                                                                                                    if (tagsEditor != null) {
                                                                                                        id = ViewIds.card_two;
                                                                                                        MaterialCardView cardTwo = ViewBindings.findChildViewById(root, id);
                                                                                                        if (cardTwo != null) {
                                                                                                            id = ViewIds.label_one;
                                                                                                            // labelOne and labelTwo are AppCompatTextView, like
                                                                                                            // title and searchLabel, whereas hintText at the end
                                                                                                            // is a plain TextView.
                                                                                                            AppCompatTextView labelOne = ViewBindings.findChildViewById(root, id);
                                                                                                            if (labelOne != null) {
                                                                                                                id = ViewIds.label_two;
                                                                                                                AppCompatTextView labelTwo = ViewBindings.findChildViewById(root, id);
                                                                                                                if (labelTwo != null) {
                                                                                                                    id = ViewIds.card_three;
                                                                                                                    MaterialCardView cardThree = ViewBindings.findChildViewById(root, id);
                                                                                                                    if (cardThree != null) {
                                                                                                                        id = ViewIds.label_three;
                                                                                                                        AppCompatTextView labelThree = ViewBindings.findChildViewById(root, id);
                                                                                                                        if (labelThree != null) {
                                                                                                                            id = ViewIds.label_four;
                                                                                                                            AppCompatTextView labelFour = ViewBindings.findChildViewById(root, id);
                                                                                                                            if (labelFour != null) {
                                                                                                                                id = ViewIds.label_five;
                                                                                                                                AppCompatTextView labelFive = ViewBindings.findChildViewById(root, id);
                                                                                                                                if (labelFive != null) {
                                                                                                                                    id = ViewIds.hint_text;
                                                                                                                                    // hintText is the last of thirty-two child lookups,
                                                                                                                                    // and a non-null result here is the only path to the
                                                                                                                                    // return below.
                                                                                                                                    TextView hintText = ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (hintText != null) {
                                                                                                                                        // The root cast to RelativeLayout runs only after
                                                                                                                                        // all child lookups succeed, so a root of another
                                                                                                                                        // class throws ClassCastException instead of the
                                                                                                                                        // missing-view error. The arguments follow the
                                                                                                                                        // constructor order exactly.
                                                                                                                                        return new TagsSearchBinding((RelativeLayout) root, title, container, leftRow, rightRow, cardOne, iconOne, searchInput, searchLabel, tagInput, topBar, iconTwo, iconThree, iconFour, optionRowOne, optionRowTwo, optionRowThree, optionRowFour, optionRowFive, panelOne, panelTwo, listHeader, resultList, loadingShimmer, tagsEditor, cardTwo, labelOne, labelTwo, cardThree, labelThree, labelFour, labelFive, hintText);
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
        // If the same id appears twice under root, the lookup returns the first match it finds and
        // raises no error. This message appears only when an id is absent everywhere below root.
        String missingId = root.getResources().getResourceName(id);
        // The message joins a fixed prefix with the resource name from the line above. For
        // example, a missing labelFour yields the prefix followed by the package-qualified
        // label_four id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
