/*
 * Custom toolbar view that inflates its layout through view binding and offers setters for title,
 * subtitle, menus, icons, divider line and colors. Every constructor runs init, which resolves the
 * hosting Activity, inflates the binding and applies the style and title XML attributes. It then
 * adds the root view and wires the back button. Back clicks go to a registered BackPressCallback
 * if one is set, and otherwise to the Activity's onBackPressed. setStyle recolors the child views
 * for one of four preset looks.
 */
package com.callerex.skwy.base.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import hwc.app.build.databinding.BaseToolbarBinding;

import com.callerex.skwy.R;
import unnamed.BindingInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

public class BaseToolBar extends FrameLayout implements View.OnClickListener, BindingInflater<BaseToolbarBinding> {

    /**
     * The four style constants are the values setStyle switches on and the style XML attribute
     * supplies; any other value renders like STYLE_NORMAL.
     */
    public static final short STYLE_TRANSPARENT = 0;

    public static final short STYLE_NORMAL = 1;

    public static final short STYLE_DARK = 2;

    public static final short STYLE_GRAY = 3;

    /**
     * Set in init before any setter runs; every public method dereferences it.
     */
    public BaseToolbarBinding binding;

    /**
     * Stays null when the context is neither an Activity nor a ContextThemeWrapper. Back clicks
     * without a callback then do nothing.
     */
    public Activity activity;

    public BackPressCallback backPressCallback;

