/*
 * Overrides OooO0oO to build a carousel result for one child. It picks a padding and the child's
 * summed margins along the active axis, derives a maskable amount from them, and hands these with
 * the child's context to OooO0O0.OooO0o0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

public class CarouselItemStrategy extends com.google.android.material.carousel.OooO00o {
    @Override
    @NonNull
    public com.google.android.material.carousel.OooO0OO OooO0oO(
            @NonNull SliceMetrics sliceMetrics, @NonNull View child) {
        // Throws ClassCastException unless the child's layout params are
        // RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        int paddingStart;
        float totalMargin;
        // Expanded metrics use the start padding and the left plus right margins; otherwise the
        // metrics' end margin and the top plus bottom margins are used.
        if (sliceMetrics.isExpanded()) {
            paddingStart = sliceMetrics.getPaddingStart();
            totalMargin = layoutParams.leftMargin + layoutParams.rightMargin;
        } else {
            paddingStart = sliceMetrics.getMarginEnd();
            totalMargin = layoutParams.topMargin + layoutParams.bottomMargin;
        }
        // With non-negative margins this is just paddingStart: margins 8+8 and padding 24 give
        // min(40, 24) = 24. Only a negative margin sum makes it smaller.
        float maskableAmount = Math.min(totalMargin + paddingStart, paddingStart);
        KeylineArrangement arrangement = new KeylineArrangement(0, 0.0F, 0.0F, 0.0F, 0, 0.0F, 0, maskableAmount, 1, paddingStart);
        return com.google.android.material.carousel.OooO0O0.OooO0o0(
                child.getContext(), totalMargin, paddingStart, arrangement);
    }
}
