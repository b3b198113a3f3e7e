/*
 * Builds and holds the provider graph for one ad service scope, where each field is a Provider
 * made by a factory from earlier providers, the parent AppComponent3 and the passed-in modules.
 * Construction runs in two phases. initialize first creates the base providers: clock, session id,
 * request tracker, host and layout info, and the request listener set. The constructor body then
 * creates everything that depends on them, so the order of assignments is also the dependency
 * order. Providers are collected into string-keyed maps and counted sets that feed aggregates such
 * as the signal collector, ad requester, renderer registry and Features, which the overridden
 * getters and static accessors expose.
 */
package app.di2;

/** Wires the providers that belong to one ad service scope. */
public final class AdServiceComponent extends ComponentBase {
  /**
   * The fields from here through viewportInfo are not final because initialize, an ordinary
   * method, assigns them, and Java only lets a final field be assigned in a constructor or an
   * initializer. The constructor's call to initialize sets each of them exactly once, before any
   * later statement reads it.
   */
  public Provider layoutInfo;
  /**
   * Scoped wrapper around the layout info factory, paired with a fresh executor. It is one of the
   * four members of requestListeners.
   */
  public Provider layoutListener;
  /**
   * Set of the task monitor listener, request logger listener, ad event listener and layout
   * listener. requestListenerHub is built from this set in the constructor, so it must already
   * exist when that line runs.
   */
  public Provider requestListeners;
  /**
   * Built from appModule alone. The session id, request tracker, most signals, caches and
   * renderers read it, and clockProvider returns it as is. getClock does not go through this
   * provider. It calls ClockFactory.provideClock on the same appModule instead.
   */
  public Provider clock;
  /**
   * Built on the parent's background handler. Readers are the network handler, signal collector,
   * web view source, app-open requester and network loader. getHostInfo and hostInfoProvider also
   * hand it out.
   */
  public Provider hostInfo;
  /**
   * Derived from clock, so initialize must assign clock first. Readers are the request tracker,
   * session info, ad listener, ad cache and session signal source.
   */
  public Provider sessionId;
  /**
   * Built from session id, clock, a nonce and the parent's limiter, preferences and settings. The
   * network handler, request logger, request stats, ad request signal source, first-party renderer
   * and app-open requester all share it.
   */
  public Provider requestTracker;
  public Provider networkHandler;
  public Provider packageInfo;
  public Provider installInfo;
  public Provider appInfo;
  /**
   * Together with rendererTracker this becomes one value of the taskTrackers map, keyed by
   * TaskType.SIGNALS.
   */
  public Provider signalsTracker;
  public Provider rendererTracker;
  /**
   * Two-entry map keyed by TaskType.SIGNALS and TaskType.RENDERER. Its only reader is the task
   * monitor.
   */
  public Provider taskTrackers;
  public Provider taskMonitor;
  public Provider taskMonitorListener;
  /**
   * Two-element set of the logging and timing callbacks. The request logger receives it.
   */
  public Provider trackerCallbacks;
  public Provider requestLogger;
  public Provider requestLoggerListener;
  /**
   * Built from the parent's event listener registry and event logger. The ad event listener and
   * every constructor-built click, impression, load, open, close, reward, app event and video
   * listener that takes eventListenerModule read it.
   */
  public Provider eventListeners;
  public Provider adEventListener;
  /**
   * Read by the layout info, the ad view renderer and the network loader.
   */
  public Provider gestureTracker;
  /**
   * First link of a chain: display metrics feed screen info, screen info feeds viewport info, and
   * viewport info feeds layout info.
   */
  public Provider displayMetrics;
  public Provider screenInfo;
  public Provider viewportInfo;
  /**
   * Java runs field initializers before the constructor body, so self already refers to this
   * component by the time createSession can pass it on.
   */
  public final AdServiceComponent self = this;
  /**
   * Must be assigned before initialize runs, because initialize and nearly every factory reach
   * parent providers through the static AppComponent3 accessors applied to this field. Reordering
   * would hand those accessors a null component.
   */
  public final AppComponent3 appComponent;
  /**
   * Kept so getClock can build a clock from the same module that the clock provider uses.
   */
  public final AppModule appModule;
  /**
   * Kept for getDeviceInfo and contextModuleOf. The constructor also passes the module into every
   * context-prefixed listener factory.
   */
  public final ContextModule contextModule;
  /**
   * Wraps the requestListeners set from initialize. Its only reader is requestEventDispatcher.
   */
  public final Provider requestListenerHub;
  public final Provider requestEventDispatcher;
  public final Provider setAppMeasurementNpaAction;
  public final Provider setInspectorServerDataAction;
  /**
   * Two action providers keyed by name. The action handler receives this map separately from
   * settingActions.
   */
  public final Provider inspectorActions;
  /**
   * Built from appModule and the parent context. Readers are the set-cookie action, cookie
   * dispatcher, mediation signal source, ad loader, RTB and third-party adapter loaders, web view
   * and first-party renderers, and cookie header provider.
   */
  public final Provider cookieManager;
  public final Provider setCookieAction;
  public final Provider setRenderInBrowserAction;
  public final Provider contentUrlOptedOutSetting;
  public final Provider contentVerticalOptedOutSetting;
  public final Provider setAppMeasurementConsentConfigAction;
  public final Provider setInspectorGestureAction;
  public final Provider setTestModeAction;
  public final Provider setPrivacyPreservingApiConsentAction;
  public final Provider topicsApiClient;
  public final Provider getTopicsAction;
  /**
   * Nine setting providers keyed by name, the second map given to the action handler.
   */
  public final Provider settingActions;
  public final Provider actionHandler;
  public final Provider appOpenConfig;
  public final Provider sessionInfo;
  public final Provider appOpenAdLoader;
  public final Provider topicsStore;
  public final Provider topicsListener;
  /**
   * Holds the caller's request configuration through the nullable form. The ad monitor and the
   * request config signal source read it.
   */
  public final Provider requestConfiguration;
  public final Provider adMonitor;
  public final Provider adMonitorClickListener;
  public final Provider userAgent;
  public final Provider requestStats;
  public final Provider requestStatsClickListener;
  public final Provider clickListener;
  public final Provider contextClickListener;
  public final Provider adListener;
  public final Provider adListenerClickListener;
  public final Provider cookieDispatcher;
  public final Provider adSettingsSignal;
  public final Provider adSettingsSignalSource;
  public final Provider audioSignal;
  public final Provider audioSignalSource;
  public final Provider networkSignal;
  public final Provider networkSignalSource;
  public final Provider batterySignal;
  public final Provider batterySignalSource;
  public final Provider localeSignalSource;
  public final Provider memorySignalSource;
  public final Provider storageSignalSource;
  public final Provider displaySignalSource;
  public final Provider telephonySignalSource;
  public final Provider appSetSignalSource;
  public final Provider attestationSignalSource;
  public final Provider deviceIdSignal;
  public final Provider deviceIdSignalSource;
  public final Provider timeZoneSignal;
  public final Provider timeZoneSignalSource;
  public final Provider browserSignal;
  public final Provider browserSignalSource;
  public final Provider volumeSignalSource;
  public final Provider accessibilitySignal;
  public final Provider accessibilitySignalSource;
  public final Provider serverConfiguration;
  public final Provider serverConfigSignal;
  public final Provider serverConfigSignalSource;
  public final Provider requestSignal;
  public final Provider requestSignalSource;
  public final Provider sdkVersionSignal;
  public final Provider sdkVersionSignalSource;
  public final Provider inspectorSignal;
  public final Provider inspectorSignalSource;
  public final Provider clockSignal;
  public final Provider clockSignalSource;
  public final Provider userAgentSignal;
  public final Provider userAgentSignalSource;
  public final Provider orientationSignalSource;
  public final Provider screenSignal;
  public final Provider screenSignalSource;
  public final Provider packageSignalSource;
  public final Provider installSignal;
  public final Provider installSignalSource;
  public final Provider appVersionSignalSource;
  public final Provider connectivitySignal;
  public final Provider connectivitySignalSource;
  public final Provider listenerStore;
  public final Provider listenerRegistry;
  public final Provider sessionListener;
  public final Provider adRequestSignalSource;
  public final Provider parentAppSignalSource;
  public final Provider consentProviders;
  public final Provider consentSignalSource;
  public final Provider lifecycleState;
  public final Provider lifecycleSignalSource;
  public final Provider requestConfigSignalSource;
  public final Provider preferencesSignalSource;
  public final Provider sdkEnvironmentChecker;
  public final Provider sdkEnvironmentSignalSource;
  public final Provider adapterRegistry;
  public final Provider mediationSignalSource;
  public final Provider sessionSignalSource;
  public final Provider appSignalsSource;
  public final Provider topicsSignalSource;
  /**
   * The counted set of every signal source. The signal collector reads it.
   */
  public final Provider signalSources;
  public final Provider signalCollector;
  public final Provider adCache;
  public final Provider adCacheListener;
  public final Provider adCacheListeners;
  public final Provider adCacheListenerSet;
  public final Provider adRequester;
  public final Provider adViewRenderer;
  public final Provider adViewManager;
  public final Provider adViewClickListener;
  public final Provider clickListeners;
  public final Provider adMetadata;
  public final Provider requestId;
  public final Provider reportingState;
  public final Provider adLoader;
  /**
   * Provider over this component itself, passed to the RTB adapter loader, the first-party
   * renderer and the third-party adapter loader.
   */
  public final Provider componentInstance;
  public final Provider rtbAdapterLoader;
  public final Provider adapterResolver;
  public final Provider rtbRenderer;
  public final Provider webViewSource;
  public final Provider htmlLoader;
  public final Provider webViewRenderer;
  public final Provider firstPartyRenderer;
  public final Provider requestOrigin;
  public final Provider contextRequestListener;
  public final Provider recursiveRenderer;
  public final Provider thirdPartyAdapterLoader;
  public final Provider thirdPartyRenderer;
  /**
   * Four renderers keyed by name. The renderer registry is built over this map.
   */
  public final Provider renderers;
  public final Provider rendererRegistry;
  public final Provider rendererSelector;
  public final Provider appOpenAdRequester;
  public final Provider moduleClickListener;
  public final Provider adMonitorAppOpenListener;
  public final Provider appOpenListeners;
  public final Provider appOpenListenerSet;
  /**
   * Built from a literal null through the nullable form and passed to Features as one of its
   * inputs.
   */
  public final Provider optionalConfiguration;
  public final Provider networkStateReader;
  public final Provider connectionMonitor;
  public final Provider httpClient;
  public final Provider networkRequester;
  public final Provider cookieHeaderProvider;
  public final Provider requestPipeline;
  public final Provider networkLoader;
  /**
   * One-entry map whose key is "Network" and whose value is networkLoader. The loader dispatcher
   * reads it.
   */
  public final Provider loaders;
  public final Provider moduleImpressionListener;
  public final Provider adMonitorImpressionListener;
  public final Provider adCacheStore;
  public final Provider cacheImpressionListener;
  public final Provider cacheEventListener;
  public final Provider requestStatsImpressionListener;
  public final Provider impressionListener;
  public final Provider contextImpressionListener;
  public final Provider adListenerImpressionListener;
  public final Provider deviceIdReader;
  public final Provider deviceIdImpressionListener;
  public final Provider measurementClient;
  public final Provider measurementImpressionListener;
  public final Provider impressionListeners;
  public final Provider impressionListenerSet;
  public final Provider loaderDispatcher;
  /**
   * The top-level aggregate returned by getFeatures. It combines the network handler, clock, event
   * dispatcher, action handler, app-open requester and listener set, the optional configuration,
   * network requester, ad requester, loader dispatcher and session info.
   */
  public final Provider features;
  public final Provider loadListener;
  public final Provider contextLoadListener;
  public final Provider moduleLoadListener;
  public final Provider openListener;
  public final Provider contextOpenListener;
  public final Provider adUnitId;
  public final Provider moduleOpenListener;
  public final Provider adMonitorOpenListener;
  public final Provider closeListener;
  public final Provider contextCloseListener;
  public final Provider contextDismissListener;
  public final Provider moduleCloseListener;
  public final Provider adMonitorCloseListener;
  public final Provider rewardListener;
  public final Provider contextRewardListener;
  public final Provider contextRewardStartListener;
  public final Provider contextRewardCompleteListener;
  public final Provider contextRewardLeftListener;
  public final Provider moduleRewardListener;
  public final Provider adCacheRewardListener;
  public final Provider adMonitorRewardListener;
  public final Provider requestStatsRewardListener;
  public final Provider appEventListener;
  public final Provider contextAppEventListener;
  public final Provider contextAdMetadataListener;
  public final Provider measurementListener;
  public final Provider adViewListener;
  public final Provider videoListener;
  public final Provider contextVideoListener;
  public final Provider videoListeners;
  public final Provider videoListenerSet;
  public final Provider contextFailureListener;
  public final Provider contextPaidEventListener;
  public final Provider contextPositionListener;
  public final Provider contextVisibilityListener;
  public final Provider visibilityListeners;
  public final Provider visibilityListenerSet;
  public final Provider contextSwipeListener;
  public final Provider contextGestureListener;

