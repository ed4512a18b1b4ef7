package unnamed;

/** Hears a pull-to-refresh. */
public interface OnStateChangeListener {
    void onRefresh(RefreshLayout refreshLayout);
}
