/*
 * Shared UI constants. ScreenUtils.dp2px computes the pixel sizes once, when the class is first
 * initialized, and they keep those values afterwards.
 */
package unnamed;

public class UiDimens {
    public static final boolean ENABLED_PRIMARY = true;
    public static final boolean ENABLED_SECONDARY = true;

    public static final int DURATION_SHORT = 600;
    public static final int DURATION_LONG = 3000;

    public static final int PADDING_SMALL = ScreenUtils.dp2px(5);
    public static final int PADDING_LARGE = ScreenUtils.dp2px(7);

    public static final int MARGIN_SMALL = ScreenUtils.dp2px(5);
    /**
     * MARGIN_SMALL and MARGIN_MEDIUM convert the same 5 dp, so they hold equal pixel values.
     */
    public static final int MARGIN_MEDIUM = ScreenUtils.dp2px(5);
    public static final int MARGIN_TINY = ScreenUtils.dp2px(3);
    public static final int MARGIN_MINI = ScreenUtils.dp2px(3);

    public static final int SHADOW_COLOR = -1996488705;
    public static final int SHADOW_BASE_COLOR = -2013265920;
    public static final int SHADOW_RADIUS_INDEX = 2;
}
