/*
 * Sets status and navigation bar colors and icon appearance on a Window. applyWindowStyle fills
 * missing or zero input colors with the theme background and switches edge-to-edge through
 * WindowCompat. It then paints the bars from the two getter methods and chooses light or dark
 * appearance through isLightOrDefault.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;
import androidx.core.view.WindowCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.ColorInt;

/**
 * 窗口样式辅助类，统一设置状态栏、导航栏的颜色以及图标的亮暗风格。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)

public class WindowStyleHelper {
    /**
     * 0x80 is 128 of 255, about half opacity.
     */
    public static final int DEFAULT_ALPHA = 0x80;

    /**
     * 使用默认颜色配置窗口样式。
     *
     * @param window             目标 {@link Window}
     * @param edgeToEdgeEnabled  是否启用沉浸式（edge-to-edge）
     */
    public static void setupWindow(@NonNull Window window, boolean edgeToEdgeEnabled) {
        applyWindowStyle(window, edgeToEdgeEnabled, null, null);
    }

    /**
     * 配置窗口样式。
     *
     * @param window              目标 {@link Window}
     * @param edgeToEdgeEnabled   是否启用沉浸式（edge-to-edge）
     * @param statusBarColor      用于判断状态栏图标亮暗的颜色（为空或 0 时使用窗口背景色）
     * @param navigationBarColor  用于判断导航栏图标亮暗的颜色（为空或 0 时使用窗口背景色）
     */
    public static void applyWindowStyle(
            @NonNull Window window,
            boolean edgeToEdgeEnabled,
            @Nullable @ColorInt Integer statusBarColor,
            @Nullable @ColorInt Integer navigationBarColor) {

        // 任一为空或 0，就使用窗口背景色
        if (statusBarColor == null
                || statusBarColor == 0
                || navigationBarColor == null
                || navigationBarColor == 0) {

            // Resolved only when an input needs it; Color.BLACK is used if the theme has no
            // colorBackground.
            int windowBg = MaterialColors.getColor(
                    window.getContext(),
                    android.R.attr.colorBackground,
                    Color.BLACK
            );

            // Each input is replaced on its own, so (0xFFFFFFFF, null) becomes (white, windowBg).
            if (statusBarColor == null || statusBarColor == 0) {
                statusBarColor = windowBg;
            }
            if (navigationBarColor == null || navigationBarColor == 0) {
                navigationBarColor = windowBg;
            }
        }

        // 根据是否启用沉浸式，设置窗口是否考虑系统窗口
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdgeEnabled);

        // The painted colors come from theme attributes or transparency; the caller's colors only
        // feed the light test below.
        int statusColor = getStatusBarColor(window.getContext(), edgeToEdgeEnabled);
        int navColor = getNavigationBarColor(window.getContext(), edgeToEdgeEnabled);

        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navColor);

        // A fully transparent bar is judged by the input color; any other bar color decides by
        // itself.
        boolean statusLight = isLightOrDefault(
                statusColor,
                MaterialColors.isColorLight(statusBarColor)
        );
        boolean navLight = isLightOrDefault(
                navColor,
                MaterialColors.isColorLight(navigationBarColor)
        );

        setStatusBarLightIcons(window, statusLight);
        setNavigationBarLightIcons(window, navLight);
    }

    public static int getNavigationBarColor(
            Context context,
            boolean edgeToEdgeEnabled) {

        // Before O_MR1, edge-to-edge uses the theme navigation color at alpha 0x80 instead of full
        // transparency; for example, 0xFF000000 becomes 0x80000000.
        if (edgeToEdgeEnabled
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return ColorUtils.setAlphaComponent(
                    MaterialColors.getColor(
                            context,
                            android.R.attr.navigationBarColor,
                            Color.BLACK
                    ),
                    DEFAULT_ALPHA
            );
        }

        // Otherwise edge-to-edge paints the bar fully transparent, and without it the theme color
        // is used, falling back to black.
        return edgeToEdgeEnabled
                ? Color.TRANSPARENT
                : MaterialColors.getColor(
                context,
                android.R.attr.navigationBarColor,
                Color.BLACK
        );
    }

    public static int getStatusBarColor(
            Context context,
            boolean edgeToEdgeEnabled) {

        // Status bar: transparent in edge-to-edge, else the theme color or black.
        return edgeToEdgeEnabled
                ? Color.TRANSPARENT
                : MaterialColors.getColor(
                context,
                android.R.attr.statusBarColor,
                Color.BLACK
        );
    }

    /**
     * 设置导航栏是否使用浅色外观（深色图标）。
     */
    public static void setNavigationBarLightIcons(
            @NonNull Window window,
            boolean lightIcons) {

        WindowCompat.getInsetsController(
                window,
                window.getDecorView()
        ).setAppearanceLightNavigationBars(lightIcons);
    }

    public static boolean isLightOrDefault(
            int color,
            boolean defaultValue) {

        // isColorLight is false for 0, so a transparent bar gives defaultValue; an opaque white
        // bar gives true and an opaque black bar false, whatever defaultValue is.
        return MaterialColors.isColorLight(color)
                || (color == Color.TRANSPARENT && defaultValue);
    }

    /**
     * 设置状态栏是否使用浅色外观（深色图标）。
     */
    public static void setStatusBarLightIcons(
            @NonNull Window window,
            boolean lightIcons) {

        WindowCompat.getInsetsController(
                window,
                window.getDecorView()
        ).setAppearanceLightStatusBars(lightIcons);
    }
}
