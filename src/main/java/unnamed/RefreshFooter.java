package unnamed;

/**
 * The view a refresh layout shows below its content while loading more, with the no-more-data switch.
 */
public interface RefreshFooter extends RefreshComponent {
    /** Returns whether the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
