/*
 * Builds a graph of DependencyProvider objects from an AppComponent, an AdServiceComponent, app
 * config, a UI module and session settings, and hands out values from it. The constructor creates
 * each provider from providers made before it. It gathers groups of them with SetBuilder into
 * sets, such as the track sink, lifecycle, session manager, renderer list, client check and
 * quality sets, and each set feeds one factory. The getters, the two session factories and
 * createEngineHolder call get on these providers and cast the results; the constructor itself
 * calls get on none. The EventDispatcher, CacheStore and Registry made here are shared by every
 * provider that takes them.
 */
package app.di2;

import android.content.Context;

public final class AdSessionComponent extends BaseComponent {
  /**
   * Read only through static AppComponent getters such as getStorage(module) and
   * getExecutor(module), which supply app-level providers to the factories below.
   */
  public final AppComponent module;
  /**
   * Read only through static AdServiceComponent getters, which supply the listener and observer
   * providers added into each SetBuilder, plus the measurement, cookie, context and app-open
   * providers.
   */
  public final AdServiceComponent appModule;
  /**
   * Made fresh by the constructor and handed to ShareFactory, SessionDispatcherFactory and
   * DispatcherCheckFactory, so those three providers see one EventDispatcher per component.
   */
  public final EventDispatcher dispatcher;
  public final AppConfig appConfig;
  public final UiModule uiModule;
  public final SessionSettings settings;
  /**
   * Created in the constructor and, in this class, passed only to CacheStoreFactory, which also
   * takes registryProvider.
   */
  public final CacheStore cache;
  /**
   * Created in the constructor and given to RegistryFactory; the resulting registryProvider goes
   * on to both CacheStoreFactory and SinkFactoryOutFactory.
   */
  public final Registry registry;
  /**
   * KeyStoreProvider over appConfig, assigned without Memoizer.memoize and passed into many of the
   * factories below, from ClientFactory through HolderFactory and RegistryFactory.
   */
  public final DependencyProvider keyStore;
  public final DependencyProvider sessionProvider;
  public final DependencyProvider playerProvider;
  public final DependencyProvider queueProvider;
  public final DependencyProvider repoProvider;
  public final DependencyProvider trackProvider;
  public final DependencyProvider libraryProvider;
  public final DependencyProvider sourceProvider;
  public final DependencyProvider playbackProvider;
  public final DependencyProvider loaderProvider;
  /**
   * Set of the measurement gate, measurement supplier, player and loader providers; ListProvider
   * turns it into optionalProvider, whose value getStats and createEngineHolder cast to Stats and
   * StatsHolderFactory reads.
   */
  public final DependencyProvider allProviders;
  public final DependencyProvider optionalProvider;
  /**
   * Built from EmptyProviders.empty() and shared by the timer, track sink, listener, session,
   * service, check and quality scheduler factories, each paired with the app executor;
   * createEngineHolder casts its value to Scheduler.
   */
  public final DependencyProvider schedulerProvider;
  public final DependencyProvider timerProvider;
  public final DependencyProvider prefsStore;
  public final DependencyProvider cookieStoreProvider;
  public final DependencyProvider formatProvider;
  public final DependencyProvider uploadProvider;
  /**
   * Wraps Constants.zero(); the same provider goes to both AdapterFactory and
   * SinkFactoryOutFactory.
   */
  public final DependencyProvider mediaProvider;
  public final DependencyProvider downloadProvider;
  public final DependencyProvider contextProvider;
  public final DependencyProvider lifecycleProvider;
  /**
   * Renderer provider from SessionBuilder; six handle factories wrap it with Handles.instance(),
   * one each for the lifecycle, track sink, session manager, config, renderer list and quality
   * sets.
   */
  public final DependencyProvider rendererProvider;
  public final DependencyProvider engineProvider;
  public final DependencyProvider drmProvider;
  public final DependencyProvider drmSessionProvider;
  /**
   * Track selector from PlayerFactory; four wrappers take it with Handles.instance(), one each for
   * the track sink, session manager, stack and quality-extra sets.
   */
  public final DependencyProvider trackSelector;
  public final DependencyProvider trackSelectorHandle;
  public final DependencyProvider trackSinkScheduler;
  public final DependencyProvider listenerScheduler;
  public final DependencyProvider listenerSet;
  public final DependencyProvider listenerDispatcher;
  public final DependencyProvider listenerDispatcherHandle;
  public final DependencyProvider rendererTrackHandle;
  public final DependencyProvider playbackSinks;
  public final DependencyProvider timelineSourceProvider;
  /**
   * Timeline store built on timelineSourceProvider; the UI timeline sink, list and check factories
   * each pair it with uiModule.
   */
  public final DependencyProvider timelineStore;
  public final DependencyProvider timelineTrackSink;
  public final DependencyProvider trackSinkSet;
  public final DependencyProvider trackSinkProvider;
  public final DependencyProvider appConfigOptions;
  /**
   * Message holder built from the whole track sink set via trackSinkProvider; the UI message
   * handler, stack, quality and holder factories wrap it, and createEngineHolder binds it
   * directly.
   */
  public final DependencyProvider messageHolderProvider;
  public final DependencyProvider uiMessageHandler;
  public final DependencyProvider uiStorage;
  public final DependencyProvider uiDefaults;
  public final DependencyProvider rendererHolderProvider;
  public final DependencyProvider uiRendererHandle;
  public final DependencyProvider lifecycleSet;
  /**
   * Lifecycle holder over lifecycleSet; read by lifecycleCheck and SinkFactoryOutFactory, and cast
   * to LifecycleState by both session factories.
   */
  public final DependencyProvider lifecycleHolder;
  public final DependencyProvider trackSelectorSession;
  public final DependencyProvider sessionScheduler;
  public final DependencyProvider sessionCache;
  public final DependencyProvider sessionCacheHandle;
  public final DependencyProvider rendererSessionHandle;
  public final DependencyProvider sessionManagerSet;
  public final DependencyProvider sessionManager;
  public final DependencyProvider rendererConfigHandle;
  public final DependencyProvider configSet;
  public final DependencyProvider configProvider;
  public final DependencyProvider channelKeyProvider;
  public final DependencyProvider channelKeyHandle;
  public final DependencyProvider serviceScheduler;
  public final DependencyProvider serviceConfigSet;
  public final DependencyProvider serviceConfigProvider;
  public final DependencyProvider sessionDispatcher;
  public final DependencyProvider rendererListHandle;
  public final DependencyProvider uiTimelineList;
  public final DependencyProvider uiRendererList;
  public final DependencyProvider rendererListSet;
  public final DependencyProvider rendererListProvider;
  public final DependencyProvider lifecycleCheck;
  public final DependencyProvider dispatcherCheck;
  public final DependencyProvider checkScheduler;
  public final DependencyProvider uiTimelineCheck;
  public final DependencyProvider clientCheckSet;
  public final DependencyProvider clientCheckProvider;
  public final DependencyProvider errorHandlerSet;
  public final DependencyProvider errorHandlerProvider;
  public final DependencyProvider trackSelectorStack;
  public final DependencyProvider uiMessageStack;
  public final DependencyProvider stackSet;
  public final DependencyProvider stackProvider;
  public final DependencyProvider qualityScheduler;
  public final DependencyProvider rendererQualityHandle;
  public final DependencyProvider uiMessageQuality;
  public final DependencyProvider gatewayProvider;
  public final DependencyProvider uiGatewayQuality;
  public final DependencyProvider qualitySet;
  /**
   * Assigned without Memoizer.memoize; QualityFactory combines it with the quality-extra set.
   */
  public final DependencyProvider qualitySource;
  public final DependencyProvider trackSelectorQuality;
  public final DependencyProvider qualityExtraSet;
  public final DependencyProvider qualityProvider;
  public final DependencyProvider playbackHolder;
  public final DependencyProvider uiMessageHolder;
  public final DependencyProvider holderSet;
  public final DependencyProvider holderProvider;
  public final DependencyProvider registryProvider;
  public final DependencyProvider cacheStoreProvider;
  public final DependencyProvider uiExecutorHandle;
  public final DependencyProvider executorSet;
  public final DependencyProvider executorProvider;
  public final DependencyProvider sinkFactoryOutProvider;
  public final DependencyProvider statsHolder;
  public final DependencyProvider statsHandle;
  public final DependencyProvider uiGatewayHandle;
  public final DependencyProvider engineSet;
  public final DependencyProvider engineSetProvider;
  public final DependencyProvider engineListProvider;

