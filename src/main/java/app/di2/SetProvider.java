/*
 * Wraps the set from its delegate in a new SetHolder on each get. builder returns a new
 * SetProviderBuilder whatever counts are passed.
 */
package app.di2;

import java.util.Set;

public final class SetProvider implements ProviderFactory {
    public final ValueProvider delegate;

    public SetProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static SetProviderBuilder builder(int individualCount, int collectionCount) {
        return new SetProviderBuilder();
    }

    @Override
    public final Set get() {
        Set set = (Set) this.delegate.get();
        return new SetHolder(set);
    }
}
