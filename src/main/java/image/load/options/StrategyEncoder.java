/*
 * An Encoder that also picks a DiskCacheStrategy from the given Options.
 */
package image.load.options;

public interface StrategyEncoder extends Encoder {
    DiskCacheStrategy getEncodeStrategy(Options options);
}
