package unnamed;

/**
 * 窗口状态
 */
public enum PopupState {
    /**
     * 即将显示
     */
    Show,
    /**
     * 正在显示
     */
    Showing,
    /**
     * 即将消失
     */
    Dismiss,
    /**
     * 正在消失
     */
    Dismissing
}
