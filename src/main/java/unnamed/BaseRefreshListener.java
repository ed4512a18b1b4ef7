package unnamed;

/** Base of the refresh layout's multi-purpose listener (TrackEventListener). */
public interface BaseRefreshListener {
}
