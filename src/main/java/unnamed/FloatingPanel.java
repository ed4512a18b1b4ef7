/*
 * Contract for a floating panel whose visibility callers switch and query.
 */
package unnamed;

public interface FloatingPanel {
    void show();

    void hide();

    boolean isExpanded();

    boolean isVisible();

    void setIgnoreRecommendHeight(boolean ignore);
}
