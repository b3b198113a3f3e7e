/*
 * Gives typed access to the views of one calendar layout whose root is a DrawerLayout, so callers
 * reach each child without doing their own lookups. You can inflate the layout with either inflate
 * overload, or pass an already inflated tree to bind. Both paths end in bind, which looks up every
 * required child by id in a fixed order and stops at the first one that is absent. The views it
 * finds go straight to the constructor, and the object holds nothing beyond those final
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.viewmonthcalendar.calendr.MyRecyclerView;
import com.ralrazo.viewmonthcalendar.calendr.calndr.GooglecalendarView;
import com.ralrazo.viewmonthcalendar.calendr.weekview.WeekView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

import app.calendar.LayoutIds;
import app.calendar.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is an immutable holder whose public fields all point into the same view tree. When
 * the instance comes from bind, root and drawerContent are the same object.
 */
public final class CalendarBinding {
    /**
     * When built by bind, this is the same DrawerLayout instance as drawerContent, because bind
     * passes the root view for both parameters.
     */
    public final DrawerLayout root;
    public final RelativeLayout headerLayout;
    public final MaterialCardView cardPrimary;
    public final GooglecalendarView calendarView;
    public final MaterialCardView cardSecondary;
    public final AppCompatButton actionButton;
    /**
     * Unlike every other child, this is not found by id. bind takes it from the root view itself
     * by casting.
     */
    public final DrawerLayout drawerContent;
    public final AppCompatEditText searchInput;
    public final ImageView iconImage;
    public final AppCompatImageView actionImage;
    public final AppCompatImageView closeImage;
    public final MaterialCardView cardLeft;
    public final MaterialCardView cardRight;
    public final LinearLayoutCompat buttonContainer;
    public final AppCompatTextView titleText;
    public final ViewPager viewPager;
    public final TemplateView templateAd;
    public final View divider;
    public final NavigationView navigationView;
    /**
     * Typed as MyRecyclerView, so a plain RecyclerView placed under this id fails the implicit
     * cast in bind.
     */
    public final MyRecyclerView recyclerView;
    public final RelativeLayout layoutBottom;
    public final ConstraintLayout constraintContent;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final RelativeLayout layoutFour;
    public final ShimmerFrameLayout shimmerLoading;
    public final Toolbar toolbar;
    public final MaterialCardView cardFooter;
    public final AppCompatTextView subtitleText;
    public final ViewPager2 viewPagerTwo;
    public final WeekView weekView;
    public final RelativeLayout layoutExtra;
    public final ViewPager pagerLegacy;

