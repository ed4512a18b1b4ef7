package unnamed;

/** What a refresh layout is doing. */
public enum RefreshState {
    None, PullUpToLoad, ReleaseToLoad, LoadReleased, Refreshing, Loading, PullDownToRefresh, ReleaseToRefresh
}
