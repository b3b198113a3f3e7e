/*
 * Binds the children of a panel layout whose root is a LinearLayout into final typed fields. The
 * only entry point is bind, which takes an already inflated tree and checks twenty required
 * children one by one by id. It then passes them, together with the cast root, to the constructor.
 * Any missing child aborts with a NullPointerException naming its resource, and inflating the
 * layout is left to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is an immutable holder of references into one view tree; it has no behaviour
 * beyond construction and binding.
 */
public final class DetailPanelBinding {
    /**
     * Not looked up by id; bind obtains it by casting the view it receives.
     */
    public final LinearLayout root;
    public final LinearLayoutCompat sectionOne;
    public final LinearLayoutCompat sectionTwo;
    public final LinearLayoutCompat sectionThree;
    public final LinearLayoutCompat sectionFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;
    public final LinearLayoutCompat rowFour;
    public final LinearLayoutCompat rowFive;
    public final LinearLayoutCompat rowSix;
    public final LinearLayoutCompat rowSeven;
    public final LinearLayoutCompat rowEight;
    /**
     * Sits between rowEight and rowNine in the constructor's parameter order and is the only
     * MaterialCardView here. The positional arguments in bind must keep this same placement.
     */
    public final MaterialCardView cardInfo;
    public final LinearLayoutCompat rowNine;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;

    /**
     * Stores the references as given, without null or type checks. Callers other than bind are
     * responsible for passing a complete, correctly ordered set.
     */
    public DetailPanelBinding(LinearLayout root, LinearLayoutCompat sectionOne, LinearLayoutCompat sectionTwo, LinearLayoutCompat sectionThree, LinearLayoutCompat sectionFour, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, LinearLayoutCompat rowFour, LinearLayoutCompat rowFive, LinearLayoutCompat rowSix, LinearLayoutCompat rowSeven, LinearLayoutCompat rowEight, MaterialCardView cardInfo, LinearLayoutCompat rowNine, AppCompatTextView valueOne, AppCompatTextView valueTwo) {
        this.root = root;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.cardInfo = cardInfo;
        this.rowNine = rowNine;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }

    /**
     * Searches the tree for twenty required ids in a fixed order and returns a new binding only if
     * all are found. Each view's declared class is enforced by the implicit cast at its
     * assignment, so a view of the wrong class fails with ClassCastException.
     */
    public static DetailPanelBinding bind(View rootView) {
        // The single id variable is reassigned before each lookup, so the failure branch that
        // follows always names the id just searched.
        int id = ViewIds.sectionOne;
        LinearLayoutCompat sectionOne =
                ViewBindings.findChildViewById(rootView, id);
        if (sectionOne == null) {
            // The resource name is fetched only on the failure path, so a successful bind never
            // calls getResourceName. For an id the resources do not know, that call throws
            // Resources.NotFoundException instead.
            String resourceName = rootView.getResources().getResourceName(id);
            // The message joins a fixed prefix with the full name in package:type/entry form,
            // which makes the failing layout entry identifiable from the exception alone.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.sectionTwo;
        LinearLayoutCompat sectionTwo =
                ViewBindings.findChildViewById(rootView, id);
        if (sectionTwo == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.sectionThree;
        LinearLayoutCompat sectionThree =
                ViewBindings.findChildViewById(rootView, id);
        if (sectionThree == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.sectionFour;
        LinearLayoutCompat sectionFour =
                ViewBindings.findChildViewById(rootView, id);
        if (sectionFour == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The label lookups begin here. These four must be AppCompatTextView or a subclass,
        // otherwise the assignment fails with ClassCastException.
        id = ViewIds.labelOne;
        AppCompatTextView labelOne =
                ViewBindings.findChildViewById(rootView, id);
        if (labelOne == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.labelTwo;
        AppCompatTextView labelTwo =
                ViewBindings.findChildViewById(rootView, id);
        if (labelTwo == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.labelThree;
        AppCompatTextView labelThree =
                ViewBindings.findChildViewById(rootView, id);
        if (labelThree == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.labelFour;
        AppCompatTextView labelFour =
                ViewBindings.findChildViewById(rootView, id);
        if (labelFour == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Nine row containers are required in all: rowOne to rowEight here in sequence, and
        // rowNine after cardInfo. Each must be a LinearLayoutCompat.
        id = ViewIds.rowOne;
        LinearLayoutCompat rowOne =
                ViewBindings.findChildViewById(rootView, id);
        if (rowOne == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowTwo;
        LinearLayoutCompat rowTwo =
                ViewBindings.findChildViewById(rootView, id);
        if (rowTwo == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowThree;
        LinearLayoutCompat rowThree =
                ViewBindings.findChildViewById(rootView, id);
        if (rowThree == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowFour;
        LinearLayoutCompat rowFour =
                ViewBindings.findChildViewById(rootView, id);
        if (rowFour == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowFive;
        LinearLayoutCompat rowFive =
                ViewBindings.findChildViewById(rootView, id);
        if (rowFive == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowSix;
        LinearLayoutCompat rowSix =
                ViewBindings.findChildViewById(rootView, id);
        if (rowSix == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowSeven;
        LinearLayoutCompat rowSeven =
                ViewBindings.findChildViewById(rootView, id);
        if (rowSeven == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.rowEight;
        LinearLayoutCompat rowEight =
                ViewBindings.findChildViewById(rootView, id);
        if (rowEight == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The only card lookup. A view under this id that is not a MaterialCardView fails the cast
        // even though it is present.
        id = ViewIds.cardInfo;
        MaterialCardView cardInfo =
                ViewBindings.findChildViewById(rootView, id);
        if (cardInfo == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Checked after cardInfo, which matches its position in the constructor's parameters.
        id = ViewIds.rowNine;
        LinearLayoutCompat rowNine =
                ViewBindings.findChildViewById(rootView, id);
        if (rowNine == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = ViewIds.valueOne;
        AppCompatTextView valueOne =
                ViewBindings.findChildViewById(rootView, id);
        if (valueOne == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This is the last of the twenty lookups; once it passes, every field except root has been
        // found.
        id = ViewIds.valueTwo;
        AppCompatTextView valueTwo =
                ViewBindings.findChildViewById(rootView, id);
        if (valueTwo == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast only after all twenty lookups, so a missing child is reported before a
        // root of the wrong class, which fails here with ClassCastException. The arguments must
        // follow the constructor's order, because neighbouring parameters share LinearLayoutCompat
        // or AppCompatTextView and a swap would compile but bind the wrong views.
        return new DetailPanelBinding((LinearLayout) rootView, sectionOne, sectionTwo,
                sectionThree, sectionFour, labelOne, labelTwo, labelThree, labelFour, rowOne,
                rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven, rowEight, cardInfo,
                rowNine, valueOne, valueTwo);
    }
}
