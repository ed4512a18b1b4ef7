/*
 * Immutable Lottie content model that holds a name, two animatable float values, an animatable
 * transform and a hidden flag. createContent turns it into a ShapeContent for a given layer,
 * passing itself so the content reads these values.
 */
package unnamed;
import androidx.annotation.Nullable;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.ShapeContent;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

public class ShapeDataModel implements ContentModel {
    public final String name;
    public final AnimatableFloatValue startValue;

    public final AnimatableFloatValue endValue;


    public final AnimatableTransform shape;

    public final boolean hidden;

    /**
     * The second argument is stored as startValue and the fourth as shape, whatever their
     * parameter names suggest.
     */
    public ShapeDataModel(String name, AnimatableFloatValue shape, AnimatableFloatValue endValue, AnimatableTransform shape1, boolean hidden) {
        this.name = name;
        this.startValue = shape;
        this.endValue = endValue;
        this.shape = shape1;
        this.hidden = hidden;
    }
    @Nullable
    @Override
    public TreeNode2 createContent(LottieDrawable lottieDrawable, LottieComposition composition, Layer layer) {
        return new ShapeContent(lottieDrawable, layer, this);
    }

    public AnimatableFloatValue getStartValue() {
        return startValue;
    }

    public String getName() {
        return name;
    }

    public AnimatableFloatValue getEndValue() {
        return endValue;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatableTransform getShape() {
        return shape;
    }
}
