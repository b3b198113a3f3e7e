/*
 * Wires the object graph of an ad component: each field holds a provider, and initCore and the
 * constructor build them so that each factory is handed the providers it depends on. initCore runs
 * first and fills the non-final fields: context, loader, timer, request, pipeline, clock, registry
 * and signal providers. The constructor then passes those fields into later factories, so
 * statement order follows dependency order. Set and map builders gather providers into aggregates
 * such as allProviders, the string-keyed bridge and renderer maps and the type map. The overridden
 * methods take their results from engineProvider, adRegistry and rendererProvider, createRequest
 * builds a request-level AppComponent around this component, and static getters expose single
 * providers.
 */
package app.di2;

public final class AdComponent extends AdComponentBase {
    /**
     * adSignals through typeRouter are not final because initCore, not the constructor body,
     * assigns them, and Java allows a final instance field to be assigned only in a constructor or
     * initializer. They stay null until initCore has run.
     */
    public Provider adSignals;
    public Provider signalFactories;
    public Provider storageSource;
    public Provider sessionStore;
    public Provider bridgeProvider;
    public Provider adTools;
    public Provider adContext;
    public Provider options;
    public Provider loader;
    public Provider pool;
    public Provider timer;
    public Provider sourceFactory;
    public Provider requestBuilder;
    public Provider sink;
    public Provider pipeline;
    public Provider pipelineHolder;
    public Provider clock;
    public Provider clockHolder;
    public Provider proxyFactory;
    public Provider registry;
    public Provider registryHolder;
    public Provider signalsProvider;
    public Provider rendererTypeProvider;
    public Provider typeMap;
    public Provider typeRouter;
    /**
     * Set by its field initializer before the constructor body runs, so createRequest can always
     * pass this component to the AppComponent it builds.
     */
    public final AdComponent self = this;
    /**
     * The application-level component whose static getters supply most outside dependencies;
     * initCore reads it through this field, so it must be assigned before initCore is called.
     */
    public final AppComponent3 module;
    /**
     * Many factories near the end of the constructor take this ContextModule directly, and
     * getContext returns it.
     */
    public final ContextModule context;
    /**
     * Every final field from here down is assigned exactly once in the constructor body, after
     * initCore, as Java's definite-assignment rule for final fields requires.
     */
    public final Provider sessionProvider;
    public final Provider sessionLookup;
    public final Provider lifecycleStore;
    public final Provider networkFactory;
    public final Provider pageSource;
    public final Provider pageLoader;
    public final Provider pageFetcher;
    public final Provider pageQueue;
    public final Provider pageProvider;
    public final Provider bindingSet;
    public final Provider bindingSource;
    public final Provider bindingProvider;
    public final Provider tokenFactory;
    public final Provider tokenProvider;
    public final Provider cacheProvider;
    public final Provider cacheSource;
    public final Provider cacheFactory;
    public final Provider cacheWriter;
    public final Provider readerProvider;
    public final Provider readerSource;
    public final Provider writerProvider;
    public final Provider writerSource;
    public final Provider flagProvider;
    public final Provider flagSource;
    public final Provider logProvider;
    public final Provider logSource;
    public final Provider logSink;
    public final Provider sinkSource;
    public final Provider sinkProvider2;
    public final Provider eventSource;
    public final Provider eventProvider;
    public final Provider eventHolder;
    public final Provider eventLoader;
    public final Provider pollTimer;
    public final Provider pollProvider;
    public final Provider metricProvider;
    public final Provider metricSource;
    public final Provider metricSink;
    public final Provider hostConfig;
    public final Provider hostProvider;
    public final Provider hostSource;
    public final Provider hostSet;
    public final Provider hostBridge;
    public final Provider hostFactory;
    public final Provider hostProvider2;
    public final Provider tagProvider;
    public final Provider tagSource;
    public final Provider tagFactory;
    public final Provider tagSink;
    public final Provider authFactory;
    public final Provider authProvider;
    public final Provider authSet;
    public final Provider keyProvider;
    public final Provider keySource;
    public final Provider keyHolder;
    public final Provider tickProvider;
    public final Provider tickSource;
    public final Provider tickSet;
    public final Provider tickBridge;
    public final Provider tickFactory;
    public final Provider lockProvider;
    public final Provider lockSource;
    public final Provider lockFactory;
    public final Provider mediaProvider;
    public final Provider mediaSource;
    public final Provider cacheKeys;
    public final Provider cacheSet;
    public final Provider helperFactory;
    public final Provider helperProvider;
    public final Provider helperSource;
    public final Provider helperSet;
    public final Provider dispatchProvider;
    public final Provider dispatchSource;
    public final Provider dispatchFactory;
    public final Provider dispatchSet;
    public final Provider dispatchHolder;
    public final Provider dispatchLoader;
    public final Provider signalSource;
    public final Provider signalBridge;
    /**
     * The largest aggregate in the component: 38 single providers and two collection providers,
     * gathered in the constructor and consumed only by rendererSource.
     */
    public final Provider allProviders;
    public final Provider rendererProvider;
    public final Provider rendererSource;
    public final Provider bannerProvider;
    public final Provider bannerSource;
    public final Provider bannerSet;
    public final Provider bannerHolder;
    public final Provider adLoader;
    public final Provider adHolder;
    public final Provider adFactory;
    public final Provider adSource;
    public final Provider adSet;
    public final Provider adRegistry;
    public final Provider adPolicy;
    public final Provider appMeasurement;
    public final Provider inspectorData;
    public final Provider nativeMap;
    public final Provider cookieSetter;
    public final Provider renderProvider;
    public final Provider optOutSetting;
    public final Provider vertOptOut;
    public final Provider consentProvider;
    public final Provider gestureProvider;
    public final Provider testModeProvider;
    public final Provider privacyApi;
    public final Provider topicsApi;
    public final Provider bridgeMap;
    public final Provider bridgeSet;
    public final Provider sessionBinding;
    public final Provider sessionFlow;
    public final Provider flowProvider;
    public final Provider flowStore;
    public final Provider flowSource;
    public final Provider flowSet;
    /**
     * Wraps this component itself so selfSource, viewHolder, controllerProvider, customTabs and
     * controllerSet can reach it.
     */
    public final Provider selfProvider;
    public final Provider selfSource;
    public final Provider viewProvider;
    public final Provider viewSource;
    public final Provider viewHolder;
    public final Provider viewSet;
    public final Provider viewBridge;
    public final Provider viewTracker;
    public final Provider viewController;
    public final Provider controllerProvider;
    public final Provider controllerSource;
    public final Provider controllerSet;
    public final Provider customRenderer;
    public final Provider customTabs;
    public final Provider recursiveSource;
    public final Provider recursiveProvider;
    public final Provider recursiveSet;
    public final Provider recursiveRenderer;
    public final Provider rendererMap;
    public final Provider rendererMapProvider;
    public final Provider rendererLoader;
    public final Provider adLayout;
    public final Provider layoutSource;
    public final Provider layoutProvider;
    public final Provider layoutSet;
    public final Provider layoutHolder;
    /**
     * Always holds a null instance, built with InstanceProvider.ofNullable(null), and fills one
     * argument slot of EngineProviderFactory.
     */
    public final Provider nullHolder;
    public final Provider pingProvider;
    public final Provider pingSource;
    public final Provider pingSet;
    public final Provider pingHolder;
    public final Provider pingFactory;
    public final Provider pingBridge;
    public final Provider networkProvider;
    public final Provider networkMap;
    public final Provider networkSource;
    public final Provider networkSet;
    public final Provider networkFactory2;
    public final Provider linkProvider;
    public final Provider linkSource;
    public final Provider linkSet;
    public final Provider linkHolder;
    public final Provider linkFactory;
    public final Provider linkBridge;
    public final Provider trackProvider;
    public final Provider trackSource;
    public final Provider trackSet;
    public final Provider trackHolder;
    public final Provider trackBridge;
    public final Provider trackFactory;
    public final Provider trackProvider2;
    public final Provider engineProvider;
    public final Provider engineSource;
    public final Provider engineFactory;
    public final Provider engineSet;
    public final Provider engineHolder;
    public final Provider engineBridge;
    public final Provider engineRoot;
    public final Provider engineRootProvider;
    public final Provider engineLoader;
    public final Provider engineCache;
    public final Provider renderCache;
    public final Provider renderSource;
    public final Provider renderFactory;
    public final Provider renderSet;
    public final Provider renderHolder;
    public final Provider renderProvider2;
    public final Provider renderBridge;
    public final Provider renderLoader;
    public final Provider renderFactory2;
    public final Provider adFactory3;
    public final Provider adHolder2;
    public final Provider scriptProvider;
    public final Provider scriptSource;
    public final Provider scriptSet;
    public final Provider scriptHolder;
    public final Provider scriptBridge;
    public final Provider scriptFactory;
    public final Provider scriptLoader;
    public final Provider imageProvider;
    public final Provider imageSource;
    public final Provider imageSet;
    public final Provider imageHolder;
    public final Provider imageGroup;
    public final Provider imageProvider2;
    public final Provider imageFactory;
    public final Provider imageLoader;
    public final Provider imageBridge;
    public final Provider imageSet2;
    public final Provider videoGroup;
    public final Provider videoProvider;
    public final Provider videoFactory;
    public final Provider videoLoader;

