/*
 * Renders a row of level badges for one user. These are a noble nameplate that plays a PAG
 * animation or shows an image from the level directory, wealth and charm icons loaded by URL, and
 * a VIP icon loaded from a local file. init reads display flags, hides disabled badges, sizes each
 * icon as an iconSize square and, when clicks are enabled, routes taps to onClick. setText stores
 * the user's id, nickname, head picture, surfing id and noble level. onClick later puts these into
 * web page parameters or the noble activity bundle, so setText must come before a tap to carry
 * correct data.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.noble.NobleActivity;

import hwc.app.build.databinding.ViewUserNameplateBinding;

import java.io.File;
import java.util.HashMap;

import unnamed.AppDirs;
import unnamed.AppRouter;
import com.callerex.skwy.R;
import unnamed.CharmLevelInfo;
import unnamed.DownloadUtil;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagPlayer;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.UriUtil;
import unnamed.UserManager;
import unnamed.VipLevelInfo;
import unnamed.VipWhiteState;
import unnamed.ViewExtraKt;
import unnamed.WealthLevelInfo;

public class SDUserNameplateView extends FrameLayout implements View.OnClickListener {

    /**
     * When attrs is null every flag stays false and iconSize stays 0, so init sizes all icons to 0
     * by 0.
     */
    public boolean showNoble;
    public boolean showCharm;
    public boolean showWealth;
    public boolean showVip;
    public boolean enableClick;
    public int iconSize;
    public int textColor;

    /**
     * Written by setText and read only by onClick.
     */
    public int userId;
    public String headPic;
    public String nickname;
    public int nobleLevel;
    public int surfing;
    public String extraText;

    public ViewUserNameplateBinding binding;

    public SDUserNameplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SDUserNameplateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SDUserNameplateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        binding = ViewUserNameplateBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
            showNoble = ta.getBoolean(2, true);
            showCharm = ta.getBoolean(0, false);
            showWealth = ta.getBoolean(4, false);
            showVip = ta.getBoolean(3, false);
            enableClick = ta.getBoolean(6, false);
            iconSize = (int) ta.getDimension(8, ScreenUtils.dp2px(14.0F));
            textColor = ta.getColor(7, SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
            ta.recycle();
        }

        if (!showNoble) {
            binding.flNobleNameplate.setVisibility(GONE);
        }
        if (!showVip) {
            binding.ivVipIcon.setVisibility(GONE);
        }
        // Only these three views get the listener, matching the three ids onClick handles. The VIP
        // icon never receives taps from this view.
        if (enableClick) {
            ViewExtraKt.setClickListener(binding.flNobleNameplate, this);
            ViewExtraKt.setClickListener(binding.ivCharmNameplate, this);
            ViewExtraKt.setClickListener(binding.ivWealthNameplate, this);
        }

        // Sizing uses the iconSize read above. A later change to iconSize affects a view only when
        // setIconShown resizes it.
        setSquareSize(binding.ivCharmNameplate);
        setSquareSize(binding.flNobleNameplate);
        setSquareSize(binding.ivWealthNameplate);
        setSquareSize(binding.ivVipIcon);

        // Prepared once here, before any setText loads a file into the PAG view.
        PagPlayer.configureLoopingImage(binding.pagView);
    }

    /**
     * Turning a badge on only reapplies its square size and does not make it visible; it appears
     * on the next setWealthAndCharm. Turning it off hides it immediately.
     */
    public final void setIconShown(boolean isShowCharm, ImageView imageView) {
        if (isShowCharm) {
            setSquareSize(imageView);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    /**
     * The view must sit in a LinearLayout. Its layout params are cast to
     * LinearLayout.LayoutParams, and any other type throws ClassCastException.
     */
    public final void setSquareSize(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = params.height = iconSize;
        view.setLayoutParams(params);
    }

    public void setShowWealth(boolean showWealth) {
        this.showWealth = showWealth;
        setIconShown(showWealth, binding.ivWealthNameplate);
    }

    public void setShowCharm(boolean showCharm) {
        this.showCharm = showCharm;
        setIconShown(showCharm, binding.ivCharmNameplate);
    }

    /**
     * Each icon shows only when its flag is set. The level number is mapped to an icon through
     * LevelManager, and getHeader turns that icon into the URL given to the image loader.
     */
    public void setWealthAndCharm(int wealthLevel, int charmLevel) {
        if (showWealth) {
            binding.ivWealthNameplate.setVisibility(VISIBLE);
            WealthLevelInfo wealthLevelInfo = LevelManager.getInstance().getWealthLevel(wealthLevel);
            GlideImageUtils.loadImageAuto(binding.ivWealthNameplate, HostUrlManager.getHeader(wealthLevelInfo.getWealthIcon()));
        } else {
            binding.ivWealthNameplate.setVisibility(GONE);
        }

        if (showCharm) {
            binding.ivCharmNameplate.setVisibility(VISIBLE);
            CharmLevelInfo charmLevelInfo = LevelManager.getInstance().getCharmLevel(charmLevel);
            GlideImageUtils.loadImageAuto(binding.ivCharmNameplate, HostUrlManager.getHeader(charmLevelInfo.getCharmIcon()));
        } else {
            binding.ivCharmNameplate.setVisibility(GONE);
        }
    }

    public void setVipLevel(int vipType, boolean vipState, int vipLevel) {
        // This global switch wins over every argument: when it is off, the VIP icon is hidden
        // whatever is passed.
        if (!VipWhiteState.instance.getEnabled()) {
            binding.ivVipIcon.setVisibility(GONE);
            return;
        }

        // The icon shows only when all of these hold: showVip is set, vipState is true, the level
        // is non-zero, the level info is found, the file name is non-empty and that file is
        // already in the level directory. Nothing is downloaded here, so a missing file just hides
        // the icon.
        if (showVip && vipState && vipLevel != 0) {
            VipLevelInfo vipLevelInfo = LevelManager.getInstance().getVipLevel(vipLevel);
            if (vipLevelInfo == null) {
                binding.ivVipIcon.setVisibility(GONE);
                return;
            }
            File icon = null;
            // Type 3 uses the level's PAG name, and any other type uses its icon name. Both files
            // are then loaded the same way.
            if (vipType == 3) {
                String pag = vipLevelInfo.getPagName();
                if (!TextUtils.isEmpty(pag)) {
                    icon = new File(AppDirs.getLevelDir(), pag);
                }
            } else {
                String name = vipLevelInfo.getIconName();
                if (!TextUtils.isEmpty(name)) {
                    icon = new File(AppDirs.getLevelDir(), name);
                }
            }
            if (icon != null && icon.exists()) {
                binding.ivVipIcon.setVisibility(VISIBLE);
                GlideImageUtils.loadFileImage(binding.ivVipIcon, icon);
            } else {
                binding.ivVipIcon.setVisibility(GONE);
            }
        } else {
            binding.ivVipIcon.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Charm and wealth open the same kind of web page with different page keys, "level_type_2"
        // and "level_type_1". is_self is "1" when UserManager.isSelf(userId) is true, otherwise
        // "0".
        if (view.getId() == R.id.iv_charm_nameplate) {
            HashMap<String, String> params = new HashMap<>();
            params.put("is_self", UserManager.getInstance().isSelf(userId) ? "1" : "0");
            params.put("to_user_id", String.valueOf(userId));
            AppRouter.openWebViewWithParams(getContext(), HostUrlManager.getPageUrl("level_type_2"), params);
        } else if (view.getId() == R.id.iv_wealth_nameplate) {
            HashMap<String, String> params = new HashMap<>();
            params.put("is_self", UserManager.getInstance().isSelf(userId) ? "1" : "0");
            params.put("to_user_id", String.valueOf(userId));
            AppRouter.openWebViewWithParams(getContext(), HostUrlManager.getPageUrl("level_type_1"), params);
        } else if (view.getId() == R.id.fl_noble_nameplate) {
            // The bundle carries the fields saved by the last setText. Before any setText they are
            // 0 and null.
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", userId);
            bundle.putInt("noble_level", nobleLevel);
            bundle.putString("nickname", nickname);
            bundle.putString("headPic", headPic);
            bundle.putInt("surfing_id", surfing);
            AppRouter.openActivityWithBundle(getContext(), NobleActivity.class, bundle);
        }
    }

    /**
     * The text is never drawn by this view. It is kept only as nickname for the noble activity,
     * with null stored as an empty string. nobleInfo must be non-null.
     */
    public void setText(CharSequence text, NobleLevelInfo nobleInfo, int userId, String headPic, int surfing) {
        this.userId = userId;
        this.surfing = surfing;
        this.nobleLevel = nobleInfo.getLevel();

        if (text == null) {
            this.nickname = "";
        } else {
            this.nickname = text.toString();
        }

        this.headPic = headPic;

        // An empty noble name hides the nameplate even when showNoble is true.
        if (TextUtils.isEmpty(nobleInfo.getNobleName())) {
            binding.flNobleNameplate.setVisibility(GONE);
        } else {
            if (showNoble) {
                binding.flNobleNameplate.setVisibility(VISIBLE);
                // The local file is the last segment of the nameplate animation path, looked up in
                // the level directory.
                File nameplateFile = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(nobleInfo.getNameplateAnim()));
                if (nameplateFile.exists()) {
                    // This is a plain suffix test. "a.pag" plays as an animation, while "a.png"
                    // goes to the image view.
                    if (nameplateFile.getPath().endsWith("pag")) {
                        // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout, so
                        // both children still take up room while one is hidden.
                        binding.ivNobleNameplate.setVisibility(INVISIBLE);
                        binding.pagView.setVisibility(VISIBLE);
                        PagPlayer.loadFileAndPlay(binding.pagView, nameplateFile.getPath());
                    } else {
                        binding.ivNobleNameplate.setVisibility(VISIBLE);
                        binding.pagView.setVisibility(INVISIBLE);
                        // The PAG view stays in the layout while invisible, so it is handed to
                        // cacheAndPause before the static image is loaded.
                        PagPlayer.cacheAndPause(binding.pagView);
                        GlideImageUtils.loadFileImage(binding.ivNobleNameplate, nameplateFile);
                    }
                } else {
                    // The plate stays hidden while the file is fetched. Both callbacks are empty,
                    // so it appears only when a later setText finds the file.
                    binding.flNobleNameplate.setVisibility(GONE);
                    String url = HostUrlManager.compressImage(nobleInfo.getNameplateAnim());
                    DownloadUtil.getInstance().downloadToDefault(url, new DownloadUtil.DownloadCallback() {
                        @Override
                        public void onSuccess(File file, String filename) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    });
                }
            } else {
                binding.flNobleNameplate.setVisibility(GONE);
            }
        }
    }

    public void setText(CharSequence text, int nobleLevel, int userId, String headPic, int surfing) {
        setText(text, LevelManager.getInstance().getNobleLevel(nobleLevel), userId, headPic, surfing);
    }

    /**
     * This short form passes an empty head picture and a surfing id of -1, which reach the noble
     * activity bundle.
     */
    public void setText(CharSequence text, int nobleLevel, int userId) {
        setText(text, LevelManager.getInstance().getNobleLevel(nobleLevel), userId, "", -1);
    }
}
