/*
 * Wires an application object graph by hand from two parent components (AppComponent3 and
 * RenderComponent), a settings module and an app-context module. The constructor creates the
 * providers in dependency order, wraps many of them in Memoizer.memoize, and merges
 * parent-component contributions with local providers into set providers through SetProviders
 * builders. Most accessor methods read a finished provider with get() and cast the result. sheet()
 * and eventRegistry() instead rebuild their object trees on every call from the same inputs the
 * matching constructor providers receive. primaryBundle(), secondaryBundle() and sheet() all call
 * eventRegistry() for their event registry argument.
 */
package app.di2;

import android.content.Context;

import app.platform.PlatformInfo;

import java.util.concurrent.Executor;

public final class AppComponentImpl extends BaseComponent {
  /**
   * Parent component read through static AppComponent3 accessors such as
   * executorProvider(appModule). It supplies executors, option sets, time sources and preferences,
   * both while the constructor runs and later in sheet() and eventRegistry().
   */
  public final AppComponent3 appModule;
  /**
   * Holds the RenderComponent passed as renderComponent. It is read only through static
   * RenderComponent accessors, which supply the context, subscriber, plugin, interceptor and
   * module contributions.
   */
  public final RenderComponent dataModule;
  /**
   * Created here and passed to repositoryProvider, listProvider and drawerProvider, so all three
   * receive this one instance.
   */
  public final BindingRegistry bindingRegistry;
  /**
   * Created here; its only consumer is observerRegistry.
   */
  public final Dispatcher dispatcher;
  /**
   * Passed straight into many plain factories. sheet() and eventRegistry() also call it for
   * handlers, tooltips and the final event registry.
   */
  public final AppContextModule appContext;
  public final SettingsModule settings;
  /**
   * Created here and handed only to StateFactory.
   */
  public final StateHolder stateHolder;
  /**
   * Created here and handed only to CellFactory.
   */
  public final CacheStore cacheStore;
  /**
   * Not wrapped in Memoizer.memoize. sheet() and eventRegistry() do not use it and call
   * ConfigFactory.provide(settings) directly.
   */
  public final Provider configProvider;
  public final Provider sessionProvider;
  public final Provider repositoryProvider;
  public final Provider cacheProvider;
  public final Provider clientProvider;
  public final Provider serviceProvider;
  public final Provider mapperProvider;
  public final Provider resolverProvider;
  public final Provider pagerProvider;
  public final Provider scheduleProvider;
  public final Provider handlerFactory;
  public final Provider listenerHolder;
  public final Provider observerRegistry;
  /**
   * Set provider that merges RenderComponent listener contributions with repositoryProvider,
   * scheduleProvider and observerRegistry. helperProvider is its only consumer.
   */
  public final Provider listeners;
  public final Provider helperProvider;
  public final Provider clockProvider;
  public final Provider syncProvider;
  public final Provider tokenStore;
  public final Provider headerProvider;
  public final Provider pageLoaderProvider;
  public final Provider pageFactoryProvider;
  public final Provider dataSourceProvider;
  public final Provider loaderProvider;
  public final Provider loggerFactory;
  public final Provider renderProvider;
  public final Provider viewProvider;
  public final Provider menuProvider;
  public final Provider dialogProvider;
  public final Provider plugins;
  public final Provider pluginProvider;
  public final Provider storageProvider;
  public final Provider checkerProvider;
  public final Provider scrollProvider;
  public final Provider keyProvider;
  public final Provider tokenProvider;
  public final Provider shadowProvider;
  public final Provider interceptors;
  public final Provider interceptorProvider;
  public final Provider feedProvider;
  public final Provider cookieProvider;
  public final Provider cookieStoreProvider;
  public final Provider authSourceProvider;
  public final Provider authProvider;
  public final Provider connectionProvider;
  public final Provider sslProvider;
  public final Provider throttleProvider;
  public final Provider animationProvider;
  public final Provider timerProvider;
  public final Provider transitionProvider;
  public final Provider eventProvider;
  public final Provider easingProvider;
  public final Provider modules;
  public final Provider durationProvider;
  public final Provider delayProvider;
  public final Provider scopeProvider;
  public final Provider stackProvider;
  public final Provider presenterProvider;
  public final Provider queueProvider;
  public final Provider editorProvider;
  public final Provider bufferProvider;
  public final Provider formatterProvider;
  /**
   * Reader contributions from RenderComponent plus formatterProvider, merged into a set. Only
   * readers consumes it.
   */
  public final Provider sinkLocal;
  public final Provider readers;
  public final Provider readerProvider;
  public final Provider sinkProvider;
  public final Provider pipeProvider;
  public final Provider sourceProvider;
  public final Provider sinkBridge;
  public final Provider listProvider;
  public final Provider detailProvider;
  public final Provider drawerProvider;
  public final Provider channelProvider;
  public final Provider socketProvider;
  public final Provider tabProvider;
  public final Provider streamProvider;
  public final Provider panelProvider;
  public final Provider bannerProvider;
  public final Provider toolbarProvider;
  public final Provider metricsProvider;
  public final Provider footerProvider;
  public final Provider tracerProvider;
  public final Provider headerSetProvider;
  public final Provider probeProvider;
  public final Provider hookList;
  public final Provider hookProviderAlt;
  public final Provider hookProvider;
  public final Provider borderProvider;
  public final Provider marginProvider;
  public final Provider sinkBridgeAlt;
  public final Provider navProvider;
  /**
   * Subscriber set whose only consumer is searchProvider. eventRegistry() assembles a
   * near-identical roster by hand on every call.
   */
  public final Provider uiBuilt;
  public final Provider searchProvider;
  public final Provider notifierProvider;
  public final Provider filterProvider;
  public final Provider sorterProvider;
  public final Provider groupProvider;
  public final Provider actionProvider;
  public final Provider popupProvider;
  public final Provider tooltipProvider;
  /**
   * Forwarding placeholder. It is handed to MenuItemFactory while empty and receives its target
   * through setDelegate once sheetProvider exists.
   */
  public final Provider menuItemDelegate;
  public final Provider menuItemProvider;
  public final Provider sheetProvider;
  public final Provider chipProvider;
  public final Provider badgeProvider;
  public final Provider iconProvider;
  public final Provider avatarProvider;
  public final Provider iconSetProvider;
  public final Provider gridProvider;
  public final Provider tableProvider;
  public final Provider columnProvider;
  public final Provider rowMapper;
  public final Provider cellProvider;
  public final Provider stateProvider;
  public final Provider paddingProvider;
  public final Provider marginProviderAlt;
  public final Provider borderProviderAlt;
  public final Provider summaryProvider;

