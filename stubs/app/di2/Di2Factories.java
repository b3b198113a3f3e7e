// Stand-in for the ad SDK's dagger factories that app.di2's components wire; each gives null, as the SDK objects they build are not part of this app
package app.di2;

class AccessibilitySignalFactory extends F{AccessibilitySignalFactory(Object... a){}}
class AccessibilitySignalSourceFactory extends F{AccessibilitySignalSourceFactory(Object... a){}}
class AccountStoreFactory extends F{AccountStoreFactory(Object... a){}}
class ActionFactory extends F{ActionFactory(Object... a){}}
class ActionHandlerFactory extends F{ActionHandlerFactory(Object... a){}}
class AdBuilderFactory extends F{AdBuilderFactory(Object... a){}}
class AdCacheFactory extends F{AdCacheFactory(Object... a){}}
class AdCacheListenerFactory extends F{AdCacheListenerFactory(Object... a){}}
class AdCacheListenerSetFactory extends F{AdCacheListenerSetFactory(Object... a){}}
class AdCacheRewardListenerFactory extends F{AdCacheRewardListenerFactory(Object... a){}}
class AdCacheStoreFactory extends F{AdCacheStoreFactory(Object... a){}}
class AdComposerFactory extends F{AdComposerFactory(Object... a){}}
class AdConfigurationFactory extends F{
AdConfigurationFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class AdContextFactory extends F{AdContextFactory(Object... a){}}
class AdEventListenerFactory extends F{AdEventListenerFactory(Object... a){}}
class AdEventListenersFactory extends F{AdEventListenersFactory(Object... a){}}
class AdEventReporterListenersFactory extends F{AdEventReporterListenersFactory(Object... a){}}
class AdFailedListenersFactory extends F{AdFailedListenersFactory(Object... a){}}
class AdFormatFactory extends F{AdFormatFactory(Object... a){}}
class AdHolderFactory extends F{AdHolderFactory(Object... a){}}
class AdLayoutFactory extends F{AdLayoutFactory(Object... a){}}
class AdListenerClickListenerFactory extends F{AdListenerClickListenerFactory(Object... a){}}
class AdListenerEmitterFactory extends F{AdListenerEmitterFactory(Object... a){}}
class AdListenerFactory extends F{AdListenerFactory(Object... a){}}
class AdListenerImpressionListenerFactory extends F{AdListenerImpressionListenerFactory(Object... a){}}
class AdLoaderFactory extends F{AdLoaderFactory(Object... a){}}
class AdLoaderPipelineFactory extends F{AdLoaderPipelineFactory(Object... a){}}
class AdLoaderTaskFactory extends F{AdLoaderTaskFactory(Object... a){}}
class AdMetadataDispatcherFactory extends F{AdMetadataDispatcherFactory(Object... a){}}
class AdMetadataFactory extends F{AdMetadataFactory(Object... a){}}
class AdMetadataListenersFactory extends F{AdMetadataListenersFactory(Object... a){}}
class AdMetadataReporterListenersFactory extends F{AdMetadataReporterListenersFactory(Object... a){}}
class AdMonitorAppOpenListenerFactory extends F{AdMonitorAppOpenListenerFactory(Object... a){}}
class AdMonitorClickListenerFactory extends F{AdMonitorClickListenerFactory(Object... a){}}
class AdMonitorCloseListenerFactory extends F{AdMonitorCloseListenerFactory(Object... a){}}
class AdMonitorFactory extends F{AdMonitorFactory(Object... a){}}
class AdMonitorImpressionListenerFactory extends F{AdMonitorImpressionListenerFactory(Object... a){}}
class AdMonitorOpenListenerFactory extends F{AdMonitorOpenListenerFactory(Object... a){}}
class AdMonitorRewardListenerFactory extends F{AdMonitorRewardListenerFactory(Object... a){}}
class AdNetworkExtensionsFactory extends F{
AdNetworkExtensionsFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class AdPipelineFactory extends F{AdPipelineFactory(Object... a){}}
class AdPolicyFactory extends F{AdPolicyFactory(Object... a){}}
class AdRegistryFactory extends F{AdRegistryFactory(Object... a){}}
class AdRequestBuilderFactory extends F{AdRequestBuilderFactory(Object... a){}}
class AdRequestFactory extends F{AdRequestFactory(Object... a){}}
class AdRequestSignalSourceFactory extends F{AdRequestSignalSourceFactory(Object... a){}}
class AdRequesterFactory extends F{AdRequesterFactory(Object... a){}}
class AdResponseFetcherFactory extends F{AdResponseFetcherFactory(Object... a){}}
class AdServiceFactory extends F{AdServiceFactory(Object... a){}}
class AdSettingsFactory extends F{AdSettingsFactory(Object... a){}}
class AdSettingsSignalFactory extends F{AdSettingsSignalFactory(Object... a){}}
class AdSettingsSignalSourceFactory extends F{AdSettingsSignalSourceFactory(Object... a){}}
class AdSignalsFactory extends F{AdSignalsFactory(Object... a){}}
class AdSizeSignalSourceFactory extends F{AdSizeSignalSourceFactory(Object... a){}}
class AdSlotFactory extends F{AdSlotFactory(Object... a){}}
class AdSourceFactory extends F{AdSourceFactory(Object... a){}}
class AdSourceLoaderFactory extends F{AdSourceLoaderFactory(Object... a){}}
class AdStateSignalSourceFactory extends F{AdStateSignalSourceFactory(Object... a){}}
class AdToolsFactory extends F{AdToolsFactory(Object... a){}}
class AdTrackerFactory extends F{AdTrackerFactory(Object... a){}}
class AdTrackerMonitorFactory extends F{AdTrackerMonitorFactory(Object... a){}}
class AdUnitConfigFactory extends F{AdUnitConfigFactory(Object... a){}}
class AdUnitIdFactory extends F{AdUnitIdFactory(Object... a){}}
class AdUnitIdSignalSourceFactory extends F{AdUnitIdSignalSourceFactory(Object... a){}}
class AdUnitSignalSourceFactory extends F{AdUnitSignalSourceFactory(Object... a){}}
class AdViewClickListenerFactory extends F{AdViewClickListenerFactory(Object... a){}}
class AdViewListenerFactory extends F{AdViewListenerFactory(Object... a){}}
class AdViewManagerFactory extends F{AdViewManagerFactory(Object... a){}}
class AdViewRendererFactory extends F{AdViewRendererFactory(Object... a){}}
class AdWebViewFactory extends F{AdWebViewFactory(Object... a){}}
class AdapterFactory extends F{AdapterFactory(Object... a){}}
class AdapterHolderFactory extends F{AdapterHolderFactory(Object... a){}}
class AdapterRegistryFactory extends F{AdapterRegistryFactory(Object... a){}}
class AdapterResolverFactory extends F{AdapterResolverFactory(Object... a){}}
class AlarmFactory extends F{AlarmFactory(Object... a){}}
class AlertFactory extends F{AlertFactory(Object... a){}}
class AlertHolderFactory extends F{AlertHolderFactory(Object... a){}}
class AltSinkFactory extends F{
AltSinkFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class AnalyticsFactory extends F{AnalyticsFactory(Object... a){}}
class AnalyticsSettingsBindingsFactory extends F{AnalyticsSettingsBindingsFactory(Object... a){}}
class AnalyticsSettingsFactory extends F{AnalyticsSettingsFactory(Object... a){}}
class AnalyticsSinksFactory extends F{AnalyticsSinksFactory(Object... a){}}
class AnalyticsTimerBindingFactory extends F{AnalyticsTimerBindingFactory(Object... a){}}
class ApiClientFactory extends F{ApiClientFactory(Object... a){}}
class ApiServiceFactory extends F{ApiServiceFactory(Object... a){}}
class AppEventDispatcherFactory extends F{AppEventDispatcherFactory(Object... a){}}
class AppEventListenerFactory extends F{AppEventListenerFactory(Object... a){}}
class AppEventListenersFactory extends F{AppEventListenersFactory(Object... a){}}
class AppInfoFactory extends F{AppInfoFactory(Object... a){}}
class AppMeasurementConsentHandlerFactory extends F{AppMeasurementConsentHandlerFactory(Object... a){}}
class AppMeasurementFactory extends F{AppMeasurementFactory(Object... a){}}
class AppOpenAdLoaderFactory extends F{AppOpenAdLoaderFactory(Object... a){}}
class AppOpenAdRequesterFactory extends F{AppOpenAdRequesterFactory(Object... a){}}
class AppOpenConfigFactory extends F{AppOpenConfigFactory(Object... a){}}
class AppOpenListenerSetFactory extends F{AppOpenListenerSetFactory(Object... a){}}
class AppProviderFactory extends F{AppProviderFactory(Object... a){}}
class AppSetSignalSourceFactory extends F{AppSetSignalSourceFactory(Object... a){}}
class AppSignalsSourceFactory extends F{AppSignalsSourceFactory(Object... a){}}
class AppStateFactory extends F{AppStateFactory(Object... a){}}
class AppVersionSignalSourceFactory extends F{AppVersionSignalSourceFactory(Object... a){}}
class AttestationClientFactory extends F{AttestationClientFactory(Object... a){}}
class AttestationSignalSourceFactory extends F{AttestationSignalSourceFactory(Object... a){}}
class AudioSignalFactory extends F{AudioSignalFactory(Object... a){}}
class AudioSignalSourceFactory extends F{AudioSignalSourceFactory(Object... a){}}
class AuthBuilderFactory extends F{AuthBuilderFactory(Object... a){}}
class AuthFactory extends F{AuthFactory(Object... a){}}
class AuthProviderFactory extends F{AuthProviderFactory(Object... a){}}
class AuthRegistryFactory extends F{
AuthRegistryFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class AuthSetFactory extends F{AuthSetFactory(Object... a){}}
class AuthSourceFactory extends F{AuthSourceFactory(Object... a){}}
class AuthStoreFactory extends F{AuthStoreFactory(Object... a){}}
class AvatarFactory extends F{AvatarFactory(Object... a){}}
class BackgroundDispatcherFactory extends F{
BackgroundDispatcherFactory(Object... a){}
public static <T> T provideDispatcher(Object... a){return null;}
}
class BackgroundExecutorFactory extends F{
BackgroundExecutorFactory(Object... a){}
public static <T> T executor(Object... a){return null;}
}
class BackoffTimerFactory extends F{BackoffTimerFactory(Object... a){}}
class BadgeFactory extends F{BadgeFactory(Object... a){}}
class BannerFactory extends F{BannerFactory(Object... a){}}
class BannerHolderFactory extends F{BannerHolderFactory(Object... a){}}
class BannerProviderFactory extends F{BannerProviderFactory(Object... a){}}
class BannerSourceFactory extends F{BannerSourceFactory(Object... a){}}
class BaseSignalFactory extends F{BaseSignalFactory(Object... a){}}
class BaseSourceFactory extends F{BaseSourceFactory(Object... a){}}
class BatchFactory extends F{BatchFactory(Object... a){}}
class BatteryFactory extends F{BatteryFactory(Object... a){}}
class BatteryHolderFactory extends F{BatteryHolderFactory(Object... a){}}
class BatterySignalFactory extends F{BatterySignalFactory(Object... a){}}
class BatterySignalSourceFactory extends F{BatterySignalSourceFactory(Object... a){}}
class BindingFactory extends F{BindingFactory(Object... a){}}
class BindingProviderFactory extends F{BindingProviderFactory(Object... a){}}
class BindingSourceFactory extends F{BindingSourceFactory(Object... a){}}
class BitmapCacheFactory extends F{BitmapCacheFactory(Object... a){}}
class BluetoothFactory extends F{BluetoothFactory(Object... a){}}
class BorderFactory extends F{
BorderFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class BorderSetFactory extends F{BorderSetFactory(Object... a){}}
class BridgeFactory extends F{BridgeFactory(Object... a){}}
class BridgeProviderFactory extends F{BridgeProviderFactory(Object... a){}}
class BridgeSetFactory extends F{BridgeSetFactory(Object... a){}}
class BrowserSignalFactory extends F{BrowserSignalFactory(Object... a){}}
class BrowserSignalSourceFactory extends F{BrowserSignalSourceFactory(Object... a){}}
class BucketStoreFactory extends F{BucketStoreFactory(Object... a){}}
class BufferFactory extends F{BufferFactory(Object... a){}}
class BundleFactory extends F{BundleFactory(Object... a){}}
class CacheBuilderFactory extends F{CacheBuilderFactory(Object... a){}}
class CacheBusterFactory extends F{CacheBusterFactory(Object... a){}}
class CacheEventListenerFactory extends F{CacheEventListenerFactory(Object... a){}}
class CacheFactory extends F{CacheFactory(Object... a){}}
class CacheImpressionListenerFactory extends F{CacheImpressionListenerFactory(Object... a){}}
class CacheInputFactory extends F{CacheInputFactory(Object... a){}}
class CacheManagerFactory extends F{CacheManagerFactory(Object... a){}}
class CacheOptionFactory extends F{CacheOptionFactory(Object... a){}}
class CacheProviderFactory extends F{CacheProviderFactory(Object... a){}}
class CacheSetFactory extends F{CacheSetFactory(Object... a){}}
class CacheSourceFactory extends F{CacheSourceFactory(Object... a){}}
class CacheStoreFactory extends F{CacheStoreFactory(Object... a){}}
class CacheWriterFactory extends F{CacheWriterFactory(Object... a){}}
class CachedAdapterSignalSourceFactory extends F{CachedAdapterSignalSourceFactory(Object... a){}}
class CachedAppInfoSignalSourceFactory extends F{CachedAppInfoSignalSourceFactory(Object... a){}}
class CachedAudioSignalSourceFactory extends F{CachedAudioSignalSourceFactory(Object... a){}}
class CachedCpuSignalSourceFactory extends F{CachedCpuSignalSourceFactory(Object... a){}}
class CachedGmsSignalSourceFactory extends F{CachedGmsSignalSourceFactory(Object... a){}}
class CachedMemorySignalSourceFactory extends F{CachedMemorySignalSourceFactory(Object... a){}}
class CachedPermissionSignalSourceFactory extends F{CachedPermissionSignalSourceFactory(Object... a){}}
class CachedScreenSignalSourceFactory extends F{CachedScreenSignalSourceFactory(Object... a){}}
class CachedStorageSignalSourceFactory extends F{CachedStorageSignalSourceFactory(Object... a){}}
class CameraFactory extends F{CameraFactory(Object... a){}}
class CellFactory extends F{CellFactory(Object... a){}}
class ChannelFactory extends F{ChannelFactory(Object... a){}}
class ChannelKeyFactory extends F{ChannelKeyFactory(Object... a){}}
class ChannelKeyHandleFactory extends F{ChannelKeyHandleFactory(Object... a){}}
class CheckSchedulerFactory extends F{CheckSchedulerFactory(Object... a){}}
class CheckerFactory extends F{CheckerFactory(Object... a){}}
class ChipFactory extends F{ChipFactory(Object... a){}}
class ClickListenerFactory extends F{ClickListenerFactory(Object... a){}}
class ClickListenersFactory extends F{ClickListenersFactory(Object... a){}}
class ClickReporterListenersFactory extends F{ClickReporterListenersFactory(Object... a){}}
class ClientCheckFactory extends F{ClientCheckFactory(Object... a){}}
class ClientFactory extends F{ClientFactory(Object... a){}}
class ClientInfoFactory extends F{ClientInfoFactory(Object... a){}}
class ClientInfoSignalSourceFactory extends F{ClientInfoSignalSourceFactory(Object... a){}}
class ClockBridgeFactory extends F{ClockBridgeFactory(Object... a){}}
class ClockDriverFactory extends F{ClockDriverFactory(Object... a){}}
class ClockFactory extends F{
ClockFactory(Object... a){}
public static <T> T provideClock(Object... a){return null;}
}
class ClockFactoryFactory extends F{ClockFactoryFactory(Object... a){}}
class ClockHolderFactory extends F{ClockHolderFactory(Object... a){}}
class ClockModuleFactory extends F{ClockModuleFactory(Object... a){}}
class ClockSignalFactory extends F{ClockSignalFactory(Object... a){}}
class ClockSignalSourceFactory extends F{ClockSignalSourceFactory(Object... a){}}
class ClockSourceFactory extends F{ClockSourceFactory(Object... a){}}
class CloseListenerFactory extends F{CloseListenerFactory(Object... a){}}
class CloseListenersFactory extends F{CloseListenersFactory(Object... a){}}
class CloseReporterListenersFactory extends F{CloseReporterListenersFactory(Object... a){}}
class CodecFactory extends F{CodecFactory(Object... a){}}
class CodecHolderFactory extends F{CodecHolderFactory(Object... a){}}
class CodecsFactory extends F{CodecsFactory(Object... a){}}
class ConfigFactory extends F{
ConfigFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class ConfigModuleFactory extends F{ConfigModuleFactory(Object... a){}}
class ConfigProviderFactory extends F{ConfigProviderFactory(Object... a){}}
class ConnectionFactory extends F{ConnectionFactory(Object... a){}}
class ConnectionMonitorFactory extends F{ConnectionMonitorFactory(Object... a){}}
class ConnectivityMonitorFactory extends F{ConnectivityMonitorFactory(Object... a){}}
class ConnectivitySignalFactory extends F{ConnectivitySignalFactory(Object... a){}}
class ConnectivitySignalSourceFactory extends F{ConnectivitySignalSourceFactory(Object... a){}}
class ConsentConfigFactory extends F{ConsentConfigFactory(Object... a){}}
class ConsentManagerFactory extends F{ConsentManagerFactory(Object... a){}}
class ConsentSignalSourceFactory extends F{ConsentSignalSourceFactory(Object... a){}}
class ContentUrlOptedOutHandlerFactory extends F{ContentUrlOptedOutHandlerFactory(Object... a){}}
class ContentUrlOptedOutSettingFactory extends F{ContentUrlOptedOutSettingFactory(Object... a){}}
class ContentVerticalOptedOutHandlerFactory extends F{ContentVerticalOptedOutHandlerFactory(Object... a){}}
class ContentVerticalOptedOutSettingFactory extends F{ContentVerticalOptedOutSettingFactory(Object... a){}}
class ContextAdMetadataListenerFactory extends F{ContextAdMetadataListenerFactory(Object... a){}}
class ContextAppEventListenerFactory extends F{ContextAppEventListenerFactory(Object... a){}}
class ContextClickListenerFactory extends F{ContextClickListenerFactory(Object... a){}}
class ContextCloseListenerFactory extends F{ContextCloseListenerFactory(Object... a){}}
class ContextDefaultsFactory extends F{ContextDefaultsFactory(Object... a){}}
class ContextDismissListenerFactory extends F{ContextDismissListenerFactory(Object... a){}}
class ContextFailureListenerFactory extends F{ContextFailureListenerFactory(Object... a){}}
class ContextGestureListenerFactory extends F{ContextGestureListenerFactory(Object... a){}}
class ContextImpressionListenerFactory extends F{ContextImpressionListenerFactory(Object... a){}}
class ContextLoadListenerFactory extends F{ContextLoadListenerFactory(Object... a){}}
class ContextOpenListenerFactory extends F{ContextOpenListenerFactory(Object... a){}}
class ContextPaidEventListenerFactory extends F{ContextPaidEventListenerFactory(Object... a){}}
class ContextPositionListenerFactory extends F{ContextPositionListenerFactory(Object... a){}}
class ContextRequestListenerFactory extends F{ContextRequestListenerFactory(Object... a){}}
class ContextRewardCompleteListenerFactory extends F{ContextRewardCompleteListenerFactory(Object... a){}}
class ContextRewardLeftListenerFactory extends F{ContextRewardLeftListenerFactory(Object... a){}}
class ContextRewardListenerFactory extends F{ContextRewardListenerFactory(Object... a){}}
class ContextRewardStartListenerFactory extends F{ContextRewardStartListenerFactory(Object... a){}}
class ContextSourceFactory extends F{
ContextSourceFactory(Object... a){}
public static <T> T provideContextSource(Object... a){return null;}
}
class ContextSwipeListenerFactory extends F{ContextSwipeListenerFactory(Object... a){}}
class ContextVideoListenerFactory extends F{ContextVideoListenerFactory(Object... a){}}
class ContextVisibilityListenerFactory extends F{ContextVisibilityListenerFactory(Object... a){}}
class ControllerDefaultsFactory extends F{ControllerDefaultsFactory(Object... a){}}
class ControllerProviderFactory extends F{ControllerProviderFactory(Object... a){}}
class ControllerSetFactory extends F{ControllerSetFactory(Object... a){}}
class ControllerSourceFactory extends F{ControllerSourceFactory(Object... a){}}
class CookieDispatcherFactory extends F{CookieDispatcherFactory(Object... a){}}
class CookieFactory extends F{CookieFactory(Object... a){}}
class CookieHeaderProviderFactory extends F{CookieHeaderProviderFactory(Object... a){}}
class CookieJarFactory extends F{CookieJarFactory(Object... a){}}
class CookieManagerFactory extends F{CookieManagerFactory(Object... a){}}
class CookieSetterFactory extends F{CookieSetterFactory(Object... a){}}
class CookieStoreFactory extends F{CookieStoreFactory(Object... a){}}
class CountFactory extends F{CountFactory(Object... a){}}
class CounterFactory extends F{CounterFactory(Object... a){}}
class CrashStoreFactory extends F{CrashStoreFactory(Object... a){}}
class CrashTableFactory extends F{CrashTableFactory(Object... a){}}
class CustomRendererFactory extends F{CustomRendererFactory(Object... a){}}
class CustomTabsFactory extends F{CustomTabsFactory(Object... a){}}
class DataFactory extends F{DataFactory(Object... a){}}
class DataSourceFactory extends F{DataSourceFactory(Object... a){}}
class DatabaseAdBindingFactory extends F{DatabaseAdBindingFactory(Object... a){}}
class DatabaseHelperFactory extends F{DatabaseHelperFactory(Object... a){}}
class DatabaseMonitorFactory extends F{DatabaseMonitorFactory(Object... a){}}
class DatabaseSchedulerBindingsFactory extends F{DatabaseSchedulerBindingsFactory(Object... a){}}
class DatabaseWorkerBindingFactory extends F{DatabaseWorkerBindingFactory(Object... a){}}
class DbConnectorFactory extends F{DbConnectorFactory(Object... a){}}
class DbModuleFactory extends F{DbModuleFactory(Object... a){}}
class DebugListenersFactory extends F{DebugListenersFactory(Object... a){}}
class DefaultSettingsFactory implements DependencyProvider{
public static DefaultSettings create(Object... a){return null;}
public Object get(){return null;}
}
class DelayFactory extends F{DelayFactory(Object... a){}}
class DetailFactory extends F{DetailFactory(Object... a){}}
class DeviceIdImpressionListenerFactory extends F{DeviceIdImpressionListenerFactory(Object... a){}}
class DeviceIdReaderFactory extends F{DeviceIdReaderFactory(Object... a){}}
class DeviceIdSignalFactory extends F{DeviceIdSignalFactory(Object... a){}}
class DeviceIdSignalSourceFactory extends F{DeviceIdSignalSourceFactory(Object... a){}}
class DeviceInfoFactory extends F{
DeviceInfoFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class DeviceSignalSourceFactory extends F{DeviceSignalSourceFactory(Object... a){}}
class DeviceStateFactory extends F{DeviceStateFactory(Object... a){}}
class DeviceStateListenerFactory extends F{DeviceStateListenerFactory(Object... a){}}
class DeviceStateMonitorFactory extends F{DeviceStateMonitorFactory(Object... a){}}
class DialogFactory extends F{DialogFactory(Object... a){}}
class DismissListenersFactory extends F{DismissListenersFactory(Object... a){}}
class DispatchAdapterFactory extends F{DispatchAdapterFactory(Object... a){}}
class DispatchBuilderFactory extends F{DispatchBuilderFactory(Object... a){}}
class DispatchHolderFactory extends F{DispatchHolderFactory(Object... a){}}
class DispatchLoaderFactory extends F{DispatchLoaderFactory(Object... a){}}
class DispatchLocationBindingFactory extends F{DispatchLocationBindingFactory(Object... a){}}
class DispatchProviderFactory extends F{DispatchProviderFactory(Object... a){}}
class DispatchQueueFactory extends F{DispatchQueueFactory(Object... a){}}
class DispatchSchedulerBindingsFactory extends F{DispatchSchedulerBindingsFactory(Object... a){}}
class DispatchSetFactory extends F{DispatchSetFactory(Object... a){}}
class DispatchSourceFactory extends F{DispatchSourceFactory(Object... a){}}
class DispatcherCheckFactory extends F{DispatcherCheckFactory(Object... a){}}
class DispatcherFactory extends F{DispatcherFactory(Object... a){}}
class DispatcherHandleFactory extends F{DispatcherHandleFactory(Object... a){}}
class DisplayMetricsFactory extends F{DisplayMetricsFactory(Object... a){}}
class DisplaySignalSourceFactory extends F{DisplaySignalSourceFactory(Object... a){}}
class DownloadOptionFactory extends F{DownloadOptionFactory(Object... a){}}
class DownloaderFactory extends F{DownloaderFactory(Object... a){}}
class DrawerFactory extends F{DrawerFactory(Object... a){}}
class DurationFactory extends F{DurationFactory(Object... a){}}
class EasingFactory extends F{EasingFactory(Object... a){}}
class EmptyFactory implements DependencyProvider{
public static EmptyFactory create(Object... a){return null;}
public Object get(){return null;}
}
class EngineBridgeFactory extends F{EngineBridgeFactory(Object... a){}}
class EngineBuilderFactory extends F{EngineBuilderFactory(Object... a){}}
class EngineCacheFactory extends F{EngineCacheFactory(Object... a){}}
class EngineFactory implements DependencyProvider{
EngineFactory(Object... a){}
public static EngineHolder create(Object... a){return null;}
public Object get(){return null;}
}
class EngineHolderFactory extends F{EngineHolderFactory(Object... a){}}
class EngineListFactory extends F{EngineListFactory(Object... a){}}
class EngineLoaderFactory extends F{EngineLoaderFactory(Object... a){}}
class EngineProviderFactory extends F{EngineProviderFactory(Object... a){}}
class EngineRootFactory extends F{EngineRootFactory(Object... a){}}
class EngineRootProviderFactory extends F{EngineRootProviderFactory(Object... a){}}
class EngineSetFactory extends F{EngineSetFactory(Object... a){}}
class EngineSourceFactory extends F{EngineSourceFactory(Object... a){}}
class EnvironmentFactory extends F{
EnvironmentFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class ErrorHandlerFactory extends F{ErrorHandlerFactory(Object... a){}}
class EventBusFactory extends F{EventBusFactory(Object... a){}}
class EventCounterFactory extends F{EventCounterFactory(Object... a){}}
class EventDispatcherFactory extends F{EventDispatcherFactory(Object... a){}}
class EventFactory extends F{EventFactory(Object... a){}}
class EventHolderFactory extends F{EventHolderFactory(Object... a){}}
class EventListenersFactory extends F{EventListenersFactory(Object... a){}}
class EventLoaderFactory extends F{EventLoaderFactory(Object... a){}}
class EventLoggerFactory extends F{
EventLoggerFactory(Object... a){}
public <T> T newEvent(Object... a){return null;}
}
class EventProviderFactory extends F{EventProviderFactory(Object... a){}}
class EventRecorderFactory extends F{EventRecorderFactory(Object... a){}}
class EventReporterFactory extends F{EventReporterFactory(Object... a){}}
class EventSettingsFactory extends F{EventSettingsFactory(Object... a){}}
class EventSourceFactory extends F{EventSourceFactory(Object... a){}}
class EventTableFactory extends F{EventTableFactory(Object... a){}}
class ExecutorFactory extends F{
ExecutorFactory(Object... a){}
public static <T> T provideExecutor(Object... a){return null;}
}
class ExecutorSetFactory extends F{ExecutorSetFactory(Object... a){}}
class ExperimentSignalSourceFactory extends F{ExperimentSignalSourceFactory(Object... a){}}
class ExportFactory extends F{ExportFactory(Object... a){}}
class ExportHolderFactory extends F{ExportHolderFactory(Object... a){}}
class ExporterFactory extends F{ExporterFactory(Object... a){}}
class ExporterHolderFactory extends F{ExporterHolderFactory(Object... a){}}
class ExtensionRegistryFactory extends F{
ExtensionRegistryFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class FanoutFactory extends F{FanoutFactory(Object... a){}}
class FeatureConfigFactory extends F{FeatureConfigFactory(Object... a){}}
class FeatureFlagsFactory extends F{FeatureFlagsFactory(Object... a){}}
class FeatureTogglesFactory extends F{FeatureTogglesFactory(Object... a){}}
class FeaturesFactory extends F{FeaturesFactory(Object... a){}}
class FeedFactory extends F{FeedFactory(Object... a){}}
class FetcherFactory extends F{FetcherFactory(Object... a){}}
class FileModuleFactory extends F{
FileModuleFactory(Object... a){}
public static <T> T provideFileSource(Object... a){return null;}
}
class FileStoreFactory extends F{FileStoreFactory(Object... a){}}
class FilterFactory extends F{FilterFactory(Object... a){}}
class FirstPartyRendererFactory extends F{FirstPartyRendererFactory(Object... a){}}
class FlagProviderFactory extends F{FlagProviderFactory(Object... a){}}
class FlagSourceFactory extends F{FlagSourceFactory(Object... a){}}
class FlowProviderFactory extends F{FlowProviderFactory(Object... a){}}
class FlowSetFactory extends F{FlowSetFactory(Object... a){}}
class FlowSourceFactory extends F{FlowSourceFactory(Object... a){}}
class FlowStoreFactory extends F{FlowStoreFactory(Object... a){}}
class FooterFactory extends F{FooterFactory(Object... a){}}
class FormatSignalSourceFactory extends F{FormatSignalSourceFactory(Object... a){}}
class FormatterFactory extends F{FormatterFactory(Object... a){}}
class FrameSinkFactory extends F{FrameSinkFactory(Object... a){}}
class GatewayClientFactory extends F{GatewayClientFactory(Object... a){}}
class GatewayFactory extends F{GatewayFactory(Object... a){}}
class GatewayHolderFactory extends F{GatewayHolderFactory(Object... a){}}
class GatewayPoolFactory extends F{GatewayPoolFactory(Object... a){}}
class GestureFactory extends F{GestureFactory(Object... a){}}
class GestureTrackerFactory extends F{GestureTrackerFactory(Object... a){}}
class GetTopicsActionFactory extends F{GetTopicsActionFactory(Object... a){}}
class GridFactory extends F{GridFactory(Object... a){}}
class GroupFactory extends F{
GroupFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class HandleFactory extends F{HandleFactory(Object... a){}}
class HandlerFactory extends F{HandlerFactory(Object... a){}}
class HeaderFactory extends F{HeaderFactory(Object... a){}}
class HelperBuilderFactory extends F{HelperBuilderFactory(Object... a){}}
class HelperFactory extends F{HelperFactory(Object... a){}}
class HelperProviderFactory extends F{HelperProviderFactory(Object... a){}}
class HelperSetFactory extends F{HelperSetFactory(Object... a){}}
class HelperSourceFactory extends F{HelperSourceFactory(Object... a){}}
class HolderFactory extends F{HolderFactory(Object... a){}}
class HookEntryFactory extends F{HookEntryFactory(Object... a){}}
class HookFactory extends F{HookFactory(Object... a){}}
class HostBridgeFactory extends F{HostBridgeFactory(Object... a){}}
class HostBuilderFactory extends F{HostBuilderFactory(Object... a){}}
class HostInfoFactory extends F{HostInfoFactory(Object... a){}}
class HostProviderFactory extends F{HostProviderFactory(Object... a){}}
class HostSetFactory extends F{HostSetFactory(Object... a){}}
class HostSourceFactory extends F{HostSourceFactory(Object... a){}}
class HtmlLoaderFactory extends F{HtmlLoaderFactory(Object... a){}}
class HtmlRendererFactory extends F{HtmlRendererFactory(Object... a){}}
class HttpClientFactory extends F{HttpClientFactory(Object... a){}}
class HttpFactory extends F{HttpFactory(Object... a){}}
class IconFactory extends F{IconFactory(Object... a){}}
class IconSetFactory extends F{IconSetFactory(Object... a){}}
class IdFactoryFactory extends F{IdFactoryFactory(Object... a){}}
class IdleCheckFactory extends F{IdleCheckFactory(Object... a){}}
class ImageBridgeFactory extends F{ImageBridgeFactory(Object... a){}}
class ImageBuilderFactory extends F{ImageBuilderFactory(Object... a){}}
class ImageGroupFactory extends F{ImageGroupFactory(Object... a){}}
class ImageHolderFactory extends F{ImageHolderFactory(Object... a){}}
class ImageLoaderFactory extends F{ImageLoaderFactory(Object... a){}}
class ImageProviderFactory extends F{ImageProviderFactory(Object... a){}}
class ImageSetFactory extends F{ImageSetFactory(Object... a){}}
class ImageSourceFactory extends F{ImageSourceFactory(Object... a){}}
class ImpressionEventBindingFactory extends F{ImpressionEventBindingFactory(Object... a){}}
class ImpressionListenerFactory extends F{ImpressionListenerFactory(Object... a){}}
class ImpressionListenerSetFactory extends F{ImpressionListenerSetFactory(Object... a){}}
class ImpressionListenersFactory extends F{ImpressionListenersFactory(Object... a){}}
class ImpressionReporterListenersFactory extends F{ImpressionReporterListenersFactory(Object... a){}}
class ImpressionTrackerCloseListenerFactory extends F{ImpressionTrackerCloseListenerFactory(Object... a){}}
class ImpressionTrackerFactory extends F{ImpressionTrackerFactory(Object... a){}}
class ImpressionTrackerListenerFactory extends F{ImpressionTrackerListenerFactory(Object... a){}}
class InboxRouterFactory extends F{InboxRouterFactory(Object... a){}}
class InitializationListenersFactory extends F{InitializationListenersFactory(Object... a){}}
class InspectorDataFactory extends F{InspectorDataFactory(Object... a){}}
class InspectorGestureFactory extends F{InspectorGestureFactory(Object... a){}}
class InspectorGestureHandlerFactory extends F{InspectorGestureHandlerFactory(Object... a){}}
class InspectorSignalFactory extends F{InspectorSignalFactory(Object... a){}}
class InspectorSignalSourceFactory extends F{InspectorSignalSourceFactory(Object... a){}}
class InstallInfoBindingFactory extends F{InstallInfoBindingFactory(Object... a){}}
class InstallInfoFactory extends F{InstallInfoFactory(Object... a){}}
class InstallSignalFactory extends F{InstallSignalFactory(Object... a){}}
class InstallSignalSourceFactory extends F{InstallSignalSourceFactory(Object... a){}}
class InstalledAppsSignalSetFactory extends F{InstalledAppsSignalSetFactory(Object... a){}}
class InstalledAppsSignalSourceFactory extends F{InstalledAppsSignalSourceFactory(Object... a){}}
class InterceptorFactory extends F{InterceptorFactory(Object... a){}}
class IoDispatcherFactory extends F{IoDispatcherFactory(Object... a){}}
class IoFactory extends F{IoFactory(Object... a){}}
class JobFactory extends F{JobFactory(Object... a){}}
class JobQueueFactory extends F{JobQueueFactory(Object... a){}}
class JsHandlerRegistryFactory extends F{JsHandlerRegistryFactory(Object... a){}}
class KeyFactory extends F{KeyFactory(Object... a){}}
class KeyHolderFactory extends F{KeyHolderFactory(Object... a){}}
class KeyProviderFactory extends F{KeyProviderFactory(Object... a){}}
class KeySourceFactory extends F{KeySourceFactory(Object... a){}}
class KeyStoreFactory extends F{KeyStoreFactory(Object... a){}}
class LabelSourceFactory extends F{LabelSourceFactory(Object... a){}}
class LaunchGateFactory extends F{LaunchGateFactory(Object... a){}}
class LayoutHolderFactory extends F{LayoutHolderFactory(Object... a){}}
class LayoutInfoFactory extends F{LayoutInfoFactory(Object... a){}}
class LayoutListenerFactory extends F{LayoutListenerFactory(Object... a){}}
class LayoutProviderFactory extends F{LayoutProviderFactory(Object... a){}}
class LayoutSignalSourceFactory extends F{LayoutSignalSourceFactory(Object... a){}}
class LayoutSourceFactory extends F{LayoutSourceFactory(Object... a){}}
class LeaveApplicationListenersFactory extends F{LeaveApplicationListenersFactory(Object... a){}}
class LedgerFactory extends F{LedgerFactory(Object... a){}}
class LibraryFactory extends F{LibraryFactory(Object... a){}}
class LifecycleAdServiceBindingsFactory extends F{LifecycleAdServiceBindingsFactory(Object... a){}}
class LifecycleCheckFactory extends F{LifecycleCheckFactory(Object... a){}}
class LifecycleHolderFactory extends F{LifecycleHolderFactory(Object... a){}}
class LifecycleListenerFactory implements DependencyProvider{
public static ExecutorBoundListener create(Object... a){return null;}
public Object get(){return null;}
}
class LifecycleMonitorFactory extends F{LifecycleMonitorFactory(Object... a){}}
class LifecycleMonitorListenerFactory extends F{LifecycleMonitorListenerFactory(Object... a){}}
class LifecycleMonitorLoadListenerFactory extends F{LifecycleMonitorLoadListenerFactory(Object... a){}}
class LifecycleObserverFactory extends F{LifecycleObserverFactory(Object... a){}}
class LifecycleSchedulerBindingsFactory extends F{LifecycleSchedulerBindingsFactory(Object... a){}}
class LifecycleSignalSourceFactory extends F{LifecycleSignalSourceFactory(Object... a){}}
class LifecycleStateFactory extends F{LifecycleStateFactory(Object... a){}}
class LifecycleStoreFactory extends F{LifecycleStoreFactory(Object... a){}}
class LightweightExecutorFactory extends F{LightweightExecutorFactory(Object... a){}}
class LinkBridgeFactory extends F{LinkBridgeFactory(Object... a){}}
class LinkBuilderFactory extends F{LinkBuilderFactory(Object... a){}}
class LinkHolderFactory extends F{LinkHolderFactory(Object... a){}}
class LinkProviderFactory extends F{LinkProviderFactory(Object... a){}}
class LinkSetFactory extends F{LinkSetFactory(Object... a){}}
class LinkSourceFactory extends F{LinkSourceFactory(Object... a){}}
class ListFactory extends F{ListFactory(Object... a){}}
class ListenerDispatcherFactory extends F{ListenerDispatcherFactory(Object... a){}}
class ListenerExecutorPairFactory extends F{
ListenerExecutorPairFactory(Object... a){}
public static <T> T of(Object... a){return null;}
}
class ListenerHolderFactory extends F{ListenerHolderFactory(Object... a){}}
class ListenerRegistryFactory extends F{ListenerRegistryFactory(Object... a){}}
class ListenerSchedulerFactory extends F{ListenerSchedulerFactory(Object... a){}}
class ListenerStoreFactory extends F{ListenerStoreFactory(Object... a){}}
class LoadEventDispatcherFactory extends F{LoadEventDispatcherFactory(Object... a){}}
class LoadListenerFactory extends F{LoadListenerFactory(Object... a){}}
class LoadListenersFactory extends F{LoadListenersFactory(Object... a){}}
class LoadReporterListenersFactory extends F{LoadReporterListenersFactory(Object... a){}}
class LoaderConfigFactory extends F{LoaderConfigFactory(Object... a){}}
class LoaderDefaultsFactory extends F{LoaderDefaultsFactory(Object... a){}}
class LoaderDispatcherFactory extends F{LoaderDispatcherFactory(Object... a){}}
class LoaderFactory extends F{LoaderFactory(Object... a){}}
class LocaleFactory extends F{LocaleFactory(Object... a){}}
class LocaleSignalSourceFactory extends F{LocaleSignalSourceFactory(Object... a){}}
class LocationFactory extends F{LocationFactory(Object... a){}}
class LocationServiceFactory extends F{LocationServiceFactory(Object... a){}}
class LocationSignalSourceFactory extends F{LocationSignalSourceFactory(Object... a){}}
class LockBuilderFactory extends F{LockBuilderFactory(Object... a){}}
class LockProviderFactory extends F{LockProviderFactory(Object... a){}}
class LockSourceFactory extends F{LockSourceFactory(Object... a){}}
class LogFactory extends F{LogFactory(Object... a){}}
class LogProviderFactory extends F{LogProviderFactory(Object... a){}}
class LogSinkFactory extends F{LogSinkFactory(Object... a){}}
class LogSourceFactory extends F{LogSourceFactory(Object... a){}}
class LogStoreBindingFactory extends F{LogStoreBindingFactory(Object... a){}}
class LogStoreFactory extends F{LogStoreFactory(Object... a){}}
class LoggerFactory extends F{
LoggerFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class LoggingCallbackFactory extends F{LoggingCallbackFactory(Object... a){}}
class MapStyleFactory extends F{MapStyleFactory(Object... a){}}
class MapTilerFactory extends F{MapTilerFactory(Object... a){}}
class MapperFactory extends F{MapperFactory(Object... a){}}
class MarginFactory extends F{
MarginFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class MeasurementClientFactory extends F{MeasurementClientFactory(Object... a){}}
class MeasurementImpressionListenerFactory extends F{MeasurementImpressionListenerFactory(Object... a){}}
class MeasurementListenerFactory extends F{MeasurementListenerFactory(Object... a){}}
class MediaEventFactory extends F{
MediaEventFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class MediaFactory extends F{MediaFactory(Object... a){}}
class MediaHolderFactory extends F{MediaHolderFactory(Object... a){}}
class MediaIndexFactory extends F{MediaIndexFactory(Object... a){}}
class MediaListenerFactory extends F{
MediaListenerFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class MediaLoaderFactory extends F{MediaLoaderFactory(Object... a){}}
class MediaProviderFactory extends F{MediaProviderFactory(Object... a){}}
class MediaSourceFactory extends F{MediaSourceFactory(Object... a){}}
class MediaStoreFactory extends F{MediaStoreFactory(Object... a){}}
class MediationAdBindingFactory extends F{MediationAdBindingFactory(Object... a){}}
class MediationAdapterLoaderFactory extends F{MediationAdapterLoaderFactory(Object... a){}}
class MediationAdaptersFactory extends F{MediationAdaptersFactory(Object... a){}}
class MediationConfigFactory extends F{MediationConfigFactory(Object... a){}}
class MediationControllerFactory extends F{MediationControllerFactory(Object... a){}}
class MediationEventBindingFactory extends F{MediationEventBindingFactory(Object... a){}}
class MediationLocationBindingFactory extends F{MediationLocationBindingFactory(Object... a){}}
class MediationRendererFactory extends F{MediationRendererFactory(Object... a){}}
class MediationSchedulerBindingsFactory extends F{MediationSchedulerBindingsFactory(Object... a){}}
class MediationSignalSourceFactory extends F{MediationSignalSourceFactory(Object... a){}}
class MediationTimerBindingFactory extends F{MediationTimerBindingFactory(Object... a){}}
class MemorySignalSourceFactory extends F{MemorySignalSourceFactory(Object... a){}}
class MenuFactory extends F{MenuFactory(Object... a){}}
class MenuItemFactory extends F{
MenuItemFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class MenuOptionsFactory extends F{
MenuOptionsFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class MessageHolderFactory extends F{MessageHolderFactory(Object... a){}}
class MetricProviderFactory extends F{MetricProviderFactory(Object... a){}}
class MetricSinkFactory extends F{MetricSinkFactory(Object... a){}}
class MetricSourceFactory extends F{MetricSourceFactory(Object... a){}}
class MetricsFactory extends F{MetricsFactory(Object... a){}}
class ModuleClickListenerFactory extends F{ModuleClickListenerFactory(Object... a){}}
class ModuleCloseListenerFactory extends F{ModuleCloseListenerFactory(Object... a){}}
class ModuleImpressionListenerFactory extends F{ModuleImpressionListenerFactory(Object... a){}}
class ModuleLoadListenerFactory extends F{ModuleLoadListenerFactory(Object... a){}}
class ModuleOpenListenerFactory extends F{ModuleOpenListenerFactory(Object... a){}}
class ModuleRewardListenerFactory extends F{ModuleRewardListenerFactory(Object... a){}}
class NavFactory extends F{
NavFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class NetworkAdSourceFactory extends F{NetworkAdSourceFactory(Object... a){}}
class NetworkBuilderFactory extends F{NetworkBuilderFactory(Object... a){}}
class NetworkFetcherFactory extends F{NetworkFetcherFactory(Object... a){}}
class NetworkHandlerFactory extends F{NetworkHandlerFactory(Object... a){}}
class NetworkLoaderFactory extends F{NetworkLoaderFactory(Object... a){}}
class NetworkModuleFactory extends F{NetworkModuleFactory(Object... a){}}
class NetworkProviderFactory extends F{NetworkProviderFactory(Object... a){}}
class NetworkRegistryFactory extends F{NetworkRegistryFactory(Object... a){}}
class NetworkRequesterFactory extends F{NetworkRequesterFactory(Object... a){}}
class NetworkSetFactory extends F{NetworkSetFactory(Object... a){}}
class NetworkSignalFactory extends F{NetworkSignalFactory(Object... a){}}
class NetworkSignalSourceFactory extends F{NetworkSignalSourceFactory(Object... a){}}
class NetworkSourceFactory extends F{NetworkSourceFactory(Object... a){}}
class NetworkStateFactory extends F{NetworkStateFactory(Object... a){}}
class NetworkStateReaderFactory extends F{NetworkStateReaderFactory(Object... a){}}
class NonceFactory extends F{NonceFactory(Object... a){}}
class NotificationAdServiceBindingsFactory extends F{NotificationAdServiceBindingsFactory(Object... a){}}
class NotificationChannelBindingFactory extends F{NotificationChannelBindingFactory(Object... a){}}
class NotificationChannelRegistryFactory extends F{NotificationChannelRegistryFactory(Object... a){}}
class NotificationDatabaseBindingFactory extends F{NotificationDatabaseBindingFactory(Object... a){}}
class NotificationEventBindingFactory extends F{NotificationEventBindingFactory(Object... a){}}
class NotificationHelperFactory extends F{NotificationHelperFactory(Object... a){}}
class NotificationSyncBindingFactory extends F{NotificationSyncBindingFactory(Object... a){}}
class NotifierFactory extends F{NotifierFactory(Object... a){}}
class NotifierHolderFactory extends F{NotifierHolderFactory(Object... a){}}
class ObserverRegistryFactory extends F{ObserverRegistryFactory(Object... a){}}
class OfflineSignalListenerFactory extends F{OfflineSignalListenerFactory(Object... a){}}
class OfflineSignalStoreFactory extends F{OfflineSignalStoreFactory(Object... a){}}
class OpenListenerFactory extends F{OpenListenerFactory(Object... a){}}
class OpenListenersFactory extends F{OpenListenersFactory(Object... a){}}
class OpenReporterListenersFactory extends F{OpenReporterListenersFactory(Object... a){}}
class OptOutSettingFactory extends F{OptOutSettingFactory(Object... a){}}
class OrientationSignalSourceFactory extends F{OrientationSignalSourceFactory(Object... a){}}
class OutboxFactory extends F{OutboxFactory(Object... a){}}
class OwnerFactory extends F{OwnerFactory(Object... a){}}
class PackageInfoFactory extends F{PackageInfoFactory(Object... a){}}
class PackageSignalSourceFactory extends F{PackageSignalSourceFactory(Object... a){}}
class PaddingFactory extends F{PaddingFactory(Object... a){}}
class PageFactory extends F{PageFactory(Object... a){}}
class PageFetcherFactory extends F{PageFetcherFactory(Object... a){}}
class PageLoaderFactory extends F{PageLoaderFactory(Object... a){}}
class PageProviderFactory extends F{PageProviderFactory(Object... a){}}
class PageQueueFactory extends F{PageQueueFactory(Object... a){}}
class PageSourceFactory extends F{PageSourceFactory(Object... a){}}
class PagerFactory extends F{PagerFactory(Object... a){}}
class PaidEventListenersFactory extends F{PaidEventListenersFactory(Object... a){}}
class PanelFactory extends F{PanelFactory(Object... a){}}
class ParentAppSignalSourceFactory extends F{ParentAppSignalSourceFactory(Object... a){}}
class PathResolverFactory extends F{PathResolverFactory(Object... a){}}
class PendingQueueFactory extends F{PendingQueueFactory(Object... a){}}
class PinSourceFactory extends F{PinSourceFactory(Object... a){}}
class PingBridgeFactory extends F{PingBridgeFactory(Object... a){}}
class PingBuilderFactory extends F{PingBuilderFactory(Object... a){}}
class PingDefaultsFactory extends F{PingDefaultsFactory(Object... a){}}
class PingHolderFactory extends F{PingHolderFactory(Object... a){}}
class PingProviderFactory extends F{PingProviderFactory(Object... a){}}
class PingSetFactory extends F{PingSetFactory(Object... a){}}
class PingSourceFactory extends F{PingSourceFactory(Object... a){}}
class PingStateFactory extends F{PingStateFactory(Object... a){}}
class PipelineCloseListenerFactory extends F{PipelineCloseListenerFactory(Object... a){}}
class PipelineFactory extends F{PipelineFactory(Object... a){}}
class PipelineHolderFactory extends F{PipelineHolderFactory(Object... a){}}
class PipelineImpressionListenerFactory extends F{PipelineImpressionListenerFactory(Object... a){}}
class PipelineLoadListenerFactory extends F{PipelineLoadListenerFactory(Object... a){}}
class PipelineMonitorFactory extends F{PipelineMonitorFactory(Object... a){}}
class PipelineMonitorListenerFactory extends F{PipelineMonitorListenerFactory(Object... a){}}
class PipelineRequestListenerFactory extends F{PipelineRequestListenerFactory(Object... a){}}
class PipelineRewardListenerFactory extends F{PipelineRewardListenerFactory(Object... a){}}
class PlatformInfoFactory extends F{
PlatformInfoFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class PlaybackHolderFactory extends F{PlaybackHolderFactory(Object... a){}}
class PlaybackSinkFactory extends F{PlaybackSinkFactory(Object... a){}}
class PlayerFactory extends F{PlayerFactory(Object... a){}}
class PlayerLoopFactory extends F{PlayerLoopFactory(Object... a){}}
class PluginFactory extends F{PluginFactory(Object... a){}}
class PolicyBinderFactory extends F{PolicyBinderFactory(Object... a){}}
class PolicyFactory extends F{PolicyFactory(Object... a){}}
class PollProviderFactory extends F{PollProviderFactory(Object... a){}}
class PollSourceFactory extends F{PollSourceFactory(Object... a){}}
class PollTimerFactory extends F{PollTimerFactory(Object... a){}}
class PollerFactory extends F{PollerFactory(Object... a){}}
class PollerFactoryFactory extends F{PollerFactoryFactory(Object... a){}}
class PoolFactory extends F{PoolFactory(Object... a){}}
class PopupFactory extends F{
PopupFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class PositionDispatcherFactory extends F{PositionDispatcherFactory(Object... a){}}
class PositionListenersFactory extends F{PositionListenersFactory(Object... a){}}
class PreferencesSignalSourceFactory extends F{PreferencesSignalSourceFactory(Object... a){}}
class PrefetchAdBindingFactory extends F{PrefetchAdBindingFactory(Object... a){}}
class PrefetchManagerFactory extends F{PrefetchManagerFactory(Object... a){}}
class PrefsFactory extends F{
PrefsFactory(Object... a){}
public static <T> T defaults(Object... a){return null;}
}
class PreloadCloseListenerFactory extends F{PreloadCloseListenerFactory(Object... a){}}
class PreloadEventDispatcherFactory extends F{PreloadEventDispatcherFactory(Object... a){}}
class PreloadListenersFactory extends F{PreloadListenersFactory(Object... a){}}
class PreloadManagerFactory extends F{PreloadManagerFactory(Object... a){}}
class PresenterFactory extends F{PresenterFactory(Object... a){}}
class PrivacyApiConsentHandlerFactory extends F{PrivacyApiConsentHandlerFactory(Object... a){}}
class PrivacyConsentFactory extends F{PrivacyConsentFactory(Object... a){}}
class PrivacySignalSourceFactory extends F{PrivacySignalSourceFactory(Object... a){}}
class ProbeFactory extends F{ProbeFactory(Object... a){}}
class ProcessorFactory extends F{ProcessorFactory(Object... a){}}
class ProxyFactory extends F{ProxyFactory(Object... a){}}
class ProxyProviderFactory extends F{ProxyProviderFactory(Object... a){}}
class PushKeysFactory extends F{PushKeysFactory(Object... a){}}
class QualityFactory extends F{QualityFactory(Object... a){}}
class QualitySchedulerFactory extends F{QualitySchedulerFactory(Object... a){}}
class QualitySourceFactory extends F{QualitySourceFactory(Object... a){}}
class QueueFactory extends F{QueueFactory(Object... a){}}
class QuotaGateFactory extends F{QuotaGateFactory(Object... a){}}
class RandomFactory extends F{RandomFactory(Object... a){}}
class ReaderFactory extends F{ReaderFactory(Object... a){}}
class ReaderProviderFactory extends F{ReaderProviderFactory(Object... a){}}
class ReaderSourceFactory extends F{ReaderSourceFactory(Object... a){}}
class ReadersFactory extends F{ReadersFactory(Object... a){}}
class ReceiverFactory extends F{ReceiverFactory(Object... a){}}
class RecursiveListenersFactory extends F{RecursiveListenersFactory(Object... a){}}
class RecursiveProviderFactory extends F{RecursiveProviderFactory(Object... a){}}
class RecursiveRendererFactory extends F{RecursiveRendererFactory(Object... a){}}
class RecursiveSetFactory extends F{RecursiveSetFactory(Object... a){}}
class RecursiveSourceFactory extends F{RecursiveSourceFactory(Object... a){}}
class RegionFactory extends F{RegionFactory(Object... a){}}
class RegistryFactory extends F{RegistryFactory(Object... a){}}
class RegistryHolderFactory extends F{RegistryHolderFactory(Object... a){}}
class RenderBridgeFactory extends F{RenderBridgeFactory(Object... a){}}
class RenderBuilderFactory extends F{RenderBuilderFactory(Object... a){}}
class RenderCacheFactory extends F{RenderCacheFactory(Object... a){}}
class RenderFactory extends F{RenderFactory(Object... a){}}
class RenderHolderFactory extends F{RenderHolderFactory(Object... a){}}
class RenderInBrowserFactory extends F{RenderInBrowserFactory(Object... a){}}
class RenderLoaderFactory extends F{RenderLoaderFactory(Object... a){}}
class RenderSetFactory extends F{RenderSetFactory(Object... a){}}
class RenderSourceFactory extends F{RenderSourceFactory(Object... a){}}
class RendererConfigFactory extends F{RendererConfigFactory(Object... a){}}
class RendererConfigHandleFactory extends F{RendererConfigHandleFactory(Object... a){}}
class RendererFactory extends F{RendererFactory(Object... a){}}
class RendererHolderFactory extends F{RendererHolderFactory(Object... a){}}
class RendererListFactory extends F{RendererListFactory(Object... a){}}
class RendererListHandleFactory extends F{RendererListHandleFactory(Object... a){}}
class RendererLoaderFactory extends F{RendererLoaderFactory(Object... a){}}
class RendererMapFactory extends F{RendererMapFactory(Object... a){}}
class RendererProviderFactory extends F{RendererProviderFactory(Object... a){}}
class RendererQualityHandleFactory extends F{RendererQualityHandleFactory(Object... a){}}
class RendererRegistryFactory extends F{RendererRegistryFactory(Object... a){}}
class RendererSelectorFactory extends F{RendererSelectorFactory(Object... a){}}
class RendererSessionHandleFactory extends F{RendererSessionHandleFactory(Object... a){}}
class RendererSourceFactory extends F{RendererSourceFactory(Object... a){}}
class RendererStageFactory extends F{RendererStageFactory(Object... a){}}
class RendererStageHandlerFactory extends F{RendererStageHandlerFactory(Object... a){}}
class RendererTrackHandleFactory extends F{RendererTrackHandleFactory(Object... a){}}
class RendererTrackerFactory extends F{RendererTrackerFactory(Object... a){}}
class RendererTypeFactory extends F{RendererTypeFactory(Object... a){}}
class RenderingConfigFactory extends F{RenderingConfigFactory(Object... a){}}
class RenderingEngineFactory extends F{RenderingEngineFactory(Object... a){}}
class RenderingListenerFactory extends F{RenderingListenerFactory(Object... a){}}
class RenderingPipelineFactory extends F{RenderingPipelineFactory(Object... a){}}
class RenderingStateFactory extends F{RenderingStateFactory(Object... a){}}
class RenderingTaskFactory extends F{RenderingTaskFactory(Object... a){}}
class RepoDefaultsFactory implements DependencyProvider{
public static RepoDefaultsFactory create(Object... a){return null;}
public Object get(){return null;}
}
class RepoFactory extends F{RepoFactory(Object... a){}}
class ReportFactory extends F{
ReportFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class ReporterFactory extends F{ReporterFactory(Object... a){}}
class ReportingAdBindingFactory extends F{ReportingAdBindingFactory(Object... a){}}
class ReportingContextBindingFactory extends F{ReportingContextBindingFactory(Object... a){}}
class ReportingServiceFactory extends F{ReportingServiceFactory(Object... a){}}
class ReportingStateFactory extends F{ReportingStateFactory(Object... a){}}
class ReportingStorageBindingFactory extends F{ReportingStorageBindingFactory(Object... a){}}
class ReportingSyncBindingFactory extends F{ReportingSyncBindingFactory(Object... a){}}
class RepositoryFactory extends F{RepositoryFactory(Object... a){}}
class RequestBuilderFactory extends F{RequestBuilderFactory(Object... a){}}
class RequestConfigSignalSourceFactory extends F{RequestConfigSignalSourceFactory(Object... a){}}
class RequestContextFactory extends F{RequestContextFactory(Object... a){}}
class RequestEventDispatcherFactory extends F{RequestEventDispatcherFactory(Object... a){}}
class RequestExecutorFactory extends F{RequestExecutorFactory(Object... a){}}
class RequestFactory extends F{RequestFactory(Object... a){}}
class RequestFactoryFactory extends F{RequestFactoryFactory(Object... a){}}
class RequestHeadersFactory extends F{RequestHeadersFactory(Object... a){}}
class RequestIdFactory extends F{RequestIdFactory(Object... a){}}
class RequestIdGeneratorFactory extends F{RequestIdGeneratorFactory(Object... a){}}
class RequestIdSignalSourceFactory extends F{RequestIdSignalSourceFactory(Object... a){}}
class RequestListenerDispatcherFactory extends F{RequestListenerDispatcherFactory(Object... a){}}
class RequestListenerHubFactory extends F{RequestListenerHubFactory(Object... a){}}
class RequestLoggerFactory extends F{RequestLoggerFactory(Object... a){}}
class RequestLoggerListenerFactory extends F{RequestLoggerListenerFactory(Object... a){}}
class RequestOriginFactory extends F{RequestOriginFactory(Object... a){}}
class RequestParamsSignalSourceFactory extends F{RequestParamsSignalSourceFactory(Object... a){}}
class RequestPipelineFactory extends F{RequestPipelineFactory(Object... a){}}
class RequestSignalFactory extends F{RequestSignalFactory(Object... a){}}
class RequestSignalSourceFactory extends F{RequestSignalSourceFactory(Object... a){}}
class RequestStatsClickListenerFactory extends F{RequestStatsClickListenerFactory(Object... a){}}
class RequestStatsFactory extends F{RequestStatsFactory(Object... a){}}
class RequestStatsImpressionListenerFactory extends F{RequestStatsImpressionListenerFactory(Object... a){}}
class RequestStatsRewardListenerFactory extends F{RequestStatsRewardListenerFactory(Object... a){}}
class RequestTaskFactory extends F{RequestTaskFactory(Object... a){}}
class RequestTrackerFactory extends F{RequestTrackerFactory(Object... a){}}
class ResolverDefaultsFactory implements DependencyProvider{
public static ResolverDefaultsFactory create(Object... a){return null;}
public Object get(){return null;}
}
class ResolverFactory extends F{ResolverFactory(Object... a){}}
class ResolverPolicyFactory extends F{ResolverPolicyFactory(Object... a){}}
class ResourceProviderFactory extends F{ResourceProviderFactory(Object... a){}}
class ResponseCacheFactory extends F{ResponseCacheFactory(Object... a){}}
class ResponseHandlerFactory extends F{ResponseHandlerFactory(Object... a){}}
class ResponseParserFactory extends F{ResponseParserFactory(Object... a){}}
class RetryFactory extends F{RetryFactory(Object... a){}}
class RetryPolicyFactory extends F{RetryPolicyFactory(Object... a){}}
class RewardFlowFactory extends F{RewardFlowFactory(Object... a){}}
class RewardGrantedListenersFactory extends F{RewardGrantedListenersFactory(Object... a){}}
class RewardListenerFactory extends F{RewardListenerFactory(Object... a){}}
class RewardListenersFactory extends F{RewardListenersFactory(Object... a){}}
class RewardOptionsFactory extends F{RewardOptionsFactory(Object... a){}}
class RewardReporterListenersFactory extends F{RewardReporterListenersFactory(Object... a){}}
class RewardTrackerFactory extends F{RewardTrackerFactory(Object... a){}}
class RewardedAdLoaderFactory extends F{RewardedAdLoaderFactory(Object... a){}}
class RootFactoryFactory extends F{RootFactoryFactory(Object... a){}}
class RouteCacheFactory extends F{RouteCacheFactory(Object... a){}}
class RouterFactory extends F{RouterFactory(Object... a){}}
class RowMapperFactory extends F{RowMapperFactory(Object... a){}}
class RtbAdapterLoaderFactory extends F{RtbAdapterLoaderFactory(Object... a){}}
class RtbConfigFactory extends F{RtbConfigFactory(Object... a){}}
class RtbRendererFactory extends F{RtbRendererFactory(Object... a){}}
class RtbRewardedLoaderFactory extends F{RtbRewardedLoaderFactory(Object... a){}}
class RtbRewardedRendererFactory extends F{RtbRewardedRendererFactory(Object... a){}}
class SamplerFactory extends F{SamplerFactory(Object... a){}}
class ScanFactory extends F{ScanFactory(Object... a){}}
class ScanHolderFactory extends F{ScanHolderFactory(Object... a){}}
class ScannerFactory extends F{ScannerFactory(Object... a){}}
class ScheduleFactory extends F{ScheduleFactory(Object... a){}}
class ScheduledExecutorFactory extends F{ScheduledExecutorFactory(Object... a){}}
class SchedulerFactory extends F{SchedulerFactory(Object... a){}}
class SchedulerHandlersFactory extends F{
SchedulerHandlersFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class SchedulerInputFactory extends F{SchedulerInputFactory(Object... a){}}
class SchedulerParamFactory extends F{SchedulerParamFactory(Object... a){}}
class ScopeFactory extends F{ScopeFactory(Object... a){}}
class ScreenInfoFactory extends F{ScreenInfoFactory(Object... a){}}
class ScreenSignalFactory extends F{ScreenSignalFactory(Object... a){}}
class ScreenSignalSourceFactory extends F{ScreenSignalSourceFactory(Object... a){}}
class ScriptBridgeFactory extends F{ScriptBridgeFactory(Object... a){}}
class ScriptBuilderFactory extends F{ScriptBuilderFactory(Object... a){}}
class ScriptHolderFactory extends F{ScriptHolderFactory(Object... a){}}
class ScriptLoaderFactory extends F{ScriptLoaderFactory(Object... a){}}
class ScriptProviderFactory extends F{ScriptProviderFactory(Object... a){}}
class ScriptSetFactory extends F{ScriptSetFactory(Object... a){}}
class ScriptSourceFactory extends F{ScriptSourceFactory(Object... a){}}
class ScrollFactory extends F{ScrollFactory(Object... a){}}
class SdkEnvironmentCheckerFactory extends F{SdkEnvironmentCheckerFactory(Object... a){}}
class SdkEnvironmentSignalSourceFactory extends F{SdkEnvironmentSignalSourceFactory(Object... a){}}
class SdkVersionSignalFactory extends F{SdkVersionSignalFactory(Object... a){}}
class SdkVersionSignalSourceFactory extends F{SdkVersionSignalSourceFactory(Object... a){}}
class SearchFactory extends F{SearchFactory(Object... a){}}
class SearchIndexFactory extends F{SearchIndexFactory(Object... a){}}
class SecondaryAdHolderFactory extends F{SecondaryAdHolderFactory(Object... a){}}
class SecondaryHostProviderFactory extends F{SecondaryHostProviderFactory(Object... a){}}
class SecondaryImageSetFactory extends F{SecondaryImageSetFactory(Object... a){}}
class SecondaryRenderBuilderFactory extends F{SecondaryRenderBuilderFactory(Object... a){}}
class SecondaryRenderProviderFactory extends F{SecondaryRenderProviderFactory(Object... a){}}
class SecondarySignalFactory extends F{SecondarySignalFactory(Object... a){}}
class SecondaryTrackProviderFactory extends F{SecondaryTrackProviderFactory(Object... a){}}
class SelfSourceFactory extends F{SelfSourceFactory(Object... a){}}
class SensorFactory extends F{SensorFactory(Object... a){}}
class ServerConfigSignalFactory extends F{ServerConfigSignalFactory(Object... a){}}
class ServerConfigSignalSourceFactory extends F{ServerConfigSignalSourceFactory(Object... a){}}
class ServerRequestFactory extends F{ServerRequestFactory(Object... a){}}
class ServerResponseCloseListenerFactory extends F{ServerResponseCloseListenerFactory(Object... a){}}
class ServerResponseListenerFactory extends F{ServerResponseListenerFactory(Object... a){}}
class ServerResponseLoaderFactory extends F{ServerResponseLoaderFactory(Object... a){}}
class ServerResponseMonitorFactory extends F{ServerResponseMonitorFactory(Object... a){}}
class ServiceConfigFactory extends F{ServiceConfigFactory(Object... a){}}
class ServiceInfoFactory extends F{ServiceInfoFactory(Object... a){}}
class ServiceOptionsFactory extends F{ServiceOptionsFactory(Object... a){}}
class ServiceRegistryFactory extends F{ServiceRegistryFactory(Object... a){}}
class ServiceSchedulerFactory extends F{ServiceSchedulerFactory(Object... a){}}
class ServiceSetFactory extends F{ServiceSetFactory(Object... a){}}
class ServingConfigFactory extends F{ServingConfigFactory(Object... a){}}
class ServingSignalSourceFactory extends F{ServingSignalSourceFactory(Object... a){}}
class SessionAdBindingFactory extends F{SessionAdBindingFactory(Object... a){}}
class SessionBindingFactory extends F{SessionBindingFactory(Object... a){}}
class SessionCacheFactory extends F{SessionCacheFactory(Object... a){}}
class SessionCacheHandleFactory extends F{SessionCacheHandleFactory(Object... a){}}
class SessionCookieFactory extends F{SessionCookieFactory(Object... a){}}
class SessionCounterFactory extends F{SessionCounterFactory(Object... a){}}
class SessionDispatcherFactory extends F{SessionDispatcherFactory(Object... a){}}
class SessionEventBindingFactory extends F{SessionEventBindingFactory(Object... a){}}
class SessionFactory extends F{SessionFactory(Object... a){}}
class SessionFactoryFactory extends F{SessionFactoryFactory(Object... a){}}
class SessionFlowFactory extends F{SessionFlowFactory(Object... a){}}
class SessionHolderFactory extends F{SessionHolderFactory(Object... a){}}
class SessionIdFactory extends F{SessionIdFactory(Object... a){}}
class SessionInfoFactory extends F{SessionInfoFactory(Object... a){}}
class SessionInputFactory extends F{SessionInputFactory(Object... a){}}
class SessionListenerFactory extends F{SessionListenerFactory(Object... a){}}
class SessionLocationBindingFactory extends F{SessionLocationBindingFactory(Object... a){}}
class SessionLookupFactory extends F{SessionLookupFactory(Object... a){}}
class SessionManagerFactory extends F{SessionManagerFactory(Object... a){}}
class SessionProviderFactory extends F{SessionProviderFactory(Object... a){}}
class SessionRepositoryFactory extends F{SessionRepositoryFactory(Object... a){}}
class SessionSchedulerFactory extends F{SessionSchedulerFactory(Object... a){}}
class SessionSignalSourceFactory extends F{SessionSignalSourceFactory(Object... a){}}
class SessionStoreBindingsFactory extends F{SessionStoreBindingsFactory(Object... a){}}
class SessionStoreFactory extends F{SessionStoreFactory(Object... a){}}
class SetAppMeasurementConsentConfigActionFactory extends F{SetAppMeasurementConsentConfigActionFactory(Object... a){}}
class SetAppMeasurementNpaActionFactory extends F{SetAppMeasurementNpaActionFactory(Object... a){}}
class SetAppMeasurementNpaHandlerFactory extends F{SetAppMeasurementNpaHandlerFactory(Object... a){}}
class SetCookieActionFactory extends F{SetCookieActionFactory(Object... a){}}
class SetCookieHandlerFactory extends F{SetCookieHandlerFactory(Object... a){}}
class SetFactory implements DependencyProvider{
public static SetBuilder create(Object... a){return null;}
public Object get(){return null;}
}
class SetInspectorGestureActionFactory extends F{SetInspectorGestureActionFactory(Object... a){}}
class SetInspectorServerDataActionFactory extends F{SetInspectorServerDataActionFactory(Object... a){}}
class SetInspectorServerDataHandlerFactory extends F{SetInspectorServerDataHandlerFactory(Object... a){}}
class SetPrivacyPreservingApiConsentActionFactory extends F{SetPrivacyPreservingApiConsentActionFactory(Object... a){}}
class SetRenderInBrowserActionFactory extends F{SetRenderInBrowserActionFactory(Object... a){}}
class SetRenderInBrowserHandlerFactory extends F{SetRenderInBrowserHandlerFactory(Object... a){}}
class SetTestModeActionFactory extends F{SetTestModeActionFactory(Object... a){}}
class SettingsRepositoryFactory extends F{SettingsRepositoryFactory(Object... a){}}
class ShadowFactory extends F{ShadowFactory(Object... a){}}
class ShareFactory extends F{ShareFactory(Object... a){}}
class ShareHolderFactory extends F{ShareHolderFactory(Object... a){}}
class ShareSheetFactory implements DependencyProvider{
ShareSheetFactory(Object... a){}
public static ShareSheet create(Object... a){return null;}
public Object get(){return null;}
}
class SharedDefaultsFactory implements DependencyProvider{
public static SharedDefaultsFactory create(Object... a){return null;}
public Object get(){return null;}
}
class SharedExecutorFactory extends F{
SharedExecutorFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class SheetFactory extends F{
SheetFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class SheetSourceFactory extends F{SheetSourceFactory(Object... a){}}
class ShowListenersFactory extends F{ShowListenersFactory(Object... a){}}
class SignalBridgeFactory extends F{SignalBridgeFactory(Object... a){}}
class SignalCollectionMonitorFactory extends F{SignalCollectionMonitorFactory(Object... a){}}
class SignalCollectorFactory extends F{SignalCollectorFactory(Object... a){}}
class SignalMonitorCloseListenerFactory extends F{SignalMonitorCloseListenerFactory(Object... a){}}
class SignalMonitorListenerFactory extends F{SignalMonitorListenerFactory(Object... a){}}
class SignalMonitorRequestListenerFactory extends F{SignalMonitorRequestListenerFactory(Object... a){}}
class SignalSourceFactory extends F{SignalSourceFactory(Object... a){}}
class SignalsLoaderFactory extends F{SignalsLoaderFactory(Object... a){}}
class SignalsStageFactory extends F{SignalsStageFactory(Object... a){}}
class SignalsStageHandlerFactory extends F{SignalsStageHandlerFactory(Object... a){}}
class SignalsTrackerFactory extends F{SignalsTrackerFactory(Object... a){}}
class SignalsTypeFactory extends F{SignalsTypeFactory(Object... a){}}
class SinkBridgeFactory extends F{SinkBridgeFactory(Object... a){}}
class SinkFactory extends F{SinkFactory(Object... a){}}
class SinkFactoryOutFactory extends F{SinkFactoryOutFactory(Object... a){}}
class SinkProviderFactory extends F{SinkProviderFactory(Object... a){}}
class SinkSourceFactory extends F{SinkSourceFactory(Object... a){}}
class SourceBuilderFactory extends F{SourceBuilderFactory(Object... a){}}
class SourceFactory extends F{SourceFactory(Object... a){}}
class SslFactory extends F{SslFactory(Object... a){}}
class StackFactory extends F{StackFactory(Object... a){}}
class StageEventBusFactory extends F{StageEventBusFactory(Object... a){}}
class StageListenerDispatcherFactory extends F{StageListenerDispatcherFactory(Object... a){}}
class StageListenersFactory extends F{StageListenersFactory(Object... a){}}
class StageMonitorFactory extends F{StageMonitorFactory(Object... a){}}
class StageMonitorListenerFactory extends F{StageMonitorListenerFactory(Object... a){}}
class StageReporterListenersFactory extends F{StageReporterListenersFactory(Object... a){}}
class StageTrackerFactory extends F{StageTrackerFactory(Object... a){}}
class StartupGateFactory extends F{StartupGateFactory(Object... a){}}
class StateFactory extends F{StateFactory(Object... a){}}
class StateHolderFactory extends F{StateHolderFactory(Object... a){}}
class StatsHandleFactory extends F{StatsHandleFactory(Object... a){}}
class StatsHolderFactory extends F{StatsHolderFactory(Object... a){}}
class StepperFactory extends F{StepperFactory(Object... a){}}
class StopwatchFactory extends F{StopwatchFactory(Object... a){}}
class StorageFactory extends F{StorageFactory(Object... a){}}
class StorageModuleFactory extends F{StorageModuleFactory(Object... a){}}
class StorageSettingsFactory extends F{StorageSettingsFactory(Object... a){}}
class StorageSignalSourceFactory extends F{StorageSignalSourceFactory(Object... a){}}
class StorageSourceFactory extends F{StorageSourceFactory(Object... a){}}
class StoreFactory extends F{StoreFactory(Object... a){}}
class SummaryFactory extends F{SummaryFactory(Object... a){}}
class SyncDefaultsFactory implements DependencyProvider{
public static SyncDefaultsFactory create(Object... a){return null;}
public Object get(){return null;}
}
class SyncFactory extends F{SyncFactory(Object... a){}}
class SyncHolderFactory extends F{SyncHolderFactory(Object... a){}}
class SyncManagerFactory extends F{SyncManagerFactory(Object... a){}}
class SyncSchedulerFactory extends F{SyncSchedulerFactory(Object... a){}}
class SyncStoreFactory extends F{SyncStoreFactory(Object... a){}}
class SysTracerFactory extends F{SysTracerFactory(Object... a){}}
class TabFactory extends F{TabFactory(Object... a){}}
class TableFactory extends F{TableFactory(Object... a){}}
class TagBuilderFactory extends F{TagBuilderFactory(Object... a){}}
class TagProviderFactory extends F{TagProviderFactory(Object... a){}}
class TagSinkFactory extends F{TagSinkFactory(Object... a){}}
class TagSourceFactory extends F{TagSourceFactory(Object... a){}}
class TaggerFactory extends F{TaggerFactory(Object... a){}}
class TaskFactory extends F{TaskFactory(Object... a){}}
class TaskMonitorFactory extends F{TaskMonitorFactory(Object... a){}}
class TaskMonitorListenerFactory extends F{TaskMonitorListenerFactory(Object... a){}}
class TelephonySignalSourceFactory extends F{TelephonySignalSourceFactory(Object... a){}}
class TestModeFactory extends F{TestModeFactory(Object... a){}}
class TestModeHandlerFactory extends F{TestModeHandlerFactory(Object... a){}}
class ThirdPartyAdapterLoaderFactory extends F{ThirdPartyAdapterLoaderFactory(Object... a){}}
class ThirdPartyRendererFactory extends F{ThirdPartyRendererFactory(Object... a){}}
class ThreadPoolFactory extends F{ThreadPoolFactory(Object... a){}}
class ThreadProviderFactory extends F{ThreadProviderFactory(Object... a){}}
class ThrottleFactory extends F{ThrottleFactory(Object... a){}}
class TickBridgeFactory extends F{TickBridgeFactory(Object... a){}}
class TickBuilderFactory extends F{TickBuilderFactory(Object... a){}}
class TickProviderFactory extends F{TickProviderFactory(Object... a){}}
class TickSetFactory extends F{TickSetFactory(Object... a){}}
class TickSourceFactory extends F{TickSourceFactory(Object... a){}}
class TickerFactory extends F{
TickerFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class TimeZoneSignalFactory extends F{TimeZoneSignalFactory(Object... a){}}
class TimeZoneSignalSourceFactory extends F{TimeZoneSignalSourceFactory(Object... a){}}
class TimedBatterySignalSourceFactory extends F{TimedBatterySignalSourceFactory(Object... a){}}
class TimedClockSignalSourceFactory extends F{TimedClockSignalSourceFactory(Object... a){}}
class TimedConsentSignalSourceFactory extends F{TimedConsentSignalSourceFactory(Object... a){}}
class TimedDeviceSignalSourceFactory extends F{TimedDeviceSignalSourceFactory(Object... a){}}
class TimedDisplaySignalSourceFactory extends F{TimedDisplaySignalSourceFactory(Object... a){}}
class TimedExperimentSignalSourcesFactory extends F{TimedExperimentSignalSourcesFactory(Object... a){}}
class TimedInspectorSignalSourceFactory extends F{TimedInspectorSignalSourceFactory(Object... a){}}
class TimedLayoutSignalSourceFactory extends F{TimedLayoutSignalSourceFactory(Object... a){}}
class TimedLocaleSignalSourceFactory extends F{TimedLocaleSignalSourceFactory(Object... a){}}
class TimedLocationSignalSourceFactory extends F{TimedLocationSignalSourceFactory(Object... a){}}
class TimedNetworkSignalSourceFactory extends F{TimedNetworkSignalSourceFactory(Object... a){}}
class TimedPackageSignalSourceFactory extends F{TimedPackageSignalSourceFactory(Object... a){}}
class TimedRequestIdSignalSourceFactory extends F{TimedRequestIdSignalSourceFactory(Object... a){}}
class TimedSdkSignalSourceFactory extends F{TimedSdkSignalSourceFactory(Object... a){}}
class TimedServerConfigSignalSourceFactory extends F{TimedServerConfigSignalSourceFactory(Object... a){}}
class TimedServingSignalSourceFactory extends F{TimedServingSignalSourceFactory(Object... a){}}
class TimedSessionSignalSourceFactory extends F{TimedSessionSignalSourceFactory(Object... a){}}
class TimedWebViewSignalSourceFactory extends F{TimedWebViewSignalSourceFactory(Object... a){}}
class TimelineSourceFactory extends F{TimelineSourceFactory(Object... a){}}
class TimelineStoreFactory extends F{TimelineStoreFactory(Object... a){}}
class TimerFactory extends F{TimerFactory(Object... a){}}
class TimerHandlerFactory extends F{
TimerHandlerFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class TimerModuleFactory extends F{TimerModuleFactory(Object... a){}}
class TimerServiceFactory extends F{TimerServiceFactory(Object... a){}}
class TimersFactory extends F{TimersFactory(Object... a){}}
class TimingCallbackFactory extends F{TimingCallbackFactory(Object... a){}}
class TokenFactory extends F{TokenFactory(Object... a){}}
class TokenGeneratorFactory extends F{TokenGeneratorFactory(Object... a){}}
class TokenProviderFactory extends F{TokenProviderFactory(Object... a){}}
class TokenSignerFactory extends F{TokenSignerFactory(Object... a){}}
class TokenStoreFactory extends F{
TokenStoreFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class TooltipFactory extends F{TooltipFactory(Object... a){}}
class TopicsApiClientFactory extends F{TopicsApiClientFactory(Object... a){}}
class TopicsApiFactory extends F{TopicsApiFactory(Object... a){}}
class TopicsApiHandlerFactory extends F{TopicsApiHandlerFactory(Object... a){}}
class TopicsListenerFactory extends F{TopicsListenerFactory(Object... a){}}
class TopicsSignalSourceFactory extends F{TopicsSignalSourceFactory(Object... a){}}
class TopicsStoreFactory extends F{TopicsStoreFactory(Object... a){}}
class TracerFactory extends F{TracerFactory(Object... a){}}
class TrackBuilderFactory extends F{TrackBuilderFactory(Object... a){}}
class TrackHolderFactory extends F{TrackHolderFactory(Object... a){}}
class TrackProviderFactory extends F{TrackProviderFactory(Object... a){}}
class TrackSelectorHandleFactory extends F{TrackSelectorHandleFactory(Object... a){}}
class TrackSelectorQualityFactory extends F{TrackSelectorQualityFactory(Object... a){}}
class TrackSelectorSessionFactory extends F{TrackSelectorSessionFactory(Object... a){}}
class TrackSelectorStackFactory extends F{TrackSelectorStackFactory(Object... a){}}
class TrackSetFactory extends F{TrackSetFactory(Object... a){}}
class TrackSinkFactory extends F{TrackSinkFactory(Object... a){}}
class TrackSinkSchedulerFactory extends F{TrackSinkSchedulerFactory(Object... a){}}
class TrackSourceFactory extends F{TrackSourceFactory(Object... a){}}
class TrackerClickListenerFactory extends F{TrackerClickListenerFactory(Object... a){}}
class TrackerCloseListenerFactory extends F{TrackerCloseListenerFactory(Object... a){}}
class TrackerConfigFactory extends F{TrackerConfigFactory(Object... a){}}
class TrackerEventBindingFactory extends F{TrackerEventBindingFactory(Object... a){}}
class TrackerFactory extends F{
TrackerFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class TrackerImpressionListenerFactory extends F{TrackerImpressionListenerFactory(Object... a){}}
class TrackerLoadListenerFactory extends F{TrackerLoadListenerFactory(Object... a){}}
class TrackerRequestListenerFactory extends F{TrackerRequestListenerFactory(Object... a){}}
class TrackerRewardListenerFactory extends F{TrackerRewardListenerFactory(Object... a){}}
class TransitionFactory extends F{TransitionFactory(Object... a){}}
class TransportFactory extends F{TransportFactory(Object... a){}}
class TtlFactory extends F{TtlFactory(Object... a){}}
class TypeRouterFactory extends F{TypeRouterFactory(Object... a){}}
class UiExecutorFactory extends F{UiExecutorFactory(Object... a){}}
class UiGatewayHandleFactory extends F{UiGatewayHandleFactory(Object... a){}}
class UiGatewayQualityFactory extends F{UiGatewayQualityFactory(Object... a){}}
class UiMessageFactory extends F{UiMessageFactory(Object... a){}}
class UiMessageHolderFactory extends F{UiMessageHolderFactory(Object... a){}}
class UiMessageQualityFactory extends F{UiMessageQualityFactory(Object... a){}}
class UiMessageStackFactory extends F{UiMessageStackFactory(Object... a){}}
class UiRendererFactory extends F{UiRendererFactory(Object... a){}}
class UiRendererListFactory extends F{UiRendererListFactory(Object... a){}}
class UiStorageFactory extends F{UiStorageFactory(Object... a){}}
class UiTimelineCheckFactory extends F{UiTimelineCheckFactory(Object... a){}}
class UiTimelineListFactory extends F{UiTimelineListFactory(Object... a){}}
class UiTimelineSinkFactory extends F{UiTimelineSinkFactory(Object... a){}}
class UploadFactory extends F{UploadFactory(Object... a){}}
class UploadOptionFactory extends F{UploadOptionFactory(Object... a){}}
class UploaderFactory extends F{UploaderFactory(Object... a){}}
class UserAdBindingFactory extends F{UserAdBindingFactory(Object... a){}}
class UserAdServiceBindingsFactory extends F{UserAdServiceBindingsFactory(Object... a){}}
class UserAgentFactory extends F{UserAgentFactory(Object... a){}}
class UserAgentSignalFactory extends F{UserAgentSignalFactory(Object... a){}}
class UserAgentSignalSourceFactory extends F{UserAgentSignalSourceFactory(Object... a){}}
class UserEventBindingFactory extends F{UserEventBindingFactory(Object... a){}}
class UserLocationBindingFactory extends F{UserLocationBindingFactory(Object... a){}}
class UserRepositoryFactory extends F{UserRepositoryFactory(Object... a){}}
class UserSourceFactory extends F{UserSourceFactory(Object... a){}}
class UserSyncBindingFactory extends F{UserSyncBindingFactory(Object... a){}}
class UserTrackerBindingFactory extends F{UserTrackerBindingFactory(Object... a){}}
class UuidSourceFactory extends F{UuidSourceFactory(Object... a){}}
class VaultFactory extends F{VaultFactory(Object... a){}}
class VaultHolderFactory extends F{VaultHolderFactory(Object... a){}}
class VersionFactory extends F{VersionFactory(Object... a){}}
class VerticalOptOutFactory extends F{VerticalOptOutFactory(Object... a){}}
class VideoBuilderFactory extends F{VideoBuilderFactory(Object... a){}}
class VideoCacheFactory extends F{VideoCacheFactory(Object... a){}}
class VideoCompleteListenersFactory extends F{VideoCompleteListenersFactory(Object... a){}}
class VideoFrameProcessorFactory extends F{VideoFrameProcessorFactory(Object... a){}}
interface VideoGraphFactory{
default <T> T create(Object... a){return null;}
default public VideoGraph create(android.content.Context context, OutputColorInfo outputColorInfo, DebugViewSource debugViewSource, VideoGraphListener listener, java.util.concurrent.Executor executor, CompositorSettings compositorSettings, java.util.List effects, long timestampOffset){return null;}
}
class VideoListenerFactory extends F{VideoListenerFactory(Object... a){}}
class VideoListenerSetFactory extends F{VideoListenerSetFactory(Object... a){}}
class VideoListenersFactory extends F{VideoListenersFactory(Object... a){}}
class VideoLoaderFactory extends F{VideoLoaderFactory(Object... a){}}
class VideoPlayerFactory extends F{VideoPlayerFactory(Object... a){}}
class VideoPlayerListenerFactory extends F{VideoPlayerListenerFactory(Object... a){}}
class VideoProviderFactory extends F{VideoProviderFactory(Object... a){}}
class VideoSettingsListenerFactory extends F{VideoSettingsListenerFactory(Object... a){}}
class ViewBridgeFactory extends F{ViewBridgeFactory(Object... a){}}
class ViewControllerFactory extends F{ViewControllerFactory(Object... a){}}
class ViewFactory extends F{ViewFactory(Object... a){}}
class ViewHolderFactory extends F{ViewHolderFactory(Object... a){}}
class ViewModelFactory extends F{ViewModelFactory(Object... a){}}
class ViewProviderFactory extends F{ViewProviderFactory(Object... a){}}
class ViewSetFactory extends F{ViewSetFactory(Object... a){}}
class ViewSourceFactory extends F{ViewSourceFactory(Object... a){}}
class ViewTrackerFactory extends F{ViewTrackerFactory(Object... a){}}
class ViewportInfoFactory extends F{ViewportInfoFactory(Object... a){}}
class VisibilityListenerSetFactory extends F{VisibilityListenerSetFactory(Object... a){}}
class VolumeSignalSourceFactory extends F{VolumeSignalSourceFactory(Object... a){}}
class WebViewClientOptionsFactory extends F{WebViewClientOptionsFactory(Object... a){}}
class WebViewPreloaderFactory extends F{WebViewPreloaderFactory(Object... a){}}
class WebViewRendererFactory extends F{WebViewRendererFactory(Object... a){}}
class WebViewSignalSourceFactory extends F{WebViewSignalSourceFactory(Object... a){}}
class WebViewSourceFactory extends F{WebViewSourceFactory(Object... a){}}
class WifiProbeFactory extends F{WifiProbeFactory(Object... a){}}
class WorkManagerFactory extends F{WorkManagerFactory(Object... a){}}
class WorkerConfigFactory extends F{WorkerConfigFactory(Object... a){}}
class WorkerFactory extends F{WorkerFactory(Object... a){}}
class WorkerHandlerFactory extends F{
WorkerHandlerFactory(Object... a){}
public static <T> T provide(Object... a){return null;}
}
class WorkerPolicyFactory extends F{WorkerPolicyFactory(Object... a){}}
class WrapperFactory extends F{WrapperFactory(Object... a){}}
class WriterFactory extends F{WriterFactory(Object... a){}}
class WriterProviderFactory extends F{WriterProviderFactory(Object... a){}}
class WriterSourceFactory extends F{WriterSourceFactory(Object... a){}}
