package unnamed;

/** Hears both the refresh and the load-more of a refresh layout. */
public interface FooterMode extends OnStateChangeListener, OnRefreshListener {
}
