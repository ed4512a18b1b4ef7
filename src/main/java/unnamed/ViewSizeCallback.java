/*
 * Lets a caller read a view's height, set a target height and switch its expanded state.
 */
package unnamed;

public interface ViewSizeCallback {
    int getHeight();

    void setExpanded(boolean expanded);

    void setTargetHeight(int targetHeight);
}
