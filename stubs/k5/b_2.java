// Stand-in for Glide's CachedHashCodeArrayMap under its shrunk name (image/load/options/Options' value map).
package k5;

public final class b_2<K, V> extends z.a_2<K, V> {
}
