/*
 * Reserves space under each list item and paints a solid strip of the divider color there.
 * getItemOffsets adds a bottom inset of dividerHeightPx to each item, and onDraw fills that gap
 * just below each visible child, inset by the parent padding plus the start and end paddings. Both
 * methods skip the last item unless drawLastDivider is set.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider below each item of the RecyclerView.
 *
 * @param color color of the divider
 * @param dividerHeight height of the divider
 * @param paddingStart space left free before the divider
 * @param paddingEnd space left free after the divider
 * @param drawLastDivider whether the last item also gets a divider
 */
class DividerItemDecoration @JvmOverloads constructor(
    @ColorInt color: Int,
    dividerHeight: Float,
    paddingStart: Float = 0f,
    paddingEnd: Float = 0f,
    private val drawLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {
    private val dividerHeightPx = ScreenUtils.dp2px(dividerHeight)
    private val paddingStartPx = ScreenUtils.dp2px(paddingStart)
    private val paddingEndPx = ScreenUtils.dp2px(paddingEnd)
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.color = color
        it.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        // Views without an adapter position keep whatever offsets outRect already holds.
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        if (!drawLastDivider && pos == state.itemCount - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Only the bottom is inset, so the strip sits between this item and the next.
        outRect.set(0, 0, 0, dividerHeightPx)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeightPx <= 0) {
            return
        }
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount
        val left = parent.paddingLeft + paddingStartPx
        val right = parent.width - parent.paddingRight - paddingEndPx
        // For example, with a width of 1080, no parent padding and a paddingStartPx of 48, the
        // strip spans 48 to 1080; insets that use up the whole width draw nothing.
        if (left >= right) {
            return
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION) {
                continue
            }
            if (!drawLastDivider && pos == itemCount - 1) {
                continue
            }
            val childParams = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the strip attached to its item while the item is offset
            // vertically.
            val top = (child.bottom + childParams.bottomMargin + child.translationY).toFloat()
            val bottom = top + dividerHeightPx
            c.drawRect(left.toFloat(), top, right.toFloat(), bottom, dividerPaint)
        }
    }
}
