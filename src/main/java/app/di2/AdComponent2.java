/*
 * Builds the whole provider graph for one rewarded ad load when the component is constructed. The
 * graph covers signal collection, request building and network fetching, rendering through named
 * renderers, and the listener sets that fan out stage, ad, load, click, impression, reward, close
 * and metadata events. The constructor first calls initServices, which fills the mutable fields,
 * and then assigns the final fields in dependency order. Each factory receives providers built
 * before it, plus app-level providers fetched through AppComponent3 static accessors. Callers
 * reach the graph in two ways: the overridden methods call get() on top-level providers such as
 * the emitter and the rewarded loader, and the static accessors hand back stored providers
 * unchanged. Several listener factories receive the same monitor, tracker or reporter provider, so
 * those listeners share whatever that provider supplies.
 */
package app.di2;

// Wires the providers of one rewarded ad component on top of the app component.
public final class AdComponent2 extends BaseAdComponent {
    /**
     * The fields from here through htmlLoaderProvider are not final because initServices assigns
     * them. Java lets a final instance field be assigned only in a constructor or initializer, not
     * in a method. The constructor reads many of them right after initServices returns, so they
     * must be set before that point; a factory built from one of them earlier would receive null.
     */
    public Provider htmlRendererProvider;
    public Provider renderingPipelineProvider;
    public Provider renderingEngineProvider;
    public Provider adConfigurationProvider;
    public Provider adFormatProvider;
    public Provider requestTrackerProvider;
    public Provider adUnitIdProvider;
    public Provider signalCollectorProvider;
    public Provider adLoaderTaskProvider;
    public Provider requestIdGeneratorProvider;
    public Provider adSlotProvider;
    public Provider eventCounterProvider;
    public Provider adPipelineProvider;
    public Provider signalsStageProvider;
    public Provider rendererStageProvider;
    public Provider stageMapProvider;
    public Provider stageTrackerProvider;
    public Provider stageListenersProvider;
    public Provider stageHandlersProvider;
    public Provider stageMonitorProvider;
    public Provider stageMonitorListenerProvider;
    public Provider eventReporterProvider;
    public Provider stageReporterListenersProvider;
    public Provider renderingStateProvider;
    public Provider htmlLoaderProvider;
    /**
     * Refers to this same instance; newAdSubcomponent passes it to every subcomponent it creates,
     * so each subcomponent sees the component that created it.
     */
    public final AdComponent2 self = this;
    /**
     * Assigned as the constructor's first statement because initServices reads it through its
     * local alias. Each AppComponent3 static accessor below takes it to look up an app-level
     * provider such as the context, clock or scheduled executor.
     */
    public final AppComponent3 appComponent;
    /**
     * Kept so that adConfiguration() can build a configuration from the module on demand; many
     * factories below also receive the module directly as an argument.
     */
    public final AdLoaderModule adLoaderModule;
    /**
     * Kept for listenerRegistry() and for the static getEventListenerModule accessor; every
     * *ListenersFactory below that exposes module-supplied listeners is also built from this
     * module.
     */
    public final EventListenerModule eventListenerModule;
    public final Provider renderingListenerProvider;
    public final Provider stageListenerSetProvider;
    public final Provider stageListenerDispatcherProvider;
    public final Provider stageEventBusProvider;
    public final Provider npaHandlerProvider;
    public final Provider inspectorServerDataHandlerProvider;
    /**
     * Holds the two-entry map keyed "setAppMeasurementNPA" and "setInspectorServerData". It is
     * passed to JsHandlerRegistryFactory as the first argument, alongside the nine-entry JS
     * handler map.
     */
    public final Provider timeoutProvider;
    public final Provider loaderConfigProvider;
    public final Provider setCookieHandlerProvider;
    public final Provider renderInBrowserHandlerProvider;
    public final Provider contentUrlOptedOutHandlerProvider;
    public final Provider contentVerticalOptedOutHandlerProvider;
    public final Provider measurementConsentHandlerProvider;
    public final Provider inspectorGestureHandlerProvider;
    public final Provider testModeHandlerProvider;
    public final Provider privacyApiConsentHandlerProvider;
    public final Provider topicsApiClientProvider;
    public final Provider topicsApiHandlerProvider;
    public final Provider jsHandlerMapProvider;
    public final Provider jsHandlerRegistryProvider;
    public final Provider adRequestBuilderProvider;
    public final Provider adUnitConfigProvider;
    public final Provider adRequestProvider;
    public final Provider offlineSignalStoreProvider;
    public final Provider offlineSignalListenerProvider;
    public final Provider adRequestParamsProvider;
    public final Provider pipelineMonitorProvider;
    public final Provider pipelineMonitorListenerProvider;
    public final Provider servingConfigProvider;
    public final Provider signalMonitorProvider;
    public final Provider signalMonitorListenerProvider;
    public final Provider adEventReporterListenersProvider;
    public final Provider adEventListenersProvider;
    public final Provider lifecycleMonitorProvider;
    public final Provider lifecycleMonitorListenerProvider;
    public final Provider renderingConfigProvider;
    public final Provider deviceSignalSourceProvider;
    public final Provider timedDeviceSignalSourceProvider;
    public final Provider localeSignalSourceProvider;
    public final Provider timedLocaleSignalSourceProvider;
    public final Provider networkSignalSourceProvider;
    public final Provider timedNetworkSignalSourceProvider;
    public final Provider batterySignalSourceProvider;
    public final Provider timedBatterySignalSourceProvider;
    public final Provider cachedAppInfoSignalSourceProvider;
    public final Provider cachedAudioSignalSourceProvider;
    public final Provider cachedScreenSignalSourceProvider;
    public final Provider timedPackageSignalSourceProvider;
    public final Provider cachedStorageSignalSourceProvider;
    public final Provider timedSdkSignalSourceProvider;
    public final Provider cachedMemorySignalSourceProvider;
    public final Provider sessionSignalSourceProvider;
    public final Provider timedSessionSignalSourceProvider;
    public final Provider clockSignalSourceProvider;
    public final Provider timedClockSignalSourceProvider;
    public final Provider consentSignalSourceProvider;
    public final Provider timedConsentSignalSourceProvider;
    public final Provider cachedAdapterSignalSourceProvider;
    public final Provider locationSignalSourceProvider;
    public final Provider timedLocationSignalSourceProvider;
    public final Provider adUnitInfoProvider;
    public final Provider serverConfigSignalSourceProvider;
    public final Provider timedServerConfigSignalSourceProvider;
    public final Provider layoutSignalSourceProvider;
    public final Provider timedLayoutSignalSourceProvider;
    public final Provider experimentSignalSourceProvider;
    public final Provider timedExperimentSignalSourcesProvider;
    public final Provider inspectorSignalSourceProvider;
    public final Provider timedInspectorSignalSourceProvider;
    public final Provider requestIdSignalSourceProvider;
    public final Provider timedRequestIdSignalSourceProvider;
    public final Provider servingSignalSourceProvider;
    public final Provider timedServingSignalSourceProvider;
    public final Provider cachedPermissionSignalSourceProvider;
    public final Provider webViewSignalSourceProvider;
    public final Provider timedWebViewSignalSourceProvider;
    public final Provider cachedGmsSignalSourceProvider;
    public final Provider installedAppsSignalSourceProvider;
    public final Provider installedAppsSignalSetProvider;
    public final Provider cachedCpuSignalSourceProvider;
    public final Provider displaySignalSourceProvider;
    public final Provider timedDisplaySignalSourceProvider;
    public final Provider adTrackerProvider;
    public final Provider adTrackerMonitorProvider;
    public final Provider trackerConfigProvider;
    public final Provider adStateSignalSourceProvider;
    public final Provider adUnitSignalSourceProvider;
    public final Provider formatSetProvider;
    public final Provider formatSignalSourceProvider;
    public final Provider clientInfoProvider;
    public final Provider clientInfoSignalSourceProvider;
    public final Provider requestParamsSignalSourceProvider;
    public final Provider adSizeSignalSourceProvider;
    public final Provider attestationClientProvider;
    public final Provider attestationSignalSourceProvider;
    public final Provider mediationConfigProvider;
    public final Provider mediationSignalSourceProvider;
    public final Provider adUnitIdSignalSourceProvider;
    public final Provider privacySignalSourceProvider;
    public final Provider topicsSignalSourceProvider;
    public final Provider signalSourceSetProvider;
    public final Provider signalsLoaderProvider;
    public final Provider preloadManagerProvider;
    public final Provider preloadListenersProvider;
    public final Provider preloadListenerSetProvider;
    public final Provider preloadEventDispatcherProvider;
    public final Provider serverRequestProvider;
    public final Provider serverResponseLoaderProvider;
    public final Provider serverResponseMonitorProvider;
    public final Provider serverResponseListenerProvider;
    public final Provider adListenerSetProvider;
    public final Provider adListenerEmitterProvider;
    public final Provider rewardOptionsProvider;
    public final Provider rewardTrackerProvider;
    public final Provider rewardFlowProvider;
    public final Provider componentProvider;
    public final Provider mediationAdapterLoaderProvider;
    public final Provider mediationRendererProvider;
    public final Provider rtbAdapterLoaderProvider;
    public final Provider rtbRendererProvider;
    public final Provider thirdPartyRendererProvider;
    public final Provider rtbRewardedLoaderProvider;
    public final Provider rtbConfigProvider;
    public final Provider rtbRewardedRendererProvider;
    public final Provider webViewPreloaderProvider;
    public final Provider videoCacheProvider;
    public final Provider adWebViewProvider;
    public final Provider firstPartyRendererProvider;
    public final Provider rendererConfigProvider;
    public final Provider recursiveListenersProvider;
    public final Provider recursiveRendererProvider;
    public final Provider rendererMapProvider;
    public final Provider rendererRegistryProvider;
    public final Provider renderingTaskProvider;
    public final Provider adLoaderPipelineProvider;
    public final Provider trackerLoadListenerProvider;
    public final Provider pipelineLoadListenerProvider;
    public final Provider loadListenerSetProvider;
    public final Provider loadEventDispatcherProvider;
    /**
     * Built from a literal null through InstanceProvider.ofNullable and used only to fill one
     * argument slot of RewardedAdLoaderFactory.
     */
    public final Provider nullInstanceProvider;
    public final Provider httpClientProvider;
    public final Provider responseParserProvider;
    public final Provider networkFetcherProvider;
    public final Provider adResponseFetcherProvider;
    public final Provider requestHeadersProvider;
    public final Provider requestTaskProvider;
    public final Provider networkAdSourceProvider;
    public final Provider adSourceMapProvider;
    public final Provider trackerRequestListenerProvider;
    public final Provider pipelineRequestListenerProvider;
    public final Provider videoPlayerProvider;
    public final Provider videoPlayerListenerProvider;
    public final Provider videoSettingsListenerProvider;
    public final Provider signalMonitorRequestListenerProvider;
    public final Provider loadReporterListenersProvider;
    public final Provider loadListenersProvider;
    public final Provider lifecycleMonitorLoadListenerProvider;
    public final Provider deviceStateMonitorProvider;
    public final Provider deviceStateListenerProvider;
    public final Provider impressionTrackerProvider;
    public final Provider impressionTrackerListenerProvider;
    public final Provider requestListenerSetProvider;
    public final Provider requestListenerDispatcherProvider;
    public final Provider adSourceLoaderProvider;
    public final Provider rewardedAdLoaderProvider;
    public final Provider clickReporterListenersProvider;
    public final Provider clickListenersProvider;
    public final Provider trackerClickListenerProvider;
    public final Provider impressionReporterListenersProvider;
    public final Provider impressionListenersProvider;
    public final Provider appEventDispatcherProvider;
    public final Provider appEventListenersProvider;
    public final Provider adMetadataProvider;
    public final Provider trackerImpressionListenerProvider;
    public final Provider pipelineImpressionListenerProvider;
    public final Provider rewardReporterListenersProvider;
    public final Provider rewardListenersProvider;
    public final Provider rewardGrantedListenersProvider;
    public final Provider trackerRewardListenerProvider;
    public final Provider pipelineRewardListenerProvider;
    public final Provider openReporterListenersProvider;
    public final Provider openListenersProvider;
    public final Provider videoListenersProvider;
    public final Provider leaveApplicationListenersProvider;
    public final Provider videoCompleteListenersProvider;
    public final Provider trackerCloseListenerProvider;
    public final Provider preloadCloseListenerProvider;
    public final Provider pipelineCloseListenerProvider;
    public final Provider signalMonitorCloseListenerProvider;
    public final Provider closeReporterListenersProvider;
    public final Provider closeListenersProvider;
    public final Provider paidEventListenersProvider;
    public final Provider impressionTrackerCloseListenerProvider;
    public final Provider serverResponseCloseListenerProvider;
    public final Provider adMetadataReporterListenersProvider;
    public final Provider adMetadataListenersProvider;
    public final Provider adMetadataListenerSetProvider;
    public final Provider adMetadataDispatcherProvider;
    public final Provider adFailedListenersProvider;
    public final Provider debugListenersProvider;
    public final Provider initializationListenersProvider;
    public final Provider positionListenersProvider;
    public final Provider positionListenerSetProvider;
    public final Provider positionDispatcherProvider;
    public final Provider showListenersProvider;
    public final Provider dismissListenersProvider;

