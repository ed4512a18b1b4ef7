/*
 * Builds an animated ellipse outline for a Lottie layer and caches it until something changes. The
 * constructor creates position and size animations from the CircleShape model, registers them with
 * the layer and listens to them. Any update, or a change from a registered trim modifier, calls
 * invalidate, which clears pathValid and asks the drawable to redraw. getPath then rebuilds the
 * path once from the current size and position, applies the merged trims, and returns the cached
 * Path until the next invalidate.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;
import androidx.annotation.Nullable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.utils.MiscUtils;

public class EllipsePathContent implements PathProvider, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    // Control-point factor for approximating a quarter ellipse with one cubic curve.
    public static final float KAPPA = 0.55228F;
    /**
     * False until getPath has built the current shape; each invalidate resets it so the next
     * getPath call rebuilds.
     */
    public boolean pathValid;
    public final LottieDrawable drawable;
    public final Path path = new Path();
    public final PathModifierList pathMerger = new PathModifierList();
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, PointF> size;
    public final CircleShape shape;
    public final String name;
    public EllipsePathContent(LottieDrawable drawable, BaseLayer layerModel, CircleShape ellipseModel) {
        this.name = ellipseModel.getName();
        this.drawable = drawable;
        this.position = ellipseModel.getPosition().createAnimation();
        this.size = ellipseModel.getSize().createAnimation();
        this.shape = ellipseModel;
        layerModel.addAnimation(this.position);
        layerModel.addAnimation(this.size);
        this.position.addUpdateListener(this);
        this.size.addUpdateListener(this);
    }
    @Override
    public void onValueChanged() {
        this.invalidate();
    }

    @Override
    public void setContents(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {
        // Only earlier contents can trim this path, and only simultaneous trims are merged here;
        // contentsAfter is never read.
        for(int i = 0; i < contentsBefore.size(); ++i) {
            TreeNode2 content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent pathModifier = (TrimPathContent)content;
                if (pathModifier.getMode() == TrimPathShape.Type.SIMULTANEOUSLY) {
                    this.pathMerger.addModifier(pathModifier);
                    // Listening lets a trim change reach onValueChanged and invalidate the cached
                    // path.
                    pathModifier.setListener(this);
                }
            }
        }
    }

    public final void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback2<T> callback) {
        // Properties are matched by identity; any other property is ignored and no callback is
        // stored.
        if (property == LottieProperty.POSITION) {
            this.position.setValueCallback((ValueCallback2<PointF>) callback);
        } else if (property == LottieProperty.ELLIPSE_SIZE) {
            this.size.setValueCallback((ValueCallback2<PointF>) callback);
        }

    }

    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden shape yields an empty path that is still marked valid, so it is not rebuilt
            // until invalidated.
            if (this.shape.isHidden()) {
                this.pathValid = true;
                return this.path;
            } else {
                PointF size = this.size.getValue();
                float halfWidth = size.x / 2.0F;
                float halfHeight = size.y / 2.0F;

                // Example: a size of 100x60 gives half extents 50 and 30 and control offsets of
                // about 27.6 and 16.6, placed along each tangent from the four axis points.
                float horizontalControl = halfWidth * 0.55228F;
                float verticalControl = halfHeight * 0.55228F;

                path.reset();

                if (this.shape.isReversed()) { // counter-clockwise
                    // The ellipse is drawn centred on the origin, starting at its top point, as
                    // four cubic quarters; this branch visits the left point before the right.
                    path.moveTo(0, -halfHeight);

                    path.cubicTo(0 - horizontalControl, -halfHeight, -halfWidth, 0 - verticalControl, -halfWidth, 0);
                    path.cubicTo(-halfWidth, 0 + verticalControl, 0 - horizontalControl, halfHeight, 0, halfHeight);
                    path.cubicTo(0 + horizontalControl, halfHeight, halfWidth, 0 + verticalControl, halfWidth, 0);
                    path.cubicTo(halfWidth, 0 - verticalControl, 0 + horizontalControl, -halfHeight, 0, -halfHeight);
                } else { // clockwise
                    path.moveTo(0, -halfHeight);

                    path.cubicTo(0 + horizontalControl, -halfHeight, halfWidth, 0 - verticalControl, halfWidth, 0);
                    path.cubicTo(halfWidth, 0 + verticalControl, 0 + horizontalControl, halfHeight, 0, halfHeight);
                    path.cubicTo(0 - horizontalControl, halfHeight, -halfWidth, 0 + verticalControl, -halfWidth, 0);
                    path.cubicTo(-halfWidth, 0 - verticalControl, 0 - horizontalControl, -halfHeight, 0, -halfHeight);
                }


                PointF position = this.position.getValue();
                // Shifting afterwards moves the whole outline so that its centre lands on the
                // animated position.
                path.offset(position.x, position.y);

                path.close();

                // Trims apply to the final positioned and closed path, so they act on the same
                // geometry that is drawn.
                pathMerger.applyModifiers(path);

                this.pathValid = true;
                return this.path;
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void resolveKeyPath(KeyPath path, int depth, List<KeyPath> results, KeyPath partialPath) {
        MiscUtils.resolve(path, depth, results, partialPath, this);
    }
}
