/*
 * Describes a track by its title plus start, end and duration values.
 */
package unnamed;

public interface TrackInfo {
    long getDuration();

    long getEndTime();

    long getStartTime();

    String getTitle();
}
