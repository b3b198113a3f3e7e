/*
 * Three disk caching choices: source data, transformed output, or nothing.
 */
package image.load.options;

public enum DiskCacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE;
}
