/*
 * Supplies TrackInfo wrapped in a TaskResult, either through loadCached or through loadData with a
 * forceLoad flag.
 */
package unnamed;

public interface ResultProvider {
    TaskResult<TrackInfo> loadCached();

    TaskResult<TrackInfo> loadData(boolean forceLoad);
}
