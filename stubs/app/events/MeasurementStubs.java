// Stand-ins for the measurement SDK internals that app/events' files call (obfuscated and renamed names, package-private):
// the flag store, the message runtime, the script interpreter's values and the service bridges. Called members only.
package app.events;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// ---- flags: a flag answers its default value, as no Play services flag store is here
interface kd_2 {
    long w0(); long b(); long H0(); long s0(); long z0(); long W0(); String a1(); String P0(); String S0(); String F0(); String K0(); String v0(); String q0(); String x0(); String U0(); String Y0(); String M0(); String Q0(); String C0(); boolean I0(); boolean k0(); long c(); long g(); long d(); long e(); long f(); long a(); long i(); long j0(); long h(); long p0(); long j(); long N0(); long k(); long o0(); long l(); long D0(); long m(); long m0(); long p(); long t0(); long q(); long l0(); long o(); long X0(); long n(); long T0(); long t(); long r(); long s(); long L0(); long v(); long n0(); long x(); long B0(); long u(); long G0(); long A(); long r0(); long B(); long y0(); long P(); long V0(); long H(); long Z0(); long O0(); long R0(); long E0(); long J0(); long u0(); long A0();
}

class jd_2 implements nb.k_2 {
    public Object get() {
        return null; // the flag store lives in Play services
    }
}

class s7_2 {
    static Uri a(String packageName) {
        return Uri.parse("content://" + packageName);
    }
}

class r7_2 {
    final Object value;

    r7_2(Object value) {
        this.value = value;
    }

    Object e() {
        return value;
    }
}

class a8_2 {
    a8_2(Uri uri) {
    }

    a8_2 e() {
        return this;
    }

    a8_2 f() {
        return this;
    }

    r7_2 b(String name, long value) {
        return new r7_2(value);
    }

    r7_2 d(String name, boolean value) {
        return new r7_2(value);
    }
}

final class FlagFactory {
    static Uri fromPackage(String packageName) {
        return s7_2.a(packageName);
    }
}

final class FlagValue extends r7_2 {
    FlagValue(Object value) {
        super(value);
    }

    Object get() {
        return value;
    }
}

final class FlagBuilder {
    FlagBuilder(Uri uri) {
    }

    FlagBuilder configure() {
        return this;
    }

    FlagBuilder build() {
        return this;
    }

    FlagValue setBoolean(String name, boolean value) {
        return new FlagValue(value);
    }

    FlagValue setLong(String name, long value) {
        return new FlagValue(value);
    }
}

interface fd_2 { boolean a(); boolean b(); }
interface je_2 { boolean a(); }
interface ee_2 { boolean a(); }
interface ConsentFlagSource { long getValue(); }
interface CollectionFlagSource { boolean isEnabled(); }

final class FeatureFlagImpl implements FeatureFlag {
    public boolean isEnabled() {
        return false;
    }
}

final class FeatureFlagFactory implements base.Supplier<FeatureFlagImpl> {
    public FeatureFlagImpl get() {
        return new FeatureFlagImpl();
    }
}

// ---- message runtime (two generations of the lite message base: ProtoBase and ca_2)
interface gb_2 { }
interface MessageLite { MessageLite getDefaultInstance(); Object newInstance(); }
interface Parser<T> { }
interface ob_2 extends Parser { }
interface ka_2<E> extends ProtoList<E> { }
interface CodedWriter { }
interface ParserOptions { }
interface MessageReader { }
interface SchemaInstance { }
interface SchemaMerger { void makeImmutable(Object message, long offset); void mergeList(Object message, Object other, long offset); }
final class DefaultSchemaHolderImpl implements SchemaInstance { }
final class BuilderMarker { }
final class ScheduleMarker { }
final class SyntheticMarker { }
final class ReaderSyntheticMarker { }
final class p6_2 { }
final class k6_2 { }
final class RequestItem { }
final class ItemType { }
abstract class RequestSwitchMap extends ResultSwitchMap { }
abstract class MethodSwitchMap extends ResultSwitchMap { }
abstract class o6_2 { static final int[] a = ResultSwitchMap.ordinalMap; }

final class ProtoArrayList<E> extends ArrayList<E> implements ka_2<E> {
    boolean mutable = true;

    public void makeImmutable() {
        // Only sets the flag: the inherited ArrayList add, set and remove still work afterwards,
        // unlike protobuf-lite's lists, which throw UnsupportedOperationException on any change
        // once made immutable.
        mutable = false;
    }

    public boolean isMutable() {
        return mutable;
    }

    public ProtoList<E> mutableCopyWithCapacity(int size) {
        ProtoArrayList<E> copy = new ProtoArrayList<>();
        copy.ensureCapacity(size);
        copy.addAll(this);
        return copy;
    }
}

