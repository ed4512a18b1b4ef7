package unnamed;

import android.view.View;

/**
 * 左右页面以一定比例缩小，并设置左右页面的透明度
 */
public class ZoomOutPageTransformer3 extends PagerTransformer {

    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float DEFAULT_MIN_ALPHA = 0.5f;

    public float minScale = DEFAULT_MIN_SCALE;
    public float minAlpha = DEFAULT_MIN_ALPHA;

    public ZoomOutPageTransformer3() {
    }

    public ZoomOutPageTransformer3(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) { // [-Infinity,-1) 左页面不可见
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 1) { // [-1,1] 正在滑动的中间页面和左右两边页面
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = 1 - Math.abs(position);
            // The page shrinks with distance but never below minScale. With the default 0.85,
            // position 0.1 gives 0.9, and 0.5 or more gives 0.85.
            float scale = Math.max(minScale, scaleFactor);

            float vertMargin = pageHeight * (1 - scale) / 2;
            float horzMargin = pageWidth * (1 - scale) / 2;

            if (position < 0) {//左侧滑动时
                // Shifts the shrunken page back toward the centre to narrow the gap that scaling
                // leaves.
                page.setTranslationX(horzMargin - vertMargin / 2);

            } else {//右侧滑动时
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between minScale and 1)
            page.setScaleX(scale);
            page.setScaleY(scale);


            // Maps scale from [minScale, 1] to [0, 1]; minScale must be below 1 or this divides by
            // zero. With the defaults, scale 0.9 gives 0.333 and alpha 0.5 + 0.333 × 0.5 ≈ 0.667.
            float mTransformSlideScale = (scale - minScale) / (1 - minScale);
            float alphaValue = minAlpha + mTransformSlideScale * (1 - minAlpha);
            page.setAlpha(alphaValue);

        } else { // (1,+Infinity]  右页面不可见
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }

    }
}
