/*
 * Dropdown popup offering three sort choices. Tapping one stores its label, recolors the items,
 * reports its SORT_ constant to the optional sortListener and dismisses the popup. Selection is
 * tracked by label text: updateTextColors paints the item whose text equals selectedText in the
 * primary color and the rest white. showAsDropDown takes the current label from the caller and
 * right-aligns the popup under the anchor; Companion.getLabel turns a sort type into that label.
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

import hwc.app.build.databinding.PopupSortMessageBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nSortMessagePopupWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SortMessagePopupWindow.kt\ncom/hwc/skwy/home/dialog/SortMessagePopupWindow\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n*L\n1#1,162:1\n27#2:163\n*S KotlinDebug\n*F\n+ 1 SortMessagePopupWindow.kt\ncom/hwc/skwy/home/dialog/SortMessagePopupWindow\n*L\n77#1:163\n*E\n")
public final class SortMessagePopupWindow {
    @NotNull
    public final Context context;
    @NotNull
    public final PopupSortMessageBinding binding;
    @NotNull
    public final PopupWindow popupWindow;
    /**
     * Null until setSortListener is called; taps then still recolor the items and dismiss the
     * popup.
     */
    @Nullable
    public ParamBlock<? super Integer, UnitObject> sortListener;

    public final int whiteColor;
    public final int primaryColor;

    public String selectedText;

    /**
     * 82 dp in pixels, used as the window's fixed width.
     */
    public final int popupWidth;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Sort type codes passed to sortListener and understood by Companion.getLabel.
     */
    public static final int SORT_DEFAULT = 1;
    public static final int SORT_CP = 2;
    public static final int SORT_TIME = 3;

    public SortMessagePopupWindow(@NotNull Context context) {
        this.context = context;
        whiteColor = CommonUtils.getColor(R.color.skwy_white);
        primaryColor = CommonUtils.getColor(R.color.skwy_app_primary);
        // Initial label only; showAsDropDown replaces it before each display.
        selectedText = CommonUtils.getString(R.string.skwy_home_message_sort_default);

        //设置弹窗尺寸
        popupWidth = ScreenUtils.dp2px(82f);
        binding = PopupSortMessageBinding.inflate(LayoutInflater.from(context));

        // Each item passes its own TextView so selectSort can read the tapped label.
        binding.tvDefault.setOnClickListener(v -> {
            selectSort(binding.tvDefault, SORT_DEFAULT);
        });
        binding.tvCp.setOnClickListener(v -> {
            selectSort(binding.tvCp, SORT_CP);
        });
        binding.tvTime.setOnClickListener(v -> {
            selectSort(binding.tvTime, SORT_TIME);
        });

        // 创建PopupWindow
        popupWindow = new PopupWindow(
                binding.getRoot(),
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );


        // Focusable and outside-touchable with a background set, so a touch outside the popup
        // dismisses it; the transparent drawable keeps the layout's own look.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
    }


    public final void setSortListener(@NotNull ParamBlock<? super Integer, UnitObject> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.sortListener = listener;
    }

    /**
     * Truncates toward zero: 4 dp at density 2.625 is 10.5, giving 10 px.
     */
    public final int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public final void selectSort(TextView textView, int type) {
        // Label, colors and listener are handled before dismiss, so the listener runs while the
        // popup is still showing.
        selectedText = textView.getText().toString();
        updateTextColors();
        ParamBlock<? super Integer, UnitObject> listener = this.sortListener;
        if (listener != null) {
            listener.invoke(type);
        }
        popupWindow.dismiss();
    }

    public final void showAsDropDown(@NotNull View anchorView, @NotNull String selectedText) {
        Intrinsics.checkNotNullParameter(anchorView, "anchorView");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        this.selectedText = selectedText;
        updateTextColors();
        // 4 dp gap between the anchor's bottom and the popup.
        int offsetY = dpToPx(context, 4);

        // 获取anchorView的宽度
        int anchorWidth = anchorView.getWidth();
        int popupWidth = popupWindow.getWidth();
        // The measuring branch runs only if the window width is not positive; with the fixed
        // popupWidth the else branch normally applies.
        if (popupWidth <= 0) {
            binding.getRoot().measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            popupWidth = binding.getRoot().getMeasuredWidth();
            // Example: an anchor of 300 px and a popup of 226 px give xOffset 74, shifting the
            // popup right until both right edges meet; a popup wider than the anchor gives a
            // negative offset.
            int xOffset = anchorWidth - popupWidth; // 计算偏移量，使得popupWindow的右边界与anchorView的右边界对齐
            popupWindow.showAsDropDown(anchorView, xOffset, offsetY);
        } else {
            int xOffset = anchorWidth - popupWidth; // 计算偏移量，使得popupWindow的右边界与anchorView的右边界对齐
            popupWindow.showAsDropDown(anchorView, xOffset, offsetY);
        }
    }

    public final void updateTextColors() {
        // Exact text comparison; a selectedText matching no item leaves all three white.
        binding.tvDefault.setTextColor(Intrinsics.areEqual(selectedText, binding.tvDefault.getText().toString()) ? primaryColor : whiteColor);
        binding.tvCp.setTextColor(Intrinsics.areEqual(selectedText, binding.tvCp.getText().toString()) ? primaryColor : whiteColor);
        binding.tvTime.setTextColor(Intrinsics.areEqual(selectedText, binding.tvTime.getText().toString()) ? primaryColor : whiteColor);
    }

    public static final class Companion {
        /**
         * Constructor taking a DefaultConstructorMarker, used with null for the static Companion
         * field; it delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getLabel(int type) {
            String string;
            // Unknown types fall back to the default label, the same as SORT_DEFAULT.
            switch (type) {
                case SORT_DEFAULT:
                    string = CommonUtils.getString(R.string.skwy_home_message_sort_default);
                    // Throws if the resource lookup returned null, so getLabel never returns null.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                case SORT_CP:
                    string = CommonUtils.getString(R.string.skwy_cp_num);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                case SORT_TIME:
                    string = CommonUtils.getString(R.string.skwy_action_time);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
                default:
                    string = CommonUtils.getString(R.string.skwy_home_message_sort_default);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    break;
            }
            return string;
        }

        public Companion() {
        }
    }
}
