/*
 * Static helpers for a TextInputLayout's CheckableImageButton: tinting its drawable, wiring click
 * and long-click listeners together with the focus, pressable and accessibility flags, and setting
 * size and scale type. Both tint methods resolve a stateful ColorStateList against
 * mergeDrawableStates, the layout's drawable state followed by the button's, so the icon takes the
 * color for the combined state. toScaleType turns an integer code into an ImageView.ScaleType.
 */
package unnamed;

import androidx.annotation.Px;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图标按键工具类
 */
public class IconButtonUtils {

    /**
     * 应用图标颜色
     *
     * @param textInputLayout 文本输入法布局
     * @param button 按钮对象
     * @param colorStateList 颜色状态列表
     * @param saturation 着色模式
     */
    public static void applyTint(@NonNull TextInputLayout textInputLayout,
            @NonNull CheckableImageButton button,
            ColorStateList colorStateList,
            PorterDuff.Mode saturation) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            // Wrapping and mutating gives the button its own drawable state, so the tint does not
            // spread to other users of the same drawable.
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                // A stateful list is collapsed to the single color for the current merged state,
                // falling back to the default color when no state matches; a later state change
                // needs another call to refresh it.
                int state = colorStateList.getColorForState(mergeDrawableStates(textInputLayout, button), colorStateList.getDefaultColor());
                ColorStateList listToUse = ColorStateList.valueOf(state);
                drawable.setTintList(listToUse);
            } else {
                drawable.setTintList(colorStateList);
            }
            // A null mode leaves the drawable's existing tint mode in place.
            if (saturation != null) {
                drawable.setTintMode(saturation);
            }
        }

        // Reassigns only when wrapping produced a new object; when the button had no drawable both
        // sides are null and nothing is set.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }

    }

    /**
     * 应用状态图标颜色
     *
     * @param textInputLayout 文本输入法布局
     * @param button 按钮对象
     * @param textColorStateList 文字颜色状态列表
     */
    public static void applyStateTint(@NonNull TextInputLayout textInputLayout,
            @NonNull CheckableImageButton button,
            ColorStateList textColorStateList) {
        Drawable buttonDraw = button.getDrawable();
        // Exits without change unless the button has a drawable and the list is stateful; unlike
        // applyTint it never sets a tint mode.
        if (button.getDrawable() == null || textColorStateList == null || !textColorStateList.isStateful()) {
            return;
        }

        int colorForState = textColorStateList.getColorForState(mergeDrawableStates(textInputLayout, button), textColorStateList.getDefaultColor());

        Drawable drawable = DrawableCompat.wrap(buttonDraw).mutate();
        drawable.setTintList(ColorStateList.valueOf(colorForState));
        button.setImageDrawable(drawable);
    }

    /**
     * 绑定长按监听器
     *
     * @param button 按钮对象
     * @param longClickListener 长按监听器
     */
    public static void bindLongClick(@NonNull CheckableImageButton button,
            @Nullable View.OnLongClickListener longClickListener) {
        button.setOnLongClickListener(longClickListener);
        updateClickableState(button, longClickListener);
    }

    /**
     * 绑定点击事件监听
     *
     * @param button 按钮对象
     * @param clickListener 点击事件的监听作用器
     * @param longClickListener 长按事件的监听作用器
     */
    public static void bindClickListeners(@NonNull CheckableImageButton button,
            @Nullable View.OnClickListener clickListener,
            @Nullable View.OnLongClickListener longClickListener) {
        button.setOnClickListener(clickListener);
        // The click listener is set first so updateClickableState reads it through
        // hasOnClickListeners; the long-click listener is only used for the flags here and is not
        // set on the button.
        updateClickableState(button, longClickListener);
    }

    /**
     * 设置最小尺寸
     *
     * @param button 按钮对象
     * @param size 最小宽高
     */
    public static void setMinimumSize(@NonNull CheckableImageButton button,
            @Px int size) {
        button.setMinimumWidth(size);
        button.setMinimumHeight(size);
    }

    /**
     * 设置自适应方式
     *
     * @param button 按钮对象
     * @param scaleType 自适应方式
     */
    public static void setScaleType(@NonNull CheckableImageButton button,
            @NonNull ImageView.ScaleType scaleType) {
        button.setScaleType(scaleType);
    }

    /**
     * 空实现
     *
     * @param button 按钮对象
     */
    public static void reset(@NonNull CheckableImageButton button) {
    }

    /**
     * 合并可绘制状态
     *
     * @param textInputLayout 文本输入法布局
     * @param button 按钮对象
     */
    public static int[] mergeDrawableStates(@NonNull TextInputLayout textInputLayout,
            @NonNull CheckableImageButton button) {
        int[] stateInputLayout = textInputLayout.getDrawableState();
        int[] stateImageBtn = button.getDrawableState();

        int lengthInputLayoutSize = stateInputLayout.length;

        // Layout states come first, button states after: 2 layout states and 3 button states give
        // a 5-element array with the button's states at indexes 2 to 4.
        int[] mergedStates = Arrays.copyOf(stateInputLayout, stateInputLayout.length + stateImageBtn.length);
        System.arraycopy(stateImageBtn, 0, mergedStates, lengthInputLayoutSize, stateImageBtn.length);
        return mergedStates;
    }

    /**
     * 将整数值转换为 ScaleType
     *
     * @param standardScaleType 自适应方式的整数值
     */
    public static ImageView.ScaleType toScaleType(int standardScaleType) {
        switch (standardScaleType) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }

        // Codes outside 0 to 6 fall back to CENTER, the same result as code 4.
        return ImageView.ScaleType.CENTER;
    }

    /**
     * 更新点击状态
     *
     * @param button 按钮对象
     * @param longClickListener 长按监听作用器
     */
    public static void updateClickableState(@NonNull CheckableImageButton button,
            @Nullable View.OnLongClickListener longClickListener) {
        // Click state comes from the button itself, long-click state from the argument, so callers
        // pass the long-click listener they have set.
        boolean isPressEvent = button.hasOnClickListeners();
        boolean isLongClickEvent = longClickListener != null;
        boolean hasEvent = isPressEvent || isLongClickEvent;

        // Either listener makes the button focusable and important for accessibility, but only a
        // click listener makes it clickable and pressable; with neither, it is hidden from
        // accessibility services.
        button.setFocusable(hasEvent);
        button.setClickable(isPressEvent);
        button.setPressable(isPressEvent);
        button.setLongClickable(isLongClickEvent);

        int forAccessibility = !hasEvent ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        button.setImportantForAccessibility(forAccessibility);
    }
}