  /**
   * Assignment order is dependency order: each factory takes fields assigned above it. Java
   * rejects reading a blank final field by simple name before it is definitely assigned, so moving
   * a line above its inputs fails to compile rather than quietly passing null.
   */
  public AppComponentImpl(AppComponent3 appComponent, RenderComponent renderComponent, SettingsModule settingsModule, AppContextModule appContext, ComponentRequest request) {
    this.appModule = appComponent;
    this.dataModule = renderComponent;
    this.bindingRegistry = new BindingRegistry();
    this.dispatcher = new Dispatcher();
    this.appContext = appContext;
    this.settings = settingsModule;
    this.stateHolder = new StateHolder();
    this.cacheStore = new CacheStore();
    // Comes first because most later factories take configProvider, among them session, client,
    // loader, render, menu, storage and filter.
    configProvider = new ConfigFactory(settingsModule);
    // Depends on configProvider from the line above plus the context and session-store providers
    // of the two parent components.
    sessionProvider = Memoizer.memoize(new SessionFactory(RenderComponent.contextProvider(renderComponent), configProvider, AppComponent3.sessionStoreProvider(appComponent)));
    // The repository and listProvider both take bindingRegistry and sessionProvider.
    repositoryProvider = Memoizer.memoize(new RepositoryFactory(bindingRegistry, sessionProvider));
    cacheProvider = Memoizer.memoize(new CacheFactory(AppComponent3.cacheDirProvider(appComponent)));
    clientProvider = Memoizer.memoize(new ClientFactory(configProvider));
    // This is the first of several factories given ServiceOptionsFactory.create() as an extra
    // argument; StorageFactory is another.
    serviceProvider = Memoizer.memoize(new ServiceInfoFactory(AppComponent3.appInfoProvider(appComponent), clientProvider, ServiceOptionsFactory.create()));
    mapperProvider = Memoizer.memoize(new MapperFactory(AppComponent3.uiContextProvider(appComponent), serviceProvider));
    resolverProvider = Memoizer.memoize(new ResolverFactory(serviceProvider, cacheProvider, ResolverPolicyFactory.create()));
    // The pager sits on cache, mapper, resolver, the parent executor and pager config.
    // scheduleProvider, easingProvider, tableProvider, report() and summaryProvider all reuse it.
    pagerProvider = Memoizer.memoize(new PagerFactory(cacheProvider, mapperProvider, AppComponent3.executorProvider(appComponent), resolverProvider, AppComponent3.pagerConfigProvider(appComponent)));
    scheduleProvider = Memoizer.memoize(new ScheduleFactory(pagerProvider, TickerFactory.create(), clientProvider));
    // This plain factory is reused below by observer, render, feed, cookie, auth-source, menu item
    // and icon-set factories.
    handlerFactory = new HandlerFactory(appContext);
    listenerHolder = new ListenerHolderFactory(handlerFactory);
    observerRegistry = new ObserverRegistryFactory(dispatcher, listenerHolder);
    // The two builder arguments equal the number of add and addAll calls that follow, here 2 and
    // 3. Every builder in this constructor keeps that pattern, so adding or removing a
    // contribution means changing the matching count.
    SetBuilder listenersBuilder = SetProviders.builder(2, 3);
    listenersBuilder.addAll(RenderComponent.baseListenersProvider(renderComponent));
    listenersBuilder.addAll(RenderComponent.extraListenersProvider(renderComponent));
    listenersBuilder.add(repositoryProvider);
    listenersBuilder.addAll(scheduleProvider);
    listenersBuilder.add(observerRegistry);
    listeners = listenersBuilder.build();
    // helperProvider is the only consumer of the listener set. actionProvider and sheet() both use
    // it.
    helperProvider = Memoizer.memoize(new HelperFactory(listeners));
    // One clock shared by sync, scroll, ssl, throttle, formatter, reader, channel and footer
    // factories. actionProvider and sheet() also read it.
    clockProvider = Memoizer.memoize(ClockFactory.create());
    syncProvider = Memoizer.memoize(new SyncFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    // tokenStore and headerProvider are plain factories over settingsModule. sheet() calls
    // TokenStoreFactory.provide(settings) directly instead of tokenStore.get(), and reads
    // settings.header() where filterProvider uses headerProvider.
    tokenStore = new TokenStoreFactory(settingsModule);
    headerProvider = new HeaderFactory(settingsModule);
    pageLoaderProvider = Memoizer.memoize(new PageLoaderFactory(AppComponent3.uiContextProvider(appComponent)));
    pageFactoryProvider = Memoizer.memoize(PageFactorySource.create());
    // The data source takes pageLoaderProvider and pageFactoryProvider from the two lines above.
    // loaderProvider and summaryProvider take it in turn, and summaryProvider also receives
    // pageFactoryProvider directly.
    dataSourceProvider = Memoizer.memoize(new DataSourceFactory(AppComponent3.uiContextProvider(appComponent), AppComponent3.dataOptionsProvider(appComponent), pageLoaderProvider, pageFactoryProvider, TickerFactory.create(), AppComponent3.dataSchedulerProvider(appComponent), AppComponent3.timeSourceProvider(appComponent)));
    loaderProvider = Memoizer.memoize(new LoaderFactory(AppComponent3.versionProvider(appComponent), AppComponent3.loaderOptionsProvider(appComponent), configProvider, headerProvider, dataSourceProvider, RenderComponent.renderSettingsProvider(renderComponent)));
    loggerFactory = new LoggerFactory(appContext);
    // The render factory takes inputs from both parents and from tokenStore, config, loader,
    // logger and handler. view, shadow, event, delay, tracer and nav factories all wrap it, and
    // eventRegistry() reads it directly.
    renderProvider = Memoizer.memoize(new RenderFactory(AppComponent3.uiContextProvider(appComponent), TickerFactory.create(), AppComponent3.executorProvider(appComponent), AppComponent3.timeSourceProvider(appComponent), tokenStore, configProvider, RenderComponent.renderModeProvider(renderComponent), loaderProvider, loggerFactory, handlerFactory, AppComponent3.renderOptionsProvider(appComponent), RenderComponent.renderTargetProvider(renderComponent), AppComponent3.renderFlagsProvider(appComponent), RenderComponent.renderSettingsProvider(renderComponent), RenderComponent.renderHintsProvider(renderComponent)));
    viewProvider = new ViewFactory(renderProvider, TickerFactory.create());
    menuProvider = Memoizer.memoize(new MenuFactory(configProvider, AppComponent3.menuConfigProvider(appComponent)));
    dialogProvider = new DialogFactory(menuProvider, TickerFactory.create());
    // Counts 4 and 2: four single add calls and two addAll calls below. The set mixes
    // RenderComponent plugin contributions with the sync, view and dialog providers built above.
    SetBuilder pluginsBuilder = SetProviders.builder(4, 2);
    pluginsBuilder.add(RenderComponent.pluginEntryProvider(renderComponent));
    pluginsBuilder.addAll(RenderComponent.pluginSetProvider(renderComponent));
    pluginsBuilder.addAll(RenderComponent.extraPluginsProvider(renderComponent));
    pluginsBuilder.add(syncProvider);
    pluginsBuilder.add(viewProvider);
    pluginsBuilder.add(dialogProvider);
    plugins = pluginsBuilder.build();
    // pluginProvider feeds detailProvider, summaryProvider and both bundles.
    pluginProvider = Memoizer.memoize(new PluginFactory(plugins));
    storageProvider = Memoizer.memoize(new StorageFactory(AppComponent3.uiContextProvider(appComponent), AppComponent3.storageDirProvider(appComponent), AppComponent3.preferencesProvider(appComponent), tokenStore, configProvider, AppComponent3.storageConfigProvider(appComponent), ServiceOptionsFactory.create()));
    checkerProvider = Memoizer.memoize(new CheckerFactory(storageProvider, TickerFactory.create()));
    scrollProvider = Memoizer.memoize(new ScrollFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    keyProvider = Memoizer.memoize(new KeyFactory(AppComponent3.keyStoreProvider(appComponent), RenderComponent.preferenceKeyProvider(renderComponent)));
    tokenProvider = Memoizer.memoize(new TokenFactory(keyProvider, TickerFactory.create()));
    shadowProvider = new ShadowFactory(renderProvider, TickerFactory.create());
    // Counts 5 and 3: interceptorEntry, networkInterceptor, checker, scroll and shadow are added
    // singly; interceptorSet, extraInterceptors and tokenProvider go in through addAll.
    SetBuilder interceptorsBuilder = SetProviders.builder(5, 3);
    interceptorsBuilder.add(RenderComponent.interceptorEntryProvider(renderComponent));
    interceptorsBuilder.add(RenderComponent.networkInterceptorProvider(renderComponent));
    interceptorsBuilder.addAll(RenderComponent.interceptorSetProvider(renderComponent));
    interceptorsBuilder.addAll(RenderComponent.extraInterceptorsProvider(renderComponent));
    interceptorsBuilder.add(checkerProvider);
    interceptorsBuilder.add(scrollProvider);
    interceptorsBuilder.addAll(tokenProvider);
    interceptorsBuilder.add(shadowProvider);
    interceptors = interceptorsBuilder.build();
    // interceptorProvider is read by summaryProvider, report() and both bundles.
    interceptorProvider = Memoizer.memoize(new InterceptorFactory(interceptors));
    feedProvider = Memoizer.memoize(new FeedFactory(AppComponent3.uiContextProvider(appComponent), AppComponent3.appInfoProvider(appComponent), configProvider, handlerFactory, AppComponent3.preferencesProvider(appComponent)));
    // The cookie factory depends on feedProvider, so the feed line must stay above it.
    // marginProvider and eventRegistry() both use the cookie result.
    cookieProvider = Memoizer.memoize(new CookieFactory(AppComponent3.uiContextProvider(appComponent), handlerFactory, configProvider, AppComponent3.appInfoProvider(appComponent), feedProvider));
    cookieStoreProvider = new CookieStoreFactory(appContext, cookieProvider);
    authSourceProvider = new AuthSourceFactory(handlerFactory, AppComponent3.preferencesProvider(appComponent), configProvider);
    authProvider = new AuthFactory(appContext, authSourceProvider);
    connectionProvider = Memoizer.memoize(new ConnectionFactory(storageProvider, TickerFactory.create()));
    sslProvider = Memoizer.memoize(new SslFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    throttleProvider = Memoizer.memoize(new ThrottleFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    // Counts 1 and 1: the RenderComponent animation set through addAll and throttleProvider
    // through add. timerProvider consumes the set, and sinkProvider below reuses timerProvider.
    SetBuilder animationBuilder = SetProviders.builder(1, 1);
    animationBuilder.addAll(RenderComponent.animationSetProvider(renderComponent));
    animationBuilder.add(throttleProvider);
    animationProvider = animationBuilder.build();
    timerProvider = Memoizer.memoize(new TimerFactory(animationProvider, configProvider));
    transitionProvider = new TransitionFactory(timerProvider, TickerFactory.create());
    eventProvider = new EventFactory(renderProvider, TickerFactory.create());
    easingProvider = Memoizer.memoize(new EasingFactory(pagerProvider, TickerFactory.create(), clientProvider));
    // Counts 8 and 3. Eight single entries are moduleEntry, coreModule, cookieStore, auth,
    // connection, ssl, transition and event. moduleSet, extraModules and easingProvider arrive
    // through addAll.
    SetBuilder modulesBuilder = SetProviders.builder(8, 3);
    modulesBuilder.add(RenderComponent.moduleEntryProvider(renderComponent));
    modulesBuilder.add(RenderComponent.coreModuleProvider(renderComponent));
    modulesBuilder.addAll(RenderComponent.moduleSetProvider(renderComponent));
    modulesBuilder.addAll(RenderComponent.extraModulesProvider(renderComponent));
    modulesBuilder.add(cookieStoreProvider);
    modulesBuilder.add(authProvider);
    modulesBuilder.add(connectionProvider);
    modulesBuilder.add(sslProvider);
    modulesBuilder.add(transitionProvider);
    modulesBuilder.add(eventProvider);
    modulesBuilder.addAll(easingProvider);
    modules = modulesBuilder.build();
    // durationProvider is the only consumer of the module set. sinkBridge, report(),
    // durationRegistry() and both bundles read it.
    durationProvider = Memoizer.memoize(new DurationFactory(modules));
    delayProvider = new DelayFactory(renderProvider, TickerFactory.create());
    // Scope set: RenderComponent scopes plus delayProvider. stackProvider consumes it, and
    // actionProvider and sheet() read stackProvider.
    SetBuilder scopeBuilder = SetProviders.builder(1, 1);
    scopeBuilder.addAll(RenderComponent.scopeSetProvider(renderComponent));
    scopeBuilder.add(delayProvider);
    scopeProvider = scopeBuilder.build();
    stackProvider = Memoizer.memoize(new StackFactory(scopeProvider));
    presenterProvider = Memoizer.memoize(new PresenterFactory(configProvider, AppComponent3.versionProvider(appComponent)));
    queueProvider = new QueueFactory(presenterProvider, TickerFactory.create());
    // Editor set: RenderComponent editors plus queueProvider. bufferProvider consumes it, and menu
    // items, report() and sheet() use bufferProvider.
    SetBuilder editorBuilder = SetProviders.builder(1, 1);
    editorBuilder.addAll(RenderComponent.editorSetProvider(renderComponent));
    editorBuilder.add(queueProvider);
    editorProvider = editorBuilder.build();
    bufferProvider = Memoizer.memoize(new BufferFactory(editorProvider));
    formatterProvider = Memoizer.memoize(new FormatterFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    SetBuilder readerSetBuilder = SetProviders.builder(1, 1);
    readerSetBuilder.addAll(RenderComponent.readerSetProvider(renderComponent));
    readerSetBuilder.add(formatterProvider);
    sinkLocal = readerSetBuilder.build();
    readers = Memoizer.memoize(new ReadersFactory(sinkLocal));
    readerProvider = Memoizer.memoize(new ReaderFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    sinkProvider = new SinkFactory(timerProvider, TickerFactory.create());
    // Counts 2 and 1: readerProvider and sinkProvider through add, RenderComponent pipes through
    // addAll. sourceProvider consumes the set.
    SetBuilder pipeBuilder = SetProviders.builder(2, 1);
    pipeBuilder.addAll(RenderComponent.pipeSetProvider(renderComponent));
    pipeBuilder.add(readerProvider);
    pipeBuilder.add(sinkProvider);
    pipeProvider = pipeBuilder.build();
    sourceProvider = Memoizer.memoize(new SourceFactory(pipeProvider));
    // sinkBridge combines config, the module-derived durationProvider and the pipe-derived
    // sourceProvider. borderProvider, chipProvider and eventRegistry() consume it.
    sinkBridge = Memoizer.memoize(new SinkBridgeFactory(configProvider, durationProvider, sourceProvider));
    listProvider = Memoizer.memoize(new ListFactory(bindingRegistry, sessionProvider));
    detailProvider = Memoizer.memoize(new DetailFactory(pluginProvider));
    drawerProvider = new DrawerFactory(bindingRegistry, detailProvider);
    channelProvider = Memoizer.memoize(new ChannelFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    // Socket set: RenderComponent sockets plus drawerProvider and channelProvider. Only
    // tabProvider consumes it.
    SetBuilder socketBuilder = SetProviders.builder(2, 1);
    socketBuilder.addAll(RenderComponent.socketSetProvider(renderComponent));
    socketBuilder.add(drawerProvider);
    socketBuilder.add(channelProvider);
    socketProvider = socketBuilder.build();
    tabProvider = Memoizer.memoize(new TabFactory(socketProvider));
    // Counts 0 and 1: this set holds only the RenderComponent stream contribution, with no local
    // providers.
    SetBuilder streamBuilder = SetProviders.builder(0, 1);
    streamBuilder.addAll(RenderComponent.streamSetProvider(renderComponent));
    streamProvider = streamBuilder.build();
    panelProvider = Memoizer.memoize(new PanelFactory(streamProvider));
    bannerProvider = Memoizer.memoize(new BannerFactory(storageProvider, TickerFactory.create()));
    // Counts 1 and 0: a set with bannerProvider as its single entry and no RenderComponent
    // contribution. metricsProvider consumes it.
    SetBuilder toolbarBuilder = SetProviders.builder(1, 0);
    toolbarBuilder.add(bannerProvider);
    toolbarProvider = toolbarBuilder.build();
    metricsProvider = Memoizer.memoize(new MetricsFactory(toolbarProvider));
    footerProvider = Memoizer.memoize(new FooterFactory(clockProvider, AppComponent3.executorProvider(appComponent)));
    tracerProvider = new TracerFactory(renderProvider, TickerFactory.create());
    // Header set: RenderComponent contributions plus footerProvider and tracerProvider.
    // probeProvider consumes it.
    SetBuilder headerSetBuilder = SetProviders.builder(2, 1);
    headerSetBuilder.addAll(RenderComponent.headerSetSourceProvider(renderComponent));
    headerSetBuilder.add(footerProvider);
    headerSetBuilder.add(tracerProvider);
    headerSetProvider = headerSetBuilder.build();
    probeProvider = new ProbeFactory(headerSetProvider);
    hookList = Memoizer.memoize(new HookEntryFactory(storageProvider, TickerFactory.create()));
    // Single-entry set around hookList. hookProvider takes it alongside probeProvider and the
    // parent time source.
    SetBuilder hookBuilder = SetProviders.builder(1, 0);
    hookBuilder.add(hookList);
    hookProviderAlt = hookBuilder.build();
    hookProvider = Memoizer.memoize(new HookFactory(probeProvider, hookProviderAlt, TickerFactory.create(), AppComponent3.timeSourceProvider(appComponent)));
    borderProvider = new BorderFactory(appContext, sinkBridge);
    marginProvider = new MarginFactory(appContext, cookieProvider);
    sinkBridgeAlt = new AltSinkFactory(appContext, RenderComponent.contextProvider(renderComponent), AppComponent3.appInfoProvider(appComponent), configProvider, RenderComponent.preferenceKeyProvider(renderComponent));
    navProvider = new NavFactory(renderProvider, TickerFactory.create());
    // Counts 9 and 5, matching the nine add and five addAll calls below. eventRegistry() builds
    // the same roster in the same order. It swaps extraSubscribers, deferredSubscribers and
    // optionalSubscribers for staticSubscribers, mediaInfoFactory subscribers and
    // MediaEventFactory output.
    SetBuilder uiBuilder = SetProviders.builder(9, 5);
    uiBuilder.add(RenderComponent.primarySubscriberProvider(renderComponent));
    uiBuilder.addAll(RenderComponent.subscriberSetProvider(renderComponent));
    uiBuilder.add(RenderComponent.lifecycleSubscriberProvider(renderComponent));
    uiBuilder.add(RenderComponent.networkSubscriberProvider(renderComponent));
    uiBuilder.addAll(RenderComponent.extraSubscribersProvider(renderComponent));
    uiBuilder.addAll(RenderComponent.deferredSubscribersProvider(renderComponent));
    uiBuilder.addAll(RenderComponent.optionalSubscribersProvider(renderComponent));
    uiBuilder.add(RenderComponent.uiSubscriberProvider(renderComponent));
    uiBuilder.add(RenderComponent.backgroundSubscriberProvider(renderComponent));
    uiBuilder.addAll(borderProvider);
    uiBuilder.add(marginProvider);
    uiBuilder.add(sinkBridgeAlt);
    uiBuilder.add(listProvider);
    uiBuilder.add(navProvider);
    uiBuilt = uiBuilder.build();
    // Combines appContext with uiBuilt. In sheet() its slot in Action is filled by
    // eventRegistry(), which ends in appContext.provideEventRegistry.
    searchProvider = new SearchFactory(appContext, uiBuilt);
    notifierProvider = new NotifierFactory(settingsModule);
    // sheet() builds a Filter with the matching arguments. It uses settings.notifierName() where
    // this uses notifierProvider, and settings.header() where this uses headerProvider.
    filterProvider = new FilterFactory(configProvider, notifierProvider, RenderComponent.pageSpecProvider(renderComponent), headerProvider, RenderComponent.labelProvider(renderComponent));
    // Counts 1 and 1: the RenderComponent group set through addAll and one group entry through
    // add. groupProvider wraps the result.
    SetBuilder sorterBuilder = SetProviders.builder(1, 1);
    sorterBuilder.addAll(RenderComponent.groupSetProvider(renderComponent));
    sorterBuilder.add(RenderComponent.groupEntryProvider(renderComponent));
    sorterProvider = sorterBuilder.build();
    groupProvider = new GroupFactory(sorterProvider);
    // The argument order here is the order sheet() passes to new Action: token store, config,
    // helper, event source, media info, filter, clock, group, view stack.
    actionProvider = new ActionFactory(tokenStore, configProvider, helperProvider, searchProvider, RenderComponent.mediaInfoProvider(renderComponent), filterProvider, clockProvider, groupProvider, stackProvider);
    popupProvider = new PopupFactory(appContext);
    tooltipProvider = new TooltipFactory(appContext);
    // Created empty so MenuItemFactory can take a reference to it before its target exists. The
    // constructor completes it after sheetProvider with a SheetSourceFactory built over
    // sheetProvider.
    menuItemDelegate = new ForwardingProvider();
    // Receives menuItemDelegate while that delegate still has no target. sheetProvider is then
    // built from this provider.
    menuItemProvider = new MenuItemFactory(actionProvider, RenderComponent.contextProvider(renderComponent), popupProvider, loggerFactory, handlerFactory, tooltipProvider, RenderComponent.menuOptionsProvider(renderComponent), bufferProvider, menuItemDelegate, AppComponent3.executorProvider(appComponent));
    sheetProvider = new SheetFactory(appContext, menuItemProvider);
    // The menu item factory needs the sheet, which itself depends on the menu item factory
    ForwardingProvider.setDelegate(menuItemDelegate, new SheetSourceFactory(RenderComponent.contextProvider(renderComponent), RenderComponent.sheetOptionsProvider(renderComponent), RenderComponent.preferenceKeyProvider(renderComponent), sheetProvider, AppComponent3.preferencesProvider(appComponent)));
    // chipProvider and borderProvider both pair appContext with sinkBridge.
    chipProvider = new ChipFactory(appContext, sinkBridge);
    badgeProvider = new BadgeFactory(appContext, AppComponent3.uiContextProvider(appComponent), RenderComponent.preferenceKeyProvider(renderComponent));
    // iconProvider wraps the badge factory, and avatarProvider below consumes it.
    iconProvider = Memoizer.memoize(new IconFactory(badgeProvider));
    avatarProvider = new AvatarFactory(appContext, iconProvider, TickerFactory.create());
    iconSetProvider = new IconSetFactory(handlerFactory, AppComponent3.executorProvider(appComponent));
    gridProvider = new GridFactory(appContext, iconSetProvider);
    tableProvider = Memoizer.memoize(new TableFactory(pagerProvider, TickerFactory.create(), clientProvider));
    // Counts 1 and 4: avatarProvider is the only single entry. RenderComponent columns,
    // chipProvider, gridProvider and tableProvider go in through addAll.
    SetBuilder columnBuilder = SetProviders.builder(1, 4);
    columnBuilder.addAll(RenderComponent.columnSetProvider(renderComponent));
    columnBuilder.addAll(chipProvider);
    columnBuilder.add(avatarProvider);
    columnBuilder.addAll(gridProvider);
    columnBuilder.addAll(tableProvider);
    columnProvider = columnBuilder.build();
    // The row mapper takes the column set. rowMapper(), report() and summaryProvider read it.
    rowMapper = Memoizer.memoize(new RowMapperFactory(RenderComponent.contextProvider(renderComponent), columnProvider, configProvider));
    cellProvider = Memoizer.memoize(new CellFactory(cacheStore, RenderComponent.contextProvider(renderComponent), AppComponent3.appInfoProvider(appComponent), configProvider, AppComponent3.cellOptionsProvider(appComponent)));
    // Built after cellProvider, which it takes as input. cellProvider in turn depends on
    // cacheStore, created at the start.
    stateProvider = Memoizer.memoize(new StateFactory(stateHolder, RenderComponent.contextProvider(renderComponent), cellProvider));
    paddingProvider = new PaddingFactory(appContext, RenderComponent.paddingSourceProvider(renderComponent));
    // Margin set: RenderComponent margins plus paddingProvider. borderProviderAlt consumes it.
    SetBuilder marginBuilder = SetProviders.builder(1, 1);
    marginBuilder.addAll(RenderComponent.marginSetProvider(renderComponent));
    marginBuilder.add(paddingProvider);
    marginProviderAlt = marginBuilder.build();
    borderProviderAlt = Memoizer.memoize(new BorderSetFactory(marginProviderAlt));
    // Built last because it consumes providers from across the constructor: interceptors, plugins,
    // tabs, row mapper, pager, state, cells, borders, readers, data source and page factory.
    summaryProvider = Memoizer.memoize(new SummaryFactory(interceptorProvider, pluginProvider, RenderComponent.summaryOptionsProvider(renderComponent), tabProvider, RenderComponent.statusProvider(renderComponent), AppComponent3.executorProvider(appComponent), rowMapper, pagerProvider, stateProvider, cellProvider, AppComponent3.renderOptionsProvider(appComponent), borderProviderAlt, AppComponent3.storageConfigProvider(appComponent), AppComponent3.versionProvider(appComponent), AppComponent3.preferencesProvider(appComponent), readers, dataSourceProvider, pageFactoryProvider));
  }

  /**
   * Returns whatever durationProvider yields, cast to DurationRegistry. The cast is checked only
   * at run time and throws ClassCastException if the factory produces another type.
   */
  @Override
  public final DurationRegistry durationRegistry() {
    return (DurationRegistry) durationProvider.get();
  }

  /**
   * Same get-and-cast pattern as durationRegistry(), reading helperProvider.
   */
  @Override
  public final Helper helper() {
    return (Helper) helperProvider.get();
  }

  /**
   * Collects ten registries in a fixed argument order. The event slot comes from eventRegistry(),
   * which assembles a new subscriber set on each call rather than reading a provider.
   */
  @Override
  public final PrimaryBundle primaryBundle() {
    PrimaryBundle parent = new PrimaryBundle((InterceptorRegistry) interceptorProvider.get(), (ReaderRegistry) readers.get(), (DurationRegistry) durationProvider.get(), (PluginRegistry) pluginProvider.get(), eventRegistry(), (StatusRegistry) RenderComponent.statusProvider(dataModule).get(), (TabRegistry) tabProvider.get(), (PanelRegistry) panelProvider.get(), (MetricsRegistry) metricsProvider.get(), (HookRegistry) hookProvider.get());
    return parent;
  }

  /**
   * Passes the same ten arguments in the same order as primaryBundle(); only the constructed type
   * differs. A change to one argument list usually belongs in both.
   */
  @Override
  public final SecondaryBundle secondaryBundle() {
    SecondaryBundle parent = new SecondaryBundle((InterceptorRegistry) interceptorProvider.get(), (ReaderRegistry) readers.get(), (DurationRegistry) durationProvider.get(), (PluginRegistry) pluginProvider.get(), eventRegistry(), (StatusRegistry) RenderComponent.statusProvider(dataModule).get(), (TabRegistry) tabProvider.get(), (PanelRegistry) panelProvider.get(), (MetricsRegistry) metricsProvider.get(), (HookRegistry) hookProvider.get());
    return parent;
  }

  /**
   * Rebuilds the action, menu item and sheet chain with direct provide calls on each invocation
   * instead of calling get() on actionProvider, menuItemProvider or sheetProvider.
   */
  @Override
  public final Sheet sheet() {
    // Goes straight to the factories with the settings module rather than reading tokenStore or
    // configProvider.
    TokenStore store = TokenStoreFactory.provide(settings);
    Config config = ConfigFactory.provide(settings);
    Helper helper = (Helper) helperProvider.get();
    // Stands where searchProvider sits in actionProvider's argument list: a registry built from
    // the event subscribers.
    EventRegistry events = eventRegistry();
    MediaInfo mediaInfo = RenderComponent.mediaInfoFactory(dataModule).get();
    // Mirrors filterProvider's inputs, but reads the notifier name and header from settings
    // directly and makes a fresh config for this Filter.
    Filter filter = new Filter(ConfigFactory.provide(settings), settings.notifierName(), (PageSpec) RenderComponent.pageSpecProvider(dataModule).get(), settings.header(), (String) RenderComponent.labelProvider(dataModule).get());
    Clock clock = (Clock) clockProvider.get();
    // Capacity 2 matches the one addAll and one add that follow. These media subscribers fill the
    // group where groupProvider uses the sorter set.
    ItemSetBuilder mediaSubscribers = ItemSet.builderWithCapacity(2);
    mediaSubscribers.addAll(MediaListenerFactory.provide(RenderComponent.mediaInfoFactory(dataModule)));
    mediaSubscribers.add(RenderComponent.mediaSubscriber(dataModule));
    Group group = GroupFactory.provide(mediaSubscribers.build());
    ViewStack viewStack = (ViewStack) stackProvider.get();
    // Arguments follow the order used for ActionFactory in the constructor.
    Action action = new Action(store, config, helper, events, mediaInfo, filter, clock, group, viewStack);
    Context context = (Context) RenderComponent.contextProvider(dataModule).get();
    // Handler and tooltip come from appContext directly, and menu options from MenuOptionsFactory.
    // The forwarding provider is the same one the constructor completed with setDelegate, passed
    // through Memoizer.lazy.
    MenuItem menuItem = MenuItemFactory.provide(action, context, PopupFactory.provide(appContext), LoggerFactory.provide(appContext), appContext.provideHandler(), appContext.provideTooltip(), MenuOptionsFactory.provide(RenderComponent.menuOptionsSource(dataModule)), (Buffer) bufferProvider.get(), Memoizer.lazy(menuItemDelegate), (Executor) AppComponent3.executorProvider(appModule).get());
    return SheetFactory.provide(appContext, menuItem);
  }

  /**
   * Reads the constructor's rowMapper provider and casts the result.
   */
  @Override
  public final RowMapper rowMapper() {
    return (RowMapper) rowMapper.get();
  }

  /**
   * Returns the result of summaryProvider.get(), the provider built last in the constructor.
   */
  @Override
  public final Summary summary() {
    Summary parent = (Summary) summaryProvider.get();
    return parent;
  }

  /**
   * Returns the result of feedProvider.get(); the cookie provider is built on the same feed
   * provider.
   */
  @Override
  public final Feed feed() {
    Feed parent = (Feed) feedProvider.get();
    return parent;
  }

  /**
   * Combines five constructor-built results (interceptors, durations, buffer, row mapper and
   * pager) through ReportFactory on each call.
   */
  @Override
  public final Report report() {
    return ReportFactory.provide((InterceptorRegistry) interceptorProvider.get(), (DurationRegistry) durationProvider.get(), (Buffer) bufferProvider.get(), (RowMapper) rowMapper.get(), (Pager) pagerProvider.get());
  }

  /**
   * Assembles the subscriber roster anew on every call by calling get() on each source, then hands
   * it to appContext. Both bundles and sheet() depend on this method.
   */
  public final EventRegistry eventRegistry() {
    // Capacity 14 equals the nine single add calls plus the five addAll calls below.
    ItemSetBuilder builder = ItemSet.builderWithCapacity(14);
    builder.add((EventSubscriber) RenderComponent.primarySubscriberProvider(dataModule).get());
    builder.addAll((Iterable) RenderComponent.subscriberSetProvider(dataModule).get());
    builder.add((EventSubscriber) RenderComponent.lifecycleSubscriberProvider(dataModule).get());
    builder.add((EventSubscriber) RenderComponent.networkSubscriberProvider(dataModule).get());
    // These three addAll sources replace the extra, deferred and optional subscriber sets used in
    // the constructor's uiBuilt roster.
    builder.addAll(RenderComponent.staticSubscribers(dataModule));
    builder.addAll(RenderComponent.mediaInfoFactory(dataModule).subscribers());
    builder.addAll(MediaEventFactory.provide(RenderComponent.mediaInfoFactory(dataModule)));
    builder.add((EventSubscriber) RenderComponent.uiSubscriberProvider(dataModule).get());
    builder.add((EventSubscriber) RenderComponent.backgroundSubscriberProvider(dataModule).get());
    // Takes the sinkBridge result and passes it to BorderFactory.provide, matching
    // borderProvider's inputs.
    SinkBridge bridge = (SinkBridge) sinkBridge.get();
    builder.addAll(BorderFactory.provide(appContext, bridge));
    CookieJar cookieJar = (CookieJar) cookieProvider.get();
    builder.add(MarginFactory.provide(appContext, cookieJar));
    Context context = (Context) RenderComponent.contextProvider(dataModule).get();
    PlatformInfo platformInfo = PlatformInfoFactory.provide(AppComponent3.platformInfoProvider(appModule));
    Config config = ConfigFactory.provide(settings);
    Tracker tracker = TrackerFactory.provide(RenderComponent.trackerSource(dataModule));
    // Replaces the constructor's sinkBridgeAlt. It passes platform info, a fresh config and a
    // tracker where the constructor passed appInfoProvider, configProvider and
    // preferenceKeyProvider.
    builder.add(AltSinkFactory.provide(appContext, context, platformInfo, config, tracker));
    builder.add((EventSubscriber) listProvider.get());
    // Wraps the render result directly, like navProvider, using TickerFactory.provide() in place
    // of TickerFactory.create().
    builder.add(NavFactory.provide((Renderer) renderProvider.get(), TickerFactory.provide()));
    ItemSet subscribers = builder.build();
    return appContext.provideEventRegistry(subscribers);
  }
}
