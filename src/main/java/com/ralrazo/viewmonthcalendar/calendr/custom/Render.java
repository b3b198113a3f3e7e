/*
 * Holds one AnimatorSet together with a duration and starts it with an accelerate-decelerate
 * curve. The static InLeft factory builds a fade-in combined with a slide in from the left.
 * setAnimation must be called before start, and start applies the current duration, which defaults
 * to 1000 ms.
 */
package com.ralrazo.viewmonthcalendar.calendr.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class Render {

    private Context cx;
    private long duration = 1000;
    private AnimatorSet animatorSet;

    public Render(Context cx) {
        this.cx = cx;
    }

    // Các hàm hiệu ứng
    public static AnimatorSet InLeft(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "translationX", -view.getWidth() / 4, 0f)
        );
        return set;
    }

    public void setAnimation(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Duration and interpolator are set just before starting, so changes made with setDuration
     * after setAnimation still apply.
     */
    public void start() {
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }
}
