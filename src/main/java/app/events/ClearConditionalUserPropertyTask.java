/*
 * Task that, when run, asks the bridge's measurement service to clear a conditional user property
 * using the stored name, origin and bundle.
 */
package app.events;

import android.os.Bundle;
import common.Preconditions;

/**
 * Clears the supplied conditional user property.
 */

public final class ClearConditionalUserPropertyTask extends ServiceBridge.BridgeTask {
    public final Bundle params;
    public final String name;
    public final String origin;
    public final ServiceBridge outer;


    public ClearConditionalUserPropertyTask(ServiceBridge outer, String name, String origin, Bundle params) {
        // The qualified super call ties the task to the outer bridge, which run later queries for
        // the service.
        outer.super();
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.outer = outer;
    }

    @Override
    public final void run() {
        ((MeasurementService) Preconditions.checkNotNull(ServiceBridge.getService(this.outer))).clearConditionalUserProperty(this.name, this.origin, this.params);
    }
}
