/*
 * Animates Lottie text documents from keyframe to keyframe. getValue passes the keyframe's frames,
 * values and progress to an installed value callback. With no callback it picks the start or end
 * document outright. setStringCallback installs a callback through which a String callback
 * supplies only the text, while the styling comes from the keyframe's documents.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.model.DocumentData;

/**
 * KeyframeValueAnimator 是一个关键帧动画类，
 * 处理 TextValue 类型的关键帧，
 * 并支持通过回调自定义动画值。
 */
public class KeyframeValueAnimator extends BaseKeyframeAnimation<DocumentData> {
    public KeyframeValueAnimator(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    /**
     * 获取动画当前时刻的值。
     *
     * @param keyframe 当前关键帧
     * @param keyframeProgress 当前关键帧的进度
     * @return 当前时刻的TextValue对象
     */
    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        if (this.valueCallback != null) {
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            float endFrameProgress = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            DocumentData startValue = keyframe.startValue != null ? keyframe.startValue : keyframe.startValue;
            // A missing end value is replaced by the start value before the callback sees it.
            DocumentData endValue = keyframe.endValue != null ? keyframe.endValue : keyframe.startValue;
            return (DocumentData)this.valueCallback.getValueInternal(startFrame, endFrameProgress, startValue, endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getInterpolatedCurrentKeyframeProgress());
        } else {
            // Without a callback the text switches only at the very end. Progress 0.99 still
            // returns the start document, and only exactly 1.0 with an end value present returns
            // the end document.
            return keyframeProgress == 1.0F && keyframe.endValue != null ? keyframe.endValue : keyframe.startValue;
        }
    }

    /**
     * 设置一个回调方法，用于在动画过程中获取字符串类型属性的值。
     *
     * @param callback 一个ValueCallback3实例，泛型为String，用于根据帧信息计算文本。
     */
    public void setStringCallback(final LottieValueCallback<String> callback) {
        // Both objects are created once per setStringCallback call and reused for every frame, so
        // a caller keeping the returned document sees it overwritten by the next frame.
        final Segment4 segment = new Segment4<String>();
        final DocumentData value = new DocumentData();
        super.setValueCallback(new LottieValueCallback<DocumentData>() {
            /**
             * 根据给定的帧信息和字符串回调计算文本值。
             *
             * @param keyframe 帧信息
             * @return 复用的TextValue实例，其文本由回调给出，其余属性取自起始值或结束值。
             */
            @Override
            public DocumentData getValue(Segment4<DocumentData> keyframe) {
                segment.setValues(keyframe.getStartTime(), keyframe.getEndTime(), keyframe.getStartValue().text, keyframe.getEndValue().text, keyframe.getPivotX(), keyframe.getPivotY(), keyframe.getRotation());
                String text = (String)callback.getValue(segment);

                // Style comes from the end document only when getPivotY() is exactly 1.0, and
                // otherwise from the start document.
                DocumentData value1 = keyframe.getPivotY() == 1.0f ? keyframe.getEndValue() : keyframe.getStartValue();

                value.update(text, value1.fontName, value1.fontFamily, value1.size, value1.justification, value1.tracking, value1.lineHeight, value1.baselineShift, value1.fillColor, value1.strokeColor, value1.strokeWidth, value1.strokeOverFill, value1.boxPosition);

                return value;
            }
        });
    }
}
