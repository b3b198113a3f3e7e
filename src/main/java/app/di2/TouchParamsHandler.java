/*
 * Handles a gmsg by parsing three integer touch values from the message map and recording them on
 * the web view's signal collector.
 */
package app.di2;

import java.util.Map;

import adsutil.LogConfig;

import clientutil.AdLog;

public final class TouchParamsHandler implements GmsgHandler {
    @Override
    public final void onGmsg(Object o, Map map) {
        AdWebView webView = (AdWebView) o;
        GmsgHandler handler = GmsgHandlers.defaultHandler;
        String first = (String) map.get("");
        String second = (String) map.get("");
        String third = (String) map.get("");
        // All three values are parsed before anything is recorded. A missing or non-numeric value
        // throws NumberFormatException, so the touch is logged and dropped, and a web view without
        // a signal source drops it silently.
        try {
            int firstValue = Integer.parseInt(first);
            int secondValue = Integer.parseInt(second);
            int thirdValue = Integer.parseInt(third);
            SignalSource source = webView.getSignalSource();
            if (source != null) {
                source.collector().recordTouch(firstValue, secondValue, thirdValue);
            }
            return;
        } catch (NumberFormatException e) {
            int level = LogConfig.level;
            AdLog.logWarning("Could not parse touch parameters from gmsg.");
            return;
        }
    }
}
