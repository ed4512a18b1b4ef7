/*
 * Collects wave points for one animated attribute and turns them into an Oscillator whose value
 * over time is written to a MotionWidget. addPoint and addPointWithData each add a point and
 * overwrite mode and tag, and they overwrite waveIndex unless curve is -1. build must then run
 * with at least one point, because getValue and getVelocity read the oscillator it creates. create
 * picks KeyPathRotate for "pathRotate" and KeyAttribute for any other name; both subclasses write
 * getValue to the widget through an attribute id, and KeyPathRotate can also add the path angle to
 * rotationZ.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import androidx.constraintlayout.core.motion.MotionWidget;
import androidx.constraintlayout.core.motion.utils.TypedValues;

public abstract class KeyCycle2 {
    public static final String KEY_NAME = "KeyCycleOscillator";
    public String type;
    /**
     * Set by build from the points' positions and columns; it is separate from the oscillator's
     * own spline.
     */
    public CurveFunction spline;
    public int mode = 0;


    public String tag = null;
    /**
     * Wave shape handed to the Oscillator; a value of 1 makes isRelative true.
     */
    public int waveIndex = 0;
    public ArrayList<WavePoint> points = new ArrayList<>();


    public Oscillator oscillator;

    public static class KeyAttribute extends KeyCycle2 {
        public String name;
        public int attributeId;

        public KeyAttribute(String name) {
            this.name = name;
            // Id looked up from the constraintlayout cycle attribute names; applyTo uses it as the
            // key.
            this.attributeId = TypedValues.CycleType.getId(name);
        }

        @Override
        public void applyTo(MotionWidget wf, float value) {
            wf.setValue(attributeId, getValue(value));
        }
    }

    public static class KeyPathRotate extends KeyCycle2 {
        public String name;
        public int attributeId;

        public KeyPathRotate(String name) {
            this.name = name;
            this.attributeId = TypedValues.CycleType.getId(name);
        }

        @Override
        public void applyTo(MotionWidget wf, float value) {
            wf.setValue(attributeId, getValue(value));
        }

        public void applyRotation(MotionWidget wf, float value, double dx, double dy) {
            float wvalue = getValue(value);
            // Adds the path direction in degrees to the oscillator value: dx 1 and dy 1 give 45,
            // so a value of 10 sets rotationZ to 55.
            wf.setRotationZ(wvalue + (float) Math.toDegrees(Math.atan2(dy, dx)));
        }

    }

    public static KeyCycle2 create(String name) {
        // name must be non-null, since equals is called on it.
        if (name.equals("pathRotate")) {
            return new KeyPathRotate(name);
        }
        return new KeyAttribute(name);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Valid only after build has run with at least one point; before that, oscillator is null.
     */
    public float getValue(float value) {
        return (float) oscillator.getValue(value);
    }

    public CurveFunction getSpline() {
        return spline;
    }

    public float getVelocity(float value) {
        return (float) oscillator.getVelocity(value);
    }

    public void addPoint(int pos, int type, String easing, int curve,
            float period, float offset, float phase, float waveVariesBy) {
        // WavePoint stores pos as its index, period as its position field and waveVariesBy as its
        // period field.
        points.add(new WavePoint(pos, period, offset, phase, waveVariesBy));
        if (curve != -1) {
            waveIndex = curve;
        }
        mode = type;
        tag = easing;
    }

    public void setData(Object data) {

    }

    public void addPointWithData(int pos, int type, String easing, int curve,
            float period, float offset, float phase, float waveVariesBy, Object data) {
        points.add(new WavePoint(pos, period, offset, phase, waveVariesBy));
        if (curve != -1) {
            waveIndex = curve;
        }
        mode = type;
        setData(data);
        tag = easing;
    }

    public void applyTo(MotionWidget wf, float value) {
    }

    public void build(float totalTime) {
        int count = points.size();
        // Build oscillator object
        if (count == 0) {
            return;
        }
        // Sorting by index, which is the pos given to addPoint, puts the oscillator's times in
        // ascending order before setup reads them.
        Collections.sort(points, new Comparator<WavePoint>() {
            @Override
            public int compare(WavePoint waveRange, WavePoint waveRange2) {
                return Integer.compare(waveRange.index, waveRange2.index);
            }
        });
        double[] times = new double[count];
        double[][] values = new double[count][3];
        oscillator = new Oscillator(mode, tag, waveIndex, count);
        // One-element array used as the running row counter.
        int[] index = {0};
        for (WavePoint point : points) {

            // The spline's time axis is each point's position field scaled by 0.01, so 40 becomes
            // 0.4.
            times[index[0]] = point.position * .01;

            values[index[0]][0] = point.period;
            values[index[0]][1] = point.offset;
            values[index[0]][2] = point.phase;
            // With this argument order the oscillator gets position as its value, offset as shift,
            // phase as period and period as offset, and its time comes from index / 100.
            oscillator.setPoint(index[0], point.index, point.position, point.offset, point.phase,
                    point.period);

            index[0]++;

        }
        // setup reads every row, so it runs only after the loop has filled them all.
        oscillator.setup(totalTime);
        spline = CurveFunction.create(0, times, values);
    }

    public boolean isRelative() {
        return waveIndex == 1;
    }

    @Override
    public String toString() {
        // Lists each point as [index , period] with at most two decimals; index 25 with period
        // 1.256 gives "[25 , 1.26] ".
        String str = type;
        NumberFormat df = new DecimalFormat("##.##");
        for (WavePoint point : points) {
            str += "[" + point.index + " , " + df.format(point.period) + "] ";

        }
        return str;
    }

    public static class WavePoint {
        public int index;
        public float period;
        public float offset;
        public float phase;
        public float position; // 0 - 100

        public WavePoint(int position, float period, float offet, float phase, float value) {
            this.index = position;
            this.period = value;
            this.offset = offet;
            this.phase = phase;
            this.position = period;
        }
    }

    /**
     * Keeps one slot per point in each array: times from 0 to 1, values fed to curveFit, and
     * shifts, periods and offsets interpolated by spline. getValue combines them as shift +
     * curve(time, period) × offset.
     */
    public static class Oscillator {
        public static final String NAME = "CycleOscillator";
        public static final int UNSET = -1;

        public CurveOscillator curveFit = new CurveOscillator();
        public float[] offsets;
        public float[] periods;
        public float[] shifts;
        public float[] extraValues;
        public double[] times;
        public double[] values2;
        public double[] splineOutput;
        public float[] values;
        public float totalTime;

        public CurveFunction spline;
        public int mode;

        public final int waveIndex;
        public final int INDEX_POS = 0;
        public final int INDEX_VEL = 1;
        public final int INDEX_ACCEL = 2;

        /**
         * @param mode Mode of change
         * @param tag Easing passed to the curve
         * @param waveShape Waveshape to be used
         * @param n Number of points
         */
        public Oscillator(int mode, String tag, int waveShape, int n) {
            this.mode = mode;
            waveIndex = waveShape;
            // curveFit gets the mode and easing tag before setup adds any point to it.
            curveFit.setShape(mode, tag);
            offsets = new float[n];
            times = new double[n];
            values = new float[n];
            shifts = new float[n];
            periods = new float[n];
            extraValues = new float[n];

        }

        public void setPoint(int i, int index, float period, float phase, float offset, float position) {
            // An index of 0–100 becomes a time of 0–1, so 50 gives 0.5.
            times[i] = index / 100.0;
            values[i] = period;
            shifts[i] = phase;
            periods[i] = offset;
            offsets[i] = position;
        }

        /** Initialize the curve and the spline from the points */
        public void setup(float time) {
            totalTime = time;
            double[][] splinePos = new double[times.length][3];

            // Both buffers are reused across calls; without a spline, getVelocity reads whatever
            // values2 holds from the last getValue, or zeros before any call.
            values2 = new double[offsets.length + 2];
            splineOutput = new double[offsets.length + 2];
            // Pads the curve so it spans 0 to 1: if the first time is after 0 or the last is
            // before 1, an extra point at 0 or 1 takes the nearest value, so a single point at 0.5
            // with value v also adds (0, v) and (1, v).
            if (times[0] > 0) {

                curveFit.addPoint(0, values[0]);
            }
            if (times[times.length - 1] < 1) {

                curveFit.addPoint(1, values[values.length - 1]);
            }

            // Each spline row stores shift, period and offset under INDEX_POS, INDEX_VEL and
            // INDEX_ACCEL, while curveFit gets the time and value.
            for (int i = 0; i < splinePos.length; i++) {
                splinePos[i][INDEX_POS] = shifts[i];
                splinePos[i][INDEX_VEL] = periods[i];
                splinePos[i][INDEX_ACCEL] = offsets[i];
                curveFit.addPoint(times[i], values[i]);
            }
            curveFit.normalizeAndIntegrate();

            // With one point there is nothing to interpolate, so spline stays null and getValue
            // reads the arrays at slot 0 directly.
            if (times.length > 1) {
                spline = CurveFunction.create(0, times, splinePos);
            } else {
                spline = null;
            }
        }

        public double getPosition() {
            return values2[1];
        }

        public double getVelocity(float time) {
            if (spline != null) {

                spline.clearValues(time, splineOutput);
                spline.fillValues(time, values2);
            } else {

                // Without a spline, s and A become 0, so the result reduces to v times the
                // values2[2] left by an earlier call.
                splineOutput[0] = 0;
                splineOutput[1] = 0;
                splineOutput[2] = 0;
            }

            double p = curveFit.valueAtPhase(time, values2[1]);
            double v = curveFit.derivativeAt(time, values2[1], splineOutput[1]);
            double s = splineOutput[0];
            double A = splineOutput[2];

            double out = s + p * A + v * values2[2];
            return out;
        }

        public double getValue(float time) {

            if (spline != null) {
                spline.fillValues(time, values2);
            } else {
                values2[0] = shifts[0];
                values2[1] = periods[0];
                values2[2] = offsets[0];
            }
            double a = values2[0];
            double p = values2[1];
            double A = values2[2];

            // Shift 1, offset 2 and a curve value of 0.5 at this time give 1 + 0.5 × 2 = 2.
            double out = a + curveFit.valueAtPhase(time, p) * A;

            return out;
        }
    }
}
