/*
 * Builds the text of one keyed attribute block for a set of views. The block holds a tag name, the
 * target names, frame positions, easing, an optional fit mode and visibilities, and float arrays
 * for alpha, pivot, rotation, scale, translation and path rotation. The constructor spreads the
 * frame positions evenly across 0 to 100, and callers then fill the value arrays through the
 * setters. toString wraps the output of appendTo in "tagName:{ ... },". appendTo writes most
 * entries through helpers inherited from StyleWriter, in a fixed order.
 */
package unnamed;

import java.util.Arrays;

/**
 * Used to generate a key attribute for a particular view
 */
public class KeyAttributes2 extends StyleWriter {
    public String easing;
    /**
     * Only toString writes this label, in front of the braces; appendTo leaves it out, so callers
     * that use appendTo directly get the entries without the tag.
     */
    public String tagName = "KeyAttributes";
    public String[] targets;
    /**
     * Frame positions as whole percents, one for each frame, set once by the constructor.
     */
    public int[] frames;
    /**
     * When null, appendTo writes no "fit" entry.
     */
    public FitMode fitMode = null;
    /**
     * When null, appendTo writes no "visibility" entry.
     */
    public Visibility2[] visibilities = null;
    public float[] alpha = null;
    public float[] pivotX = null;
    public float[] pivotY = null;
    public float[] rotationX = null;
    public float[] rotationZ = null;
    public float[] rotationY = null;
    public float[] scaleX = null;
    public float[] scaleY = null;
    public float[] translationX = null;
    public float[] translationY = null;
    public float[] translationZ = null;
    public float[] pathRotate = null;

    /**
     * @param frameCount how many frames you will want
     * @param targets    the names of the views that the KeyFrameAttributes will affect
     */
    public KeyAttributes2(int frameCount, String... targets) {
        this.targets = targets;
        // A negative frameCount makes this allocation throw NegativeArraySizeException, and a
        // frameCount of 0 gives an empty array.
        frames = new int[frameCount];
        // Splits 100 into frameCount + 1 equal gaps so that no frame falls on 0 or 100. With 3
        // frames, percent is 25 and the frames are 25, 50 and 75. With 2 frames, percent is 33.33
        // and the cast truncates the frames to 33 and 66.
        float percent = 100f / (frames.length + 1);
        for (int i = 0; i < frames.length; i++) {
            frames[i] = (int) (percent + i * percent);
        }
    }

    public KeyAttributes2.FitMode getFitMode() {
        return fitMode;
    }

    public void appendTo(StringBuilder sb) {
        appendStringArray(sb, "target", targets);
        sb.append("frame:");
        // Arrays.toString writes the frames in bracket form, for example "[25, 50, 75]".
        sb.append(Arrays.toString(frames));
        sb.append(",\n");
        appendString(sb, "easing", easing);
        if (fitMode != null) {
            sb.append("fit:'");
            sb.append(fitMode);
            sb.append("',\n");
        }
        if (visibilities != null) {
            sb.append("visibility:'");
            // The whole array text, for example "[VISIBLE, GONE]", goes inside a single pair of
            // quotes rather than quoting each value.
            sb.append(Arrays.toString(visibilities));
            sb.append("',\n");
        }
        // These arrays go to appendPercentWidth even when they are null, and that helper decides
        // what a null array writes.
        appendPercentWidth(sb, "alpha", alpha);
        appendPercentWidth(sb, "rotationX", rotationX);
        appendPercentWidth(sb, "rotationY", rotationY);
        appendPercentWidth(sb, "rotationZ", rotationZ);
        appendPercentWidth(sb, "pivotX", pivotX);
        appendPercentWidth(sb, "pivotY", pivotY);
        appendPercentWidth(sb, "pathRotate", pathRotate);
        appendPercentWidth(sb, "scaleX", scaleX);
        appendPercentWidth(sb, "scaleY", scaleY);
        appendPercentWidth(sb, "translationX", translationX);
        appendPercentWidth(sb, "translationY", translationY);
        appendPercentWidth(sb, "translationZ", translationZ);
    }

    public float[] getAlpha() {
        return alpha;
    }

    public float[] getPivotX() {
        return pivotX;
    }

    public float[] getPivotY() {
        return pivotY;
    }

    public float[] getRotationZ() {
        return rotationZ;
    }

    public float[] getRotationY() {
        return rotationY;
    }

    public float[] getRotationX() {
        return rotationX;
    }

    public float[] getScaleX() {
        return scaleX;
    }

    public float[] getScaleY() {
        return scaleY;
    }


    public String getEasing() {
        return easing;
    }

    public String[] getTargets() {
        return targets;
    }


    public float[] getPathRotate() {
        return pathRotate;
    }

    /**
     * Each setter stores the array it is given, not a copy, so later changes to the caller's array
     * show up in the output.
     */
    public void setAlpha(float... a) {
        alpha = a;
    }

    public float[] getTranslationY() {
        return translationY;
    }

    public float[] getTranslationX() {
        return translationX;
    }

    public float[] getTranslationZ() {
        return translationZ;
    }

    public Visibility2[] getVisibilities() {
        return visibilities;
    }

    public void setPivotX(float... a) {
        pivotX = a;
    }

    public void setFitMode(FitMode fitMode) {
        this.fitMode = fitMode;
    }

    public void setPivotY(float... a) {
        pivotY = a;
    }

    public void setRotationX(float... a) {
        rotationX = a;
    }

    public void setRotationZ(float... a) {
        rotationZ = a;
    }

    public void setRotationY(float... a) {
        rotationY = a;
    }

    /**
     * Unlike setAlpha, this setter and the other scale and translation setters take a plain array
     * instead of varargs, so callers must build the array themselves.
     */
    public void setScaleX(float[] a) {
        scaleX = a;
    }

    public void setPathRotate(float... a) {
        pathRotate = a;
    }

    public void setScaleY(float[] a) {
        scaleY = a;
    }

    public void setTargets(String[] a) {
        targets = a;
    }

    public void setEasing(String a) {
        easing = a;
    }

    public void setTranslationX(float[] a) {
        translationX = a;
    }

    public void setTranslationY(float[] a) {
        translationY = a;
    }

    public void setVisibilities(Visibility2... values) {
        visibilities = values;
    }

    public void setTranslationZ(float[] a) {
        translationZ = a;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(tagName);
        sb.append(":{\n");
        appendTo(sb);
        sb.append("},\n");
        return sb.toString();
    }

    public enum FitMode {
        SPLINE,
        LINEAR;

        private FitMode() {
        }

        /**
         * Returns a new array on each call, with the constants in declaration order.
         */
        public static FitMode[] getAll() {
            return new FitMode[]{SPLINE, LINEAR};
        }
    }

    public enum Visibility2 {
        VISIBLE,
        INVISIBLE,
        GONE;

        private Visibility2() {
        }

        public static Visibility2[] getAll() {
            return new Visibility2[]{VISIBLE, INVISIBLE, GONE};
        }
    }
}
