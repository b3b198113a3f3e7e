/*
 * Holds option values keyed by Option and implements Key, so the same set also serves as a cache
 * key. get returns the stored value or the option's default. set and remove return this for
 * chaining. updateDiskCacheKey feeds every entry through its option's updater in map order.
 * Equality and hash come from the map, which caches its hash code.
 */
package image.load.options;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap values = new CachedHashCodeArrayMap();

    public static void updateOption(Option option, Object value, MessageDigest messageDigest) {
        option.update(value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); ++i) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            updateOption(option, value, messageDigest);
        }
    }

    public Object get(Option option) {
        // Checking containsKey rather than testing for a null result lets an explicitly stored
        // null win over the default.
        return this.values.containsKey(option) ?
                this.values.get(option) :
                option.getValue();
    }

    public void putAll(Options options) {
        this.values.putAll((SimpleArrayMap) options.values);
    }

    public Options remove(Option option) {
        this.values.remove(option);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Options && this.values.equals(((Options) object).values);
    }

    public Options set(Option option, Object value) {
        this.values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
