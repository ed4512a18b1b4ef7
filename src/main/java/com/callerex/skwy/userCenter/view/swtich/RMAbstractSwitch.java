/*
 * Base for custom switch views built from an inflated layout that holds a background image, a
 * square toggle image and a container. The constructor reads the design from the subclass's
 * styleable array, inflates the matching layout, then hands the same TypedArray to the subclass
 * before recycling it. Measuring falls back to the subclass's standard size, optionally enforces
 * its aspect ratio, and sizes margins from the resulting specs; a one-shot layout listener
 * remeasures once with exact sizes. Subclasses supply the drawables for the current state, and
 * updateDrawables cross-fades from the previous ones; clicks call toggle only while switchEnabled
 * is set.
 */
package com.callerex.skwy.userCenter.view.swtich;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.annotation.ArrayRes;
import unnamed.ScreenUtils;
import unnamed.ElasticInterpolator;
import unnamed.Switchable;

/**
 * 自定义开关控件
 */
public abstract class RMAbstractSwitch extends RelativeLayout
        implements Checkable, Switchable, View.OnClickListener, View.OnLayoutChangeListener {
    /**
     * Default convenience states
     */
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_MID = 2;

    /**
     * Default animation duration
     */
    public static final int TRANSITION_DURATION_MS = 150;

    /**
     * Default alpha values
     */
    public static final float ALPHA_ENABLED = 1.0f;
    /**
     * Applied by updateAlpha whenever switchEnabled is false.
     */
    public static final float DISABLED_ALPHA = 0.6f;

    /**
     * Bundle keys for saving view data
     */
    public static final String KEY_SUPER_DATA = "bundle_key_super_data";
    /**
     * Keys read back by onRestoreInstanceState; renaming them makes bundles saved earlier restore
     * with the defaults.
     */
    public static final String KEY_ENABLED = "bundle_key_enabled";
    public static final String KEY_FORCE_ASPECT_RATIO = "bundle_key_force_aspect_ratio";
    public static final String KEY_DESIGN = "bundle_key_design";

    /**
     * Convenience design modes
     */
    public static final int DESIGN_DEFAULT = 0;
    /**
     * DESIGN_SLIM inflates its own layout; SLIM and WIDE add background margins, while DEFAULT
     * adds toggle margins instead.
     */
    public static final int DESIGN_SLIM = 1;
    public static final int DESIGN_WIDE = 2;

    /**
     * Switch attributes
     */
    public int switchDesign;
    /**
     * Kept by this class apart from View's own enabled flag; isEnabled, setEnabled, onClick and
     * updateAlpha all read it.
     */
    public boolean switchEnabled;
    /**
     * When true, onMeasure derives the height from the width and getSwitchAspectRatio.
     */
    public boolean forceAspectRatio;

    /**
     * Holds a reference to the toggle drawable view
     */
    public SquareImageView toggleImage;

    /**
     * Holds a reference to the background drawable view
     */
    public ImageView backgroundImage;

    /**
     * Holds a reference to the frame layout
     */
    public RelativeLayout container;

    /**
     * Simple name of the concrete class
     */
    public String className = getClass().getSimpleName();

    /**
     * Created once and reused by every initViews call, and shared by this view and container, so
     * rebuilding the layout does not make a new transition.
     */
    public LayoutTransition layoutTransition;

    public RMAbstractSwitch(Context context) {
        this(context, null);
    }

    public RMAbstractSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RMAbstractSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // getTypedArrayResource and setupSwitchCustomAttributes run inside this constructor,
        // before the subclass's own field initialisers, so they can't rely on those fields.
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(attrs, getTypedArrayResource(), defStyle, 0);

        // The design is read from one attribute slot and, if that yields DESIGN_DEFAULT, from a
        // second; the second counts only when the first is absent or default.
        switchDesign = a.getInt(5, DESIGN_DEFAULT);
        if (switchDesign == DESIGN_DEFAULT) {
            switchDesign = a.getInt(7, DESIGN_DEFAULT);
        }

        // Inflating before setupSwitchCustomAttributes means the subclass can already reach
        // toggleImage, backgroundImage and container there.
        initViews();

        try {
            setupSwitchCustomAttributes(a);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if subclass setup throws.
            a.recycle();
        }

        // One-shot listener: onLayoutChange removes it after the first layout.
        addOnLayoutChangeListener(this);
        setOnClickListener(this);
    }

    /**
     * 获取自定义属性的资源数组
     * @return 资源数组
     */
    @ArrayRes
    public abstract int[] getTypedArrayResource();

    /**
     * 从带入的属性中读取自定义属性
     *
     * @param a 带入的属性
     */
    public abstract void setupSwitchCustomAttributes(TypedArray a);

    /**
     * 获取Switch的标准宽高
     *
     * @return Switch View的宽高
     */
    public abstract int getSwitchStandardWidth();
    public abstract int getSwitchStandardHeight();

    /**
     * 获取Switch的宽高比
     *
     * @return Switch View的宽高比
     */
    public abstract float getSwitchAspectRatio();

    /**
     *
     * @return 当前需要用到的Drawable
     */
    public abstract Drawable getSwitchCurrentBkgDrawable();
    public abstract Drawable getSwitchCurrentToggleDrawable();
    public abstract Drawable getSwitchCurrentToggleBkgDrawable();

    /**
     * 对Switch进行后续更新
     */
    public abstract void refreshSwitch();

    /**
     * 重新加载Switch的布局
     */
    public void initViews() {
        // Clears the old children so that changing the design does not stack two inflated layouts.
        removeAllViews();

        if (layoutTransition == null) {
            // 创建过渡动画对象
            layoutTransition = new LayoutTransition();
            // 设置动画的持续时间
            layoutTransition.setDuration(TRANSITION_DURATION_MS);
            // 设置改变动画类型
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);

            // 创建插值器
            ElasticInterpolator interpolator = new ElasticInterpolator(0.4f);
            // 设置对象切换特效
            layoutTransition.setInterpolator(LayoutTransition.CHANGING, interpolator);
        }

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every design other than DESIGN_SLIM uses the standard layout, DESIGN_WIDE included.
        if (switchDesign == DESIGN_SLIM) {
            inflater.inflate(R.layout.switch_view_slim, this, true);
        } else {
            inflater.inflate(R.layout.switch_view, this, true);
        }

        toggleImage = findViewById(R.id.rm_switch_view_toggle);
        backgroundImage = findViewById(R.id.rm_switch_view_bkg);
        container = findViewById(R.id.rm_switch_view_container);

        // The same transition animates layout changes of this view and of the inner container with
        // the elastic interpolator.
        setLayoutTransition(layoutTransition);
        container.setLayoutTransition(layoutTransition);
    }

    /**
     * 从toggle的布局参数中移除一条规则
     */
    public void removeLayoutRule(RelativeLayout.LayoutParams toggleParams, int rule) {
        toggleParams.removeRule(rule);
    }

    /**
     * 从toggle的布局参数中移除多条规则
     */
    public void removeLayoutRules(RelativeLayout.LayoutParams toggleParams, int[] rules) {
        for (int rule : rules) {
            removeLayoutRule(toggleParams, rule);
        }
    }

    /**
     * 在Switch被缩放后，更新背景View的margin
     *
     * @param hSpec Height Measure Spec
     * @param wSpec Width Measure Spec
     */
    public final void setBackgroundMargins(int hSpec, int wSpec) {
        int horizontal = 0;
        int vertical = 0;

        // Example: a WIDE switch 120 px wide and 60 px tall gets 20 px left and right margins and
        // 10 px top and bottom; DEFAULT gets none.
        if (switchDesign == DESIGN_SLIM || switchDesign == DESIGN_WIDE) {
            horizontal = MeasureSpec.getSize(wSpec) / 6;
        }

        if (switchDesign == DESIGN_WIDE) {
            vertical = MeasureSpec.getSize(hSpec) / 6;
        }

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) backgroundImage.getLayoutParams();
        // Only the params object changes here; it takes effect in the final super.onMeasure of
        // onMeasure.
        params.setMargins(horizontal, vertical, horizontal, vertical);
    }


    /**
     * 在Switch被缩放后，更新toggle View的margin
     *
     * @param hSpec Height Measure Spec
     */
    private void setToggleMargins(int hSpec) {
        int len = 0;

        // Only DEFAULT insets the toggle: a height of 48 gives 8 px on each side, and a zero size,
        // as an UNSPECIFIED spec may carry, falls back to 2 dp. SLIM and WIDE use 0.
        if (switchDesign == DESIGN_DEFAULT) {
            if (MeasureSpec.getSize(hSpec) > 0) {
                len = MeasureSpec.getSize(hSpec) / 6;
            } else {
                len = (int) ScreenUtils.dpToPx(getContext(), 2.0f);
            }
        }

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) toggleImage.getLayoutParams();
        params.setMargins(len, len, len, len);
    }

    /**
     * 在Switch被放大后，跟着改变尺寸
     *
     * @param widthMeasureSpec 原始的宽度测量值
     * @param heightMeasureSpec 原始的高度测量值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures with the incoming specs; the adjusted specs are measured again
        // at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wSpec = widthMeasureSpec;
        int hSpec = heightMeasureSpec;

        int wMode = MeasureSpec.getMode(wSpec);
        int hMode = MeasureSpec.getMode(hSpec);

        // A non-exact width becomes exactly the standard width when unspecified, or when AT_MOST
        // allows more: AT_MOST 500 with a standard of 120 gives EXACTLY 120, while AT_MOST 100
        // stays as it is.
        if (wMode != MeasureSpec.EXACTLY) {
            int standardWidth = getSwitchStandardWidth();

            if (wMode == MeasureSpec.UNSPECIFIED || (wMode == MeasureSpec.AT_MOST
                    && standardWidth < MeasureSpec.getSize(wSpec))) {
                wSpec = MeasureSpec.makeMeasureSpec(standardWidth, MeasureSpec.EXACTLY);
            }
        }

        if (hMode != MeasureSpec.EXACTLY) {
            int standardHeight = getSwitchStandardHeight();

            if (hMode == MeasureSpec.UNSPECIFIED || (hMode == MeasureSpec.AT_MOST
                    && standardHeight < MeasureSpec.getSize(hSpec))) {
                hSpec = MeasureSpec.makeMeasureSpec(standardHeight, MeasureSpec.EXACTLY);
            }
        }

        // With a forced ratio, height = width / ratio and the height mode is kept: width 120 and
        // ratio 2.0 give 60. Otherwise the height is capped at the width, so a 120 by 200 spec
        // becomes 120 by 120.
        if (forceAspectRatio) {
            hSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(wSpec)
                    / getSwitchAspectRatio()), MeasureSpec.getMode(hSpec));
        } else if (MeasureSpec.getSize(wSpec) < MeasureSpec.getSize(hSpec)) {
            hSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(wSpec),
                    MeasureSpec.getMode(hSpec));
        }

        // Margins are computed from the final specs, so they scale with the size actually
        // measured.
        setBackgroundMargins(hSpec, wSpec);
        setToggleMargins(hSpec);

        onPostMeasure();

        // Measuring again with the adjusted specs is what sets the final measured size.
        super.onMeasure(wSpec, hSpec);
    }

    /**
     * Switch Save & Restore
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The super state is nested so View state still restores; onRestoreInstanceState casts the
        // state back to Bundle and depends on this format.
        bundle.putParcelable(KEY_SUPER_DATA, super.onSaveInstanceState());
        bundle.putBoolean(KEY_ENABLED, switchEnabled);
        bundle.putBoolean(KEY_FORCE_ASPECT_RATIO, forceAspectRatio);
        bundle.putInt(KEY_DESIGN, switchDesign);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        Parcelable superData = bundle.getParcelable(KEY_SUPER_DATA);
        super.onRestoreInstanceState(superData);
        // Missing keys fall back to enabled, forced ratio and the DEFAULT design.
        switchEnabled = bundle.getBoolean(KEY_ENABLED, true);
        forceAspectRatio = bundle.getBoolean(KEY_FORCE_ASPECT_RATIO, true);
        switchDesign = bundle.getInt(KEY_DESIGN, DESIGN_DEFAULT);
    }

    /**
     * Click Handler
     */
    @Override
    public void onClick(View v) {
        // toggle does nothing in this class, so clicks change nothing unless a subclass overrides
        // it.
        if (switchEnabled) {
            toggle();
        }
    }

    /**
     * 布局变化后重新测量一次
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        // Removing the listener first keeps the measure call and later layouts from looping back
        // here; it then measures once with the current measured size fixed as EXACTLY, running
        // onMeasure's margin logic again.
        removeOnLayoutChangeListener(this);
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public final void onPostMeasure() {
    }

    /**
     * Indicates whether this switch is in an enabled state
     *
     * @return a boolean representing the enabled state
     */
    @Override
    public boolean isEnabled() {
        // Reports switchEnabled, not View's own enabled flag.
        return switchEnabled;
    }

    /**
     * Update all internal drawable states with current switch values
     */
    public void updateDrawables() {
        // Current switch state
        Drawable currentSwitchBkg = getSwitchCurrentBkgDrawable();
        Drawable currentToggle = getSwitchCurrentToggleDrawable();
        Drawable currentToggleBkg = getSwitchCurrentToggleBkgDrawable();

        // Background
        if (backgroundImage.getDrawable() != null) {
            Drawable previousDrw;
            // If a transition is already in place, its second layer holds the last target, so the
            // new fade starts from that instead of nesting transitions.
            if (backgroundImage.getDrawable() instanceof TransitionDrawable) {
                previousDrw = ((TransitionDrawable) backgroundImage.getDrawable()).getDrawable(1); // The second item contains the new drawable
            } else {
                previousDrw = backgroundImage.getDrawable();
            }
            final Drawable[] arrayDrawable = new Drawable[2];
            arrayDrawable[0] = previousDrw;
            arrayDrawable[1] = currentSwitchBkg;

            // Declare the TransitionDrawable
            final TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
            transitionDrawable.setCrossFadeEnabled(true); // Enable both of the the drawable could be visible during the animation.
            backgroundImage.setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(TRANSITION_DURATION_MS);
        } else {
            backgroundImage.setImageDrawable(currentSwitchBkg);
        }

        // Thumb Background
        if (toggleImage.getBackground() != null) {
            Drawable previousDrw;
            if (toggleImage.getBackground() instanceof TransitionDrawable) {
                previousDrw = ((TransitionDrawable) toggleImage.getBackground()).getDrawable(1);
            } else {
                previousDrw = toggleImage.getBackground();
            }
            final Drawable[] arrayDrawable = new Drawable[2];
            arrayDrawable[0] = previousDrw;
            arrayDrawable[1] = currentToggleBkg;
            // Declare the TransitionDrawable
            final TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
            transitionDrawable.setCrossFadeEnabled(true); // Enable both of the the drawable could be visible during the animation.

            toggleImage.setBackground(transitionDrawable);
            transitionDrawable.startTransition(TRANSITION_DURATION_MS);
        } else {
            toggleImage.setBackground(currentToggleBkg);
        }

        // Thumb Drawable
        if (toggleImage.getDrawable() != null) {
            Drawable previousDrw;
            if (toggleImage.getDrawable() instanceof TransitionDrawable) {
                previousDrw = ((TransitionDrawable) toggleImage.getDrawable()).getDrawable(1);
            } else {
                previousDrw = toggleImage.getDrawable();
            }

            final Drawable[] arrayDrawable = new Drawable[2];
            arrayDrawable[0] = previousDrw;
            arrayDrawable[1] = currentToggle;
            // Declare the TransitionDrawable
            final TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
            transitionDrawable.setCrossFadeEnabled(true); // Enable both of the the drawable could be visible during the animation.
            toggleImage.setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(TRANSITION_DURATION_MS);
        } else {
            toggleImage.setImageDrawable(currentToggle);
        }

        // Alpha is refreshed on every drawable update, so a change of the enabled state shows at
        // once.
        updateAlpha();
    }

    /**
     * 更新SwitchView的透明度
     */
    public void updateAlpha() {
        setAlpha(switchEnabled ? ALPHA_ENABLED : DISABLED_ALPHA);
    }

    /**
     * 获取伸缩方式
     *
     * @return 表示Switch View的SwitchDesignMode
     */
    public int getSwitchDesign() {
        return switchDesign;
    }

    /**
     * 设置伸缩方式
     *
     * @param switchDesign 表示Switch View的SwitchDesignMode
     */
    public void setSwitchDesign(int switchDesign) {
        // Reinflating replaces the child views, so the drawables have to be applied again.
        if (switchDesign != this.switchDesign) {
            this.switchDesign = switchDesign;
            initViews();
            updateDrawables();
        }
        // Re-added even when the design is unchanged, so the next layout triggers one more exact
        // remeasure.
        addOnLayoutChangeListener(this);
    }

    /**
     * 查询是否强制宽高比
     *
     * @return Forced ratio
     */
    public boolean isForceAspectRatio() {
        return forceAspectRatio;
    }

    /**
     * False to use XML's layout width and height.
     *
     * @param forceAspectRatio boolean
     */
    public void setForceAspectRatio(boolean forceAspectRatio) {
        // No layout is requested here; onMeasure reads the flag on the next measure.
        if (forceAspectRatio != this.forceAspectRatio) {
            this.forceAspectRatio = forceAspectRatio;
            updateDrawables();
        }
    }

    /**
     * 设置开关是否可用
     *
     * @param isEnabled boolean
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        // Stores the flag without calling View.setEnabled, then refreshes drawables and alpha;
        // setting the same value does nothing.
        if (switchEnabled != isEnabled) {
            this.switchEnabled = isEnabled;
            updateDrawables();
        }
    }



    /**
     *  Default implementations of Android's native Check API, subclasses may override them
     */
    @Override
    public void setChecked(boolean bChecked) {
    }

    /**
     * Always false here; subclasses that track a checked state override it.
     */
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void toggle() {
    }

    /**
     * Default implementations of the Switchable state, subclasses may override them
     */
    @Override
    public void setState(int state) {
    }

    /**
     * Returns STATE_OFF unless a subclass overrides it.
     */
    @Override
    public int getState() {
        return 0;
    }

    /**
     * Convenience Switch Style
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchStyleFlag {
    }

    /**
     * Convenience Switch design mode
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwitchDesignMode {
    }
}
