/*
 * Static entry point that returns the TaskWrapper supplied by TaskWrapperProvider.
 */
package app.events;

public abstract class ProviderHolder {
    public static TaskWrapper getProvider() {
        return TaskWrapperProvider.get();
    }
}
