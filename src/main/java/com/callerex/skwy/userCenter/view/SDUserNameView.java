/*
 * Shows a user nickname in one of three child views: a plain text view, a color-name view fed from
 * a goods WebP resource, or an animated name view fed from a local animation file. Each visibility
 * change leaves exactly one of the three showing. The plain text view also holds the name itself.
 * setColorName reads its current text, so setText must run first, and a later plain setText hides
 * the other two views again. Text color comes from textColor unless a noble nick color is stored
 * in customColorHex, which setDefaultColorAndRefresh keeps honoring.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.main.bean.ColorNameInfo;

import hwc.app.build.databinding.ViewUserNameSdBinding;

import java.io.File;

import unnamed.AppDirs;
import com.callerex.skwy.R;
import unnamed.DownloadHelper;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;
import unnamed.SkwyCommonUtils;
import kotlin.Unit;
import unnamed.UriUtil;

public class SDUserNameView extends FrameLayout {

    public static final float HEIGHT_SCALE = 1.5f;

    /**
     * Set only from attributes. When false, setColorName always falls back to plain text, and init
     * skips sizing the color-name view.
     */
    public boolean showColorName;
    public boolean useNobleColor = true;
    /**
     * Size in pixels from getDimension, defaulting to 12 px when the attribute is absent. If attrs
     * itself is null it stays 0, and init then gives the text view a height of 0.
     */
    public int textSize;
    public int textColor;

    /**
     * When non-empty it overrides textColor in setDefaultColorAndRefresh. It must be a string
     * Color.parseColor accepts, or that call throws IllegalArgumentException.
     */
    public String customColorHex;

    public ViewUserNameSdBinding binding;

    public SDUserNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SDUserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SDUserNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * The binding is inflated and attached before attributes are read, so it is non-null for every
     * public method. Without attrs the field defaults apply: showColorName false, useNobleColor
     * true, textSize 0 and textColor 0.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        binding = ViewUserNameSdBinding.inflate(LayoutInflater.from(context), this, true);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
            showColorName = ta.getBoolean(1, false);
            useNobleColor = ta.getBoolean(5, true);
            textSize = (int) ta.getDimension(8, 12);
            textColor = ta.getColor(7, SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
            ta.recycle();
        }

        binding.tvNickNameCustom.setTextColor(textColor);
        binding.tvNickNameCustom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Height is 1.25 times the text size. For example, 16 px text gives a 20 px view, and
        // because the int cast truncates, 13 px gives 16.25, stored as 16.
        binding.tvNickNameCustom.setHeight((int) (textSize * 1.25F));

        // Only the color-name view gets the size and color here. The animated name view receives
        // textSize later, when setColorName loads a file into it.
        if (showColorName) {
            binding.colorNameView.setNameTextSize(textSize, textColor);
        }
    }

    public String getText() {
        return binding.tvNickNameCustom.getText().toString();
    }

    /**
     * nobleInfo must be non-null. With no noble name this is the plain setText. Otherwise only the
     * text and its color change, and the visibility of the three child views is left as it is.
     */
    public void setText(CharSequence text, NobleLevelInfo nobleInfo) {
        if (TextUtils.isEmpty(nobleInfo.getNobleName())) {
            setText(text);
        } else {
            if (useNobleColor && !TextUtils.isEmpty(nobleInfo.getNickColor())) {
                // This is the only place customColorHex is set, and only the plain-text setText
                // clears it, so setDefaultColorAndRefresh keeps using it until then.
                customColorHex = nobleInfo.getNickColor();
                binding.tvNickNameCustom.setTextColor(Color.parseColor(customColorHex));
            } else {
                binding.tvNickNameCustom.setTextColor(textColor);
            }
            binding.tvNickNameCustom.setText(text);
        }
    }

    public void setText(CharSequence text, int nobleLevel) {
        // Maps the level number to a NobleLevelInfo through LevelManager, then follows the rules
        // of the overload above.
        setText(text, LevelManager.getInstance().getNobleLevel(nobleLevel));
    }

    public void setText(CharSequence text) {

        // Hiding both decorated views means a call made after setColorName removes the color or
        // animated name.
        binding.pagViewName.setVisibility(GONE);
        binding.colorNameView.setVisibility(GONE);
        binding.tvNickNameCustom.setVisibility(VISIBLE);

        binding.tvNickNameCustom.setText(text);
        // With the noble color cleared, setDefaultColorAndRefresh uses textColor from now on.
        customColorHex = null;
        binding.tvNickNameCustom.setTextColor(textColor);
    }

    public void setTextStyle(int typeFace) {
        binding.tvNickNameCustom.setTypeface(Typeface.defaultFromStyle(typeFace));
    }

    public void setColorName(int colorNameId) {
        setColorName(colorNameId, true);
    }

    public void setColorName(int colorNameId, boolean isUseWebp) {
        setColorName(colorNameId, isUseWebp, false);
    }

    /**
     * All three early returns reset to plain text: feature off, goodsId 0, or no goods record
     * found.
     */
    public void setColorName(int goodsId, boolean preferWebP, boolean download) {
        if (!showColorName) {
            binding.pagViewName.setVisibility(GONE);
            binding.colorNameView.setVisibility(GONE);
            binding.tvNickNameCustom.setVisibility(VISIBLE);
            return;
        }
        if (goodsId == 0) {
            binding.pagViewName.setVisibility(GONE);
            binding.colorNameView.setVisibility(GONE);
            binding.tvNickNameCustom.setVisibility(VISIBLE);
            return;
        }

        // The lookup uses the fixed first argument 25 with the given id. A null result leaves
        // nothing to render.
        GoodsTable goods = GoodsManager.getInstance().getGoods(25, goodsId);

        if (goods == null) {
            binding.pagViewName.setVisibility(GONE);
            binding.colorNameView.setVisibility(GONE);
            binding.tvNickNameCustom.setVisibility(VISIBLE);
            return;
        }

        // The WebP branch runs only when it is requested and the record has a WebP resource.
        // Otherwise the animation branch below runs, even when preferWebP is true.
        if (preferWebP && !TextUtils.isEmpty(goods.goodsResourceWap)) {
            ColorNameInfo colorNameInfo = ColorNameInfo.Companion.create(goods.goodsResourceWap);
            // bindInfo gets the text currently in the plain view and reports whether it could
            // render. false keeps plain text and starts a fetch of the resource.
            if (binding.colorNameView.bindInfo(colorNameInfo, binding.tvNickNameCustom.getText().toString())) {
                binding.pagViewName.setVisibility(GONE);
                binding.colorNameView.setVisibility(VISIBLE);
                binding.tvNickNameCustom.setVisibility(GONE);
            } else {
                binding.pagViewName.setVisibility(GONE);
                binding.colorNameView.setVisibility(GONE);
                binding.tvNickNameCustom.setVisibility(VISIBLE);
                // download is false on the first call and true on the retry made by the callback.
                // Each call therefore starts at most one download, and the retry never starts
                // another.
                if (!download) {
                    DownloadHelper.INSTANCE.download(goodsId, HostUrlManager.compressImage(goods.goodsResourceWap), new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            setColorName(goodsId, preferWebP, true);
                            return null;
                        }
                    });
                }
            }
            return;
        }

        // The local file name is the last segment of the animation resource path, placed under the
        // goods directory.
        File file = new File(AppDirs.getGoodsDir() + "/" + UriUtil.getFileNameFromPath(goods.goodsResourceAnimation));
        if (file.exists()) {
            binding.tvNickNameCustom.setVisibility(GONE);
            binding.colorNameView.setVisibility(GONE);
            binding.pagViewName.setVisibility(VISIBLE);
            // The animated view draws the text currently in the plain view, at textSize pixels.
            binding.pagViewName.setDataStr(file.getPath(), binding.tvNickNameCustom.getText().toString(), textSize);
        } else {
            binding.pagViewName.setVisibility(GONE);
            binding.colorNameView.setVisibility(GONE);
            binding.tvNickNameCustom.setVisibility(VISIBLE);
            if (!download) {
                DownloadHelper.INSTANCE.download(goodsId, HostUrlManager.compressImage(goods.goodsResourceAnimation), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        setColorName(goodsId, preferWebP, true);
                        return null;
                    }
                });
            }
        }
    }

    /**
     * Only stores the color. It takes effect on the next setText or setDefaultColorAndRefresh.
     */
    public void setDefaultColor(int color) {
        this.textColor = color;
    }

    /**
     * Stores the color and repaints at once. A stored noble color still wins over it.
     */
    public void setDefaultColorAndRefresh(int color) {
        this.textColor = color;
        if (TextUtils.isEmpty(customColorHex)) {
            binding.tvNickNameCustom.setTextColor(textColor);
        } else {
            binding.tvNickNameCustom.setTextColor(Color.parseColor(customColorHex));
        }
    }
}
