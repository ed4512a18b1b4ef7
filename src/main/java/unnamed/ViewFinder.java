package unnamed;

/** Given to a photo preview to locate the views it opens from. */
public interface ViewFinder {
    /** The view the preview opens from (and returns to) for the image at position; may be null. */
    android.view.View findView(int position);
}