    public BaseToolBar(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The wrapper branch unwraps one level only and casts the base context. The cast throws
        // ClassCastException when that base is not an Activity.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else if (context instanceof ContextThemeWrapper) {
            activity = (Activity) ((ContextThemeWrapper) context).getBaseContext();
        }
        // Inflated before the attributes are read because setStyle and setTitle write straight
        // into the binding's views.
        binding = inflateBinding(context, this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseToolBar, 0, 0);
            int indexCount = ta.getIndexCount();
            for (int i = 0; i < indexCount; ++i) {
                // getIndex returns the styleable index of each attribute actually present, so only
                // attributes written in XML are visited.
                int attr = ta.getIndex(i);
                // index 0 is the style attribute, index 1 the title
                switch (attr) {
                    case 0:

                        // The fallback value 1 is STYLE_NORMAL, the same look setStyle uses for
                        // unknown values.
                        setStyle(ta.getInt(attr, 1));

                        break;
                    case 1:

                        setTitle(ta.getString(attr));

                        break;
                    default:
                        break;
                }
            }
            // Recycling returns the TypedArray to the framework; it must not be read after this.
            ta.recycle();
        }
        // The binding was inflated with attachToRoot false, so its root joins this FrameLayout
        // only here.
        addView(binding.getRoot());
        // Only the back button gets this view as its listener; onClick ignores other view ids.
        ViewExtraKt.setClickListener(binding.toolBarBack, this);

    }

    public void showLine() {
        binding.toolBarLine.setVisibility(VISIBLE);
    }

    @Override
    public BaseToolbarBinding inflateBinding(Context context, ViewGroup parent) {
        return BaseToolbarBinding.inflate(LayoutInflater.from(context), parent, false);
    }

    public void hideBack() {
        binding.toolBarBack.setVisibility(GONE);
    }

    public void hideLine() {
        // INVISIBLE keeps the line's space in the layout, unlike the GONE used by the hide methods
        // for back and menus.
        binding.toolBarLine.setVisibility(INVISIBLE);
    }

    public void hideMenuIcon2() {
        binding.toolBarMenuIcon2.setVisibility(GONE);
    }

    public void hideMenuIcon() {
        binding.toolBarMenuIcon.setVisibility(GONE);
    }

    public void hideMenu() {
        binding.toolBarMenu.setVisibility(GONE);
    }

    public void showMenu() {
        binding.toolBarMenu.setVisibility(VISIBLE);
    }

    public void setMenuText(String menu) {
        binding.toolBarMenu.setText(menu);
    }

    public CustomTabLayout getTabLayout() {
        // Asking for the tab layout also makes it visible, so callers that only need a reference
        // will show it as well.
        binding.tabLayoutTag.setVisibility(VISIBLE);
        return binding.tabLayoutTag;
    }

    public float getTitleAlpha() {
        return binding.toolBarTitle.getAlpha();
    }

    public TextView getTitleView() {
        return binding.toolBarTitle;
    }

    @Override
    public void onClick(View v) {
        // A registered callback fully replaces the default behavior. The Activity path is skipped
        // while the Activity is finishing.
        if (v.getId() == R.id.toolBarBack) {
            if (backPressCallback != null) {
                backPressCallback.onBackPressed();
            } else {
                if (activity != null && !activity.isFinishing()) {
                    activity.onBackPressed();
                }
            }
        }
    }

    public void setBackIcon(int resId) {
        binding.toolBarBack.setImageResource(resId);
    }

    public void setBackgroundToolbar(int resId) {
        binding.toolBarBg.setBackgroundColor(SkwyCommonUtils.getResColor(resId));
    }

    /**
     * Each menu setter sets the text or image, makes the view visible and attaches the listener,
     * so one call is enough to show a working item.
     */
    public void setLeftMenu(String menu, OnClickListener listener) {
        binding.toolBarLeftMenu.setText(menu);
        binding.toolBarLeftMenu.setVisibility(VISIBLE);
        ViewExtraKt.setClickListener(binding.toolBarLeftMenu, listener);
    }

    public void setLineColor(int resid) {
        binding.toolBarLine.setBackgroundColor(SkwyCommonUtils.getResColor(resid));
    }

    public void setMenuEnable(boolean enable) {
        binding.toolBarMenu.setEnabled(enable);
    }

    public void setMenuEnableColor(int textColor) {
        // textColor is a color state list resource id, not a color value, so the menu text can
        // follow the enabled state set by setMenuEnable.
        ColorStateList textColorStateList = getResources().getColorStateList(textColor);
        binding.toolBarMenu.setTextColor(textColorStateList);
    }

    public void setMenuToMomentStyle() {
        // Replaces the right menu's background with a selector drawable and its text colors with a
        // selector list. A later setStyle call resets only the text color.
        binding.toolBarMenu.setBackgroundResource(R.drawable.sel_enable_3e3e3e_ffcc45_r30);
        binding.toolBarMenu.setTextColor(getResources().getColorStateList(R.color.sel_enable_common_bt));
        binding.toolBarMenu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    public void setOnBackPressed(BackPressCallback callback) {
        // Passing null restores the default back handling through the Activity.
        backPressCallback = callback;
    }

    public void setRightMenu(String menu, View.OnClickListener listener) {
        binding.toolBarMenu.setText(menu);
        binding.toolBarMenu.setVisibility(VISIBLE);
        ViewExtraKt.setClickListener(binding.toolBarMenu, listener);
    }

    public void setRightMenu2(String menu, OnClickListener listener) {
        binding.toolBarMenu2.setText(menu);
        binding.toolBarMenu2.setVisibility(VISIBLE);
        ViewExtraKt.setClickListener(binding.toolBarMenu2, listener);
    }

    public void setRightMenuIcon(int resId, View.OnClickListener listener) {
        binding.toolBarMenuIcon.setImageResource(resId);
        binding.toolBarMenuIcon.setVisibility(VISIBLE);
        ViewExtraKt.setClickListener(binding.toolBarMenuIcon, listener);

    }

    public void setRightMenuIcon2(int resId, OnClickListener listener) {
        binding.toolBarMenuIcon2.setImageResource(resId);
        binding.toolBarMenuIcon2.setVisibility(VISIBLE);
        ViewExtraKt.setClickListener(binding.toolBarMenuIcon2, listener);

    }

    public void setRightMenuText(String text) {
        binding.toolBarMenu.setText(text);

    }

    public void setStyle(int style) {
        // Unknown values share the STYLE_NORMAL branch. Only that branch recolors the divider, and
        // the other three hide it. No branch makes the line visible again, so after switching back
        // to normal, showLine is needed for it to appear.
        switch (style) {
            case STYLE_NORMAL:
            default: {
                binding.toolBarBg.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_f8f8f8));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_black);
                binding.toolBarTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarSubTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarMenu2.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarLeftMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarLine.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_line_color));
                break;
            }
            case STYLE_TRANSPARENT: {
                binding.toolBarBg.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
                binding.toolBarTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarSubTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarMenu2.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                // Transparent and dark differ only in the background color; both use the white
                // back icon and the main text color.
                binding.toolBarLine.setVisibility(GONE);
                break;
            }
            case STYLE_DARK: {
                binding.toolBarBg.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_design_color_bg_1e1c2a));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
                binding.toolBarTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarSubTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarMenu2.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarLeftMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                binding.toolBarLine.setVisibility(GONE);
                break;
            }
            case STYLE_GRAY: {
                binding.toolBarBg.setBackgroundColor(SkwyCommonUtils.getResColor(R.color.skwy_c_edeeef));
                binding.toolBarBack.setImageResource(R.mipmap.ic_back_black);
                binding.toolBarTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarSubTitle.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarMenu2.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarLeftMenu.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.toolBarLine.setVisibility(GONE);
                break;
            }
        }
    }

    public void setSubTitle(String text) {
        // Empty or null text hides the subtitle instead of showing a blank line; a later non-empty
        // value shows it again.
        if (TextUtils.isEmpty(text)) {
            binding.toolBarSubTitle.setVisibility(GONE);
        } else {
            binding.toolBarSubTitle.setVisibility(VISIBLE);
            binding.toolBarSubTitle.setText(text);
        }
    }

    public void setSubTitleColor(int color) {
        binding.toolBarSubTitle.setTextColor(SkwyCommonUtils.getResColor(color));
    }

    public void setSubTitleSize(int size) {
        // Sizes are read as scaled pixels, so they follow the user's font scale; for example, 14
        // means 14sp.
        binding.toolBarSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitle(String title) {
        // Null and empty both end as an empty title, while the title view stays visible.
        if (TextUtils.isEmpty(title)) {
            binding.toolBarTitle.setText("");
        } else {
            binding.toolBarTitle.setText(title);
        }
    }

    public void setTitleAlpha(float alpha) {
        // Fades title and subtitle together and leaves background and line untouched;
        // setToolBarAlpha covers those two.
        binding.toolBarTitle.setAlpha(alpha);
        binding.toolBarSubTitle.setAlpha(alpha);
    }

    public void setTitleColor(int color) {
        binding.toolBarTitle.setTextColor(SkwyCommonUtils.getResColor(color));
    }

    public void setTitleSize(int size) {
        binding.toolBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setToolBarAlpha(float alpha) {
        // Fades only the line and the background, so with alpha 0 the title stays visible over a
        // fully transparent bar.
        binding.toolBarLine.setAlpha(alpha);
        binding.toolBarBg.setAlpha(alpha);
    }

    /**
     * Implemented by screens that need their own handling of the toolbar back button; registered
     * through setOnBackPressed.
     */
    public interface BackPressCallback {
        void onBackPressed();
    }
}