  /**
   * Takes the parent component, the modules and three configuration objects. requestConfig and
   * serverConfig go through InstanceProvider.ofNullable, unlike componentInstance, which uses
   * InstanceProvider.of.
   */
  public AdServiceComponent(
      AppComponent3 appComponent,
      ListenerModule listenerModule,
      StorageModule storageModule,
      CacheModule cacheModule,
      EventListenerModule eventListenerModule,
      ContextModule contextModule,
      AppModule appModule,
      AppOpenModule appOpenModule,
      ReportingModule reportingModule,
      RequestConfiguration requestConfig,
      ServerConfiguration serverConfig,
      SessionConfiguration sessionConfiguration) {
    this.appComponent = appComponent;
    this.appModule = appModule;
    this.contextModule = contextModule;
    // Runs the first phase. Statements below read requestListeners, sessionId, clock, appInfo,
    // requestTracker, hostInfo, packageInfo, installInfo, gestureTracker, screenInfo,
    // eventListeners and networkHandler, and only initialize assigns those. No statement that uses
    // them may move above this call. The reportingModule argument is passed as null.
    initialize(listenerModule, storageModule, cacheModule, eventListenerModule, contextModule, appModule, appOpenModule, null, requestConfig, serverConfig);
    requestListenerHub = new RequestListenerHubFactory(requestListeners);
    // Combines a fresh executor, the parent's scheduled executor and the hub. The cookie
    // dispatcher, ad requester, RTB and third-party renderers, app-open requester and Features all
    // read this dispatcher.
    requestEventDispatcher = ScopedProvider.of(new RequestEventDispatcherFactory(ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent), requestListenerHub));
    setAppMeasurementNpaAction = new SetAppMeasurementNpaActionFactory(AppComponent3.measurementNpaOf(appComponent));
    setInspectorServerDataAction = new SetInspectorServerDataActionFactory(AppComponent3.inspectorOf(appComponent));
    // Every ProviderMap.builder and ValueMap.builder in this class is sized to the number of put
    // calls that follow: two here, then nine and four below, and one for loaders. Keep each count
    // in step when an entry is added or removed. The string keys are the names the action handler
    // receives, so renaming one changes its key.
    ProviderMapBuilder inspectorActionsBuilder = ProviderMap.builder(2);
    inspectorActionsBuilder.put("setAppMeasurementNPA", setAppMeasurementNpaAction);
    inspectorActionsBuilder.put("setInspectorServerData", setInspectorServerDataAction);
    inspectorActions = inspectorActionsBuilder.build();
    cookieManager = ScopedProvider.of(new CookieManagerFactory(appModule, AppComponent3.contextOf(appComponent)));
    setCookieAction = new SetCookieActionFactory(cookieManager);
    setRenderInBrowserAction = new SetRenderInBrowserActionFactory(AppComponent3.browserSettingsOf(appComponent));
    // The content URL setting is scoped. The content vertical setting built from the same ad
    // settings on the next line is a plain factory.
    contentUrlOptedOutSetting = ScopedProvider.of(new ContentUrlOptedOutSettingFactory(AppComponent3.adSettingsOf(appComponent)));
    contentVerticalOptedOutSetting = new ContentVerticalOptedOutSettingFactory(AppComponent3.adSettingsOf(appComponent));
    setAppMeasurementConsentConfigAction = new SetAppMeasurementConsentConfigActionFactory(AppComponent3.contextOf(appComponent));
    setInspectorGestureAction = new SetInspectorGestureActionFactory(AppComponent3.inspectorOf(appComponent));
    setTestModeAction = new SetTestModeActionFactory(AppComponent3.inspectorOf(appComponent));
    // The only provider in this class wrapped with SingleCheckProvider.of. It surrounds a factory
    // that takes no arguments.
    setPrivacyPreservingApiConsentAction = SingleCheckProvider.of(SetPrivacyPreservingApiConsentActionFactory.create());
    // A single client provider shared by getTopicsAction and the topics signal source.
    topicsApiClient = new TopicsApiClientFactory(AppComponent3.contextOf(appComponent));
    getTopicsAction = new GetTopicsActionFactory(topicsApiClient);
    ProviderMapBuilder settingActionsBuilder = ProviderMap.builder(9);
    settingActionsBuilder.put("setCookie", setCookieAction);
    settingActionsBuilder.put("setRenderInBrowser", setRenderInBrowserAction);
    settingActionsBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
    settingActionsBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
    settingActionsBuilder.put("setAppMeasurementConsentConfig", setAppMeasurementConsentConfigAction);
    settingActionsBuilder.put("setInspectorGesture", setInspectorGestureAction);
    settingActionsBuilder.put("setTestMode", setTestModeAction);
    settingActionsBuilder.put("setPrivacyPreservingApiConsent", setPrivacyPreservingApiConsentAction);
    // The nine keys put here match the nine given to ProviderMap.builder above.
    settingActionsBuilder.put("invokeGetTopicsApiWithRecordObservation", getTopicsAction);
    settingActions = settingActionsBuilder.build();
    // Receives the inspector map and the settings map as two separate arguments rather than one
    // merged map.
    actionHandler = new ActionHandlerFactory(inspectorActions, settingActions);
    appOpenConfig = new AppOpenConfigFactory(AppComponent3.appOpenSettingsOf(appComponent), AppComponent3.uiExecutorOf(appComponent), AppComponent3.systemTimeOf(appComponent));
    // Built from appModule and the sessionId set in initialize. The app-open loader, recursive
    // renderer, app-open requester and Features read it, and sessionInfoProvider returns it.
    sessionInfo = ScopedProvider.of(new SessionInfoFactory(appModule, sessionId));
    // Shared by the ad loader, recursive renderer, renderer selector and app-open requester. The
    // parent's app-open tracker and the app-open config are its main inputs.
    appOpenAdLoader = ScopedProvider.of(new AppOpenAdLoaderFactory(appOpenModule, AppComponent3.applicationContextOf(appComponent), appOpenConfig, sessionInfo, AppComponent3.appOpenTrackerOf(appComponent)));
    topicsStore = ScopedProvider.of(new TopicsStoreFactory(AppComponent3.contextOf(appComponent), AppComponent3.preferencesOf(appComponent)));
    // The topics listener reads topicsStore through storageModule and is the first member of the
    // click listener set.
    topicsListener = new TopicsListenerFactory(storageModule, topicsStore);
    requestConfiguration = InstanceProvider.ofNullable(requestConfig);
    // Depends on appInfo from initialize and on the nullable request configuration. Six listeners
    // are built over it, for click, app open, impression, open, close and reward, and each one
    // pairs it with a fresh executor.
    this.adMonitor = ScopedProvider.of(new AdMonitorFactory(appInfo, requestConfiguration));
    this.adMonitorClickListener = ScopedProvider.of(new AdMonitorClickListenerFactory(this.adMonitor, ExecutorFactory.create()));
    this.userAgent = ScopedProvider.of(new UserAgentFactory(appModule));
    // Built from the request tracker, the parent's limiter and the user agent. Its click,
    // impression and reward listeners each pair it with a fresh executor.
    this.requestStats = ScopedProvider.of(new RequestStatsFactory(requestTracker, AppComponent3.requestLimiterOf(appComponent), this.userAgent));
    this.requestStatsClickListener = ScopedProvider.of(new RequestStatsClickListenerFactory(this.requestStats, ExecutorFactory.create()));
    // Event-listener-module listeners share one shape: module, the shared eventListeners provider
    // and a fresh executor. The same shape is used for impression, load, open, close, reward, app
    // event and video below.
    this.clickListener = new ClickListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    this.contextClickListener = new ContextClickListenerFactory(contextModule);
    // Built from the inspector, clock and session id. The click listener, the impression listener
    // and adListenerPair read it.
    this.adListener = ScopedProvider.of(new AdListenerFactory(AppComponent3.inspectorOf(appComponent), clock, sessionId));
    this.adListenerClickListener = new AdListenerClickListenerFactory(this.adListener, ExecutorFactory.create());
    // Joins the request event dispatcher with the cookie manager. The ad requester reads this
    // dispatcher.
    this.cookieDispatcher = ScopedProvider.of(new CookieDispatcherFactory(requestEventDispatcher, cookieManager));
    // Most signals come in pairs: a signal factory that gathers the value, usually with a fresh
    // executor, and a source factory that wraps it together with the parent's scheduled executor.
    // Only the sources go into signalSources.
    adSettingsSignal = new AdSettingsSignalFactory(AppComponent3.displayOf(appComponent), clock, AppComponent3.contextOf(appComponent), AppComponent3.flagsOf(appComponent));
    adSettingsSignalSource = new AdSettingsSignalSourceFactory(adSettingsSignal, AppComponent3.scheduledExecutorOf(appComponent));
    audioSignal = new AudioSignalFactory(ExecutorFactory.create(), AppComponent3.contextOf(appComponent));
    audioSignalSource = new AudioSignalSourceFactory(audioSignal, AppComponent3.scheduledExecutorOf(appComponent));
    networkSignal = new NetworkSignalFactory(ExecutorFactory.create(), AppComponent3.adapterManagerOf(appComponent), AppComponent3.connectivityManagerOf(appComponent), AppComponent3.telephonyManagerOf(appComponent));
    networkSignalSource = new NetworkSignalSourceFactory(networkSignal, AppComponent3.scheduledExecutorOf(appComponent));
    batterySignal = new BatterySignalFactory(AppComponent3.contextOf(appComponent), ExecutorFactory.create());
    this.batterySignalSource = new BatterySignalSourceFactory(batterySignal, AppComponent3.scheduledExecutorOf(appComponent));
    // Locale, memory, storage, telephony, attestation, volume, orientation, package and app
    // version sources take parent flags, an info provider and the shared signal cache. They have
    // no separate signal provider. Locale and orientation take no scheduled executor.
    this.localeSignalSource = new LocaleSignalSourceFactory(AppComponent3.localeFlagsOf(appComponent), AppComponent3.localeOf(appComponent), AppComponent3.signalCacheOf(appComponent));
    this.memorySignalSource = new MemorySignalSourceFactory(AppComponent3.memoryFlagsOf(appComponent), AppComponent3.memoryInfoOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    this.storageSignalSource = new StorageSignalSourceFactory(AppComponent3.storageFlagsOf(appComponent), AppComponent3.storageInfoOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    this.displaySignalSource = new DisplaySignalSourceFactory(AppComponent3.displayOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    this.telephonySignalSource = new TelephonySignalSourceFactory(AppComponent3.telephonyFlagsOf(appComponent), AppComponent3.telephonyInfoOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    this.appSetSignalSource = new AppSetSignalSourceFactory(AppComponent3.appSetIdOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    this.attestationSignalSource = new AttestationSignalSourceFactory(AppComponent3.attestationFlagsOf(appComponent), AppComponent3.attestationClientOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    deviceIdSignal = new DeviceIdSignalFactory(AppComponent3.advertisingIdClientOf(appComponent), ExecutorFactory.create(), AppComponent3.contextOf(appComponent));
    deviceIdSignalSource = new DeviceIdSignalSourceFactory(deviceIdSignal, AppComponent3.scheduledExecutorOf(appComponent));
    timeZoneSignal = new TimeZoneSignalFactory(ExecutorFactory.create());
    timeZoneSignalSource = new TimeZoneSignalSourceFactory(timeZoneSignal, AppComponent3.scheduledExecutorOf(appComponent));
    browserSignal = new BrowserSignalFactory(AppComponent3.browserSettingsOf(appComponent));
    browserSignalSource = new BrowserSignalSourceFactory(browserSignal, AppComponent3.scheduledExecutorOf(appComponent));
    volumeSignalSource = new VolumeSignalSourceFactory(AppComponent3.volumeFlagsOf(appComponent), AppComponent3.audioManagerOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    accessibilitySignal = new AccessibilitySignalFactory(ExecutorFactory.create(), AppComponent3.contextOf(appComponent));
    accessibilitySignalSource = new AccessibilitySignalSourceFactory(accessibilitySignal, AppComponent3.scheduledExecutorOf(appComponent));
    // Nullable wrapper around the caller's server configuration. Its only reader is the server
    // config signal.
    serverConfiguration = InstanceProvider.ofNullable(serverConfig);
    serverConfigSignal = new ServerConfigSignalFactory(serverConfiguration);
    serverConfigSignalSource = new ServerConfigSignalSourceFactory(serverConfigSignal, AppComponent3.scheduledExecutorOf(appComponent));
    // Combines a fresh executor, the parent's request counter, the clock and a nonce factory.
    requestSignal = new RequestSignalFactory(ExecutorFactory.create(), AppComponent3.requestCounterOf(appComponent), clock, NonceFactory.create());
    requestSignalSource = new RequestSignalSourceFactory(requestSignal, AppComponent3.scheduledExecutorOf(appComponent));
    sdkVersionSignal = new SdkVersionSignalFactory(ExecutorFactory.create());
    sdkVersionSignalSource = new SdkVersionSignalSourceFactory(sdkVersionSignal, AppComponent3.scheduledExecutorOf(appComponent));
    inspectorSignal = new InspectorSignalFactory(ExecutorFactory.create(), AppComponent3.inspectorOf(appComponent));
    inspectorSignalSource = new InspectorSignalSourceFactory(inspectorSignal, AppComponent3.scheduledExecutorOf(appComponent));
    clockSignal = new ClockSignalFactory(ExecutorFactory.create(), clock);
    clockSignalSource = new ClockSignalSourceFactory(clockSignal, AppComponent3.scheduledExecutorOf(appComponent));
    // Reads both the parent's user agent source and this component's userAgent provider.
    userAgentSignal = new UserAgentSignalFactory(ExecutorFactory.create(), clock, AppComponent3.userAgentSourceOf(appComponent), this.userAgent);
    userAgentSignalSource = new UserAgentSignalSourceFactory(userAgentSignal, AppComponent3.scheduledExecutorOf(appComponent));
    orientationSignalSource = new OrientationSignalSourceFactory(AppComponent3.orientationFlagsOf(appComponent), AppComponent3.orientationInfoOf(appComponent), AppComponent3.signalCacheOf(appComponent));
    screenSignal = new ScreenSignalFactory(AppComponent3.contextOf(appComponent), ExecutorFactory.create(), clock, AppComponent3.versionInfoOf(appComponent));
    screenSignalSource = new ScreenSignalSourceFactory(screenSignal, AppComponent3.scheduledExecutorOf(appComponent));
    packageSignalSource = new PackageSignalSourceFactory(AppComponent3.packageFlagsOf(appComponent), AppComponent3.packageManagerOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    this.installSignal = new InstallSignalFactory(ExecutorFactory.create(), AppComponent3.contextOf(appComponent));
    // Unlike its neighbours, this source receives the context rather than the scheduled executor.
    // It goes into signalSources through addAll, not add.
    this.installSignalSource = new InstallSignalSourceFactory(this.installSignal, AppComponent3.contextOf(appComponent));
    appVersionSignalSource = new AppVersionSignalSourceFactory(AppComponent3.appVersionFlagsOf(appComponent), AppComponent3.appVersionInfoOf(appComponent), AppComponent3.signalCacheOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent));
    connectivitySignal = new ConnectivitySignalFactory(ExecutorFactory.create(), AppComponent3.contextOf(appComponent));
    this.connectivitySignalSource = new ConnectivitySignalSourceFactory(connectivitySignal, AppComponent3.scheduledExecutorOf(appComponent));
    // Store, registry and session listener form a chain. The registry is also read by the ad
    // request signal source and by every module-prefixed listener below.
    this.listenerStore = ScopedProvider.of(new ListenerStoreFactory(AppComponent3.applicationContextOf(appComponent), AppComponent3.preferencesOf(appComponent), clock));
    this.listenerRegistry = ScopedProvider.of(new ListenerRegistryFactory(AppComponent3.applicationContextOf(appComponent), this.listenerStore));
    this.sessionListener = new SessionListenerFactory(appModule, this.listenerRegistry);
    // Takes the most inputs of any source, including the topics store, the request tracker and
    // both GMS version providers.
    adRequestSignalSource = new AdRequestSignalSourceFactory(AppComponent3.contextOf(appComponent), this.sessionListener, AppComponent3.gmsVersionOf(appComponent), this.listenerRegistry, topicsStore, clock, requestTracker, AppComponent3.cacheSettingsOf(appComponent), AppComponent3.gmsVersionCheckerOf(appComponent));
    this.parentAppSignalSource = new ParentAppSignalSourceFactory(AppComponent3.applicationContextOf(appComponent), clock);
    // A set built from one add call, whose element is a nonce factory provider. The consent source
    // reads it.
    ProviderSetBuilder consentBuilder = ProviderSet.builder(1, 0);
    consentBuilder.add(NonceFactory.create());
    this.consentProviders = consentBuilder.build();
    this.consentSignalSource = new ConsentSignalSourceFactory(this.consentProviders);
    lifecycleState = new LifecycleStateFactory(appModule);
    this.lifecycleSignalSource = new LifecycleSignalSourceFactory(lifecycleState);
    this.requestConfigSignalSource = new RequestConfigSignalSourceFactory(requestConfiguration);
    this.preferencesSignalSource = new PreferencesSignalSourceFactory(ExecutorFactory.create(), clock, AppComponent3.preferencesOf(appComponent));
    // The checker is scoped. Its source wraps it with a fresh executor and the scheduled executor.
    sdkEnvironmentChecker = ScopedProvider.of(new SdkEnvironmentCheckerFactory(AppComponent3.sdkEnvironmentOf(appComponent), AppComponent3.contextOf(appComponent), clock, AppComponent3.gmsVersionCheckerOf(appComponent), ExecutorFactory.create()));
    sdkEnvironmentSignalSource = new SdkEnvironmentSignalSourceFactory(sdkEnvironmentChecker, ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent));
    this.adapterRegistry = ScopedProvider.of(new AdapterRegistryFactory(AppComponent3.adapterManagerOf(appComponent)));
    // Reads the scoped adapter registry and the parent's adapter manager, as well as the cookie
    // manager, clock, user agent and mediation flags and config.
    this.mediationSignalSource = new MediationSignalSourceFactory(ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent), NonceFactory.create(), AppComponent3.mediationFlagsOf(appComponent), cookieManager, clock, this.adapterRegistry, AppComponent3.adapterManagerOf(appComponent), AppComponent3.mediationConfigOf(appComponent), this.userAgent);
    this.sessionSignalSource = new SessionSignalSourceFactory(sessionId, this.userAgent);
    appSignalsSource = new AppSignalsSourceFactory(AppComponent3.contextOf(appComponent), AppComponent3.flagsOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent), ExecutorFactory.create());
    this.topicsSignalSource = new TopicsSignalSourceFactory(AppComponent3.adSettingsOf(appComponent), AppComponent3.contextOf(appComponent), ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent), topicsApiClient, clock, AppComponent3.versionInfoOf(appComponent));
    // ProviderSet.builder takes two counts. In every use in this class the first equals the number
    // of add calls that follow and the second the number of addAll calls. Here that is 38 and 2,
    // because sdkVersionSignalSource and installSignalSource go in through addAll. Update both
    // numbers whenever a source is added, removed or switched between add and addAll.
    ProviderSetBuilder signalSourcesBuilder = ProviderSet.builder(38, 2);
    signalSourcesBuilder.add(adSettingsSignalSource);
    signalSourcesBuilder.add(audioSignalSource);
    signalSourcesBuilder.add(networkSignalSource);
    signalSourcesBuilder.add(batterySignalSource);
    signalSourcesBuilder.add(localeSignalSource);
    signalSourcesBuilder.add(memorySignalSource);
    signalSourcesBuilder.add(storageSignalSource);
    signalSourcesBuilder.add(displaySignalSource);
    signalSourcesBuilder.add(telephonySignalSource);
    signalSourcesBuilder.add(appSetSignalSource);
    signalSourcesBuilder.add(attestationSignalSource);
    signalSourcesBuilder.add(deviceIdSignalSource);
    signalSourcesBuilder.add(timeZoneSignalSource);
    signalSourcesBuilder.add(browserSignalSource);
    signalSourcesBuilder.add(volumeSignalSource);
    signalSourcesBuilder.add(accessibilitySignalSource);
    signalSourcesBuilder.add(serverConfigSignalSource);
    signalSourcesBuilder.add(requestSignalSource);
    signalSourcesBuilder.addAll(sdkVersionSignalSource);
    signalSourcesBuilder.add(inspectorSignalSource);
    signalSourcesBuilder.add(clockSignalSource);
    signalSourcesBuilder.add(userAgentSignalSource);
    signalSourcesBuilder.add(orientationSignalSource);
    signalSourcesBuilder.add(screenSignalSource);
    signalSourcesBuilder.add(packageSignalSource);
    signalSourcesBuilder.addAll(installSignalSource);
    signalSourcesBuilder.add(appVersionSignalSource);
    signalSourcesBuilder.add(this.connectivitySignalSource);
    signalSourcesBuilder.add(adRequestSignalSource);
    signalSourcesBuilder.add(this.parentAppSignalSource);
    signalSourcesBuilder.add(this.consentSignalSource);
    signalSourcesBuilder.add(lifecycleSignalSource);
    signalSourcesBuilder.add(requestConfigSignalSource);
    signalSourcesBuilder.add(preferencesSignalSource);
    signalSourcesBuilder.add(sdkEnvironmentSignalSource);
    // The one source in this set that the parent component supplies rather than this component.
    signalSourcesBuilder.add(AppComponent3.sharedSignalSourceOf(appComponent));
    signalSourcesBuilder.add(mediationSignalSource);
    signalSourcesBuilder.add(sessionSignalSource);
    signalSourcesBuilder.add(appSignalsSource);
    signalSourcesBuilder.add(this.topicsSignalSource);
    signalSources = signalSourcesBuilder.build();
    // Combines the context, a fresh executor, the full signal source set, host info and system
    // time. Its only reader is the ad requester.
    signalCollector = new SignalCollectorFactory(AppComponent3.contextOf(appComponent), ExecutorFactory.create(), signalSources, hostInfo, AppComponent3.systemTimeOf(appComponent));
    // Built from the application context, cache settings, clock and session id. The cache listener
    // and the cache reward listener both wrap this same provider.
    this.adCache = ScopedProvider.of(new AdCacheFactory(AppComponent3.applicationContextOf(appComponent), AppComponent3.cacheSettingsOf(appComponent), clock, sessionId));
    adCacheListener = ScopedProvider.of(new AdCacheListenerFactory(this.adCache));
    // Counts 0 and 1 match a single addAll of the cache listener.
    ProviderSetBuilder adCacheListenersBuilder = ProviderSet.builder(0, 1);
    adCacheListenersBuilder.addAll(adCacheListener);
    adCacheListeners = adCacheListenersBuilder.build();
    adCacheListenerSet = ScopedProvider.of(new AdCacheListenerSetFactory(adCacheListeners));
    // The central request builder. It takes the event dispatcher, the package and install info
    // from initialize, the cookie dispatcher, signal collector, cache listener set and user agent,
    // among the parent's settings. The ad view renderer is built on it.
    adRequester = new AdRequesterFactory(requestEventDispatcher, AppComponent3.versionInfoOf(appComponent), AppComponent3.requestQueueOf(appComponent), packageInfo, VersionFactory.create(), AppComponent3.adRequestSettingsOf(appComponent), cookieDispatcher, AppComponent3.adSettingsOf(appComponent), installInfo, signalCollector, clock, adCacheListenerSet, userAgent);
    // Reads the ad requester, the gesture tracker and the screen info from initialize.
    adViewRenderer = new AdViewRendererFactory(AppComponent3.contextOf(appComponent), adRequester, gestureTracker, screenInfo, AppComponent3.adSettingsOf(appComponent));
    adViewManager = ScopedProvider.of(new AdViewManagerFactory(adViewRenderer, AppComponent3.adSettingsOf(appComponent)));
    adViewClickListener = ScopedProvider.of(new AdViewClickListenerFactory(adViewManager, ExecutorFactory.create()));
    // Counts 5 and 2 match five add calls: topics, ad monitor, request stats, ad listener and ad
    // view. They also match two addAll calls, for clickListener and contextClickListener.
    ProviderSetBuilder clickListenersBuilder = ProviderSet.builder(5, 2);
    clickListenersBuilder.add(topicsListener);
    clickListenersBuilder.add(adMonitorClickListener);
    clickListenersBuilder.add(requestStatsClickListener);
    clickListenersBuilder.addAll(clickListener);
    clickListenersBuilder.addAll(contextClickListener);
    clickListenersBuilder.add(adListenerClickListener);
    clickListenersBuilder.add(adViewClickListener);
    clickListeners = clickListenersBuilder.build();
    // Combines contextModule with the click listener set. getAdMetadata returns its value.
    adMetadata = ScopedProvider.of(new AdMetadataFactory(contextModule, clickListeners));
    requestId = new RequestIdFactory(appModule);
    reportingState = ScopedProvider.of(ReportingStateFactory.create());
    // Combines the app-open loader, session listener, cookie manager, request id, reporting state
    // and several parent providers. The renderer selector and the app-open requester read it, and
    // adLoaderProvider returns it.
    adLoader = ScopedProvider.of(new AdLoaderFactory(appOpenAdLoader, AppComponent3.versionInfoOf(appComponent), sessionListener, AppComponent3.gmsVersionOf(appComponent), cookieManager, requestId, reportingState, AppComponent3.applicationContextOf(appComponent), AppComponent3.sdkEnvironmentOf(appComponent)));
    // Created while the constructor is still running, so the fields assigned after this statement
    // are still unset at that moment. Consumers reach the component through this provider rather
    // than through a direct reference.
    componentInstance = InstanceProvider.of(this);
    rtbAdapterLoader = new RtbAdapterLoaderFactory(cookieManager, componentInstance);
    // Resolves adapters through the scoped adapter registry and the parent's adapter manager. The
    // RTB renderer reads it.
    adapterResolver = new AdapterResolverFactory(adapterRegistry, AppComponent3.adapterManagerOf(appComponent));
    rtbRenderer = new RtbRendererFactory(requestEventDispatcher, AppComponent3.rtbConfigOf(appComponent), rtbAdapterLoader, adapterResolver);
    webViewSource = ScopedProvider.of(new WebViewSourceFactory(AppComponent3.contextOf(appComponent), AppComponent3.scheduledExecutorOf(appComponent), AppComponent3.webViewSettingsOf(appComponent), hostInfo));
    htmlLoader = new HtmlLoaderFactory(AppComponent3.htmlSourceOf(appComponent));
    // Takes the shared NetworkClientHolder.INSTANCE, the cookie manager, the scoped web view
    // source and appInfo from initialize. Its only reader is the first-party renderer.
    webViewRenderer = ScopedProvider.of(new WebViewRendererFactory(NetworkClientHolder.INSTANCE, cookieManager, AppComponent3.sdkEnvironmentOf(appComponent), webViewSource, AppComponent3.versionInfoOf(appComponent), AppComponent3.webViewFlagsOf(appComponent), appInfo, htmlLoader, AppComponent3.renderingSettingsOf(appComponent), AppComponent3.webViewCacheOf(appComponent)));
    firstPartyRenderer = new FirstPartyRendererFactory(componentInstance, cookieManager, AppComponent3.firstPartyConfigOf(appComponent), webViewRenderer, clock, AppComponent3.versionInfoOf(appComponent), ThreadPoolFactory.create(), AppComponent3.renderingSettingsOf(appComponent), requestTracker, AppComponent3.systemTimeOf(appComponent));
    requestOrigin = new RequestOriginFactory(appModule);
    contextRequestListener = new ContextRequestListenerFactory(contextModule);
    // The recursive renderer is built from the event logger, the request origin, the context
    // request listener, the app-open loader and session info. It does not read the cookie manager.
    recursiveRenderer = new RecursiveRendererFactory(AppComponent3.eventLoggerOf(appComponent), requestOrigin, contextRequestListener, appOpenAdLoader, sessionInfo);
    thirdPartyAdapterLoader = new ThirdPartyAdapterLoaderFactory(cookieManager, componentInstance, ExecutorFactory.create());
    thirdPartyRenderer = new ThirdPartyRendererFactory(requestEventDispatcher, AppComponent3.rtbConfigOf(appComponent), AppComponent3.thirdPartyConfigOf(appComponent), thirdPartyAdapterLoader);
    // Four renderers, each keyed by a name ending in AppOpenInterstitial. The scoped registry on
    // the next statements is built over this map.
    ProviderMapBuilder renderersBuilder = ProviderMap.builder(4);
    renderersBuilder.put("RtbRendererAppOpenInterstitial", rtbRenderer);
    renderersBuilder.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    renderersBuilder.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    renderersBuilder.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    renderers = renderersBuilder.build();
    this.rendererRegistry = ScopedProvider.of(new RendererRegistryFactory(renderers));
    // Selects among the registry's renderers with two executors, the app-open loader and the ad
    // loader. The app-open requester reads it.
    rendererSelector = new RendererSelectorFactory(ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent), this.rendererRegistry, appOpenAdLoader, adLoader);
    // Takes the renderer registry and the selector built from that registry, plus the event
    // dispatcher, metadata, both loaders, session info, host info and the request tracker.
    appOpenAdRequester = new AppOpenAdRequesterFactory(AppComponent3.contextOf(appComponent), requestEventDispatcher, appOpenAdLoader, adMetadata, adLoader, AppComponent3.appOpenTrackerOf(appComponent), this.rendererRegistry, ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent), sessionInfo, hostInfo, rendererSelector, requestTracker);
    moduleClickListener = new ModuleClickListenerFactory(listenerModule, listenerRegistry);
    this.adMonitorAppOpenListener = ScopedProvider.of(new AdMonitorAppOpenListenerFactory(adMonitor, ExecutorFactory.create()));
    // Counts 2 and 0 match the module click listener and the ad monitor app-open listener.
    // Features reads the scoped set built from it.
    ProviderSetBuilder appOpenListenersBuilder = ProviderSet.builder(2, 0);
    appOpenListenersBuilder.add(moduleClickListener);
    appOpenListenersBuilder.add(this.adMonitorAppOpenListener);
    this.appOpenListeners = appOpenListenersBuilder.build();
    this.appOpenListenerSet = ScopedProvider.of(new AppOpenListenerSetFactory(this.appOpenListeners));
    this.optionalConfiguration = InstanceProvider.ofNullable(null);
    networkStateReader = new NetworkStateReaderFactory(AppComponent3.contextOf(appComponent));
    connectionMonitor = new ConnectionMonitorFactory(AppComponent3.networkCallbackOf(appComponent));
    // Built from the context, a fresh executor, the shared activity and lifecycle trackers, the
    // parent's HTTP and SSL settings, the connection monitor and the background handler. The
    // network requester and the request pipeline both read it.
    this.httpClient = new HttpClientFactory(AppComponent3.contextOf(appComponent), ExecutorFactory.create(), ActivityTrackerHolder.INSTANCE, AppComponent3.httpSettingsOf(appComponent), connectionMonitor, AppComponent3.sslSettingsOf(appComponent), LifecycleTrackerHolder.INSTANCE, AppComponent3.backgroundHandlerOf(appComponent));
    this.networkRequester = new NetworkRequesterFactory(ExecutorFactory.create(), networkStateReader, this.httpClient);
    cookieHeaderProvider = new CookieHeaderProviderFactory(cookieManager, ExecutorFactory.create());
    // Sends requests through httpClient, with a cookie header provider built over the cookie
    // manager and a response parser.
    requestPipeline = new RequestPipelineFactory(ResponseParserFactory.create(), ExecutorFactory.create(), cookieHeaderProvider, this.httpClient);
    networkLoader = new NetworkLoaderFactory(AppComponent3.contextOf(appComponent), clock, requestPipeline, ExecutorFactory.create(), AppComponent3.scheduledExecutorOf(appComponent), gestureTracker, hostInfo);
    // Sized to its one put. The loader dispatcher looks loaders up in this map under the "Network"
    // key.
    ValueMapBuilder loadersBuilder = ValueMap.builder(1);
    loadersBuilder.put("Network", networkLoader);
    loaders = loadersBuilder.build();
    moduleImpressionListener = new ModuleImpressionListenerFactory(listenerModule, listenerRegistry);
    adMonitorImpressionListener = ScopedProvider.of(new AdMonitorImpressionListenerFactory(adMonitor, ExecutorFactory.create()));
    adCacheStore = ScopedProvider.of(new AdCacheStoreFactory(AppComponent3.contextOf(appComponent), clock, AppComponent3.versionInfoOf(appComponent), AppComponent3.adSettingsOf(appComponent), AppComponent3.connectivityManagerOf(appComponent), AppComponent3.backgroundHandlerOf(appComponent)));
    cacheImpressionListener = ScopedProvider.of(new CacheImpressionListenerFactory(cacheModule, adCacheStore));
    this.cacheEventListener = ScopedProvider.of(new CacheEventListenerFactory(cacheModule, AppComponent3.cacheEventsOf(appComponent)));
    requestStatsImpressionListener = ScopedProvider.of(new RequestStatsImpressionListenerFactory(requestStats, ExecutorFactory.create()));
    impressionListener = new ImpressionListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    contextImpressionListener = new ContextImpressionListenerFactory(contextModule);
    adListenerImpressionListener = new AdListenerImpressionListenerFactory(adListener, ExecutorFactory.create());
    deviceIdReader = new DeviceIdReaderFactory(AppComponent3.contextOf(appComponent), AppComponent3.advertisingIdClientOf(appComponent));
    deviceIdImpressionListener = ScopedProvider.of(new DeviceIdImpressionListenerFactory(deviceIdReader, ExecutorFactory.create()));
    measurementClient = ScopedProvider.of(new MeasurementClientFactory(AppComponent3.contextOf(appComponent), AppComponent3.systemTimeOf(appComponent)));
    measurementImpressionListener = ScopedProvider.of(new MeasurementImpressionListenerFactory(measurementClient));
    // Counts 8 and 2 match eight add calls: module, ad monitor, cache, cache event, request stats,
    // ad listener, device id and measurement. They also match two addAll calls, for
    // impressionListener and contextImpressionListener.
    ProviderSetBuilder impressionListenersBuilder = ProviderSet.builder(8, 2);
    impressionListenersBuilder.add(moduleImpressionListener);
    impressionListenersBuilder.add(adMonitorImpressionListener);
    impressionListenersBuilder.add(cacheImpressionListener);
    impressionListenersBuilder.add(this.cacheEventListener);
    impressionListenersBuilder.add(requestStatsImpressionListener);
    impressionListenersBuilder.addAll(impressionListener);
    impressionListenersBuilder.addAll(contextImpressionListener);
    impressionListenersBuilder.add(adListenerImpressionListener);
    impressionListenersBuilder.add(deviceIdImpressionListener);
    impressionListenersBuilder.add(measurementImpressionListener);
    impressionListeners = impressionListenersBuilder.build();
    impressionListenerSet = new ImpressionListenerSetFactory(impressionListeners);
    // Combines the loaders map, a fresh executor and the impression listener set. Features reads
    // it.
    loaderDispatcher = new LoaderDispatcherFactory(loaders, ExecutorFactory.create(), impressionListenerSet);
    features = ScopedProvider.of(new FeaturesFactory(networkHandler, clock, requestEventDispatcher, actionHandler, appOpenAdRequester, appOpenListenerSet, optionalConfiguration, networkRequester, adRequester, ExecutorFactory.create(), loaderDispatcher, sessionInfo));
    // Per-event listeners follow. For each event there is usually an event-module listener, a
    // context listener, a module listener over the registry and an ad monitor listener, and the
    // static accessors below return them.
    loadListener = new LoadListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    contextLoadListener = new ContextLoadListenerFactory(contextModule);
    moduleLoadListener = new ModuleLoadListenerFactory(listenerModule, listenerRegistry);
    openListener = new OpenListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    contextOpenListener = new ContextOpenListenerFactory(contextModule);
    adUnitId = new AdUnitIdFactory(appModule);
    moduleOpenListener = new ModuleOpenListenerFactory(listenerModule, listenerRegistry);
    adMonitorOpenListener = ScopedProvider.of(new AdMonitorOpenListenerFactory(adMonitor, ExecutorFactory.create()));
    closeListener = new CloseListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    contextCloseListener = new ContextCloseListenerFactory(contextModule);
    contextDismissListener = new ContextDismissListenerFactory(contextModule);
    moduleCloseListener = new ModuleCloseListenerFactory(listenerModule, listenerRegistry);
    adMonitorCloseListener = ScopedProvider.of(new AdMonitorCloseListenerFactory(adMonitor, ExecutorFactory.create()));
    rewardListener = new RewardListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    contextRewardListener = new ContextRewardListenerFactory(contextModule);
    contextRewardStartListener = new ContextRewardStartListenerFactory(contextModule);
    contextRewardCompleteListener = new ContextRewardCompleteListenerFactory(contextModule);
    contextRewardLeftListener = new ContextRewardLeftListenerFactory(contextModule);
    // Among the module-prefixed listeners, only this one is wrapped with ScopedProvider.of.
    moduleRewardListener = ScopedProvider.of(new ModuleRewardListenerFactory(listenerModule, listenerRegistry));
    this.adCacheRewardListener = ScopedProvider.of(new AdCacheRewardListenerFactory(adCache));
    adMonitorRewardListener = ScopedProvider.of(new AdMonitorRewardListenerFactory(adMonitor, ExecutorFactory.create()));
    requestStatsRewardListener = ScopedProvider.of(new RequestStatsRewardListenerFactory(requestStats, ExecutorFactory.create()));
    appEventListener = new AppEventListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    this.contextAppEventListener = new ContextAppEventListenerFactory(contextModule);
    this.contextAdMetadataListener = new ContextAdMetadataListenerFactory(contextModule);
    this.measurementListener = ScopedProvider.of(new MeasurementListenerFactory(measurementClient));
    this.adViewListener = ScopedProvider.of(new AdViewListenerFactory(adViewManager, ExecutorFactory.create()));
    videoListener = new VideoListenerFactory(eventListenerModule, eventListeners, ExecutorFactory.create());
    contextVideoListener = new ContextVideoListenerFactory(contextModule);
    // Counts 0 and 2 match the two addAll calls. The scoped video set is returned by
    // videoListenerSetProvider.
    ProviderSetBuilder videoListenersBuilder = ProviderSet.builder(0, 2);
    videoListenersBuilder.addAll(videoListener);
    videoListenersBuilder.addAll(contextVideoListener);
    videoListeners = videoListenersBuilder.build();
    videoListenerSet = ScopedProvider.of(new VideoListenerSetFactory(videoListeners));
    contextFailureListener = new ContextFailureListenerFactory(contextModule);
    contextPaidEventListener = new ContextPaidEventListenerFactory(contextModule);
    contextPositionListener = new ContextPositionListenerFactory(contextModule);
    contextVisibilityListener = new ContextVisibilityListenerFactory(contextModule);
    // Counts 0 and 1 match the single addAll of the context visibility listener.
    ProviderSetBuilder visibilityListenersBuilder = ProviderSet.builder(0, 1);
    visibilityListenersBuilder.addAll(contextVisibilityListener);
    visibilityListeners = visibilityListenersBuilder.build();
    visibilityListenerSet = ScopedProvider.of(new VisibilityListenerSetFactory(visibilityListeners));
    contextSwipeListener = new ContextSwipeListenerFactory(contextModule);
    contextGestureListener = new ContextGestureListenerFactory(contextModule);
  }

