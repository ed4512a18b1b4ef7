/*
 * Helpers that read Lottie keyframe lists from JSON and wrap each list in the matching animatable
 * or animation type. All of them go through KeyframesParser.parseKeyframes and differ only in the
 * value decoder, the scale they pass (Utils.getScale() or 1) and the final boolean flag.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import com.airbnb.lottie.parser.DocumentDataParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.parser.KeyframesParser;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.parser.GradientColorParser;

public class ResultParser {

    public static PointFKeyframeAnimation createDefaultReader(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        // This is the only reader here that passes true as the final parseKeyframes argument; it
        // also applies Utils.getScale().
        return new PointFKeyframeAnimation(KeyframesParser.parseKeyframes(jsonReader, lottieComposition, Utils.getScale(), PointFTypeAdapter.INSTANCE, true));
    }

    public static <T> List<Keyframe<T>> readAllWithScale(JsonReader jsonReader, float scale, LottieComposition lottieComposition, ValueDecoder<T> decoder) throws IOException {
        // Lets the caller choose the scale; the final flag stays false.
        return KeyframesParser.parseKeyframes(jsonReader, lottieComposition, scale, decoder, false);
    }

    public static <T> List<Keyframe<T>> readAll(JsonReader jsonReader, LottieComposition lottieComposition, ValueDecoder<T> decoder) throws IOException {
        // Uses a fixed scale of 1, for values that are read without rescaling.
        return KeyframesParser.parseKeyframes(jsonReader, lottieComposition, 1, decoder, false);
    }

    public static IntegerKeyframeAnimation createGainReader(JsonReader reader, LottieComposition comp) throws IOException {
        // Integer keyframes, read unscaled.
        return new IntegerKeyframeAnimation(readAll(reader, comp, IntegerParser.INSTANCE));
    }

    public static KeyframeAnimator createPanReader(JsonReader reader, LottieComposition comp) throws IOException {
        // Text document keyframes, parsed with Utils.getScale().
        return new KeyframeAnimator(readAllWithScale(reader, Utils.getScale(), comp, DocumentDataParser.INSTANCE));
    }

    public static AnimatableFloatValue createVolumeReader(JsonReader reader, LottieComposition comp, boolean useScale) throws IOException {
        // useScale selects the scale passed to the keyframe parser, either Utils.getScale() or 1.
        float scale = useScale ? Utils.getScale() : 1;
        return new AnimatableFloatValue(readAllWithScale(reader, scale, comp, FloatTypeAdapter.INSTANCE));
    }

    public static AnimatableFloatValue createVolumeReaderDefault(JsonReader reader, LottieComposition comp) throws IOException {
        // Defaults to the scaled form.
        return createVolumeReader(reader, comp, true);
    }

    public static AnimatableGradientColorValue createIndexReader(JsonReader reader, LottieComposition comp, int quality) throws IOException {
        // quality is passed straight to GradientColorParser; the keyframes are read unscaled.
        return new AnimatableGradientColorValue(readAll(reader, comp, new GradientColorParser(quality)));
    }

    public static IntKeyframeAnimation createSpeedReader(JsonReader reader, LottieComposition comp) throws IOException {
        // ScaledIntegerReader decodes the values, with a fixed scale of 1.
        return new IntKeyframeAnimation(readAll(reader, comp, ScaledIntegerReader.INSTANCE));
    }

    public static AnimatableScaleValue createOffsetReader(JsonReader reader, LottieComposition comp) throws IOException {
        // Pairs of float values, read unscaled through FloatPairParser.
        return new AnimatableScaleValue(readAll(reader, comp, FloatPairParser.INSTANCE));
    }

    public static AnimatableShapeValue createMaskReader(JsonReader reader, LottieComposition comp) throws IOException {
        // Shape keyframes, read with Utils.getScale().
        return new AnimatableShapeValue(readAllWithScale(reader, Utils.getScale(), comp, ShapeDataParser.INSTANCE));
    }
}
