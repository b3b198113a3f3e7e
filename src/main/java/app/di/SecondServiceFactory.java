/*
 * Supplies the second Service through one shared factory instance: get() delegates to the static
 * provideOtherService(), which passes ServiceModule.provideSecondService() through
 * NullChecks.checkNotNull before casting it to Service.
 */
package app.di;

import inject.NullChecks;
import inject.ObjectFactory;

public final class SecondServiceFactory implements ObjectFactory {
    @Override
    public Service get() {
        return provideOtherService();
    }

    public static SecondServiceFactory getInstance() {
        return Holder.getInstance();
    }

    public static Service provideOtherService() {
        return (Service) NullChecks.checkNotNull(ServiceModule.provideSecondService());
    }

    public abstract static class Holder {
        public static final SecondServiceFactory INSTANCE = new SecondServiceFactory();

        public static SecondServiceFactory getInstance() {
            return INSTANCE;
        }
    }
}
