package app.events;

import android.app.Activity;

import app.events.f3_2;
import app.events.h3_2;
import app.events.o2_2;

public final class ActivityStartedTask extends h3_2.a_2 {

    /**
     * The Activity that has been started.
     */
    public final Activity activity;

    /**
     * The owner - this inner class is not static.
     */
    public final h3_2.c_2 owner;

    /**
     * Constructor.
     */
    public ActivityStartedTask(h3_2.c_2 owner, Activity activity) {
        owner.this$0.super();
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void a() {
        ((o2_2) q8.n_2
            .l(h3_2.e(owner.this$0))).onActivityStartedByScionActivityInfo(f3_2.d(activity), t);
    }

}
