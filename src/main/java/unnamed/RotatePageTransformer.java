/*
 * Tilts pager pages around their bottom edge as they scroll. The angle grows linearly with the
 * page offset up to the configured rotation, and the pivot slides from the page centre toward the
 * bottom corner nearest the centre page. Beyond one page away the tilt is fixed at the full
 * rotation.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public class RotatePageTransformer extends PagerTransformer {

    public static final float DEFAULT_ROTATION = 15f;

    public float rotation = DEFAULT_ROTATION;

    public RotatePageTransformer() { }

    public RotatePageTransformer(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1f) {
            view.setRotation(-1f * rotation);
            view.setPivotX(view.getWidth());
            view.setPivotY(view.getHeight());
        } else if (position <= 1f) {
            if (position < 0f) {
                // For a width of 400 at position -0.5, pivot x is 400 * 0.75 = 300 and the
                // rotation is -7.5 degrees with the default 15.
                view.setPivotX(view.getWidth() * (0.5f * (-position) + 0.5f));
                view.setPivotY(view.getHeight());
                view.setRotation(rotation * position);
            } else {
                view.setPivotX(view.getWidth() * 0.5f * (1f - position));
                view.setPivotY(view.getHeight());
                view.setRotation(rotation * position);
            }
        } else {
            view.setRotation(rotation);
            view.getWidth();
            view.setPivotX(0);
            view.setPivotY(view.getHeight());
        }
    }
}