  /**
   * Returns the provider object rather than a value, so callers choose when to call get(). clock
   * is assigned in initialize and is therefore set by the time the constructor returns.
   */
  public static Provider clockProvider(AdServiceComponent component) {
    return component.clock;
  }

  /**
   * Returns the context paid event listener provider without resolving it.
   */
  public static Provider contextPaidEventListenerProvider(AdServiceComponent component) {
    return component.contextPaidEventListener;
  }

  /**
   * Returns the scoped ad loader provider itself, not a loader instance.
   */
  public static Provider adLoaderProvider(AdServiceComponent component) {
    return component.adLoader;
  }

  /**
   * Returns the same module instance that getDeviceInfo reads.
   */
  public static ContextModule contextModuleOf(AdServiceComponent component) {
    return component.contextModule;
  }

  /**
   * Calls get() on the adListener provider on every call and casts the result to AdListener. It
   * then pairs that listener with the executor from ExecutorFactory.provideExecutor(). A value of
   * any other type would fail the cast with ClassCastException.
   */
  public static ListenerExecutorPair adListenerPair(AdServiceComponent component) {
    return ListenerExecutorPairFactory.of((AdListener) component.adListener.get(), ExecutorFactory.provideExecutor());
  }

  public static Provider visibilityListenerSetProvider(AdServiceComponent component) {
    return component.visibilityListenerSet;
  }

