package unnamed;

/** Given to a photo preview to locate the views it opens from. */
public interface ViewFinder {
}
