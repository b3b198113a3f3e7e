/*
 * Names five data origins: local, remote and three cache levels.
 */
package image.load.options;

public enum DataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE;

}