    public AdComponent2(AppComponent3 appComponent, AdMonitorModule adMonitorModule, OfflineSignalModule offlineSignalModule, MediaModule mediaModule, EventReporterModule eventReporterModule, EventListenerModule eventListenerModule, AdLoaderModule adLoaderModule, RequestModule requestModule, RewardModule rewardModule, AdRequestParams adRequestParams, AdUnitInfo adUnitInfo, AdOptions adOptions) {
        this.appComponent = appComponent;
        this.adLoaderModule = adLoaderModule;
        this.eventListenerModule = eventListenerModule;
        // This call must stay ahead of every other assignment. The next statement reads
        // renderingEngineProvider, the stage listener set reads stageListenersProvider,
        // stageMonitorListenerProvider and stageReporterListenersProvider, and later factories
        // read adConfigurationProvider, adPipelineProvider and signalCollectorProvider. Moving the
        // call down would leave those reads null.
        initServices(adMonitorModule, offlineSignalModule, mediaModule, eventReporterModule, eventListenerModule, adLoaderModule, requestModule, null, adRequestParams, adUnitInfo);
        // Combines the rendering engine built at the end of initServices with a background
        // executor; the result is one of the single members added to the stage listener set just
        // below.
        this.renderingListenerProvider = ScopedProvider.of(new RenderingListenerFactory(this.renderingEngineProvider, BackgroundExecutorFactory.create()));
        // SetProvider.builder takes the number of add calls first and the number of addCollection
        // calls second. Here that is 2 and 2: stageMonitorListenerProvider and
        // renderingListenerProvider are the single members, and stageListenersProvider and
        // stageReporterListenersProvider are the collections. Every set builder in this class
        // keeps that pairing, so adding or removing a member means changing the matching count.
        SetProviderBuilder stageListenerSetBuilder = SetProvider.builder(2, 2);
        stageListenerSetBuilder.addCollection(this.stageListenersProvider);
        stageListenerSetBuilder.add(this.stageMonitorListenerProvider);
        stageListenerSetBuilder.addCollection(this.stageReporterListenersProvider);
        stageListenerSetBuilder.add(this.renderingListenerProvider);
        this.stageListenerSetProvider = stageListenerSetBuilder.build();
        // A plain factory over the stage listener set. It is wrapped by the stage event bus on the
        // next line, and that bus is the only consumer of this dispatcher in this class.
        this.stageListenerDispatcherProvider = new StageListenerDispatcherFactory(this.stageListenerSetProvider);
        // The bus combines a background executor, the app's scheduled executor and the dispatcher.
        // The same bus provider later goes to the rendering config, the server request, both
        // mediation renderers, the RTB rewarded renderer, the ad loader pipeline and the rewarded
        // ad loader, so all of them route stage events through one provider.
        this.stageEventBusProvider = ScopedProvider.of(new StageEventBusFactory(BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent), this.stageListenerDispatcherProvider));
        this.npaHandlerProvider = new SetAppMeasurementNpaHandlerFactory(AppComponent3.measurementNpaProvider(appComponent));
        this.inspectorServerDataHandlerProvider = new SetInspectorServerDataHandlerFactory(AppComponent3.inspectorProvider(appComponent));
        // MapProvider.builder takes the number of entries, 2 here to match the two put calls
        // below. The string keys are the names under which each handler provider sits in the built
        // map, and that map is stored in timeoutProvider.
        MapProviderBuilder inspectorHandlerBuilder = MapProvider.builder(2);
        inspectorHandlerBuilder.put("setAppMeasurementNPA", this.npaHandlerProvider);
        inspectorHandlerBuilder.put("setInspectorServerData", this.inspectorServerDataHandlerProvider);
        this.timeoutProvider = inspectorHandlerBuilder.build();
        // Built from the loader module and the app context. This loader config is the most widely
        // shared provider here: the cookie handler, rendering config, mediation signal source,
        // reward flow, all three adapter loaders, ad web view, first-party renderer and request
        // headers receive it, and getLoaderConfig exposes it.
        this.loaderConfigProvider = ScopedProvider.of(new LoaderConfigFactory(adLoaderModule, AppComponent3.contextProvider(appComponent)));
        this.setCookieHandlerProvider = new SetCookieHandlerFactory(this.loaderConfigProvider);
        this.renderInBrowserHandlerProvider = new SetRenderInBrowserHandlerFactory(AppComponent3.webSettingsProvider(appComponent));
        // Wrapped in ScopedProvider.of, unlike the content-vertical handler on the next line, even
        // though both are built from the same clock provider.
        this.contentUrlOptedOutHandlerProvider = ScopedProvider.of(new ContentUrlOptedOutHandlerFactory(AppComponent3.clockProvider(appComponent)));
        this.contentVerticalOptedOutHandlerProvider = new ContentVerticalOptedOutHandlerFactory(AppComponent3.clockProvider(appComponent));
        this.measurementConsentHandlerProvider = new AppMeasurementConsentHandlerFactory(AppComponent3.contextProvider(appComponent));
        this.inspectorGestureHandlerProvider = new InspectorGestureHandlerFactory(AppComponent3.inspectorProvider(appComponent));
        this.testModeHandlerProvider = new TestModeHandlerFactory(AppComponent3.inspectorProvider(appComponent));
        // The only provider in this class wrapped with CachingProvider.of rather than
        // ScopedProvider.of; its factory takes no inputs.
        this.privacyApiConsentHandlerProvider = CachingProvider.of(PrivacyApiConsentHandlerFactory.create());
        // The Topics client built here is shared. It feeds this handler and later the topics
        // signal source, so both use the same client provider.
        this.topicsApiClientProvider = new TopicsApiClientFactory(AppComponent3.contextProvider(appComponent));
        this.topicsApiHandlerProvider = new TopicsApiHandlerFactory(this.topicsApiClientProvider);
        // Nine entries, one per put call below. Each string key is the name under which its
        // handler provider is stored, so renaming a key changes which name finds that handler in
        // the map given to the registry.
        MapProviderBuilder jsHandlerBuilder = MapProvider.builder(9);
        jsHandlerBuilder.put("setCookie", this.setCookieHandlerProvider);
        jsHandlerBuilder.put("setRenderInBrowser", this.renderInBrowserHandlerProvider);
        jsHandlerBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutHandlerProvider);
        jsHandlerBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOutHandlerProvider);
        jsHandlerBuilder.put("setAppMeasurementConsentConfig", this.measurementConsentHandlerProvider);
        jsHandlerBuilder.put("setInspectorGesture", this.inspectorGestureHandlerProvider);
        jsHandlerBuilder.put("setTestMode", this.testModeHandlerProvider);
        jsHandlerBuilder.put("setPrivacyPreservingApiConsent", this.privacyApiConsentHandlerProvider);
        jsHandlerBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsApiHandlerProvider);
        this.jsHandlerMapProvider = jsHandlerBuilder.build();
        // The registry receives both handler maps, the two-entry one held in timeoutProvider and
        // the nine-entry one, so it covers eleven named handlers in all.
        this.jsHandlerRegistryProvider = new JsHandlerRegistryFactory(this.timeoutProvider, this.jsHandlerMapProvider);
        // The request builder combines the app's ad request client, user agent and version info,
        // and its only consumer is the ad request provider two lines below.
        this.adRequestBuilderProvider = new AdRequestBuilderFactory(AppComponent3.adRequestClientProvider(appComponent), AppComponent3.userAgentProvider(appComponent), AppComponent3.versionInfoProvider(appComponent));
        // Built from the loader module and the ad unit ID provider set in initServices. The same
        // unit config later feeds the recursive renderer, the ad loader pipeline, the rewarded ad
        // loader and getAdUnitConfig.
        this.adUnitConfigProvider = ScopedProvider.of(new AdUnitConfigFactory(adLoaderModule, this.adUnitIdProvider));
        // The ad request joins the request module, application state, request builder, unit config
        // and app request config. The reward flow, recursive renderer, rendering task and ad
        // loader pipeline all read this one provider.
        this.adRequestProvider = ScopedProvider.of(new AdRequestFactory(requestModule, AppComponent3.applicationStateProvider(appComponent), this.adRequestBuilderProvider, this.adUnitConfigProvider, AppComponent3.requestConfigProvider(appComponent)));
        // The offline store uses the app context and shared preferences. Besides the listener on
        // the next line, it also feeds the ad state signal source, so stored offline signals and
        // that signal source come from the same provider.
        this.offlineSignalStoreProvider = ScopedProvider.of(new OfflineSignalStoreFactory(AppComponent3.contextProvider(appComponent), AppComponent3.sharedPreferencesProvider(appComponent)));
        this.offlineSignalListenerProvider = new OfflineSignalListenerFactory(offlineSignalModule, this.offlineSignalStoreProvider);
        // adRequestParams comes straight from the constructor argument through ofNullable, the
        // same method used for the explicit null instance later. It feeds the pipeline monitor and
        // the request-params signal source.
        this.adRequestParamsProvider = InstanceProvider.ofNullable(adRequestParams);
        // The pipeline monitor joins the ad pipeline from initServices with the request params.
        // Six listeners are built on it: the monitor listener in the ad listener set, the load
        // listener in the load set, the request listener in the request set, and the impression,
        // reward and close listeners exposed through static getters.
        this.pipelineMonitorProvider = ScopedProvider.of(new PipelineMonitorFactory(this.adPipelineProvider, this.adRequestParamsProvider));
        this.pipelineMonitorListenerProvider = ScopedProvider.of(new PipelineMonitorListenerFactory(this.pipelineMonitorProvider, BackgroundExecutorFactory.create()));
        this.servingConfigProvider = ScopedProvider.of(new ServingConfigFactory(adLoaderModule));
        // The signal collection monitor combines the signal collector, the app signal config and
        // the serving config. Three listeners are built on it: one in the ad listener set, one in
        // the request listener set, and a close listener exposed through a getter.
        this.signalMonitorProvider = ScopedProvider.of(new SignalCollectionMonitorFactory(this.signalCollectorProvider, AppComponent3.signalConfigProvider(appComponent), this.servingConfigProvider));
        this.signalMonitorListenerProvider = ScopedProvider.of(new SignalMonitorListenerFactory(this.signalMonitorProvider, BackgroundExecutorFactory.create()));
        // The first of the reporter-listener factories in the constructor. Nine such factories,
        // covering stage, ad event, load, click, impression, reward, open, close and ad metadata,
        // each take the event reporter module, the one eventReporterProvider from initServices and
        // a background executor.
        this.adEventReporterListenersProvider = new AdEventReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.adEventListenersProvider = new AdEventListenersFactory(eventListenerModule);
        // The lifecycle monitor draws on the inspector, ad configuration and ad unit ID. It backs
        // the listener in the ad listener set, the load listener in the request set, and
        // getLifecycleListener, which builds a fresh listener from the monitor's current value on
        // each call.
        this.lifecycleMonitorProvider = ScopedProvider.of(new LifecycleMonitorFactory(AppComponent3.inspectorProvider(appComponent), this.adConfigurationProvider, this.adUnitIdProvider));
        this.lifecycleMonitorListenerProvider = new LifecycleMonitorListenerFactory(this.lifecycleMonitorProvider, BackgroundExecutorFactory.create());
        // Joins the stage event bus and the loader config; the server request is its only consumer
        // here.
        this.renderingConfigProvider = ScopedProvider.of(new RenderingConfigFactory(this.stageEventBusProvider, this.loaderConfigProvider));
        // Signal sources come in two shapes. In the first, a base factory is paired with a Timed
        // wrapper built from just that base provider and the app's scheduled executor, and only
        // the wrapper goes into the signal source set. In the second, a Cached factory takes an
        // enabled flag, a TTL and the shared app signal cache, and seven of the nine also take the
        // scheduled executor; the app-info and permission ones do not.
        this.deviceSignalSourceProvider = new DeviceSignalSourceFactory(AppComponent3.deviceInfoProvider(appComponent), this.adConfigurationProvider, AppComponent3.contextProvider(appComponent), AppComponent3.activityTrackerProvider(appComponent));
        this.timedDeviceSignalSourceProvider = new TimedDeviceSignalSourceFactory(this.deviceSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.localeSignalSourceProvider = new LocaleSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.contextProvider(appComponent));
        this.timedLocaleSignalSourceProvider = new TimedLocaleSignalSourceFactory(this.localeSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.networkSignalSourceProvider = new NetworkSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.flagsProvider(appComponent), AppComponent3.packageInfoProvider(appComponent), AppComponent3.networkStateProvider(appComponent));
        this.timedNetworkSignalSourceProvider = new TimedNetworkSignalSourceFactory(this.networkSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.batterySignalSourceProvider = new BatterySignalSourceFactory(AppComponent3.contextProvider(appComponent), BackgroundExecutorFactory.create());
        this.timedBatterySignalSourceProvider = new TimedBatterySignalSourceFactory(this.batterySignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedAppInfoSignalSourceProvider = new CachedAppInfoSignalSourceFactory(AppComponent3.appInfoCacheEnabledProvider(appComponent), AppComponent3.appInfoCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent));
        this.cachedAudioSignalSourceProvider = new CachedAudioSignalSourceFactory(AppComponent3.audioCacheEnabledProvider(appComponent), AppComponent3.audioCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedScreenSignalSourceProvider = new CachedScreenSignalSourceFactory(AppComponent3.screenCacheEnabledProvider(appComponent), AppComponent3.screenCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        // The package and SDK timed sources are built straight from app-level providers, with no
        // separate base field, yet still take the scheduled executor like the other timed
        // wrappers.
        this.timedPackageSignalSourceProvider = new TimedPackageSignalSourceFactory(AppComponent3.deviceInfoProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedStorageSignalSourceProvider = new CachedStorageSignalSourceFactory(AppComponent3.storageCacheEnabledProvider(appComponent), AppComponent3.storageCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.timedSdkSignalSourceProvider = new TimedSdkSignalSourceFactory(AppComponent3.sdkInfoProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedMemorySignalSourceProvider = new CachedMemorySignalSourceFactory(AppComponent3.memoryCacheEnabledProvider(appComponent), AppComponent3.memoryCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.sessionSignalSourceProvider = new SessionSignalSourceFactory(AppComponent3.sessionStoreProvider(appComponent), BackgroundExecutorFactory.create(), AppComponent3.contextProvider(appComponent));
        this.timedSessionSignalSourceProvider = new TimedSessionSignalSourceFactory(this.sessionSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.clockSignalSourceProvider = new ClockSignalSourceFactory(BackgroundExecutorFactory.create());
        this.timedClockSignalSourceProvider = new TimedClockSignalSourceFactory(this.clockSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.consentSignalSourceProvider = new ConsentSignalSourceFactory(AppComponent3.webSettingsProvider(appComponent));
        this.timedConsentSignalSourceProvider = new TimedConsentSignalSourceFactory(this.consentSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedAdapterSignalSourceProvider = new CachedAdapterSignalSourceFactory(AppComponent3.adapterCacheEnabledProvider(appComponent), AppComponent3.adapterCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.locationSignalSourceProvider = new LocationSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.contextProvider(appComponent));
        this.timedLocationSignalSourceProvider = new TimedLocationSignalSourceFactory(this.locationSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        // Wraps the adUnitInfo constructor argument through ofNullable; its only consumer is the
        // server config signal source below.
        this.adUnitInfoProvider = InstanceProvider.ofNullable(adUnitInfo);
        this.serverConfigSignalSourceProvider = new ServerConfigSignalSourceFactory(this.adUnitInfoProvider);
        this.timedServerConfigSignalSourceProvider = new TimedServerConfigSignalSourceFactory(this.serverConfigSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.layoutSignalSourceProvider = new LayoutSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.layoutConfigProvider(appComponent), this.adConfigurationProvider, this.adFormatProvider);
        this.timedLayoutSignalSourceProvider = new TimedLayoutSignalSourceFactory(this.layoutSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.experimentSignalSourceProvider = new ExperimentSignalSourceFactory(BackgroundExecutorFactory.create());
        // Unlike the other timed sources, this one is added to the signal source set with
        // addCollection, so it contributes a collection of sources rather than a single member.
        this.timedExperimentSignalSourcesProvider = new TimedExperimentSignalSourcesFactory(this.experimentSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.inspectorSignalSourceProvider = new InspectorSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.inspectorProvider(appComponent));
        this.timedInspectorSignalSourceProvider = new TimedInspectorSignalSourceFactory(this.inspectorSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.requestIdSignalSourceProvider = new RequestIdSignalSourceFactory(BackgroundExecutorFactory.create(), this.adConfigurationProvider);
        this.timedRequestIdSignalSourceProvider = new TimedRequestIdSignalSourceFactory(this.requestIdSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.servingSignalSourceProvider = new ServingSignalSourceFactory(BackgroundExecutorFactory.create(), this.adConfigurationProvider, AppComponent3.servingStatsProvider(appComponent), this.servingConfigProvider);
        this.timedServingSignalSourceProvider = new TimedServingSignalSourceFactory(this.servingSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedPermissionSignalSourceProvider = new CachedPermissionSignalSourceFactory(AppComponent3.permissionCacheEnabledProvider(appComponent), AppComponent3.permissionCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent));
        this.webViewSignalSourceProvider = new WebViewSignalSourceFactory(AppComponent3.contextProvider(appComponent), BackgroundExecutorFactory.create(), this.adConfigurationProvider, AppComponent3.sdkConfigProvider(appComponent));
        this.timedWebViewSignalSourceProvider = new TimedWebViewSignalSourceFactory(this.webViewSignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        this.cachedGmsSignalSourceProvider = new CachedGmsSignalSourceFactory(AppComponent3.gmsCacheEnabledProvider(appComponent), AppComponent3.gmsCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.installedAppsSignalSourceProvider = new InstalledAppsSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.contextProvider(appComponent));
        // Wraps the installed-apps source together with the app context and is also added with
        // addCollection; it and the experiment sources make up the two collections in the signal
        // source set.
        this.installedAppsSignalSetProvider = new InstalledAppsSignalSetFactory(this.installedAppsSignalSourceProvider, AppComponent3.contextProvider(appComponent));
        this.cachedCpuSignalSourceProvider = new CachedCpuSignalSourceFactory(AppComponent3.cpuCacheEnabledProvider(appComponent), AppComponent3.cpuCacheTtlProvider(appComponent), AppComponent3.signalCacheProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent));
        this.displaySignalSourceProvider = new DisplaySignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.contextProvider(appComponent));
        this.timedDisplaySignalSourceProvider = new TimedDisplaySignalSourceFactory(this.displaySignalSourceProvider, AppComponent3.scheduledExecutorProvider(appComponent));
        // The ad tracker draws on the application state, shared preferences and ad configuration.
        // The tracker monitor on the next line wraps it, and that monitor is what the rest of the
        // graph sees: the tracker config, the ad state signal source, and six tracker listeners
        // for load, request, click, impression, reward and close, each also built from the ad
        // monitor module.
        this.adTrackerProvider = ScopedProvider.of(new AdTrackerFactory(AppComponent3.applicationStateProvider(appComponent), AppComponent3.sharedPreferencesProvider(appComponent), this.adConfigurationProvider));
        this.adTrackerMonitorProvider = ScopedProvider.of(new AdTrackerMonitorFactory(AppComponent3.applicationStateProvider(appComponent), this.adTrackerProvider));
        this.trackerConfigProvider = new TrackerConfigFactory(adLoaderModule, this.adTrackerMonitorProvider);
        // The ad state source takes nine inputs, the most of any signal source here. These include
        // the offline signal store, the tracker monitor, the signal collector and the event
        // logger, so offline data and tracker state both reach the signal set through this one
        // source.
        this.adStateSignalSourceProvider = new AdStateSignalSourceFactory(AppComponent3.contextProvider(appComponent), this.trackerConfigProvider, AppComponent3.adIdProvider(appComponent), this.adTrackerMonitorProvider, this.offlineSignalStoreProvider, this.adConfigurationProvider, this.signalCollectorProvider, AppComponent3.eventLoggerProvider(appComponent), AppComponent3.attestationConfigProvider(appComponent));
        this.adUnitSignalSourceProvider = new AdUnitSignalSourceFactory(AppComponent3.applicationStateProvider(appComponent), this.adConfigurationProvider);
        // builder(1, 0) holds one single member and no collections: the ad format provider. The
        // format signal source therefore receives a set rather than the format provider itself.
        SetProviderBuilder formatSetBuilder = SetProvider.builder(1, 0);
        formatSetBuilder.add(this.adFormatProvider);
        this.formatSetProvider = formatSetBuilder.build();
        this.formatSignalSourceProvider = new FormatSignalSourceFactory(this.formatSetProvider);
        this.clientInfoProvider = new ClientInfoFactory(adLoaderModule);
        this.clientInfoSignalSourceProvider = new ClientInfoSignalSourceFactory(this.clientInfoProvider);
        this.requestParamsSignalSourceProvider = new RequestParamsSignalSourceFactory(this.adRequestParamsProvider);
        this.adSizeSignalSourceProvider = new AdSizeSignalSourceFactory(BackgroundExecutorFactory.create(), this.adConfigurationProvider, AppComponent3.sharedPreferencesProvider(appComponent));
        // The attestation client draws on the thread pool, context, ad configuration, attestation
        // config and a background executor. The signal source on the next line wraps this client
        // with both a background and a scheduled executor.
        this.attestationClientProvider = ScopedProvider.of(new AttestationClientFactory(AppComponent3.threadPoolProvider(appComponent), AppComponent3.contextProvider(appComponent), this.adConfigurationProvider, AppComponent3.attestationConfigProvider(appComponent), BackgroundExecutorFactory.create()));
        this.attestationSignalSourceProvider = new AttestationSignalSourceFactory(this.attestationClientProvider, BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent));
        // The mediation config is built from the app flags and shared by the mediation signal
        // source and the RTB config, so both read one provider.
        this.mediationConfigProvider = ScopedProvider.of(new MediationConfigFactory(AppComponent3.flagsProvider(appComponent)));
        // The mediation signal source takes ten inputs, among them the ad format, loader config,
        // mediation config, serving config and mediation stats.
        this.mediationSignalSourceProvider = new MediationSignalSourceFactory(BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent), this.adFormatProvider, AppComponent3.mediationFlagsProvider(appComponent), this.loaderConfigProvider, this.adConfigurationProvider, this.mediationConfigProvider, AppComponent3.flagsProvider(appComponent), AppComponent3.mediationStatsProvider(appComponent), this.servingConfigProvider);
        this.adUnitIdSignalSourceProvider = new AdUnitIdSignalSourceFactory(this.adUnitIdProvider, this.servingConfigProvider);
        this.privacySignalSourceProvider = new PrivacySignalSourceFactory(AppComponent3.contextProvider(appComponent), AppComponent3.activityTrackerProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent), BackgroundExecutorFactory.create());
        this.topicsSignalSourceProvider = new TopicsSignalSourceFactory(AppComponent3.clockProvider(appComponent), AppComponent3.contextProvider(appComponent), BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent), this.topicsApiClientProvider, this.adConfigurationProvider, AppComponent3.sdkConfigProvider(appComponent));
        // builder(38, 2) matches the adds and collections that follow: 38 add calls and 2
        // addCollection calls, for the experiment sources and the installed-apps set. Only the
        // Timed form of each base source that has one is added. The app component's own signal
        // source is added straight from AppComponent3 among the locally built ones.
        SetProviderBuilder signalSourceSetBuilder = SetProvider.builder(38, 2);
        signalSourceSetBuilder.add(this.timedDeviceSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedLocaleSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedNetworkSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedBatterySignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedAppInfoSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedAudioSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedScreenSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedPackageSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedStorageSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedSdkSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedMemorySignalSourceProvider);
        signalSourceSetBuilder.add(this.timedSessionSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedClockSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedConsentSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedAdapterSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedLocationSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedServerConfigSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedLayoutSignalSourceProvider);
        signalSourceSetBuilder.addCollection(this.timedExperimentSignalSourcesProvider);
        signalSourceSetBuilder.add(this.timedInspectorSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedRequestIdSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedServingSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedPermissionSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedWebViewSignalSourceProvider);
        signalSourceSetBuilder.add(this.cachedGmsSignalSourceProvider);
        signalSourceSetBuilder.addCollection(this.installedAppsSignalSetProvider);
        signalSourceSetBuilder.add(this.cachedCpuSignalSourceProvider);
        signalSourceSetBuilder.add(this.timedDisplaySignalSourceProvider);
        signalSourceSetBuilder.add(this.adStateSignalSourceProvider);
        signalSourceSetBuilder.add(this.adUnitSignalSourceProvider);
        signalSourceSetBuilder.add(this.formatSignalSourceProvider);
        signalSourceSetBuilder.add(this.clientInfoSignalSourceProvider);
        signalSourceSetBuilder.add(this.requestParamsSignalSourceProvider);
        signalSourceSetBuilder.add(this.adSizeSignalSourceProvider);
        signalSourceSetBuilder.add(this.attestationSignalSourceProvider);
        signalSourceSetBuilder.add(AppComponent3.appSignalSourceProvider(appComponent));
        signalSourceSetBuilder.add(this.mediationSignalSourceProvider);
        signalSourceSetBuilder.add(this.adUnitIdSignalSourceProvider);
        signalSourceSetBuilder.add(this.privacySignalSourceProvider);
        signalSourceSetBuilder.add(this.topicsSignalSourceProvider);
        this.signalSourceSetProvider = signalSourceSetBuilder.build();
        // The signals loader joins the full signal source set with the request tracker, a
        // background executor, the context and version info. The server request is its only
        // consumer here.
        this.signalsLoaderProvider = new SignalsLoaderFactory(AppComponent3.contextProvider(appComponent), BackgroundExecutorFactory.create(), this.signalSourceSetProvider, this.requestTrackerProvider, AppComponent3.versionInfoProvider(appComponent));
        // The preload manager draws on the application state, event logger, ad configuration and
        // ad unit ID. It backs both the preload listeners collection below and the preload close
        // listener exposed through a getter.
        this.preloadManagerProvider = ScopedProvider.of(new PreloadManagerFactory(AppComponent3.applicationStateProvider(appComponent), AppComponent3.eventLoggerProvider(appComponent), this.adConfigurationProvider, this.adUnitIdProvider));
        this.preloadListenersProvider = ScopedProvider.of(new PreloadListenersFactory(this.preloadManagerProvider));
        // builder(0, 1) holds no single members and one collection, the preload listeners; the
        // dispatcher built next over this set goes to the server request.
        SetProviderBuilder preloadListenerSetBuilder = SetProvider.builder(0, 1);
        preloadListenerSetBuilder.addCollection(this.preloadListenersProvider);
        this.preloadListenerSetProvider = preloadListenerSetBuilder.build();
        this.preloadEventDispatcherProvider = ScopedProvider.of(new PreloadEventDispatcherFactory(this.preloadListenerSetProvider));
        // The server request joins thirteen inputs, including the stage event bus, request ID
        // generator, rendering config, event counter, signals loader and preload dispatcher. The
        // response cache argument is created here once, when the component is constructed. Both
        // the server response loader and the rewarded ad loader receive this provider.
        this.serverRequestProvider = new ServerRequestFactory(this.stageEventBusProvider, AppComponent3.sdkConfigProvider(appComponent), AppComponent3.requestSchedulerProvider(appComponent), this.requestIdGeneratorProvider, ResponseCacheFactory.create(), AppComponent3.requestStatsProvider(appComponent), this.renderingConfigProvider, AppComponent3.clockProvider(appComponent), this.eventCounterProvider, this.signalsLoaderProvider, this.adConfigurationProvider, this.preloadEventDispatcherProvider, this.servingConfigProvider);
        // Uses the rendering state and HTML renderer built at the end of initServices, so those
        // fields must already be set here.
        this.serverResponseLoaderProvider = new ServerResponseLoaderFactory(AppComponent3.contextProvider(appComponent), this.serverRequestProvider, this.renderingStateProvider, this.htmlRendererProvider, AppComponent3.clockProvider(appComponent));
        // This monitor backs two listeners: the server response listener in the ad listener set
        // and the close listener exposed through a getter.
        this.serverResponseMonitorProvider = ScopedProvider.of(new ServerResponseMonitorFactory(this.serverResponseLoaderProvider, AppComponent3.clockProvider(appComponent)));
        this.serverResponseListenerProvider = ScopedProvider.of(new ServerResponseListenerFactory(this.serverResponseMonitorProvider, BackgroundExecutorFactory.create()));
        // builder(5, 2) takes five single members and two collections. The singles are the offline
        // signal, pipeline monitor, signal monitor, lifecycle and server response listeners; the
        // collections are the ad event reporter and module-supplied ad event listeners.
        SetProviderBuilder adListenerSetBuilder = SetProvider.builder(5, 2);
        adListenerSetBuilder.add(this.offlineSignalListenerProvider);
        adListenerSetBuilder.add(this.pipelineMonitorListenerProvider);
        adListenerSetBuilder.add(this.signalMonitorListenerProvider);
        adListenerSetBuilder.addCollection(this.adEventReporterListenersProvider);
        adListenerSetBuilder.addCollection(this.adEventListenersProvider);
        adListenerSetBuilder.add(this.lifecycleMonitorListenerProvider);
        adListenerSetBuilder.add(this.serverResponseListenerProvider);
        this.adListenerSetProvider = adListenerSetBuilder.build();
        // The emitter is built from the event listener module and the ad listener set.
        // adListenerEmitter() returns its value, and the ad loader pipeline receives the same
        // provider.
        this.adListenerEmitterProvider = ScopedProvider.of(new AdListenerEmitterFactory(eventListenerModule, this.adListenerSetProvider));
        this.rewardOptionsProvider = new RewardOptionsFactory(adLoaderModule);
        this.rewardTrackerProvider = ScopedProvider.of(RewardTrackerFactory.create());
        // The reward flow joins nine inputs, including the ad request, tracker config, loader
        // config, reward options and reward tracker. The rendering task and ad loader pipeline
        // both read it, and getRewardFlow exposes it.
        this.rewardFlowProvider = ScopedProvider.of(new RewardFlowFactory(this.adRequestProvider, AppComponent3.sdkConfigProvider(appComponent), this.trackerConfigProvider, AppComponent3.adIdProvider(appComponent), this.loaderConfigProvider, this.rewardOptionsProvider, this.rewardTrackerProvider, AppComponent3.applicationStateProvider(appComponent), AppComponent3.threadPoolProvider(appComponent)));
        // Wraps this instance while the constructor is still running, so every field assigned
        // after this statement is still null at this moment. The adapter loaders, the RTB rewarded
        // loader and the first-party renderer receive this provider, and must read component
        // fields through it only after construction finishes.
        this.componentProvider = InstanceProvider.of(this);
        this.mediationAdapterLoaderProvider = new MediationAdapterLoaderFactory(this.loaderConfigProvider, AppComponent3.adapterRegistryProvider(appComponent), this.componentProvider);
        // The mediation renderer and the RTB renderer two lines down are both built by
        // MediationRendererFactory. They differ only in their renderer config, third-party or RTB,
        // and in their adapter loader.
        this.mediationRendererProvider = new MediationRendererFactory(this.stageEventBusProvider, AppComponent3.mediationTimeoutProvider(appComponent), AppComponent3.thirdPartyRendererConfigProvider(appComponent), this.mediationAdapterLoaderProvider);
        this.rtbAdapterLoaderProvider = new RtbAdapterLoaderFactory(this.loaderConfigProvider, AppComponent3.adapterRegistryProvider(appComponent), this.componentProvider);
        this.rtbRendererProvider = new MediationRendererFactory(this.stageEventBusProvider, AppComponent3.mediationTimeoutProvider(appComponent), AppComponent3.rtbRendererConfigProvider(appComponent), this.rtbAdapterLoaderProvider);
        // The third-party renderer combines the mediation and RTB renderers with the ad
        // configuration, and is stored in the renderer map under "ThirdPartyRenderer".
        this.thirdPartyRendererProvider = new ThirdPartyRendererFactory(this.mediationRendererProvider, this.rtbRendererProvider, this.adConfigurationProvider);
        this.rtbRewardedLoaderProvider = new RtbRewardedLoaderFactory(this.loaderConfigProvider, this.componentProvider);
        this.rtbConfigProvider = new RtbConfigFactory(this.mediationConfigProvider, AppComponent3.flagsProvider(appComponent));
        // The rewarded RTB chain is separate from the generic RTB one. It has its own loader,
        // which takes no adapter registry, and an RTB config derived from the mediation config and
        // app flags.
        this.rtbRewardedRendererProvider = new RtbRewardedRendererFactory(this.stageEventBusProvider, AppComponent3.mediationTimeoutProvider(appComponent), this.rtbRewardedLoaderProvider, this.rtbConfigProvider);
        // The web view preloader shares the request tracker and feeds the ad web view;
        // getWebViewPreloader exposes it.
        this.webViewPreloaderProvider = ScopedProvider.of(new WebViewPreloaderFactory(AppComponent3.contextProvider(appComponent), AppComponent3.scheduledExecutorProvider(appComponent), AppComponent3.webViewPreloadConfigProvider(appComponent), this.requestTrackerProvider));
        this.videoCacheProvider = new VideoCacheFactory(AppComponent3.videoCacheConfigProvider(appComponent));
        // The ad web view takes ten inputs, including the default rendering callbacks, web view
        // preloader, ad pipeline, video cache and UI thread handler. The first-party renderer is
        // its only consumer here.
        this.adWebViewProvider = ScopedProvider.of(new AdWebViewFactory(RenderingCallbacks.DEFAULT, this.loaderConfigProvider, AppComponent3.threadPoolProvider(appComponent), this.webViewPreloaderProvider, AppComponent3.sdkConfigProvider(appComponent), AppComponent3.adWebViewConfigProvider(appComponent), this.adPipelineProvider, this.videoCacheProvider, AppComponent3.uiThreadHandlerProvider(appComponent), AppComponent3.gmsVersionProvider(appComponent)));
        this.firstPartyRendererProvider = new FirstPartyRendererFactory(this.loaderConfigProvider, AppComponent3.sdkConfigProvider(appComponent), this.adConfigurationProvider, AppComponent3.adapterRegistryProvider(appComponent), this.componentProvider, this.adWebViewProvider, WebViewClientOptionsFactory.create(), AppComponent3.uiThreadHandlerProvider(appComponent), this.signalCollectorProvider, AppComponent3.versionInfoProvider(appComponent));
        this.rendererConfigProvider = new RendererConfigFactory(adLoaderModule);
        this.recursiveListenersProvider = new RecursiveListenersFactory(eventListenerModule);
        // The recursive renderer reuses the request queue, reward options, ad request and ad unit
        // config already built, plus renderer config and listeners from the modules.
        this.recursiveRendererProvider = new RecursiveRendererFactory(AppComponent3.requestQueueProvider(appComponent), this.rendererConfigProvider, this.recursiveListenersProvider, this.rewardOptionsProvider, this.adRequestProvider, this.adUnitConfigProvider);
        // Four entries, one per put call. The string keys are the names under which the registry
        // finds each renderer, so renaming a key changes which renderer that name reaches.
        MapProviderBuilder rendererMapBuilder = MapProvider.builder(4);
        rendererMapBuilder.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        rendererMapBuilder.put("RtbRendererRewarded", this.rtbRewardedRendererProvider);
        rendererMapBuilder.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        rendererMapBuilder.put("RecursiveRenderer", this.recursiveRendererProvider);
        this.rendererMapProvider = rendererMapBuilder.build();
        this.rendererRegistryProvider = ScopedProvider.of(new RendererRegistryFactory(this.rendererMapProvider));
        // The rendering task joins both executors, the renderer registry, the ad request and the
        // reward flow; the ad loader pipeline receives it.
        this.renderingTaskProvider = new RenderingTaskFactory(BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent), this.rendererRegistryProvider, this.adRequestProvider, this.rewardFlowProvider);
        // The ad loader pipeline is built from thirteen providers, among them the stage event bus,
        // ad request, emitter, reward flow, renderer registry, unit config, request tracker,
        // rendering task and signal collector.
        this.adLoaderPipelineProvider = new AdLoaderPipelineFactory(AppComponent3.contextProvider(appComponent), this.stageEventBusProvider, this.adRequestProvider, this.adListenerEmitterProvider, this.rewardFlowProvider, AppComponent3.requestConfigProvider(appComponent), this.rendererRegistryProvider, BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent), this.adUnitConfigProvider, this.requestTrackerProvider, this.renderingTaskProvider, this.signalCollectorProvider);
        this.trackerLoadListenerProvider = new TrackerLoadListenerFactory(adMonitorModule, this.adTrackerMonitorProvider);
        this.pipelineLoadListenerProvider = ScopedProvider.of(new PipelineLoadListenerFactory(this.pipelineMonitorProvider, BackgroundExecutorFactory.create()));
        // builder(2, 0) holds two single members and no collections: the tracker load listener and
        // the pipeline load listener. The load event dispatcher over this set goes to the rewarded
        // ad loader.
        SetProviderBuilder loadListenerSetBuilder = SetProvider.builder(2, 0);
        loadListenerSetBuilder.add(this.trackerLoadListenerProvider);
        loadListenerSetBuilder.add(this.pipelineLoadListenerProvider);
        this.loadListenerSetProvider = loadListenerSetBuilder.build();
        this.loadEventDispatcherProvider = ScopedProvider.of(new LoadEventDispatcherFactory(this.loadListenerSetProvider));
        this.nullInstanceProvider = InstanceProvider.ofNullable(null);
        // Network chain: the HTTP client and response parser feed the network fetcher, and those
        // two feed the ad response fetcher. The fetcher also feeds the request task, together with
        // request headers built from the loader config.
        this.httpClientProvider = new HttpClientFactory(AppComponent3.contextProvider(appComponent));
        this.responseParserProvider = new ResponseParserFactory(AppComponent3.responseParserConfigProvider(appComponent));
        this.networkFetcherProvider = new NetworkFetcherFactory(AppComponent3.contextProvider(appComponent), BackgroundExecutorFactory.create(), ApiLevelChecks.DEFAULT, AppComponent3.cookieStoreProvider(appComponent), this.responseParserProvider, AppComponent3.httpConfigProvider(appComponent), FeatureChecks.DEFAULT, AppComponent3.networkConfigProvider(appComponent));
        this.adResponseFetcherProvider = new AdResponseFetcherFactory(BackgroundExecutorFactory.create(), this.httpClientProvider, this.networkFetcherProvider);
        this.requestHeadersProvider = new RequestHeadersFactory(this.loaderConfigProvider, BackgroundExecutorFactory.create());
        this.requestTaskProvider = new RequestTaskFactory(LightweightExecutorFactory.create(), BackgroundExecutorFactory.create(), this.requestHeadersProvider, this.networkFetcherProvider);
        this.networkAdSourceProvider = new NetworkAdSourceFactory(AppComponent3.contextProvider(appComponent), this.adConfigurationProvider, this.requestTaskProvider, BackgroundExecutorFactory.create(), AppComponent3.scheduledExecutorProvider(appComponent), this.renderingStateProvider, this.requestTrackerProvider);
        // Uses ProviderMap.builder rather than MapProvider.builder, with one entry, so "Network"
        // is the only ad source the ad source loader receives.
        ProviderMapBuilder adSourceMapBuilder = ProviderMap.builder(1);
        adSourceMapBuilder.put("Network", this.networkAdSourceProvider);
        this.adSourceMapProvider = adSourceMapBuilder.build();
        this.trackerRequestListenerProvider = new TrackerRequestListenerFactory(adMonitorModule, this.adTrackerMonitorProvider);
        this.pipelineRequestListenerProvider = ScopedProvider.of(new PipelineRequestListenerFactory(this.pipelineMonitorProvider, BackgroundExecutorFactory.create()));
        // The video player is built from the context, ad configuration, SDK config, clock, package
        // info and network config. Its listener, built with the media module, is a single member
        // of the request listener set.
        this.videoPlayerProvider = ScopedProvider.of(new VideoPlayerFactory(AppComponent3.contextProvider(appComponent), this.adConfigurationProvider, AppComponent3.sdkConfigProvider(appComponent), AppComponent3.clockProvider(appComponent), AppComponent3.packageInfoProvider(appComponent), AppComponent3.networkConfigProvider(appComponent)));
        this.videoPlayerListenerProvider = ScopedProvider.of(new VideoPlayerListenerFactory(mediaModule, this.videoPlayerProvider));
        this.videoSettingsListenerProvider = ScopedProvider.of(new VideoSettingsListenerFactory(mediaModule, AppComponent3.videoSettingsProvider(appComponent)));
        this.signalMonitorRequestListenerProvider = ScopedProvider.of(new SignalMonitorRequestListenerFactory(this.signalMonitorProvider, BackgroundExecutorFactory.create()));
        this.loadReporterListenersProvider = new LoadReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.loadListenersProvider = new LoadListenersFactory(eventListenerModule);
        this.lifecycleMonitorLoadListenerProvider = new LifecycleMonitorLoadListenerFactory(this.lifecycleMonitorProvider, BackgroundExecutorFactory.create());
        this.deviceStateMonitorProvider = new DeviceStateMonitorFactory(AppComponent3.contextProvider(appComponent), AppComponent3.sessionStoreProvider(appComponent));
        // The device state monitor is a plain factory and its listener is wrapped; only the
        // listener enters the request listener set.
        this.deviceStateListenerProvider = ScopedProvider.of(new DeviceStateListenerFactory(this.deviceStateMonitorProvider, BackgroundExecutorFactory.create()));
        // The impression tracker backs two listeners: one in the request listener set and a close
        // listener exposed through a getter.
        this.impressionTrackerProvider = ScopedProvider.of(new ImpressionTrackerFactory(AppComponent3.contextProvider(appComponent), AppComponent3.versionInfoProvider(appComponent)));
        this.impressionTrackerListenerProvider = ScopedProvider.of(new ImpressionTrackerListenerFactory(this.impressionTrackerProvider));
        // builder(8, 2) takes eight single members and two collections. The singles are the
        // tracker, pipeline, video player, video settings, signal monitor, lifecycle load, device
        // state and impression tracker listeners; the collections are the load reporter and
        // module-supplied load listeners.
        SetProviderBuilder requestListenerSetBuilder = SetProvider.builder(8, 2);
        requestListenerSetBuilder.add(this.trackerRequestListenerProvider);
        requestListenerSetBuilder.add(this.pipelineRequestListenerProvider);
        requestListenerSetBuilder.add(this.videoPlayerListenerProvider);
        requestListenerSetBuilder.add(this.videoSettingsListenerProvider);
        requestListenerSetBuilder.add(this.signalMonitorRequestListenerProvider);
        requestListenerSetBuilder.addCollection(this.loadReporterListenersProvider);
        requestListenerSetBuilder.addCollection(this.loadListenersProvider);
        requestListenerSetBuilder.add(this.lifecycleMonitorLoadListenerProvider);
        requestListenerSetBuilder.add(this.deviceStateListenerProvider);
        requestListenerSetBuilder.add(this.impressionTrackerListenerProvider);
        this.requestListenerSetProvider = requestListenerSetBuilder.build();
        this.requestListenerDispatcherProvider = new RequestListenerDispatcherFactory(this.requestListenerSetProvider);
        // The ad source loader joins the "Network" source map, a background executor and the
        // request listener dispatcher, so every listener in the request set is reached through
        // this loader.
        this.adSourceLoaderProvider = new AdSourceLoaderFactory(this.adSourceMapProvider, BackgroundExecutorFactory.create(), this.requestListenerDispatcherProvider);
        // This is the top of the load graph, and rewardedAdLoader() returns its value. It takes
        // twelve inputs: the ad loader task, configuration, stage bus, JS handler registry,
        // pipeline, load dispatcher, the null instance, response fetcher, server request, an
        // executor, ad source loader and unit config.
        this.rewardedAdLoaderProvider = ScopedProvider.of(new RewardedAdLoaderFactory(this.adLoaderTaskProvider, this.adConfigurationProvider, this.stageEventBusProvider, this.jsHandlerRegistryProvider, this.adLoaderPipelineProvider, this.loadEventDispatcherProvider, this.nullInstanceProvider, this.adResponseFetcherProvider, this.serverRequestProvider, BackgroundExecutorFactory.create(), this.adSourceLoaderProvider, this.adUnitConfigProvider));
        this.clickReporterListenersProvider = new ClickReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.clickListenersProvider = new ClickListenersFactory(eventListenerModule);
        this.trackerClickListenerProvider = new TrackerClickListenerFactory(adMonitorModule, this.adTrackerMonitorProvider);
        this.impressionReporterListenersProvider = new ImpressionReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.impressionListenersProvider = new ImpressionListenersFactory(eventListenerModule);
        // The app event dispatcher has no inputs; the app event listeners wrap it and are exposed
        // through getAppEventListeners.
        this.appEventDispatcherProvider = ScopedProvider.of(AppEventDispatcherFactory.create());
        this.appEventListenersProvider = new AppEventListenersFactory(this.appEventDispatcherProvider);
        this.adMetadataProvider = new AdMetadataFactory(adLoaderModule);
        this.trackerImpressionListenerProvider = new TrackerImpressionListenerFactory(adMonitorModule, this.adTrackerMonitorProvider);
        this.pipelineImpressionListenerProvider = ScopedProvider.of(new PipelineImpressionListenerFactory(this.pipelineMonitorProvider, BackgroundExecutorFactory.create()));
        this.rewardReporterListenersProvider = new RewardReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.rewardListenersProvider = new RewardListenersFactory(eventListenerModule);
        this.rewardGrantedListenersProvider = new RewardGrantedListenersFactory(eventListenerModule);
        this.trackerRewardListenerProvider = new TrackerRewardListenerFactory(adMonitorModule, this.adTrackerMonitorProvider);
        this.pipelineRewardListenerProvider = ScopedProvider.of(new PipelineRewardListenerFactory(this.pipelineMonitorProvider, BackgroundExecutorFactory.create()));
        this.openReporterListenersProvider = new OpenReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.openListenersProvider = new OpenListenersFactory(eventListenerModule);
        this.videoListenersProvider = new VideoListenersFactory(eventListenerModule);
        this.leaveApplicationListenersProvider = new LeaveApplicationListenersFactory(eventListenerModule);
        this.videoCompleteListenersProvider = new VideoCompleteListenersFactory(eventListenerModule);
        // Among the six tracker listeners built on the tracker monitor, only this close listener
        // is wrapped in ScopedProvider.of.
        this.trackerCloseListenerProvider = ScopedProvider.of(new TrackerCloseListenerFactory(adMonitorModule, this.adTrackerMonitorProvider));
        this.preloadCloseListenerProvider = ScopedProvider.of(new PreloadCloseListenerFactory(this.preloadManagerProvider));
        this.pipelineCloseListenerProvider = ScopedProvider.of(new PipelineCloseListenerFactory(this.pipelineMonitorProvider, BackgroundExecutorFactory.create()));
        this.signalMonitorCloseListenerProvider = ScopedProvider.of(new SignalMonitorCloseListenerFactory(this.signalMonitorProvider, BackgroundExecutorFactory.create()));
        this.closeReporterListenersProvider = new CloseReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.closeListenersProvider = new CloseListenersFactory(eventListenerModule);
        this.paidEventListenersProvider = new PaidEventListenersFactory(eventListenerModule);
        this.impressionTrackerCloseListenerProvider = ScopedProvider.of(new ImpressionTrackerCloseListenerFactory(this.impressionTrackerProvider));
        this.serverResponseCloseListenerProvider = ScopedProvider.of(new ServerResponseCloseListenerFactory(this.serverResponseMonitorProvider, BackgroundExecutorFactory.create()));
        this.adMetadataReporterListenersProvider = new AdMetadataReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        this.adMetadataListenersProvider = new AdMetadataListenersFactory(eventListenerModule);
        // builder(0, 2) holds no single members and two collections, the reporter and
        // module-supplied metadata listeners. The dispatcher built next is exposed through
        // getAdMetadataDispatcher.
        SetProviderBuilder adMetadataListenerSetBuilder = SetProvider.builder(0, 2);
        adMetadataListenerSetBuilder.addCollection(this.adMetadataReporterListenersProvider);
        adMetadataListenerSetBuilder.addCollection(this.adMetadataListenersProvider);
        this.adMetadataListenerSetProvider = adMetadataListenerSetBuilder.build();
        this.adMetadataDispatcherProvider = ScopedProvider.of(new AdMetadataDispatcherFactory(this.adMetadataListenerSetProvider));
        this.adFailedListenersProvider = new AdFailedListenersFactory(eventListenerModule);
        this.debugListenersProvider = new DebugListenersFactory(eventListenerModule);
        this.initializationListenersProvider = new InitializationListenersFactory(eventListenerModule);
        this.positionListenersProvider = new PositionListenersFactory(eventListenerModule);
        // builder(0, 1) holds one collection, the module-supplied position listeners, and the
        // dispatcher over it is exposed through getPositionDispatcher.
        SetProviderBuilder positionListenerSetBuilder = SetProvider.builder(0, 1);
        positionListenerSetBuilder.addCollection(this.positionListenersProvider);
        this.positionListenerSetProvider = positionListenerSetBuilder.build();
        this.positionDispatcherProvider = ScopedProvider.of(new PositionDispatcherFactory(this.positionListenerSetProvider));
        this.showListenersProvider = new ShowListenersFactory(eventListenerModule);
        this.dismissListenersProvider = new DismissListenersFactory(eventListenerModule);
    }

    /**
     * These static accessors return the stored provider object itself, not a value, so callers
     * call get() when they need an instance. Accessors such as getAdSlot, getAdFormat and
     * getAdConfiguration return fields set in initServices.
     */
    public static Provider getLeaveApplicationListeners(AdComponent2 component) {
        return component.leaveApplicationListenersProvider;
    }

    public static Provider getAdMetadata(AdComponent2 component) {
        return component.adMetadataProvider;
    }

    public static Provider getAdSlot(AdComponent2 component) {
        return component.adSlotProvider;
    }

    public static Provider getAdFormat(AdComponent2 component) {
        return component.adFormatProvider;
    }

    public static Provider getAdConfiguration(AdComponent2 component) {
        return component.adConfigurationProvider;
    }

    public static Provider getDebugListeners(AdComponent2 component) {
        return component.debugListenersProvider;
    }

    public static Provider getRewardTracker(AdComponent2 component) {
        return component.rewardTrackerProvider;
    }

    public static Provider getRewardFlow(AdComponent2 component) {
        return component.rewardFlowProvider;
    }

    /**
     * Returns the module itself rather than a provider, unlike the neighbouring accessors.
     */
    public static EventListenerModule getEventListenerModule(AdComponent2 component) {
        return component.eventListenerModule;
    }

    /**
     * Unlike the other accessors, this one calls get() on the lifecycle monitor provider and
     * builds a new listener on each call. It pairs the monitor with
     * BackgroundExecutorFactory.executor(), the only place here that uses executor() instead of
     * create().
     */
    public static ExecutorBoundListener getLifecycleListener(AdComponent2 component) {
        return LifecycleListenerFactory.create((LifecycleMonitor) component.lifecycleMonitorProvider.get(), BackgroundExecutorFactory.executor());
    }

    public static Provider getPositionDispatcher(AdComponent2 component) {
        return component.positionDispatcherProvider;
    }

    public static Provider getAdMetadataDispatcher(AdComponent2 component) {
        return component.adMetadataDispatcherProvider;
    }

    public static Provider getImpressionReporterListeners(AdComponent2 component) {
        return component.impressionReporterListenersProvider;
    }

    public static Provider getClickReporterListeners(AdComponent2 component) {
        return component.clickReporterListenersProvider;
    }

    public static Provider getCloseReporterListeners(AdComponent2 component) {
        return component.closeReporterListenersProvider;
    }

    public static Provider getOpenReporterListeners(AdComponent2 component) {
        return component.openReporterListenersProvider;
    }

    public static Provider getRewardReporterListeners(AdComponent2 component) {
        return component.rewardReporterListenersProvider;
    }

    public static Provider getTrackerRewardListener(AdComponent2 component) {
        return component.trackerRewardListenerProvider;
    }

    public static Provider getTrackerClickListener(AdComponent2 component) {
        return component.trackerClickListenerProvider;
    }

    public static Provider getTrackerImpressionListener(AdComponent2 component) {
        return component.trackerImpressionListenerProvider;
    }

    public static Provider getTrackerCloseListener(AdComponent2 component) {
        return component.trackerCloseListenerProvider;
    }

    public static Provider getImpressionTrackerCloseListener(AdComponent2 component) {
        return component.impressionTrackerCloseListenerProvider;
    }

    public static Provider getRequestTracker(AdComponent2 component) {
        return component.requestTrackerProvider;
    }

    public static Provider getWebViewPreloader(AdComponent2 component) {
        return component.webViewPreloaderProvider;
    }

    public static Provider getAppEventListeners(AdComponent2 component) {
        return component.appEventListenersProvider;
    }

    public static Provider getClickListeners(AdComponent2 component) {
        return component.clickListenersProvider;
    }

    public static Provider getPaidEventListeners(AdComponent2 component) {
        return component.paidEventListenersProvider;
    }

    public static Provider getAdFailedListeners(AdComponent2 component) {
        return component.adFailedListenersProvider;
    }

    public static Provider getPreloadCloseListener(AdComponent2 component) {
        return component.preloadCloseListenerProvider;
    }

    public static Provider getDismissListeners(AdComponent2 component) {
        return component.dismissListenersProvider;
    }

    public static Provider getAdUnitConfig(AdComponent2 component) {
        return component.adUnitConfigProvider;
    }

    public static Provider getPipelineRewardListener(AdComponent2 component) {
        return component.pipelineRewardListenerProvider;
    }

    public static Provider getPipelineImpressionListener(AdComponent2 component) {
        return component.pipelineImpressionListenerProvider;
    }

    public static Provider getPipelineCloseListener(AdComponent2 component) {
        return component.pipelineCloseListenerProvider;
    }

    public static Provider getLoaderConfig(AdComponent2 component) {
        return component.loaderConfigProvider;
    }

    public static Provider getSignalMonitorCloseListener(AdComponent2 component) {
        return component.signalMonitorCloseListenerProvider;
    }

    public static Provider getOpenListeners(AdComponent2 component) {
        return component.openListenersProvider;
    }

    public static Provider getInitializationListeners(AdComponent2 component) {
        return component.initializationListenersProvider;
    }

    public static Provider getRewardListeners(AdComponent2 component) {
        return component.rewardListenersProvider;
    }

    public static Provider getImpressionListeners(AdComponent2 component) {
        return component.impressionListenersProvider;
    }

    public static Provider getCloseListeners(AdComponent2 component) {
        return component.closeListenersProvider;
    }

    public static Provider getRewardGrantedListeners(AdComponent2 component) {
        return component.rewardGrantedListenersProvider;
    }

    public static Provider getVideoCompleteListeners(AdComponent2 component) {
        return component.videoCompleteListenersProvider;
    }

    public static Provider getAdUnitId(AdComponent2 component) {
        return component.adUnitIdProvider;
    }

    public static Provider getVideoListeners(AdComponent2 component) {
        return component.videoListenersProvider;
    }

    public static Provider getServerResponseCloseListener(AdComponent2 component) {
        return component.serverResponseCloseListenerProvider;
    }

    public static Provider getShowListeners(AdComponent2 component) {
        return component.showListenersProvider;
    }

    /**
     * Runs once from the constructor, before any final field is assigned, and fills the mutable
     * fields that the rest of the constructor reads.
     */
    public final void initServices(AdMonitorModule adMonitorModule, OfflineSignalModule offlineSignalModule, MediaModule mediaModule, EventReporterModule eventReporterModule, EventListenerModule eventListenerModule, AdLoaderModule adLoaderModule, RequestModule requestModule, RewardModule rewardModule, AdRequestParams adRequestParams, AdUnitInfo adUnitInfo) {
        // One AdConfigurationFactory instance is held in a local and passed directly to the
        // format, ad unit ID, signal collector, ad loader task and ad slot factories. The object
        // stored in adConfigurationProvider is that same unwrapped instance.
        AdConfigurationFactory adConfigurationFactory = new AdConfigurationFactory(adLoaderModule);
        this.adConfigurationProvider = adConfigurationFactory;
        this.adFormatProvider = new AdFormatFactory(adConfigurationFactory);
        AppComponent3 app = this.appComponent;
        // The request tracker is built from the app network config. The ad loader task, signals
        // loader, web view preloader, ad loader pipeline and network ad source all receive this
        // same provider, and requestTracker() returns its value.
        this.requestTrackerProvider = ScopedProvider.of(new RequestTrackerFactory(AppComponent3.networkConfigProvider(app)));
        this.adUnitIdProvider = ScopedProvider.of(new AdUnitIdFactory(adConfigurationFactory));
        // The signal collector takes seven inputs, including the ad unit ID and format providers
        // just built. The ad loader task, stage monitor, signal monitor, ad state signal source,
        // first-party renderer and ad loader pipeline read it.
        this.signalCollectorProvider = ScopedProvider.of(new SignalCollectorFactory(AppComponent3.contextProvider(app), AppComponent3.signalConfigProvider(app), AppComponent3.sharedPreferencesProvider(app), adConfigurationFactory, this.adUnitIdProvider, this.adFormatProvider, AppComponent3.stageConfigProvider(app)));
        this.adLoaderTaskProvider = new AdLoaderTaskFactory(AppComponent3.requestQueueProvider(app), AppComponent3.contextProvider(app), AppComponent3.sdkConfigProvider(app), adConfigurationFactory, BackgroundExecutorFactory.create(), this.adFormatProvider, this.requestTrackerProvider, this.signalCollectorProvider, ApiLevelChecks.DEFAULT, FeatureChecks.DEFAULT, AppComponent3.scheduledExecutorProvider(app));
        this.requestIdGeneratorProvider = new RequestIdGeneratorFactory(AppComponent3.contextProvider(app));
        this.adSlotProvider = new AdSlotFactory(adConfigurationFactory);
        this.eventCounterProvider = ScopedProvider.of(EventCounterFactory.create());
        // The ad pipeline joins the context, request ID generator, SDK config, ad slot and event
        // counter. It feeds the stage tracker, the pipeline monitor and the ad web view, and the
        // event counter also goes to the server request.
        this.adPipelineProvider = ScopedProvider.of(new AdPipelineFactory(AppComponent3.contextProvider(app), this.requestIdGeneratorProvider, AppComponent3.sdkConfigProvider(app), this.adSlotProvider, this.eventCounterProvider));
        this.signalsStageProvider = ScopedProvider.of(SignalsStageFactory.create());
        this.rendererStageProvider = ScopedProvider.of(RendererStageFactory.create());
        // Two entries keyed by the PipelineStage constants SIGNALS and RENDERER rather than by
        // strings, matching the two put calls.
        MapProviderBuilder stageMapBuilder = MapProvider.builder(2);
        stageMapBuilder.put(PipelineStage.SIGNALS, this.signalsStageProvider);
        stageMapBuilder.put(PipelineStage.RENDERER, this.rendererStageProvider);
        this.stageMapProvider = stageMapBuilder.build();
        // Narrows the field's declared Provider type so StageTrackerFactory can receive the map.
        // The cast succeeds because build() on a MapProviderBuilder produced this value.
        MapProvider stageMap = (MapProvider) this.stageMapProvider;
        this.stageTrackerProvider = new StageTrackerFactory(this.adPipelineProvider, stageMap);
        this.stageListenersProvider = ScopedProvider.of(new StageListenersFactory(BackgroundExecutorFactory.create(), this.stageTrackerProvider));
        // builder(2, 0) holds two single members, the signals and renderer stage handlers, which
        // are created and added directly without their own fields.
        SetProviderBuilder stageHandlerSetBuilder = SetProvider.builder(2, 0);
        stageHandlerSetBuilder.add(SignalsStageHandlerFactory.create());
        stageHandlerSetBuilder.add(RendererStageHandlerFactory.create());
        this.stageHandlersProvider = stageHandlerSetBuilder.build();
        // Narrows the stage handler set to SetProvider for StageMonitorFactory, the same way the
        // stage map is cast above.
        SetProvider stageHandlers = (SetProvider) this.stageHandlersProvider;
        this.stageMonitorProvider = ScopedProvider.of(new StageMonitorFactory(this.signalCollectorProvider, stageHandlers, AppComponent3.applicationStateProvider(app)));
        this.stageMonitorListenerProvider = ScopedProvider.of(new StageMonitorListenerFactory(this.stageMonitorProvider, BackgroundExecutorFactory.create()));
        // The one event reporter shared by all nine reporter-listener factories, built from the
        // app reporter config and request queue.
        this.eventReporterProvider = ScopedProvider.of(new EventReporterFactory(AppComponent3.reporterConfigProvider(app), AppComponent3.requestQueueProvider(app)));
        this.stageReporterListenersProvider = new StageReporterListenersFactory(eventReporterModule, this.eventReporterProvider, BackgroundExecutorFactory.create());
        // The rendering state has no inputs and is shared by the rendering engine, the server
        // response loader and the network ad source, so all three read one provider.
        this.renderingStateProvider = ScopedProvider.of(RenderingStateFactory.create());
        // HTML loader, HTML renderer, rendering pipeline and rendering engine form a chain. Each
        // factory is kept in a local so the next one receives it directly, and the engine at the
        // end is what the constructor's rendering listener reads.
        HtmlLoaderFactory htmlLoaderFactory = new HtmlLoaderFactory(AppComponent3.contextProvider(app));
        this.htmlLoaderProvider = htmlLoaderFactory;
        HtmlRendererFactory htmlRendererFactory = new HtmlRendererFactory(htmlLoaderFactory, AppComponent3.htmlConfigProvider(app));
        this.htmlRendererProvider = htmlRendererFactory;
        RenderingPipelineFactory renderingPipelineFactory = new RenderingPipelineFactory(htmlRendererFactory, AppComponent3.clockProvider(app));
        this.renderingPipelineProvider = renderingPipelineFactory;
        this.renderingEngineProvider = new RenderingEngineFactory(this.renderingStateProvider, renderingPipelineFactory);
    }

    @Override
    public final AdListenerEmitter adListenerEmitter() {
        // Calls get() on the emitter provider built from the ad listener set and casts the value
        // to AdListenerEmitter.
        return (AdListenerEmitter) this.adListenerEmitterProvider.get();
    }

    @Override
    public final RewardedAdLoader rewardedAdLoader() {
        // Calls get() on the rewarded ad loader provider, the top of the load graph, and casts the
        // value to RewardedAdLoader.
        return (RewardedAdLoader) this.rewardedAdLoaderProvider.get();
    }

    @Override
    public final AdSubcomponent newAdSubcomponent(AdContextModule adContextModule, AdParamsModule adParamsModule) {
        // Creates a new subcomponent on every call, handing it the app component, this component
        // through self, and the two modules supplied by the caller.
        return new AdSubcomponentImpl(this.appComponent, this.self, adContextModule, adParamsModule, null);
    }

    @Override
    public final ListenerRegistry listenerRegistry() {
        // Delegates to the event listener module kept by the constructor, without going through
        // any provider.
        return this.eventListenerModule.listenerRegistry();
    }

    @Override
    public final AdConfiguration adConfiguration() {
        // Builds the configuration from the loader module through AdConfigurationFactory.provide,
        // rather than calling get() on the stored adConfigurationProvider field.
        return AdConfigurationFactory.provide(this.adLoaderModule);
    }

    @Override
    public final RequestTracker requestTracker() {
        // Calls get() on the request tracker provider that the signals loader, web view preloader,
        // ad loader task, ad loader pipeline and network ad source also received.
        return (RequestTracker) this.requestTrackerProvider.get();
    }
}
