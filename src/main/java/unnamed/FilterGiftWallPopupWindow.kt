/*
 * Shows a drop-down of five gift filter choices below an anchor view, right-aligned to it, and
 * reports the tapped choice's GiftFilterType to a listener. Each choice's TextView carries its
 * type in its tag, while the highlight is tracked by displayed text, so show() must be given the
 * label text of the current filter. A tap records that label, recolors all five entries, calls the
 * listener and then dismisses the popup.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.callerex.skwy.R
import hwc.app.build.databinding.PopupFilterGiftWallBinding
import unnamed.ScreenUtils as DensityUtils

class FilterGiftWallPopupWindow(private val context: Context) {

    private val binding = PopupFilterGiftWallBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(
        binding.root, DensityUtils.dp2px(82F), ViewGroup.LayoutParams.WRAP_CONTENT
    )

    private val selectedColor = SkwyCommonUtils.getResColor(R.color.skwy_app_primary)
    private val normalColor = SkwyCommonUtils.getResColor(R.color.skwy_white)
    /**
     * Initial highlight is the now-have-gift label; show() overwrites it before each display.
     */
    private var selectedText = SkwyCommonUtils.getResString(R.string.skwy_now_have_gift)

    /**
     * Null until setOnSelectListener is called; taps before that only recolor and dismiss.
     */
    private var onSelectListener: ((GiftFilterType) -> Unit)? = null

    private fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt() // 不加 0.5f，强制向下取整
    }

    init {
        popupWindow.apply {
            // Focusable and outside-touchable with a background set lets touches outside the popup
            // dismiss it.
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            animationStyle = R.style.PopupAnimation
        }

        binding.tvNowHaveGift.setThrottledClickBlock { selectFilter(binding.tvNowHaveGift) }
        binding.tvNowHaveGift.tag = GiftFilterType.Now
        binding.tvAllGift.setThrottledClickBlock { selectFilter(binding.tvAllGift) }
        binding.tvAllGift.tag = GiftFilterType.All
        binding.tvAlreadyStar.setThrottledClickBlock { selectFilter(binding.tvAlreadyStar) }
        binding.tvAlreadyStar.tag = GiftFilterType.AlreadyStar
        binding.tvCanStar.setThrottledClickBlock { selectFilter(binding.tvCanStar) }
        binding.tvCanStar.tag = GiftFilterType.CanStar
        binding.tvOutOfPrint.setThrottledClickBlock { selectFilter(binding.tvOutOfPrint) }
        binding.tvOutOfPrint.tag = GiftFilterType.OutOfPrint
    }

    private fun selectFilter(tv: TextView) {
        selectedText = tv.text.toString()
        updateTextColors()
        // The cast depends on every clickable entry getting its tag in init.
        onSelectListener?.invoke(tv.tag as GiftFilterType)
        popupWindow.dismiss()
    }

    fun show(anchorView: View, currentSelectedText: String) {
        selectedText = currentSelectedText
        updateTextColors()

        val yOffset = dpToPx(context, 4)
        val anchorWidth = anchorView.width
        val popupWidth = popupWindow.width
        // A non-positive width, such as a layout-params constant, can't be used for alignment, so
        // the content is measured unconstrained to get a real width.
        if (popupWidth <= 0) {
            binding.root.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val xOffset = anchorWidth - binding.root.measuredWidth
            popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
        } else {
            // Lines up the popup's right edge with the anchor's: anchor 300 px and popup 246 px
            // give xOffset 54; a wider popup gives a negative offset.
            val xOffset = anchorWidth - popupWidth
            popupWindow.showAsDropDown(anchorView, xOffset, yOffset)
        }

    }


    fun setOnSelectListener(listener: ((GiftFilterType) -> Unit)) {
        this.onSelectListener = listener
    }

    /**
     * Matches by text, so a string equal to no label leaves every entry in normalColor.
     */
    private fun updateTextColors() {
        // 依次为每个 TextView 设置颜色
        binding.tvNowHaveGift.setTextColor(if (selectedText == binding.tvNowHaveGift.text.toString()) selectedColor else normalColor)
        binding.tvAllGift.setTextColor(if (selectedText == binding.tvAllGift.text.toString()) selectedColor else normalColor)
        binding.tvAlreadyStar.setTextColor(if (selectedText == binding.tvAlreadyStar.text.toString()) selectedColor else normalColor)
        binding.tvCanStar.setTextColor(if (selectedText == binding.tvCanStar.text.toString()) selectedColor else normalColor)
        binding.tvOutOfPrint.setTextColor(if (selectedText == binding.tvOutOfPrint.text.toString()) selectedColor else normalColor)
    }
}
