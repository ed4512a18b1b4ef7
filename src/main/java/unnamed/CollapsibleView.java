package unnamed;

/**
 * 可折叠的view
 */
@androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
public interface CollapsibleView extends androidx.appcompat.view.menu.MenuView.ItemView {
    /**
     * @return 是否已经展开
     */
    boolean isExpanded();

    /**
     * 设置展开状态
     *
     * @param expanded
     */
    void setExpanded(boolean expanded);

    /**
     * @return 是否仅当扩展时显示
     */
    boolean isOnlyShowWhenExpanded();

    /**
     * @param onlyShowWhenExpanded 是否仅当扩展时显示
     */
    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
