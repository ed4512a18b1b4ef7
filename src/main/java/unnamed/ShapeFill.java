/*
 * Holds an immutable Lottie gradient-fill model: a gradient type, a path fill type, animated
 * gradient colours, an int keyframe animation, two PointF keyframe animations, two optional float
 * animations and a hidden flag. Its only behaviour is createContent, which hands this model to
 * Lottie's GradientFillContent to produce drawable content for a layer. Everything else is read
 * through getters.
 */
package unnamed;

import android.graphics.Path;
import androidx.annotation.Nullable;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.animation.content.GradientFillContent;

public class ShapeFill implements ContentModel {
    public final GradientType color;
    public final Path.FillType fillType;
    public final AnimatableGradientColorValue colorAnimation;
    public final IntKeyframeAnimation opacityAnimation;
    public final PointFKeyframeAnimation opacity;
    public final PointFKeyframeAnimation endOpacity;
    public final String name;
    /**
     * Nullable, so readers such as GradientFillContent must handle a missing value here and in
     * endColor.
     */
    @Nullable
    public final AnimatableFloatValue startColor;
    @Nullable
    public final AnimatableFloatValue endColor;
    public final boolean hidden;

    /**
     * Parameters land in differently named fields: opacity goes to opacityAnimation, startOpacity
     * to opacity, highlightLength to startColor, highlightAngle to endColor and inverted to
     * hidden.
     */
    public ShapeFill(String name, GradientType color, Path.FillType fillType, AnimatableGradientColorValue animatableColorValue, IntKeyframeAnimation opacity, PointFKeyframeAnimation startOpacity, PointFKeyframeAnimation endOpacity, AnimatableFloatValue highlightLength, AnimatableFloatValue highlightAngle, boolean inverted) {
        this.color = color;
        this.fillType = fillType;
        this.colorAnimation = animatableColorValue;
        this.opacityAnimation = opacity;
        this.opacity = startOpacity;
        this.endOpacity = endOpacity;
        this.name = name;
        this.startColor = highlightLength;
        this.endColor = highlightAngle;
        this.hidden = inverted;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public String getName() {
        return this.name;
    }

    public GradientType getColor() {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public AnimatableGradientColorValue getColorAnimation() {
        return this.colorAnimation;
    }

    public IntKeyframeAnimation getOpacityAnimation() {
        return this.opacityAnimation;
    }

    public PointFKeyframeAnimation getOpacity() {
        return this.opacity;
    }

    public PointFKeyframeAnimation getEndOpacity() {
        return this.endOpacity;
    }

    @Override
    public TreeNode2 createContent(LottieDrawable lottieDrawable, LottieComposition composition, Layer layer) {
        return new GradientFillContent(lottieDrawable, composition, layer, this);
    }
}
