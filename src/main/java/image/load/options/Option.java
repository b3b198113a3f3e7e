/*
 * Describes one named option with a default value and a way of adding it to a disk cache digest.
 * Identity is the key string alone, so two Option objects with the same key but different defaults
 * or updaters are equal and collide in maps. Options stores values keyed by Option and falls back
 * to getValue() when a value is unset. update() passes the key bytes, encoded on first use, and
 * the set value to the updater.
 */
package image.load.options;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option {
    /**
     * Default updater: it adds nothing to the digest, so the option does not affect disk keys.
     */
    public static final Updater EMPTY_UPDATER = new Updater() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    /**
     * The key's UTF-8 bytes, filled on first use; volatile so other threads see the array once
     * written, and a race only encodes it twice.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final Updater updater;

    public interface Updater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }

    public Option(String key, Object value, Updater updater) {
        // Rejects an empty key and a null updater up front.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    public static Option memory(String key, Object value, Option.Updater updater) {
        return new Option(key, value, updater);
    }

    public static Option.Updater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    public static Option disk(String key) {
        return Option.memory(key, (Object) null, emptyUpdater());
    }

    public static Option of(String key, Object value) {
        return new Option(key, value, emptyUpdater());
    }

    public Object getValue() {
        return this.value;
    }

    public final byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }

        return this.keyBytes;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof Option && this.key.equals(((Option) object).key);
    }

    public void update(Object value, MessageDigest messageDigest) {
        this.updater.update(this.getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key=\'" + this.key + "\'}";
    }
}
