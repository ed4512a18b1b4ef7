/*
 * Paints a layer in an animated color with an optional animated color filter, handing the layer
 * data's fill, stroke and line settings to the wj superclass. The constructor builds the color
 * animation and passes it to the layout through OooOO0O. OooO0oO routes COLOR and COLOR_FILTER
 * callbacks to those animations, and OooOO0 loads their current values into the OooO paint before
 * the superclass draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import org.jetbrains.annotations.Nullable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;

public class ColorLayer extends wj {

    public final th layer;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    @Nullable
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    public final String name;
    public final boolean hidden;

    public ColorLayer(DrawableHost drawable, th layout, LayerData layer) {
        super(drawable, layout, layer.getFill().getColor(), layer.getStroke().getColor(),
                layer.getStrokeWidth(), layer.getDashPattern(), layer.getMiterLimit(),
                layer.getLineCap(), layer.getLineJoin());

        this.layer = layout;
        name = layer.getName();
        hidden = layer.isHidden();
        colorAnimation = layer.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layout.OooOO0O(colorAnimation);
    }

    @Override
    public <T> void OooO0oO(
            T property, @Nullable LottieValueCallback<T> callback) {
        super.OooO0oO(property, callback);
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The previous filter animation goes to layer.Oooo0O0 before it is replaced or
            // cleared; a null callback leaves no filter animation.
            if (colorFilterAnimation != null) {
                layer.Oooo0O0(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                // Like colorAnimation, the ls8 wrapper gets this as listener and is handed to
                // layer.OooOO0O.
                colorFilterAnimation = new ls8<>(callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.OooOO0O(colorFilterAnimation);
            }
        }
    }

    @Override
    public void OooOO0(Canvas canvas, Matrix parentMatrix, int parentAlpha, @Nullable ShadowState shadowState) {
        // Hidden layers set no paint values and skip superclass drawing.
        if (hidden) {
            return;
        }

        // The cast requires createAnimation to have returned a ColorKeyframeAnimation; otherwise
        // drawing throws ClassCastException.
        OooO.setColor(((ColorKeyframeAnimation) colorAnimation).getColor());

        if (colorFilterAnimation != null) {
            OooO.setColorFilter(colorFilterAnimation.getValue());
        }

        super.OooOO0(canvas, parentMatrix, parentAlpha, shadowState);
    }

    @Override
    public String getName() {
        return name;
    }
}
