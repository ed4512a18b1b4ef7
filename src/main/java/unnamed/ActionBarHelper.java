/*
 * Answers action-bar layout questions from a Context's application info, configuration and theme
 * resources. Each method reads fresh values on every call, so results follow whatever
 * configuration the held context currently reports. create is a plain factory equivalent to the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ActionBarHelper {
    public Context mContext;

    public ActionBarHelper(Context context) {
        this.mContext = context;
    }

    public static ActionBarHelper create(Context context) {
        return new ActionBarHelper(context);
    }

    public boolean isLegacyTargetSdk() {
        // True only for apps whose target SDK is below 14.
        return this.mContext.getApplicationInfo().targetSdkVersion < 14;
    }

    public boolean isActionBarEnabled() {
        return true;
    }

    public int getHalfScreenWidth() {
        // Integer division rounds down, e.g. 1081 px wide gives 540.
        return this.mContext.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Maps the current dp configuration to a value from 2 to 5. For example, 360x640 with smallest
     * width 360 gives 3, width 320 gives 2, width 550 gives 4, and a width or smallest width above
     * 600 gives 5.
     */
    public int getScreenSizeCategory() {
        Configuration configuration = this.mContext.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || screenWidthDp > 600 || ((screenWidthDp > 960 && screenHeightDp > 720) || (screenWidthDp > 720 && screenHeightDp > 960))) {
            return 5;
        }
        if (screenWidthDp < 500 && ((screenWidthDp <= 640 || screenHeightDp <= 480) && (screenWidthDp <= 480 || screenHeightDp <= 640))) {
            return screenWidthDp >= 360 ? 3 : 2;
        }
        return 4;
    }

    public int getActionBarHeight() {
        // Reads the height from the theme's actionBarStyle; the TypedArray is recycled only after
        // the last read below.
        TypedArray obtainStyledAttributes = this.mContext.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = this.mContext.getResources();
        // Without embedded tabs the height is capped at the stacked maximum dimension.
        if (!isEmbedTabs()) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }

    public boolean isEmbedTabs() {
        return this.mContext.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public int getStackedTabMaxWidth() {
        return this.mContext.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_stacked_tab_max_width);
    }
}
