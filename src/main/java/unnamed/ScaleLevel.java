/*
 * Four named scale factors from 0 to 1.5, each exposing its float through getValue.
 */
package unnamed;

public enum ScaleLevel {
    ZERO(0.0f),
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    public final float value;

    ScaleLevel(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }
}
