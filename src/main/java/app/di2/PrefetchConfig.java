/*
 * Holds prefetch settings parsed from JSON. fromJson reads enable_prewarming, prefetch_url and
 * skip_offline_notification_flow, falling back to false, the empty string and false when a key is
 * absent or cannot be read as that type.
 */
package app.di2;

import org.json.JSONObject;

public final class PrefetchConfig {
    public final boolean prewarmingEnabled;
    public final String prefetchUrl;
    public final boolean skipOfflineNotification;

    public PrefetchConfig(boolean prewarmingEnabled, String prefetchUrl, boolean skipOfflineNotification) {
        this.prewarmingEnabled = prewarmingEnabled;
        this.prefetchUrl = prefetchUrl;
        this.skipOfflineNotification = skipOfflineNotification;
    }

    public static PrefetchConfig fromJson(JSONObject jsonObject) {
        return new PrefetchConfig(jsonObject.optBoolean("enable_prewarming", false), jsonObject.optString("prefetch_url", ""), jsonObject.optBoolean("skip_offline_notification_flow", false));
    }
}
