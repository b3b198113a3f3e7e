/*
 * Background task that, when run, forwards an activity's destroy event, as activity info, to the
 * bridge's measurement service.
 */
package app.events;

import android.app.Activity;
import common.Preconditions;

public final class ActivityDestroyedTask extends ServiceBridge.BridgeTask {
    public final ServiceBridge.ActivityCallbacks owner;
    public final Activity activity;

    public ActivityDestroyedTask(ServiceBridge.ActivityCallbacks owner, Activity activity) {
        // The qualified super call binds this inner task to the owner's bridge instance, which run
        // later queries for the service.
        owner.bridge.super();
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((MeasurementService) Preconditions.checkNotNull(ServiceBridge.getService(this.owner.bridge))).onActivityDestroyedByScionActivityInfo(ActivityUtils.getActivityInfo(this.activity), this.info);
    }
}
