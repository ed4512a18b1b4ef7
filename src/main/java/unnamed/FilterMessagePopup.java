/*
 * A dropdown with three message filters (all, harem, CP) that opens below an anchor view. Clicking
 * an option stores that option's displayed text, recolors the three options, passes the matching
 * type constant (1, 2 or 3) to the listener, and closes the window. The selection is tracked by
 * label text, not by type. showAt receives the current label, and refreshTextColors highlights
 * each option whose text equals it. Companion.getTypeLabel maps a type constant back to its label
 * string.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopupFilterMessageBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * 消息筛选弹窗
 * 展示所有/后宫/Cp 三种筛选选项，并回调选择状态
 */
@SourceDebugExtension("SMAP\nFilterMessagePopupWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterMessagePopupWindow.kt\ncom/hwc/skwy/home/dialog/FilterMessagePopupWindow\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,164:1\n27#2:165\n*S KotlinDebug\n*F\n+ 1 FilterMessagePopupWindow.kt\ncom/hwc/skwy/home/dialog/FilterMessagePopupWindow\n*L\n79#1:165\n*E\n")
public final class FilterMessagePopup {

    /**
     * Needed for the density lookup in showAt, which converts the 4 dp vertical gap to pixels.
     */
    @NotNull
    public final Context context;

    /** 选择状态回调 */
    @Nullable
    public ParamBlock<? super Integer, UnitObject> selectListener;

    /** 选中文字颜色 */
    public final int selectedColor = SkwyCommonUtils.getResColor(R.color.skwy_app_primary);
    /** 未选择文字颜色 */
    public final int unselectedColor = SkwyCommonUtils.getResColor(R.color.skwy_white);

    /** 当前选中的文案 */
    public String selectedText  = SkwyCommonUtils.getResString(R.string.skwy_home_message_all_message);
    /** 弹窗宽度 */
    public final int popupWidth = ScreenUtils.dp2px(82.0F);
    /**
     * 弹窗布局绑定
     */
    @NotNull
    public final PopupFilterMessageBinding binding;


    /**
     * 弹出视图
     */
    @NotNull
    public final PopupWindow popupWindow;

    /**
     * The binding is inflated first because both the click listeners and the PopupWindow need its
     * views. Each listener passes its own TextView and type constant to selectItem.
     */
    public FilterMessagePopup(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        binding = PopupFilterMessageBinding.inflate(LayoutInflater.from(context));

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tvAll = binding.tvAll;
                Intrinsics.checkNotNullExpressionValue(tvAll, "tvAll");
                selectItem(tvAll, TYPE_ALL);
            }
        });
        binding.tvFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tvFemale = binding.tvFemale;
                Intrinsics.checkNotNullExpressionValue(tvFemale, "tvFemale");
                selectItem(tvFemale, TYPE_FEMALE);
            }
        });
        binding.tvCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView tvCp = binding.tvCp;
                Intrinsics.checkNotNullExpressionValue(tvCp, "tvCp");
                selectItem(tvCp, TYPE_CP);
            }
        });

        // The width is fixed at popupWidth, which is 82 dp in pixels; the height wraps the
        // content. Focusable plus outside-touchable with a non-null background lets a tap outside
        // the window close it.
        PopupWindow window = new PopupWindow(binding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAnimationStyle(R.style.PopupAnimation);
        popupWindow = window;
    }

    /**
     * 设置筛选回调
     */
    public final void setSelectListener(@NotNull ParamBlock<? super Integer, UnitObject> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.selectListener = listener;
    }

    /**
     * dp 转 px
     */
    public final int dpToPx(Context $this$dpToPx, int dp) {
        // The result is truncated toward zero. For example, 4 dp at density 2.75 is 11.0, giving
        // 11 px; at density 1.5 it gives 6 px.
        float density = $this$dpToPx.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * 记录选中文案并刷新样式
     */
    public final void selectItem(TextView textView, int type) {
        // The text is stored before refreshing so the clicked option turns highlighted. The
        // listener is optional, and the window is closed only after the callback has run.
        selectedText = textView.getText().toString();
        refreshTextColors();
        ParamBlock<? super Integer, UnitObject> listener = selectListener;
        if (listener != null) {
            listener.invoke(type);
        }
        popupWindow.dismiss();
    }

    /**
     * 在指定视图下方弹出窗口
     */
    public final void showAt(@NotNull View anchorView, @NotNull String selectedText) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        // The caller's label replaces the stored selection, so the highlight reflects the caller's
        // state each time the popup opens.
        this.selectedText = selectedText;
        refreshTextColors();
        int yOffset = dpToPx(context, 4);
        int anchorWidth = anchorView.getWidth();
        int width = popupWindow.getWidth();
        // popupWindow.getWidth() returns the width given at construction, so this branch normally
        // runs. The measuring branch covers a width that is zero or negative.
        if (width > 0) {
            // The x offset right-aligns the popup with the anchor. For example, an anchor of 300
            // px and a popup of 226 px give an offset of 74, so both right edges line up; yOffset
            // leaves a 4 dp gap below the anchor.
            int targetWidth = anchorWidth - width;
            popupWindow.showAsDropDown(anchorView, targetWidth, yOffset);
        } else {
            // Measuring with UNSPECIFIED specs yields the content's natural width, which then
            // replaces the missing window width in the same offset formula.
            binding.getRoot().measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int measuredWidth = binding.getRoot().getMeasuredWidth();
            int targetWidth = anchorWidth - measuredWidth;
            popupWindow.showAsDropDown(anchorView, targetWidth, yOffset);
        }
    }

    /**
     * 刷新三个选项的选中状态
     */
    public final void refreshTextColors() {
        // Each option is compared by its displayed text, so any option whose text equals
        // selectedText is colored as selected and all others get the unselected color.
        binding.tvAll.setTextColor(Intrinsics.areEqual(selectedText, binding.tvAll.getText().toString()) ? selectedColor : unselectedColor);
        binding.tvFemale.setTextColor(Intrinsics.areEqual(selectedText, binding.tvFemale.getText().toString()) ? selectedColor : unselectedColor);
        binding.tvCp.setTextColor(Intrinsics.areEqual(selectedText, binding.tvCp.getText().toString()) ? selectedColor : unselectedColor);
    }

    /**
     * 伴生对象
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the label for a filter type. Any value other than 2 or 3, including unknown
         * ones, falls back to the all-messages label, the same as TYPE_ALL.
         */
        @NotNull
        public final String getTypeLabel(int type) {
            String label;
            switch (type) {
                case TYPE_ALL: {
                    label = SkwyCommonUtils.getResString(R.string.skwy_home_message_all_message);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    break;
                }
                case TYPE_FEMALE: {
                    label = SkwyCommonUtils.getResString(R.string.skwy_home_message_hougong_message);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    break;
                }
                case TYPE_CP: {
                    label = SkwyCommonUtils.getResString(R.string.skwy_home_message_cp_message);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    break;
                }
                default: {
                    label = SkwyCommonUtils.getResString(R.string.skwy_home_message_all_message);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                }
            }

            return label;
        }

    }

    /**
     * These constants are the values passed to selectListener and accepted by getTypeLabel.
     */
    public static final int TYPE_ALL = 1;

    public static final int TYPE_FEMALE = 2;

    public static final int TYPE_CP = 3;


    /**
     * Companion
     */
    @NotNull
    public static final Companion companion = new Companion(null);

}
