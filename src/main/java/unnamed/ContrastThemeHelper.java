package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.app.UiModeManager.ContrastChangeListener;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 🌈 ContrastThemeHelper：统一管理对比度主题样式
 *
 * ✅ 用一个 i90 实例提供中 / 高对比度主题
 * ✅ 支持 Activity 级别和全局 Context 级别
 * ✅ 支持 Application 自动监听 Activity 生命周期
 */
public class ContrastThemeHelper {
    /**
     * The thresholds split the contrast value into bands. Below 1/3 (about 0.333) keeps the
     * default theme. From 1/3 up to, but not including, 2/3 picks the medium style. From 2/3
     * upward picks the high style.
     */
    public static final float MEDIUM_CONTRAST = 1/3f;
    public static final float HIGH_CONTRAST = 2/3f;

    /**
     * ✅ 在 Application 中注册监听器，自动处理 Activity 生命周期中对比度主题切换
     *
     * <p>📌 仅 Android 14（API 34）及以上版本支持对比度主题；老版本将自动忽略</p>
     *
     * <p>🔧 功能说明：</p>
     * <ul>
     *     <li>注册一个全局的 {@link UiModeManager.ContrastChangeListener}，监听系统对比度变化</li>
     *     <li>当用户调整系统“对比度等级”设置时，所有已创建的 Activity 会自动 recreate，重新应用最新样式</li>
     *     <li>每个 Activity 在创建时都会自动根据当前系统对比度级别，设置对应的主题样式</li>
     *     <li>✅ MEDIUM_CONTRAST ≤ contrast < HIGH_CONTRAST ➜ 应用中对比度主题</li>
     *     <li>✅ contrast >= HIGH_CONTRAST ➜ 应用高对比度主题</li>
     *     <li>🚫 contrast < MEDIUM_CONTRAST ➜ 使用默认主题，不做样式覆盖</li>
     * </ul>
     *
     * @param application 当前应用的 Application 实例
     * @param config      样式配置对象，提供中/高对比度的样式资源 ID
     */
    public static void registerContrastCallbacks(@NonNull Application application, @NonNull i90 config) {
        // Below API 34 no callbacks are registered, so no contrast listener exists and every
        // activity keeps its default theme.
        if (!isContrastSupported()) return;

        application.registerActivityLifecycleCallbacks(new ContrastLifecycleCallbacks(config));
    }

    /**
     * 🎯 动态应用对比度样式到 Activity。
     * <p>
     * 该方法会根据当前系统设置的对比度等级，动态选择合适的样式资源，并通过 d38 应用到 Activity 上。
     *
     * @param activity 当前的 Activity 实例，用于应用样式
     * @param config   对比度样式配置信息，包含中、高对比度的主题资源 ID
     */
    public static void applyContrastTheme(@NonNull Activity activity, @NonNull i90 config) {
        if (!isContrastSupported()) return;

        // A result of 0 means the contrast is in the default band or no style is configured, and
        // d38.OooO00o is then skipped.
        int styleRes = resolveContrastStyle(activity, config);
        if (styleRes != 0) {
            d38.OooO00o(activity, styleRes);
        }
    }


    /**
     * 🧠 根据当前系统对比度等级，解析应该应用的主题样式资源 ID。
     * <p>
     * 解析逻辑如下：
     * <ul>
     * <li>✅ 当系统对比度 ≥ HIGH 时，返回高对比度主题资源 ID；若未配置则 fallback 到中对比度。</li>
     * <li>✅ 当系统对比度介于 MEDIUM 与 HIGH 之间时，返回中对比度主题资源 ID；若未配置则 fallback 到高对比度。</li>
     * <li>🚫 当系统对比度 < MEDIUM，或系统不支持时，返回 0，表示使用默认主题。</li>
     * </ul>
     * ⚠️ 本方法适用于 Android 14（API 34）及以上系统提供的全局对比度读取接口。
     *
     * @param context 任意上下文对象（Application 或 Activity 均可）
     * @param config  对比度样式配置信息，包含中/高对比度主题资源 ID
     * @return 返回适配当前系统对比度的主题样式资源 ID；返回 0 表示不覆盖默认主题。
     */
    public static int resolveContrastStyle(Context context, i90 config) {
        // UiModeManager.getContrast exists only from API 34, so older versions must stop here.
        if (!isContrastSupported()) return 0;

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager == null) return 0;

