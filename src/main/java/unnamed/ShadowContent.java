/*
 * Drives a Lottie drop-shadow effect. It builds keyframe animations for color, opacity, direction,
 * distance and blur from the effect. Each one is registered on the layer and listened to, and
 * every change is forwarded to the parent listener. At draw time createShadow samples the current
 * values and turns direction and distance into an x/y offset. It scales opacity by the parent's
 * alpha and returns a ShadowState mapped through the given matrix and then the inverse of the
 * layer's own transform. The setters replace value callbacks on single animations; opacity
 * callbacks are rescaled from 0–100 to 0–255.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;
import androidx.annotation.Nullable;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.parser.DropShadowEffect;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * 定义在 composition 图层上绘制的阴影效果
 */
public class ShadowContent implements BaseKeyframeAnimation.AnimationListener {
    /**
     * Degrees-to-radians factor, π/180.
     */
    public static final float DEG_TO_RAD = 0.017453292F;
    public static final float SHADOW_SCALE = 0.33F;
    public final BaseKeyframeAnimation.AnimationListener listener;
    public final BaseLayer layer;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final FloatKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation rotationAnimation;
    public final FloatKeyframeAnimation distanceAnimation;
    public final FloatKeyframeAnimation blurAnimation;

    /**
     * Created on the first createShadow call and reused afterwards. Each call overwrites it with
     * the layer matrix's inverse.
     */
    @Nullable
    public Matrix shadowMatrix;

    public ShadowContent(BaseKeyframeAnimation.AnimationListener listener, BaseLayer layer, DropShadowEffect shadowEffect) {
        this.listener = listener;
        this.layer = layer;
        this.colorAnimation = shadowEffect.getColor().createAnimation();
        // Each animation gets this object as listener for change notices, and is added to the
        // layer so the layer advances its progress.
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        this.opacityAnimation = shadowEffect.getOpacity().createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
        this.rotationAnimation = shadowEffect.getDirection().createAnimation();
        this.rotationAnimation.addUpdateListener(this);
        layer.addAnimation(this.rotationAnimation);
        this.distanceAnimation = shadowEffect.getDistance().createAnimation();
        this.distanceAnimation.addUpdateListener(this);
        layer.addAnimation(this.distanceAnimation);
        this.blurAnimation = shadowEffect.getRadius().createAnimation();
        this.blurAnimation.addUpdateListener(this);
        layer.addAnimation(this.blurAnimation);
    }

    /**
     * 动画回调函数，在动画改变时调用
     * 返回父图层，通知动画发生了改变
     */
    @Override
    public void onValueChanged() {
        this.listener.onValueChanged();
    }

    /**
     * 创建阴影
     * @param shadowTransformMatrix 形状矩阵
     * @param parentAlpha 父级透明度
     */
    public ShadowState createShadow(Matrix shadowTransformMatrix, int parentAlpha) {
        //  度数转换为弧度
        float rotationRadians = this.rotationAnimation.getFloatValue() * DEG_TO_RAD;
        float distance = this.distanceAnimation.getValue().floatValue();
        // Direction 0° points up and angles turn clockwise. For distance 10 at 90°, x =
        // 10·sin(π/2) = 10 and y = 10·cos(3π/2) ≈ 0. At 0°, x = 0 and y = 10·cos(π) = −10.
        double xShadow = (double)(distance * ((float)Math.sin((double)rotationRadians)));
        double yShadow = (double)(distance * ((float)Math.cos((double)rotationRadians + Math.PI)));
        float blurRadius = this.blurAnimation.getValue().floatValue();
        //  得到颜色
        int intColor = this.colorAnimation.getValue();
        // Opacity is on a 0–255 scale and is multiplied by parentAlpha/255. For example, opacity
        // 255 with parentAlpha 128 gives 128.
        int alpha = Math.round(this.opacityAnimation.getValue().floatValue() * parentAlpha / 255.0F);
        // Keeps the animated color's RGB but replaces its alpha with the value computed above.
        int compositeColor = Color.argb(alpha, Color.red(intColor), Color.green(intColor), Color.blue(intColor));
        // The blur radius is scaled by 0.33 before being stored.
        ShadowState shadowState = new ShadowState(blurRadius * 0.33F, (float)xShadow, (float)yShadow, compositeColor);
        shadowState.transformBy(shadowTransformMatrix);
        if (this.shadowMatrix == null) {
            this.shadowMatrix = new Matrix();
        }
        this.layer.transform.getMatrix().invert(this.shadowMatrix);
        // Order matters: the caller's transform is applied first, then the layer's own transform
        // is undone.
        shadowState.transformBy(this.shadowMatrix);
        return shadowState;
    }

    /**
     * 設置顏色回調函數
     * @param callback 回調
     */
    public void setColorCallback(@Nullable LottieValueCallback<Integer> callback) {
        this.colorAnimation.setValueCallback(callback);
    }

    /**
     * 設置旋轉回調函數
     * @param callback 回調
     */
    public void setRotationCallback(@Nullable LottieValueCallback<Float> callback) {
        this.rotationAnimation.setValueCallback(callback);
    }

    /**
     * 設置透明度回調函數
     * @param callback 回調
     */
    public void setOpacityCallback(@Nullable LottieValueCallback<Float> callback) {
        if (callback == null) {
            this.opacityAnimation.setValueCallback(null);
        } else {
            this.opacityAnimation.setValueCallback(new LottieValueCallback<Float>() {
                @Nullable
                @Override
                public Float getValue(Segment4<Float> frameInfo) {
                    Float value = callback.getValue(frameInfo);
                    // Converts the caller's 0–100 opacity to the 0–255 scale createShadow expects,
                    // e.g. 50 becomes 127.5. A null value passes through as null.
                    return value == null ? null : value * 2.55F;
                }
            });
        }
    }

    /**
     * 設置陰影距離回調函數
     * @param callback 回調
     */
    public void setDistanceCallback(@Nullable LottieValueCallback<Float> callback) {
        this.distanceAnimation.setValueCallback(callback);
    }

    /**
     * 設置陰影半徑回調函數
     * @param callback 回調
     */
    public void setBlurCallback(@Nullable LottieValueCallback<Float> callback) {
        this.blurAnimation.setValueCallback(callback);
    }
}
