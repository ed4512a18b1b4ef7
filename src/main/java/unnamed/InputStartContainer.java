/*
 * Builds a horizontal strip at the start of a TextInputLayout that holds an optional start icon
 * followed by an optional prefix text, both configured from the layout's styled attributes at
 * construction. The setters keep the icon's tint, size, listeners and content description in step.
 * Changes to icon visibility, prefix text or hint state end in updateVisibility, which shows the
 * strip only when at least one child is visible and then calls back into the owning layout. The
 * prefix padding is copied from the layout's EditText and recomputed on every measure pass,
 * because that EditText may still be null when the strip is built.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.AttrRes;
import androidx.appcompat.widget.TintTypedArray;
import com.google.android.material.internal.ViewUtils;
import androidx.annotation.Px;

/**
 * 起始图标和前缀的容器
 */
@SuppressLint("ViewConstructor")
public class InputStartContainer extends LinearLayout {
    /**
     * Owning layout: it supplies the EditText used for padding and receives the tint and
     * visibility callbacks.
     */
    public final TextInputLayout textInputLayout;

    /**
     * Normalised prefix, null whenever the text is empty; updateVisibility checks only this field,
     * not the text view's contents.
     */
    @Nullable
    public CharSequence prefixText;

    public final TextView prefixTextView;

    public final CheckableImageButton startIconView;
    /**
     * Tint list and mode are kept so they can be applied again whenever a new drawable is set.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * Stored so the click setter can rebind both listeners together without losing this one.
     */
    public View.OnLongClickListener startIconLongClickListener;
    /**
     * Last applied minimum size in pixels. It starts at 0, so a first request of 0 is skipped by
     * the change check in setStartIconSize.
     */
    public int startIconSize;
    @NonNull
    public ImageView.ScaleType startIconScaleType;
    /**
     * When true, the prefix stays hidden even if it has text. It starts false.
     */
    public boolean hintEnabled;

