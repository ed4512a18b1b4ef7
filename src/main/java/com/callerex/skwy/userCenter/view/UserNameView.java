/*
 * Shows a user's nickname with optional noble nameplate, VIP, charm and wealth badges, and an
 * optional coloured or animated name. initViews reads the XML attributes once: these switch each
 * part on or off and set the text size and default colour, and every badge edge is derived from
 * that text size. The setText overloads fill in the name and the noble styling, and store the user
 * identity that onClick later passes on. setVipLevel, setWealthAndCharm and setColorName then add
 * their layers. Missing nameplate and colour-name files are downloaded, and the same setter runs
 * again from the download callback. The plain setText path hides any colour name, and setColorName
 * reads the text back, so set the text first.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.main.bean.ColorNameInfo;
import com.callerex.skwy.noble.NobleActivity;

import hwc.app.build.databinding.ViewUserNameBinding;

import java.io.File;
import java.util.HashMap;

import unnamed.AppDirs;
import unnamed.AppRouter;
import com.callerex.skwy.R;
import unnamed.CharmLevelInfo;
import unnamed.DownloadHelper;
import unnamed.DownloadUtil;
import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.NobleLevelInfo;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.PagPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UriUtil;
import unnamed.VipLevelInfo;
import unnamed.VipWhiteState;
import unnamed.ViewExtraKt;
import unnamed.WealthLevelInfo;
import unnamed.UserManager;
import unnamed.SkwyCommonUtils;

public class UserNameView extends FrameLayout implements View.OnClickListener {

    /**
     * Multiplier from text size to badge edge: a textSize of 12 px gives 18 px square icons in
     * scaleIcon.
     */
    public static final float NAMEPLATE_SCALE = 1.5f;

    /**
     * Read from XML in initViews. setShowCharm and setShowWealth can change two of them later, and
     * showVip gates setVipLevel.
     */
    public boolean showNobleNameplate, showVip, showCharm, showWealth, colorNameEnabled;
    public ViewUserNameBinding binding;
    /**
     * Pixel size truncated to int. It stays 0, like defaultColor, when no attributes are supplied.
     */
    public int textSize;
    public int defaultColor;
    /**
     * Stored by the five-argument setText and sent in the bundle or query map built by onClick.
     */
    public int userId, nobleLevel;
    public int surfingId;
    public String nickname;
    /**
     * Hex colour taken from the noble info. Null means defaultColor is painted, which
     * setDefaultColorAndRefresh relies on.
     */
    public String customNickColor;
    public String headPic;
    public boolean useNobleColor = true;
    public boolean clickable;

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    /**
     * Only resizes when visible and never sets VISIBLE, so a view that is already GONE stays GONE.
     * The show setters set VISIBLE afterwards for that reason.
     */
    public final void applyIconVisibility(boolean visible, ImageView view) {
        if (visible) {
            scaleIcon(view);
        } else {
            view.setVisibility(GONE);
        }
    }

    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        binding = ViewUserNameBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            // The numeric indices below are positions within the R.styleable.UserNameView array,
            // paired here with the fields they fill.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
            showNobleNameplate = a.getBoolean(2, true);
            showCharm = a.getBoolean(0, false);
            showWealth = a.getBoolean(4, false);
            showVip = a.getBoolean(3, false);
            colorNameEnabled = a.getBoolean(1, false);
            clickable = a.getBoolean(6, false);
            useNobleColor = a.getBoolean(5, true);

            // getDimension returns pixels, so this fallback of 12 is used as 12 px, not 12 sp.
            float defaultSize = 12;
            textSize = (int) a.getDimension(8, defaultSize);
            defaultColor = a.getColor(7, SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
            a.recycle();
        }
        // Clears any animated name so the plain text view starts as the visible name.
        binding.pagViewName.reset();
        binding.tvNickNameCustom.setTextColor(defaultColor);
        binding.tvNickNameCustom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Line height is 1.25 times the text size: 12 px gives 15 px.
        binding.tvNickNameCustom.setHeight((int) (textSize * 1.25f));
        if (colorNameEnabled) {
            binding.colorNameView.setNameTextSize(textSize, defaultColor);
        }
        // When enabled, the badge is resized to match the text; otherwise it is removed from
        // layout.
        if (showNobleNameplate) {
            scaleIcon(binding.flNobleNameplate);
        } else {
            binding.flNobleNameplate.setVisibility(GONE);
        }
        if (showVip) {
            scaleIcon(binding.ivVipIcon);
        } else {
            binding.ivVipIcon.setVisibility(GONE);
        }
        applyIconVisibility(showCharm, binding.ivCharm);
        applyIconVisibility(showWealth, binding.ivWealth);
        // Only the nameplate, charm and wealth views get listeners. The VIP icon has none.
        if (clickable) {
            ViewExtraKt.setClickListener(binding.flNobleNameplate, this);
            ViewExtraKt.setClickListener(binding.ivCharm, this);
            ViewExtraKt.setClickListener(binding.ivWealth, this);
        }
        PagPlayer.configureLoopingImage(binding.pagView);
    }

    /**
     * Assumes the view sits in a LinearLayout; the cast throws ClassCastException otherwise.
     */
    public final void scaleIcon(View view) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.width = lp.height = (int) (textSize * NAMEPLATE_SCALE);
        view.setLayoutParams(lp);
    }

    /**
     * Returns the plain text view's content, which is kept even while the coloured or animated
     * name is shown instead.
     */
    public String getText() {
        return binding.tvNickNameCustom.getText().toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_noble_nameplate:
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", userId);
                bundle.putInt("noble_level", nobleLevel);
                bundle.putString("nickname", nickname);
                bundle.putString("headPic", headPic);
                bundle.putInt("surfing_id", surfingId);
                AppRouter.openActivityWithBundle(getContext(), NobleActivity.class, bundle);
                break;
            case R.id.iv_charm:
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("is_self", UserManager.getInstance().isSelf(userId) ? "1" : "0");
                map1.put("to_user_id", String.valueOf(userId));
                AppRouter.openWebViewWithParams(getContext(), HostUrlManager.getHeader("level_type_2"), map1);
                break;
            case R.id.iv_wealth:
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("is_self", UserManager.getInstance().isSelf(userId) ? "1" : "0");
                map2.put("to_user_id", String.valueOf(userId));
                AppRouter.openWebViewWithParams(getContext(), HostUrlManager.getHeader("level_type_1"), map2);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the webp resource when the goods entry has one.
     */
    public void setColorName(int colorNameId) {
        setColorName(colorNameId, true);
    }

    /**
     * Only stores the colour. Nothing is repainted until a later setText or
     * setDefaultColorAndRefresh.
     */
    public void setDefaultColor(int color) {
        this.defaultColor = color;
    }

    /**
     * A stored noble colour takes precedence over the new default. Color.parseColor throws
     * IllegalArgumentException on a malformed string.
     */
    public void setDefaultColorAndRefresh(int color) {
        this.defaultColor = color;
        if (TextUtils.isEmpty(customNickColor)) {
            binding.tvNickNameCustom.setTextColor(this.defaultColor);
        } else {
            binding.tvNickNameCustom.setTextColor(Color.parseColor(customNickColor));
        }
    }

    /**
     * The static image is made INVISIBLE, not GONE, so it keeps its space while the PAG view plays
     * on top. A missing file hides the whole nameplate.
     */
    public void setNobleIcon(File animNameplatePath) {
        if (animNameplatePath.exists()) {
            binding.flNobleNameplate.setVisibility(VISIBLE);
            binding.ivNobleNameplate.setVisibility(View.INVISIBLE);
            binding.pagView.setVisibility(VISIBLE);
            PagPlayer.loadFileAndPlay(binding.pagView, animNameplatePath.getPath());
        } else {
            binding.flNobleNameplate.setVisibility(GONE);
        }
    }

    /**
     * applyIconVisibility only sizes the icon, so VISIBLE is set here. No icon is loaded;
     * setWealthAndCharm does that.
     */
    public void setShowCharm(boolean showCharm) {
        this.showCharm = showCharm;
        applyIconVisibility(showCharm, binding.ivCharm);
        if (showCharm) binding.ivCharm.setVisibility(VISIBLE);
    }

    public void setShowWealth(boolean showWealth) {
        this.showWealth = showWealth;
        applyIconVisibility(showWealth, binding.ivWealth);
        if (showWealth) binding.ivWealth.setVisibility(VISIBLE);
    }

    /**
     * Resets to a plain name by hiding charm, wealth, nameplate and colour name and by dropping
     * any noble colour. The VIP icon is left as it is.
     */
    public void setText(CharSequence text) {
        binding.ivCharm.setVisibility(GONE);
        binding.ivWealth.setVisibility(GONE);
        binding.flNobleNameplate.setVisibility(GONE);
        binding.pagViewName.reset();
        binding.colorNameView.setVisibility(GONE);
        binding.tvNickNameCustom.setVisibility(VISIBLE);

        binding.tvNickNameCustom.setText(text);
        customNickColor = null;
        binding.tvNickNameCustom.setTextColor(defaultColor);
    }

    /**
     * Takes a Typeface style constant such as Typeface.BOLD.
     */
    public void setTextStyle(int typeFace) {
        binding.tvNickNameCustom.setTypeface(Typeface.defaultFromStyle(typeFace));
    }

    /**
     * Any failed gate hides the icon: the global switch, showVip, an inactive state, level 0,
     * unknown level info or a missing file. Icons are read only from local files in the level
     * directory and are never downloaded here.
     */
    public void setVipLevel(int vipType, boolean vipState, int vipLevel) {
        if (!VipWhiteState.instance.getEnabled()) {
            binding.ivVipIcon.setVisibility(View.GONE);
            return;
        }
        if (!showVip || !vipState || vipLevel == 0) {
            binding.ivVipIcon.setVisibility(View.GONE);
            return;
        }
        VipLevelInfo vipLevelInfo = LevelManager.getInstance().getVipLevel(vipLevel);
        if (vipLevelInfo == null) {
            binding.ivVipIcon.setVisibility(View.GONE);
            return;
        }
        File file = null;
        // Type 3 selects the gold icon; every other type uses the normal one.
        if (vipType == 3) {
            String vipIconGold = vipLevelInfo.getVipIconGold();
            if (!TextUtils.isEmpty(vipIconGold)) {
                file = new File(AppDirs.getLevelDir(), vipIconGold);
            }
        } else {
            String vipIcon = vipLevelInfo.getVipIcon();
            if (!TextUtils.isEmpty(vipIcon)) {
                file = new File(AppDirs.getLevelDir(), vipIcon);
            }
        }
        if (file != null && file.exists()) {
            binding.ivVipIcon.setVisibility(View.VISIBLE);
            GlideImageUtils.loadFileImage(binding.ivVipIcon, file);
        } else {
            binding.ivVipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Each badge is shown only if its flag is set, and its icon comes from a remote URL passed
     * through compressImage2.
     */
    public void setWealthAndCharm(int wealthLevel, int charmLevel) {
        if (showWealth) {
            binding.ivWealth.setVisibility(VISIBLE);
            WealthLevelInfo wealthLevelIcon = LevelManager.getInstance().getWealthLevel(wealthLevel);
            GlideImageUtils.loadImageAuto(binding.ivWealth, HostUrlManager.compressImage2(wealthLevelIcon.getWealthIcon()));
        } else {
            binding.ivWealth.setVisibility(GONE);
        }

        if (showCharm) {
            binding.ivCharm.setVisibility(VISIBLE);
            CharmLevelInfo charmLevelIcon = LevelManager.getInstance().getCharmLevel(charmLevel);
            GlideImageUtils.loadImageAuto(binding.ivCharm, HostUrlManager.compressImage2(charmLevelIcon.getIcon()));
        } else {
            binding.ivCharm.setVisibility(GONE);
        }
    }

    /**
     * Passes download=false, so a missing resource may start one download.
     */
    public void setColorName(int colorNameId, boolean isUseWebp) {
        setColorName(colorNameId, isUseWebp, false);
    }

    // download is true when called back after a download, so no further download is started
    public void setColorName(int colorNameId, boolean isUseWebp, boolean download) {
        // All three early exits below restore the plain text view and hide both coloured-name
        // views.
        if (!colorNameEnabled) {
            binding.pagViewName.reset();
            binding.colorNameView.setVisibility(View.GONE);
            binding.tvNickNameCustom.setVisibility(View.VISIBLE);
            return;
        }
        if (colorNameId == 0) {
            binding.pagViewName.reset();
            binding.colorNameView.setVisibility(View.GONE);
            binding.tvNickNameCustom.setVisibility(View.VISIBLE);
            return;
        }

        // Looks up the goods entry by type code 25 and this id.
        final GoodsTable goods = GoodsManager.getInstance().getGoods(25, colorNameId);
        if (goods == null) {
            binding.pagViewName.reset();
            binding.colorNameView.setVisibility(View.GONE);
            binding.tvNickNameCustom.setVisibility(View.VISIBLE);
            return;
        }

        // The webp path shows the coloured name when bindInfo reports success. For example: the
        // first call with download=false fails to bind, starts one download and shows plain text.
        // The callback retries with download=true, and if binding still fails it stops there
        // instead of looping.
        if (isUseWebp && !TextUtils.isEmpty(goods.goodsResourceWap)) {
            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goods.goodsResourceWap);
            if (binding.colorNameView.bindInfo(colorNameInfo, binding.tvNickNameCustom.getText().toString())) {
                binding.pagViewName.reset();
                binding.colorNameView.setVisibility(View.VISIBLE);
                binding.tvNickNameCustom.setVisibility(View.GONE);
            } else {
                if (!download) {
                    DownloadHelper.INSTANCE.download(colorNameId, HostUrlManager.compressImage(goods.goodsResourceWap), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            setColorName(colorNameId, isUseWebp, true);
                            return null;
                        }
                    });
                }
                binding.pagViewName.reset();
                binding.colorNameView.setVisibility(View.GONE);
                binding.tvNickNameCustom.setVisibility(View.VISIBLE);
            }
            return;
        }
        // The animated path looks for a local file in the goods directory named after the last
        // path part of the animation URL. It renders the current text at textSize into the PAG
        // name view.
        String dirName = AppDirs.getGoodsDir();
        String fileName = UriUtil.getFileNameFromPath(goods.goodsResourceAnimation);
        File file = new File(dirName + "/" + fileName);
        if (file.exists()) {
            binding.tvNickNameCustom.setVisibility(View.GONE);
            binding.colorNameView.setVisibility(View.GONE);
            binding.pagViewName.setVisibility(View.VISIBLE);
            binding.pagViewName.setDataStr(file.getPath(), binding.tvNickNameCustom.getText().toString(), textSize);
        } else {
            binding.pagViewName.reset();
            binding.colorNameView.setVisibility(View.GONE);
            binding.tvNickNameCustom.setVisibility(View.VISIBLE);
            // The callback re-enters with download=true, so a file still missing afterwards
            // triggers no second download.
            if (!download) {
                DownloadHelper.INSTANCE.download(colorNameId, HostUrlManager.compressImage(goods.goodsResourceAnimation), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        setColorName(colorNameId, isUseWebp, true);
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Every constructor ends in initViews, so the binding exists before any setter runs.
     */
    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    public UserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Resolves the noble level number to its info through LevelManager.
     */
    public void setText(CharSequence text, int nobleLevel, int userId, String headPic, int surfing) {
        setText(text, LevelManager.getInstance().getNobleLevel(nobleLevel), userId, headPic, surfing);
    }

    /**
     * Passes an empty head picture and surfing id -1.
     */
    public void setText(CharSequence text, int nobleLevel, int userId) {
        setText(text, LevelManager.getInstance().getNobleLevel(nobleLevel), userId, "", -1);
    }

    /**
     * Identity is stored before any early return, so clicks carry it even on the plain path.
     * nobleInfo must be non-null because getLevel is called on it first.
     */
    public void setText(CharSequence text, NobleLevelInfo nobleInfo, int userId, String headPic, int surfing) {
        this.userId = userId;
        this.surfingId = surfing;
        this.nobleLevel = nobleInfo.getLevel();
        if (text == null) {
            this.nickname = "";
        } else {
            this.nickname = text.toString();
        }
        this.headPic = headPic;

        // An empty noble name falls back to the plain setText, which also hides the badges and the
        // nameplate.
        if (TextUtils.isEmpty(nobleInfo.getNobleName())) {
            setText(text);
            return;
        }
        // When no noble color is applied, customNickColor is cleared.
        if (useNobleColor && !TextUtils.isEmpty(nobleInfo.getNickColor())) {
            customNickColor = nobleInfo.getNickColor();
            binding.tvNickNameCustom.setTextColor(Color.parseColor(customNickColor));
        } else {
            customNickColor = null;
            binding.tvNickNameCustom.setTextColor(defaultColor);
        }
        if (showNobleNameplate) {
            // A name ending in pag is a PAG animation cached in the level directory. If the file
            // is absent, it is downloaded; success shows it through setNobleIcon and failure hides
            // the nameplate.
            if (nobleInfo.getNameplateAnim().endsWith("pag")) {
                File file = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(nobleInfo.getNameplateAnim()));
                if (file.exists()) {
                    setNobleIcon(file);
                } else {
                    String url = HostUrlManager.compressImage(nobleInfo.getNameplateAnim());
                    DownloadUtil.getInstance().downloadToDefault(url, new DownloadUtil.DownloadCallback() {
                        @Override
                        public void onFailure(Throwable t) {
                            binding.flNobleNameplate.setVisibility(GONE);
                        }

                        @Override
                        public void onSuccess(File file, String fileName) {
                            setNobleIcon(file);
                        }
                    });
                }
            } else {
                // A non-PAG nameplate is loaded as a static image. The PAG view is hidden and
                // paused so an earlier animation does not keep playing behind it.
                binding.flNobleNameplate.setVisibility(VISIBLE);
                binding.ivNobleNameplate.setVisibility(View.VISIBLE);
                binding.pagView.setVisibility(View.INVISIBLE);
                PagPlayer.cacheAndPause(binding.pagView);
                GlideImageUtils.loadImageAuto(binding.ivNobleNameplate, HostUrlManager.compressImage(nobleInfo.getNameplateAnim()));
            }
        } else {
            binding.flNobleNameplate.setVisibility(GONE);
        }

        // The text is set last. While a nameplate download is pending, the name already shows and
        // the nameplate appears only in the callback.
        binding.tvNickNameCustom.setText(text);
    }
}
