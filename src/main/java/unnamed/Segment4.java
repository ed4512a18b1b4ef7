/*
 * A mutable holder for a time range, start and end values of type T, a pivot point and a rotation.
 * setValues overwrites every field at once and returns this, so one instance can be refilled and
 * passed on in a single expression.
 */
package unnamed;
import androidx.annotation.RestrictTo;

public class Segment4<T> {

    public float startTime;
    public float endTime;

    public T startValue;
    public T endValue;

    public float pivotX;
    public float pivotY;
    public float rotation;

    /**
     * Restricted to library scope, though the public fields can still be written directly.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public Segment4<T> setValues(float sTime, float eTime, T sValue, T eValue, float px,
                                  float py, float r) {
        this.startTime = sTime;
        this.endTime = eTime;
        this.startValue = sValue;
        this.endValue = eValue;
        this.pivotX = px;
        this.pivotY = py;
        this.rotation = r;
        return this;
    }

    public float getStartTime() {
        return startTime;
    }

    public float getEndTime() {
        return endTime;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getRotation() {
        return rotation;
    }

    public T getStartValue() {
        return startValue;
    }

    public T getEndValue() {
        return endValue;
    }

}