  public static Provider videoListenerSetProvider(AdServiceComponent component) {
    return component.videoListenerSet;
  }

  public static Provider openListenerProvider(AdServiceComponent component) {
    return component.openListener;
  }

  public static Provider loadListenerProvider(AdServiceComponent component) {
    return component.loadListener;
  }

  public static Provider appEventListenerProvider(AdServiceComponent component) {
    return component.appEventListener;
  }

  public static Provider rewardListenerProvider(AdServiceComponent component) {
    return component.rewardListener;
  }

  public static Provider closeListenerProvider(AdServiceComponent component) {
    return component.closeListener;
  }

  /**
   * The module-prefixed accessors return listeners built over listenerModule and the scoped
   * listener registry.
   */
  public static Provider moduleCloseListenerProvider(AdServiceComponent component) {
    return component.moduleCloseListener;
  }

  public static Provider moduleLoadListenerProvider(AdServiceComponent component) {
    return component.moduleLoadListener;
  }

  public static Provider moduleOpenListenerProvider(AdServiceComponent component) {
    return component.moduleOpenListener;
  }

  public static Provider moduleRewardListenerProvider(AdServiceComponent component) {
    return component.moduleRewardListener;
  }

  public static Provider measurementListenerProvider(AdServiceComponent component) {
    return component.measurementListener;
  }

