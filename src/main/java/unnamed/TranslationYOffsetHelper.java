/*
 * Offset helper that moves a view vertically through translationY rather than layout, so
 * offsetting does not trigger a relayout. getMinOffset and getMaxOffset report 0 and 1, and the
 * measured offset is the view's height plus its bottom margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.ViewOffsetHelper;

public final class TranslationYOffsetHelper extends ViewOffsetHelper {
    @Override
    public int getMaxOffset() {
        return 1;
    }

    @Override
    public int getMinOffset() {
        return 0;
    }

    @Override
    public <V extends View> int measureOffset(@NonNull V v, @NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        // For example, a view measured 48 px tall with an 8 px bottom margin gives 56.
        return v.getMeasuredHeight() + marginLayoutParams.bottomMargin;
    }

    @Override
    public <V extends View> ViewPropertyAnimator animateOffset(@NonNull V v, int i) {
        return v.animate().translationY(i);
    }

    @Override
    public <V extends View> void setOffset(@NonNull V v, int i) {
        v.setTranslationY(i);
    }

    @Override
    public <V extends View> void setOffsetWithExtra(@NonNull V v, int i, int i2) {
        // The extra is summed first, so 56 and -8 set translationY to 48.
        v.setTranslationY(i + i2);
    }
}
