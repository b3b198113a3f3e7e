/*
 * Shares one l1_2 logger, initially an n1_2; volatile makes a replacement visible to later
 * getLogger calls.
 */
package app.events;

import app.events.l1_2;
import app.events.n1_2;

public abstract class LoggerHolder {
    public static volatile l1_2 logger = new n1_2();

    public static l1_2 getLogger() {
        return logger;
    }

}
