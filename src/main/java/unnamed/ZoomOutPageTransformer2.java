/*
 * Shrinks pages toward minScale as they move away from the centre and shifts the horizontal pivot
 * with the offset. Position -1 pivots at the right edge, 0 at the middle and 1 at the left edge,
 * so the scale and pivot join smoothly with the off-screen branches.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public class ZoomOutPageTransformer2 extends PagerTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public float minScale;

    public ZoomOutPageTransformer2() {
        this.minScale = DEFAULT_MIN_SCALE;
    }

    public ZoomOutPageTransformer2(float minScale) {
        this.minScale = minScale;
    }

    @Override // unnamed.PagerTransformer
    public void transformPage(@NonNull View page, float position) {
        int w = page.getWidth();
        // These defaults use int division, so a 101-px page pivots at 50; the in-range branches
        // below override pivot X with float values.
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(w / 2);
        float value;
        if (position < -1) { // [-Infinity,-1)
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(w);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
                // With minScale 0.85, position -0.5 gives 0.15 × 0.5 + 0.85 = 0.925, and pivot X
                // becomes w × 0.75.
                value = (1 - minScale) * ( position + 1) + minScale;

                page.setScaleX(value);
                page.setScaleY(value);

                value  = w*(0.5f-0.5f*position);
                page.setPivotX(value);
            } else { // [0,1]
                float remaining = 1 - position;

                value  = (1 - minScale) * remaining + minScale;

                page.setScaleX(value);
                page.setScaleY(value);

                // Mirrors the left side: with minScale 0.85, position 0.5 gives scale 0.925 and
                // pivot X of w × 0.25.
                value  = w*(0.5f*remaining);
                page.setPivotX(value);
            }
        } else { // (1,+Infinity]
            page.setPivotX(0f);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
