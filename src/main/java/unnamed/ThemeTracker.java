/*
 * Builds AnalyticsEvent objects and hands each to PlaybackDelegate.INSTANCE.setListener. The
 * single instance has one track method per label constant. Each event takes its label, a fixed
 * false flag, an optional position string, an optional key and a trailing null. Methods that take
 * a key check it for null before building anything, so a null key throws and produces no event.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeTracker {
    @NotNull
    public static final ThemeTracker INSTANCE = new ThemeTracker();
    @NotNull
    public static final String labelAbout = "关于Nuvio";
    @NotNull
    public static final String labelConfirmColor = "主题设置-输入色值-确定";
    @NotNull
    public static final String labelColorBlock = "主题设置-字体颜色-色块";
    @NotNull
    public static final String labelFontColor = "主题设置-字体颜色";
    @NotNull
    public static final String labelFontColorEdit = "主题设置-字体颜色-修改";
    @NotNull
    public static final String labelFontColorRestore = "主题设置-字体颜色-恢复";
    @NotNull
    public static final String labelLabFeature = "实验室功能";
    @NotNull
    public static final String labelLabNew = "设置-实验室上新";
    @NotNull
    public static final String labelPresetApply = "主题设置-应用预设";
    @NotNull
    public static final String labelProblem = "主题设置-遇到问题";
    @NotNull
    public static final String labelSelectColor = "主题设置-选择颜色";
    @NotNull
    public static final String labelThemeClick = "主题设置-点击主题";
    @NotNull
    public static final String labelThemeImage = "主题设置-主题图片";
    @NotNull
    public static final String labelThemeImageEdit = "主题设置-修改图片";
    @NotNull
    public static final String labelThemeRestore = "主题设置-恢复Nuvio";

    /**
     * Trackers with no parameters pass null for both the position and key arguments.
     */
    public final void trackAbout() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelAbout, false, null, null, null));
    }

    public final void trackAboutClick(int pos) {
        // Sends labelThemeClick, not labelAbout. String.valueOf turns pos 3 into "3".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelThemeClick, false, String.valueOf(pos), null, null));
    }

    public final void trackColorBlock(int pos, @NotNull String key) {
        // A null key throws here before any event exists. The key goes in the fourth argument,
        // after the position string.
        Intrinsics.checkNotNullParameter(key, "key");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelColorBlock, false, String.valueOf(pos), key, null));
    }

    public final void trackConfirmColor(int pos, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelConfirmColor, false, String.valueOf(pos), key, null));
    }

    public final void trackFontColorEdit(int pos, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelFontColorEdit, false, String.valueOf(pos), key, null));
    }

    public final void trackFontColorRestore(int pos, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelFontColorRestore, false, String.valueOf(pos), key, null));
    }

    public final void trackLabFeature() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelLabFeature, false, null, null, null));
    }

    public final void trackLabFeatureClick(int pos) {
        // Sends labelFontColor with only the position attached.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelFontColor, false, String.valueOf(pos), null, null));
    }

    public final void trackLabNew() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelLabNew, false, null, null, null));
    }

    public final void trackPresetApply(int category) {
        // The category number fills the slot other methods use for a position, so 2 is sent as
        // "2".
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelPresetApply, false, String.valueOf(category), null, null));
    }

    public final void trackProblem() {
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelProblem, false, null, null, null));
    }

    public final void trackThemeClick(int pos, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Sends labelSelectColor with the position and key. labelThemeClick is sent by
        // trackAboutClick instead.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelSelectColor, false, String.valueOf(pos), key, null));
    }

    public final void trackThemeImage(int pos) {
        // Only the position is attached, as in trackAboutClick.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelThemeImage, false, String.valueOf(pos), null, null));
    }

    public final void trackThemeImageEdit(int pos, @NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelThemeImageEdit, false, String.valueOf(pos), key, null));
    }

    public final void trackThemeRestore() {
        // Sends labelThemeRestore with no position or key.
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(labelThemeRestore, false, null, null, null));
    }
}
