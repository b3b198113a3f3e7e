/*
 * Implements EventCallback with an onEvent that does nothing when called.
 */
package app.di2;

public final class NoOpListener implements EventCallback {
    @Override
    public final void onEvent() {
    }
}
