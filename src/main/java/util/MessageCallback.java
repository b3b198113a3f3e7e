/*
 * Callbacks for a message arriving, being shown, and being hidden.
 */
package util;

import message.SmartMessage;

public interface MessageCallback {
    void onMessage();

    void onShown();

    void onHidden(SmartMessage message);
}