  /**
   * Returns the same scoped host info provider that getHostInfo resolves.
   */
  public static Provider hostInfoProvider(AdServiceComponent component) {
    return component.hostInfo;
  }

  public static Provider webViewSourceProvider(AdServiceComponent component) {
    return component.webViewSource;
  }

  public static Provider contextLoadListenerProvider(AdServiceComponent component) {
    return component.contextLoadListener;
  }

  public static Provider contextAdMetadataListenerProvider(AdServiceComponent component) {
    return component.contextAdMetadataListener;
  }

  public static Provider contextFailureListenerProvider(AdServiceComponent component) {
    return component.contextFailureListener;
  }

  public static Provider adCacheRewardListenerProvider(AdServiceComponent component) {
    return component.adCacheRewardListener;
  }

  public static Provider contextGestureListenerProvider(AdServiceComponent component) {
    return component.contextGestureListener;
  }

  /**
   * Returns the scoped provider built from appModule and the session id.
   */
  public static Provider sessionInfoProvider(AdServiceComponent component) {
    return component.sessionInfo;
  }

  /**
   * The ad monitor accessors return scoped listeners that pair the shared adMonitor with an
   * executor.
   */
  public static Provider adMonitorCloseListenerProvider(AdServiceComponent component) {
    return component.adMonitorCloseListener;
  }

