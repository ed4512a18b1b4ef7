/*
 * Holds theme state in one static singleton: a current theme id, six built-in theme resource sets
 * held in lazy holders, and a user override map. Lookups check the override map first and fall
 * back to the theme chosen by the id; the apply helpers then turn the value they find into an
 * image or a text color. The id and the override map are saved to one shared preferences file.
 * restoreTheme reloads both and belongs before any lookup, because the id starts at -1, which
 * resolves to the default theme. Two asset JSON files supply the icon type list and the color
 * palette.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.ThemeColor;
import com.callerex.skwy.theme.bean.ThemeConfigBean;
import com.callerex.skwy.theme.bean.ThemeConfigItemBean;
import com.callerex.skwy.theme.bean.ThemeIconTypeBean;
import com.callerex.skwy.theme.model.Theme;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nYDThemeManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 YDThemeManager.kt\ncom/hwc/skwy/theme/YDThemeManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,401:1\n1#2:402\n1869#3:403\n1563#3:404\n1634#3,3:405\n1870#3:408\n*S KotlinDebug\n*F\n+ 1 YDThemeManager.kt\ncom/hwc/skwy/theme/YDThemeManager\n*L\n336#1:403\n342#1:404\n342#1:405,3\n336#1:408\n*E\n")
public final class ThemeManager {
    @NotNull
    public static final ValueHolder customConfigLazy;
    @NotNull
    public static final ValueHolder defaultLazy;
    @NotNull
    public static final ValueHolder fengLazy;
    @NotNull
    public static final ValueHolder hanLazy;
    @NotNull
    public static final ThemeManager instance;
    @NotNull
    public static final ValueHolder mickyLazy;
    @NotNull
    public static final ValueHolder ninetyEightLazy;
    @NotNull
    public static final ValueHolder themesLazy;
    @NotNull
    public static final ValueHolder twentyFourLazy;
    /**
     * Stays -1 until restoreTheme or selectTheme runs; any id outside 1 to 5, including -1 and 0,
     * selects the default theme in getCurrentTheme.
     */
    public static int currentThemeId;

    /**
     * Switching themes discards every override: the map is cleared, the new id is stored, and the
     * now-empty map is saved, so both preference keys change together.
     */
    public final void selectTheme(final int themeId) {
        this.getCustomConfig().getValues().clear();
        currentThemeId = themeId;
        this.getPreferences().edit().putInt("custom_theme_id", themeId).apply();
        this.saveCustomConfig();
    }

    /**
     * When the key is present, the override is returned as text through String.valueOf, even if it
     * is not a string; otherwise the current theme's string for that key is returned.
     */
    @NotNull
    public final String getRawColor(@NotNull final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ExtendedArrayMap<String, Object> values = this.getCustomConfig().getValues();
        return values.containsKey(key) ? String.valueOf(values.get(key)) : this.getCurrentTheme().getString(key);
    }

    /**
     * Alpha 30 and 50 map to the hex alpha bytes 4D (77 of 255) and 80 (128 of 255); any other
     * value gives opaque FF. The raw color's # signs are removed and the byte is put in front, so
     * #FF0000 with alpha 30 becomes #4DFF0000, the ARGB form Color.parseColor accepts.
     */
    @NotNull
    public final String getColorWithAlpha(@NotNull final String key, final int alpha) {
        Intrinsics.checkNotNullParameter(key, "key");
        String alphaHex;
        switch (alpha) {
            case 30:
                alphaHex = "4D";
                break;
            case 50:
                alphaHex = "80";
                break;
            default:
                alphaHex = "FF";
        }

        String rawColor = this.getRawColor(key);
        String colorWithAlpha = "#" + alphaHex + kotlin.text.StringsKt.replace(rawColor, "#", "", false);
        return colorWithAlpha;
    }

    public final int getCurrentThemeId() {
        return currentThemeId;
    }

    public final ThemeProvider getCustomConfig() {
        return (ThemeProvider) customConfigLazy.getValue();
    }

    public final ChatThemeResources getFeng() {
        return (ChatThemeResources) fengLazy.getValue();
    }

    public final ThemeResourceDefaults getDefault() {
        return (ThemeResourceDefaults) defaultLazy.getValue();
    }

    public final ThemeResourceMap getHan() {
        return (ThemeResourceMap) hanLazy.getValue();
    }

    /**
     * An override always wins; only a null override falls back to the current theme's object,
     * which may also be null.
     */
    @Nullable2
    public final Object findValue(@NotNull final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = this.getCustomConfig().getObject(key);
        if (value == null) {
            value = this.getCurrentTheme().getObject(key);
        }

        return value;
    }

    public final ThemeResourceMap4 getMicky() {
        return (ThemeResourceMap4) mickyLazy.getValue();
    }

    public final ThemeResourceMap3 getTwentyFour() {
        return (ThemeResourceMap3) twentyFourLazy.getValue();
    }

    public final ThemeResourceMap2 getNinetyEight() {
        return (ThemeResourceMap2) ninetyEightLazy.getValue();
    }

    /**
     * Ids 1 to 5 map to their own theme objects; every other id, including the initial -1, gets
     * the default theme, each taken from its holder's getValue.
     */
    public final KeyValueStore getCurrentTheme() {
        KeyValueStore theme;
        switch (currentThemeId) {
            case 1:
                theme = this.getMicky();
                break;
            case 2:
                theme = this.getNinetyEight();
                break;
            case 3:
                theme = this.getTwentyFour();
                break;
            case 4:
                theme = this.getHan();
                break;
            case 5:
                theme = this.getFeng();
                break;
            default:
                theme = this.getDefault();
        }

        return theme;
    }

    /**
     * Builds a flat list for a sectioned picker. Each config becomes a header entry of type 0
     * named by its title, followed by one type 1 entry per item, and each item gets that title as
     * its category. A config whose items are null adds only its header.
     */
    @NotNull
    public final List<ThemeIconTypeBean> loadIconTypes() {
        ArrayList result = new ArrayList();

        try {
            InputStream is = SkwyApp.instance.getAssets().open("custom_theme_config.json");
            Intrinsics.checkNotNullExpressionValue(is, "open(...)");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String json = new String(buffer, charset);
            List configs = GsonUtils.fromJsonArray(json, ThemeConfigBean.class);
            is.close();
            Intrinsics.checkNotNull(configs);
            Collection configCollection = configs;
            Iterator configIterator = configCollection.iterator();

            while (configIterator.hasNext()) {
                ThemeConfigBean config = (ThemeConfigBean) configIterator.next();
                ThemeIconTypeBean header = new ThemeIconTypeBean();
                header.setType(0);
                header.setName(config.getTitle());
                header.setSelect(false);
                result.add(header);
                List items = config.getItems();
                if (items != null) {
                    Iterable itemIterable = (Iterable) items;
                    // The list is presized to the item count, or to 10 when the size is not known.
                    Collection iconTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemIterable, 10));
                    Iterator itemIterator = itemIterable.iterator();

                    while (itemIterator.hasNext()) {
                        ThemeConfigItemBean item = (ThemeConfigItemBean) itemIterator.next();
                        item.setCategory(config.getTitle());
                        ThemeIconTypeBean iconType = new ThemeIconTypeBean();
                        iconType.setType(1);
                        iconType.setName(item.getTitle());
                        iconType.setIconType(item);
                        iconTypes.add(iconType);
                    }

                    List iconTypeList = (List) iconTypes;
                    result.addAll(iconTypeList);
                }
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }

        return result;
    }

    @NotNull
    public final List<ThemeColor> loadColors() {
        // Reads the asset the same way as loadIconTypes, but a failure here returns a new empty
        // list rather than a partial one.
        try {
            InputStream is = SkwyApp.instance.getAssets().open("custom_theme_color.json");
            Intrinsics.checkNotNullExpressionValue(is, "open(...)");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String json = new String(buffer, charset);
            List colors = GsonUtils.fromJsonArray(json, ThemeColor.class);
            is.close();
            Intrinsics.checkNotNull(colors);
            return colors;
        } catch (Exception e) {
            AppLogger.logError(e);
            return new ArrayList();
        }
    }

    public final ArrayList<Theme> getThemes() {
        return (ArrayList) themesLazy.getValue();
    }

    @Nullable2
    public final Object getCustomValue(@NotNull final String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.getCustomConfig().getObject(key);
    }

    /**
     * A missing or empty stored string leaves the overrides as they are; otherwise the parsed map
     * is passed to replaceEntries on the override provider.
     */
    public final void loadCustomConfig() {
        String configJson = this.getPreferences().getString("custom_theme_config_data", "");
        if (!TextUtils.isEmpty(configJson)) {
            Map<String, Object> map = GsonUtils.fromJsonToMap(configJson);
            if (map != null) {
                instance.getCustomConfig().replaceEntries(map);
            }
        }
    }

    public final void resetTheme() {
        this.selectTheme(0);
    }

    /**
     * Reloads the overrides, then the stored id, which is 0 (the default theme) when none was
     * saved.
     */
    public final void restoreTheme() {
        this.loadCustomConfig();
        int themeId = this.getPreferences().getInt("custom_theme_id", 0);
        currentThemeId = themeId;
    }

    /**
     * Writes the whole override map as one JSON string each time, so every change rewrites all
     * overrides.
     */
    public final void saveCustomConfig() {
        String valuesJson = GsonUtils.toJsonString(this.getCustomConfig().getValues());
        this.getPreferences().edit().putString("custom_theme_config_data", valuesJson).apply();
    }

    /**
     * Integer values are used as drawable resource ids; any other non-null value goes to
     * GlideImageUtils.loadImageAuto, and a key with no value leaves the view unchanged.
     */
    public final void applyImage(@NotNull final String key, @NotNull final ImageView imageView) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Object themeValue = this.findValue(key);
        if (themeValue != null) {
            if (themeValue instanceof Integer) {
                imageView.setImageResource(((Number) themeValue).intValue());
            } else {
                GlideImageUtils.loadImageAuto(imageView, themeValue);
            }

        }
    }

    /**
     * The alpha applies only when the key has a non-empty raw color. An empty one falls back to
     * defColor, which is also parsed, so a malformed defColor likewise ends in white.
     */
    public final void applyTextColor(@NotNull final String key, @NotNull final TextView textView, @NotNull final String defColor, final int alpha) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(defColor, "defColor");
        String color = this.getColorWithAlpha(key, alpha);

        try {
            if (TextUtils.isEmpty(this.getRawColor(key))) {
                textView.setTextColor(Color.parseColor(defColor));
            } else {
                textView.setTextColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            // White is used when the colour string cannot be parsed.
            textView.setTextColor(Color.WHITE);
        }

    }

    /**
     * Unlike applyTextColor, no alpha is added here, and both an empty color and one that will not
     * parse fall back to the integer defColor.
     */
    public final void applyTextColorOrDefault(@NotNull final String key, @NotNull final TextView textView, final int defColor) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(textView, "textView");
        String rawColor = this.getRawColor(key);
        if (TextUtils.isEmpty(rawColor)) {
            textView.setTextColor(defColor);
        } else {
            try {
                textView.setTextColor(Color.parseColor(rawColor));
            } catch (Exception e) {
                textView.setTextColor(defColor);
            }

        }
    }

    /**
     * The preferences are looked up on every call; this one file holds both the theme id and the
     * override map.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = SkwyApp.getInstance().getSharedPreferences("custom_theme_config", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        return preferences;
    }

    /**
     * Puts the theme whose id matches the current one first, then appends the full list, so a
     * match appears twice and the result has seven entries. With no match, as for id -1, the
     * result is just the six themes.
     */
    @NotNull
    public final List<Theme> getOrderedThemes() {
        ArrayList orderedThemes = new ArrayList();
        Iterator themeIterator = instance.getThemes().iterator();

        Object found;
        // Looks for the first theme with the current id: a mismatch continues the loop, and a
        // match or the end of the iterator breaks with found set to that theme or to null.
        while (true) {
            if (themeIterator.hasNext()) {
                found = themeIterator.next();
                Theme it = (Theme) found;
                if (it.getThemeId() != instance.getCurrentThemeId()) {
                    continue;
                }
            } else {
                found = null;
            }

            break;
        }

        Theme currentTheme = (Theme) found;
        if (currentTheme != null) {
            orderedThemes.add(currentTheme);
        }

        orderedThemes.addAll(instance.getThemes());
        return orderedThemes;
    }

    /**
     * An empty or null value removes the override so lookups fall back to the theme; every call
     * saves the map.
     */
    public final void setCustomValue(@NotNull final String key, @Nullable final String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (TextUtils.isEmpty(value)) {
            this.getCustomConfig().getValues().remove(key);
        } else {
            this.getCustomConfig().getValues().put(key, value);
        }

        this.saveCustomConfig();
    }

    /**
     * Works like setCustomValue, but takes a non-null color string.
     */
    public final void setCustomColor(@NotNull final String key, @NotNull final String changedColor) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(changedColor, "changedColor");
        if (TextUtils.isEmpty(changedColor)) {
            this.getCustomConfig().getValues().remove(key);
        } else {
            this.getCustomConfig().getValues().put(key, changedColor);
        }

        this.saveCustomConfig();
    }

    /**
     * Used only by themesLazy; the default theme, id 0, is listed last.
     */
    public static final ArrayList buildThemeList() {
        ArrayList themes = new ArrayList();
        themes.add(new Theme(R.string.skwy_theme_micky, 1, R.mipmap.theme_gallery_micky));
        themes.add(new Theme(R.string.skwy_theme_98, 2, R.mipmap.theme_gallery_98));
        themes.add(new Theme(R.string.skwy_theme_24, 3, R.mipmap.theme_gallery_m24));
        themes.add(new Theme(R.string.skwy_theme_han, 4, R.mipmap.theme_gallery_han));
        themes.add(new Theme(R.string.skwy_theme_feng, 5, R.mipmap.theme_gallery_feng));
        themes.add(new Theme(R.string.skwy_theme_default, 0, R.mipmap.theme_gallery_default));
        return themes;
    }

    static {
        // The singleton and all eight holders are set up here, each holder wrapping one of the
        // static factory methods below, and the id starts at -1.
        ThemeManager manager = new ThemeManager();
        instance = manager;
        themesLazy = LazyKt.lazy(() -> buildThemeList());
        defaultLazy = LazyKt.lazy(() -> createDefaultTheme());
        customConfigLazy = LazyKt.lazy(() -> createCustomConfig());
        twentyFourLazy = LazyKt.lazy(() -> createTwentyFourTheme());
        mickyLazy = LazyKt.lazy(() -> createMickyTheme());
        hanLazy = LazyKt.lazy(() -> createHanTheme());
        fengLazy = LazyKt.lazy(() -> createFengTheme());
        ninetyEightLazy = LazyKt.lazy(() -> createNinetyEightTheme());
        currentThemeId = -1;
    }

    public static final ThemeProvider createCustomConfig() {
        return new ThemeProvider();
    }

    public static final ThemeResourceDefaults createDefaultTheme() {
        return new ThemeResourceDefaults();
    }

    public static final ChatThemeResources createFengTheme() {
        return new ChatThemeResources();
    }

    public static final ThemeResourceMap createHanTheme() {
        return new ThemeResourceMap();
    }

    public static final ThemeResourceMap3 createTwentyFourTheme() {
        return new ThemeResourceMap3();
    }

    public static final ThemeResourceMap4 createMickyTheme() {
        return new ThemeResourceMap4();
    }

    public static final ThemeResourceMap2 createNinetyEightTheme() {
        return new ThemeResourceMap2();
    }
}
