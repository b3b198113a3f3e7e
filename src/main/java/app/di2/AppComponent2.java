/*
 * Assembles the app's object graph: the constructor takes two parent components and two modules,
 * creates four modules of its own, and builds a chain of providers in which each factory is handed
 * the providers it depends on, either fields built earlier here or accessors on AppComponent3 and
 * AdComponent2. Several subsystems receive a set assembled from parent contributions plus local
 * bindings, and that set goes to a single factory. The overriding getters return values obtained
 * through those fields. getPageScheduler and getViewModelFactory construct new objects on each
 * call from the same providers. All fields are final and are set only in the constructor.
 */
package app.di2;

import android.content.Context;

/**
 * Implements the accessor methods of AppComponentBase. Every field is final and assigned in the
 * constructor, so the wiring cannot change after construction and the getters only read it.
 */
public final class AppComponent2 extends AppComponentBase {
   /**
    * Parent components. Static accessors such as AppComponent3.timeSourceProvider(appComponent)
    * and AdComponent2.contextProvider(adComponent) supply the bindings this class does not build.
    * getViewModelFactory and getPageScheduler read from them again at call time.
    */
   public final AppComponent3 appComponent;
   public final AdComponent2 adComponent;
   /**
    * repositoryModule, eventModule, appStateModule and appServicesModule are created in the
    * constructor with no arguments. coreModule and featureModule come from the caller. The modules
    * are passed into the factories that need them rather than being called here, except in
    * getViewModelFactory.
    */
   public final RepositoryModule repositoryModule;
   public final EventModule eventModule;
   public final CoreModule coreModule;
   public final FeatureModule featureModule;
   public final AppStateModule appStateModule;
   public final AppServicesModule appServicesModule;
   /**
    * A plain factory over coreModule, not wrapped in CachedProviders.of. It is the most widely
    * shared input: storage, request building, crash store, location, sync, worker-free install
    * info, ad tracker, lifecycle, service registry and log store all take it.
    */
   public final Provider environmentProvider;
   public final Provider storageProvider;
   public final Provider storageSettingsProvider;
   public final Provider httpClientProvider;
   public final Provider requestBuilderProvider;
   public final Provider apiServiceProvider;
   public final Provider apiClientProvider;
   public final Provider requestExecutorProvider;
   public final Provider adServiceProvider;
   public final Provider adSettingsProvider;
   public final Provider featureFlagsProvider;
   public final Provider featureTogglesProvider;
   public final Provider eventSettingsProvider;
   /**
    * Each field named ...EntriesProvider, plus mediationExtrasProvider, holds a set built in the
    * constructor with SetProviders.builder. Each is passed to exactly one factory, for example
    * this one only to SettingsRepositoryFactory and databaseEntriesProvider only to
    * DatabaseHelperFactory.
    */
   public final Provider settingsEntriesProvider;
   public final Provider settingsRepositoryProvider;
   public final Provider eventRecorderProvider;
   public final Provider eventTableProvider;
   public final Provider deviceInfoProvider;
   public final Provider localeProvider;
   public final Provider connectivityMonitorProvider;
   public final Provider sessionCounterProvider;
   public final Provider networkStateProvider;
   public final Provider requestContextProvider;
   public final Provider featureConfigProvider;
   /**
    * Shared by six bindings: the database, user, session, prefetch, reporting and mediation ad
    * bindings. Each of them pairs it with its own fresh DispatcherFactory.create() result.
    */
   public final Provider adLoaderProvider;
   public final Provider databaseAdBindingProvider;
   public final Provider crashStoreProvider;
   public final Provider crashTableProvider;
   public final Provider locationServiceProvider;
   public final Provider userLocationBindingProvider;
   public final Provider userEventBindingProvider;
   public final Provider trackerEventBindingProvider;
   public final Provider adTrackerEntriesProvider;
   public final Provider adTrackerProvider;
   public final Provider userTrackerBindingProvider;
   public final Provider userAdBindingProvider;
   public final Provider userAdServiceBindingsProvider;
   public final Provider syncManagerProvider;
   public final Provider syncSchedulerProvider;
   public final Provider userSyncBindingProvider;
   public final Provider userEntriesProvider;
   public final Provider userRepositoryProvider;
   public final Provider regionProvider;
   public final Provider schedulerProvider;
   public final Provider databaseSchedulerBindingsProvider;
   public final Provider workerConfigProvider;
   public final Provider workerPolicyProvider;
   public final Provider workerProvider;
   public final Provider databaseWorkerBindingProvider;
   public final Provider databaseEntriesProvider;
   public final Provider databaseHelperProvider;
   public final Provider sessionLocationBindingProvider;
   public final Provider sessionEventBindingProvider;
   public final Provider sessionStoreProvider;
   public final Provider sessionStoreBindingsProvider;
   public final Provider sessionAdBindingProvider;
   public final Provider sessionEntriesProvider;
   public final Provider sessionRepositoryProvider;
   public final Provider prefetchAdBindingProvider;
   public final Provider prefetchEntriesProvider;
   public final Provider prefetchManagerProvider;
   public final Provider installInfoProvider;
   public final Provider installInfoBindingProvider;
   public final Provider impressionEventBindingProvider;
   public final Provider impressionEntriesProvider;
   public final Provider impressionTrackerProvider;
   public final Provider reportingStorageBindingProvider;
   public final Provider reportingAdBindingProvider;
   public final Provider reportingSyncBindingProvider;
   public final Provider reportingContextBindingProvider;
   public final Provider reportingEntriesProvider;
   public final Provider reportingServiceProvider;
   public final Provider databaseMonitorProvider;
   public final Provider notificationDatabaseBindingProvider;
   public final Provider notificationEventBindingProvider;
   public final Provider notificationAdServiceBindingsProvider;
   public final Provider notificationSyncBindingProvider;
   public final Provider notificationEntriesProvider;
   public final Provider notificationHelperProvider;
   public final Provider consentEntriesProvider;
   public final Provider consentManagerProvider;
   public final Provider dispatchLocationBindingProvider;
   public final Provider dispatchSchedulerBindingsProvider;
   public final Provider dispatchEntriesProvider;
   public final Provider eventDispatcherProvider;
   public final Provider mediationEventBindingProvider;
   public final Provider mediationAdBindingProvider;
   public final Provider mediationSchedulerBindingsProvider;
   /**
    * Read in three places: the mediation timer binding, the analytics timer binding, and
    * getViewModelFactory, which wraps its value with TimerHandlerFactory.
    */
   public final Provider timerServiceProvider;
   public final Provider mediationTimerBindingProvider;
   public final Provider mediationEntriesProvider;
   public final Provider mediationAdaptersProvider;
   public final Provider mediationLocationBindingProvider;
   public final Provider mediationExtrasProvider;
   public final Provider mediationControllerProvider;
   public final Provider analyticsSettingsProvider;
   public final Provider analyticsSettingsBindingsProvider;
   public final Provider analyticsTimerBindingProvider;
   public final Provider analyticsEntriesProvider;
   public final Provider analyticsSinksProvider;
   public final Provider analyticsProvider;
   public final Provider logStoreProvider;
   public final Provider logStoreBindingProvider;
   public final Provider loggerEntriesProvider;
   public final Provider loggerProvider;
   public final Provider lifecycleAdServiceBindingsProvider;
   public final Provider lifecycleSchedulerBindingsProvider;
   public final Provider lifecycleEntriesProvider;
   public final Provider lifecycleObserverProvider;
   public final Provider serviceRegistryProvider;
   public final Provider appStateProvider;
   public final Provider notificationChannelBindingProvider;
   public final Provider notificationChannelEntriesProvider;
   public final Provider notificationChannelRegistryProvider;
   public final Provider appProviderProvider;
   public final Provider cacheManagerProvider;

