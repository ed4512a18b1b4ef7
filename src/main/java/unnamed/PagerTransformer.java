/*
 * Abstract base for ViewPager2 page transformers, sharing a half-scale constant.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerTransformer implements ViewPager2.PageTransformer {
    public static final float HALF_SCALE = 0.5f;
}
