/*
 * Declares two boolean flag checks that SessionStitchingFlags implements.
 */
package app.events;

public interface SessionStitchingFlagSource {
    boolean alwaysEnabled();
    boolean isSessionStitchingEnabled();
}