   // supportModule is accepted but not used by any binding of this component
   public AppComponent2(AppComponent3 appComponent, AdComponent2 adComponent, CoreModule coreModule, FeatureModule featureModule, SupportModule supportModule) {
      // The parent components and caller-supplied modules are stored first. The four no-argument
      // modules are created next, because later factories, such as StorageSettingsFactory with
      // repositoryModule, receive them as constructor arguments.
      this.appComponent = appComponent;
      this.adComponent = adComponent;
      this.repositoryModule = new RepositoryModule();
      this.eventModule = new EventModule();
      this.coreModule = coreModule;
      this.featureModule = featureModule;
      this.appStateModule = new AppStateModule();
      this.appServicesModule = new AppServicesModule();
      // Assigned first because many of the following lines pass this.environmentProvider into
      // their factories. In general a binding has to be assigned before any later line hands it
      // on, so the order of these statements follows the dependencies between them.
      this.environmentProvider = new EnvironmentFactory(coreModule);
      // Combines the context from adComponent, the environment built just above, and the storage
      // directory from appComponent. The result feeds both storageSettingsProvider and
      // reportingStorageBindingProvider.
      this.storageProvider = CachedProviders.of(new StorageFactory(AdComponent2.contextProvider(adComponent), this.environmentProvider, AppComponent3.storageDirProvider(appComponent)));
      this.storageSettingsProvider = CachedProviders.of(new StorageSettingsFactory(this.repositoryModule, this.storageProvider));
      this.httpClientProvider = CachedProviders.of(new HttpClientFactory(AppComponent3.httpConfigProvider(appComponent)));
      this.requestBuilderProvider = CachedProviders.of(new RequestBuilderFactory(this.environmentProvider));
      this.apiServiceProvider = CachedProviders.of(new ApiServiceFactory(AppComponent3.appScopeProvider(appComponent), this.requestBuilderProvider, AdComponent2.headersProvider(adComponent)));
      this.apiClientProvider = CachedProviders.of(new ApiClientFactory(AppComponent3.applicationProvider(appComponent), this.apiServiceProvider));
      // This is the only place that uses IoDispatcherFactory.create(). Every other dispatcher
      // argument in the constructor is a fresh DispatcherFactory.create() call.
      this.requestExecutorProvider = CachedProviders.of(new RequestExecutorFactory(this.apiServiceProvider, this.httpClientProvider, IoDispatcherFactory.create()));
      // Needs httpClient, apiClient and requestExecutor. Those in turn need apiService, then
      // requestBuilder, then environment, which is why the preceding lines must run in this order.
      // The resulting adServiceProvider is reused by adSettings, three ad-service binding sets and
      // appProvider.
      this.adServiceProvider = CachedProviders.of(new AdServiceFactory(this.httpClientProvider, this.apiClientProvider, AppComponent3.timeSourceProvider(appComponent), this.requestExecutorProvider, AppComponent3.adConfigProvider(appComponent)));
      // Takes the same three inputs as the user, notification and lifecycle ad-service bindings:
      // adService, a new dispatcher and requestBuilder. Like them, it is contributed to its set
      // with addAll.
      this.adSettingsProvider = CachedProviders.of(new AdSettingsFactory(this.adServiceProvider, DispatcherFactory.create(), this.requestBuilderProvider));
      // These three form a chain of plain, unwrapped factories: featureModule feeds feature flags,
      // flags feed toggles, and toggles plus eventModule feed event settings.
      this.featureFlagsProvider = new FeatureFlagsFactory(featureModule);
      this.featureTogglesProvider = new FeatureTogglesFactory(this.featureFlagsProvider);
      this.eventSettingsProvider = new EventSettingsFactory(this.eventModule, this.featureTogglesProvider);
      // The two arguments equal the number of add and addAll calls that follow. Here
      // storageSettings and eventSettings are the 2 adds, and the remote, local and ad settings
      // are the 3 addAlls. Every builder in this constructor keeps the same count pattern.
      SetBuilder settingsEntries = SetProviders.builder(2, 3);
      settingsEntries.addAll(AdComponent2.remoteSettingsProvider(adComponent));
      settingsEntries.addAll(AdComponent2.localSettingsProvider(adComponent));
      settingsEntries.add(this.storageSettingsProvider);
      settingsEntries.addAll(this.adSettingsProvider);
      settingsEntries.add(this.eventSettingsProvider);
      this.settingsEntriesProvider = settingsEntries.build();
      // The repository receives only the assembled set. analyticsSettingsProvider later reads it,
      // and getViewModelFactory and getSettingsRepository return its value.
      this.settingsRepositoryProvider = CachedProviders.of(new SettingsRepositoryFactory(this.settingsEntriesProvider));
      // Takes no inputs. The event table and the user, tracker, session, impression, notification
      // and mediation event bindings each pair it with the time source, and getViewModelFactory
      // passes its value into ViewModelDependencies.
      this.eventRecorderProvider = CachedProviders.of(EventRecorderFactory.create());
      this.eventTableProvider = CachedProviders.of(new EventTableFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      this.deviceInfoProvider = new DeviceInfoFactory(coreModule);
      this.localeProvider = new LocaleFactory(coreModule);
      this.connectivityMonitorProvider = CachedProviders.of(new ConnectivityMonitorFactory(AppComponent3.applicationProvider(appComponent)));
      this.sessionCounterProvider = CachedProviders.of(SessionCounterFactory.create());
      // Must come after connectivityMonitorProvider and sessionCounterProvider, which it takes.
      // Both networkStateProvider and sessionCounterProvider are also passed on to appProvider.
      this.networkStateProvider = CachedProviders.of(new NetworkStateFactory(AppComponent3.applicationProvider(appComponent), AppComponent3.connectivityManagerProvider(appComponent), this.connectivityMonitorProvider, this.sessionCounterProvider, DispatcherFactory.create(), AppComponent3.powerManagerProvider(appComponent), AppComponent3.crashReporterProvider(appComponent)));
      // Requires locale and network state, so it sits after both. It is in turn a required input
      // of adLoaderProvider.
      this.requestContextProvider = CachedProviders.of(new RequestContextFactory(AppComponent3.packageInfoProvider(appComponent), AppComponent3.buildConfigProvider(appComponent), this.environmentProvider, this.localeProvider, this.networkStateProvider, AdComponent2.adPreferencesProvider(adComponent)));
      this.featureConfigProvider = new FeatureConfigFactory(featureModule);
      // Takes fifteen inputs, among them requestContext, featureConfig and featureFlags built
      // above. Moving this line before any of those would leave it without a value to pass.
      this.adLoaderProvider = CachedProviders.of(new AdLoaderFactory(AppComponent3.applicationProvider(appComponent), DispatcherFactory.create(), AppComponent3.timeSourceProvider(appComponent), AppComponent3.crashReporterProvider(appComponent), this.deviceInfoProvider, this.environmentProvider, AdComponent2.adUnitProvider(adComponent), this.requestContextProvider, this.featureConfigProvider, this.featureFlagsProvider, AppComponent3.trackingProvider(appComponent), AdComponent2.placementProvider(adComponent), AppComponent3.deviceIdProvider(appComponent), AdComponent2.adPreferencesProvider(adComponent), AdComponent2.targetingProvider(adComponent)));
      this.databaseAdBindingProvider = new DatabaseAdBindingFactory(this.adLoaderProvider, DispatcherFactory.create());
      this.crashStoreProvider = CachedProviders.of(new CrashStoreFactory(this.environmentProvider, AppComponent3.crashHandlerProvider(appComponent)));
      this.crashTableProvider = new CrashTableFactory(this.crashStoreProvider, DispatcherFactory.create());
      // Shared by the user, session, dispatch and mediation location bindings, each wrapped in
      // CachedProviders.of with a new dispatcher.
      this.locationServiceProvider = CachedProviders.of(new LocationServiceFactory(AppComponent3.applicationProvider(appComponent), AppComponent3.locationManagerProvider(appComponent), AppComponent3.permissionsProvider(appComponent), this.deviceInfoProvider, this.environmentProvider, AppComponent3.sensorProvider(appComponent), AdComponent2.headersProvider(adComponent)));
      this.userLocationBindingProvider = CachedProviders.of(new UserLocationBindingFactory(this.locationServiceProvider, DispatcherFactory.create()));
      this.userEventBindingProvider = CachedProviders.of(new UserEventBindingFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      this.trackerEventBindingProvider = CachedProviders.of(new TrackerEventBindingFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      // Builder(1, 1): the parent's tracker handlers arrive through addAll, and the local tracker
      // event binding through add.
      SetBuilder trackerEntries = SetProviders.builder(1, 1);
      trackerEntries.addAll(AdComponent2.trackerHandlersProvider(adComponent));
      trackerEntries.add(this.trackerEventBindingProvider);
      this.adTrackerEntriesProvider = trackerEntries.build();
      // Has to exist before userTrackerBindingProvider on the next line. That binding is part of
      // the user set, so the tracker set is completed ahead of the user set.
      this.adTrackerProvider = CachedProviders.of(new AdTrackerFactory(this.adTrackerEntriesProvider, this.environmentProvider));
      this.userTrackerBindingProvider = new UserTrackerBindingFactory(this.adTrackerProvider, DispatcherFactory.create());
      this.userAdBindingProvider = new UserAdBindingFactory(this.adLoaderProvider, DispatcherFactory.create());
      this.userAdServiceBindingsProvider = CachedProviders.of(new UserAdServiceBindingsFactory(this.adServiceProvider, DispatcherFactory.create(), this.requestBuilderProvider));
      // The sync manager feeds the sync scheduler. The scheduler then feeds the user, reporting
      // and notification sync bindings, each built with featureModule. getSyncManager returns the
      // manager directly.
      this.syncManagerProvider = CachedProviders.of(new SyncManagerFactory(AppComponent3.applicationProvider(appComponent), AppComponent3.appScopeProvider(appComponent), this.environmentProvider, this.featureFlagsProvider, AppComponent3.permissionsProvider(appComponent)));
      this.syncSchedulerProvider = CachedProviders.of(new SyncSchedulerFactory(AppComponent3.applicationProvider(appComponent), this.featureFlagsProvider, this.environmentProvider, AppComponent3.appScopeProvider(appComponent), this.syncManagerProvider));
      this.userSyncBindingProvider = new UserSyncBindingFactory(featureModule, this.syncSchedulerProvider);
      // Builder(7, 3) counts 7 single providers and 3 group providers. The group providers are the
      // parent's user handlers, the parent's listeners, and the local ad-service bindings.
      SetBuilder userEntries = SetProviders.builder(7, 3);
      userEntries.add(AdComponent2.userHandlerProvider(adComponent));
      userEntries.add(AdComponent2.userListenerProvider(adComponent));
      userEntries.addAll(AdComponent2.userHandlersProvider(adComponent));
      userEntries.addAll(AdComponent2.userListenersProvider(adComponent));
      userEntries.add(this.userLocationBindingProvider);
      userEntries.add(this.userEventBindingProvider);
      userEntries.add(this.userTrackerBindingProvider);
      userEntries.add(this.userAdBindingProvider);
      userEntries.addAll(this.userAdServiceBindingsProvider);
      userEntries.add(this.userSyncBindingProvider);
      this.userEntriesProvider = userEntries.build();
      this.userRepositoryProvider = CachedProviders.of(new UserRepositoryFactory(this.userEntriesProvider));
      this.regionProvider = new RegionFactory(coreModule);
      // Depends on the finished user repository. As a result, every scheduler-based binding
      // (database, dispatch, mediation, lifecycle) and getViewModelFactory indirectly depend on
      // the whole user set.
      this.schedulerProvider = CachedProviders.of(new SchedulerFactory(this.userRepositoryProvider, this.environmentProvider, AppComponent3.crashReporterProvider(appComponent), DispatcherFactory.create(), this.regionProvider));
      this.databaseSchedulerBindingsProvider = new DatabaseSchedulerBindingsFactory(featureModule, this.schedulerProvider);
      this.workerConfigProvider = new WorkerConfigFactory(featureModule, AppComponent3.applicationProvider(appComponent), AdComponent2.appIdProvider(adComponent));
      this.workerPolicyProvider = new WorkerPolicyFactory(featureModule);
      // The worker combines workerConfig and workerPolicy, both plain featureModule factories,
      // with the work manager and worker tags from the parents. Only databaseWorkerBindingProvider
      // and getViewModelFactory read it.
      this.workerProvider = CachedProviders.of(new WorkerFactory(this.workerConfigProvider, AppComponent3.applicationProvider(appComponent), AppComponent3.workManagerProvider(appComponent), this.workerPolicyProvider, AdComponent2.workerTagsProvider(adComponent)));
      this.databaseWorkerBindingProvider = new DatabaseWorkerBindingFactory(featureModule, this.workerProvider, DispatcherFactory.create());
      // Builder(6, 3). The single providers are the parent's table and view, plus event table,
      // database ad, crash table and worker bindings. The group providers are the parent's tables,
      // the parent's views, and the scheduler bindings.
      SetBuilder databaseEntries = SetProviders.builder(6, 3);
      databaseEntries.add(AdComponent2.databaseTableProvider(adComponent));
      databaseEntries.addAll(AdComponent2.databaseTablesProvider(adComponent));
      databaseEntries.addAll(AdComponent2.databaseViewsProvider(adComponent));
      databaseEntries.add(AdComponent2.databaseViewProvider(adComponent));
      databaseEntries.add(this.eventTableProvider);
      databaseEntries.add(this.databaseAdBindingProvider);
      databaseEntries.add(this.crashTableProvider);
      databaseEntries.addAll(this.databaseSchedulerBindingsProvider);
      databaseEntries.add(this.databaseWorkerBindingProvider);
      this.databaseEntriesProvider = databaseEntries.build();
      // Used by databaseMonitorProvider, logStoreProvider, appProviderProvider,
      // cacheManagerProvider and getPageScheduler. The notification, logger, app and cache
      // bindings below therefore come after it.
      this.databaseHelperProvider = CachedProviders.of(new DatabaseHelperFactory(this.databaseEntriesProvider));
      this.sessionLocationBindingProvider = CachedProviders.of(new SessionLocationBindingFactory(this.locationServiceProvider, DispatcherFactory.create()));
      this.sessionEventBindingProvider = CachedProviders.of(new SessionEventBindingFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      this.sessionStoreProvider = CachedProviders.of(new SessionStoreFactory(AppComponent3.sessionPrefsProvider(appComponent), AdComponent2.appIdProvider(adComponent)));
      // The session store bindings are a group provider and are added with addAll, while the
      // session location, event and ad bindings are single adds.
      this.sessionStoreBindingsProvider = CachedProviders.of(new SessionStoreBindingsFactory(this.sessionStoreProvider, DispatcherFactory.create()));
      this.sessionAdBindingProvider = new SessionAdBindingFactory(this.adLoaderProvider, DispatcherFactory.create());
      // Builder(5, 3): 5 adds (parent handler, parent listener, location, event, ad) and 3 addAlls
      // (parent handlers, parent listeners, store bindings).
      SetBuilder sessionEntries = SetProviders.builder(5, 3);
      sessionEntries.add(AdComponent2.sessionHandlerProvider(adComponent));
      sessionEntries.add(AdComponent2.sessionListenerProvider(adComponent));
      sessionEntries.addAll(AdComponent2.sessionHandlersProvider(adComponent));
      sessionEntries.addAll(AdComponent2.sessionListenersProvider(adComponent));
      sessionEntries.add(this.sessionLocationBindingProvider);
      sessionEntries.add(this.sessionEventBindingProvider);
      sessionEntries.addAll(this.sessionStoreBindingsProvider);
      sessionEntries.add(this.sessionAdBindingProvider);
      this.sessionEntriesProvider = sessionEntries.build();
      this.sessionRepositoryProvider = CachedProviders.of(new SessionRepositoryFactory(this.sessionEntriesProvider));
      this.prefetchAdBindingProvider = new PrefetchAdBindingFactory(this.adLoaderProvider, DispatcherFactory.create());
      SetBuilder prefetchEntries = SetProviders.builder(1, 1);
      prefetchEntries.addAll(AdComponent2.prefetchHandlersProvider(adComponent));
      prefetchEntries.add(this.prefetchAdBindingProvider);
      this.prefetchEntriesProvider = prefetchEntries.build();
      // Read only in getViewModelFactory, which places its value into ViewModelDependencies.
      this.prefetchManagerProvider = CachedProviders.of(new PrefetchManagerFactory(this.prefetchEntriesProvider));
      this.installInfoProvider = CachedProviders.of(new InstallInfoFactory(this.environmentProvider, AppComponent3.packageInfoProvider(appComponent)));
      this.installInfoBindingProvider = new InstallInfoBindingFactory(this.installInfoProvider, DispatcherFactory.create());
      // this set is built but never kept
      SetBuilder installEntries = SetProviders.builder(1, 1);
      installEntries.addAll(AdComponent2.installHandlersProvider(adComponent));
      installEntries.add(this.installInfoBindingProvider);
      installEntries.build();
      this.impressionEventBindingProvider = CachedProviders.of(new ImpressionEventBindingFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      SetBuilder impressionEntries = SetProviders.builder(1, 1);
      impressionEntries.addAll(AdComponent2.impressionHandlersProvider(adComponent));
      impressionEntries.add(this.impressionEventBindingProvider);
      this.impressionEntriesProvider = impressionEntries.build();
      this.impressionTrackerProvider = CachedProviders.of(new ImpressionTrackerFactory(this.impressionEntriesProvider));
      // Built from the same two inputs as storageSettingsProvider, repositoryModule and storage,
      // but is contributed to the reporting set instead.
      this.reportingStorageBindingProvider = CachedProviders.of(new ReportingStorageBindingFactory(this.repositoryModule, this.storageProvider));
      this.reportingAdBindingProvider = new ReportingAdBindingFactory(this.adLoaderProvider, DispatcherFactory.create());
      this.reportingSyncBindingProvider = new ReportingSyncBindingFactory(featureModule, this.syncSchedulerProvider);
      this.reportingContextBindingProvider = new ReportingContextBindingFactory(featureModule, AdComponent2.contextProvider(adComponent), AppComponent3.appScopeProvider(appComponent), this.environmentProvider, AdComponent2.appIdProvider(adComponent));
      // The largest set. Builder(9, 4) counts nine single providers (five from the parent, four
      // local bindings) and four group providers, all from the parent.
      SetBuilder reportingEntries = SetProviders.builder(9, 4);
      reportingEntries.add(AdComponent2.reportingHandlerProvider(adComponent));
      reportingEntries.addAll(AdComponent2.reportingHandlersProvider(adComponent));
      reportingEntries.add(AdComponent2.reportingListenerProvider(adComponent));
      reportingEntries.add(AdComponent2.reportingSinkProvider(adComponent));
      reportingEntries.addAll(AdComponent2.reportingListenersProvider(adComponent));
      reportingEntries.addAll(AdComponent2.reportingSinksProvider(adComponent));
      reportingEntries.addAll(AdComponent2.reportingFiltersProvider(adComponent));
      reportingEntries.add(AdComponent2.reportingFilterProvider(adComponent));
      reportingEntries.add(AdComponent2.reportingFormatterProvider(adComponent));
      reportingEntries.add(this.reportingStorageBindingProvider);
      reportingEntries.add(this.reportingAdBindingProvider);
      reportingEntries.add(this.reportingSyncBindingProvider);
      reportingEntries.add(this.reportingContextBindingProvider);
      this.reportingEntriesProvider = reportingEntries.build();
      // Consumed by cacheManagerProvider, getViewModelFactory and getPageScheduler.
      this.reportingServiceProvider = CachedProviders.of(new ReportingServiceFactory(this.reportingEntriesProvider));
      // Wraps databaseHelperProvider. notificationDatabaseBindingProvider takes it on the next
      // line, and getViewModelFactory passes its value to ViewModelFactories.create.
      this.databaseMonitorProvider = CachedProviders.of(new DatabaseMonitorFactory(this.databaseHelperProvider));
      this.notificationDatabaseBindingProvider = new NotificationDatabaseBindingFactory(this.repositoryModule, this.databaseMonitorProvider);
      this.notificationEventBindingProvider = CachedProviders.of(new NotificationEventBindingFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      this.notificationAdServiceBindingsProvider = CachedProviders.of(new NotificationAdServiceBindingsFactory(this.adServiceProvider, DispatcherFactory.create(), this.requestBuilderProvider));
      this.notificationSyncBindingProvider = new NotificationSyncBindingFactory(featureModule, this.syncSchedulerProvider);
      // Builder(3, 2): the database, event and sync bindings are adds. The parent's notification
      // handlers and the notification ad-service bindings are addAlls.
      SetBuilder notificationEntries = SetProviders.builder(3, 2);
      notificationEntries.addAll(AdComponent2.notificationHandlersProvider(adComponent));
      notificationEntries.add(this.notificationDatabaseBindingProvider);
      notificationEntries.add(this.notificationEventBindingProvider);
      notificationEntries.addAll(this.notificationAdServiceBindingsProvider);
      notificationEntries.add(this.notificationSyncBindingProvider);
      this.notificationEntriesProvider = notificationEntries.build();
      this.notificationHelperProvider = CachedProviders.of(new NotificationHelperFactory(this.notificationEntriesProvider));
      // Builder(0, 1): this set has no local binding and consists only of the parent's consent
      // handlers.
      SetBuilder consentEntries = SetProviders.builder(0, 1);
      consentEntries.addAll(AdComponent2.consentHandlersProvider(adComponent));
      this.consentEntriesProvider = consentEntries.build();
      this.consentManagerProvider = CachedProviders.of(new ConsentManagerFactory(this.consentEntriesProvider));
      this.dispatchLocationBindingProvider = CachedProviders.of(new DispatchLocationBindingFactory(this.locationServiceProvider, DispatcherFactory.create()));
      this.dispatchSchedulerBindingsProvider = new DispatchSchedulerBindingsFactory(featureModule, this.schedulerProvider);
      // Builder(1, 1): the location binding is a single add, and the scheduler bindings are a
      // group via addAll.
      SetBuilder dispatchEntries = SetProviders.builder(1, 1);
      dispatchEntries.add(this.dispatchLocationBindingProvider);
      dispatchEntries.addAll(this.dispatchSchedulerBindingsProvider);
      this.dispatchEntriesProvider = dispatchEntries.build();
      this.eventDispatcherProvider = CachedProviders.of(new EventDispatcherFactory(this.dispatchEntriesProvider));
      this.mediationEventBindingProvider = CachedProviders.of(new MediationEventBindingFactory(this.eventRecorderProvider, AppComponent3.timeSourceProvider(appComponent)));
      this.mediationAdBindingProvider = new MediationAdBindingFactory(this.adLoaderProvider, DispatcherFactory.create());
      this.mediationSchedulerBindingsProvider = new MediationSchedulerBindingsFactory(featureModule, this.schedulerProvider);
      this.timerServiceProvider = CachedProviders.of(new TimerServiceFactory(AppComponent3.applicationProvider(appComponent), AdComponent2.adPreferencesProvider(adComponent)));
      this.mediationTimerBindingProvider = new MediationTimerBindingFactory(featureModule, this.timerServiceProvider);
      // Builder(3, 2). The result goes to MediationAdaptersFactory, which, unlike most consumers
      // of a set, is not wrapped in CachedProviders.of.
      SetBuilder mediationEntries = SetProviders.builder(3, 2);
      mediationEntries.addAll(AdComponent2.mediationHandlersProvider(adComponent));
      mediationEntries.add(this.mediationEventBindingProvider);
      mediationEntries.add(this.mediationAdBindingProvider);
      mediationEntries.addAll(this.mediationSchedulerBindingsProvider);
      mediationEntries.add(this.mediationTimerBindingProvider);
      this.mediationEntriesProvider = mediationEntries.build();
      this.mediationAdaptersProvider = new MediationAdaptersFactory(this.mediationEntriesProvider);
      this.mediationLocationBindingProvider = CachedProviders.of(new MediationLocationBindingFactory(this.locationServiceProvider, DispatcherFactory.create()));
      // Builder(1, 0): a second mediation set holding only the location binding. It is passed to
      // the controller next to the adapters, together with a dispatcher and the crash reporter.
      SetBuilder mediationExtras = SetProviders.builder(1, 0);
      mediationExtras.add(this.mediationLocationBindingProvider);
      this.mediationExtrasProvider = mediationExtras.build();
      this.mediationControllerProvider = CachedProviders.of(new MediationControllerFactory(this.mediationAdaptersProvider, this.mediationExtrasProvider, DispatcherFactory.create(), AppComponent3.crashReporterProvider(appComponent)));
      // Derives analytics settings from the settings repository. analyticsProvider further down
      // also needs notificationHelperProvider, so analytics is wired only after the notification
      // set.
      this.analyticsSettingsProvider = CachedProviders.of(new AnalyticsSettingsFactory(this.settingsRepositoryProvider));
      this.analyticsSettingsBindingsProvider = new AnalyticsSettingsBindingsFactory(this.analyticsSettingsProvider);
      this.analyticsTimerBindingProvider = new AnalyticsTimerBindingFactory(featureModule, this.timerServiceProvider);
      SetBuilder analyticsEntries = SetProviders.builder(1, 1);
      analyticsEntries.addAll(this.analyticsSettingsBindingsProvider);
      analyticsEntries.add(this.analyticsTimerBindingProvider);
      this.analyticsEntriesProvider = analyticsEntries.build();
      this.analyticsSinksProvider = CachedProviders.of(new AnalyticsSinksFactory(this.analyticsEntriesProvider));
      this.analyticsProvider = CachedProviders.of(new AnalyticsFactory(this.notificationHelperProvider, this.analyticsSinksProvider));
      // Needs both the database helper and the environment. It reaches the logger only through a
      // one-entry set (builder(1, 0)) holding logStoreBindingProvider.
      this.logStoreProvider = CachedProviders.of(new LogStoreFactory(this.databaseHelperProvider, this.environmentProvider));
      this.logStoreBindingProvider = new LogStoreBindingFactory(featureModule, this.logStoreProvider);
      SetBuilder loggerEntries = SetProviders.builder(1, 0);
      loggerEntries.add(this.logStoreBindingProvider);
      this.loggerEntriesProvider = loggerEntries.build();
      this.loggerProvider = CachedProviders.of(new LoggerFactory(this.loggerEntriesProvider));
      this.lifecycleAdServiceBindingsProvider = CachedProviders.of(new LifecycleAdServiceBindingsFactory(this.adServiceProvider, DispatcherFactory.create(), this.requestBuilderProvider));
      this.lifecycleSchedulerBindingsProvider = new LifecycleSchedulerBindingsFactory(featureModule, this.schedulerProvider);
      // Builder(0, 3): all three contributions are groups, namely the parent's lifecycle handlers,
      // the lifecycle ad-service bindings, and the scheduler bindings.
      SetBuilder lifecycleEntries = SetProviders.builder(0, 3);
      lifecycleEntries.addAll(AdComponent2.lifecycleHandlersProvider(adComponent));
      lifecycleEntries.addAll(this.lifecycleAdServiceBindingsProvider);
      lifecycleEntries.addAll(this.lifecycleSchedulerBindingsProvider);
      this.lifecycleEntriesProvider = lifecycleEntries.build();
      this.lifecycleObserverProvider = CachedProviders.of(new LifecycleObserverFactory(AdComponent2.contextProvider(adComponent), this.lifecycleEntriesProvider, this.environmentProvider));
      // The service registry must be assigned before appStateProvider, which takes it along with
      // appStateModule and the context.
      this.serviceRegistryProvider = CachedProviders.of(new ServiceRegistryFactory(this.appServicesModule, AdComponent2.contextProvider(adComponent), AppComponent3.appScopeProvider(appComponent), this.environmentProvider, AppComponent3.serviceConfigProvider(appComponent)));
      this.appStateProvider = CachedProviders.of(new AppStateFactory(this.appStateModule, AdComponent2.contextProvider(adComponent), this.serviceRegistryProvider));
      this.notificationChannelBindingProvider = new NotificationChannelBindingFactory(featureModule, AppComponent3.timeSourceProvider(appComponent));
      SetBuilder notificationChannelEntries = SetProviders.builder(1, 1);
      notificationChannelEntries.addAll(AdComponent2.notificationChannelsProvider(adComponent));
      notificationChannelEntries.add(this.notificationChannelBindingProvider);
      this.notificationChannelEntriesProvider = notificationChannelEntries.build();
      this.notificationChannelRegistryProvider = CachedProviders.of(new NotificationChannelRegistryFactory(this.notificationChannelEntriesProvider));
      // Takes eighteen inputs. It comes almost last because it needs lifecycleObserver, appState,
      // serviceRegistry and notificationChannelRegistry, which are all built just above.
      this.appProviderProvider = CachedProviders.of(new AppProviderFactory(this.sessionRepositoryProvider, this.databaseHelperProvider, AdComponent2.displaySettingsProvider(adComponent), this.notificationHelperProvider, AdComponent2.privacySettingsProvider(adComponent), AppComponent3.timeSourceProvider(appComponent), this.lifecycleObserverProvider, this.adServiceProvider, this.appStateProvider, this.serviceRegistryProvider, AppComponent3.trackingProvider(appComponent), this.notificationChannelRegistryProvider, AppComponent3.sensorProvider(appComponent), AppComponent3.packageInfoProvider(appComponent), AppComponent3.permissionsProvider(appComponent), this.impressionTrackerProvider, this.networkStateProvider, this.sessionCounterProvider));
      // Receives the same eleven inputs, in the same order, that getPageScheduler passes to new
      // PageScheduler: session, impression, user, database, reporting, mediation, privacy,
      // consent, notification, logger and event dispatcher.
      this.cacheManagerProvider = CachedProviders.of(new CacheManagerFactory(this.sessionRepositoryProvider, this.impressionTrackerProvider, this.userRepositoryProvider, this.databaseHelperProvider, this.reportingServiceProvider, this.mediationControllerProvider, AdComponent2.privacySettingsProvider(adComponent), this.consentManagerProvider, this.notificationHelperProvider, this.loggerProvider, this.eventDispatcherProvider));
   }

   @Override
   public final SessionRepository getSessionRepository() {
      // The Provider fields are untyped, so every getter casts the result of get() to the declared
      // return type.
      return (SessionRepository)this.sessionRepositoryProvider.get();
   }

   @Override
   public final UserRepository getUserRepository() {
      return (UserRepository)this.userRepositoryProvider.get();
   }

   @Override
   public final SettingsRepository getSettingsRepository() {
      return (SettingsRepository)this.settingsRepositoryProvider.get();
   }

   @Override
   public final DatabaseHelper getDatabaseHelper() {
      return (DatabaseHelper)this.databaseHelperProvider.get();
   }

   @Override
   public final NotificationHelper getNotificationHelper() {
      return (NotificationHelper)this.notificationHelperProvider.get();
   }

   @Override
   public final Logger getLogger() {
      return (Logger)this.loggerProvider.get();
   }

   @Override
   public final Analytics getAnalytics() {
      // Obtaining analytics pulls in both notificationHelperProvider and analyticsSinksProvider,
      // the two inputs of AnalyticsFactory.
      return (Analytics)this.analyticsProvider.get();
   }

   @Override
   public final ViewModelFactory getViewModelFactory() {
      // Assembles a new object graph on every call: new ClientInfo, ViewModelDependencies and
      // HandlerRegistry instances, plus new fixed sets. Device info and environment are obtained
      // from coreModule through the static provide methods, not through deviceInfoProvider and
      // environmentProvider.
      DeviceInfo deviceInfo = DeviceInfoFactory.provide(this.coreModule);
      Environment environment = EnvironmentFactory.provide(this.coreModule);
      SettingsRepository settingsRepository = (SettingsRepository)this.settingsRepositoryProvider.get();
      ReportingService reportingService = (ReportingService)this.reportingServiceProvider.get();
      AdNetworkConfig adNetworkConfig = AdComponent2.adNetworkConfigProvider(this.adComponent).get();
      // A separate EnvironmentFactory.provide call for the client info. Together with the one
      // above and the one in the final return statement, the method makes three such calls.
      Environment clientEnvironment = EnvironmentFactory.provide(this.coreModule);
      String appName = this.coreModule.provideAppName();
      ClientIdentity clientIdentity = (ClientIdentity)AdComponent2.clientIdentityProvider(this.adComponent).get();
      BuildInfo buildInfo = this.coreModule.provideBuildInfo();
      String versionName = (String)AdComponent2.versionNameProvider(this.adComponent).get();
      // ClientInfo combines the client environment, the app name and build info from coreModule,
      // and the identity and version name read from adComponent.
      ClientInfo clientInfo = new ClientInfo(clientEnvironment, appName, clientIdentity, buildInfo, versionName);
      EventRecorder eventRecorder = (EventRecorder)this.eventRecorderProvider.get();
      // Expected size 2 matches one addAll of the ad-network extensions and one add of the default
      // extension. The built set is the only input of ExtensionRegistryFactory.provide.
      FixedSetBuilder extensions = FixedSet.builderWithExpectedSize(2);
      extensions.addAll(AdNetworkExtensionsFactory.provide(AdComponent2.adNetworkConfigProvider(this.adComponent)));
      extensions.add(AdComponent2.defaultExtension(this.adComponent));
      ExtensionRegistry extensionRegistry = ExtensionRegistryFactory.provide(extensions.build());
      PrefetchManager prefetchManager = (PrefetchManager)this.prefetchManagerProvider.get();
      ViewModelDependencies dependencies = new ViewModelDependencies(deviceInfo, environment, settingsRepository, reportingService, adNetworkConfig, clientInfo, eventRecorder, extensionRegistry, prefetchManager);
      // From here on, the values feed ViewModelFactories.create rather than ViewModelDependencies:
      // context, view and theme config from featureModule, handlers, mediation controller, display
      // settings and database monitor.
      Context context = (Context)AdComponent2.contextProvider(this.adComponent).get();
      ViewConfig viewConfig = this.featureModule.provideViewConfig();
      ThemeConfig themeConfig = this.featureModule.provideThemeConfig();
      // Expected size 3 corresponds to the scheduler handlers added as a group plus one worker
      // handler and one timer handler. Each handler factory receives featureModule and the
      // already-obtained service.
      FixedSetBuilder handlers = FixedSet.builderWithExpectedSize(3);
      // Calling get() on schedulerProvider goes through the user repository, because
      // schedulerProvider was built from userRepositoryProvider.
      Scheduler scheduler = (Scheduler)this.schedulerProvider.get();
      handlers.addAll(SchedulerHandlersFactory.provide(this.featureModule, scheduler));
      Worker worker = (Worker)this.workerProvider.get();
      handlers.add(WorkerHandlerFactory.provide(this.featureModule, worker));
      TimerService timerService = (TimerService)this.timerServiceProvider.get();
      handlers.add(TimerHandlerFactory.provide(this.featureModule, timerService));
      HandlerRegistry handlerRegistry = new HandlerRegistry(handlers.build());
      MediationController mediationController = (MediationController)this.mediationControllerProvider.get();
      DisplaySettings displaySettings = (DisplaySettings)AdComponent2.displaySettingsProvider(this.adComponent).get();
      DatabaseMonitor databaseMonitor = (DatabaseMonitor)this.databaseMonitorProvider.get();
      // The trailing arguments are a third environment from coreModule, the network client from
      // appComponent, and the remote config from adComponent.
      return ViewModelFactories.create(dependencies, context, viewConfig, themeConfig, handlerRegistry, mediationController, displaySettings, databaseMonitor, EnvironmentFactory.provide(this.coreModule), (NetworkClient)AppComponent3.networkClientProvider(this.appComponent).get(), (RemoteConfig)AdComponent2.remoteConfigProvider(this.adComponent).get());
   }

   @Override
   public final AppProvider getAppProvider() {
      // AppProvider's factory has eighteen inputs, so the first call here reaches most of the
      // graph.
      return (AppProvider)this.appProviderProvider.get();
   }

   @Override
   public final SyncManager getSyncManager() {
      // Returns the manager itself, the same provider that sits underneath syncSchedulerProvider.
      return (SyncManager)this.syncManagerProvider.get();
   }

   @Override
   public final CacheManager getCacheManager() {
      return (CacheManager)this.cacheManagerProvider.get();
   }

   @Override
   public final PageScheduler getPageScheduler() {
      // Constructs a new PageScheduler on every call. Its eleven arguments match the inputs of
      // cacheManagerProvider in order, so a change to one list would usually mean changing the
      // other.
      return new PageScheduler((SessionRepository)this.sessionRepositoryProvider.get(), (ImpressionTracker)this.impressionTrackerProvider.get(), (UserRepository)this.userRepositoryProvider.get(), (DatabaseHelper)this.databaseHelperProvider.get(), (ReportingService)this.reportingServiceProvider.get(), (MediationController)this.mediationControllerProvider.get(), (PrivacySettings)AdComponent2.privacySettingsProvider(this.adComponent).get(), (ConsentManager)this.consentManagerProvider.get(), (NotificationHelper)this.notificationHelperProvider.get(), (Logger)this.loggerProvider.get(), (EventDispatcher)this.eventDispatcherProvider.get());
   }
}
