package unnamed;

/** The view a refresh layout shows below its content while loading more. */
public interface RefreshFooter {
}
