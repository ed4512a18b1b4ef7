/*
 * Builds a Matrix that places an image of imageSize inside a view of viewSize for a chosen
 * ScaleType. getMatrix dispatches each type to a size rule (none, fit, crop or inside) that
 * derives x and y factors. createPivotMatrix then turns a GravityPosition into the fixed point
 * about which createScaleMatrix scales. Each factor is the target size divided by the view size,
 * so (1, 1) keeps the full view extent. Both sizes are public fields read on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

public class ScaleTypeMatrix {
    public Size viewSize;  // 自定義的 View
    public Size imageSize;  // 圖片的長寬

    public ScaleTypeMatrix(Size viewSize, Size imageSize) {
        this.viewSize = viewSize;
        this.imageSize = imageSize;
    }

    /**
     * 比值
     * 1. 縮放的XY座標
     * 2. 中心點XY座標
     */
    public final Matrix createScaleMatrix(float scaleX, float scaleY,
                                     float px, float py) {
        Matrix matrix = new Matrix();
        // Scaling about (px, py) leaves that point fixed, which is how each gravity anchors the
        // image to an edge, a corner or the centre.
        matrix.setScale(scaleX, scaleY, px, py);
        return matrix;
    }

    public final Matrix createPivotMatrix(float scaleX, float scaleY,
                                     GravityPosition position) {
        // Pivot coordinates come only from viewSize, and halves are taken in float, so a height of
        // 101 gives 50.5. A null position throws from the switch.
        switch (position) {
            case LEFT_TOP:
                return createScaleMatrix(scaleX, scaleY, 0f, 0f);
            case LEFT_CENTER:
                return createScaleMatrix(scaleX, scaleY, 0f, (float) viewSize.getHeight() / 2);
            case LEFT_BOTTOM:
                return createScaleMatrix(scaleX, scaleY, 0f, viewSize.getHeight());
            case CENTER_TOP:
                return createScaleMatrix(scaleX, scaleY, (float) viewSize.getWidth() / 2, 0f);
            case CENTER:
                return createScaleMatrix(scaleX, scaleY, (float) viewSize.getWidth() / 2, (float) viewSize.getHeight() / 2);
            case CENTER_BOTTOM:
                return createScaleMatrix(scaleX, scaleY, (float) viewSize.getWidth() / 2, viewSize.getHeight());
            case RIGHT_TOP:
                return createScaleMatrix(scaleX, scaleY, viewSize.getWidth(), 0f);
            case RIGHT_CENTER:
                return createScaleMatrix(scaleX, scaleY, viewSize.getWidth(), (float) viewSize.getHeight() / 2);
            case RIGHT_BOTTOM:
                return createScaleMatrix(scaleX, scaleY, viewSize.getWidth(), viewSize.getHeight());
            default:
                throw new IllegalArgumentException("Illegal PivotPoint");
        }
    }

    /**
     * 依據縮放方式來回傳不同圖片縮放方式
     */
    public Matrix getMatrix(ScaleType scaleType) {
        // A ScaleType not listed here returns null, and a null scaleType throws from the switch.
        switch (scaleType) {
            case NONE:
                return getNoneMatrix();
            case FIT_XY:
                return getFitXYMatrix();
            case FIT_CENTER:
                return getFitCenterMatrix();
            case FIT_START:
                return getFitStartMatrix();
            case FIT_END:
                return getFitEndMatrix();
            case LEFT_TOP:
                return getPivotMatrix(GravityPosition.LEFT_TOP);
            case LEFT_CENTER:
                return getPivotMatrix(GravityPosition.LEFT_CENTER);
            case LEFT_BOTTOM:
                return getPivotMatrix(GravityPosition.LEFT_BOTTOM);
            case CENTER_TOP:
                return getPivotMatrix(GravityPosition.CENTER_TOP);
            case CENTER:
                return getPivotMatrix(GravityPosition.CENTER);
            case CENTER_BOTTOM:
                return getPivotMatrix(GravityPosition.CENTER_BOTTOM);
            case RIGHT_TOP:
                return getPivotMatrix(GravityPosition.RIGHT_TOP);
            case RIGHT_CENTER:
                return getPivotMatrix(GravityPosition.RIGHT_CENTER);
            case RIGHT_BOTTOM:
                return getPivotMatrix(GravityPosition.RIGHT_BOTTOM);
            case LEFT_TOP_CROP:
                return getCropMatrix(GravityPosition.LEFT_TOP);
            case LEFT_CENTER_CROP:
                return getCropMatrix(GravityPosition.LEFT_CENTER);
            case LEFT_BOTTOM_CROP:
                return getCropMatrix(GravityPosition.LEFT_BOTTOM);
            case CENTER_TOP_CROP:
                return getCropMatrix(GravityPosition.CENTER_TOP);
            case CENTER_CROP:
                return getCropMatrix(GravityPosition.CENTER);
            case CENTER_BOTTOM_CROP:
                return getCropMatrix(GravityPosition.CENTER_BOTTOM);
            case RIGHT_TOP_CROP:
                return getCropMatrix(GravityPosition.RIGHT_TOP);
            case RIGHT_CENTER_CROP:
                return getCropMatrix(GravityPosition.RIGHT_CENTER);
            case RIGHT_BOTTOM_CROP:
                return getCropMatrix(GravityPosition.RIGHT_BOTTOM);
            case START_INSIDE:
                return getStartInsideMatrix();
            case CENTER_INSIDE:
                return getCenterInsideMatrix();
            case END_INSIDE:
                return getEndInsideMatrix();
            default:
                return null;
        }
    }

    /**
     * 原圖顯示 (對照原圖尺寸)
     */
    public final Matrix getNoneMatrix() {
        // For a 200x100 view and a 100x100 image this gives (0.5, 1), so the image keeps its own
        // size anchored top-left. Float division means a zero view side gives an infinite factor,
        // not an exception.
        float scaleX = (float) imageSize.getWidth() / viewSize.getWidth();
        float scaleY = (float) imageSize.getHeight() / viewSize.getHeight();
        return createPivotMatrix(scaleX, scaleY, GravityPosition.LEFT_TOP);
    }

    /**
     * 根據軸心點，以原圖尺寸顯示
     */
    public final Matrix getPivotMatrix(GravityPosition position) {
        float scaleX = (float) imageSize.getWidth() / viewSize.getWidth();
        float scaleY = (float) imageSize.getHeight() / viewSize.getHeight();
        return createPivotMatrix(scaleX, scaleY, position);
    }

    /**
     * 跟據比例，水平與垂直根據長邊為主進行縮放
     */
    public final Matrix getFitMatrix(GravityPosition position) {
        // The smaller view-to-image ratio keeps the whole image inside the view with its aspect
        // ratio, and dividing it by each axis ratio converts it to view-relative factors. With a
        // 200x100 view and a 100x100 image, the ratios 2 and 1 give a minimum of 1 and factors
        // (0.5, 1), a 100x100 square.
        float scaleFitX = (float) viewSize.getWidth() / imageSize.getWidth();
        float scaleFitY = (float) viewSize.getHeight() / imageSize.getHeight();
        float scaleFit = Math.min(scaleFitX, scaleFitY);
        return createPivotMatrix(scaleFit / scaleFitX, scaleFit / scaleFitY, position);
    }

    /**
     * 水平與垂直直接全滿, x,y 縮放比例以寬度和高度為主
     */
    public final Matrix getFitXYMatrix() {
        // Factors (1, 1) size the content to the view on both axes, so the image's aspect ratio is
        // not kept.
        return createPivotMatrix(1f, 1f, GravityPosition.LEFT_TOP);
    }

    /**
     * 以開始（左上角）為軸心進行放大
     */
    public final Matrix getFitStartMatrix() {
        return getFitMatrix(GravityPosition.LEFT_TOP);
    }

    /**
     * 以中心為軸心進行放大
     */
    public final Matrix getFitCenterMatrix() {
        return getFitMatrix(GravityPosition.CENTER);
    }

    /**
     * 以結束（右下角）為軸心进行放大
     */
    public final Matrix getFitEndMatrix() {
        return getFitMatrix(GravityPosition.RIGHT_BOTTOM);
    }

    /**
     * @param position 軸心位置
     * @return 原圖裁剪 的縮放比例
     */
    public final Matrix getCropMatrix(GravityPosition position) {
        float scaleCropX = (float) viewSize.getWidth() / imageSize.getWidth();
        float scaleCropY = (float) viewSize.getHeight() / imageSize.getHeight();
        // The larger ratio covers the whole view and pushes the other axis past it, around the
        // pivot. The same 200x100 view and square image give a maximum of 2 and factors (1, 2), a
        // 200x200 square of which the view holds 100 rows.
        float scaleCrop = Math.max(scaleCropX, scaleCropY);
        return createPivotMatrix(scaleCrop / scaleCropX, scaleCrop / scaleCropY, position);
    }

    /**
     * 以開始（左上角）為軸心，超出 View 時等比縮放
     */
    public final Matrix getStartInsideMatrix() {
        // An image no larger than the view on both sides keeps its own size; if either side is
        // larger, the fit rule shrinks it. A 150x150 image in a 200x100 view is too tall, so it is
        // fitted to (0.5, 1), which is 100x100.
        if (imageSize.getWidth() <= viewSize.getWidth() && (imageSize.getHeight() <= viewSize.getHeight())) {
            return getPivotMatrix(GravityPosition.LEFT_TOP);
        } else {
            return getFitStartMatrix();
        }
    }

    /**
     * 以中心為軸心，超出 View 時等比縮放
     */
    public final Matrix getCenterInsideMatrix() {
        // Same test as the start variant, anchored at the centre.
        if (imageSize.getWidth() <= viewSize.getWidth() && (imageSize.getHeight() <= viewSize.getHeight())) {
            return getPivotMatrix(GravityPosition.CENTER);
        } else {
            return getFitCenterMatrix();
        }
    }

    /**
     * 以結束（右下角）為軸心，超出 View 時等比縮放
     */
    public final Matrix getEndInsideMatrix() {
        // Same test again, anchored at the bottom-right corner.
        if (imageSize.getWidth() <= viewSize.getWidth() && (imageSize.getHeight() <= viewSize.getHeight())) {
            return getPivotMatrix(GravityPosition.RIGHT_BOTTOM);
        } else {
            return getFitEndMatrix();
        }
    }
}
