/*
 * Page transformer that leaves pages at or left of center untouched, fades and shrinks the page to
 * the right while holding it in place, and hides pages farther away by alpha.
 */
package unnamed;

import android.view.View;

public class ZoomOutPageTransformer  extends PagerTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.75f;
    public float minScale = DEFAULT_MIN_SCALE;

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            view.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);
        } else if (position <= 1) { // (0,1]
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1 - position);
            // Shifting by -position * width cancels the scroll, so the page stays put while it
            // fades.
            view.setTranslationX((position * (-pageWidth)));
            // Scale goes from 1 at position 0 to minScale at 1; with 0.75 and position 0.5, 0.75 +
            // 0.25 * 0.5 = 0.875.
            float scaleFactor = minScale + (1 - minScale) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            if(position == 1){
                view.setVisibility(View.INVISIBLE);
            }
        } else { // (1,+Infinity]
            view.setAlpha(0);
        }
    }

    public ZoomOutPageTransformer() {
        this(DEFAULT_MIN_SCALE);
    }

    public ZoomOutPageTransformer(float minScale) {
        this.minScale = minScale;
    }
}
