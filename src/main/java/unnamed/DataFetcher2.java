/*
 * Single-method contract returning TrackInfo in a TaskResult, given forcePlay.
 */
package unnamed;

public interface DataFetcher2 {

    TaskResult<TrackInfo> fetch(boolean forcePlay);
}
