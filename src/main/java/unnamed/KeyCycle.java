/*
 * Holds the wave parameters of a cycle keyframe for a frame and target, and appends them as text
 * after the base class's output. Phase, offset and period start as NaN and waveShape as null until
 * set.
 */
package unnamed;

public class KeyCycle extends i63 {

    public float phase = Float.NaN;
    public float offset = Float.NaN;
    public float period = Float.NaN;
    public WaveShape waveShape = null;
    public static final String TYPE_NAME = "KeyCycle";


    public enum WaveShape {
        SIN,
        SQUARE,
        TRIANGLE,
        SAW,
        REVERSE_SAW,
        COS
    }

    public KeyCycle(int frame, String target) {
        super(frame, target);
        this.OooO00o = TYPE_NAME;
    }

    @Override
    public void OooO0oO(StringBuilder sb) {
        super.OooO0oO(sb);
        // The shape is written only when set, as its enum name, so SAW gives shape:'SAW', plus a
        // newline; period, offset and phase then follow in that order through the inherited
        // helper.
        if (waveShape != null) {
            sb.append("shape:'" + waveShape + "',\n");
        }
        OooO00o(sb, "period", period);
        OooO00o(sb, "offset", offset);
        OooO00o(sb, "phase", phase);
    }

    public void setWaveShape(final WaveShape waveShape) {
        this.waveShape = waveShape;
    }

    public WaveShape getWaveShape() {
        return waveShape;
    }

    public void setPeriod(float period) {
        this.period = period;
    }

    public float getPeriod() {
        return this.period;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getOffset() {
        return this.offset;
    }

    public void setPhase(float phase) {
        this.phase = phase;
    }

    public float getPhase() {
        return this.phase;
    }
}