    /**
     * Stores the references exactly as given, with no null or type checks. Any caller other than
     * bind must supply a complete, consistent set itself.
     */
    public CalendarBinding(
            DrawerLayout root, 
            RelativeLayout headerLayout, 
            MaterialCardView cardPrimary, 
            GooglecalendarView calendarView, 
            MaterialCardView cardSecondary, 
            AppCompatButton actionButton, 
            DrawerLayout drawerContent, 
            AppCompatEditText searchInput, 
            ImageView iconImage, 
            AppCompatImageView actionImage, 
            AppCompatImageView closeImage, 
            MaterialCardView cardLeft, 
            MaterialCardView cardRight, 
            LinearLayoutCompat buttonContainer, 
            AppCompatTextView titleText, 
            ViewPager viewPager, 
            TemplateView templateAd, 
            View divider, 
            NavigationView navigationView, 
            MyRecyclerView recyclerView, 
            RelativeLayout layoutBottom, 
            ConstraintLayout constraintContent, 
            RelativeLayout layoutOne, 
            RelativeLayout layoutTwo, 
            RelativeLayout layoutThree, 
            RelativeLayout layoutFour, 
            ShimmerFrameLayout shimmerLoading, 
            Toolbar toolbar, 
            MaterialCardView cardFooter, 
            AppCompatTextView subtitleText, 
            ViewPager2 viewPagerTwo, 
            WeekView weekView, 
            RelativeLayout layoutExtra, 
            ViewPager pagerLegacy) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.cardPrimary = cardPrimary;
        this.calendarView = calendarView;
        this.cardSecondary = cardSecondary;
        this.actionButton = actionButton;
        this.drawerContent = drawerContent;
        this.searchInput = searchInput;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.closeImage = closeImage;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.templateAd = templateAd;
        this.divider = divider;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.layoutBottom = layoutBottom;
        this.constraintContent = constraintContent;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.shimmerLoading = shimmerLoading;
        this.toolbar = toolbar;
        this.cardFooter = cardFooter;
        this.subtitleText = subtitleText;
        this.viewPagerTwo = viewPagerTwo;
        this.weekView = weekView;
        this.layoutExtra = layoutExtra;
        this.pagerLegacy = pagerLegacy;
    }

    /**
     * Returns the top of the tree that all other fields live inside; this is the view a host
     * attaches to show the layout.
     */
    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent and does not attach, so the root gets no layout params from a parent and the
     * caller must attach it.
     */
    public static CalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate so the root's layout params are generated for that parent's
     * type. Attaching is done separately, so the view handed to bind is the inflated root and not
     * the parent that inflate would return when attaching.
     */
    public static CalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.calendar, parent, false);
        // If attachToParent is true, parent must be non-null; otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required id is missing, the inflated view stays
        // added to the parent even though this method throws.
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first absent id, and builds nothing if any lookup
     * fails. If a view exists under an id but has another class, the call throws
     * ClassCastException at that assignment. This happens because findChildViewById is generic and
     * the cast the compiler inserts happens there.
     */
    public static CalendarBinding bind(View rootView) {
        // A single id variable is reused for every lookup, so each throw reports exactly the id
        // searched just before it.
        int id = ViewIds.headerLayout;
        RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.cardPrimary;
        MaterialCardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
        if (cardPrimary == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.calendarView;
        GooglecalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
        if (calendarView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.cardSecondary;
        MaterialCardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
        if (cardSecondary == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.actionButton;
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // The root is taken as the drawer and cast rather than searched for. If rootView is not a
        // DrawerLayout, this throws ClassCastException, but only after the five lookups above
        // succeed, so a missing header, card, calendar or button is reported first.
        DrawerLayout drawerContent = (DrawerLayout) rootView;
        id = ViewIds.searchInput;
        AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.iconImage;
        // Declared as plain ImageView, unlike actionImage and closeImage, so any ImageView
        // subclass under this id passes.
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.actionImage;
        AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
        if (actionImage == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.closeImage;
        AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
        if (closeImage == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.cardLeft;
        MaterialCardView cardLeft = ViewBindings.findChildViewById(rootView, id);
        if (cardLeft == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.cardRight;
        MaterialCardView cardRight = ViewBindings.findChildViewById(rootView, id);
        if (cardRight == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.buttonContainer;
        LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.templateAd;
        TemplateView templateAd = ViewBindings.findChildViewById(rootView, id);
        if (templateAd == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.divider;
        // Declared as plain View, so this check accepts a view of any class under the divider id;
        // only its presence is required.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.navigationView;
        NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
        if (navigationView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.recyclerView;
        // The view at this id must be a MyRecyclerView, the custom class; a standard RecyclerView
        // fails with ClassCastException here.
        MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.layoutBottom;
        RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
        if (layoutBottom == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.constraintContent;
        ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
        if (constraintContent == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.layoutOne;
        RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
        if (layoutOne == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.layoutTwo;
        RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
        if (layoutTwo == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.layoutThree;
        RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
        if (layoutThree == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.layoutFour;
        RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
        if (layoutFour == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.shimmerLoading;
        ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
        if (shimmerLoading == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.cardFooter;
        MaterialCardView cardFooter = ViewBindings.findChildViewById(rootView, id);
        if (cardFooter == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.subtitleText;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.viewPagerTwo;
        // ViewPager2 is checked separately from the two ViewPager fields, and all three must be
        // present for bind to succeed.
        ViewPager2 viewPagerTwo = ViewBindings.findChildViewById(rootView, id);
        if (viewPagerTwo == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.weekView;
        WeekView weekView = ViewBindings.findChildViewById(rootView, id);
        if (weekView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = ViewIds.layoutExtra;
        RelativeLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
        if (layoutExtra == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // This is the last of 32 id lookups. Once it passes, every field except root and
        // drawerContent has been found under its own id.
        id = ViewIds.pagerLegacy;
        ViewPager pagerLegacy = ViewBindings.findChildViewById(rootView, id);
        if (pagerLegacy == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        
        // drawerContent fills both the root and drawerContent slots. The arguments must follow the
        // constructor's parameter order exactly, because neighbouring parameters often share a
        // type, such as the RelativeLayouts layoutOne to layoutFour. A swap would compile and
        // silently bind the wrong views.
        return new CalendarBinding(drawerContent, headerLayout, cardPrimary, calendarView,
                cardSecondary, actionButton, drawerContent, searchInput, iconImage,
                actionImage, closeImage, cardLeft, cardRight, buttonContainer,
                titleText, viewPager, templateAd, divider, navigationView,
                recyclerView, layoutBottom, constraintContent, layoutOne,
                layoutTwo, layoutThree, layoutFour, shimmerLoading,
                toolbar, cardFooter, subtitleText, viewPagerTwo,
                weekView, layoutExtra, pagerLegacy);
    }

    /**
     * Builds the message from the id's full resource name, which takes the package:type/entry
     * form, giving for example "Missing required view with ID: " followed by the package, then
     * ":id/", then the entry. getResourceName throws Resources.NotFoundException for an id the
     * resources do not know, which would replace the intended NullPointerException.
     */
    private static String missingId(View rootView, int id) {
        return "Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id));
    }
}
