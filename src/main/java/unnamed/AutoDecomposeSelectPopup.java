/*
 * Builds a fixed-width popup that lists six auto-decompose levels, each option view tagged with
 * its own AutoDecomposeLevel. show resets the highlight to the default level and places the window
 * just above the anchor, centred horizontally. A click on a tagged option stores that level in
 * selectedLevel, recolours the options, hands the level to selectListener when one is set, and
 * dismisses the window. selectedLevel is the state that show, onClick and updateSelectedColors
 * share.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopupAutoDecomposeSelectBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * 自动分解等级选择弹窗
 * 
 * 在锚点视图上方弹出，点击等级后弹窗自动消失
 */
public final class AutoDecomposeSelectPopup implements View.OnClickListener {

    /**
     * 选择监听回调
     */
    public Function1<? super AutoDecomposeLevel, Unit> selectListener;
    /**
     * Inflated layout whose root becomes the popup content and whose six option TextViews carry
     * the level tags that onClick and updateSelectedColors read.
     */
    public final PopupAutoDecomposeSelectBinding binding;
    /**
     * Text colour for the option whose tag equals selectedLevel; normalColor is used for every
     * other option.
     */
    public final int primaryColor;
    public final int normalColor;

    /**
     * 当前选中的等级
     */
    public AutoDecomposeLevel selectedLevel;

    /**
     * 弹窗宽度
     */
    public final int popupWidth;

    /**
     * PopupWindow实例（由构造函数创建）
     */
    public final PopupWindow popupWindow;

    public AutoDecomposeSelectPopup(Context context) {
        PopupAutoDecomposeSelectBinding binding = PopupAutoDecomposeSelectBinding.inflate(LayoutInflater.from(context));
        this.binding = binding;
        primaryColor = SkwyCommonUtils.getResColor(R.color.skwy_app_primary);
        normalColor = SkwyCommonUtils.getResColor(R.color.skwy_c_222222);
        selectedLevel = AutoDecomposeLevel.Companion.getDefault();
        // 156dp converted to pixels, used both as the window width and in the horizontal centring
        // done in show.
        popupWidth = ScreenUtils.dp2px(156.0F);
        // 每个选项以其对应的等级作为 tag
        binding.tvAutoDecomposeNo.setTag(AutoDecomposeLevel.No);
        binding.tvAutoDecomposeTwo.setTag(AutoDecomposeLevel.Two);
        binding.tvAutoDecomposeThree.setTag(AutoDecomposeLevel.Three);
        binding.tvAutoDecomposeFour.setTag(AutoDecomposeLevel.Four);
        binding.tvAutoDecomposeFive.setTag(AutoDecomposeLevel.Five);
        binding.tvAutoDecomposeFull.setTag(AutoDecomposeLevel.Full);
        // One listener serves all six options because onClick tells them apart by tag, not by view
        // id.
        binding.tvAutoDecomposeNo.setOnClickListener(this);
        binding.tvAutoDecomposeTwo.setOnClickListener(this);
        binding.tvAutoDecomposeThree.setOnClickListener(this);
        binding.tvAutoDecomposeFour.setOnClickListener(this);
        binding.tvAutoDecomposeFive.setOnClickListener(this);
        binding.tvAutoDecomposeFull.setOnClickListener(this);
        // The height stays WRAP_CONTENT, a negative constant, so getHeight does not report a real
        // size and show has to measure the root itself.
        PopupWindow window = new PopupWindow(binding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable let a touch outside the window dismiss it, and
        // ColorDrawable(0) gives it a fully transparent background.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAnimationStyle(R.style.PopupAnimation);
        popupWindow = window;
    }

    /**
     * 选择监听回调
     */
    @SuppressWarnings("unchecked")
    public final Function1<AutoDecomposeLevel, Unit> getSelectListener() {
        // Unchecked cast from the wildcard-typed field; callers only ever pass an
        // AutoDecomposeLevel to it.
        return (Function1<AutoDecomposeLevel, Unit>) selectListener;
    }

    /**
     * 选择监听回调
     */
    public final void setSelectListener(Function1<? super AutoDecomposeLevel, Unit> listener) {
        selectListener = listener;
    }

    /**
     * 显示弹窗，位于锚点视图正上方并水平居中
     * @param anchorView 锚点视图
     */
    public final void show(View anchorView) {
        // Each opening starts again from the default level, so a level picked last time is not
        // highlighted.
        selectedLevel = AutoDecomposeLevel.Companion.getDefault();
        updateSelectedColors();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // While the height is WRAP_CONTENT the root is measured with UNSPECIFIED specs, which
        // gives its natural content height for the next line.
        if (popupWindow.getHeight() <= 0) {
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
        int popupHeight = popupWindow.getHeight() > 0 ? popupWindow.getHeight() : binding.getRoot().getMeasuredHeight();
        // Integer centring. Example: anchor at x=100 with width 300 and popupWidth 468 gives 100 +
        // (300 - 468) / 2 = 16.
        int x = location[0] + (anchorView.getWidth() - popupWidth) / 2;
        // The popup's bottom edge sits on the anchor's top edge.
        int y = location[1] - popupHeight;
        // Gravity 0 means x and y are screen coordinates from the top-left, which matches
        // getLocationOnScreen.
        popupWindow.showAtLocation(anchorView, 0, x, y);
    }

    /**
     * Compares by reference because each tag holds the enum constant itself, so only the option
     * whose tag is selectedLevel gets primaryColor.
     */
    public final void updateSelectedColors() {
        TextView tvAutoDecomposeNo = binding.tvAutoDecomposeNo;
        tvAutoDecomposeNo.setTextColor(selectedLevel == tvAutoDecomposeNo.getTag() ? primaryColor : normalColor);
        TextView tvAutoDecomposeTwo = binding.tvAutoDecomposeTwo;
        tvAutoDecomposeTwo.setTextColor(selectedLevel == tvAutoDecomposeTwo.getTag() ? primaryColor : normalColor);
        TextView tvAutoDecomposeThree = binding.tvAutoDecomposeThree;
        tvAutoDecomposeThree.setTextColor(selectedLevel == tvAutoDecomposeThree.getTag() ? primaryColor : normalColor);
        TextView tvAutoDecomposeFour = binding.tvAutoDecomposeFour;
        tvAutoDecomposeFour.setTextColor(selectedLevel == tvAutoDecomposeFour.getTag() ? primaryColor : normalColor);
        TextView tvAutoDecomposeFive = binding.tvAutoDecomposeFive;
        tvAutoDecomposeFive.setTextColor(selectedLevel == tvAutoDecomposeFive.getTag() ? primaryColor : normalColor);
        TextView tvAutoDecomposeFull = binding.tvAutoDecomposeFull;
        tvAutoDecomposeFull.setTextColor(selectedLevel == tvAutoDecomposeFull.getTag() ? primaryColor : normalColor);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onClick(View v) {
        // A null view, or one whose tag is not a level, changes nothing and leaves the popup open.
        if (v != null) {
            Object tag = v.getTag();
            if (tag instanceof AutoDecomposeLevel) {
                selectedLevel = (AutoDecomposeLevel) tag;
                updateSelectedColors();
                Function1<? super AutoDecomposeLevel, Unit> listener = selectListener;
                // The listener gets the level before the window closes; the raw cast lets it be
                // invoked through the wildcard type.
                if (listener != null) {
                    ((Function1) listener).invoke(tag);
                }
                popupWindow.dismiss();
            }
        }
    }
}
