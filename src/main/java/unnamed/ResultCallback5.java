/*
 * Receives a LoadResult through a single onResult call.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(LoadResult result);
}
