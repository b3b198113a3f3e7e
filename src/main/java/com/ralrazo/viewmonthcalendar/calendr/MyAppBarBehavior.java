package com.ralrazo.viewmonthcalendar.calendr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior whose touch and nested-scroll handling can be switched off.
 */
public class MyAppBarBehavior extends AppBarLayout.Behavior {

    /** Touch Y used to decide whether a touch on the collapsed bar lands above it. */
    public int dragStartY;
    /** When {@code true}, touch events and nested scrolling are handled by the parent behavior. */
    public boolean allowDrag = false;
    /** Whether the last touch-down on the fully collapsed bar was above {@link #dragStartY}. */
    public boolean expanded = true;

    /**
     * Constructs the behavior and installs the drag callback.
     */
    public MyAppBarBehavior() {
        // Both constructors install the callback so code- and XML-created behaviors allow dragging
        // alike.
        installDragCallback();
    }

    /**
     * Constructs the behavior from layout XML and installs the drag callback.
     *
     * @param context Context used by the parent behavior.
     * @param attrs Layout inflation attributes.
     */
    public MyAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        installDragCallback();
    }

    /**
     * Replaces the default drag callback so the bar can always be dragged.
     */
    public final void installDragCallback() {
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                // Returning true lets the bar be dragged even when its scrolling content is not at
                // the top.
                return true;
            }
        });
    }

    /**
     * Records where a touch-down on the fully collapsed bar lands.
     *
     * @param parent Coordinator parent.
     * @param child Header layout.
     * @param motionEvent Incoming touch event.
     * @return the parent behavior's result.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            int top = child.getTop();
            // Total scroll range is negated because a collapsed bar sits at a negative top offset.
            int maxScroll = -child.getTotalScrollRange();
            // Only touches on a fully collapsed bar update the flag; at any other offset it keeps
            // its last value.
            if (top <= maxScroll) {
                this.expanded = motionEvent.getY() < (float) this.dragStartY;
            }
        }
        // The event is always forwarded, so recording the position never consumes a touch.
        return super.onInterceptTouchEvent(parent, child, motionEvent);
    }

    /**
     * Forwards the touch to the parent behavior only while dragging is allowed.
     *
     * @param parent Coordinator parent.
     * @param appBarLayout Header layout.
     * @param motionEvent Incoming touch event.
     * @return the parent behavior's result, or {@code false} while dragging is not allowed.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout appBarLayout, MotionEvent motionEvent) {
        // While dragging is off, touches are reported unhandled and the bar does not move.
        return allowDrag
                ? super.onTouchEvent(parent, appBarLayout, motionEvent)
                : false;
    }

    /**
     * Accepts nested scrolling only while dragging is allowed.
     *
     * @param coordinatorLayout Coordinator parent.
     * @param child Header layout.
     * @param directTargetChild Direct target view.
     * @param target User-interacting descendant view.
     * @param nestedScrollAxes Scroll axes supported by the interaction.
     * @param type Nested scroll interaction type.
     * @return {@link #allowDrag}.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning false refuses the nested scroll, so content scrolling never collapses or
        // expands the bar.
        return allowDrag;
    }
}
