/*
 * Supplies track info as a task result, optionally forcing refresh, with a cache key.
 */
package unnamed;

public interface TaskSource {
    TaskResult<TrackInfo> fetchData(boolean forceRefresh);

    String getCacheKey();
}
