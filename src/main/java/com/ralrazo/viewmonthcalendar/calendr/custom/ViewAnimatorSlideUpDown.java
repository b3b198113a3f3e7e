/*
 * Static helpers that animate a view's layout size, margins, padding and rotation, and show or
 * hide a view. Each animate method builds one ValueAnimator per animated value, and each update
 * callback writes the current value back into the view's layout params or padding. When several
 * values change at once they go into an AnimatorSet that plays them together for one duration. No
 * state is kept between calls, so each call starts a separate animation.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import app.calendar.ValueIds;
import resources.DrawableIds;

public class ViewAnimatorSlideUpDown {
    /**
     * Pixel heights are animated with the default ValueAnimator interpolator; for example, from 0
     * to 200 over 300 ms the height is 100 at 150 ms.
     */
    public static void animateHeight(View view, int startHeight, int endHeight, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            // The params object is changed in place and then passed back through setLayoutParams,
            // which asks for a new layout; changing the field alone would not resize the view on
            // screen.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Width and height each get their own animator, and each callback writes only its own field
     * into the shared layout params.
     */
    public static void animateSize(View view, int startWidth, int endWidth, int startHeight, int endHeight, long duration) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);

        widthAnimator.addUpdateListener(animation -> {
            int width = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            view.setLayoutParams(params);
        });

        heightAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator);
        // The set's duration is applied to both child animators, so width and height start and end
        // together.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * The animator named for width runs over the height range and sets view2's right margin, while
     * the one named for height runs over the width range and sets the image's padding on all four
     * sides.
     */
    public static void animateSizePadding(Context context, MaterialCardView view2, MaterialCardView view, AppCompatImageView imageView, int startWidth, int endWidth, int startHeight, int endHeight, long duration, boolean isMultiSelect) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startWidth, endWidth);



        widthAnimator.addUpdateListener(animation -> {
            int width = (int) animation.getAnimatedValue();
            // The cast needs the parent layout to give view2 margin-capable params; other params
            // would throw a ClassCastException on the first frame.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            params.setMargins(0, 0, width, 0);
            view2.setLayoutParams(params);
        });

        heightAnimator.addUpdateListener(animation -> {
            int paddingAnim = (int) animation.getAnimatedValue();
            imageView.setPadding(paddingAnim, paddingAnim, paddingAnim, paddingAnim);
            // The icon and card colour depend only on isMultiSelect, so they are set again with
            // the same values on every padding frame.
            if (isMultiSelect) {
                imageView.setImageResource(DrawableIds.selectedIcon);
                view.setCardBackgroundColor(context.getColor(ValueIds.selectedCardColor)); // Set background color to indicate selection
            } else {
                imageView.setImageResource(DrawableIds.unselectedIcon);
                view.setCardBackgroundColor(context.getColor(ValueIds.unselectedCardColor));
            }

        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    /**
     * Four animators change the card's width and height, view2's right margin and the image
     * padding in parallel; fromRotation and toRotation are not read here.
     */
    public static void animateSizeRotationPadding(Context context, MaterialCardView view2, MaterialCardView cardView, AppCompatImageView imageView, int startWidth, int endWidth, int startHeight, int endHeight, int startPadding, int endPadding, int startMargin, int endMargin, float fromRotation, float toRotation, long duration, boolean isMultiSelect) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        ValueAnimator marginAnimator2 = ValueAnimator.ofInt(startMargin, endMargin);
        ValueAnimator paddingAnim = ValueAnimator.ofInt(startPadding, endPadding);


        // Width Animator
        widthAnimator.addUpdateListener(animation -> {
            int width = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = cardView.getLayoutParams();
            params.width = width;
            cardView.setLayoutParams(params);
        });

        // Height Animator
        heightAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = cardView.getLayoutParams();
            params.height = height;
            cardView.setLayoutParams(params);
        });


        // Margin Animator
        marginAnimator2.addUpdateListener(animation -> {
            int start = (int) animation.getAnimatedValue();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
            // The left margin stays at 10 pixels on every frame, and only the right margin follows
            // the animated value.
            layoutParams.setMargins(10, 0, start, 0);
            view2.setLayoutParams(layoutParams);
        });

        paddingAnim.addUpdateListener(animation -> {
            int paddingAnim2 = (int) animation.getAnimatedValue();
            imageView.setPadding(paddingAnim2, paddingAnim2, paddingAnim2, paddingAnim2);
            // As in animateSizePadding, the selected or unselected icon and card colour are
            // applied on each padding frame.
            if (isMultiSelect) {
                imageView.setImageResource(DrawableIds.selectedIcon);
                cardView.setCardBackgroundColor(context.getColor(ValueIds.selectedCardColor)); // Set background color to indicate selection
            } else {
                imageView.setImageResource(DrawableIds.unselectedIcon);
                cardView.setCardBackgroundColor(context.getColor(ValueIds.unselectedCardColor));
            }

        });
        // Combine all animations into an AnimatorSet
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator, marginAnimator2, paddingAnim);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public static void animateSizeWithRotation(View view, int startWidth, int endWidth, int startHeight, int endHeight, float fromRotation, float toRotation, long duration) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(startHeight, endHeight);


        // Width Animator
        widthAnimator.addUpdateListener(animation -> {
            int width = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = width;
            view.setLayoutParams(params);
        });

        // Height Animator
        heightAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = height;
            view.setLayoutParams(params);
        });

        // Rotation Animator (using ObjectAnimator)
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view, View.ROTATION, fromRotation, toRotation);

        // Combine all animations into an AnimatorSet
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator, rotationAnimator);
        // One duration is used for size and rotation, so the turn finishes exactly when the resize
        // does.
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    public static void slideDown(View view) {
        // Starting invisible and shifted up by the view's own height makes it fade in while it
        // moves down into place; a view that has not been laid out reports height 0, so it only
        // fades.
        view.setAlpha(0f);
        view.setTranslationY(-view.getHeight());
        view.setVisibility(View.VISIBLE);

        view.animate()
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .setListener(null);
    }

    public static void slideUp(View view) {
        // Hiding is immediate with no animation, and GONE also removes the view's space from the
        // layout.
        view.setVisibility(View.GONE);
    }



}
