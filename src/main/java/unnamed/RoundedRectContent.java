/*
 * Builds and caches an Android Path for a Lottie rectangle whose position, size and corner
 * roundness are keyframe animations. The constructor registers those three animations with the
 * layer and listens to them. Any of their updates, and any trim path it listens to, calls
 * onValueChanged, which marks the cached path stale and invalidates the drawable. resolve collects
 * simultaneous trim paths and a rounded-corners radius from the contents before this one. getPath
 * rebuilds the outline only while the cache is stale, then applies the collected trim modifiers.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;
import androidx.annotation.Nullable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.content.RectangleShape;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class RoundedRectContent implements BaseKeyframeAnimation.AnimationListener, KeyPathElementContent, PathProvider {
    public final LottieDrawable lottieDrawable;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    @Nullable
    public BaseKeyframeAnimation<Float, Float> cornerRadius = null;
    public final BaseKeyframeAnimation<?, PointF> position;
    public final BaseKeyframeAnimation<?, PointF> size;
    public final BaseKeyframeAnimation<?, Float> roundedness;
    /**
     * True while path matches the current animation values, so getPath returns it without
     * rebuilding until invalidate clears the flag.
     */
    public boolean pathValid;

    public final String name;
    public final boolean hidden;
    public final PathModifierList pathMerger = new PathModifierList();

    public RoundedRectContent(LottieDrawable lottieDrawable, BaseLayer layer, RectangleShape rectShape) {
        name = rectShape.getName();
        hidden = rectShape.isHidden();
        this.lottieDrawable = lottieDrawable;
        position = rectShape.getPosition().createAnimation();
        size = rectShape.getSize().createAnimation();
        roundedness = rectShape.getCornerRadius().createAnimation();

        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(roundedness);
        position.addUpdateListener(this);
        size.addUpdateListener(this);
        roundedness.addUpdateListener(this);
    }

    private void invalidate() {
        // Clearing the flag before invalidateSelf makes the next getPath rebuild instead of
        // returning the old outline.
        pathValid = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void onItemMoved(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Key-path matching is handed to MiscUtils.resolvePath, with this content as the element
        // to match.
        MiscUtils.resolvePath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void resolve(List<TreeNode2> contentsBefore, List<TreeNode2> contentsAfter) {
        // Only contents before this one are examined. Each simultaneous trim path joins pathMerger
        // and gets this as a listener, so its changes also stale the cache. With several
        // RoundedCornersContent entries, the last radius wins.
        for (int i = 0; i < contentsBefore.size(); i++) {
            TreeNode2 node = contentsBefore.get(i);
            if (node instanceof TrimPathContent
                    && ((TrimPathContent) node).getMode() == TrimPathShape.Mode.SIMULTANEOUSLY) {
                TrimPathContent pathModifier = (TrimPathContent) node;
                pathMerger.addModifier(pathModifier);
                pathModifier.addListener(this);
            } else if (node instanceof RoundedCornersContent) {
                cornerRadius = ((RoundedCornersContent) node).getRadiusAnimation();
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Properties are compared by identity, and anything but size, position or corner radius is
        // ignored. The casts are unchecked, so the callback's type has to match the property.
        if (property == LottieProperty.RECT_SIZE) {
            size.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.RECT_POSITION) {
            position.setValueCallback((LottieValueCallback<PointF>) callback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            roundedness.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        path.reset();

        // A hidden rectangle yields an empty path, still flagged valid so later calls skip the
        // reset.
        if (hidden) {
            pathValid = true;
            return path;
        }

        PointF size = this.size.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        float radius = roundedness == null ? 0f : ((FloatKeyframeAnimation) roundedness).getFloatValue();
        // A non-zero roundedness takes precedence. The rounded-corners radius is used only when
        // roundedness is 0, and it is capped at half the smaller side.
        if (radius == 0f && cornerRadius != null) {
            radius = Math.min(cornerRadius.getValue(), Math.min(halfWidth, halfHeight));
        }

        // Clamping to half the smaller side keeps opposite corner arcs from crossing: for size
        // 100x40 and roundedness 30, the half sizes are 50 and 20, so the radius becomes 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = this.position.getValue();
        // Drawing starts on the right edge below the top-right corner and runs clockwise on
        // screen, with each arc sweeping 90 degrees inside a 2 * radius square. With position
        // (0,0), size 100x40 and radius 20, it starts at (50,0), the right edge has zero length,
        // and the first arc's box is (10,-20) to (50,20).
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        // With radius 0 every arc is skipped, and the straight segments alone trace a
        // sharp-cornered rectangle.
        if (radius > 0f) {
            rect.set(position.x + halfWidth - 2 * radius, position.y + halfHeight - 2 * radius,
                    position.x + halfWidth, position.y + halfHeight);
            path.arcTo(rect, 0, 90, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0f) {
            rect.set(position.x - halfWidth, position.y + halfHeight - 2 * radius,
                    position.x - halfWidth + 2 * radius, position.y + halfHeight);
            path.arcTo(rect, 90, 90, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0f) {
            rect.set(position.x - halfWidth, position.y - halfHeight,
                    position.x - halfWidth + 2 * radius, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 180, 90, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0f) {
            rect.set(position.x + halfWidth - 2 * radius, position.y - halfHeight,
                    position.x + halfWidth, position.y - halfHeight + 2 * radius);
            path.arcTo(rect, 270, 90, false);
        }
        path.close();

        // Trim modifiers act on the finished closed outline, and the flag is set only afterwards,
        // so the cached path already includes them.
        pathMerger.applyModifiers(path);
        pathValid = true;
        return path;
    }

    @Override
    public String getName() {
        return name;
    }
}