    public InputStartContainer(TextInputLayout textInputLayout, TintTypedArray attrs) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; the updateVisibility calls made during the initialisers below decide the
        // real state.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        // Inflated without attaching, so it can be configured first and then added in a fixed
        // order.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        IconButtonUtils.reset(startIconView);
        prefixTextView = new AppCompatTextView(getContext());
        // The icon is configured before the prefix, and it is added first below, so it sits before
        // the prefix in start-to-end order.
        initStartIcon(attrs);
        initPrefixText(attrs);
        addView(startIconView);
        addView(prefixTextView);
    }

    public final void initPrefixText(TintTypedArray attrs) {
        prefixTextView.setVisibility(View.GONE);
        prefixTextView.setId(R.id.textinput_prefix_text);
        prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        // A resource id of 0 is passed when the attribute is absent.
        setPrefixTextAppearance(attrs.getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (attrs.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            setPrefixTextColor(attrs.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }
        // Set last so that updateVisibility runs with the prefix state already final.
        setPrefixText(attrs.getText(R.styleable.TextInputLayout_prefixText));
    }

    /**
     * 获取前缀文字
     */
    @Nullable
    public CharSequence getPrefixText() {
        return prefixText;
    }

    /**
     * 获取前缀文字的颜色状态列表
     */
    @Nullable
    public ColorStateList getPrefixTextColors() {
        return prefixTextView.getTextColors();
    }

    /**
     * 获取文本起始偏移量（图标宽度 + 间距 + padding）
     */
    public int getTextStartOffset() {
        // Example: with the icon visible, a measured width of 48 and an end margin of 8, plus zero
        // container and prefix start padding, the offset is 56; with the icon hidden, only the two
        // paddings count.
        int width = isStartIconVisible()
                ? startIconView.getMeasuredWidth()
                + ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd()
                : 0;
        return getPaddingStart() + prefixTextView.getPaddingStart() + width;
    }

    /**
     * 获取前缀文字控件
     */
    @NonNull
    public TextView getPrefixTextView() {
        return prefixTextView;
    }

    /**
     * 获取起始图标Drawable
     */
    @Nullable
    public Drawable getStartIconDrawable() {
        return startIconView.getDrawable();
    }

    /**
     * 获取起始图标的content description
     */
    @Nullable
    public CharSequence getStartIconContentDescription() {
        return startIconView.getContentDescription();
    }

    /**
     * 获取起始图标尺寸
     */
    public int getStartIconSize() {
        return startIconSize;
    }

    /**
     * 获取起始图标缩放类型
     */
    @NonNull
    public ImageView.ScaleType getStartIconScaleType() {
        return startIconScaleType;
    }

    /**
     * 初始化起始图标
     */
    public final void initStartIcon(TintTypedArray attrs) {
        // At a large font scale the icon's end margin is dropped, which also lowers
        // getTextStartOffset.
        if (TextAppearanceUtils.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Both listeners are reset to null before any attribute is applied.
        setStartIconOnClickListener(null);
        setStartIconOnLongClickListener(null);
        if (attrs.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            // Tint list and mode are read before the drawable so setStartIconDrawable below can
            // apply them at once.
            startIconTintList =
                    TextAppearanceUtils.resolveColorStateList(getContext(), attrs, R.styleable.TextInputLayout_startIconTint);
        }
        if (attrs.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            // An unrecognised mode value falls back to null through parseTintMode's default
            // argument.
            startIconTintMode =
                    ViewUtils.parseTintMode(
                            attrs.getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        if (attrs.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(attrs.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            // The content description and checkable flag are read only when a drawable attribute
            // exists; checkable defaults to true.
            if (attrs.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                setStartIconContentDescription(
                        attrs.getText(R.styleable.TextInputLayout_startIconContentDescription));
            }
            setStartIconCheckable(attrs.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }
        // Without the attribute, the size defaults to the material minimum touch target dimension.
        setStartIconSize(
                attrs.getDimensionPixelSize(
                        R.styleable.TextInputLayout_startIconMinSize,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)));
        if (attrs.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            setStartIconScaleType(
                    IconButtonUtils.toScaleType(
                            attrs.getInt(R.styleable.TextInputLayout_startIconScaleType, -1)));
        }
    }

    /**
     * 起始图标是否可选中
     */
    public boolean isStartIconChecked() {
        return startIconView.isCheckable();
    }

    /**
     * 起始图标是否可见
     */
    public boolean isStartIconVisible() {
        return startIconView.getVisibility() == VISIBLE;
    }

    /**
     * 应用起始图标的颜色状态
     */
    public void applyStartIconTint() {
        IconButtonUtils.applyStateTint(textInputLayout, startIconView, startIconTintList);
    }

    /**
     * 设置是否有hint（影响前缀显示）
     */
    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
        updateVisibility();
    }

    /**
     * 设置前缀文字
     */
    public void setPrefixText(@Nullable CharSequence prefixText) {
        // The field is normalised to null, but the text view gets the argument unchanged, so an
        // empty string still reaches setText.
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
    }

    /**
     * 设置前缀文字样式
     */
    public void setPrefixTextAppearance(@AttrRes int resId) {
        TextViewCompat.setTextAppearance(prefixTextView, resId);
    }

    /**
     * 设置起始图标是否可选中
     */
    public void setStartIconCheckable(boolean startIconCheckable) {
        startIconView.setCheckable(startIconCheckable);
    }

    /**
     * 设置前缀文字颜色
     */
    public void setPrefixTextColor(@NonNull ColorStateList textColor) {
        prefixTextView.setTextColor(textColor);
    }

    /**
     * 设置起始图标的content description
     */
    public void setStartIconContentDescription(@Nullable CharSequence contentDescription) {
        // This is a reference comparison, so an equal string in a different instance is still
        // applied.
        if (getStartIconContentDescription() != contentDescription) {
            startIconView.setContentDescription(contentDescription);
        }
    }

    /**
     * 设置起始图标缩放类型
     */
    public void setStartIconScaleType(@NonNull ImageView.ScaleType scaleType) {
        startIconScaleType = scaleType;
        IconButtonUtils.setScaleType(startIconView, scaleType);
    }

    /**
     * 设置起始图标的最小尺寸
     *
     * @param startIconSize 图标尺寸
     */
    public void setStartIconSize(@Px int startIconSize) {
        // Negative sizes throw; equal sizes are ignored so the view's minimum size is not
        // reapplied needlessly.
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            IconButtonUtils.setMinimumSize(startIconView, startIconSize);
        }
    }

    /**
     * 设置起始图标Drawable
     */
    public void setStartIconDrawable(@Nullable Drawable startIcon) {
        startIconView.setImageDrawable(startIcon);
        // A non-null icon is tinted, made visible (which may refresh padding and strip
        // visibility), and then given its state tint.
        if (startIcon != null) {
            IconButtonUtils.applyTint(
                    textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            applyStartIconTint();
        } else {
            // Removing the icon hides it and clears both listeners and the description, so nothing
            // stale remains for a later drawable.
            setStartIconVisible(false);
            setStartIconOnClickListener(null);
            setStartIconOnLongClickListener(null);
            setStartIconContentDescription(null);
        }
    }

    /**
     * 设置起始图标点击监听
     */
    public void setStartIconOnClickListener(@Nullable View.OnClickListener startIconOnClickListener) {
        // The stored long-click listener is passed along so binding a click listener keeps the
        // long-click binding.
        IconButtonUtils.bindClickListeners(
                startIconView, startIconOnClickListener, startIconLongClickListener);
    }

    /**
     * 设置起始图标长按监听
     */
    public void setStartIconOnLongClickListener(@Nullable View.OnLongClickListener startIconOnLongClickListener) {
        // Stored first so later click-listener calls reuse it.
        startIconLongClickListener = startIconOnLongClickListener;
        IconButtonUtils.bindLongClick(startIconView, startIconLongClickListener);
    }

    /**
     * 设置起始图标的tint模式
     */
    public void setStartIconTintMode(@Nullable PorterDuff.Mode tintMode) {
        // Identity check: the tint is reapplied only when a different mode object is given.
        if (startIconTintMode != tintMode) {
            startIconTintMode = tintMode;
            IconButtonUtils.applyTint(
                    textInputLayout, startIconView, startIconTintList, tintMode);
        }
    }

    /**
     * 设置起始图标的tint颜色列表
     */
    public void setStartIconTintList(@Nullable ColorStateList startIconTintList) {
        // Identity check: the tint is reapplied only when a different list object is given.
        if (this.startIconTintList != startIconTintList) {
            this.startIconTintList = startIconTintList;
            IconButtonUtils.applyTint(
                    textInputLayout, startIconView, startIconTintList, startIconTintMode);
        }
    }

    /**
     * 设置起始图标是否可见
     */
    public void setStartIconVisible(boolean visible) {
        // Does nothing if the icon is already in the requested state. Padding is updated before
        // visibility because the prefix start padding depends on whether the icon shows.
        if (isStartIconVisible() != visible) {
            startIconView.setVisibility(visible ? VISIBLE : GONE);
            updatePrefixTextPadding();
            updateVisibility();
        }
    }

    /**
     * 更新前缀文字的padding
     */
    public void updatePrefixTextPadding() {
        // Without an EditText no padding can be derived; onMeasure calls this again later.
        EditText editText = textInputLayout.editText;
        if (editText == null) {
            return;
        }
        // Example: with the icon hidden and an EditText start padding of 16, the prefix gets 16 so
        // its text lines up with the input text; with the icon visible it gets 0.
        int paddingStart =
                isStartIconVisible() ? 0 : editText.getPaddingStart();
        prefixTextView.setPaddingRelative(
                paddingStart,
                editText.getCompoundPaddingTop(),
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                editText.getCompoundPaddingBottom());
    }

    /**
     * 设置无障碍遍历顺序
     */
    public void setAccessibilityTraversal(@NonNull AccessibilityNodeInfoCompat info) {
        // A visible prefix labels the field and precedes it in traversal; otherwise the icon
        // precedes it.
        if (prefixTextView.getVisibility() == VISIBLE) {
            info.setLabelFor(prefixTextView);
            info.setTraversalAfter(prefixTextView);
        } else {
            info.setTraversalAfter(startIconView);
        }
    }

    /**
     * 更新容器和前缀的可见性
     */
    public final void updateVisibility() {
        // Example: prefix "$" with the hint disabled shows the prefix; the same prefix with the
        // hint enabled hides it. With no visible icon, the hidden prefix then makes the whole
        // strip GONE.
        int prefixVisibility = prefixText != null && !hintEnabled ? VISIBLE : GONE;
        int containerVisibility = startIconView.getVisibility() == VISIBLE
                || prefixVisibility == VISIBLE ? VISIBLE : GONE;
        setVisibility(containerVisibility);
        prefixTextView.setVisibility(prefixVisibility);
        // Calls back into the owning layout only after both visibilities are final.
        textInputLayout.o00000Oo();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is refreshed after every measure because the EditText's padding may have changed
        // since the last pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixTextPadding();
    }
}
