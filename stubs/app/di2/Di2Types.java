// Stand-in for the ad SDK's modules, component bases and value types that app.di2 calls, with only the members called
package app.di2;

class Action{Action(Object... a){}}
class ActivityTrackerHolder{public static Object INSTANCE;}
class AdComponentBase{
AdComponentBase(Object... a){}
public RequestComponent createRequest(AdRequestConfig request, RequestListener listener){return null;}
public AdRenderer getAdRenderer(){return null;}
public BannerRenderer getBannerRenderer(){return null;}
public SignalProvider getSignalProvider(){return null;}
static Provider getAlerts(AdComponent c){return F.INSTANCE;}
static Provider getAppContext(AdComponent c){return F.INSTANCE;}
static Provider getAuthEntries(AdComponent c){return F.INSTANCE;}
static Provider getBundles(AdComponent c){return F.INSTANCE;}
static Provider getContextSet(AdComponent c){return F.INSTANCE;}
static Provider getDefaultService(AdComponent c){return F.INSTANCE;}
static Provider getDeviceInfo(AdComponent c){return F.INSTANCE;}
static Provider getExtraBundles(AdComponent c){return F.INSTANCE;}
static Provider getExtraHandlers(AdComponent c){return F.INSTANCE;}
static Provider getExtraInterceptors(AdComponent c){return F.INSTANCE;}
static Provider getExtraObservers(AdComponent c){return F.INSTANCE;}
static Provider getExtraServices(AdComponent c){return F.INSTANCE;}
static Provider getFallbackService(AdComponent c){return F.INSTANCE;}
static Provider getFilters(AdComponent c){return F.INSTANCE;}
static Provider getHandlers(AdComponent c){return F.INSTANCE;}
static Provider getInterceptors(AdComponent c){return F.INSTANCE;}
static Provider getLabel(AdComponent c){return F.INSTANCE;}
static Provider getLateServices(AdComponent c){return F.INSTANCE;}
static Provider getObservers(AdComponent c){return F.INSTANCE;}
static Provider getOptionalServices(AdComponent c){return F.INSTANCE;}
static Provider getPolicyConfig(AdComponent c){return F.INSTANCE;}
static Provider getPolicyExtras(AdComponent c){return F.INSTANCE;}
static Provider getPolicyOptions(AdComponent c){return F.INSTANCE;}
static Provider getPollers(AdComponent c){return F.INSTANCE;}
static Provider getPrimaryBundle(AdComponent c){return F.INSTANCE;}
static Provider getPrimaryHandler(AdComponent c){return F.INSTANCE;}
static Provider getPrimaryObserver(AdComponent c){return F.INSTANCE;}
static Provider getPrimaryService(AdComponent c){return F.INSTANCE;}
static Provider getReceivers(AdComponent c){return F.INSTANCE;}
static Provider getRegistryConfig(AdComponent c){return F.INSTANCE;}
static Provider getRegistryState(AdComponent c){return F.INSTANCE;}
static Provider getRequestProfile(AdComponent c){return F.INSTANCE;}
static Provider getSecondaryBundle(AdComponent c){return F.INSTANCE;}
static Provider getSecondaryHandler(AdComponent c){return F.INSTANCE;}
static Provider getSecondaryObserver(AdComponent c){return F.INSTANCE;}
static Provider getSecondaryService(AdComponent c){return F.INSTANCE;}
static Provider getServices(AdComponent c){return F.INSTANCE;}
static Provider getSettings(AdComponent c){return F.INSTANCE;}
static Provider getShares(AdComponent c){return F.INSTANCE;}
static Provider getTertiaryService(AdComponent c){return F.INSTANCE;}
static Provider getTimers(AdComponent c){return F.INSTANCE;}
static Provider getUploads(AdComponent c){return F.INSTANCE;}
static Provider getVaults(AdComponent c){return F.INSTANCE;}
}
interface AdConfig{}
interface AdConfiguration{}
interface AdContextModule{}
interface AdDatabaseHelper{
default android.database.sqlite.SQLiteDatabase getWritableDatabase(){return null;}
}
class AdDescriptor{AdDescriptor(Object... a){}}
interface AdDimensions{
int height = 0;
int width = 0;
}
interface AdEventListener{}
interface AdEventModule{}
class AdExecutors{
public static java.util.concurrent.Executor backgroundExecutor;
public static Object defaultExecutor;
public static <T> T background(Object... a){return null;}
}
interface AdListener{}
interface AdListenerEmitter{}
interface AdLoaderModule{}
interface AdMetadata{}
interface AdModule{}
interface AdMonitorModule{}
interface AdNetworkConfig{}
interface AdOptions{}
interface AdParamsModule{}
class AdProvider{AdProvider(Object... a){}}
interface AdRenderer{}
interface AdRequestConfig extends ContextHolder{}
interface AdRequestModule{}
interface AdRequestParams{}
interface AdRequestService extends android.os.IInterface{}
class AdRequestServiceProxy implements android.os.IInterface{
AdRequestServiceProxy(Object... a){}
public android.os.IBinder asBinder(){return null;}
}
class AdResponse{
public java.util.List adSizes;
public org.json.JSONObject overlayConfig;
}
class AdService{AdService(Object... a){}}
class AdSessionComponentImpl{AdSessionComponentImpl(Object... a){}}
interface AdSessionModule{}
interface AdSubcomponent{}
class AdSubcomponentImpl implements AdSubcomponent{AdSubcomponentImpl(Object... a){}}
interface AdUnitInfo{}
interface AdWebView{default <T> T getSignalSource(Object... a){return null;}}
interface AdapterFactoryValue{}
interface AgentLimit{}
interface AlertRegistry{}
interface Analytics{}
interface AndPredicateToken{}
class ApiLevelChecks{public static Object DEFAULT;}
class AppComponentBase{
AppComponentBase(Object... a){}
public Analytics getAnalytics(){return null;}
public AppProvider getAppProvider(){return null;}
public CacheManager getCacheManager(){return null;}
public DatabaseHelper getDatabaseHelper(){return null;}
public Logger getLogger(){return null;}
public NotificationHelper getNotificationHelper(){return null;}
public PageScheduler getPageScheduler(){return null;}
public SessionRepository getSessionRepository(){return null;}
public SettingsRepository getSettingsRepository(){return null;}
public SyncManager getSyncManager(){return null;}
public UserRepository getUserRepository(){return null;}
public ViewModelFactory getViewModelFactory(){return null;}
}
interface AppConfig{
default <T> T getAdOptions(Object... a){return null;}
default <T> T getLabel(Object... a){return null;}
}
class AppConfigOptionsProvider extends F{AppConfigOptionsProvider(Object... a){}}
interface AppContextModule{
default <T> T provideEventRegistry(Object... a){return null;}
default <T> T provideHandler(Object... a){return null;}
default <T> T provideTooltip(Object... a){return null;}
}
interface AppModule{}
interface AppOpenModule{}
interface AppProvider{}
interface AppRegistry{}
class AppServicesModule{AppServicesModule(Object... a){}}
class AppStateModule{AppStateModule(Object... a){}}
class Args{public static <T> T builder(Object... a){return null;}}
interface ArgsBuilder{
default <T> T add(Object... a){return null;}
default <T> T addAll(Object... a){return null;}
default <T> T build(Object... a){return null;}
}
class ArgsHolder{ArgsHolder(Object... a){}}
class ArgsLists{public static <T> T immutable(Object... a){return null;}}
class ArrayElement{ArrayElement(Object... a){}}
interface AssembledSession{}
class AsyncResults{
public static void addCallback(Object... a){}
public static <T> T immediate(Object... a){return null;}
}
interface AsyncTransform{
default public concurrent.AsyncResult apply(Object o) throws java.io.IOException{return null;}
}
interface AuthRegistry{}
interface AuxiliaryModule{}
interface BackingArray{}
interface BannerRenderer{}
class BaseAdComponent{
BaseAdComponent(Object... a){}
public AdConfiguration adConfiguration(){return null;}
public AdListenerEmitter adListenerEmitter(){return null;}
public ListenerRegistry listenerRegistry(){return null;}
public AdSubcomponent newAdSubcomponent(AdContextModule adContextModule, AdParamsModule adParamsModule){return null;}
public RequestTracker requestTracker(){return null;}
public RewardedAdLoader rewardedAdLoader(){return null;}
static AdNetworkConfigSource adNetworkConfigProvider(AdComponent2 c){return null;}
static Provider adPreferencesProvider(AdComponent2 c){return F.INSTANCE;}
static Provider adUnitProvider(AdComponent2 c){return F.INSTANCE;}
static Provider appIdProvider(AdComponent2 c){return F.INSTANCE;}
static Provider clientIdentityProvider(AdComponent2 c){return F.INSTANCE;}
static Provider consentHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider contextProvider(AdComponent2 c){return F.INSTANCE;}
static Provider databaseTableProvider(AdComponent2 c){return F.INSTANCE;}
static Provider databaseTablesProvider(AdComponent2 c){return F.INSTANCE;}
static Provider databaseViewProvider(AdComponent2 c){return F.INSTANCE;}
static Provider databaseViewsProvider(AdComponent2 c){return F.INSTANCE;}
static Provider defaultExtension(AdComponent2 c){return F.INSTANCE;}
static Provider displaySettingsProvider(AdComponent2 c){return F.INSTANCE;}
static Provider headersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider impressionHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider installHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider lifecycleHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider localSettingsProvider(AdComponent2 c){return F.INSTANCE;}
static Provider mediationHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider notificationChannelsProvider(AdComponent2 c){return F.INSTANCE;}
static Provider notificationHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider placementProvider(AdComponent2 c){return F.INSTANCE;}
static Provider prefetchHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider privacySettingsProvider(AdComponent2 c){return F.INSTANCE;}
static Provider remoteConfigProvider(AdComponent2 c){return F.INSTANCE;}
static Provider remoteSettingsProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingFilterProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingFiltersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingFormatterProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingHandlerProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingListenerProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingListenersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingSinkProvider(AdComponent2 c){return F.INSTANCE;}
static Provider reportingSinksProvider(AdComponent2 c){return F.INSTANCE;}
static Provider sessionHandlerProvider(AdComponent2 c){return F.INSTANCE;}
static Provider sessionHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider sessionListenerProvider(AdComponent2 c){return F.INSTANCE;}
static Provider sessionListenersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider targetingProvider(AdComponent2 c){return F.INSTANCE;}
static Provider trackerHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider userHandlerProvider(AdComponent2 c){return F.INSTANCE;}
static Provider userHandlersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider userListenerProvider(AdComponent2 c){return F.INSTANCE;}
static Provider userListenersProvider(AdComponent2 c){return F.INSTANCE;}
static Provider versionNameProvider(AdComponent2 c){return F.INSTANCE;}
static Provider workerTagsProvider(AdComponent2 c){return F.INSTANCE;}
}
class BaseBox{
BaseBox(Object... a){}
public boolean parsed;
public void parseDetails(Object... a){}
}
class BaseComponent{
BaseComponent(Object... a){}
public EngineHolder createEngineHolder(){return null;}
public PrimaryPlayerSession createPrimarySession(){return null;}
public SecondaryPlayerSession createSecondarySession(){return null;}
public app.data.DbHelper dbHelper(){return null;}
public DefaultSettings defaultSettings(){return null;}
public TaskDispatcher dispatcher(){return null;}
public Downloader downloader(){return null;}
public DurationRegistry durationRegistry(){return null;}
public EventComponentBuilder eventComponentBuilder(){return null;}
public java.util.concurrent.Executor executor(){return null;}
public Feed feed(){return null;}
public FormComponentBuilder formComponentBuilder(){return null;}
public EngineList getEngineList(){return null;}
public SinkFactoryOut getSinkFactoryOut(){return null;}
public Stats getStats(){return null;}
public TimelineSource getTimelineSource(){return null;}
public TrackSink getTrackSink(){return null;}
public Helper helper(){return null;}
public JobQueue jobQueue(){return null;}
public app.services.Journal journal(){return null;}
public ListComponentBuilder listComponentBuilder(){return null;}
public LoaderComponentBuilder loaderComponentBuilder(){return null;}
public MediaComponentBuilder mediaComponentBuilder(){return null;}
public PageComponentBuilder pageComponentBuilder(){return null;}
public PollerFactory pollerFactory(){return null;}
public PrimaryBundle primaryBundle(){return null;}
public PushKeys pushKeys(){return null;}
public Report report(){return null;}
public RequestComponent requestComponent(Request request){return null;}
public Router router(){return null;}
public RowMapper rowMapper(){return null;}
public java.util.concurrent.ScheduledExecutorService scheduledExecutor(){return null;}
public Scheduler scheduler(){return null;}
public SecondaryBundle secondaryBundle(){return null;}
public app.services.ServiceCatalog serviceCatalog(){return null;}
public app.services.ServiceComponentBuilder serviceComponentBuilder(){return null;}
public Session session(){return null;}
public ShareSheet shareSheet(){return null;}
public Sheet sheet(){return null;}
public Summary summary(){return null;}
public SyncComponentBuilder syncComponentBuilder(){return null;}
public TaskComponentBuilder taskComponentBuilder(){return null;}
public Uploader uploader(){return null;}
public ViewComponentBuilder viewComponentBuilder(){return null;}
public WorkComponentBuilder workComponentBuilder(){return null;}
public WorkManager workManager(){return null;}
static Provider activityTrackerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adIdProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adRequestClientProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adRequestSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider adSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider adWebViewConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adapterCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adapterCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider adapterManagerOf(AppComponent3 c){return F.INSTANCE;}
static Provider adapterRegistryProvider(AppComponent3 c){return F.INSTANCE;}
static Provider advertisingIdClientOf(AppComponent3 c){return F.INSTANCE;}
static Provider appInfoCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider appInfoCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider appInfoProvider(AppComponent3 c){return F.INSTANCE;}
static Provider appOpenSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider appOpenTrackerOf(AppComponent3 c){return F.INSTANCE;}
static Provider appSetIdOf(AppComponent3 c){return F.INSTANCE;}
static Provider appSignalSourceProvider(AppComponent3 c){return F.INSTANCE;}
static Provider appVersionFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider appVersionInfoOf(AppComponent3 c){return F.INSTANCE;}
static Provider applicationContextOf(AppComponent3 c){return F.INSTANCE;}
static Provider applicationProvider(AppComponent3 c){return F.INSTANCE;}
static Provider applicationStateProvider(AppComponent3 c){return F.INSTANCE;}
static Provider attestationClientOf(AppComponent3 c){return F.INSTANCE;}
static Provider attestationConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider attestationFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider audioCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider audioCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider audioManagerOf(AppComponent3 c){return F.INSTANCE;}
static Provider backgroundHandlerOf(AppComponent3 c){return F.INSTANCE;}
static Provider browserSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider buildConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider cacheDirProvider(AppComponent3 c){return F.INSTANCE;}
static Provider cacheEventsOf(AppComponent3 c){return F.INSTANCE;}
static Provider cacheSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider cellOptionsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider clockProvider(AppComponent3 c){return F.INSTANCE;}
static Provider connectivityManagerOf(AppComponent3 c){return F.INSTANCE;}
static Provider connectivityManagerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider contextOf(AppComponent3 c){return F.INSTANCE;}
static Provider contextProvider(AppComponent3 c){return F.INSTANCE;}
static Provider cookieStoreProvider(AppComponent3 c){return F.INSTANCE;}
static Provider cpuCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider cpuCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider crashHandlerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider crashReporterProvider(AppComponent3 c){return F.INSTANCE;}
static Provider dataOptionsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider dataSchedulerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider deviceIdProvider(AppComponent3 c){return F.INSTANCE;}
static Provider deviceInfoProvider(AppComponent3 c){return F.INSTANCE;}
static Provider displayOf(AppComponent3 c){return F.INSTANCE;}
static Provider eventListenerRegistryOf(AppComponent3 c){return F.INSTANCE;}
static Provider eventLoggerOf(AppComponent3 c){return F.INSTANCE;}
static Provider eventLoggerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider firstPartyConfigOf(AppComponent3 c){return F.INSTANCE;}
static Provider flagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider flagsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider getAdSettings(AppComponent3 c){return F.INSTANCE;}
static Provider getAppScope(AppComponent3 c){return c.appScope;}
static Provider getBackoffTimer(AppComponent3 c){return c.backoffTimer;}
static Provider getBridge(AppComponent3 c){return c.bridge;}
static Provider getCacheBuster(AppComponent3 c){return c.cacheBuster;}
static Provider getChannel(AppComponent3 c){return c.channel;}
static Provider getClockBridge(AppComponent3 c){return c.clockBridge;}
static Provider getClockSource(AppComponent3 c){return c.clockSource;}
static Provider getCommonSignal(AppComponent3 c){return F.INSTANCE;}
static Provider getCookieJar(AppComponent3 c){return c.cookieJar;}
static Provider getDataSource(AppComponent3 c){return c.dataSource;}
static Provider getDatabase(AppComponent3 c){return F.INSTANCE;}
static Provider getDbConnector(AppComponent3 c){return c.dbConnector;}
static Provider getDbModule(AppComponent3 c){return c.dbModule;}
static Provider getDispatcher(AppComponent3 c){return c.dispatcher;}
static Provider getEventTracker(AppComponent3 c){return F.INSTANCE;}
static Provider getExecutor(AppComponent3 c){return c.executor;}
static Provider getFanout(AppComponent3 c){return c.fanout;}
static Provider getFeatureFlags(AppComponent3 c){return c.featureFlags;}
static Provider getFrameSink(AppComponent3 c){return c.frameSink;}
static Provider getGatewayClient(AppComponent3 c){return c.gatewayClient;}
static Provider getGatewayPool(AppComponent3 c){return c.gatewayPool;}
static Provider getGesture(AppComponent3 c){return c.gesture;}
static Provider getIdleCheck(AppComponent3 c){return c.idleCheck;}
static Provider getInboxClockDriver(AppComponent3 c){return F.INSTANCE;}
static Provider getInboxRouter(AppComponent3 c){return c.inboxRouter;}
static Provider getJobQueue(AppComponent3 c){return c.jobQueue;}
static Provider getLabelSource(AppComponent3 c){return c.labelSource;}
static Provider getLedger(AppComponent3 c){return c.ledger;}
static Provider getLinkStore(AppComponent3 c){return F.INSTANCE;}
static Provider getMapStyle(AppComponent3 c){return c.mapStyle;}
static Provider getMapTiler(AppComponent3 c){return c.mapTiler;}
static Provider getMediaIndex(AppComponent3 c){return c.mediaIndex;}
static Provider getNetworkModule(AppComponent3 c){return c.networkModule;}
static Provider getNotifier(AppComponent3 c){return c.notifier;}
static Provider getOutbox(AppComponent3 c){return c.outbox;}
static Provider getPathResolver(AppComponent3 c){return c.pathResolver;}
static Provider getPendingQueue(AppComponent3 c){return c.pendingQueue;}
static Provider getPingConfig(AppComponent3 c){return F.INSTANCE;}
static Provider getPingSource(AppComponent3 c){return c.pingSource;}
static Provider getPlayerLoop(AppComponent3 c){return c.playerLoop;}
static Provider getPollSource(AppComponent3 c){return c.pollSource;}
static Provider getPollerFactory(AppComponent3 c){return c.pollerFactory;}
static Provider getPrefs(AppComponent3 c){return c.prefs;}
static Provider getProvider(AppComponent3 c){return c.provider;}
static Provider getPushKeys(AppComponent3 c){return c.pushKeys;}
static Provider getQuotaGate(AppComponent3 c){return c.quotaGate;}
static Provider getRateLimiter(AppComponent3 c){return F.INSTANCE;}
static Provider getRepo(AppComponent3 c){return c.repo;}
static Provider getReporter(AppComponent3 c){return c.reporter;}
static Provider getRequestContext(AppComponent3 c){return F.INSTANCE;}
static Provider getRequestOptions(AppComponent3 c){return F.INSTANCE;}
static Provider getRetryPolicy(AppComponent3 c){return c.retryPolicy;}
static Provider getRouteCache(AppComponent3 c){return c.routeCache;}
static Provider getSampler(AppComponent3 c){return c.sampler;}
static Provider getScheduledExecutor(AppComponent3 c){return c.scheduledExecutor;}
static Provider getScheduler(AppComponent3 c){return c.scheduler;}
static Provider getSearchIndex(AppComponent3 c){return c.searchIndex;}
static Provider getSessionHolder(AppComponent3 c){return c.sessionHolder;}
static Provider getSessionManager(AppComponent3 c){return c.sessionManager;}
static Provider getShareSheet(AppComponent3 c){return c.shareSheet;}
static Provider getStartupGate(AppComponent3 c){return c.startupGate;}
static Provider getStateHolder(AppComponent3 c){return c.stateHolder;}
static Provider getStepper(AppComponent3 c){return c.stepper;}
static Provider getStopwatch(AppComponent3 c){return c.stopwatch;}
static Provider getStorage(AppComponent3 c){return c.storage;}
static Provider getSyncManager(AppComponent3 c){return c.syncManager;}
static Provider getSysTracer(AppComponent3 c){return c.sysTracer;}
static Provider getTimeSource(AppComponent3 c){return F.INSTANCE;}
static Provider getTimer(AppComponent3 c){return c.timer;}
static Provider getTokenSigner(AppComponent3 c){return c.tokenSigner;}
static Provider getTracer(AppComponent3 c){return c.tracer;}
static Provider getTransport(AppComponent3 c){return c.transport;}
static Provider getUploader(AppComponent3 c){return c.uploader;}
static Provider getUuidSource(AppComponent3 c){return c.uuidSource;}
static Provider gmsCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider gmsCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider gmsVersionCheckerOf(AppComponent3 c){return F.INSTANCE;}
static Provider gmsVersionOf(AppComponent3 c){return F.INSTANCE;}
static Provider gmsVersionProvider(AppComponent3 c){return F.INSTANCE;}
static Provider htmlConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider htmlSourceOf(AppComponent3 c){return F.INSTANCE;}
static Provider httpConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider httpSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider inspectorOf(AppComponent3 c){return F.INSTANCE;}
static Provider inspectorProvider(AppComponent3 c){return F.INSTANCE;}
static Provider layoutConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider loaderOptionsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider localeFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider localeOf(AppComponent3 c){return F.INSTANCE;}
static Provider locationManagerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider measurementNpaOf(AppComponent3 c){return F.INSTANCE;}
static Provider measurementNpaProvider(AppComponent3 c){return F.INSTANCE;}
static Provider mediationConfigOf(AppComponent3 c){return F.INSTANCE;}
static Provider mediationFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider mediationFlagsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider mediationStatsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider mediationTimeoutProvider(AppComponent3 c){return F.INSTANCE;}
static Provider memoryCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider memoryCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider memoryFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider memoryInfoOf(AppComponent3 c){return F.INSTANCE;}
static Provider menuConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider networkCallbackOf(AppComponent3 c){return F.INSTANCE;}
static Provider networkClientProvider(AppComponent3 c){return F.INSTANCE;}
static Provider networkConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider networkStateProvider(AppComponent3 c){return F.INSTANCE;}
static Provider orientationFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider orientationInfoOf(AppComponent3 c){return F.INSTANCE;}
static Provider packageFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider packageInfoProvider(AppComponent3 c){return F.INSTANCE;}
static Provider packageManagerOf(AppComponent3 c){return F.INSTANCE;}
static Provider pagerConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider permissionCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider permissionCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider permissionsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider platformInfoProvider(AppComponent3 c){return F.INSTANCE;}
static Provider powerManagerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider preferencesOf(AppComponent3 c){return F.INSTANCE;}
static Provider preferencesProvider(AppComponent3 c){return F.INSTANCE;}
static Provider renderFlagsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider renderOptionsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider renderingSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider reporterConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider requestConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider requestCounterOf(AppComponent3 c){return F.INSTANCE;}
static Provider requestLimiterOf(AppComponent3 c){return F.INSTANCE;}
static Provider requestQueueOf(AppComponent3 c){return F.INSTANCE;}
static Provider requestQueueProvider(AppComponent3 c){return F.INSTANCE;}
static Provider requestSchedulerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider requestStatsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider requestTrackerSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider responseParserConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider rtbConfigOf(AppComponent3 c){return F.INSTANCE;}
static Provider rtbRendererConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider scheduledExecutorOf(AppComponent3 c){return c.scheduledExecutor;}
static Provider screenCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider screenCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sdkConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sdkEnvironmentOf(AppComponent3 c){return F.INSTANCE;}
static Provider sdkInfoProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sensorProvider(AppComponent3 c){return F.INSTANCE;}
static Provider serviceConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider servingStatsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sessionPrefsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sessionStoreProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sharedPreferencesProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sharedSignalSourceOf(AppComponent3 c){return F.INSTANCE;}
static Provider signalCacheOf(AppComponent3 c){return F.INSTANCE;}
static Provider signalCacheProvider(AppComponent3 c){return F.INSTANCE;}
static Provider signalConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider sslSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider stageConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider storageCacheEnabledProvider(AppComponent3 c){return F.INSTANCE;}
static Provider storageCacheTtlProvider(AppComponent3 c){return F.INSTANCE;}
static Provider storageConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider storageDirProvider(AppComponent3 c){return F.INSTANCE;}
static Provider storageFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider storageInfoOf(AppComponent3 c){return F.INSTANCE;}
static Provider systemTimeOf(AppComponent3 c){return F.INSTANCE;}
static Provider telephonyFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider telephonyInfoOf(AppComponent3 c){return F.INSTANCE;}
static Provider telephonyManagerOf(AppComponent3 c){return F.INSTANCE;}
static Provider thirdPartyConfigOf(AppComponent3 c){return F.INSTANCE;}
static Provider thirdPartyRendererConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider threadPoolProvider(AppComponent3 c){return F.INSTANCE;}
static Provider timeSourceProvider(AppComponent3 c){return F.INSTANCE;}
static Provider trackingProvider(AppComponent3 c){return F.INSTANCE;}
static Provider uiContextProvider(AppComponent3 c){return F.INSTANCE;}
static Provider uiExecutorOf(AppComponent3 c){return F.INSTANCE;}
static Provider uiThreadHandlerProvider(AppComponent3 c){return F.INSTANCE;}
static Provider userAgentProvider(AppComponent3 c){return F.INSTANCE;}
static Provider userAgentSourceOf(AppComponent3 c){return F.INSTANCE;}
static Provider versionInfoOf(AppComponent3 c){return F.INSTANCE;}
static Provider versionInfoProvider(AppComponent3 c){return F.INSTANCE;}
static Provider versionProvider(AppComponent3 c){return F.INSTANCE;}
static Provider videoCacheConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider videoSettingsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider volumeFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider webSettingsProvider(AppComponent3 c){return F.INSTANCE;}
static Provider webViewCacheOf(AppComponent3 c){return F.INSTANCE;}
static Provider webViewFlagsOf(AppComponent3 c){return F.INSTANCE;}
static Provider webViewPreloadConfigProvider(AppComponent3 c){return F.INSTANCE;}
static Provider webViewSettingsOf(AppComponent3 c){return F.INSTANCE;}
static Provider windowManagerOf(AppComponent3 c){return F.INSTANCE;}
static Provider workManagerProvider(AppComponent3 c){return c.workManager;}
}
class BaseMediaSource{
BaseMediaSource(Object... a){}
public ChildMediaSource mediaSource;
public void prepareChildSource(Object... a){}
public void refreshSourceInfo(Object... a){}
public MaskingPeriod createPeriod( PeriodId id, BufferAllocator allocator, long startPositionUs){return null;}
public PeriodId getChildPeriodId(PeriodId id){return null;}
public void maybeThrowSourceError(){}
public void onSourceInfoRefreshed(PlaybackTimeline newTimeline){}
public void prepareSourceInternal(){}
public void releasePeriod(PlaybackPeriod mediaPeriod){}
public void releaseSourceInternal(){}
public void setPlaylistMetadata(PlaylistItem playlistMetadata){}
}
class BinderProxy{
BinderProxy(Object... a){}
public <T> T obtainData(Object... a){return null;}
public void transact(Object... a){}
public <T> T transactAndReply(Object... a){return null;}
public client.AdapterCreator getAdapter(){return null;}
public void loadAd(client.AdRequestParcel request, RewardedAdCallback callback){}
public void setImmersive(dynamic.ObjectWrapper objectWrapper){}
public void setListener(RewardedAdListener adListener){}
public void showAd(client.AdRequestParcel request, RewardedAdCallback callback){}
}
class BinderStub{
BinderStub(Object... a){}
public void onUnifiedNativeAdLoaded(Object... a){}
public boolean dispatchTransaction(int code, android.os.Parcel parcel, android.os.Parcel reply, int flags){return false;}
}
interface Binding{default public void bind(Object target){}}
class BindingRegistry{BindingRegistry(Object... a){}}
class BitReader{BitReader(Object... a){}}
class BoxReader{
public static void readFlags(Object... a){}
public static <T> T toUnsignedInt(Object... a){return null;}
}
interface Buffer{}
interface BufferAllocator{}
interface BuildInfo{}
interface BuilderAccess{}
interface BuilderToken{}
interface BundleRegistry{}
class ByteArrays{public static byte[] EMPTY;}
interface ByteSource{}
interface CacheManager{}
interface CacheModule{}
class CacheStore{CacheStore(Object... a){}}
class CachedEntry{
CachedEntry(Object... a){}
public static ResultFuture value;
public boolean isExpired(){return false;}
}
class CachedProviders extends ScopedProvider{CachedProviders(){super(null);}}
interface ClientCheck{}
class ClientContexts{public static <T> T wrap(Object... a){return null;}}
interface ClientIdentity{}
class ClientInfo{ClientInfo(Object... a){}}
interface Clock{}
class ClockHolder{ClockHolder(Object... a){}}
interface ClockModule{}
interface CodecRegistry{}
class ComponentBase implements RequestComponent{
ComponentBase(Object... a){}
public AssembledSession assembleSession(){return null;}
public RegistryOverview createOverview(){return null;}
public AdSessionComponentImpl createSession(AdRequestModule requestModule, AdEventModule eventModule, AdSessionModule sessionModule){return null;}
public RegistrySnapshot createSnapshot(){return null;}
public AdMetadata getAdMetadata(){return null;}
public AppRegistry getAppRegistry(){return null;}
public BundleRegistry getBundleRegistry(){return null;}
public Clock getClock(){return null;}
public DeviceInfo getDeviceInfo(){return null;}
public Features getFeatures(){return null;}
public HostInfo getHostInfo(){return null;}
public JobRegistry getJobRegistry(){return null;}
public ListRegistry getListRegistry(){return null;}
public PollerRegistry getPollerRegistry(){return null;}
public ReceiverRegistry getReceiverRegistry(){return null;}
public ScanRegistry getScanRegistry(){return null;}
public ScannerRegistry getScannerRegistry(){return null;}
static Provider getAdapterFactory(AdServiceComponent c){return F.INSTANCE;}
static Provider getAppOpenProvider(AdServiceComponent c){return F.INSTANCE;}
static Provider getChannelListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getClientCheckListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getConfigListeners(AdServiceComponent c){return F.INSTANCE;}
static ContextModule getContextModule(AdServiceComponent c){return c.contextModule;}
static Provider getCookieStore(AdServiceComponent c){return F.INSTANCE;}
static Provider getErrorListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getExecutorListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getHolderListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getLifecycleListener(AdServiceComponent c){return F.INSTANCE;}
static Provider getLifecycleListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getLifecycleObservers(AdServiceComponent c){return F.INSTANCE;}
static Provider getListenerBindings(AdServiceComponent c){return F.INSTANCE;}
static Provider getMeasurementAgentLimit(AdServiceComponent c){return F.INSTANCE;}
static Provider getMeasurementBridge(AdServiceComponent c){return F.INSTANCE;}
static Provider getMeasurementGate(AdServiceComponent c){return F.INSTANCE;}
static Provider getMeasurementSupplier(AdServiceComponent c){return F.INSTANCE;}
static Provider getNetworkRegistry(AdServiceComponent c){return F.INSTANCE;}
static Provider getQualityListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererCallback(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererCallbacks(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererDeliver(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererDispatch(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererListener(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererMonitor(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererMonitors(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererObserver(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererObservers(AdServiceComponent c){return F.INSTANCE;}
static Provider getRendererWatcher(AdServiceComponent c){return F.INSTANCE;}
static Provider getRequestOptions(AdServiceComponent c){return F.INSTANCE;}
static Provider getServiceListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getSessionListener(AdServiceComponent c){return c.sessionListener;}
static Provider getSessionListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getSessionObserver(AdServiceComponent c){return F.INSTANCE;}
static Provider getSessionObservers(AdServiceComponent c){return F.INSTANCE;}
static Provider getSinkOptions(AdServiceComponent c){return F.INSTANCE;}
static Provider getTrackSinkListener(AdServiceComponent c){return F.INSTANCE;}
static Provider getTrackSinkListeners(AdServiceComponent c){return F.INSTANCE;}
static Provider getTrackSinkObserver(AdServiceComponent c){return F.INSTANCE;}
static Provider getTrackSinkObservers(AdServiceComponent c){return F.INSTANCE;}
static Provider getWebviewConfig(AdServiceComponent c){return F.INSTANCE;}
static Provider getCacheBuster(AppComponent c){return F.INSTANCE;}
static Provider getChannel(AppComponent c){return F.INSTANCE;}
static Provider getExecutor(AppComponent c){return F.INSTANCE;}
static Provider getJobQueue(AppComponent c){return F.INSTANCE;}
static Provider getLogger(AppComponent c){return F.INSTANCE;}
static Provider getPathResolver(AppComponent c){return F.INSTANCE;}
static Provider getPollSource(AppComponent c){return F.INSTANCE;}
static Provider getRegistryStore(AppComponent c){return F.INSTANCE;}
static Provider getRendererStore(AppComponent c){return F.INSTANCE;}
static Provider getRepo(AppComponent c){return F.INSTANCE;}
static Provider getReporter(AppComponent c){return F.INSTANCE;}
static Provider getRouteCache(AppComponent c){return F.INSTANCE;}
static Provider getScheduledExecutor(AppComponent c){return F.INSTANCE;}
static Provider getScheduler(AppComponent c){return c.schedulerProvider;}
static Provider getSearchIndex(AppComponent c){return F.INSTANCE;}
static Provider getSessionStore(AppComponent c){return F.INSTANCE;}
static Provider getStateHolder(AppComponent c){return c.stateHolder;}
static Provider getStorage(AppComponent c){return F.INSTANCE;}
static Provider getTrackIndex(AppComponent c){return F.INSTANCE;}
static Provider getTrackStore(AppComponent c){return F.INSTANCE;}
static Provider getUuidSource(AppComponent c){return F.INSTANCE;}
}
interface ComponentOptions{}
interface ComponentRequest{}
class CompositeService{CompositeService(Object... a){}}
interface CompositeSource{}
interface CompositorSettings{}
interface Condition{
default <T> T matches(Object... a){return null;}
default public boolean matches(Object target){return false;}
}
interface Config{}
interface ConfigContext{}
interface ConfigEntry{}
class ConfigKind{public static <T> T verifier(Object... a){return null;}}
class ConfigMessage2Builder{ConfigMessage2Builder(Object... a){}}
class ConfigMessageBuilder{ConfigMessageBuilder(Object... a){}}
interface ConfigSourceModule{}
interface ConsentManager{}
class Constants{public static <T> T zero(Object... a){return null;}}
class ContextEntries{public static <T> T wrap(Object... a){return null;}}
interface ContextEntry extends ContextValue{}
interface ContextHolder{
default <T> T getInfo(Object... a){return null;}
default <T> T getName(Object... a){return null;}
}
interface ContextInfo{}
interface ContextModule{
default <T> T deviceInfo(Object... a){return null;}
default ContextEntry get(){return null;}
}
class ContextProvider extends InstanceProvider{ContextProvider(Object module){super(module);} android.content.Context context(){return null;} android.content.Context getContext(){return null;}}
interface ContextSet{}
class ContextSets{public static <T> T of(Object... a){return null;}}
interface ContextSource{}
interface ContextValue{}
class ContextualService{ContextualService(Object... a){}}
interface ControllerModule{}
interface CookieJar{}
class CookieStoreProvider extends F{CookieStoreProvider(Object... a){}}
interface CoreModule{
default <T> T provideAppName(Object... a){return null;}
default <T> T provideBuildInfo(Object... a){return null;}
}
interface DatabaseHelper{}
interface DatabaseMonitor{}
interface DatabaseTask{}
class DatabaseWriteCallback{DatabaseWriteCallback(Object... a){}}
interface DbConnection{default <T> T handle(Object... a){return null;}}
interface DbHandle{}
interface DebugViewSource{}
class DefaultMessageParser implements MessageParser{DefaultMessageParser(Object... a){}}
class DefaultPolicyCallback{public static Object INSTANCE;}
class DefaultPolicyFilter{public static Object INSTANCE;}
interface DefaultSettings{}
class DefaultValues{public static <T> T instance(Object... a){return null;}}
class DefaultViewPolicy{public static Object INSTANCE;}
class DelegatingX509Certificate{
DelegatingX509Certificate(Object... a){}
public byte[] getEncoded(){return null;}
}
interface DeviceInfo{}
interface DeviceModule{
default <T> T getOptions(Object... a){return null;}
default <T> T getProfile(Object... a){return null;}
}
interface DeviceProfile{}
class Dispatcher{Dispatcher(Object... a){}}
interface DisplaySettings{}
interface DownloadPrompt{default void fail(Object... a){}}
interface Downloader{}
interface DurationRegistry{}
class EmptyProviders{public static <T> T empty(Object... a){return null;}}
class EngineArgs{EngineArgs(Object... a){}}
interface EngineHolder{}
interface EngineList{}
class EngineWrapper{EngineWrapper(Object... a){}}
class EntrySet{EntrySet(Object... a){}}
interface Environment{}
interface ErrorHandler{}
class EventBus{EventBus(Object... a){}}
interface EventCallback{default public void onEvent(){}}
interface EventComponentBuilder{}
class EventComponentBuilderImpl implements EventComponentBuilder{EventComponentBuilderImpl(Object... a){}}
class EventDispatcher{EventDispatcher(Object... a){}}
interface EventListenerModule{default <T> T listenerRegistry(Object... a){return null;}}
class EventModule{EventModule(Object... a){}}
interface EventPayload{}
interface EventReceiver{default <T> T receive(Object... a){return null;}}
interface EventRecorder{}
interface EventRegistry{}
interface EventReporterModule{}
interface EventSubscriber{}
interface ExecutorBoundListener{}
interface ExtensionRegistry{}
interface ExtensionTypes{}
interface ExtraModule{}
interface ExtrasModule{}
class FeatureChecks{public static Object DEFAULT;}
interface FeatureModule{
default <T> T provideThemeConfig(Object... a){return null;}
default <T> T provideViewConfig(Object... a){return null;}
}
interface Features{}
interface Feed{}
interface FileSource{}
class Filter{Filter(Object... a){}}
interface FilterRegistry{}
class FixedSet{
public static <T> T builderWithExpectedSize(Object... a){return null;}
}
interface FixedSetBuilder{
default <T> T add(Object... a){return null;}
default <T> T addAll(Object... a){return null;}
default <T> T build(Object... a){return null;}
}
class Flags{
public static Object logExpiredSignal;
public static Object scheduledSignalRefresh;
public static Object serveExpiredSignal;
public static Object synchronizedSignalCache;
public static <T> T instance(Object... a){return null;}
}
class FlagsMessageBuilder{FlagsMessageBuilder(Object... a){}}
interface FlowModule{}
interface FormComponentBuilder{}
class FormComponentBuilderImpl implements FormComponentBuilder{FormComponentBuilderImpl(Object... a){}}
interface FrameHandler{default void skip(Object... a){}}
interface FrameMetadataListener{}
interface FrameModule{}
class FrozenSet{
public static <T> T builderWithExpectedSize(Object... a){return null;}
}
interface FrozenSetBuilder{
default void addElement(Object... a){}
default void addElements(Object... a){}
default <T> T build(Object... a){return null;}
}
interface FullBox{}
interface Gateway{}
class GatewayBindings{public static <T> T bind(Object... a){return null;}}
class GeneratedMessageLite{
GeneratedMessageLite(Object... a){}
public static <T> T newMessageInfo(Object... a){return null;}
public static void registerDefaultInstance(Object... a){}
public Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2){return null;}
}
interface GmsgHandler{default public void onGmsg(Object o, java.util.Map map){}}
class GmsgHandlers{public static GmsgHandler defaultHandler;}
interface Group{}
class HandlerRegistry{HandlerRegistry(Object... a){}}
interface HandlerStack{}
class Handles{
public static <T> T create(Object... a){return null;}
public static <T> T instance(Object... a){return null;}
}
interface Helper{}
class History{History(Object... a){}}
interface HookRegistry{}
interface HostInfo{}
interface HostModule{}
interface IOnUnifiedNativeAdLoadedListener{}
interface IUnifiedNativeAd{}
interface ImmutableArgs{}
interface ImpressionTracker{}
class IndexedIteratorBase{
IndexedIteratorBase(Object... a){}
public Object getItem(int i){return null;}
}
interface InstanceHandle{}
interface InterceptorRegistry{}
interface ItemConsumer{default public void accept(Object t){}}
class ItemSet{
public static <T> T builderWithCapacity(Object... a){return null;}
}
interface ItemSetBuilder{
default <T> T add(Object... a){return null;}
default <T> T addAll(Object... a){return null;}
default <T> T build(Object... a){return null;}
}
interface JSONObject{}
interface JobQueue{}
interface JobRegistry{}
interface KeyEntry{int id = 0;}
class KeyStoreProvider extends F{
KeyStoreProvider(Object... a){}
public static <T> T keyOf(Object... a){return null;}
}
interface LifecycleMonitor{}
class LifecycleProvider extends F{LifecycleProvider(Object... a){}}
interface LifecycleState{}
class LifecycleTrackerHolder{public static Object INSTANCE;}
interface LinkModule{}
interface ListComponentBuilder{}
class ListComponentBuilderImpl implements ListComponentBuilder{ListComponentBuilderImpl(Object... a){}}
interface ListMultimapView{}
class ListProvider extends F{ListProvider(Object... a){}}
interface ListRegistry{}
interface ListenerExecutorPair{}
interface ListenerModule{}
interface ListenerRegistry{}
class ListenerWithExecutor{ListenerWithExecutor(Object... a){}}
class LiteMessage{
LiteMessage(Object... a){}
public <T> T createBuilder(Object... a){return null;}
public static <T> T newMessageInfo(Object... a){return null;}
public static <T> T parseMessage(Object... a){return null;}
public static void registerDefaultInstance(Object... a){}
public Object dynamicMethod(MessageMethod method, Object argument, Object extra){return null;}
}
interface LiteMessageView{}
interface LoaderComponentBuilder{}
class LoaderComponentBuilderImpl implements LoaderComponentBuilder{LoaderComponentBuilderImpl(Object... a){}}
class Locks{public static <T> T instance(Object... a){return null;}}
interface LoggedEvent{
default void log(Object... a){}
default void put(Object... a){}
}
interface Logger{}
interface LoggingConfig{}
class MapBackedMultimap{
MapBackedMultimap(Object... a){}
public <T> T wrapListView(Object... a){return null;}
public java.util.Collection wrapCollection(java.util.Collection component){return null;}
public java.util.Collection wrapList(Object key, java.util.Collection values){return null;}
}
interface MapStyle{}
class MaskingPeriod{
MaskingPeriod(Object... a){}
public PeriodId id;
public void createPeriod(Object... a){}
public <T> T getPreparePosition(Object... a){return null;}
public <T> T getPreparePositionOverride(Object... a){return null;}
public void overridePreparePosition(Object... a){}
public void releasePeriod(Object... a){}
public void setMediaSource(Object... a){}
}
class MaskingTimeline implements PlaybackTimeline{
public static Object PLACEHOLDER_PERIOD_UID;
public static Object wrappedTimeline;
public <T> T cloneWithTimeline(Object... a){return null;}
public static <T> T createWithPlaceholder(Object... a){return null;}
public static <T> T createWithRealTimeline(Object... a){return null;}
public int getIndexOfPeriod(Object... a){return 0;}
public <T> T getPeriodByUid(Object... a){return null;}
public void getWindow(Object... a){}
public static <T> T replacedPeriodUid(Object... a){return null;}
}
interface MediaComponentBuilder{}
class MediaComponentBuilderImpl implements MediaComponentBuilder{MediaComponentBuilderImpl(Object... a){}}
class MediaEntries{public static <T> T from(Object... a){return null;}}
interface MediaInfo{}
interface MediaInput{
default long length(){return 0;}
default void peekFully(Object... a){}
default long position(){return 0;}
}
interface MediaModule{}
interface MediaRegistry{}
interface MediaSource{}
interface MediationController{}
class Memoizer extends ScopedProvider{Memoizer(){super(null);} static F memoize(BaseProvider p){return of(p);} static F lazy(BaseProvider p){return of(p);}}
interface MenuItem{}
class MessageBindings{public static <T> T bind(Object... a){return null;}}
class MessageBuilder{
MessageBuilder(Object... a){}
public static Object instance;
public void copyOnWrite(Object... a){}
}
interface MessageContract{}
interface MessageHolder{}
interface MessageLiteOrBuilder{}
interface MessageMethod{default int ordinal(Object... a){return 0;}}
interface MessageOrBuilder{}
interface MessageParser{}
interface MethodToInvoke{default int ordinal(Object... a){return 0;}}
interface MetricsRegistry{}
interface NetworkClient{}
class NetworkClientHolder{public static Object INSTANCE;}
interface NotificationHelper{}
interface OfflineSignalModule{}
class OnUnifiedNativeAdLoadedListenerProxy implements IOnUnifiedNativeAdLoadedListener{OnUnifiedNativeAdLoadedListenerProxy(Object... a){}}
interface OptionsModule{}
interface OrderedItemToken{}
interface OutputColorInfo{}
interface Owner{}
interface PageComponentBuilder{}
class PageComponentBuilderImpl implements PageComponentBuilder{PageComponentBuilderImpl(Object... a){}}
class PageFactorySource{public static <T> T create(Object... a){return null;}}
class PageScheduler{PageScheduler(Object... a){}}
interface PageSpec{}
interface Pager{}
interface PanelRegistry{}
class ParcelHelper{
public static void writeInterface(Object... a){}
public static void writeParcelable(Object... a){}
}
class ParcelUtil{public static void finishReading(Object... a){}}
class ParsableBuffer{
ParsableBuffer(Object... a){}
public int bytesLeft(){return 0;}
public <T> T data(Object... a){return null;}
public int limit(Object... a){return 0;}
public <T> T position(Object... a){return null;}
public void resize(Object... a){}
public void setPosition(Object... a){}
public <T> T wrap(Object... a){return null;}
}
interface Parser{}
class ParserImpl implements Parser{ParserImpl(Object... a){}}
interface Payload{}
interface PayloadContent{}
class PayloadKind{public static <T> T verifier(Object... a){return null;}}
class PayloadMessageBuilder{PayloadMessageBuilder(Object... a){}}
interface PeriodId{
Object periodUid = null;
default <T> T copyWithPeriodUid(Object... a){return null;}
}
interface PipeStreamOwner{}
class PipeWriter implements Runnable{
PipeWriter(Object... a){}
public void run(){}
}
class PipelineStage{
public static Object RENDERER;
public static Object SIGNALS;
}
class PlatformUtil{
static boolean allowsFrameDropping(Object... a){return false;}
}
class PlaybackPeriod extends MaskingPeriod{}
interface PlaybackSource{
default void getInitialTimeline(Object... a){}
default <T> T getMediaItem(Object... a){return null;}
default boolean isSingleWindow(Object... a){return true;}
}
interface PlaybackTimeline{
default <T> T getPeriod(Object... a){return null;}
default <T> T getPeriodPosition(Object... a){return null;}
default void getWindow(Object... a){}
default boolean isEmpty(Object... a){return false;}
}
interface PlayerRequest{}
interface PlaylistItem{}
interface PluginRegistry{}
interface PollerRegistry{}
interface PrefetchManager{}
class PrefsBase{PrefsBase(Object... a){}}
interface PrefsSource{}
class PrimaryBundle{PrimaryBundle(Object... a){}}
class PrimaryPlayerSession{PrimaryPlayerSession(Object... a){}}
interface PrivacySettings{}
class ProtoConfigBuilder{ProtoConfigBuilder(Object... a){}}
class ProviderHandle extends F{ProviderHandle(Object... a){}}
class ProviderMap{static ProviderMapBuilder builder(int size){return new ProviderMapBuilder();}}
class ProviderMapBuilder extends MapProviderBuilder{}
class ProviderSet{static ProviderSetBuilder builder(int individualCount, int collectionCount){return new ProviderSetBuilder();}}
class ProviderSetBuilder extends SetProviderBuilder{}
class ProviderSets{public static <T> T of(Object... a){return null;}}
interface PushKeys{}
interface Quality{}
class ReadOnlyList{
public static <T> T copyOf(Object... a){return null;}
public static <T> T empty(Object... a){return null;}
}
class ReadOnlyListBuilder{
ReadOnlyListBuilder(Object... a){}
public <T> T addAll(Object... a){return null;}
public <T> T build(Object... a){return null;}
}
interface ReaderRegistry{}
interface ReceiverRegistry{}
class Registry{Registry(Object... a){}}
class RegistryOverview{RegistryOverview(Object... a){}}
class RegistrySnapshot{RegistrySnapshot(Object... a){}}
interface RegistryState{}
interface RemoteConfig{}
class RenderComponent{
public static Provider animationSetProvider(Object... a){return F.INSTANCE;}
public static Provider backgroundSubscriberProvider(Object... a){return F.INSTANCE;}
public static Provider baseListenersProvider(Object... a){return F.INSTANCE;}
public static Provider columnSetProvider(Object... a){return F.INSTANCE;}
public static Provider contextProvider(Object... a){return F.INSTANCE;}
public static Provider coreModuleProvider(Object... a){return F.INSTANCE;}
public static Provider deferredSubscribersProvider(Object... a){return F.INSTANCE;}
public static Provider editorSetProvider(Object... a){return F.INSTANCE;}
public static Provider extraInterceptorsProvider(Object... a){return F.INSTANCE;}
public static Provider extraListenersProvider(Object... a){return F.INSTANCE;}
public static Provider extraModulesProvider(Object... a){return F.INSTANCE;}
public static Provider extraPluginsProvider(Object... a){return F.INSTANCE;}
public static Provider extraSubscribersProvider(Object... a){return F.INSTANCE;}
public static Provider groupEntryProvider(Object... a){return F.INSTANCE;}
public static Provider groupSetProvider(Object... a){return F.INSTANCE;}
public static Provider headerSetSourceProvider(Object... a){return F.INSTANCE;}
public static Provider interceptorEntryProvider(Object... a){return F.INSTANCE;}
public static Provider interceptorSetProvider(Object... a){return F.INSTANCE;}
public static Provider labelProvider(Object... a){return F.INSTANCE;}
public static Provider lifecycleSubscriberProvider(Object... a){return F.INSTANCE;}
public static Provider marginSetProvider(Object... a){return F.INSTANCE;}
static MediaInfoFactory mediaInfoFactory(Object... a){return null;}
public static Provider mediaInfoProvider(Object... a){return F.INSTANCE;}
public static <T> T mediaSubscriber(Object... a){return null;}
public static Provider menuOptionsProvider(Object... a){return F.INSTANCE;}
public static <T> T menuOptionsSource(Object... a){return null;}
public static Provider moduleEntryProvider(Object... a){return F.INSTANCE;}
public static Provider moduleSetProvider(Object... a){return F.INSTANCE;}
public static Provider networkInterceptorProvider(Object... a){return F.INSTANCE;}
public static Provider networkSubscriberProvider(Object... a){return F.INSTANCE;}
public static Provider optionalSubscribersProvider(Object... a){return F.INSTANCE;}
public static Provider paddingSourceProvider(Object... a){return F.INSTANCE;}
public static Provider pageSpecProvider(Object... a){return F.INSTANCE;}
public static Provider pipeSetProvider(Object... a){return F.INSTANCE;}
public static Provider pluginEntryProvider(Object... a){return F.INSTANCE;}
public static Provider pluginSetProvider(Object... a){return F.INSTANCE;}
public static Provider preferenceKeyProvider(Object... a){return F.INSTANCE;}
public static Provider primarySubscriberProvider(Object... a){return F.INSTANCE;}
public static Provider readerSetProvider(Object... a){return F.INSTANCE;}
public static Provider renderHintsProvider(Object... a){return F.INSTANCE;}
public static Provider renderModeProvider(Object... a){return F.INSTANCE;}
public static Provider renderSettingsProvider(Object... a){return F.INSTANCE;}
public static Provider renderTargetProvider(Object... a){return F.INSTANCE;}
public static Provider scopeSetProvider(Object... a){return F.INSTANCE;}
public static Provider sheetOptionsProvider(Object... a){return F.INSTANCE;}
public static Provider socketSetProvider(Object... a){return F.INSTANCE;}
public static <T> T staticSubscribers(Object... a){return null;}
public static Provider statusProvider(Object... a){return F.INSTANCE;}
public static Provider streamSetProvider(Object... a){return F.INSTANCE;}
public static Provider subscriberSetProvider(Object... a){return F.INSTANCE;}
public static Provider summaryOptionsProvider(Object... a){return F.INSTANCE;}
public static <T> T trackerSource(Object... a){return null;}
public static Provider uiSubscriberProvider(Object... a){return F.INSTANCE;}
}
interface Renderer{}
class RendererBindings{public static <T> T bind(Object... a){return null;}}
interface RendererHolder{}
interface RendererList{}
class RenderingCallbacks{public static Object DEFAULT;}
interface Report{}
interface ReportingModule{}
interface ReportingService{}
class RepositoryModule{RepositoryModule(Object... a){}}
interface Request{}
interface RequestCache{}
interface RequestComponent{}
class RequestComponentImpl implements RequestComponent{RequestComponentImpl(Object... a){}}
interface RequestConfiguration{}
interface RequestContainer{}
interface RequestListener extends DeviceModule{}
class RequestMessage{
public static <T> T getDefaultInstance(Object... a){return null;}
public static void setData(Object... a){}
public static void setFlags(Object... a){}
public static void setKind(Object... a){}
public static void setName(Object... a){}
public static void setPayload(Object... a){}
public static void setToken(Object... a){}
public static void setVersion(Object... a){}
}
interface RequestModule{}
interface RequestMonitor{}
interface RequestParameters{}
interface RequestProfile{}
class RequestServiceFlags{public static FlagValue minApkVersion;}
interface RequestSignal{
default public void apply(Object target){}
default public void onSuccess(Object target){}
}
interface RequestTracker{}
interface Resolver{}
class ResolverEntries{public static <T> T from(Object... a){return null;}}
interface ResourcesModule{}
interface ResultFuture extends future.ResultFuture{}
interface ResultSource{default java.util.Set get(Object... a){return null;}}
class ResultValue{public static <T> T of(Object... a){return null;}}
interface RewardModule{}
interface RewardedAd{}
interface RewardedAdCallback{}
interface RewardedAdListener{}
interface RewardedAdLoader{}
interface Route{}
class RouteBinding{public static <T> T of(Object... a){return null;}}
interface Router{}
interface RowMapper{}
interface SampleEntry{int id = 0;}
interface SampleOutput{default void sampleMetadata(Object... a){}}
interface ScanRegistry{}
interface ScannerRegistry{}
class ScheduleProvider extends F{ScheduleProvider(Object... a){}}
class ScheduleTask implements Runnable{
ScheduleTask(Object... a){}
public void run(){}
}
interface Scheduler{}
interface ScopeModule{}
class SecondaryBundle{SecondaryBundle(Object... a){}}
class SecondaryPlayerSession{SecondaryPlayerSession(Object... a){}}
class SeekResult{
public static SeekResult NOT_FOUND;
public static <T> T found(Object... a){return null;}
public static <T> T overestimated(Object... a){return null;}
public static <T> T underestimated(Object... a){return null;}
}
interface ServerConfiguration{}
class ServiceComponentBuilderImpl implements app.services.ServiceComponentBuilder{ServiceComponentBuilderImpl(Object... a){}}
interface ServiceConfig{}
class ServiceConfigProvider extends F{
ServiceConfigProvider(Object... a){}
public static <T> T configOf(Object... a){return null;}
}
interface ServiceRegistry{}
interface ServiceSettings{}
interface ServiceSettingsProvider{default ServiceSettings get(){return null;}}
class ServiceType{
public static Object RENDERER;
public static Object SIGNALS;
}
interface Session{}
class SessionAssembler{public static <T> T assemble(Object... a){return null;}}
class SessionBinder{SessionBinder(Object... a){}}
class SessionBuilder extends F{SessionBuilder(Object... a){}}
interface SessionConfiguration{}
interface SessionData{}
class SessionDescriptor{SessionDescriptor(Object... a){}}
class SessionInputs{SessionInputs(Object... a){}}
interface SessionModule{}
interface SessionParams{}
interface SessionRepository{}
class SessionRunner{SessionRunner(Object... a){}}
interface SessionSettings{default int getMode(Object... a){return 0;}}
interface Set extends ContextEntry, ServiceSettings{}
interface SetBuilder{
default <T> T add(Object... a){return null;}
default <T> T addAll(Object... a){return null;}
default void addLazy(Object... a){}
default <T> T build(Object... a){return null;}
}
class SetProviders{public static <T> T builder(Object... a){return null;}}
interface SettableAsyncResult{default void setException(Object... a){}}
class SettableResult implements concurrent.PendingResult{SettableResult(Object... a){}}
interface SettingsModule{
default <T> T header(Object... a){return null;}
default <T> T notifierName(Object... a){return null;}
}
interface SettingsRepository{}
interface ShareSheet{}
class SharedExecutors{
public static java.util.concurrent.ScheduledExecutorService scheduled;
}
interface Sheet{}
class SignalParams{public static android.os.Bundle bundle;}
interface SignalProvider{}
interface SignalSource{
default TouchCollector collector(){return null;}
default <T> T fetch(Object... a){return null;}
default <T> T sourceId(Object... a){return null;}
default public future.ResultFuture fetch(){return null;}
default public int sourceId(){return 0;}
}
interface SinkBridge{}
interface SinkFactoryOut{}
interface SinkListener{}
class StateHolder{StateHolder(Object... a){}}
interface Stats{}
interface StatusRegistry{}
interface StorageModule{}
interface StoreKey{}
interface StreamFormat{
Object colorInfo = null;
default <T> T buildUpon(Object... a){return null;}
}
interface StreamFormatBuilder{
default <T> T build(Object... a){return null;}
default void setColorInfo(Object... a){}
}
interface Summary{}
interface SupportModule{}
interface SurfaceSize{}
interface SyncComponentBuilder{}
class SyncComponentBuilderImpl implements SyncComponentBuilder{SyncComponentBuilderImpl(Object... a){}}
interface SyncManager{}
interface TabRegistry{}
interface TaskComponentBuilder{}
class TaskComponentBuilderImpl implements TaskComponentBuilder{TaskComponentBuilderImpl(Object... a){}}
interface TaskDispatcher{}
interface TaskExecutor{default <T> T submit(Object... a){return null;}}
class TaskExecutors{public static java.util.concurrent.Executor BACKGROUND;}
interface TaskScheduler{}
class TaskType{
public static Object RENDERER;
public static Object SIGNALS;
}
interface ThemeConfig{}
class ThreadEntries{public static <T> T from(Object... a){return null;}}
interface ThreadRegistry{}
class TimelinePeriod{
TimelinePeriod(Object... a){}
public static long durationUs;
}
interface TimelineSource{}
class TimelineWindow{
TimelineWindow(Object... a){}
public static Object SINGLE_WINDOW_UID;
public static Object uid;
}
interface TimerRegistry{}
interface TimerService{}
interface TimestampAdjuster{default long adjust(Object... a){return 0;}}
interface TimestampQueue{default <T> T add(Object... a){return null;}}
interface TimestampSeeker{
default public SeekResult seek(MediaInput input, long time) throws java.io.IOException{return null;}
default public void startSeek(){}
}
interface TokenSourceModule{}
interface TokenStore{}
interface Track{int index = 0;}
interface TrackSink{}
interface Tracker{}
class TsUtil{
public static int findSyncByte(Object... a){return 0;}
public static long readPcr(Object... a){return 0;}
}
class UiDefaultsProvider extends F{UiDefaultsProvider(Object... a){}}
interface UiModule{
default <T> T getUiOptions(Object... a){return null;}
default <T> T getUiState(Object... a){return null;}
}
interface UiOptions{}
interface UiState{}
class UnaryService{UnaryService(Object... a){}}
interface UnarySource{}
class UnifiedNativeAdProxy implements IUnifiedNativeAd{UnifiedNativeAdProxy(Object... a){}}
class UpdatedItemTimeline{UpdatedItemTimeline(Object... a){}}
interface Uploader{}
interface UserRepository{}
class ValueMap{public static <T> T builder(Object... a){return null;}}
interface ValueMapBuilder{
default <T> T build(Object... a){return null;}
default void put(Object... a){}
}
interface ValueSupplier{default public ResultValue getValue(){return null;}}
interface VideoFrameSink{
default public void allowStartRendering(){}
default public void clearOutputSurface(){}
default public void flush(boolean isVideo){}
default public android.view.Surface getInputSurface(){return null;}
default public boolean handleFrame(long timestampUs, boolean isLast, FrameHandler pair){return false;}
default public boolean initialize(StreamFormat frame){return false;}
default public boolean isEnded(){return false;}
default public boolean isInitialized(){return false;}
default public boolean isReady(boolean v){return false;}
default public void join(boolean v){}
default public void onDisabled(){}
default public void onEnabled(boolean v){}
default public void onInputStreamChanged(int requestId, StreamFormat frame, java.util.List l){}
default public void onStarted(){}
default public void onStopped(){}
default public void release(){}
default public void render(long position, long elapsed) throws com.google.android.gms.internal.ads.zzabb{}
default public void setEffects(java.util.List l){}
default public void setFrameMetadataListener(FrameMetadataListener listener){}
default public void setFrameRateStrategy(int v){}
default public void setListener(SinkListener listener, java.util.concurrent.Executor executor){}
default public void setOutputSurface(android.view.Surface surface, SurfaceSize size){}
default public void setPlaybackSpeed(float f){}
default public void setStreamTimestamps(long streamStart, long timestamp, long duration){}
default public void setWakeupListener(WakeupListener listener){}
default public void signalEndOfStream(){}
}
interface VideoGraph{}
interface VideoGraphListener{}
class VideoSinkOwner{
public static <T> T adjustColorInfo(Object... a){return null;}
public static boolean canAcceptFrame(Object... a){return false;}
public void clearOutputSurface(Object... a){}
public static <T> T effects(Object... a){return null;}
public static void flush(Object... a){}
public static void initialize(Object... a){}
public static <T> T isReady(Object... a){return null;}
public static long processedCount(Object... a){return 0;}
public void release(Object... a){}
public static void render(Object... a){}
public static long requiredCount(Object... a){return 0;}
public static void setFrameMetadataListener(Object... a){}
public static void setLastStreamTimestamp(Object... a){}
public void setOutputSurface(Object... a){}
public static void setPlaybackSpeed(Object... a){}
public static void setTimestampOffset(Object... a){}
public static VideoFrameSink sink(Object... a){return null;}
public static <T> T timestampQueue(Object... a){return null;}
}
interface ViewComponentBuilder{}
class ViewComponentBuilderImpl implements ViewComponentBuilder{ViewComponentBuilderImpl(Object... a){}}
interface ViewConfig{}
class ViewModelDependencies{ViewModelDependencies(Object... a){}}
class ViewModelFactories{public static <T> T create(Object... a){return null;}}
interface ViewRegistry{}
interface ViewStack{}
class ViewTreeHelper{
public static void addGlobalLayoutListener(Object... a){}
public static void addScrollChangedListener(Object... a){}
}
interface WakeupListener{}
interface WorkComponentBuilder{}
class WorkComponentBuilderImpl implements WorkComponentBuilder{WorkComponentBuilderImpl(Object... a){}}
interface WorkManager{}
interface Worker{}
interface ax{}
interface b00{}
class g54{
g54(Object... a){}
public void x(Object... a){}
public Object t;
}
interface h44{}
class h54 implements r64{h54(Object... a){}}
interface is4{}
interface j54{default int ordinal(Object... a){return 0;}}
class k54{
k54(Object... a){}
public static void E(Object... a){}
public static <T> T z(Object... a){return null;}
public Object V(j54 method, Object arg1, Object arg2){return null;}
}
interface l64{}
class mediaSource{}
interface pc4{}
interface px4{}
interface qc4{}
interface r64{}
interface so4{}
interface sw4{}
interface tm4{}
interface us4{}
interface wg4{}
interface AdNetworkConfigSource extends Provider{AdNetworkConfig get();}
interface TouchCollector{default void recordTouch(int x, int y, int type){}}
interface MediaInfoFactory extends Provider{MediaInfo get(); default java.util.List subscribers(){return null;}}
interface ChildMediaSource{default void setPlaylistMetadata(Object m){}}
interface FlagValue{default Object value(){return null;}}