  public static Provider adMonitorOpenListenerProvider(AdServiceComponent component) {
    return component.adMonitorOpenListener;
  }

  public static Provider adMonitorRewardListenerProvider(AdServiceComponent component) {
    return component.adMonitorRewardListener;
  }

  /**
   * Returns the provider shared by every cookie-reading factory in this component.
   */
  public static Provider cookieManagerProvider(AdServiceComponent component) {
    return component.cookieManager;
  }

  public static Provider requestStatsRewardListenerProvider(AdServiceComponent component) {
    return component.requestStatsRewardListener;
  }

  public static Provider contextRewardListenerProvider(AdServiceComponent component) {
    return component.contextRewardListener;
  }

  public static Provider contextPositionListenerProvider(AdServiceComponent component) {
    return component.contextPositionListener;
  }

  public static Provider contextCloseListenerProvider(AdServiceComponent component) {
    return component.contextCloseListener;
  }

  public static Provider contextOpenListenerProvider(AdServiceComponent component) {
    return component.contextOpenListener;
  }

  public static Provider contextAppEventListenerProvider(AdServiceComponent component) {
    return component.contextAppEventListener;
  }

  public static Provider contextDismissListenerProvider(AdServiceComponent component) {
    return component.contextDismissListener;
  }

  public static Provider contextRewardLeftListenerProvider(AdServiceComponent component) {
    return component.contextRewardLeftListener;
  }