        float contrast = uiModeManager.getContrast();
        int mediumStyle = config.OooO0O0();
        int highStyle = config.OooO00o();

        // Each band falls back to the other band's style when its own is 0. For example, contrast
        // 0.8 with highStyle 0 returns mediumStyle. If both styles are 0, the result is 0.
        if (contrast >= HIGH_CONTRAST)
            return highStyle != 0 ? highStyle : mediumStyle;
        else if (contrast >= MEDIUM_CONTRAST)
            return mediumStyle != 0 ? mediumStyle : highStyle;
        else
            return 0; // 不处理，使用默认主题
    }

    @y20(api = 34)
    public static boolean isContrastSupported() {
        return Build.VERSION.SDK_INT >= 34;
    }

    /**
     * 🧪 为指定的 Context 动态包装并使用对比度主题样式（用于 Dialog、PopupWindow 等场景）。
     * <p>
     * 该方法会根据系统对比度等级，判断是否使用高对比或中对比主题，并返回一个使用对应主题样式的
     * {@link ContextThemeWrapper} 包装对象。如果当前无需样式切换（如默认模式），则返回原始 {@link Context}。
     * <p>
     * Activity 应优先使用 {@link #applyContrastTheme(Activity, i90)}。
     *
     * @param context 任意上下文，可为 Activity、Dialog 或 PopupWindow 的上下文
     * @param config  当前设备的对比度主题配置（中对比 / 高对比）
     * @return 若需要应用主题，返回包装过主题的 {@link Context}；否则返回原始 context。
     */
    @NonNull
    public static Context wrapWithContrastTheme(@NonNull Context context, @NonNull i90 config) {
        if (!isContrastSupported()) return context;

        int styleRes = resolveContrastStyle(context, config);
        // A wrapper is built only when a style applies; otherwise the caller gets its own context
        // back unchanged.
        return styleRes == 0 ? context : new ContextThemeWrapper(context, styleRes);
    }


    /**
     * 🚀 Application 生命周期监听器
     *
     * <p>📌 实现逻辑如下：</p>
     * <ul>
     *     <li>🎯 第一个 Activity 创建前注册全局的 {@link UiModeManager.ContrastChangeListener}</li>
     *     <li>🔄 最后一个 Activity 销毁后，自动移除监听器</li>
     *     <li>🛠️ 每个 Activity 在创建前都会根据当前系统对比度值应用对应样式</li>
     *     <li>🔔 系统对比度变化时，重建所有已记录的 Activity</li>
     * </ul>
     */
    @RequiresApi(34)
    public static class ContrastLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        public final i90 config;

        // 当前已创建的 Activity，用于通知变化时重建
        public final Set<Activity> activities = new LinkedHashSet<>();

        @Nullable public ContrastChangeListener contrastListener;

        public ContrastLifecycleCallbacks(i90 config) {
            this.config = config;
        }

        @Override
        public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);

            // | 设置对比度变化监听器（仅第一次设置）
            if (uiModeManager != null && activities.isEmpty() && contrastListener == null) {
                // This runs only when no activity is tracked and no listener exists, so there is
                // one listener from the first activity until the last is destroyed. It runs on the
                // main executor, so recreate is called on the main thread in LinkedHashSet
                // insertion order.
                contrastListener = contrast -> {
                    for (Activity a : activities) a.recreate();
                };
                uiModeManager.addContrastChangeListener(
                        ContextCompat.getMainExecutor(activity.getApplicationContext()),
                        contrastListener
                );
            }

            // | 动态应用对比度样式（重点）
            activities.add(activity);

            // The style is chosen in the pre-create callback, which runs before the activity's own
            // onCreate.
            if (uiModeManager != null) {
                applyContrastTheme(activity, config);
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // Removal comes first so the emptiness check below can tell whether this was the last
            // tracked activity.
            activities.remove(activity);

            UiModeManager uiModeManager = (UiModeManager) activity.getSystemService(Context.UI_MODE_SERVICE);

            if (uiModeManager != null && contrastListener != null && activities.isEmpty()) {
                // The field is cleared so that the next first activity registers a new listener.
                uiModeManager.removeContrastChangeListener(contrastListener);
                contrastListener = null;
            }
        }

        /** 无需监听的其他生命周期方法（可留空） */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }
    }

}
