/*
 * Describes the attributes of one keyframe: target, frame, easing, curve fit, visibility and a set
 * of transform floats. Callers set the attributes through setters. writeAttributes then emits them
 * as "key:value,\n" lines into a StringBuilder, and toString wraps that output in a block headed
 * by the type name.
 */
package unnamed;

public class KeyAttributes extends StyleWriter {

    public String target;
    /**
     * Written as the block header by toString, so the output starts with "KeyAttributes:{".
     */
    public String type = "KeyAttributes";
    /**
     * Null means no fit; writeAttributes writes the "fit" line only when this is set.
     */
    public CurveFit curveFit = null;
    public int frame;
    public String easing;
    public Visibility2 visibility = null;
    /**
     * The transform floats start as Float.NaN, a value no setter call produces by accident, so
     * each getter returns NaN until its setter runs.
     */
    public float alpha =Float.NaN;
    public float rotationZ =Float.NaN;
    public float rotationX =Float.NaN;
    public float rotationY =Float.NaN;
    public float pivotX =Float.NaN;
    public float pivotY =Float.NaN;
    public float pathRotate=Float.NaN;
    public float scaleX =Float.NaN;
    public float scaleY =Float.NaN;
    public float translationX =Float.NaN;
    public float translationY =Float.NaN;
    public float translationZ =Float.NaN;




    /**
     * The name becomes the target, so the target line is written with this value unless setTarget
     * changes it later.
     */
    public KeyAttributes(int frame, String name) {
        target = name;
        this.frame = frame;
    }





    public CurveFit getCurveFit() {
        return this.curveFit;
    }




    /**
     * Writes target, frame and easing first, then fit and visibility when they are not null, then
     * the twelve floats in a fixed order. Frame is written inline rather than through a helper, so
     * it always appears. For example, frame 10 with curveFit LINEAR yields "frame:10,\n" and then
     * "fit:'LINEAR',\n".
     */
    public void writeAttributes(StringBuilder s){
        appendString(s,"target",target);
        s.append("frame");
        s.append(':');
        s.append(frame);
        s.append(",\n");
        appendString(s,"easing",easing);
        if ( curveFit!=null){
            s.append("fit");
            s.append(':');
            s.append("'");
            // Appending the enum uses its name, so the value comes out quoted, as in 'SPLINE'.
            s.append(curveFit);
            s.append("'");
            s.append(",\n");

        }
        if (visibility!=null){
            s.append("visibility");
            s.append(':');
            s.append("'");
            s.append(visibility);
            s.append("'");
            s.append(",\n");

        }


        // Each float goes through appendFloat from StyleWriter, which decides how each value is
        // formatted, including NaN.
        appendFloat(s,"alpha", alpha);
        appendFloat(s,"rotationX", rotationX);
        appendFloat(s,"rotationY", rotationY);
        appendFloat(s,"rotationZ", rotationZ);
        appendFloat(s,"pivotX", pivotX);
        appendFloat(s,"pivotY", pivotY);
        appendFloat(s,"pathRotate", pathRotate);
        appendFloat(s,"scaleX", scaleX);
        appendFloat(s,"scaleY", scaleY);
        appendFloat(s,"translationX", translationX);
        appendFloat(s,"translationY", translationY);
        appendFloat(s,"translationZ", translationZ);

    }

    public float getAlpha() {
        return alpha;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public String getEasing() {
        return easing;
    }

    public String getTarget() {
        return target;
    }

    public float getPathRotate() {
        return pathRotate;
    }

    public float getTranslationY() {
        return translationY;
    }

    public float getTranslationX() {
        return translationX;
    }

    public float getTranslationZ() {
        return translationZ;
    }

    public Visibility2 getVisibility() {
        return visibility;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setPathRotate(float pathRotate) {
        this.pathRotate = pathRotate;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setEasing(String easing) {
        this.easing = easing;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public void setTranslationZ(float translationZ) {
        this.translationZ = translationZ;
    }

    public void setCurveFit(CurveFit curveFit) {
        this.curveFit = curveFit;
    }

    public void setVisibility(Visibility2 visibility) {
        this.visibility = visibility;
    }

    /**
     * Builds the full block as the type name, then ":{\n", then the attribute lines, then "},\n".
     * The trailing comma suggests the block is meant to sit inside a larger list of entries.
     */
    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append(type);
        ret.append(":{\n");
        writeAttributes(ret);
        ret.append("},\n");
        return ret.toString();
    }

    /**
     * Printed by name inside quotes by writeAttributes, so renaming a constant changes the output
     * text.
     */
    public static enum Visibility2 {
        VISIBLE,INVISIBLE,GONE
    }

    public static enum CurveFit {
        SPLINE,LINEAR
    }



}