  /**
   * Returns the scoped session id provider built in initialize from the clock.
   */
  public static Provider sessionIdProvider(AdServiceComponent component) {
    return component.sessionId;
  }

  public static Provider contextRewardStartListenerProvider(AdServiceComponent component) {
    return component.contextRewardStartListener;
  }

  public static Provider adViewListenerProvider(AdServiceComponent component) {
    return component.adViewListener;
  }

  public static Provider contextSwipeListenerProvider(AdServiceComponent component) {
    return component.contextSwipeListener;
  }

  public static Provider contextRewardCompleteListenerProvider(AdServiceComponent component) {
    return component.contextRewardCompleteListener;
  }

  /**
   * Returns a plain factory built from appModule.
   */
  public static Provider adUnitIdProvider(AdServiceComponent component) {
    return component.adUnitId;
  }

  /**
   * Builds the base providers and assigns each non-final field once. It reads appComponent, so it
   * must run after that field is set. Calling it again would reassign these fields, but factories
   * already built in the constructor received the earlier provider objects as arguments and would
   * keep those.
   */
  public final void initialize(
      ListenerModule listenerModule,
      StorageModule storageModule,
      CacheModule cacheModule,
      EventListenerModule eventListenerModule,
      ContextModule contextModule,
      AppModule appModule,
      AppOpenModule appOpenModule,
      ReportingModule reportingModule,
      RequestConfiguration requestConfig,
      ServerConfiguration serverConfig) {
    this.clock = new ClockFactory(appModule);
    this.hostInfo = ScopedProvider.of(new HostInfoFactory(AppComponent3.backgroundHandlerOf(appComponent)));
    // Must come after clock, which it takes as input.
    this.sessionId = ScopedProvider.of(new SessionIdFactory(clock));
    // Must come after sessionId and clock.
    this.requestTracker = ScopedProvider.of(new RequestTrackerFactory(AppComponent3.contextOf(appComponent), AppComponent3.requestLimiterOf(appComponent), AppComponent3.preferencesOf(appComponent), clock, sessionId, NonceFactory.create(), AppComponent3.requestTrackerSettingsOf(appComponent)));
    // Built from the event logger, context, version info, clock, executors, a nonce, host info,
    // the request tracker and the shared activity and lifecycle trackers. Features reads it.
    networkHandler = new NetworkHandlerFactory(AppComponent3.eventLoggerOf(appComponent), AppComponent3.contextOf(appComponent), AppComponent3.versionInfoOf(appComponent), clock, ExecutorFactory.create(), NonceFactory.create(), hostInfo, requestTracker, ActivityTrackerHolder.INSTANCE, LifecycleTrackerHolder.INSTANCE, AppComponent3.scheduledExecutorOf(appComponent));
    this.packageInfo = new PackageInfoFactory(AppComponent3.contextOf(appComponent));
    this.installInfo = ScopedProvider.of(InstallInfoFactory.create());
    // Reads packageInfo and installInfo, so those are assigned just above. The task monitor, ad
    // monitor and web view renderer read appInfo.
    this.appInfo = ScopedProvider.of(new AppInfoFactory(AppComponent3.contextOf(appComponent), packageInfo, AppComponent3.versionInfoOf(appComponent), DeviceStateFactory.create(), installInfo));
    signalsTracker = ScopedProvider.of(SignalsTrackerFactory.create());
    rendererTracker = ScopedProvider.of(RendererTrackerFactory.create());
    ProviderMapBuilder trackerBuilder = ProviderMap.builder(2);
    trackerBuilder.put(TaskType.SIGNALS, signalsTracker);
    trackerBuilder.put(TaskType.RENDERER, rendererTracker);
    // The assignment expression stores the built map in taskTrackers and also keeps it as a local
    // of type ProviderMap for the next statement. The cast is needed because the field is declared
    // as Provider.
    ProviderMap trackerMap = (ProviderMap) (taskTrackers = trackerBuilder.build());
    this.taskMonitor = new TaskMonitorFactory(appInfo, trackerMap);
    taskMonitorListener = ScopedProvider.of(new TaskMonitorListenerFactory(ExecutorFactory.create(), taskMonitor));
    // Counts 2 and 0 match the two add calls for the logging and timing callbacks.
    ProviderSetBuilder callbackBuilder = ProviderSet.builder(2, 0);
    callbackBuilder.add(LoggingCallbackFactory.create());
    callbackBuilder.add(TimingCallbackFactory.create());
    ProviderSet callbackSet = (ProviderSet) (trackerCallbacks = callbackBuilder.build());
    // The field is assigned and kept in a local in one expression. The request logger listener on
    // the next statement wraps that local.
    Provider loggerProvider = requestLogger = ScopedProvider.of(new RequestLoggerFactory(requestTracker, callbackSet, AppComponent3.applicationContextOf(appComponent)));
    requestLoggerListener = ScopedProvider.of(new RequestLoggerListenerFactory(loggerProvider, ExecutorFactory.create()));
    // Same pattern: the field and the local name the same provider, and adEventListener receives
    // the local.
    Provider listenersProvider = eventListeners = ScopedProvider.of(new EventListenersFactory(AppComponent3.eventListenerRegistryOf(appComponent), AppComponent3.eventLoggerOf(appComponent)));
    adEventListener = new AdEventListenerFactory(eventListenerModule, listenersProvider, ExecutorFactory.create());
    this.gestureTracker = ScopedProvider.of(GestureTrackerFactory.create());
    // The casts keep each factory typed as it is passed to the next link: display metrics into
    // screen info, screen info into viewport info, viewport info into layout info.
    DisplayMetricsFactory displayMetricsFactory = (DisplayMetricsFactory) (displayMetrics = new DisplayMetricsFactory(AppComponent3.contextOf(appComponent)));
    ScreenInfoFactory screenInfoFactory = (ScreenInfoFactory) (screenInfo = new ScreenInfoFactory(displayMetricsFactory, AppComponent3.windowManagerOf(appComponent)));
    ViewportInfoFactory viewportInfoFactory = (ViewportInfoFactory) (this.viewportInfo = new ViewportInfoFactory(screenInfoFactory, AppComponent3.adSettingsOf(appComponent)));
    LayoutInfoFactory layoutInfoFactory = (LayoutInfoFactory) (layoutInfo = new LayoutInfoFactory(gestureTracker, viewportInfoFactory));
    layoutListener = ScopedProvider.of(new LayoutListenerFactory(layoutInfoFactory, ExecutorFactory.create()));
    // Counts 2 and 2 match the addAll calls for taskMonitorListener and adEventListener and the
    // add calls for requestLoggerListener and layoutListener. requestListenerHub wraps this set in
    // the constructor.
    ProviderSetBuilder requestListenersBuilder = ProviderSet.builder(2, 2);
    requestListenersBuilder.addAll(taskMonitorListener);
    requestListenersBuilder.add(requestLoggerListener);
    requestListenersBuilder.addAll(adEventListener);
    requestListenersBuilder.add(layoutListener);
    requestListeners = requestListenersBuilder.build();
  }

