/*
 * Popup animator whose show and hide do nothing. cancel blurs blurBitmap with a radius of 10,
 * tints it when tintEnabled is true, and makes the result the target view's background.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 阴影模糊
 */
public class ShadowBlurTarget extends BasePopupAnimator {

    /**
     * Has to be set before cancel, which blurs it.
     */
    public Bitmap blurBitmap;
    /**
     * Stays false unless changed, so tintColor is ignored by default.
     */
    public boolean tintEnabled = false;
    public int tintColor;//染色
    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    public ShadowBlurTarget(View targetView, int shadowTint) {
        super(targetView, 0);
        tintColor = shadowTint;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void cancel() {
        Bitmap bitmap = BitmapUtils2.blur(target.getContext(), blurBitmap, 10f, true);
        Drawable drawable = new BitmapDrawable(target.getResources(), bitmap);
        //是否染色
        if (tintEnabled) {
            // SRC_OVER draws the tint color over the blur; an opaque color hides it completely, so
            // alpha sets how much still shows.
            drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_OVER);
        }
        target.setBackground(drawable);
    }

    public ShadowBlurTarget() {
    }
}