    public AdComponent(
            AppComponent3 appComponent,
            FrameModule frameModule,
            SessionModule sessionModule,
            LinkModule linkModule,
            ClockModule clockModule,
            ContextModule contextModule,
            CoreModule coreModule,
            FlowModule flowModule,
            ControllerModule controllerModule,
            AuxiliaryModule auxiliaryModule,
            OptionsModule optionsModule,
            HostModule hostModule,
            ScopeModule scopeModule) {
        // Assigned before initCore because initCore copies this.module into its local
        // appComponent; if initCore ran earlier, every AppComponent3 getter there would receive
        // null.
        this.module = appComponent;
        this.context = contextModule;
        // initCore must run before every statement below, which reads requestBuilder,
        // signalFactories, clock, timer, sink, sourceFactory, options, loader, pipeline, registry
        // and the other fields it sets. Java passes a field's current value, so a factory built
        // before initCore would keep null.
        this.initCore(frameModule, sessionModule, linkModule, clockModule, contextModule, coreModule, flowModule, controllerModule, null, optionsModule, hostModule);
        // requestBuilder, signalFactories, reporter
        Provider sessionProvider = SingletonProvider.of(
                new SessionProviderFactory(
                        requestBuilder,
                        signalFactories,
                        AppComponent3.getReporter(appComponent)));
        // The local sessionProvider is both stored here and passed to SessionLookupFactory, so the
        // field and sessionLookup use the same wrapped object.
        this.sessionProvider = sessionProvider;
        // Pairs the session provider with an executor from SharedExecutorFactory.create();
        // sessionLookup is one of the two single members of bindingSet.
        this.sessionLookup = SingletonProvider.of(
                new SessionLookupFactory(
                        sessionProvider,
                        SharedExecutorFactory.create()));
        // Reads the clock field set by initCore, together with clockModule; unlike its neighbours
        // it is not wrapped in SingletonProvider, and it enters bindingSet as a collection
        // provider.
        this.lifecycleStore = new LifecycleStoreFactory(clockModule, clock, SharedExecutorFactory.create());
        // networkFactory has three consumers: pageQueue here, adHolder and networkProvider later.
        this.networkFactory = SingletonProvider.of(NetworkRegistryFactory.create());
        // pageSource reads storage, pageLoader adds the dispatcher, pageFetcher adds the route
        // cache, pageQueue joins networkFactory, and pageProvider wraps the queue with an
        // executor. pageLoader is reused later by adHolder.
        this.pageSource = new PageSourceFactory(AppComponent3.getStorage(appComponent));
        this.pageLoader = new PageLoaderFactory(pageSource, AppComponent3.getDispatcher(appComponent));
        this.pageFetcher = new PageFetcherFactory(pageLoader, AppComponent3.getRouteCache(appComponent));
        this.pageQueue = new PageQueueFactory(networkFactory, pageFetcher);
        this.pageProvider = SingletonProvider.of(
                new PageProviderFactory(
                        pageQueue,
                        SharedExecutorFactory.create()));
        // The two arguments equal the number of addProvider and addCollectionProvider calls that
        // follow, here two of each. Every SetProvider.builder call in this class keeps that match,
        // so adding or dropping a member means changing the matching count.
        SetProviderBuilder p_bindingSet = SetProvider.builder(2, 2);
        // adSignals, from initCore, and lifecycleStore are added with addCollectionProvider, while
        // sessionLookup and pageProvider are added as single providers.
        p_bindingSet.addCollectionProvider(this.adSignals);
        p_bindingSet.addProvider(this.sessionLookup);
        p_bindingSet.addCollectionProvider(this.lifecycleStore);
        p_bindingSet.addProvider(this.pageProvider);
        this.bindingSet = p_bindingSet.build();
        // bindingSource reads the whole bindingSet.
        this.bindingSource = new BindingSourceFactory(this.bindingSet);
        // bindingProvider adds a shared executor and the scheduled executor to bindingSource. It
        // is later passed to tokenProvider, adLoader, viewSource, viewSet, customRenderer,
        // adLayout and engineProvider, so changes to bindingSet reach all of them.
        this.bindingProvider = SingletonProvider.of(
                new BindingProviderFactory(
                        SharedExecutorFactory.create(),
                        AppComponent3.getScheduledExecutor(appComponent),
                        bindingSource));
        // Built from coreModule and storage. tokenFactory also reaches cookieSetter, dispatchSet,
        // flowSet, selfSource, viewHolder, viewController, controllerProvider, customTabs and
        // pingFactory, and getTokenFactory exposes it.
        this.tokenFactory = SingletonProvider.of(
                new TokenGeneratorFactory(
                        coreModule,
                        AppComponent3.getStorage(appComponent)));
        this.tokenProvider = SingletonProvider.of(
                new TokenProviderFactory(
                        bindingProvider,
                        tokenFactory));
        // From here to signalBridge most groups build a worker factory and a companion that adds
        // AppComponent3's scheduled executor. Here cacheProvider feeds cacheSource and
        // cacheFactory feeds cacheWriter; only cacheSource and cacheWriter go into allProviders.
        // cacheProvider also reads the timer field from initCore.
        this.cacheProvider = new CacheProviderFactory(
                AppComponent3.getEventTracker(appComponent),
                timer,
                AppComponent3.getStorage(appComponent),
                AppComponent3.getDbModule(appComponent));
        this.cacheSource = new CacheSourceFactory(
                cacheProvider,
                AppComponent3.getScheduledExecutor(appComponent));
        this.cacheFactory = new CacheBuilderFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getStorage(appComponent));
        this.cacheWriter = new CacheWriterFactory(
                cacheFactory,
                AppComponent3.getScheduledExecutor(appComponent));
        // readerProvider joins an executor with the session manager, sync manager and stopwatch;
        // only readerSource, which adds the scheduled executor, is added to allProviders.
        // writerProvider and writerSource follow the same pairing.
        this.readerProvider = new ReaderProviderFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getSessionManager(appComponent),
                AppComponent3.getSyncManager(appComponent),
                AppComponent3.getStopwatch(appComponent));
        this.readerSource = new ReaderSourceFactory(
                readerProvider,
                AppComponent3.getScheduledExecutor(appComponent));
        this.writerProvider = new WriterProviderFactory(
                AppComponent3.getStorage(appComponent),
                SharedExecutorFactory.create());
        this.writerSource = new WriterSourceFactory(
                writerProvider,
                AppComponent3.getScheduledExecutor(appComponent));
        // flagProvider and flagSource do not take each other, and both enter allProviders. Each of
        // flagProvider, flagSource, logProvider, logSink, sinkProvider2 and metricProvider
        // receives the same getRetryPolicy result.
        this.flagProvider = new FlagProviderFactory(
                AppComponent3.getPingSource(appComponent),
                AppComponent3.getStepper(appComponent),
                AppComponent3.getRetryPolicy(appComponent));
        this.flagSource = new FlagSourceFactory(
                AppComponent3.getTracer(appComponent),
                AppComponent3.getBackoffTimer(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        // logProvider, logSource and logSink are built separately, none taking another; all three
        // enter allProviders, as do sinkSource and sinkProvider2 below.
        this.logProvider = new LogProviderFactory(
                AppComponent3.getRateLimiter(appComponent),
                AppComponent3.getSampler(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        this.logSource = new LogSourceFactory(
                AppComponent3.getEventTracker(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        this.logSink = new LogSinkFactory(
                AppComponent3.getFanout(appComponent),
                AppComponent3.getQuotaGate(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        this.sinkSource = new SinkSourceFactory(
                AppComponent3.getFrameSink(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        this.sinkProvider2 = new SinkProviderFactory(
                AppComponent3.getClockBridge(appComponent),
                AppComponent3.getGatewayClient(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        // eventSource feeds eventProvider, and eventHolder feeds eventLoader; only eventProvider
        // and eventLoader are added to allProviders.
        this.eventSource = new EventSourceFactory(
                AppComponent3.getPollSource(appComponent),
                SharedExecutorFactory.create(),
                AppComponent3.getStorage(appComponent));
        this.eventProvider = new EventProviderFactory(
                eventSource,
                AppComponent3.getScheduledExecutor(appComponent));
        this.eventHolder = new EventHolderFactory(SharedExecutorFactory.create());
        this.eventLoader = new EventLoaderFactory(
                eventHolder,
                AppComponent3.getScheduledExecutor(appComponent));
        // The gateway pool read by pollTimer is also used by renderProvider and customTabs;
        // pollProvider adds the scheduled executor and is the one added to allProviders.
        this.pollTimer = new PollTimerFactory(AppComponent3.getGatewayPool(appComponent));
        this.pollProvider = new PollProviderFactory(
                pollTimer,
                AppComponent3.getScheduledExecutor(appComponent));
        // metricProvider stands alone, while metricSource feeds metricSink. metricProvider and
        // metricSink enter allProviders, and metricSource does not.
        this.metricProvider = new MetricProviderFactory(
                AppComponent3.getMediaIndex(appComponent),
                AppComponent3.getPlayerLoop(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        this.metricSource = new MetricSourceFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getStorage(appComponent));
        this.metricSink = new MetricSinkFactory(
                metricSource,
                AppComponent3.getScheduledExecutor(appComponent));
        // Built with ofNullable, the same call that later builds nullHolder from a literal null,
        // so hostModule may be null here; hostProvider and hostSource build on it.
        this.hostConfig = InstanceProvider.ofNullable(hostModule);
        this.hostProvider = new HostProviderFactory(hostConfig);
        this.hostSource = new HostSourceFactory(
                hostProvider,
                AppComponent3.getScheduledExecutor(appComponent));
        // hostSet reads the timer field and a fresh ResolverFactory.create(). hostBridge adds the
        // scheduled executor and enters allProviders as a single provider.
        this.hostSet = new HostSetFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getNotifier(appComponent),
                timer,
                ResolverFactory.create());
        this.hostBridge = new HostBridgeFactory(
                hostSet,
                AppComponent3.getScheduledExecutor(appComponent));
        this.hostFactory = new HostBuilderFactory(SharedExecutorFactory.create());
        // In the host group, only hostProvider2 is added to allProviders with
        // addCollectionProvider; hostFactory itself is not added.
        this.hostProvider2 = new SecondaryHostProviderFactory(
                hostFactory,
                AppComponent3.getScheduledExecutor(appComponent));
        // tagProvider feeds tagSource and tagFactory feeds tagSink; both tagSource and tagSink
        // enter allProviders, and tagFactory reads the timer field.
        this.tagProvider = new TagProviderFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getUploader(appComponent));
        this.tagSource = new TagSourceFactory(
                tagProvider,
                AppComponent3.getScheduledExecutor(appComponent));
        this.tagFactory = new TagBuilderFactory(
                SharedExecutorFactory.create(),
                timer);
        this.tagSink = new TagSinkFactory(
                tagFactory,
                AppComponent3.getScheduledExecutor(appComponent));
        // authFactory reads the timer and sink fields from initCore and the push keys;
        // authProvider adds the scheduled executor. authSet does not take authFactory, and it
        // enters allProviders separately.
        this.authFactory = new AuthBuilderFactory(
                SharedExecutorFactory.create(),
                timer,
                AppComponent3.getPushKeys(appComponent),
                sink);
        this.authProvider = new AuthProviderFactory(
                authFactory,
                AppComponent3.getScheduledExecutor(appComponent));
        this.authSet = new AuthSetFactory(
                AppComponent3.getLabelSource(appComponent),
                AppComponent3.getMapTiler(appComponent),
                AppComponent3.getRetryPolicy(appComponent));
        // keyProvider feeds keySource. keyHolder does not take keyProvider: it is built from the
        // inbox router, outbox, retry policy and scheduled executor, and both keySource and
        // keyHolder enter allProviders.
        this.keyProvider = new KeyProviderFactory(
                AppComponent3.getStorage(appComponent),
                SharedExecutorFactory.create(),
                timer,
                AppComponent3.getPrefs(appComponent));
        this.keySource = new KeySourceFactory(
                keyProvider,
                AppComponent3.getScheduledExecutor(appComponent));
        this.keyHolder = new KeyHolderFactory(
                AppComponent3.getInboxRouter(appComponent),
                AppComponent3.getOutbox(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        // tickProvider feeds tickSource. Unlike its siblings, tickSource pairs with storage rather
        // than the scheduled executor, and it is the second collection provider in allProviders.
        this.tickProvider = new TickProviderFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getStorage(appComponent));
        this.tickSource = new TickSourceFactory(
                tickProvider,
                AppComponent3.getStorage(appComponent));
        // tickSet stands alone with the token signer, ledger, retry policy and scheduled executor;
        // tickBridge feeds tickFactory, and tickSet and tickFactory are both single members of
        // allProviders.
        this.tickSet = new TickSetFactory(
                AppComponent3.getTokenSigner(appComponent),
                AppComponent3.getLedger(appComponent),
                AppComponent3.getRetryPolicy(appComponent),
                AppComponent3.getScheduledExecutor(appComponent));
        this.tickBridge = new TickBridgeFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getStorage(appComponent));
        this.tickFactory = new TickBuilderFactory(
                tickBridge,
                AppComponent3.getScheduledExecutor(appComponent));
        // lockProvider needs the reporter, database connector and timer; lockSource wraps it with
        // the reporter; lockFactory adds coreModule. lockSource is reused by layoutSource,
        // networkSource, engineSet, engineCache, renderHolder and scriptProvider, each paired with
        // frameModule.
        this.lockProvider = SingletonProvider.of(
                new LockProviderFactory(
                        AppComponent3.getReporter(appComponent),
                        AppComponent3.getDbConnector(appComponent),
                        timer));
        this.lockSource = SingletonProvider.of(
                new LockSourceFactory(
                        AppComponent3.getReporter(appComponent),
                        lockProvider));
        this.lockFactory = new LockBuilderFactory(coreModule, lockSource);
        // mediaProvider takes both lockFactory and lockSource plus storageSource, timer and
        // requestBuilder from initCore, so the lock group above and initCore must both come first.
        this.mediaProvider = new MediaProviderFactory(
                AppComponent3.getStorage(appComponent),
                lockFactory,
                AppComponent3.getNetworkModule(appComponent),
                lockSource,
                storageSource,
                timer,
                requestBuilder,
                AppComponent3.getSysTracer(appComponent),
                AppComponent3.getStartupGate(appComponent));
        this.mediaSource = new MediaSourceFactory(
                AppComponent3.getReporter(appComponent),
                timer);
        // One single member and no collections, hence builder(1, 0); cacheSet wraps the set and
        // enters allProviders.
        SetProviderBuilder p_cacheKeys = SetProvider.builder(1, 0);
        p_cacheKeys.addProvider(ResolverFactory.create());
        this.cacheKeys = p_cacheKeys.build();
        this.cacheSet = new CacheSetFactory(cacheKeys);
        // helperFactory feeds helperProvider. helperSource reads options, the holder of the
        // possibly null OptionsModule made in initCore, and helperProvider, helperSource and
        // helperSet all enter allProviders.
        this.helperFactory = new HelperBuilderFactory(coreModule);
        this.helperProvider = new HelperProviderFactory(helperFactory);
        this.helperSource = new HelperSourceFactory(options);
        this.helperSet = new HelperSetFactory(
                SharedExecutorFactory.create(),
                timer,
                AppComponent3.getDbConnector(appComponent));
        // dispatchProvider feeds dispatchSource. dispatchFactory, built from the session manager,
        // is shared by dispatchSet and viewProvider.
        this.dispatchProvider = SingletonProvider.of(
                new DispatchProviderFactory(
                        AppComponent3.getRepo(appComponent),
                        AppComponent3.getStorage(appComponent),
                        timer,
                        AppComponent3.getStartupGate(appComponent),
                        SharedExecutorFactory.create()));
        this.dispatchSource = new DispatchSourceFactory(
                dispatchProvider,
                SharedExecutorFactory.create(),
                AppComponent3.getScheduledExecutor(appComponent));
        this.dispatchFactory = SingletonProvider.of(
                new DispatchBuilderFactory(AppComponent3.getSessionManager(appComponent)));
        // dispatchSet gathers the widest set of inputs in this group, including tokenFactory,
        // dispatchFactory, timer and sink, and enters allProviders.
        this.dispatchSet = new DispatchSetFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getScheduledExecutor(appComponent),
                ResolverFactory.create(),
                AppComponent3.getSessionHolder(appComponent),
                tokenFactory,
                timer,
                dispatchFactory,
                AppComponent3.getSessionManager(appComponent),
                AppComponent3.getIdleCheck(appComponent),
                sink);
        // Built only from sourceFactory and sink, both set in initCore.
        this.dispatchHolder = new DispatchHolderFactory(
                sourceFactory,
                sink);
        this.dispatchLoader = new DispatchLoaderFactory(
                AppComponent3.getStorage(appComponent),
                AppComponent3.getDbModule(appComponent),
                AppComponent3.getScheduledExecutor(appComponent),
                SharedExecutorFactory.create());
        // signalSource is read by signalBridge just below and by topicsApi in the bridge map.
        this.signalSource = new SignalSourceFactory(AppComponent3.getStorage(appComponent));
        this.signalBridge = new SignalBridgeFactory(
                AppComponent3.getRouteCache(appComponent),
                AppComponent3.getStorage(appComponent),
                SharedExecutorFactory.create(),
                AppComponent3.getScheduledExecutor(appComponent),
                signalSource,
                timer,
                AppComponent3.getPrefs(appComponent));
        // 38 single providers, including the common signal from AppComponent3, and two collection
        // providers, hostProvider2 and tickSource.
        SetProviderBuilder p_allProviders = SetProvider.builder(38, 2);
        p_allProviders.addProvider(cacheSource);
        p_allProviders.addProvider(cacheWriter);
        p_allProviders.addProvider(readerSource);
        p_allProviders.addProvider(writerSource);
        p_allProviders.addProvider(flagProvider);
        p_allProviders.addProvider(flagSource);
        p_allProviders.addProvider(logProvider);
        p_allProviders.addProvider(logSource);
        p_allProviders.addProvider(logSink);
        p_allProviders.addProvider(sinkSource);
        p_allProviders.addProvider(sinkProvider2);
        p_allProviders.addProvider(eventProvider);
        p_allProviders.addProvider(eventLoader);
        p_allProviders.addProvider(pollProvider);
        p_allProviders.addProvider(metricProvider);
        p_allProviders.addProvider(metricSink);
        p_allProviders.addProvider(hostSource);
        p_allProviders.addProvider(hostBridge);
        p_allProviders.addCollectionProvider(hostProvider2);
        p_allProviders.addProvider(tagSource);
        p_allProviders.addProvider(tagSink);
        p_allProviders.addProvider(authProvider);
        p_allProviders.addProvider(authSet);
        p_allProviders.addProvider(keySource);
        p_allProviders.addProvider(keyHolder);
        p_allProviders.addCollectionProvider(tickSource);
        p_allProviders.addProvider(tickSet);
        p_allProviders.addProvider(tickFactory);
        p_allProviders.addProvider(mediaProvider);
        p_allProviders.addProvider(mediaSource);
        p_allProviders.addProvider(cacheSet);
        p_allProviders.addProvider(helperProvider);
        p_allProviders.addProvider(helperSource);
        p_allProviders.addProvider(helperSet);
        p_allProviders.addProvider(dispatchSource);
        // The only member of allProviders taken straight from AppComponent3 rather than built in
        // this class.
        p_allProviders.addProvider(AppComponent3.getCommonSignal(appComponent));
        p_allProviders.addProvider(dispatchSet);
        p_allProviders.addProvider(dispatchHolder);
        p_allProviders.addProvider(dispatchLoader);
        p_allProviders.addProvider(signalBridge);
        this.allProviders = p_allProviders.build();
        // Built from the scheduler. rendererProvider is shared by rendererSource, adPolicy,
        // viewBridge, adLayout and networkProvider; getRendererProvider returns it, and
        // getSignalProvider casts its value.
        this.rendererProvider = SingletonProvider.of(
                new RendererProviderFactory(AppComponent3.getScheduler(appComponent)));
        // Brings all of allProviders together with storage, an executor, rendererProvider and the
        // job queue; adLoader is its only consumer here.
        this.rendererSource = new RendererSourceFactory(
                AppComponent3.getStorage(appComponent),
                SharedExecutorFactory.create(),
                allProviders,
                rendererProvider,
                AppComponent3.getJobQueue(appComponent));
        // bannerProvider also feeds scriptSource near the end. bannerSource wraps it and is the
        // single collection member of bannerSet, hence builder(0, 1), and bannerHolder wraps that
        // set for adLoader.
        this.bannerProvider = SingletonProvider.of(
                new BannerProviderFactory(
                        AppComponent3.getReporter(appComponent),
                        AppComponent3.getSysTracer(appComponent),
                        timer,
                        sourceFactory));
        this.bannerSource = SingletonProvider.of(
                new BannerSourceFactory(bannerProvider));
        SetProviderBuilder p_bannerSet = SetProvider.builder(0, 1);
        p_bannerSet.addCollectionProvider(bannerSource);
        this.bannerSet = p_bannerSet.build();
        this.bannerHolder = SingletonProvider.of(
                new BannerHolderFactory(bannerSet));
        // adLoader joins the request side: bindingProvider, tokenProvider, bridgeProvider and
        // adTools from initCore, rendererSource, bannerHolder, timer and sink. Both adHolder and
        // engineProvider take it.
        this.adLoader = new AdLoaderFactory(
                bindingProvider,
                AppComponent3.getPrefs(appComponent),
                AppComponent3.getAdSettings(appComponent),
                bridgeProvider,
                LoaderDefaultsFactory.create(),
                AppComponent3.getPendingQueue(appComponent),
                tokenProvider,
                AppComponent3.getRouteCache(appComponent),
                adTools,
                rendererSource,
                timer,
                bannerHolder,
                sink);
        // adHolder feeds adFactory, adFactory feeds adSource, and adSource joins adSet. adHolder
        // also reuses networkFactory and pageLoader, and adFactory is read again by imageSource.
        this.adHolder = new AdHolderFactory(
                AppComponent3.getStorage(appComponent),
                adLoader,
                networkFactory,
                pageLoader,
                AppComponent3.getRouteCache(appComponent));
        this.adFactory = SingletonProvider.of(
                new AdBuilderFactory(
                        adHolder,
                        AppComponent3.getRouteCache(appComponent)));
        this.adSource = SingletonProvider.of(
                new AdSourceFactory(
                        adFactory,
                        SharedExecutorFactory.create()));
        // Five single members, four from initCore (sessionStore, pool, pipelineHolder,
        // registryHolder) plus adSource, and two collection members, clockHolder and proxyFactory,
        // hence builder(5, 2).
        SetProviderBuilder p_adSet = SetProvider.builder(5, 2);
        p_adSet.addProvider(sessionStore);
        p_adSet.addProvider(pool);
        p_adSet.addProvider(pipelineHolder);
        p_adSet.addCollectionProvider(clockHolder);
        p_adSet.addCollectionProvider(proxyFactory);
        p_adSet.addProvider(registryHolder);
        p_adSet.addProvider(adSource);
        this.adSet = p_adSet.build();
        // getBannerRenderer casts this provider's value to BannerRenderer, so a different product
        // type would throw ClassCastException there.
        this.adRegistry = SingletonProvider.of(
                new AdRegistryFactory(context, adSet));
        // adPolicy uses the shared DefaultPolicyCallback.INSTANCE and DefaultPolicyFilter.INSTANCE
        // objects, which pingSet also receives. Its only consumer is engineProvider.
        this.adPolicy = new AdPolicyFactory(
                AppComponent3.getAppScope(appComponent),
                AppComponent3.getStorage(appComponent),
                AppComponent3.getPrefs(appComponent),
                timer,
                SharedExecutorFactory.create(),
                ResolverFactory.create(),
                rendererProvider,
                requestBuilder,
                DefaultPolicyCallback.INSTANCE,
                DefaultPolicyFilter.INSTANCE,
                AppComponent3.getScheduledExecutor(appComponent));
        this.appMeasurement = new AppMeasurementFactory(AppComponent3.getGesture(appComponent));
        this.inspectorData = new InspectorDataFactory(AppComponent3.getUploader(appComponent));
        // Two string keys, setAppMeasurementNPA and setInspectorServerData, which is the size
        // given to MapProvider.builder(2).
        MapProviderBuilder p_nativeMap = MapProvider.builder(2);
        p_nativeMap.put("setAppMeasurementNPA", appMeasurement);
        p_nativeMap.put("setInspectorServerData", inspectorData);
        this.nativeMap = p_nativeMap.build();
        this.cookieSetter = new CookieSetterFactory(tokenFactory);
        this.renderProvider = new RenderInBrowserFactory(AppComponent3.getGatewayPool(appComponent));
        this.optOutSetting = SingletonProvider.of(
                new OptOutSettingFactory(AppComponent3.getRouteCache(appComponent)));
        this.vertOptOut = new VerticalOptOutFactory(AppComponent3.getRouteCache(appComponent));
        this.consentProvider = new ConsentConfigFactory(AppComponent3.getStorage(appComponent));
        this.gestureProvider = new InspectorGestureFactory(AppComponent3.getUploader(appComponent));
        this.testModeProvider = new TestModeFactory(AppComponent3.getUploader(appComponent));
        // The one entry made by ProviderWrapper.wrap around a static create() result rather than a
        // factory built with arguments.
        this.privacyApi = ProviderWrapper.wrap(PrivacyConsentFactory.create());
        this.topicsApi = new TopicsApiFactory(signalSource);
        // Nine string-keyed entries follow, matching builder(9). Of these, only
        // contentUrlOptedOutSetting is wrapped in SingletonProvider.
        MapProviderBuilder p_bridgeMap = MapProvider.builder(9);
        p_bridgeMap.put("setCookie", cookieSetter);
        p_bridgeMap.put("setRenderInBrowser", renderProvider);
        p_bridgeMap.put("contentUrlOptedOutSetting", optOutSetting);
        p_bridgeMap.put("contentVerticalOptedOutSetting", vertOptOut);
        p_bridgeMap.put("setAppMeasurementConsentConfig", consentProvider);
        p_bridgeMap.put("setInspectorGesture", gestureProvider);
        p_bridgeMap.put("setTestMode", testModeProvider);
        p_bridgeMap.put("setPrivacyPreservingApiConsent", privacyApi);
        p_bridgeMap.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        this.bridgeMap = p_bridgeMap.build();
        // bridgeSet receives both nativeMap and bridgeMap, and engineProvider then receives
        // bridgeSet.
        this.bridgeSet = new BridgeSetFactory(nativeMap, bridgeMap);
        // sessionBinding and sessionFlow both feed flowProvider. sessionFlow is also read by
        // recursiveRenderer, adLayout and engineProvider, and getSessionFlow exposes it.
        this.sessionBinding = new SessionBindingFactory(
                AppComponent3.getInboxClockDriver(appComponent),
                AppComponent3.getClockSource(appComponent),
                AppComponent3.getJobQueue(appComponent));
        this.sessionFlow = SingletonProvider.of(
                new SessionFlowFactory(coreModule, sourceFactory));
        // flowProvider is read by flowSet, recursiveRenderer, rendererLoader and adLayout; flowSet
        // is in turn read by rendererLoader and adLayout and exposed by getFlowSet.
        this.flowProvider = SingletonProvider.of(
                new FlowProviderFactory(
                        flowModule,
                        AppComponent3.getReporter(appComponent),
                        sessionBinding,
                        sessionFlow,
                        AppComponent3.getChannel(appComponent)));
        this.flowStore = new FlowStoreFactory(coreModule);
        this.flowSource = SingletonProvider.of(FlowSourceFactory.create());
        this.flowSet = SingletonProvider.of(
                new FlowSetFactory(
                        flowProvider,
                        AppComponent3.getPrefs(appComponent),
                        lockFactory,
                        AppComponent3.getNetworkModule(appComponent),
                        tokenFactory,
                        flowStore,
                        flowSource,
                        AppComponent3.getReporter(appComponent),
                        AppComponent3.getRepo(appComponent)));
        // Hands out this component while its constructor is still running, so every field assigned
        // below is still null at this point. Factories that take selfProvider get the same object,
        // whose later fields are filled as construction continues.
        this.selfProvider = InstanceProvider.of(this);
        this.selfSource = new SelfSourceFactory(tokenFactory, selfProvider);
        // viewProvider feeds viewSource, which becomes the RtbRendererInterstitial renderer;
        // viewHolder feeds viewSet, which becomes ThirdPartyRenderer.
        this.viewProvider = new ViewProviderFactory(
                dispatchFactory,
                AppComponent3.getSessionManager(appComponent));
        this.viewSource = new ViewSourceFactory(
                bindingProvider,
                AppComponent3.getUuidSource(appComponent),
                selfSource,
                viewProvider);
        this.viewHolder = new ViewHolderFactory(
                tokenFactory,
                AppComponent3.getPrefs(appComponent),
                selfProvider,
                SharedExecutorFactory.create());
        this.viewSet = new ViewSetFactory(
                bindingProvider,
                AppComponent3.getUuidSource(appComponent),
                AppComponent3.getFeatureFlags(appComponent),
                viewHolder);
        // viewBridge is read by viewController and exposed by getViewBridge; viewController also
        // receives adContext from initCore and viewTracker.
        this.viewBridge = SingletonProvider.of(
                new ViewBridgeFactory(
                        AppComponent3.getStorage(appComponent),
                        AppComponent3.getScheduledExecutor(appComponent),
                        AppComponent3.getPathResolver(appComponent),
                        rendererProvider));
        this.viewTracker = new ViewTrackerFactory(AppComponent3.getShareSheet(appComponent));
        this.viewController = SingletonProvider.of(
                new ViewControllerFactory(
                        DefaultViewPolicy.INSTANCE,
                        tokenFactory,
                        AppComponent3.getRepo(appComponent),
                        viewBridge,
                        AppComponent3.getPrefs(appComponent),
                        AppComponent3.getProvider(appComponent),
                        adContext,
                        viewTracker,
                        AppComponent3.getPollerFactory(appComponent),
                        AppComponent3.getTransport(appComponent)));
        // controllerProvider becomes FirstPartyRenderer; among the renderer map entries it is the
        // only one built with viewController and requestBuilder.
        this.controllerProvider = new ControllerProviderFactory(
                tokenFactory,
                AppComponent3.getPrefs(appComponent),
                timer,
                AppComponent3.getDataSource(appComponent),
                selfProvider,
                viewController,
                ControllerDefaultsFactory.create(),
                AppComponent3.getPollerFactory(appComponent),
                requestBuilder,
                AppComponent3.getJobQueue(appComponent));
        // controllerSource and controllerSet feed customRenderer, the CustomRenderer entry;
        // controllerSet needs only selfProvider.
        this.controllerSource = new ControllerSourceFactory(controllerModule);
        this.controllerSet = new ControllerSetFactory(selfProvider);
        this.customRenderer = new CustomRendererFactory(
                bindingProvider,
                AppComponent3.getUuidSource(appComponent),
                controllerSource,
                controllerSet);
        this.customTabs = new CustomTabsFactory(
                tokenFactory,
                AppComponent3.getDataSource(appComponent),
                selfProvider,
                AppComponent3.getGatewayPool(appComponent),
                AppComponent3.getJobQueue(appComponent));
        // recursiveRenderer draws on three small factories built from coreModule, controllerModule
        // and context, plus flowProvider and sessionFlow.
        this.recursiveSource = new RecursiveSourceFactory(coreModule);
        this.recursiveProvider = new RecursiveProviderFactory(controllerModule);
        this.recursiveSet = new RecursiveSetFactory(context);
        this.recursiveRenderer = new RecursiveRendererFactory(
                AppComponent3.getAppScope(appComponent),
                recursiveSource,
                recursiveProvider,
                recursiveSet,
                flowProvider,
                sessionFlow);
        // Maps six renderer names to their factories, matching builder(6). rendererMapProvider
        // wraps the map and is read by rendererLoader and adLayout.
        MapProviderBuilder p_rendererMap = MapProvider.builder(6);
        p_rendererMap.put("RtbRendererInterstitial", viewSource);
        p_rendererMap.put("ThirdPartyRenderer", viewSet);
        p_rendererMap.put("FirstPartyRenderer", controllerProvider);
        p_rendererMap.put("CustomRenderer", customRenderer);
        p_rendererMap.put("CustomTabsRenderer", customTabs);
        p_rendererMap.put("RecursiveRenderer", recursiveRenderer);
        this.rendererMap = p_rendererMap.build();
        this.rendererMapProvider = SingletonProvider.of(
                new RendererMapFactory(rendererMap));
        this.rendererLoader = new RendererLoaderFactory(
                SharedExecutorFactory.create(),
                AppComponent3.getScheduledExecutor(appComponent),
                rendererMapProvider,
                flowProvider,
                flowSet);
        // adLayout brings together the renderer map, flowProvider, flowSet, adRegistry,
        // rendererLoader, sessionFlow and rendererProvider, and its only consumer is
        // engineProvider.
        this.adLayout = new AdLayoutFactory(
                AppComponent3.getStorage(appComponent),
                bindingProvider,
                flowProvider,
                adRegistry,
                flowSet,
                AppComponent3.getChannel(appComponent),
                rendererMapProvider,
                SharedExecutorFactory.create(),
                AppComponent3.getScheduledExecutor(appComponent),
                sessionFlow,
                rendererProvider,
                rendererLoader,
                requestBuilder);
        this.layoutSource = new LayoutSourceFactory(frameModule, lockSource);
        // loader, built in initCore from adContext and options, is reused by layoutProvider,
        // networkSet, renderCache, renderProvider2 and scriptSet, each paired with a new executor.
        this.layoutProvider = SingletonProvider.of(
                new LayoutProviderFactory(loader, SharedExecutorFactory.create()));
        // Two single providers and no collections, hence builder(2, 0); layoutHolder wraps the set
        // for engineProvider.
        SetProviderBuilder p_layoutSet = SetProvider.builder(2, 0);
        p_layoutSet.addProvider(layoutSource);
        p_layoutSet.addProvider(layoutProvider);
        this.layoutSet = p_layoutSet.build();
        this.layoutHolder = SingletonProvider.of(
                new LayoutHolderFactory(layoutSet));
        this.nullHolder = InstanceProvider.ofNullable(null);
        // pingSource reads the bridge, and pingSet combines it with storage, cookie jar, ping
        // config, scheduler and the two default INSTANCE objects. pingHolder joins pingProvider
        // and pingSet for engineProvider; pingBridge joins pingFactory and pingSet for
        // networkProvider.
        this.pingProvider = new PingProviderFactory(AppComponent3.getStorage(appComponent));
        this.pingSource = new PingSourceFactory(AppComponent3.getBridge(appComponent));
        this.pingSet = new PingSetFactory(
                AppComponent3.getStorage(appComponent),
                SharedExecutorFactory.create(),
                DefaultPolicyCallback.INSTANCE,
                AppComponent3.getCookieJar(appComponent),
                pingSource,
                AppComponent3.getPingConfig(appComponent),
                DefaultPolicyFilter.INSTANCE,
                AppComponent3.getScheduler(appComponent));
        this.pingHolder = new PingHolderFactory(SharedExecutorFactory.create(), pingProvider, pingSet);
        this.pingFactory = new PingBuilderFactory(tokenFactory, SharedExecutorFactory.create());
        this.pingBridge = new PingBridgeFactory(
                PingDefaultsFactory.create(),
                SharedExecutorFactory.create(),
                pingFactory,
                pingSet);
        // networkProvider is the value of the single "Network" key of networkMap, which
        // trackProvider2 reads.
        this.networkProvider = new NetworkProviderFactory(
                AppComponent3.getStorage(appComponent),
                timer,
                pingBridge,
                SharedExecutorFactory.create(),
                AppComponent3.getScheduledExecutor(appComponent),
                networkFactory,
                rendererProvider);
        // networkMap is made with ProviderMap.builder rather than MapProvider.builder, unlike the
        // other maps in this class.
        ProviderMapBuilder p_networkMap = ProviderMap.builder(1);
        p_networkMap.put("Network", networkProvider);
        this.networkMap = p_networkMap.build();
        this.networkSource = new NetworkSourceFactory(frameModule, lockSource);
        this.networkSet = SingletonProvider.of(
                new NetworkSetFactory(loader, SharedExecutorFactory.create()));
        // networkFactory2 is read only by linkProvider, which joins it with linkModule.
        this.networkFactory2 = SingletonProvider.of(
                new NetworkBuilderFactory(
                        AppComponent3.getStorage(appComponent),
                        timer,
                        AppComponent3.getPrefs(appComponent),
                        AppComponent3.getRouteCache(appComponent),
                        AppComponent3.getSyncManager(appComponent),
                        AppComponent3.getScheduler(appComponent)));
        this.linkProvider = SingletonProvider.of(
                new LinkProviderFactory(linkModule, networkFactory2));
        this.linkSource = SingletonProvider.of(
                new LinkSourceFactory(
                        linkModule,
                        AppComponent3.getLinkStore(appComponent)));
        // linkSet reads pipeline and linkBridge reads registry, both set in initCore. linkHolder,
        // like several providers below, pairs clockModule with the clock field and a new executor.
        this.linkSet = SingletonProvider.of(
                new LinkSetFactory(
                        pipeline,
                        SharedExecutorFactory.create()));
        this.linkHolder = new LinkHolderFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.linkFactory = new LinkBuilderFactory(context);
        this.linkBridge = new LinkBridgeFactory(
                registry,
                SharedExecutorFactory.create());
        this.trackProvider = new TrackProviderFactory(
                AppComponent3.getStorage(appComponent),
                AppComponent3.getPollSource(appComponent));
        this.trackSource = SingletonProvider.of(
                new TrackSourceFactory(
                        trackProvider,
                        SharedExecutorFactory.create()));
        // trackSet is shared by trackHolder and, near the end, imageProvider.
        this.trackSet = SingletonProvider.of(
                new TrackSetFactory(
                        AppComponent3.getStorage(appComponent),
                        AppComponent3.getJobQueue(appComponent)));
        this.trackHolder = SingletonProvider.of(
                new TrackHolderFactory(trackSet));
        // Eight single members and two collection members, linkHolder and linkFactory, hence
        // builder(8, 2). trackFactory wraps the set, and trackProvider2 joins it with networkMap
        // and an executor.
        SetProviderBuilder p_trackBridge = SetProvider.builder(8, 2);
        p_trackBridge.addProvider(networkSource);
        p_trackBridge.addProvider(networkSet);
        p_trackBridge.addProvider(linkProvider);
        p_trackBridge.addProvider(linkSource);
        p_trackBridge.addProvider(linkSet);
        p_trackBridge.addCollectionProvider(linkHolder);
        p_trackBridge.addCollectionProvider(linkFactory);
        p_trackBridge.addProvider(linkBridge);
        p_trackBridge.addProvider(trackSource);
        p_trackBridge.addProvider(trackHolder);
        this.trackBridge = p_trackBridge.build();
        this.trackFactory = new TrackBuilderFactory(trackBridge);
        this.trackProvider2 = new SecondaryTrackProviderFactory(
                networkMap,
                SharedExecutorFactory.create(),
                trackFactory);
        // engineProvider gathers the results of the graph above: adPolicy, bindingProvider,
        // bridgeSet, adLayout, layoutHolder, nullHolder, pingHolder, adLoader, trackProvider2 and
        // sessionFlow. getAdRenderer casts its value to AdRenderer.
        this.engineProvider = SingletonProvider.of(
                new EngineProviderFactory(
                        adPolicy,
                        timer,
                        bindingProvider,
                        bridgeSet,
                        adLayout,
                        layoutHolder,
                        nullHolder,
                        pingHolder,
                        adLoader,
                        SharedExecutorFactory.create(),
                        trackProvider2,
                        sessionFlow));
        // From here to the end, most providers are built from context, from clockModule with
        // clock, from frameModule with lockSource, or from loader with an executor. Most are not
        // passed to other factories here; the static getters below hand them out instead.
        this.engineSource = new EngineSourceFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.engineFactory = new EngineBuilderFactory(context);
        this.engineSet = new EngineSetFactory(frameModule, lockSource);
        this.engineHolder = new EngineHolderFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.engineBridge = new EngineBridgeFactory(context);
        // A static create() result wrapped in SingletonProvider; only engineRootProvider reads it,
        // and only engineRootProvider has a getter.
        this.engineRoot = SingletonProvider.of(
                EngineRootFactory.create());
        this.engineRootProvider = new EngineRootProviderFactory(engineRoot);
        this.engineLoader = new EngineLoaderFactory(coreModule);
        this.engineCache = new EngineCacheFactory(frameModule, lockSource);
        this.renderCache = SingletonProvider.of(
                new RenderCacheFactory(loader, SharedExecutorFactory.create()));
        this.renderSource = new RenderSourceFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.renderFactory = new RenderBuilderFactory(context);
        this.renderSet = new RenderSetFactory(context);
        this.renderHolder = new RenderHolderFactory(frameModule, lockSource);
        this.renderProvider2 = SingletonProvider.of(
                new SecondaryRenderProviderFactory(loader, SharedExecutorFactory.create()));
        this.renderBridge = new RenderBridgeFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.renderLoader = new RenderLoaderFactory(context);
        this.renderFactory2 = new SecondaryRenderBuilderFactory(context);
        this.adFactory3 = new AdComposerFactory(context);
        this.adHolder2 = new SecondaryAdHolderFactory(context);
        this.scriptProvider = SingletonProvider.of(
                new ScriptProviderFactory(frameModule, lockSource));
        this.scriptSource = SingletonProvider.of(
                new ScriptSourceFactory(bannerProvider));
        this.scriptSet = SingletonProvider.of(
                new ScriptSetFactory(loader, SharedExecutorFactory.create()));
        this.scriptHolder = SingletonProvider.of(
                new ScriptHolderFactory(
                        pipeline,
                        SharedExecutorFactory.create()));
        this.scriptBridge = new ScriptBridgeFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.scriptFactory = new ScriptBuilderFactory(context);
        this.scriptLoader = new ScriptLoaderFactory(context);
        // imageProvider reads trackSet and imageSource reads adFactory, so both depend on the
        // tracking and ad groups built earlier.
        this.imageProvider = SingletonProvider.of(
                new ImageProviderFactory(trackSet));
        this.imageSource = SingletonProvider.of(
                new ImageSourceFactory(
                        adFactory,
                        SharedExecutorFactory.create()));
        this.imageSet = new ImageSetFactory(
                clockModule,
                clock,
                SharedExecutorFactory.create());
        this.imageHolder = new ImageHolderFactory(context);
        // The builder local p_imageSet fills the imageGroup field, and p_imageGroup below fills
        // videoGroup. imageGroup holds two collection providers, imageSet and imageHolder, hence
        // builder(0, 2).
        SetProviderBuilder p_imageSet = SetProvider.builder(0, 2);
        p_imageSet.addCollectionProvider(imageSet);
        p_imageSet.addCollectionProvider(imageHolder);
        this.imageGroup = p_imageSet.build();
        this.imageProvider2 = SingletonProvider.of(
                new ImageGroupFactory(imageGroup));
        this.imageFactory = new ImageBuilderFactory(context);
        this.imageLoader = new ImageLoaderFactory(context);
        this.imageBridge = new ImageBridgeFactory(context);
        this.imageSet2 = new SecondaryImageSetFactory(context);
        // One collection provider, imageSet2, hence builder(0, 1); videoProvider wraps videoGroup
        // and getVideoProvider exposes it.
        SetProviderBuilder p_imageGroup = SetProvider.builder(0, 1);
        p_imageGroup.addCollectionProvider(imageSet2);
        this.videoGroup = p_imageGroup.build();
        this.videoProvider = SingletonProvider.of(
                new VideoProviderFactory(videoGroup));
        this.videoFactory = new VideoBuilderFactory(context);
        this.videoLoader = new VideoLoaderFactory(context);
    }

    // Builds the providers the constructor depends on.
    public final void initCore(
            FrameModule frameModule,
            SessionModule sessionModule,
            LinkModule linkModule,
            ClockModule clockModule,
            ContextModule contextModule,
            CoreModule coreModule,
            FlowModule flowModule,
            ControllerModule controllerModule,
            AuxiliaryModule auxiliaryModule,
            OptionsModule optionsModule,
            HostModule hostModule) {
        // initCore reads the application component through this.module rather than a parameter,
        // which is why the constructor assigns module first.
        AppComponent3 appComponent = this.module;
        // storageSource joins storage and the database connector; sessionStore uses it here, and
        // mediaProvider uses it in the constructor.
        this.storageSource = SingletonProvider.of(
                new StorageSourceFactory(
                        AppComponent3.getStorage(appComponent),
                        AppComponent3.getDbConnector(appComponent)));
        this.sessionStore = new SessionStoreFactory(sessionModule, storageSource);
        // bridgeProvider and adTools must exist before adContext, which takes both; adLoader takes
        // both again later.
        this.bridgeProvider = new BridgeProviderFactory(AppComponent3.getStorage(appComponent));
        this.adTools = SingletonProvider.of(AdToolsFactory.create());
        this.adContext = SingletonProvider.of(
                new AdContextFactory(
                        AppComponent3.getStorage(appComponent),
                        bridgeProvider,
                        AppComponent3.getPrefs(appComponent),
                        ContextDefaultsFactory.create(),
                        adTools));
        // One expression stores the wrapper in options, which helperSource reads later, and casts
        // the same object to InstanceHandle for LoaderFactory. If ofNullable returned anything
        // that is not an InstanceHandle, this cast would throw ClassCastException.
        InstanceHandle optionsHandle = (InstanceHandle) (this.options = InstanceProvider.ofNullable(optionsModule));
        // loader takes adContext, so adContext must be built first; pool then wraps loader with an
        // executor and joins adSet.
        this.loader = SingletonProvider.of(
                new LoaderFactory(adContext, optionsHandle));
        this.pool = SingletonProvider.of(
                new PoolFactory(loader, SharedExecutorFactory.create()));
        // The same TimerFactory object is stored in timer and passed directly to sourceFactory,
        // requestBuilder and registry, with no SingletonProvider wrapper around it.
        TimerFactory timerFactory = new TimerFactory(coreModule);
        this.timer = timerFactory;
        this.sourceFactory = SingletonProvider.of(
                new SourceBuilderFactory(timerFactory));
        // Takes timerFactory and sourceFactory, so both must come first; pipeline follows because
        // it takes requestBuilder and sink.
        this.requestBuilder = SingletonProvider.of(
                new RequestBuilderFactory(
                        AppComponent3.getStorage(appComponent),
                        AppComponent3.getRequestContext(appComponent),
                        AppComponent3.getDbConnector(appComponent),
                        timerFactory,
                        sourceFactory,
                        ResolverFactory.create(),
                        AppComponent3.getRequestOptions(appComponent)));
        this.sink = SingletonProvider.of(new SinkFactory(coreModule));
        this.pipeline = SingletonProvider.of(
                new PipelineFactory(
                        requestBuilder,
                        AppComponent3.getRequestContext(appComponent),
                        sink));
        this.pipelineHolder = SingletonProvider.of(
                new PipelineHolderFactory(pipeline, SharedExecutorFactory.create()));
        // Besides clockHolder here, clock is read in the constructor by lifecycleStore,
        // linkHolder, engineSource, engineHolder, renderSource, renderBridge, scriptBridge and
        // imageSet, each paired with clockModule.
        this.clock = SingletonProvider.of(
                new ClockFactory(
                        AppComponent3.getTimeSource(appComponent),
                        AppComponent3.getAppScope(appComponent)));
        this.clockHolder = new ClockHolderFactory(clockModule, clock, SharedExecutorFactory.create());
        this.proxyFactory = new ProxyProviderFactory(contextModule);
        // registry is read by registryHolder here, by linkBridge in the constructor and by
        // getAuthRegistry.
        this.registry = SingletonProvider.of(
                new RegistryFactory(
                        AppComponent3.getUploader(appComponent),
                        timerFactory,
                        sourceFactory));
        this.registryHolder = new RegistryHolderFactory(registry, SharedExecutorFactory.create());
        this.signalsProvider = SingletonProvider.of(SignalsTypeFactory.create());
        this.rendererTypeProvider = SingletonProvider.of(RendererTypeFactory.create());
        // ServiceType.SIGNALS and ServiceType.RENDERER each map to their provider, matching
        // builder(2). The cast to MapProvider lets TypeRouterFactory receive the map, and
        // typeRouter must exist before adSignals, which takes it.
        MapProviderBuilder p_typeMap = MapProvider.builder(2);
        p_typeMap.put(ServiceType.SIGNALS, signalsProvider);
        p_typeMap.put(ServiceType.RENDERER, rendererTypeProvider);
        MapProvider typeMapProvider = (MapProvider) (this.typeMap = p_typeMap.build());
        this.typeRouter = new TypeRouterFactory(adContext, typeMapProvider);
        this.adSignals = SingletonProvider.of(
                new AdSignalsFactory(SharedExecutorFactory.create(), typeRouter));
        // Two single providers, hence builder(2, 0). signalFactories is the last field initCore
        // sets; the constructor's first statement after initCore passes it to
        // SessionProviderFactory.
        SetProviderBuilder p_signalFactories = SetProvider.builder(2, 0);
        p_signalFactories.addProvider(BaseSignalFactory.create());
        p_signalFactories.addProvider(SecondarySignalFactory.create());
        this.signalFactories = p_signalFactories.build();
    }

    public static ContextModule getContext(AdComponent component) {
        return component.context;
    }

    /**
     * Each call reads registry.get(), casts it to Registry and builds a new AuthRegistry with
     * SharedExecutorFactory.provide(); the result is not kept in this component.
     */
    public static AuthRegistry getAuthRegistry(AdComponent component) {
        return AuthRegistryFactory.provide(
                (Registry) component.registry.get(),
                SharedExecutorFactory.provide());
    }

    /**
     * These static getters return the stored provider without calling get() on it, so the caller
     * decides when and how often to obtain a value.
     */
    public static Provider getVideoProvider(AdComponent component) {
        return component.videoProvider;
    }

    public static Provider getImageProvider2(AdComponent component) {
        return component.imageProvider2;
    }

    public static Provider getEngineHolder(AdComponent component) {
        return component.engineHolder;
    }

    public static Provider getEngineSource(AdComponent component) {
        return component.engineSource;
    }

    public static Provider getScriptBridge(AdComponent component) {
        return component.scriptBridge;
    }

    public static Provider getRenderBridge(AdComponent component) {
        return component.renderBridge;
    }

    public static Provider getRenderSource(AdComponent component) {
        return component.renderSource;
    }

    public static Provider getRenderHolder(AdComponent component) {
        return component.renderHolder;
    }

    public static Provider getEngineSet(AdComponent component) {
        return component.engineSet;
    }

    public static Provider getEngineCache(AdComponent component) {
        return component.engineCache;
    }

    public static Provider getScriptProvider(AdComponent component) {
        return component.scriptProvider;
    }

    public static Provider getImageProvider(AdComponent component) {
        return component.imageProvider;
    }

    public static Provider getRendererProvider(AdComponent component) {
        return component.rendererProvider;
    }

    public static Provider getViewBridge(AdComponent component) {
        return component.viewBridge;
    }

    public static Provider getEngineRootProvider(AdComponent component) {
        return component.engineRootProvider;
    }

    public static Provider getEngineFactory(AdComponent component) {
        return component.engineFactory;
    }

    public static Provider getScriptLoader(AdComponent component) {
        return component.scriptLoader;
    }

    public static Provider getImageFactory(AdComponent component) {
        return component.imageFactory;
    }

    public static Provider getScriptSource(AdComponent component) {
        return component.scriptSource;
    }

    public static Provider getVideoLoader(AdComponent component) {
        return component.videoLoader;
    }

    public static Provider getSessionFlow(AdComponent component) {
        return component.sessionFlow;
    }

    /**
     * Returns renderProvider2, the SecondaryRenderProviderFactory built from loader, not the
     * renderProvider field behind the setRenderInBrowser key.
     */
    public static Provider getRenderProvider(AdComponent component) {
        return component.renderProvider2;
    }

    public static Provider getRenderCache(AdComponent component) {
        return component.renderCache;
    }

    public static Provider getScriptSet(AdComponent component) {
        return component.scriptSet;
    }

    /**
     * Hands out the same tokenFactory provider that many factories in the constructor hold.
     */
    public static Provider getTokenFactory(AdComponent component) {
        return component.tokenFactory;
    }

    public static Provider getScriptHolder(AdComponent component) {
        return component.scriptHolder;
    }

    public static Provider getRenderLoader(AdComponent component) {
        return component.renderLoader;
    }

    public static Provider getImageBridge(AdComponent component) {
        return component.imageBridge;
    }

    public static Provider getRenderFactory(AdComponent component) {
        return component.renderFactory;
    }

    public static Provider getEngineBridge(AdComponent component) {
        return component.engineBridge;
    }

    public static Provider getScriptFactory(AdComponent component) {
        return component.scriptFactory;
    }

    public static Provider getRenderSet(AdComponent component) {
        return component.renderSet;
    }

    /**
     * Returns adHolder2, built from context, not the adHolder field in the ad chain.
     */
    public static Provider getAdHolder(AdComponent component) {
        return component.adHolder2;
    }

    public static Provider getSourceFactory(AdComponent component) {
        return component.sourceFactory;
    }

    public static Provider getRenderFactory2(AdComponent component) {
        return component.renderFactory2;
    }

    public static Provider getImageSource(AdComponent component) {
        return component.imageSource;
    }

    public static Provider getVideoFactory(AdComponent component) {
        return component.videoFactory;
    }

    /**
     * Returns adFactory3, the AdComposerFactory, not the adFactory field that feeds adSource and
     * imageSource.
     */
    public static Provider getAdFactory(AdComponent component) {
        return component.adFactory3;
    }

    public static Provider getEngineLoader(AdComponent component) {
        return component.engineLoader;
    }

    /**
     * Returns the bare TimerFactory stored by initCore.
     */
    public static Provider getTimer(AdComponent component) {
        return component.timer;
    }

    public static Provider getImageLoader(AdComponent component) {
        return component.imageLoader;
    }

    public static Provider getFlowSet(AdComponent component) {
        return component.flowSet;
    }

    @Override
    public final AdRenderer getAdRenderer() {
        // Each call asks engineProvider for a value and casts it; if the factory produced
        // something that is not an AdRenderer, the cast throws ClassCastException.
        return (AdRenderer) this.engineProvider.get();
    }

    @Override
    public final RequestComponent createRequest(AdRequestConfig request, RequestListener listener) {
        // Each call builds a new AppComponent from the application component, this component via
        // self, the request config and the listener, with null as the last argument.
        return new AppComponent(this.module, this.self, request, listener, null);
    }

    @Override
    public final BannerRenderer getBannerRenderer() {
        // The value comes from adRegistry, which combines context with adSet.
        return (BannerRenderer) this.adRegistry.get();
    }

    @Override
    public final SignalProvider getSignalProvider() {
        // Reads rendererProvider, the same provider that getRendererProvider returns and that many
        // renderer-side factories receive.
        return (SignalProvider) this.rendererProvider.get();
    }
}
