/*
 * A task bound to one ad unit id. When its exposure ends, it reports that id and its inherited
 * timestamp to the owner host's API.
 */
package app.events;

import common.Preconditions;

public final class AdExposureTask extends AdUnitHost.AdTask {
    public final String adUnitId;
    public final AdUnitHost owner;

    public AdExposureTask(AdUnitHost adUnitHost, String str) {
        // A qualified superclass constructor call, needed because AdTask is an inner class of
        // AdUnitHost.
        adUnitHost.super();
        this.adUnitId = str;
        this.owner = adUnitHost;
    }

    @Override
    public final void endExposure() {
        ((AdApi) Preconditions.requireNonNull(AdUnitHost.getApi(this.owner))).endAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
