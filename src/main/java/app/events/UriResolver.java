package app.events;

import android.net.Uri;

/**
 * Single-method contract that turns a Uri plus project id, owner slot and fallback scheme into a
 * string.
 */
public interface UriResolver {
    String resolve(Uri uri, String projectId, String ownerSlot, String fallbackScheme);
}