  /**
   * Builds a new session component on every call. It passes the parent, self, the three modules
   * and a null last argument, so each session shares this component's providers.
   */
  @Override
  public final AdSessionComponentImpl createSession(AdRequestModule requestModule, AdEventModule eventModule, AdSessionModule sessionModule) {
    return new AdSessionComponentImpl(appComponent, self, requestModule, eventModule, sessionModule, null);
  }

  /**
   * Calls get() on the features provider and casts the result to Features.
   */
  @Override
  public final Features getFeatures() {
    return (Features) features.get();
  }

  /**
   * Calls get() on adMetadata, which combines contextModule with the click listener set.
   */
  @Override
  public final AdMetadata getAdMetadata() {
    return (AdMetadata) adMetadata.get();
  }

  /**
   * Reads device info straight from contextModule rather than through any provider field.
   */
  @Override
  public final DeviceInfo getDeviceInfo() {
    return contextModule.deviceInfo();
  }

  /**
   * Builds the clock through ClockFactory.provideClock on appModule instead of calling
   * clock.get(). Both start from the same module.
   */
  @Override
  public final Clock getClock() {
    return ClockFactory.provideClock(appModule);
  }

  /**
   * Calls get() on the scoped hostInfo provider and casts the result to HostInfo.
   */
  @Override
  public final HostInfo getHostInfo() {
    return (HostInfo) hostInfo.get();
  }
}
