/*
 * Turns shape keyframes into a Path. interpolatePath blends the keyframe's start and end ShapeData
 * into the reused shapeValue and runs the result through any shape modifiers. It then writes the
 * final shape into the reused pathResult, which is rewritten on every call. When a value callback
 * is set, the keyframe's raw start and end shapes go into the lazily created startPath and
 * endPath, and the callback's value is returned in place of pathResult.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import androidx.annotation.Nullable;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.content.ShapeModifierContent;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    public final ShapeData shapeValue = new ShapeData();
    public final Path pathResult = new Path();

    public List<ShapeModifierContent> shapeModifiers;

    // Cached start and end paths, used when a value callback is set
    public Path startPath;
    public Path endPath;

    @Override
    public boolean hasShapeModifiers() {
        // An empty list counts the same as no modifiers.
        return shapeModifiers != null && !shapeModifiers.isEmpty();
    }

    /**
     * Null is accepted and turns modification off.
     */
    public void setShapeModifiers(@Nullable List<ShapeModifierContent> shapeModifiers) {
        this.shapeModifiers = shapeModifiers;
    }

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path interpolatePath(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        ShapeData startShapeData = keyframe.startValue;
        ShapeData endShapeData = keyframe.endValue;


        // Use the start shape if the end shape is null.
        shapeValue.interpolateBetween(startShapeData, endShapeData == null ? startShapeData : endShapeData, keyframeProgress);
        ShapeData finalShape = shapeValue;

        if (shapeModifiers != null) {
            // Apply the modifiers in reverse order
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                // Each modifier receives the previous one's output, so the last list entry sees
                // the raw interpolated shape.
                finalShape = shapeModifiers.get(i).modifyShape(finalShape);
            }
        }

        MiscUtils.getPathFromData(finalShape, pathResult);

        if (this.valueCallback != null) {
            // Both paths are created together, so checking startPath alone also covers endPath.
            if (startPath == null) {
                startPath = new Path();
                endPath = new Path();
            }

            MiscUtils.getPathFromData(startShapeData, startPath);
            // With no end shape, endPath keeps its old contents and startPath is passed as both
            // ends, which matches the interpolation above.
            if (endShapeData != null) {
                MiscUtils.getPathFromData(endShapeData, endPath);
            }
            return this.valueCallback.getValueInternal(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    startPath,
                    endShapeData == null ? startPath : endPath,
                    keyframeProgress,
                    getInterpolatedCurrentKeyframeProgress(),
                    getLinearCurrentKeyframeProgress());
        }

        return pathResult;
    }
}
