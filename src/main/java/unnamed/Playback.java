/*
 * Declares a playback's state checks, its start, pause and clear actions, and whether another
 * playback can be merged with it.
 */
package unnamed;

public interface Playback {

	boolean isStopped();

	void start();

	boolean isRunning();

	boolean isReversed();

	void pause();

	boolean isFinished();

	void clear();

	boolean canMerge(Playback other);


}
