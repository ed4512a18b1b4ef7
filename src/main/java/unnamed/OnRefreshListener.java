package unnamed;

/** Hears a load-more at the end of the list. */
public interface OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
