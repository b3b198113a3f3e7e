/*
 * Assembles the application object graph. The constructor assigns every Provider field in
 * dependency order, handing each factory the module arguments and the earlier Provider fields it
 * needs; later code resolves objects by calling get(). Most entries are wrapped in
 * ScopedProvider.of, configProvider in SingleCheckProvider.of and appScope in InstanceProvider.of,
 * eventSink comes from a set builder, and the rest are bare factories. Outside code reaches the
 * graph in three ways: the overriding getters that call get() and cast, the static accessors that
 * return the Provider itself to subcomponent implementations, and the builder methods that create
 * subcomponent builders bound to self.
 */
package app.di2;

import app.services.ServiceCatalog;
import app.services.ServiceCatalogFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent3 extends BaseComponent {
  /**
   * Returned unchanged by moduleOf; the constructor also passes it to factories such as storage,
   * prefs, dbModule and keyStore.
   */
  public final AppModule module;
/**
 * Assigned by its field initializer, which runs before the constructor body, so it already refers
 * to this instance when the builder methods and requestComponent pass it to subcomponent
 * implementations.
 */
public final AppComponent3 self = this;
public final Provider executor;
public final Provider baseSource;
public final Provider scheduledExecutor;
public final Provider dispatcher;
public final Provider reporter;
/**
 * A bare factory rather than one wrapped in ScopedProvider. A large share of the factories below
 * take it, which is why it is assigned early, right after reporter.
 */
public final Provider storage;
public final Provider cacheStore;
public final Provider clockSource;
public final Provider sessionManager;
public final Provider prefs;
public final Provider accountStore;
public final Provider sessionHolder;
public final Provider fileStore;
public final Provider networkModule;
public final Provider configModule;
public final Provider configProvider;
public final Provider bundle;
public final Provider requestFactory;
public final Provider responseHandler;
public final Provider idleCheck;
public final Provider eventBus;
public final Provider eventSink;
public final Provider wrapper;
public final Provider scheduler;
public final Provider syncManager;
public final Provider pollSource;
public final Provider notifier;
public final Provider mediaLoader;
public final Provider sessionCookie;
public final Provider tokenStore;
public final Provider userSource;
public final Provider downloader;
public final Provider dataSource;
public final Provider uploader;
public final Provider logger;
public final Provider alarm;
public final Provider jobQueue;
public final Provider workManager;
public final Provider dispatchQueue;
public final Provider dispatchAdapter;
public final Provider dispatchSource;
public final Provider router;
public final Provider appScope;
public final Provider cacheSource;
public final Provider repo;
public final Provider provider;
public final Provider timer;
public final Provider idFactory;
public final Provider stateHolder;
public final Provider channel;
public final Provider pollerFactory;
public final Provider transport;
public final Provider sessionFactory;
public final Provider session;
public final Provider pubsub;
public final Provider cacheFactory;
public final Provider holder;
public final Provider serviceCatalog;
public final Provider journal;
public final Provider pushKeys;
public final Provider dbHelper;
public final Provider dbModule;
public final Provider dbConnector;
public final Provider authStore;
public final Provider routeCache;
public final Provider clockFactory;
public final Provider pendingQueue;
public final Provider pingState;
public final Provider trackerA;
public final Provider stopwatch;
public final Provider pingSource;
public final Provider stepper;
public final Provider retryPolicy;
public final Provider bucketStore;
public final Provider backoffTimer;
public final Provider startupGate;
public final Provider sampler;
public final Provider fanout;
public final Provider quotaGate;
public final Provider bitmapCache;
public final Provider frameSink;
public final Provider clockBridge;
public final Provider gatewayClient;
public final Provider gatewayPool;
public final Provider mediaIndex;
public final Provider playerLoop;
public final Provider labelSource;
public final Provider mapTiler;
public final Provider inboxRouter;
public final Provider outbox;
public final Provider keyStore;
public final Provider tokenSigner;
public final Provider ledger;
public final Provider sysTracer;
public final Provider launchGate;
public final Provider rootFactory;
public final Provider tagger;
public final Provider gesture;
public final Provider clockDriver;
public final Provider uuidSource;
public final Provider pathResolver;
public final Provider featureFlags;
public final Provider cookieJar;
public final Provider bridge;
public final Provider pinSource;
public final Provider cacheBuster;
public final Provider searchIndex;
public final Provider tracer;
public final Provider shareSheet;
public final Provider bluetooth;
public final Provider wifiProbe;
public final Provider mapStyle;
public final Provider proxy;
public final Provider random;
public final Provider tickSource;
public final Provider bundleStore;
public final Provider timers;
/**
 * The order of the assignments below is forced. Reading a blank final field by its simple name
 * before it is definitely assigned is a compile error, so each line can only use fields assigned
 * above it, and moving a line above one of its dependencies will not compile. Of the six module
 * arguments, only module is kept in a field.
 */
public AppComponent3(AppModule module, ResourcesModule resources, ExtrasModule extras,
      ConfigSourceModule configSource, TokenSourceModule tokenSource, OptionsModule options) {
    this.module = module;

      // executor has no dependencies, so it can come first; syncManager and sessionFactory take it
      // later, and executor() resolves it.
      this.executor = ScopedProvider.of(ExecutorFactory.create());
  this.baseSource = ScopedProvider.of(BaseSourceFactory.create());
  // Built from baseSource, which is why baseSource is assigned on the line before. syncManager,
  // dispatchQueue, holder, serviceCatalog, shareSheet and bundleStore take it later.
  this.scheduledExecutor = ScopedProvider.of(new ScheduledExecutorFactory(baseSource));
  this.dispatcher = ScopedProvider.of(DispatcherFactory.create());
  // reporter is the only factory built from tokenSource. authStore, dispatchQueue, dispatchSource,
  // shareSheet, gatewayPool and the twelve source-and-jobQueue consumers further down all take it.
  this.reporter = ScopedProvider.of(new ReporterFactory(tokenSource));
  this.storage = new StorageFactory(module);
  // cacheStore combines the configSource module with storage, so storage must be assigned first;
  // sessionManager and workManager depend on it.
  this.cacheStore = new CacheStoreFactory(configSource, storage);
  this.clockSource = ScopedProvider.of(ClockSourceFactory.create());
  // sessionManager feeds accountStore, syncManager, workManager and featureFlags.
  this.sessionManager = ScopedProvider.of(new SessionManagerFactory(cacheStore, clockSource));
  this.prefs = new PrefsFactory(module);
  this.accountStore = ScopedProvider.of(new AccountStoreFactory(module, sessionManager));
  // BackgroundDispatcherFactory.create() is called inline here and at many later lines instead of
  // being kept in a field, so each factory receives the result of its own call.
  this.sessionHolder = ScopedProvider.of(new SessionHolderFactory(BackgroundDispatcherFactory.create()));
  this.fileStore = new FileStoreFactory(module);
  this.networkModule = ScopedProvider.of(new NetworkModuleFactory(module));
  this.configModule = ScopedProvider.of(new ConfigModuleFactory(module));
  // configProvider is the single entry wrapped in SingleCheckProvider.of rather than
  // ScopedProvider.of; requestFactory, channel and pollerFactory read it.
  this.configProvider = SingleCheckProvider.of(new ConfigProviderFactory(configModule));
  // bundle is a Provider returned by a static create() in app.requests over storage and prefs, so
  // both must be assigned before this line.
  this.bundle = app.requests.BundleFactory.create(storage, prefs);
  // requestFactory feeds responseHandler, jobQueue, pubsub, holder, serviceCatalog and journal, so
  // it comes before all of them. It also takes a request option from a static create() call.
  this.requestFactory = ScopedProvider.of(new RequestFactoryFactory(BackgroundDispatcherFactory.create(), configProvider, bundle, app.requests.RequestOptionFactory.create(), storage));
  this.responseHandler = ScopedProvider.of(new ResponseHandlerFactory(networkModule, requestFactory));
  this.idleCheck = ScopedProvider.of(IdleCheckFactory.create());
  // eventBus is built from idleCheck on the line above. It is not passed to any factory directly
  // and enters the graph only as the member of eventSink.
  this.eventBus = ScopedProvider.of(new EventBusFactory(idleCheck, BackgroundDispatcherFactory.create()));
  // eventBus is the only provider added to this set builder. The built result becomes eventSink,
  // which wrapper takes as its sole input.
  SetProviderBuilder checkSink = SetProvider.builder(0, 1);
  checkSink.add(eventBus);
  this.eventSink = checkSink.build();
  this.wrapper = new WrapperFactory(eventSink);
  // Besides four providers, scheduler takes two INSTANCE constants. syncManager, alarm,
  // workManager, channel, bridge and searchIndex all use it.
  this.scheduler = ScopedProvider.of(new SchedulerFactory(storage, prefs, clockSource, SchedulerInputFactory.INSTANCE, SchedulerParamFactory.INSTANCE));
  // syncManager gathers nine providers plus a background dispatcher, including wrapper and
  // scheduler from the lines just above; userSource and workManager are built from it.
  this.syncManager = ScopedProvider.of(new SyncManagerFactory(executor, storage, fileStore, BackgroundDispatcherFactory.create(), sessionManager, scheduledExecutor, responseHandler, prefs, wrapper, scheduler));
  this.pollSource = ScopedProvider.of(new PollSourceFactory(configSource));
  this.notifier = ScopedProvider.of(new NotifierFactory(BackgroundDispatcherFactory.create()));
  this.mediaLoader = ScopedProvider.of(new MediaLoaderFactory(storage, prefs));
  // sessionCookie and tokenStore each take only storage, and both feed uploader.
  this.sessionCookie = ScopedProvider.of(new SessionCookieFactory(storage));
  this.tokenStore = ScopedProvider.of(new TokenStoreFactory(storage));
  // userSource combines syncManager and clockSource and is one of the inputs of uploader.
  this.userSource = ScopedProvider.of(new UserSourceFactory(syncManager, clockSource));
  this.downloader = ScopedProvider.of(new DownloaderFactory(storage, fileStore, mediaLoader, DownloadOptionFactory.create(), BackgroundDispatcherFactory.create()));
  this.dataSource = new DataSourceFactory(module, storage);
  // UploadOptionFactory.create() is called twice, so uploader receives the results of two separate
  // calls. downloader and dataSource must already be assigned before this line.
  this.uploader = ScopedProvider.of(new UploaderFactory(mediaLoader, sessionCookie, tokenStore, storage, prefs, userSource, downloader, UploadOptionFactory.create(), UploadOptionFactory.create(), dataSource));
  this.logger = new LoggerFactory(module);
  this.alarm = ScopedProvider.of(new AlarmFactory(storage, scheduler, prefs, BackgroundDispatcherFactory.create()));
  this.jobQueue = ScopedProvider.of(new JobQueueFactory(requestFactory, BackgroundDispatcherFactory.create()));
  // workManager depends on fourteen providers, ending with alarm and jobQueue, which is why it
  // follows them. No static accessor returns it; the workManager() getter resolves it.
  this.workManager = ScopedProvider.of(new WorkManagerFactory(storage, prefs, sessionManager, accountStore, sessionHolder, syncManager, pollSource, notifier, uploader, logger, scheduler, cacheStore, alarm, jobQueue));
  // dispatchQueue, dispatchAdapter and dispatchSource form a chain ending in router. The queue and
  // the adapter over jobQueue both feed dispatchSource, which router then wraps.
  this.dispatchQueue = ScopedProvider.of(new DispatchQueueFactory(storage, prefs, scheduledExecutor, reporter));
  this.dispatchAdapter = new DispatchAdapterFactory(jobQueue);
  this.dispatchSource = ScopedProvider.of(new DispatchSourceFactory(dispatchQueue, dispatchAdapter, storage, reporter));
  this.router = ScopedProvider.of(new RouterFactory(dispatchSource));
  // InstanceProvider.of(this) runs inside the constructor, so the component it holds has every
  // Provider field after this line still unassigned until the constructor returns. serviceCatalog
  // and cookieJar take appScope.
  this.appScope = InstanceProvider.of(this);
  this.cacheSource = ScopedProvider.of(new CacheSourceFactory(module));
  // repo wraps cacheSource and feeds transport, sessionFactory and serviceCatalog.
  this.repo = ScopedProvider.of(new RepoFactory(module, cacheSource));
  this.provider = new ResourceProviderFactory(resources);
  this.timer = ScopedProvider.of(new TimerFactory(storage, BackgroundDispatcherFactory.create()));
  this.idFactory = ScopedProvider.of(IdFactoryFactory.create());
  // timer feeds stateHolder, pollerFactory and sessionFactory, and stateHolder in turn feeds
  // channel.
  this.stateHolder = ScopedProvider.of(new StateHolderFactory(timer));
  this.channel = ScopedProvider.of(new ChannelFactory(storage, BackgroundDispatcherFactory.create(), idFactory, configProvider, stateHolder, scheduler));
  this.pollerFactory = ScopedProvider.of(new PollerFactoryFactory(storage, timer, configProvider, jobQueue));
  this.transport = ScopedProvider.of(new TransportFactory(repo));
  // sessionFactory takes eleven arguments, among them channel, pollerFactory and transport from
  // the lines above plus the SessionInputFactory constant; session wraps it on the next line.
  this.sessionFactory = ScopedProvider.of(new SessionFactoryFactory(storage, executor, repo, prefs, provider, SessionInputFactory.INSTANCE, timer, channel, jobQueue, pollerFactory, transport));
  this.session = ScopedProvider.of(new SessionFactory(sessionFactory, BackgroundDispatcherFactory.create()));
  this.pubsub = ScopedProvider.of(new app.services.PubsubFactory(storage, requestFactory, BackgroundDispatcherFactory.create()));
  // cacheFactory combines the CacheInputFactory constant, a created cache option, storage and
  // prefs; holder and serviceCatalog read it.
  this.cacheFactory = ScopedProvider.of(new app.services.CacheFactoryFactory(storage, CacheInputFactory.INSTANCE, CacheOptionFactory.create(), prefs));
  this.holder = new HolderFactory(scheduledExecutor, pubsub, cacheFactory, requestFactory);
  // serviceCatalog takes thirteen arguments reaching back to appScope, session, holder, pubsub and
  // cacheFactory, so it must follow all of them.
  this.serviceCatalog = ScopedProvider.of(new ServiceCatalogFactory(appScope, storage, repo, session, BackgroundDispatcherFactory.create(), scheduledExecutor, requestFactory, channel, prefs, holder, transport, pubsub, cacheFactory));
  this.journal = ScopedProvider.of(new app.services.JournalFactory(requestFactory));
  this.pushKeys = ScopedProvider.of(PushKeysFactory.create());
  this.dbHelper = ScopedProvider.of(new app.data.DbHelperFactory(storage));
  this.dbModule = ScopedProvider.of(new DbModuleFactory(module));
  // dbConnector and routeCache are bare factories over module and dbModule. dbModule is also what
  // dbHandle resolves and what mediaIndex reads.
  this.dbConnector = new DbConnectorFactory(module, dbModule);
// authStore takes only reporter; authStoreProvider exposes it.
this.authStore = ScopedProvider.of(new AuthStoreFactory(reporter));
this.routeCache = new RouteCacheFactory(module, dbModule);
this.clockFactory = ScopedProvider.of(new ClockFactoryFactory(storage));
// pendingQueue takes clockFactory, and pingSource then reads both of them; bundleStore also takes
// pendingQueue.
this.pendingQueue = ScopedProvider.of(new PendingQueueFactory(storage, clockFactory));
// Twelve consumers, from trackerA through tagger, share one shape: a bare factory for a source,
// then a ScopedProvider over that source, reporter, a background dispatcher and jobQueue.
// gatewayPool is close to this shape but takes only reporter and jobQueue.
this.pingState = new PingStateFactory(BackgroundDispatcherFactory.create(), storage);
this.trackerA = ScopedProvider.of(new TrackerFactory(pingState, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.stopwatch = ScopedProvider.of(StopwatchFactory.create());
this.pingSource = new PingSourceFactory(clockFactory, pendingQueue, storage);
this.stepper = ScopedProvider.of(new StepperFactory(pingSource, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.retryPolicy = ScopedProvider.of(RetryPolicyFactory.create());
this.bucketStore = new BucketStoreFactory(BackgroundDispatcherFactory.create(), storage);
this.backoffTimer = ScopedProvider.of(new BackoffTimerFactory(bucketStore, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.startupGate = new StartupGateFactory(BackgroundDispatcherFactory.create(), storage, prefs, dataSource);
this.sampler = ScopedProvider.of(new SamplerFactory(startupGate, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.fanout = new FanoutFactory(BackgroundDispatcherFactory.create(), storage);
this.quotaGate = ScopedProvider.of(new QuotaGateFactory(fanout, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.bitmapCache = new BitmapCacheFactory(BackgroundDispatcherFactory.create(), storage);
this.frameSink = ScopedProvider.of(new FrameSinkFactory(bitmapCache, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.clockBridge = new ClockBridgeFactory(BackgroundDispatcherFactory.create());
this.gatewayClient = ScopedProvider.of(new GatewayClientFactory(clockBridge, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.gatewayPool = ScopedProvider.of(new GatewayPoolFactory(reporter, jobQueue));
// mediaIndex reads dbModule rather than storage, unlike most other sources in this run.
this.mediaIndex = new MediaIndexFactory(BackgroundDispatcherFactory.create(), dbModule);
this.playerLoop = ScopedProvider.of(new PlayerLoopFactory(mediaIndex, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.labelSource = new LabelSourceFactory(storage);
this.mapTiler = ScopedProvider.of(new MapTilerFactory(labelSource, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.inboxRouter = new InboxRouterFactory(prefs, BackgroundDispatcherFactory.create());
this.outbox = ScopedProvider.of(new OutboxFactory(inboxRouter, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.keyStore = ScopedProvider.of(new KeyStoreFactory(module));
// tokenSigner needs keyStore from the line above, which itself wraps module.
this.tokenSigner = new TokenSignerFactory(storage, keyStore);
this.ledger = ScopedProvider.of(new LedgerFactory(tokenSigner, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.sysTracer = ScopedProvider.of(SysTracerFactory.create());
// launchGate wraps module and is read by bundleStore at the end of the constructor.
this.launchGate = ScopedProvider.of(new LaunchGateFactory(module));
this.rootFactory = new RootFactoryFactory(storage, BackgroundDispatcherFactory.create());
this.tagger = ScopedProvider.of(new TaggerFactory(rootFactory, reporter, BackgroundDispatcherFactory.create(), jobQueue));
this.gesture = new GestureFactory(storage);
this.clockDriver = ScopedProvider.of(ClockDriverFactory.create());
this.uuidSource = ScopedProvider.of(UuidSourceFactory.create());
// pathResolver, cacheBuster and tracer are, like provider, bare factories over the resources
// module.
this.pathResolver = new PathResolverFactory(resources);
this.featureFlags = ScopedProvider.of(new FeatureFlagsFactory(module, sessionManager));
// cookieJar is the second consumer of appScope, so it too receives a handle to this component.
this.cookieJar = new CookieJarFactory(module, appScope);
this.bridge = new BridgeFactory(storage, scheduler);
// pinSource wraps the PinSourceFactory.INSTANCE constant instead of a newly constructed factory.
this.pinSource = ScopedProvider.of(PinSourceFactory.INSTANCE);
this.cacheBuster = new CacheBusterFactory(resources);
// searchIndex is the only factory that takes the extras module.
this.searchIndex = ScopedProvider.of(new SearchIndexFactory(extras, storage, prefs, scheduler));
this.tracer = new TracerFactory(resources);
// This bare factory backs shareSheetProvider. The shareSheet() getter builds its result through
// ShareSheetFactory.create instead of reading this field.
this.shareSheet = new ShareSheetFactory(scheduledExecutor, reporter);
this.bluetooth = ScopedProvider.of(BluetoothFactory.create());
this.wifiProbe = ScopedProvider.of(WifiProbeFactory.create());
this.mapStyle = ScopedProvider.of(new MapStyleFactory(storage));
this.proxy = ScopedProvider.of(new ProxyFactory(jobQueue));
this.random = ScopedProvider.of(RandomFactory.create());
this.tickSource = ScopedProvider.of(new app.services.TickSourceFactory(storage));
// bundleStore needs launchGate, pendingQueue, tickSource and scheduledExecutor, so it follows
// tickSource on the line above.
this.bundleStore = ScopedProvider.of(new app.services.BundleStoreFactory(storage, launchGate, pendingQueue, tickSource, scheduledExecutor));
// timers is assigned last, and no other factory takes it; timersProvider exposes it.
this.timers = ScopedProvider.of(new TimersFactory(storage));
      }
  // Static accessors used by the subcomponent implementations.
  public static Provider launchGateProvider(AppComponent3 component) {
  // Accessors of this kind return the stored Provider itself, not the object, so a later get() on
  // it goes through the same wrapper that the component's own getters use.
  return component.launchGate;
  }
  public static Provider authStoreProvider(AppComponent3 component) {
  return component.authStore;
  }
  public static Provider bundleStoreProvider(AppComponent3 component) {
  return component.bundleStore;
  }
  public static Provider sessionManagerProvider(AppComponent3 component) {
  return component.sessionManager;
  }
  public static Provider clockDriverProvider(AppComponent3 component) {
  return component.clockDriver;
  }
  public static Provider mapStyleProvider(AppComponent3 component) {
  return component.mapStyle;
  }
  /**
   * One of two accessors that return something other than a Provider; moduleOf is the other. It
   * calls get() on dbModule at every call, casts the result to DbConnection and returns its
   * handle(), so a value of another type throws ClassCastException.
   */
  public static DbHandle dbHandle(AppComponent3 component) {
  return ((DbConnection) component.dbModule.get()).handle();
  }
  public static Provider idleCheckProvider(AppComponent3 component) {
  return component.idleCheck;
  }
  public static AppModule moduleOf(AppComponent3 component) {
  return component.module;
  }
  public static Provider bluetoothProvider(AppComponent3 component) {
  return component.bluetooth;
  }
  public static Provider routeCacheProvider(AppComponent3 component) {
  return component.routeCache;
  }
  public static Provider proxyProvider(AppComponent3 component) {
  return component.proxy;
  }
  public static Provider transportProvider(AppComponent3 component) {
  return component.transport;
  }
  public static Provider timerProvider(AppComponent3 component) {
  return component.timer;
  }
  public static Provider sysTracerProvider(AppComponent3 component) {
  return component.sysTracer;
  }
  public static Provider dispatcherProvider(AppComponent3 component) {
  return component.dispatcher;
  }
  public static Provider syncManagerProvider(AppComponent3 component) {
  return component.syncManager;
  }
  public static Provider pollerFactoryProvider(AppComponent3 component) {
  return component.pollerFactory;
  }
  public static Provider stopwatchProvider(AppComponent3 component) {
  return component.stopwatch;
  }
  public static Provider wifiProbeProvider(AppComponent3 component) {
  return component.wifiProbe;
  }
  public static Provider appScopeProvider(AppComponent3 component) {
  return component.appScope;
  }
  public static Provider randomProvider(AppComponent3 component) {
  return component.random;
  }
  public static Provider mapTilerProvider(AppComponent3 component) {
  return component.mapTiler;
  }
  public static Provider gestureProvider(AppComponent3 component) {
  return component.gesture;
  }
  /**
   * Returns the ResourceProviderFactory built from the resources module.
   */
  public static Provider providerProvider(AppComponent3 component) {
  return component.provider;
  }
  public static Provider frameSinkProvider(AppComponent3 component) {
  return component.frameSink;
  }
  public static Provider playerLoopProvider(AppComponent3 component) {
  return component.playerLoop;
  }
  public static Provider taggerProvider(AppComponent3 component) {
  return component.tagger;
  }
  public static Provider dbModuleProvider(AppComponent3 component) {
  return component.dbModule;
  }
  public static Provider trackerAProvider(AppComponent3 component) {
  return component.trackerA;
  }
  public static Provider clockFactoryProvider(AppComponent3 component) {
  return component.clockFactory;
  }
  public static Provider executorProvider(AppComponent3 component) {
  return component.executor;
  }
  public static Provider outboxProvider(AppComponent3 component) {
  return component.outbox;
  }
  public static Provider clockSourceProvider(AppComponent3 component) {
  return component.clockSource;
  }
  public static Provider backoffTimerProvider(AppComponent3 component) {
  return component.backoffTimer;
  }
  public static Provider notifierProvider(AppComponent3 component) {
  return component.notifier;
  }
  public static Provider pinSourceProvider(AppComponent3 component) {
  return component.pinSource;
  }
  public static Provider alarmProvider(AppComponent3 component) {
  return component.alarm;
  }
  public static Provider retryPolicyProvider(AppComponent3 component) {
  return component.retryPolicy;
  }
  public static Provider timersProvider(AppComponent3 component) {
  return component.timers;
  }
  public static Provider reporterProvider(AppComponent3 component) {
  return component.reporter;
  }
  public static Provider pushKeysProvider(AppComponent3 component) {
  return component.pushKeys;
  }
  public static Provider storageProvider(AppComponent3 component) {
  return component.storage;
  }
  public static Provider jobQueueProvider(AppComponent3 component) {
  return component.jobQueue;
  }
  public static Provider schedulerProvider(AppComponent3 component) {
  return component.scheduler;
  }
  public static Provider requestFactoryProvider(AppComponent3 component) {
  return component.requestFactory;
  }
  public static Provider pathResolverProvider(AppComponent3 component) {
  return component.pathResolver;
  }
  public static Provider cacheSourceProvider(AppComponent3 component) {
  return component.cacheSource;
  }
  public static Provider sessionProvider(AppComponent3 component) {
  return component.session;
  }
  public static Provider repoProvider(AppComponent3 component) {
  return component.repo;
  }
  public static Provider journalProvider(AppComponent3 component) {
  return component.journal;
  }
  public static Provider dataSourceProvider(AppComponent3 component) {
  return component.dataSource;
  }
  public static Provider sessionHolderProvider(AppComponent3 component) {
  return component.sessionHolder;
  }
  public static Provider keyStoreProvider(AppComponent3 component) {
  return component.keyStore;
  }
  public static Provider serviceCatalogProvider(AppComponent3 component) {
  return component.serviceCatalog;
  }
  public static Provider ledgerProvider(AppComponent3 component) {
  return component.ledger;
  }
  public static Provider pingSourceProvider(AppComponent3 component) {
  return component.pingSource;
  }
  public static Provider uploaderProvider(AppComponent3 component) {
  return component.uploader;
  }
  public static Provider bucketStoreProvider(AppComponent3 component) {
  return component.bucketStore;
  }
  public static Provider bridgeProvider(AppComponent3 component) {
  return component.bridge;
  }
  public static Provider startupGateProvider(AppComponent3 component) {
  return component.startupGate;
  }
  public static Provider uuidSourceProvider(AppComponent3 component) {
  return component.uuidSource;
  }
  public static Provider clockBridgeProvider(AppComponent3 component) {
  return component.clockBridge;
  }
  public static Provider featureFlagsProvider(AppComponent3 component) {
  return component.featureFlags;
  }
  public static Provider mediaIndexProvider(AppComponent3 component) {
  return component.mediaIndex;
  }
  public static Provider accountStoreProvider(AppComponent3 component) {
  return component.accountStore;
  }
  public static Provider labelSourceProvider(AppComponent3 component) {
  return component.labelSource;
  }
  public static Provider gatewayClientProvider(AppComponent3 component) {
  return component.gatewayClient;
  }
  public static Provider inboxRouterProvider(AppComponent3 component) {
  return component.inboxRouter;
  }
  public static Provider gatewayPoolProvider(AppComponent3 component) {
  return component.gatewayPool;
  }
  public static Provider tokenSignerProvider(AppComponent3 component) {
  return component.tokenSigner;
  }
  public static Provider pendingQueueProvider(AppComponent3 component) {
  return component.pendingQueue;
  }
  public static Provider dbConnectorProvider(AppComponent3 component) {
  return component.dbConnector;
  }
  public static Provider stepperProvider(AppComponent3 component) {
  return component.stepper;
  }
  public static Provider fanoutProvider(AppComponent3 component) {
  return component.fanout;
  }
  public static Provider cacheBusterProvider(AppComponent3 component) {
  return component.cacheBuster;
  }
  public static Provider stateHolderProvider(AppComponent3 component) {
  return component.stateHolder;
  }
  public static Provider shareSheetProvider(AppComponent3 component) {
  return component.shareSheet;
  }
  public static Provider channelProvider(AppComponent3 component) {
  return component.channel;
  }
  public static Provider tracerProvider(AppComponent3 component) {
  return component.tracer;
  }
  public static Provider scheduledExecutorProvider(AppComponent3 component) {
  return component.scheduledExecutor;
  }
  public static Provider pollSourceProvider(AppComponent3 component) {
  return component.pollSource;
  }
  public static Provider searchIndexProvider(AppComponent3 component) {
  return component.searchIndex;
  }
  public static Provider samplerProvider(AppComponent3 component) {
  return component.sampler;
  }
  public static Provider cookieJarProvider(AppComponent3 component) {
  return component.cookieJar;
  }
  public static Provider networkModuleProvider(AppComponent3 component) {
  return component.networkModule;
  }
  public static Provider quotaGateProvider(AppComponent3 component) {
  return component.quotaGate;
  }
  public static Provider prefsProvider(AppComponent3 component) {
  return component.prefs;
  }
  @Override
  public final EventComponentBuilder eventComponentBuilder() {
  // Each builder method creates a new builder on every call, bound to self with null as its second
  // argument; none of them is cached.
  return  new EventComponentBuilderImpl(self, null);

  }
  @Override
  public final app.services.ServiceComponentBuilder serviceComponentBuilder() {
  return  new ServiceComponentBuilderImpl(self, null);

  }
  @Override
  public final PollerFactory pollerFactory() {
  // The object getters resolve their field with get() and cast the result. If a provider yields
  // another type, the cast throws ClassCastException here rather than during construction.
  return  (PollerFactory) pollerFactory.get();

  }
  @Override
  public final JobQueue jobQueue() {
  return  (JobQueue) jobQueue.get();

  }
  @Override
  public final TaskDispatcher dispatcher() {
  return  (TaskDispatcher) dispatcher.get();

  }
  @Override
  public final WorkComponentBuilder workComponentBuilder() {
  return  new WorkComponentBuilderImpl(self, null);

  }
  @Override
  public final Downloader downloader() {
  // No static accessor returns downloader; this getter resolves it through its provider.
  return  (Downloader) downloader.get();

  }
  @Override
  public final ServiceCatalog serviceCatalog() {
  return  (ServiceCatalog) serviceCatalog.get();

  }
  @Override
  public final Executor executor() {
  // Resolves the same executor provider that syncManager and sessionFactory were built with.
  return  (Executor) executor.get();

  }
  @Override
  public final app.services.Journal journal() {
  return  (app.services.Journal) journal.get();

  }
  @Override
  public final Session session() {
  return  (Session) session.get();

  }
  @Override
  public final WorkManager workManager() {
  return  (WorkManager) workManager.get();

  }
  @Override
  public final ListComponentBuilder listComponentBuilder() {
  return  new ListComponentBuilderImpl(self, null);

  }
  @Override
  public final PageComponentBuilder pageComponentBuilder() {
  return  new PageComponentBuilderImpl(self, null);

  }
  @Override
  public final SyncComponentBuilder syncComponentBuilder() {
  return  new SyncComponentBuilderImpl(self, null);

  }
  @Override
  public final ScheduledExecutorService scheduledExecutor() {
  return  (ScheduledExecutorService) scheduledExecutor.get();

  }
  @Override
  public final ShareSheet shareSheet() {
  // Creates a ShareSheet on every call via ShareSheetFactory.create, using the current
  // scheduledExecutor and reporter objects rather than the shareSheet field.
  return  ShareSheetFactory.create((ScheduledExecutorService) scheduledExecutor.get(), (app.reporting.Reporter) reporter.get());

  }
  @Override
  public final FormComponentBuilder formComponentBuilder() {
  return  new FormComponentBuilderImpl(self, null);

  }
  @Override
  public final Uploader uploader() {
  return  (Uploader) uploader.get();

  }
  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
  return  new ViewComponentBuilderImpl(self, null);

  }
  @Override
  public final Scheduler scheduler() {
  return  (Scheduler) scheduler.get();

  }
  @Override
  public final MediaComponentBuilder mediaComponentBuilder() {
  return  new MediaComponentBuilderImpl(self, null);

  }
  @Override
  public final PushKeys pushKeys() {
  return  (PushKeys) pushKeys.get();

  }
  @Override
  public final app.data.DbHelper dbHelper() {
  // dbHelper, built from storage, has no static accessor; this getter is how the component
  // interface exposes it.
  return  (app.data.DbHelper) dbHelper.get();

  }
  @Override
  public final LoaderComponentBuilder loaderComponentBuilder() {
  return  new LoaderComponentBuilderImpl(self, null);

  }
  @Override
  public final TaskComponentBuilder taskComponentBuilder() {
  return  new TaskComponentBuilderImpl(self, null);

  }
  @Override
  public final DefaultSettings defaultSettings() {
  // No provider field backs defaultSettings: every call returns whatever
  // DefaultSettingsFactory.create() produces.
  return DefaultSettingsFactory.create();

  }
  @Override
  public final Router router() {
  // router resolves to the end of the dispatchQueue, dispatchAdapter and dispatchSource chain
  // built in the constructor.
  return (Router) router.get();

  }
  @Override
  public final RequestComponent requestComponent(Request request) {
  // Unlike the builder methods, this takes the request up front. On each call it passes the
  // request, self and a null third argument to a new RequestComponentImpl.
  return  new RequestComponentImpl(self, request, null);

  }
}
