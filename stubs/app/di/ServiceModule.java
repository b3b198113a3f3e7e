// Stand-in for the ad SDK's module that app/di's factories read: it hands out one plain Service each.
package app.di;

class Service {
}

public final class ServiceModule {
    public static Service provideFirstService() {
        return new Service();
    }

    public static Service provideSecondService() {
        return new Service();
    }
}