final class UnknownFields {
    static final UnknownFields DEFAULT = new UnknownFields();

    static UnknownFields getDefaultInstance() {
        return DEFAULT;
    }

    static UnknownFields newInstance() {
        return new UnknownFields();
    }
}

abstract class ProtoBase implements BuilderProvider {
    static final class MethodToInvoke {
        static final int MUTABLE_INSTANCE = 1, BUILDER = 2, INSTANCE = 3, DEFAULT_INSTANCE = 4, PARSER = 5, GET_MEMOIZED_FLAG = 6, SET_MEMOIZED_FLAG = 7;

        static int[] values() {
            return new int[7];
        }
    }

    static final Map<Class<?>, ProtoBase> defaults = new java.util.concurrent.ConcurrentHashMap<>();
    UnknownFields unknownFields = UnknownFields.getDefaultInstance();

    static void registerDefaultInstance(Class<?> type, ProtoBase instance) {
        defaults.put(type, instance);
    }

    /**
     * Gives a new mutable list on each call, unlike protobuf-lite's emptyProtobufList, which
     * returns one shared empty list that is already immutable.
     */
    static <E> ProtoList<E> emptyProtoList() {
        return new ProtoArrayList<>();
    }

    static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        // An empty list gets a copy with capacity 0 here (0 × 2), while protobuf-lite falls back
        // to its default capacity of 10 when the size is 0.
        return list.mutableCopyWithCapacity(list.size() * 2);
    }

    static Object newMessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        // Hands back the objects array unchanged and ignores the info string, whereas
        // protobuf-lite builds a RawMessageInfo from the default instance, the info string and the
        // objects.
        return objects;
    }

    public Object dispatch(int method, Object arg0, Object arg1) {
        return null;
    }

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return dispatch(method, arg0, arg1);
    }

    Object newMutableInstance() {
        return dynamicMethod(MethodToInvoke.MUTABLE_INSTANCE, null, null);
    }

    public gb_2 b() {
        return null;
    }
}

abstract class ProtoBuilder implements BuilderProvider {
    final ProtoBase defaultInstance;
    Object messageInstance;

    ProtoBuilder(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.messageInstance = defaultInstance.newMutableInstance();
    }

    /**
     * Does nothing here, while a protobuf-lite builder copies its message before a write when that
     * message has been made immutable.
     */
    void ensureMutable() {
    }

    public gb_2 b() {
        return null;
    }
}

class ProtoBaseParser extends AbstractParser {
    final ProtoBase defaultInstance;

