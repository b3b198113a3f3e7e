/*
 * Cache key contract: equals and hashCode for map lookup, and updateDiskCacheKey to feed a digest,
 * with UTF-8 as the shared charset.
 */
package image.load.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest digest);
}
