/*
 * Gives SwipeOffsetHelper its horizontal behavior: both margins are zero, the end extent is the
 * view's measured width plus its right margin, and every offset is applied or animated through
 * translationX.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import androidx.annotation.NonNull;

public final class HorizontalOffsetHelper extends SwipeOffsetHelper {

    @Override
    public int getStartMargin() {
        return 0;
    }

    @Override
    public int getEndMargin() {
        return 0;
    }

    @Override
    public <V extends View> int measureEndWithMargin(@NonNull V view, @NonNull ViewGroup.MarginLayoutParams lp) {
        return view.getMeasuredWidth() + lp.rightMargin;
    }

    @Override
    public <V extends View> ViewPropertyAnimator animateTranslationX(@NonNull V view, int targetX) {
        return view.animate().translationX(targetX);
    }

    @Override
    public <V extends View> void applyTranslationX(@NonNull V view, int tx) {
        view.setTranslationX(tx);
    }

    @Override
    public <V extends View> void applyTranslationXOffset(@NonNull V view, int startX, int translation) {
        // Offsets from startX rather than from zero, so startX 40 with translation -15 places the
        // view at 25.
        view.setTranslationX(startX + translation);
    }
}
