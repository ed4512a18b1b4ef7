/*
 * Slides a popup view in from one edge while fading it in, and slides it back out while fading it
 * out. cancel records the view's current translation as the shown position. It then makes the view
 * transparent and pushes it off-screen by its measured size, recording that spot as the hidden
 * position. show and hide then animate between these two stored positions.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import com.lxj.xpopup.enums.PopupAnimation;
import android.view.View;

public class TranslateAlphaAnimator extends BasePopupAnimator {
	
	public float startTranslationX;
	public float startTranslationY;
    public float hiddenTranslationX;
    public float hiddenTranslationY;
	
    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void show() {
        if (isAnimating) {
			return;
		}
        applyListener(target.animate().translationX(startTranslationX)
				.translationY(startTranslationY)
				.alpha(1f)
				.setInterpolator(new FastOutSlowInInterpolator())
				.setDuration(animationDuration)
				.withLayer())
				.start();
    }

    @Override
    public void hide() {
		target.animate().translationX(hiddenTranslationX)
				.translationY(hiddenTranslationY)
				.alpha(0f)
				.setInterpolator(new FastOutSlowInInterpolator())
				.setDuration(animationDuration)
				.withLayer()
				.start();
	}

	@Override
	public void cancel() {
		// The shown position must be read before moveOffScreen shifts the view. For from-left with
		// translationX 0 and measured width 300, shown is 0 and hidden is -300.
		startTranslationX = target.getTranslationX();
		startTranslationY = target.getTranslationY();
		target.setAlpha(0f);
		moveOffScreen();
		hiddenTranslationX = target.getTranslationX();
		hiddenTranslationY = target.getTranslationY();
	}

	public final void moveOffScreen() {
        // Any other animation type leaves translation unchanged, so the hidden position equals the
        // shown one and only alpha changes.
        switch (popupAnimation) {
            case TranslateAlphaFromLeft:
                target.setTranslationX(-target.getMeasuredWidth());
                break;
            case TranslateAlphaFromTop:
                target.setTranslationY(-target.getMeasuredHeight());
                break;
            case TranslateAlphaFromRight:
                target.setTranslationX(target.getMeasuredWidth());
                break;
            case TranslateAlphaFromBottom:
                target.setTranslationY(target.getMeasuredHeight());
                break;
            default:
                break;
        }
    }
}
