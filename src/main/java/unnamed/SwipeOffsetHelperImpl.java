/*
 * Maps a swipe offset onto a view's horizontal translation, negating it so a larger offset moves
 * the view further left, and reports offset bounds of 0 to 2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import androidx.annotation.NonNull;

public final class SwipeOffsetHelperImpl extends SwipeOffsetHelper {
    @Override
    public <V extends View> int getOuterWidth(@NonNull V view,
                                              @NonNull ViewGroup.MarginLayoutParams lp) {
        // Only the left margin counts: a width of 100 with a left margin of 8 gives 108.
        return view.getMeasuredWidth() + lp.leftMargin;
    }

    @Override
    public int getMinOffset() {
        return 0;
    }

    @Override
    public int getMaxOffset() {
        return 2;
    }

    @Override
    public <V extends View> ViewPropertyAnimator animateOffset(@NonNull V view, int offset) {
        // Returns the animator so the caller can add a duration or listeners to the same
        // animation.
        return view.animate().translationX(-offset);
    }

    @Override
    public <V extends View> void setOffset(@NonNull V view, int offset) {
        view.setTranslationX(-offset);
    }

    @Override
    public <V extends View> void setOffsetRelative(@NonNull V view, int newOffset, int curOffset) {
        // Like setOffset, this is negated: newOffset 10 with curOffset 4 gives translationX
        // -6.
        view.setTranslationX(curOffset - newOffset);
    }
}