  /**
   * Provider fields read by later lines are blank finals used by simple name, so Java rejects any
   * reordering that reads one before its assignment; a new factory must go after every provider it
   * takes.
   */
  public AdSessionComponent(AppComponent module, AdServiceComponent appModule, AppConfig appConfig,
      UiModule uiModule, SessionSettings settings, ExtraModule extraModule) {
    this.module = module;
    this.appModule = appModule;
    this.dispatcher = new EventDispatcher();
    this.appConfig = appConfig;
    this.uiModule = uiModule;
    this.settings = settings;
    this.cache = new CacheStore();
    this.registry = new Registry();
    this.keyStore = new KeyStoreProvider(appConfig);
    // Client provider from the app-open provider, keyStore and the app cache buster;
    // playerProvider and sessionDispatcher both read it together with dispatcher.
    this.sessionProvider = Memoizer.memoize(new ClientFactory(
        AdServiceComponent.getAppOpenProvider(appModule), keyStore,
        AppComponent.getCacheBuster(module)));
    this.playerProvider = Memoizer.memoize(new ShareFactory(dispatcher, sessionProvider));
    // The queue, repo, track, library, source and playback providers form a chain: RequestFactory
    // reads repoProvider, LibraryFactory and TimerFactory read trackProvider, and SessionFactory
    // reads the queue, library and source providers.
    this.queueProvider = Memoizer.memoize(new ClockFactory(AppComponent.getSearchIndex(module)));
    this.repoProvider = Memoizer.memoize(new StorageFactory(keyStore));
    this.trackProvider = Memoizer.memoize(new RequestFactory(AppComponent.getScheduler(module),
        repoProvider, DefaultValues.instance()));
    this.libraryProvider = Memoizer.memoize(new LibraryFactory(AppComponent.getStorage(module),
        trackProvider));
    this.sourceProvider = Memoizer.memoize(new TimerFactory(trackProvider, queueProvider,
        Locks.instance()));
    this.playbackProvider = Memoizer.memoize(new SessionFactory(queueProvider, libraryProvider,
        AppComponent.getExecutor(module), sourceProvider, AppComponent.getReporter(module)));
    // CacheFactory takes the same three inputs as PlaybackSinkFactory and PlaybackHolderFactory
    // later on: playbackProvider, Handles.instance() and repoProvider.
    this.loaderProvider = Memoizer.memoize(new CacheFactory(playbackProvider, Handles.instance(),
        repoProvider));
    // In every SetBuilder here the first count given to SetFactory.create equals the number of
    // addLazy calls and the second the number of add calls; here 1 and 3 match the one addLazy and
    // three add calls below. Keep both in step when changing a set.
    SetBuilder allBuilder = SetFactory.create(1, 3);
    allBuilder.add(AdServiceComponent.getMeasurementGate(appModule));
    allBuilder.add(AdServiceComponent.getMeasurementSupplier(appModule));
    allBuilder.addLazy(playerProvider);
    allBuilder.add(loaderProvider);
    this.allProviders = allBuilder.build();
    this.optionalProvider = Memoizer.memoize(new ListProvider(allProviders));
    this.schedulerProvider = Memoizer.memoize(EmptyProviders.empty());
    this.timerProvider = Memoizer.memoize(new ScopeFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    // Holds a ServiceConfigProvider over appConfig; createEngineHolder instead calls the static
    // ServiceConfigProvider.configOf(appConfig) itself.
    this.prefsStore = new ServiceConfigProvider(appConfig);
    this.cookieStoreProvider = new CookieStoreProvider(appConfig);
    this.formatProvider = Memoizer.memoize(new ScheduleProvider(AppComponent.getStorage(module)));
    this.uploadProvider = Memoizer.memoize(Constants.zero());
    this.mediaProvider = Memoizer.memoize(new AdapterFactory(AppComponent.getStorage(module),
        AppComponent.getRouteCache(module), formatProvider, uploadProvider, Handles.instance(),
        AppComponent.getUuidSource(module), AppComponent.getScheduledExecutor(module)));
    // Combines channel, state holder, keyStore, cookie stores and mediaProvider, and is one of the
    // inputs of the SessionBuilder below.
    this.downloadProvider = Memoizer.memoize(new RendererFactory(AppComponent.getChannel(module),
        AppComponent.getStateHolder(module), keyStore, cookieStoreProvider, mediaProvider,
        AdServiceComponent.getCookieStore(appModule)));
    // Both read from uiModule; lifecycleProvider also feeds the timeline source and timeline store
    // factories.
    this.contextProvider = new ContextProvider(uiModule);
    this.lifecycleProvider = new LifecycleProvider(uiModule);
    // SessionBuilder takes fifteen inputs from both components, this config and the UI module;
    // their order must match its constructor.
    this.rendererProvider = Memoizer.memoize(new SessionBuilder(AppComponent.getStorage(module),
        Handles.instance(), AppComponent.getExecutor(module),
        AppComponent.getScheduledExecutor(module), prefsStore, keyStore,
        AdServiceComponent.getRendererDispatch(appModule), downloadProvider, contextProvider,
        lifecycleProvider, AppComponent.getRepo(module),
        AdServiceComponent.getRendererDeliver(appModule), AppComponent.getPathResolver(module),
        AdServiceComponent.getCookieStore(appModule),
        AdServiceComponent.getMeasurementBridge(appModule)));
    this.engineProvider = new ProviderHandle(rendererProvider, Handles.instance());
    this.drmProvider = Memoizer.memoize(new SourceFactory(keyStore,
        AppComponent.getPollSource(module)));
    // Wraps drmProvider with Handles.instance() and joins the lifecycle set.
    this.drmSessionProvider = new HandleFactory(drmProvider, Handles.instance());
    this.trackSelector = Memoizer.memoize(new PlayerFactory(AppComponent.getStorage(module),
        AppComponent.getTrackStore(module), AppComponent.getJobQueue(module), prefsStore, keyStore,
        AppComponent.getTrackIndex(module), DefaultValues.instance()));
    this.trackSelectorHandle = Memoizer.memoize(new TrackSelectorHandleFactory(trackSelector,
        Handles.instance()));
    this.trackSinkScheduler = Memoizer.memoize(new TrackSinkSchedulerFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    this.listenerScheduler = Memoizer.memoize(new ListenerSchedulerFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    // One add for the ad service listener bindings and one addLazy for listenerScheduler, matching
    // create(1, 1); ListenerDispatcherFactory reads the set with keyStore.
    SetBuilder listenerBuilder = SetFactory.create(1, 1);
    listenerBuilder.add(AdServiceComponent.getListenerBindings(appModule));
    listenerBuilder.addLazy(listenerScheduler);
    this.listenerSet = listenerBuilder.build();
    this.listenerDispatcher = Memoizer.memoize(new ListenerDispatcherFactory(listenerSet,
        keyStore));
    this.listenerDispatcherHandle = new DispatcherHandleFactory(listenerDispatcher,
        Handles.instance());
    this.rendererTrackHandle = new RendererTrackHandleFactory(rendererProvider, Handles.instance());
    this.playbackSinks = Memoizer.memoize(new PlaybackSinkFactory(playbackProvider,
        Handles.instance(), repoProvider));
    // Timeline source and store share storage, scheduler, keyStore and lifecycleProvider; the
    // store also takes the source, which getTimelineSource returns directly.
    this.timelineSourceProvider = Memoizer.memoize(new TimelineSourceFactory(
        AppComponent.getStorage(module), AppComponent.getScheduler(module), keyStore,
        lifecycleProvider, AppComponent.getJobQueue(module)));
    this.timelineStore = Memoizer.memoize(new TimelineStoreFactory(AppComponent.getStorage(module),
        lifecycleProvider, keyStore, AppComponent.getScheduler(module), timelineSourceProvider));
    this.timelineTrackSink = new UiTimelineSinkFactory(uiModule, timelineStore);
    // Seven addLazy and three add calls, hence create(7, 3); the set gathers the ad service
    // listeners and observers with the selector, scheduler, dispatcher, renderer, playback and UI
    // timeline sinks.
    SetBuilder trackSinkBuilder = SetFactory.create(7, 3);
    trackSinkBuilder.addLazy(AdServiceComponent.getTrackSinkListener(appModule));
    trackSinkBuilder.addLazy(AdServiceComponent.getTrackSinkObserver(appModule));
    trackSinkBuilder.add(AdServiceComponent.getTrackSinkListeners(appModule));
    trackSinkBuilder.add(AdServiceComponent.getTrackSinkObservers(appModule));
    trackSinkBuilder.addLazy(trackSelectorHandle);
    trackSinkBuilder.addLazy(trackSinkScheduler);
    trackSinkBuilder.addLazy(listenerDispatcherHandle);
    trackSinkBuilder.addLazy(rendererTrackHandle);
    trackSinkBuilder.add(playbackSinks);
    trackSinkBuilder.addLazy(timelineTrackSink);
    this.trackSinkSet = trackSinkBuilder.build();
    this.trackSinkProvider = Memoizer.memoize(new TrackSinkFactory(trackSinkSet));
    this.appConfigOptions = new AppConfigOptionsProvider(appConfig);
    // Must follow trackSinkProvider because it takes it; also reads keyStore, the scheduled
    // executor and appConfigOptions.
    this.messageHolderProvider = Memoizer.memoize(new MessageHolderFactory(trackSinkProvider,
        keyStore, AppComponent.getScheduledExecutor(module), Handles.instance(),
        appConfigOptions));
    this.uiMessageHandler = new UiMessageFactory(uiModule, messageHolderProvider);
    this.uiStorage = new UiStorageFactory(uiModule, AppComponent.getStorage(module),
        AdServiceComponent.getRequestOptions(appModule));
    this.uiDefaults = new UiDefaultsProvider(uiModule);
    // Built from uiStorage, shared storage, the renderer store, uiDefaults and Flags.instance();
    // the UI renderer handle below and the renderer binding in createEngineHolder both use it.
    this.rendererHolderProvider = Memoizer.memoize(new RendererHolderFactory(uiStorage,
        AppComponent.getStorage(module), AppComponent.getRendererStore(module), uiDefaults,
        Flags.instance()));
    this.uiRendererHandle = new UiRendererFactory(uiModule, rendererHolderProvider,
        Handles.instance());
    // create(5, 3): five addLazy entries, among them the timer, engine, DRM session and UI
    // renderer handles, and three add entries, among them uiMessageHandler.
    SetBuilder lifecycleBuilder = SetFactory.create(5, 3);
    lifecycleBuilder.addLazy(AdServiceComponent.getLifecycleListener(appModule));
    lifecycleBuilder.add(AdServiceComponent.getLifecycleListeners(appModule));
    lifecycleBuilder.add(AdServiceComponent.getLifecycleObservers(appModule));
    lifecycleBuilder.addLazy(timerProvider);
    lifecycleBuilder.addLazy(engineProvider);
    lifecycleBuilder.addLazy(drmSessionProvider);
    lifecycleBuilder.add(uiMessageHandler);
    lifecycleBuilder.addLazy(uiRendererHandle);
    this.lifecycleSet = lifecycleBuilder.build();
    this.lifecycleHolder = Memoizer.memoize(new LifecycleHolderFactory(lifecycleSet));
    this.trackSelectorSession = Memoizer.memoize(new TrackSelectorSessionFactory(trackSelector,
        Handles.instance()));
    this.sessionScheduler = Memoizer.memoize(new SessionSchedulerFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    // Reads the session store and request options; its handle joins the session manager set
    // through add rather than addLazy.
    this.sessionCache = Memoizer.memoize(new SessionCacheFactory(
        AppComponent.getSessionStore(module), AdServiceComponent.getRequestOptions(appModule)));
    this.sessionCacheHandle = Memoizer.memoize(new SessionCacheHandleFactory(sessionCache,
        Handles.instance()));
    this.rendererSessionHandle = new RendererSessionHandleFactory(rendererProvider,
        Handles.instance());
    // create(5, 3); SessionManagerFactory turns this set into the value both session factories
    // cast to PlayerRequest, and SinkFactoryOutFactory takes it too.
    SetBuilder sessionManagerBuilder = SetFactory.create(5, 3);
    sessionManagerBuilder.addLazy(AdServiceComponent.getSessionListener(appModule));
    sessionManagerBuilder.addLazy(AdServiceComponent.getSessionObserver(appModule));
    sessionManagerBuilder.add(AdServiceComponent.getSessionListeners(appModule));
    sessionManagerBuilder.add(AdServiceComponent.getSessionObservers(appModule));
    sessionManagerBuilder.addLazy(trackSelectorSession);
    sessionManagerBuilder.addLazy(sessionScheduler);
    sessionManagerBuilder.add(sessionCacheHandle);
    sessionManagerBuilder.addLazy(rendererSessionHandle);
    this.sessionManagerSet = sessionManagerBuilder.build();
    this.sessionManager = Memoizer.memoize(new SessionManagerFactory(sessionManagerSet));
    this.rendererConfigHandle = new RendererConfigHandleFactory(rendererProvider,
        Handles.instance());
    // Pairs the ad service config listeners with the renderer config handle; createEngineHolder
    // later casts configProvider's value to Config.
    SetBuilder configBuilder = SetFactory.create(1, 1);
    configBuilder.add(AdServiceComponent.getConfigListeners(appModule));
    configBuilder.addLazy(rendererConfigHandle);
    this.configSet = configBuilder.build();
    this.configProvider = Memoizer.memoize(new ConfigFactory(configSet));
    this.channelKeyProvider = Memoizer.memoize(new ChannelKeyFactory(keyStore,
        AppComponent.getChannel(module)));
    this.channelKeyHandle = new ChannelKeyHandleFactory(channelKeyProvider, Handles.instance());
    SetBuilder channelBuilder = SetFactory.create(1, 1);
    channelBuilder.add(AdServiceComponent.getChannelListeners(appModule));
    channelBuilder.addLazy(channelKeyHandle);
    channelBuilder.build();
    // The service set pairs the service listeners with serviceScheduler; serviceConfigProvider
    // feeds both sessions and SinkFactoryOutFactory.
    this.serviceScheduler = Memoizer.memoize(new ServiceSchedulerFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    SetBuilder serviceBuilder = SetFactory.create(1, 1);
    serviceBuilder.add(AdServiceComponent.getServiceListeners(appModule));
    serviceBuilder.addLazy(serviceScheduler);
    this.serviceConfigSet = serviceBuilder.build();
    this.serviceConfigProvider = Memoizer.memoize(new ServiceConfigFactory(serviceConfigSet));
    // Takes the same dispatcher and sessionProvider as playerProvider, but through
    // SessionDispatcherFactory, and enters the renderer list set.
    this.sessionDispatcher = Memoizer.memoize(new SessionDispatcherFactory(dispatcher,
        sessionProvider));
    this.rendererListHandle = new RendererListHandleFactory(rendererProvider, Handles.instance());
    this.uiTimelineList = new UiTimelineListFactory(uiModule, timelineStore);
    this.uiRendererList = new UiRendererListFactory(uiModule,
        AdServiceComponent.getAppOpenProvider(appModule), AppComponent.getScheduler(module),
        keyStore, AdServiceComponent.getRequestOptions(appModule));
    // create(9, 4): nine addLazy entries, five from the ad service component and four built here,
    // plus four add entries from the ad service component.
    SetBuilder rendererListBuilder = SetFactory.create(9, 4);
    rendererListBuilder.addLazy(AdServiceComponent.getRendererListener(appModule));
    rendererListBuilder.add(AdServiceComponent.getRendererListeners(appModule));
    rendererListBuilder.addLazy(AdServiceComponent.getRendererObserver(appModule));
    rendererListBuilder.addLazy(AdServiceComponent.getRendererMonitor(appModule));
    rendererListBuilder.add(AdServiceComponent.getRendererObservers(appModule));
    rendererListBuilder.add(AdServiceComponent.getRendererMonitors(appModule));
    rendererListBuilder.add(AdServiceComponent.getRendererCallbacks(appModule));
    rendererListBuilder.addLazy(AdServiceComponent.getRendererCallback(appModule));
    rendererListBuilder.addLazy(AdServiceComponent.getRendererWatcher(appModule));
    rendererListBuilder.addLazy(sessionDispatcher);
    rendererListBuilder.addLazy(rendererListHandle);
    rendererListBuilder.addLazy(uiTimelineList);
    rendererListBuilder.addLazy(uiRendererList);
    this.rendererListSet = rendererListBuilder.build();
    this.rendererListProvider = Memoizer.memoize(new RendererListFactory(rendererListSet));
    // lifecycleCheck sits on lifecycleHolder and dispatcherCheck joins it with dispatcher, so the
    // client check set depends on the whole lifecycle set.
    this.lifecycleCheck = Memoizer.memoize(new LifecycleCheckFactory(lifecycleHolder));
    this.dispatcherCheck = new DispatcherCheckFactory(dispatcher, lifecycleCheck);
    this.checkScheduler = Memoizer.memoize(new CheckSchedulerFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    this.uiTimelineCheck = new UiTimelineCheckFactory(uiModule, timelineStore);
    // create(3, 1); clientCheckProvider feeds both sessions, SinkFactoryOutFactory and
    // engineListProvider.
    SetBuilder clientCheckBuilder = SetFactory.create(3, 1);
    clientCheckBuilder.add(AdServiceComponent.getClientCheckListeners(appModule));
    clientCheckBuilder.addLazy(dispatcherCheck);
    clientCheckBuilder.addLazy(checkScheduler);
    clientCheckBuilder.addLazy(uiTimelineCheck);
    this.clientCheckSet = clientCheckBuilder.build();
    this.clientCheckProvider = Memoizer.memoize(new ClientCheckFactory(clientCheckSet));
    // No lazy entries, only the ad service error listeners, hence create(0, 1).
    SetBuilder errorHandlerBuilder = SetFactory.create(0, 1);
    errorHandlerBuilder.add(AdServiceComponent.getErrorListeners(appModule));
    this.errorHandlerSet = errorHandlerBuilder.build();
    this.errorHandlerProvider = Memoizer.memoize(new ErrorHandlerFactory(errorHandlerSet));
    this.trackSelectorStack = Memoizer.memoize(new TrackSelectorStackFactory(trackSelector,
        Handles.instance()));
    this.uiMessageStack = new UiMessageStackFactory(uiModule, messageHolderProvider);
    // Pairs the lazy selector stack with the UI message stack.
    SetBuilder stackBuilder = SetFactory.create(1, 1);
    stackBuilder.addLazy(trackSelectorStack);
    stackBuilder.add(uiMessageStack);
    this.stackSet = stackBuilder.build();
    this.stackProvider = Memoizer.memoize(new StackFactory(stackSet));
    this.qualityScheduler = Memoizer.memoize(new QualitySchedulerFactory(schedulerProvider,
        AppComponent.getExecutor(module)));
    this.rendererQualityHandle = new RendererQualityHandleFactory(rendererProvider,
        Handles.instance());
    this.uiMessageQuality = new UiMessageQualityFactory(uiModule, messageHolderProvider);
    this.gatewayProvider = Memoizer.memoize(new GatewayFactory(AppComponent.getStorage(module),
        AdServiceComponent.getCookieStore(appModule)));
    this.uiGatewayQuality = new UiGatewayQualityFactory(uiModule, gatewayProvider);
    // create(3, 2): the scheduler, renderer handle and UI gateway entries go in with addLazy,
    // while the quality listeners and UI message entry go in with add.
    SetBuilder qualityBuilder = SetFactory.create(3, 2);
    qualityBuilder.add(AdServiceComponent.getQualityListeners(appModule));
    qualityBuilder.addLazy(qualityScheduler);
    qualityBuilder.addLazy(rendererQualityHandle);
    qualityBuilder.add(uiMessageQuality);
    qualityBuilder.addLazy(uiGatewayQuality);
    this.qualitySet = qualityBuilder.build();
    this.qualitySource = new QualitySourceFactory(qualitySet);
    this.trackSelectorQuality = Memoizer.memoize(new TrackSelectorQualityFactory(trackSelector,
        Handles.instance()));
    // create(1, 0) for its single lazy entry, trackSelectorQuality.
    SetBuilder qualityExtraBuilder = SetFactory.create(1, 0);
    qualityExtraBuilder.addLazy(trackSelectorQuality);
    this.qualityExtraSet = qualityExtraBuilder.build();
    // Joins qualitySource and qualityExtraSet with Handles.instance() and the scheduled executor;
    // both sessions and createEngineHolder read it.
    this.qualityProvider = Memoizer.memoize(new QualityFactory(qualitySource, qualityExtraSet,
        Handles.instance(), AppComponent.getScheduledExecutor(module)));
    this.playbackHolder = Memoizer.memoize(new PlaybackHolderFactory(playbackProvider,
        Handles.instance(), repoProvider));
    this.uiMessageHolder = new UiMessageHolderFactory(uiModule, messageHolderProvider);
    // create(0, 3) with three add entries; HolderFactory pairs the set with the app-open provider
    // and keyStore.
    SetBuilder holderBuilder = SetFactory.create(0, 3);
    holderBuilder.add(AdServiceComponent.getHolderListeners(appModule));
    holderBuilder.add(playbackHolder);
    holderBuilder.add(uiMessageHolder);
    this.holderSet = holderBuilder.build();
    this.holderProvider = Memoizer.memoize(new HolderFactory(
        AdServiceComponent.getAppOpenProvider(appModule), holderSet, keyStore));
    // Wraps the registry field made at the start of the constructor; cacheStoreProvider takes
    // registryProvider, so it has to follow.
    this.registryProvider = Memoizer.memoize(new RegistryFactory(registry,
        AdServiceComponent.getAppOpenProvider(appModule), AppComponent.getScheduler(module),
        keyStore, AppComponent.getRegistryStore(module)));
    this.cacheStoreProvider = Memoizer.memoize(new CacheStoreFactory(cache,
        AdServiceComponent.getAppOpenProvider(appModule), registryProvider));
    this.uiExecutorHandle = new UiExecutorFactory(uiModule, AppComponent.getExecutor(module));
    SetBuilder executorBuilder = SetFactory.create(1, 1);
    executorBuilder.add(AdServiceComponent.getExecutorListeners(appModule));
    executorBuilder.addLazy(uiExecutorHandle);
    this.executorSet = executorBuilder.build();
    this.executorProvider = Memoizer.memoize(new ExecutorSetFactory(executorSet));
    // Takes eighteen inputs, including the session manager, lifecycle, client check, holder,
    // playback, cache, registry, executor, service config, media and upload providers, so it is
    // built after all of them.
    this.sinkFactoryOutProvider = Memoizer.memoize(new SinkFactoryOutFactory(sessionManager,
        lifecycleHolder, AdServiceComponent.getSinkOptions(appModule), clientCheckProvider,
        AdServiceComponent.getMeasurementAgentLimit(appModule), AppComponent.getExecutor(module),
        holderProvider, playbackProvider, cacheStoreProvider, registryProvider,
        AppComponent.getRepo(module), executorProvider, AppComponent.getTrackIndex(module),
        AppComponent.getChannel(module), AppComponent.getJobQueue(module), serviceConfigProvider,
        mediaProvider, uploadProvider));
    // Reads optionalProvider, the same provider getStats returns; its handle and the UI gateway
    // handle form the engine set.
    this.statsHolder = Memoizer.memoize(new StatsHolderFactory(optionalProvider));
    this.statsHandle = new StatsHandleFactory(statsHolder);
    this.uiGatewayHandle = new UiGatewayHandleFactory(uiModule, gatewayProvider);
    SetBuilder engineBuilder = SetFactory.create(1, 1);
    engineBuilder.add(statsHandle);
    engineBuilder.addLazy(uiGatewayHandle);
    this.engineSet = engineBuilder.build();
    this.engineSetProvider = Memoizer.memoize(new EngineSetFactory(engineSet));
    // Joins clientCheckProvider with engineSetProvider; getEngineList returns its value.
    this.engineListProvider = Memoizer.memoize(new EngineListFactory(clientCheckProvider,
        engineSetProvider));
  }

  /**
   * Casts trackSinkProvider's value to TrackSink; a value of another type throws
   * ClassCastException.
   */
  @Override
  public final TrackSink getTrackSink() {
    return (TrackSink) trackSinkProvider.get();
  }

  /**
   * Returns the value of ListProvider over allProviders, cast to Stats.
   */
  @Override
  public final Stats getStats() {
    return (Stats) optionalProvider.get();
  }

  /**
   * Builds a new PrimaryPlayerSession on each call from ten provider values; whether calls share
   * those values depends on each provider. The agent limit is read straight from the ad service
   * component, not through a field.
   */
  @Override
  public final PrimaryPlayerSession createPrimarySession() {
    return new PrimaryPlayerSession(
        (PlayerRequest) sessionManager.get(),
        (ServiceConfig) serviceConfigProvider.get(),
        (TrackSink) trackSinkProvider.get(),
        (LifecycleState) lifecycleHolder.get(),
        (RendererList) rendererListProvider.get(),
        (AgentLimit) AdServiceComponent.getMeasurementAgentLimit(appModule).get(),
        (ClientCheck) clientCheckProvider.get(),
        (ErrorHandler) errorHandlerProvider.get(),
        (HandlerStack) stackProvider.get(),
        (Quality) qualityProvider.get());
  }

  /**
   * Passes the same ten values, in the same order, as createPrimarySession; only the session class
   * differs.
   */
  @Override
  public final SecondaryPlayerSession createSecondarySession() {
    return new SecondaryPlayerSession(
        (PlayerRequest) sessionManager.get(),
        (ServiceConfig) serviceConfigProvider.get(),
        (TrackSink) trackSinkProvider.get(),
        (LifecycleState) lifecycleHolder.get(),
        (RendererList) rendererListProvider.get(),
        (AgentLimit) AdServiceComponent.getMeasurementAgentLimit(appModule).get(),
        (ClientCheck) clientCheckProvider.get(),
        (ErrorHandler) errorHandlerProvider.get(),
        (HandlerStack) stackProvider.get(),
        (Quality) qualityProvider.get());
  }

  /**
   * Assembles EngineArgs from config values and provider results, collects the context and UI
   * bindings into argument lists, and hands both to EngineFactory.create with the logger; each
   * call calls get on the providers again.
   */
  @Override
  public final EngineHolder createEngineHolder() {
    // Service settings and store key come from the static helpers over appConfig, not through
    // prefsStore or keyStore.
    ServiceSettings serviceSettings = ServiceConfigProvider.configOf(appConfig);
    StoreKey storeKey = KeyStoreProvider.keyOf(appConfig);
    Stats stats = (Stats) optionalProvider.get();
    RendererList rendererList = (RendererList) rendererListProvider.get();
    // The context module's value is read here, and the same module is added to contextArgs below.
    ContextValue contextValue = AdServiceComponent.getContextModule(appModule).get();
    // Calls KeyStoreProvider.keyOf again and casts the network registry value to String.
    AdDescriptor descriptor = new AdDescriptor(
        KeyStoreProvider.keyOf(appConfig),
        appConfig.getLabel(),
        (AdapterFactoryValue) AdServiceComponent.getAdapterFactory(appModule).get(),
        appConfig.getAdOptions(),
        (String) AdServiceComponent.getNetworkRegistry(appModule).get());
    Scheduler scheduler = (Scheduler) schedulerProvider.get();
    // Everything ProviderSets.of yields for the context module, plus the webview config, frozen by
    // ArgsLists.immutable before it goes into EngineArgs.
    ArgsBuilder contextArgs = Args.builder(2);
    contextArgs.addAll(ProviderSets.of(AdServiceComponent.getContextModule(appModule)));
    contextArgs.add(AdServiceComponent.getWebviewConfig(appModule));
    ImmutableArgs immutableArgs = ArgsLists.immutable(contextArgs.build());
    Config config = (Config) configProvider.get();
    EngineArgs engineArgs = new EngineArgs(serviceSettings, storeKey, stats, rendererList,
        contextValue, descriptor, scheduler, immutableArgs, config);
    // The app-open provider's value is cast to an Android Context.
    Context context = (Context) AdServiceComponent.getAppOpenProvider(appModule).get();
    UiState uiState = uiModule.getUiState();
    // Mode is read from settings on each call.
    int mode = settings.getMode();
    // Binds the job queue value to the service settings from appConfig.
    Route route = RouteBinding.of(
        (JobQueue) AppComponent.getJobQueue(module).get(),
        ServiceConfigProvider.configOf(appConfig));
    UiOptions uiOptions = uiModule.getUiOptions();
    // Each binding pairs uiModule with the message holder, renderer holder or gateway; they reach
    // the engine wrapped in an ArgsHolder.
    ArgsBuilder bindingArgs = Args.builder(3);
    bindingArgs.addAll(MessageBindings.bind(uiModule, (MessageHolder) messageHolderProvider.get()));
    bindingArgs.add(RendererBindings.bind(uiModule, (RendererHolder) rendererHolderProvider.get()));
    bindingArgs.add(GatewayBindings.bind(uiModule, (Gateway) gatewayProvider.get()));
    Args bindings = bindingArgs.build();
    return EngineFactory.create(
        engineArgs,
        context,
        uiState,
        mode,
        route,
        uiOptions,
        new ArgsHolder(bindings),
        (Quality) qualityProvider.get(),
        AppComponent.getLogger(module));
  }

  /**
   * Casts engineListProvider's value to EngineList.
   */
  @Override
  public final EngineList getEngineList() {
    return (EngineList) engineListProvider.get();
  }

  /**
   * Returns the SinkFactoryOutFactory result, cast.
   */
  @Override
  public final SinkFactoryOut getSinkFactoryOut() {
    return (SinkFactoryOut) sinkFactoryOutProvider.get();
  }

  /**
   * Returns the timeline source, the same provider timelineStore is built on.
   */
  @Override
  public final TimelineSource getTimelineSource() {
    return (TimelineSource) timelineSourceProvider.get();
  }
}
