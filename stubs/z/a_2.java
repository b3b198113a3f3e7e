// Stand-in for androidx's ArrayMap under its shrunk name (image/load/options/Options): keyAt, valueAt, putAll as f, j, g.
package z;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public class a_2<K, V> extends ArrayMap<K, V> {
    public K f(int i) {
        return keyAt(i);
    }

    public V j(int i) {
        return valueAt(i);
    }

    public void g(SimpleArrayMap<? extends K, ? extends V> map) {
        putAll(map);
    }
}
