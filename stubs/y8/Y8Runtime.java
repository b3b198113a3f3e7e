// Stand-in for the ad SDK's obfuscated dagger runtime that y8.rq0 wires its graph with: provider type, scoping, instance, set and map providers
package y8;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

interface cc4 { Object b(); }

/** Base of the graph's factories; the SDK objects they would build are not part of this app, so they give null. */
class Y implements cc4 {
    Y(Object... a) {}
    public Object b() { return null; }
}

/** Scoped provider: gives the wrapped provider's first value. */
class sb4 extends Y {
    final cc4 source; Object value; boolean done;
    sb4(cc4 source) { this.source = source; }
    static cc4 c(cc4 p) { return p instanceof sb4 ? p : new sb4(p); }
    public synchronized Object b() { if (!done) { value = source.b(); done = true; } return value; }
}
class gc4 extends sb4 { gc4() { super(null); } static cc4 a(cc4 p) { return c(p); } }

/** Instance provider. */
class tb4 extends Y {
    final Object value;
    tb4(Object value) { this.value = value; }
    public Object b() { return value; }
}
class ub4 {
    static tb4 a(Object v) { if (v == null) throw new NullPointerException("instance cannot be null"); return new tb4(v); }
    static tb4 c(Object v) { return new tb4(v); }
}

/** Set provider builder: b() adds a single element's provider, a() a collection's provider. */
class ec4 {
    final List<cc4> single = new ArrayList<>(), many = new ArrayList<>();
    void a(cc4 p) { many.add(p); }
    void b(cc4 p) { single.add(p); }
    cc4 c() {
        return new Y() { public Object b() {
            HashSet<Object> set = new HashSet<>();
            // Null elements go in unchecked, though factories here give null; Dagger's set factory
            // throws on one and returns an unmodifiable set.
            for (cc4 p : single) set.add(p.b());
            for (cc4 p : many) set.addAll((Collection<?>) p.b());
            return set;
        } };
    }
}
class fc4 { static ec4 a(int single, int many) { return new ec4(); } }

/** Map provider: a map from key to provider. */
class xb4 extends Y {
    final Map<Object, cc4> map;
    xb4(Map<Object, cc4> map) { this.map = map; }
    static wb4 c(int size) { return new wb4(); }
    /**
     * Returns the builder's own HashMap, unordered; Dagger's map is unmodifiable and keeps
     * insertion order.
     */
    public Object b() { return map; }
}
class wb4 {
    final Map<Object, cc4> map = new HashMap<>();
    void b(Object key, cc4 p) { map.put(key, p); }
    xb4 c() { return new xb4(map); }
}
class ac4 { static zb4 c(int size) { return new zb4(); } }
class zb4 extends wb4 {}