    ProtoBaseParser(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

final class DefaultInstanceParser extends ProtoBaseParser {
    DefaultInstanceParser(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}

final class RequestConfig extends ProtoBase {
    static final RequestConfig DEFAULT = new RequestConfig();

    static RequestConfig getDefaultInstance() {
        return DEFAULT;
    }
}

final class TimeOfDay extends ProtoBase {
    static final TimeOfDay DEFAULT = new TimeOfDay();

    static TimeOfDay getDefaultInstance() {
        return DEFAULT;
    }

    static final class TimeOfDayBuilder {
        Object build() {
            return new TimeOfDay();
        }
    }
}

// The same message base under its shrunk names: C = emptyProtoList, q = newMessageInfo, u = registerDefaultInstance, p = dispatch.
abstract class ca_2 extends ProtoBase {
    static <E> ka_2 C() {
        return new ProtoArrayList<E>();
    }

    static Object q(ProtoBase defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    static void u(Class<?> type, ca_2 instance) {
        registerDefaultInstance(type, instance);
    }

    public Object p(int method, Object arg0, Object arg1) {
        return null;
    }

    public Object dispatch(int method, Object arg0, Object arg1) {
        return p(method, arg0, arg1);
    }

    static class b_2 extends ProtoBuilder {
        b_2(ca_2 defaultInstance) {
            super(defaultInstance);
        }
    }

    static class a_2 extends ProtoBaseParser implements ob_2 {
        a_2(ca_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}

interface Schema<T> {
    T newInstance();
    int getSerializedSize(T message);
    int computeHashCode(T message);
    boolean isInitialized(T message);
    void writeTo(T message, CodedWriter writer);
    void makeImmutable(T message);
    void mergeFrom(T message, T other);
    void mergeFromBytes(T message, byte[] data, int position, int limit, ParserOptions options);
    boolean equalsMessage(Object message, Object other);
}

interface FieldSet<T> extends Iterable<Object> {
    int getSerializedSize();
    boolean isInitialized();
}

interface ExtensionSchema<T> {
    boolean hasExtensions(MessageLite message);
    FieldSet<T> getExtensions(Object message);
    void clearExtensions(Object message);
    void makeImmutable(Object message);
}

final class MergeUtil {
    static void mergeFields(FieldAccessor accessor, Object message, Object other) {
        accessor.setField(message, accessor.mergeObjects(accessor.getField(message), accessor.getField(other)));
    }

    /**
     * Ignores both messages here, so extensions are never merged, unlike protobuf-lite's schema
     * merge, which copies the other message's extension fields into the target's extension set
     * when there are any.
     */
    static void mergeExtensions(ExtensionSchema<?> schema, Object message, Object other) {
    }
}

final class UnsafeUtil {
    static final sun.misc.Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Object getObject(Object object, long offset) {
        return UNSAFE.getObject(object, offset);
    }

    static void putObject(Object object, long offset, Object value) {
        UNSAFE.putObject(object, offset, value);
    }
}

abstract class InputReader {
    InputReader(Object marker) {
    }

    abstract int pushLimit(int byteLimit) throws com.google.android.gms.internal.measurement.zzkq;

    abstract int getBytesUntilLimit();
}

interface g_2 { int y(); Object v(int index); }
interface ga_2 { boolean h(int number); }

// Enum look-ups by number: no numbered constants are known here, so none is found.
final class w4_2 {
    static final class d_2 { static Object f(int number) { return null; } }
    static final class e_2 { static Object f(int number) { return null; } }
}

final class a6_2 {
    static final class d_2 { static Object f(int number) { return null; } }
}

// ---- script interpreter values (obfuscated s_2 family and renamed SuggestionAdapter family)
interface s_2 { boolean g(); String e(); }
interface oa_2 { s_2 a(String name); }

final class h_2 implements s_2 {
    final boolean value;

    h_2(boolean value) {
        this.value = value;
    }

    public boolean g() {
        return value;
    }

    public String e() {
        return String.valueOf(value);
    }
}

class y6_2 {
    s_2 b(s_2 value) {
        return value; // values here are already evaluated
    }
}

enum y0_2 { AND, NOT, OR }

final class f5_2 {
    static y0_2 c(String command) {
        return y0_2.valueOf(command);
    }

    static void f(y0_2 command, int count, List args) {
        ArgumentValidator.checkArity(command.name(), count, args);
    }

    static void g(String name, int count, List args) {
        ArgumentValidator.checkArity(name, count, args);
    }
}

final class ArgumentValidator {
    static void checkArity(String name, int count, List args) {
        if (args.size() != count) throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s", name, count, args.size()));
    }
}

abstract class a0_2 {
    final List<y0_2> a = new ArrayList<>();

    abstract s_2 b(String command, y6_2 context, List args);

    s_2 a(String command) {
        throw new IllegalArgumentException("Command not supported: " + command);
    }
}

abstract class n_2 {
    final String name;

    n_2(String name) {
        this.name = name;
    }

    abstract s_2 a(y6_2 runtime, List args);
}

interface EvalContext { }

interface SuggestionAdapter {
    SuggestionAdapter TRUE = new StringValue(Boolean.TRUE), FALSE = new StringValue(Boolean.FALSE);

    Iterator<SuggestionAdapter> iterator();
    SuggestionAdapter copy();
    Object getValue();
    String asString();
    Boolean asBoolean();
    SuggestionAdapter invoke(String name, EvalContext context, List args);

    default String getName() {
        return asString();
    }
}

final class StringValue implements SuggestionAdapter {
    final Object value;

    StringValue(Object value) {
        this.value = value;
    }

    public Iterator<SuggestionAdapter> iterator() {
        return null;
    }

    public SuggestionAdapter copy() {
        return this;
    }

    public Object getValue() {
        return value;
    }

    public String asString() {
        return String.valueOf(value);
    }

    public Boolean asBoolean() {
        return value instanceof Boolean ? (Boolean) value : !asString().isEmpty();
    }

    public SuggestionAdapter invoke(String name, EvalContext context, List args) {
        throw new IllegalArgumentException(name + " is not a function.");
    }
}

interface ReminderAdapter extends SuggestionAdapter { SuggestionAdapter call(Scope scope, List args); }
interface Environment { boolean has(String name); SuggestionAdapter get(String name); }
interface BindingSource { Scope bind(SuggestionAdapter value); }

final class Scope {
    final Scope parent;
    final Map<String, SuggestionAdapter> values = new java.util.HashMap<>();

    Scope(Scope parent) {
        this.parent = parent;
    }

    Scope child() {
        return new Scope(this);
    }

    void put(String name, SuggestionAdapter value) {
        values.put(name, value);
    }

    SuggestionAdapter resolve(SuggestionAdapter value) {
        return value; // values here are already evaluated
    }
}

final class KeyIterator implements Iterator {
    final Iterator keys;

    KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    public boolean hasNext() {
        return keys.hasNext();
    }

    public Object next() {
        return new StringValue(keys.next());
    }
}

// ---- file access policy
enum CheckLevel { ALL_CHECKS, NO_CHECKS, SKIP_COMPLIANCE_CHECK }
enum AccessMode { READ_AND_WRITE }
enum PolicyMode { DEFAULT }
enum PolicySource { DEFAULT }
interface ResolveOptions { }

class PolicyDraft {
    String prefix;
    boolean strict;
    CheckLevel checks;
    AccessMode access;

    PolicyDraft prefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    PolicyDraft strict(boolean strict) {
        this.strict = strict;
        return this;
    }

    PolicyDraft checks(CheckLevel checks) {
        this.checks = checks;
        return this;
    }

    PolicyDraft access(AccessMode access) {
        this.access = access;
        return this;
    }

    AccessPolicy build() {
        final PolicyDraft d = this;
        return new AccessPolicy() {
            public AccessMode getAccess() { return d.access; }
            public CheckLevel getChecks() { return d.checks; }
            public PolicyMode getMode() { return PolicyMode.DEFAULT; }
            public String getPrefix() { return d.prefix; }
            public PolicySource getSource() { return PolicySource.DEFAULT; }
            public boolean isStrict() { return d.strict; }
        };
    }
}

final class PolicyBuilder extends PolicyDraft { }

// ---- service bridges: the measurement service itself is in Play services (not here)
interface l1_2 { }
final class n1_2 implements l1_2 { }
interface l7_2 { Object a(); }
interface o2_2 {
    void onActivityStartedByScionActivityInfo(f3_2 info, long timestamp);
    void onActivityStoppedByScionActivityInfo(f3_2 info, long timestamp);
    void setUserProperty(String name, String origin, Object value, boolean persist, long timestamp);
}
interface MeasurementService {
    void onActivityDestroyedByScionActivityInfo(f3_2 info, long timestamp);
    void clearConditionalUserProperty(String name, String origin, Bundle params);
}
interface AdApi { void endAdUnitExposure(String adUnitId, long timestamp); }

final class f3_2 {
    final int version;
    final String activityName;
    final android.content.Intent intent;

    f3_2(int version, String activityName, android.content.Intent intent) {
        this.version = version;
        this.activityName = activityName;
        this.intent = intent;
    }

    static f3_2 d(Activity activity) {
        return new f3_2(1, activity.getLocalClassName(), activity.getIntent());
    }
}

final class ActivityUtils {
    static f3_2 getActivityInfo(Activity activity) {
        return f3_2.d(activity);
    }
}

class h3_2 {
    Object service;

    static Object e(h3_2 owner) {
        return owner.service;
    }

    abstract class a_2 {
        final long s = System.currentTimeMillis(), t = android.os.SystemClock.elapsedRealtime();

        abstract void a();
    }

    static class c_2 {
        h3_2 this$0;
    }
}

class ServiceBridge {
    Object service;

    static Object getService(ServiceBridge bridge) {
        return bridge.service;
    }

    abstract class BridgeTask implements Runnable {
        final long info = android.os.SystemClock.elapsedRealtime();
    }

    static class ActivityCallbacks {
        ServiceBridge bridge;
    }
}

class AdUnitHost {
    Object api;

    static Object getApi(AdUnitHost host) {
        return host.api;
    }

    abstract class AdTask {
        final long timestamp = android.os.SystemClock.elapsedRealtime();

        abstract void endExposure();
    }
}

abstract class BaseFuture {
    abstract void setResult(Bundle bundle);
}

final class TaskWrapperProvider {
    static TaskWrapper get() {
        return new TaskWrapper() {
            public Runnable wrapRunnable(Runnable runnable) {
                return runnable;
            }

            public java.util.concurrent.Callable wrapCallable(java.util.concurrent.Callable callable) {
                return callable;
            }
        };
    }
}

final class UserManagerHelper {
    static boolean isRestrictedUser(Context context) {
        return !((UserManager) context.getSystemService(Context.USER_SERVICE)).isUserUnlocked();
    }
}

final class GServicesUris {
    static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
}

final class GServicesSettings {
    static String getStringValue(ContentResolver resolver, String name, String defaultValue) {
        return defaultValue; // the settings provider belongs to Play services
    }
}

final class GServicesObserver extends ContentObserver {
    GServicesObserver(GServicesProvider provider, Object marker) {
        super(null);
    }
}
