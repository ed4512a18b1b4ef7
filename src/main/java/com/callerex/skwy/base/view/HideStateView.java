/*
 * FrameLayout that inflates a row of indicators for the current user's privacy settings and tints
 * them by a selected flag. refreshColors loads icons and color strings from ThemeManager, with
 * mipmap fallbacks for the icons. refreshSettings reads the self user's SettingInfo and styles
 * each indicator through applyViewState. applyViewState parses the color strings, so refreshColors
 * must run first; every constructor does this through initView. setSelectedState reloads the
 * colors, stores the new flag and redraws everything.
 */
package com.callerex.skwy.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.User;

import hwc.app.build.databinding.ViewHideStateBinding;

import unnamed.GlideImageUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RoomConfigCache;
import unnamed.ThemeManager;
import unnamed.UserManager;
import unnamed.VipWhiteState;

public class HideStateView extends FrameLayout {
    /**
     * Chooses the light or dim indicator background and the selected or unselected icon;
     * setSelectedState changes it and redraws.
     */
    public boolean selected = false;
    public ViewHideStateBinding binding;
    /**
     * Holds whatever ThemeManager.findValue returns, or a mipmap resource id when the theme has no
     * entry; either is handed to GlideImageUtils.loadImageAuto.
     */
    public Object selectedIcon;
    public Object unselectedIcon;
    /**
     * Color strings that applyViewState passes to Color.parseColor.
     */
    public String invisibleColor;
    public String invisibleColorLight;

    public HideStateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Called by every constructor. It inflates with attachToParent true, so the layout becomes
     * this view's child, then loads colors so later refreshes have strings to parse.
     */
    public final void initView(Context context) {
        binding = ViewHideStateBinding.inflate(LayoutInflater.from(context), this, true);

        refreshColors();
    }

    public final void refreshColors() {
        selectedIcon=null;
        selectedIcon = ThemeManager.instance.findValue("ct_mine_tab_invisible_select");
        if (selectedIcon == null) {
            selectedIcon = R.mipmap.icon_hide_state_small_yellow;
        }
        unselectedIcon = null;
        unselectedIcon = ThemeManager.instance.findValue("ct_mine_tab_invisible_unselect");
        if (unselectedIcon == null) {
            unselectedIcon = R.mipmap.icon_hide_state_small_white;
        }

        invisibleColorLight = ThemeManager.instance.getRawColor("ct_color_state_invisiable_light");
        invisibleColor = ThemeManager.instance.getColorWithAlpha("ct_color_state_invisiable", 30);
    }

    /**
     * getSelfUser() must return a user, since getSetting() is called on it. If the setting is null
     * the indicators keep their old styling, but the icon and mic visibility are still updated.
     */
    public void refreshSettings() {
        User.SettingInfo setting = UserManager.getInstance().getSelfUser().getSetting();
        if (setting != null) {
            {
                //无上麦提醒
                applyViewState(binding.viewStateMic, setting.onMicroPush);
            }
            {
                //隐身进房
                applyViewState(binding.viewStateTrack, setting.track);
            }
            {
                //隐身在线
                applyViewState(binding.viewStateOnline, setting.onlineHidden);
            }
            {
                //没有cp可以进入
                applyViewState(binding.viewStateNoCpFind, setting.cpDisturb);
            }
            {
                //悄悄访问
                if(VipWhiteState.instance.getEnabled()) {
                    // Quiet access is shown and styled only when VipWhiteState is enabled.
                    // Otherwise it is INVISIBLE, which keeps its space in the layout.
                    binding.viewStateQuietlyAccess.setVisibility(VISIBLE);
                    applyViewState(binding.viewStateQuietlyAccess, setting.accessHiddenSwitch);
                }else{
                    binding.viewStateQuietlyAccess.setVisibility(INVISIBLE);
                }
            }
        }
        if (selected) {
            GlideImageUtils.loadImageAuto(binding.imgIconState, selectedIcon);
        } else {
            GlideImageUtils.loadImageAuto(binding.imgIconState, unselectedIcon);
        }
        // This runs after the settings block, so the room config alone decides whether the mic
        // indicator is visible; GONE also removes its space.
        if(RoomConfigCache.INSTANCE.isHideMicEnabled()){
            binding.viewStateMic.setVisibility(VISIBLE);
        }else{
            binding.viewStateMic.setVisibility(GONE);
        }
    }

    /**
     * A null view is ignored. Color.parseColor throws if the theme color string cannot be parsed.
     */
    public final void applyViewState(View view, boolean state) {
        if(view == null){
            return;
        }
        if (selected) {
            view.setBackgroundColor(Color.parseColor(invisibleColorLight));
        } else {
            view.setBackgroundColor(Color.parseColor(invisibleColor));
        }
        // Enabled settings are drawn fully opaque and disabled ones at 30% opacity, so an off
        // setting stays visible but dimmed.
        if (state) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.3f);
        }
    }

    public void setSelectedState(boolean activate) {
        // Passing the current state does nothing, so theme changes are only picked up when the
        // state actually flips.
        if(activate==this.selected){
            return;
        }
        // Colors are reloaded before the flag changes so the redraw in refreshSettings uses
        // current theme values.
        refreshColors();
        this.selected = activate;
        refreshSettings();
    }

    public HideStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HideStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public HideStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
