// Stand-in for the ad SDK's dagger runtime that app.di2 wires its graph with: provider types, scoping wrappers, set/map builders
package app.di2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Provider types for the component graph: F gives null from every get, ScopedProvider keeps its
 * source's first value, and the builders gather providers into set and map providers.
 */
interface ValueProvider extends BaseProvider {}
interface Provider extends ValueProvider {}
interface DependencyProvider extends Provider {}
interface ProviderFactory extends DependencyProvider {}
interface InstanceFactory extends DependencyProvider {}
interface DependencyFactory extends DependencyProvider {}

/** Base of the graph's factories; the SDK objects they would build are not part of this app, so they give null. */
class F implements ProviderFactory, InstanceFactory, DependencyFactory {
    public static final F INSTANCE = new F();
    F(Object... a) {}
    public static F create(Object... a) { return new F(); }
    public Object get() { return null; }
}

/** Gives one instance: the wrapped provider's first value. */
class ScopedProvider extends F {
    final BaseProvider source; Object value; boolean done;
    ScopedProvider(BaseProvider source) { this.source = source; }
    static F of(BaseProvider p) { return p instanceof ScopedProvider ? (F) p : new ScopedProvider(p); }
    static F wrap(BaseProvider p) { return of(p); }
    public synchronized Object get() { if (!done) { value = source.get(); done = true; } return value; }
}
class SingletonProvider extends ScopedProvider { SingletonProvider() { super(null); } }
class SingleCheckProvider extends ScopedProvider { SingleCheckProvider() { super(null); } }
class CachingProvider extends ScopedProvider { CachingProvider() { super(null); } }
class ProviderWrapper extends ScopedProvider { ProviderWrapper() { super(null); } }

/** Gives the value it was made with. */
class InstanceProvider extends F {
    final Object value;
    InstanceProvider(Object value) { this.value = value; }
    static InstanceProvider of(Object v) { if (v == null) throw new NullPointerException("instance cannot be null"); return new InstanceProvider(v); }
    static InstanceProvider ofNullable(Object v) { return new InstanceProvider(v); }
    public Object get() { return value; }
}

/** Collects providers of single elements and of collections; the built provider gives a fresh set of their values. */
class SetProviderBuilder {
    final List<BaseProvider> single = new ArrayList<>(), many = new ArrayList<>();
    SetProviderBuilder add(BaseProvider p) { single.add(p); return this; }
    SetProviderBuilder addProvider(BaseProvider p) { return add(p); }
    SetProviderBuilder addAll(BaseProvider p) { many.add(p); return this; }
    SetProviderBuilder addCollection(BaseProvider p) { return addAll(p); }
    SetProviderBuilder addCollectionProvider(BaseProvider p) { return addAll(p); }
    F build() {
        // Unlike dagger's SetFactory, which rejects null elements and returns an unmodifiable set,
        // this returns a mutable HashSet that may hold null.
        return new F() { public Object get() {
            HashSet<Object> set = new HashSet<>();
            for (BaseProvider p : single) set.add(p.get());
            for (BaseProvider p : many) set.addAll((java.util.Collection<?>) p.get());
            return set;
        } };
    }
}

/** A provider of a map from key to provider. */
class MapProvider extends F {
    final Map<Object, BaseProvider> map;
    MapProvider(Map<Object, BaseProvider> map) { this.map = map; }
    static MapProviderBuilder builder(int size) { return new MapProviderBuilder(); }
    public Object get() { return map; }
}
class MapProviderBuilder {
    final Map<Object, BaseProvider> map = new HashMap<>();
    MapProviderBuilder put(Object key, BaseProvider p) { map.put(key, p); return this; }
    MapProvider build() { return new MapProvider(map); }
}

/** A provider whose source is set after the graph that reads it was built. */
class ForwardingProvider extends F {
    BaseProvider delegate;
    static void setDelegate(BaseProvider forwarding, BaseProvider delegate) { ((ForwardingProvider) forwarding).delegate = delegate; }
    /**
     * Unlike dagger's DelegateFactory, which throws IllegalStateException when no delegate is set,
     * this throws NullPointerException.
     */
    public Object get() { return delegate.get(); }
}

/** A read-only view of the set a SetProvider's delegate gives. */
final class SetHolder extends java.util.AbstractSet<Object> {
    final java.util.Set<?> set;
    SetHolder(java.util.Set<?> set) { this.set = set; }
    public java.util.Iterator<Object> iterator() { return java.util.Collections.<Object>unmodifiableSet(set).iterator(); }
    public int size() { return set.size(); }
}

/** The graph's null checks, joined to the SDK's Preconditions. */
class Checks extends Preconditions {
    static Object checkNotNull(Object o) { return checkNotNull(o, "null reference"); }
    static void checkState(boolean ok) { if (!ok) throw new IllegalStateException(); }
}
