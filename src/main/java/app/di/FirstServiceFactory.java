/*
 * Supplies the first Service through one shared factory instance: get() delegates to the static
 * provideService(), which passes ServiceModule.provideFirstService() through
 * NullChecks.checkNotNull before casting it to Service.
 */
package app.di;

import inject.NullChecks;
import inject.ObjectFactory;

public final class FirstServiceFactory implements ObjectFactory {
    @Override
    public Service get() {
        return provideService();
    }

    public static FirstServiceFactory getInstance() {
        return Holder.getInstance();
    }

    public static Service provideService() {
        return (Service) NullChecks.checkNotNull(ServiceModule.provideFirstService());
    }

    public abstract static class Holder {
        public static final FirstServiceFactory INSTANCE = new FirstServiceFactory();

        public static FirstServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
