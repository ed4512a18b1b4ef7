package unnamed;
import androidx.annotation.RestrictTo;
import androidx.annotation.FloatRange;

/**
 * This class represents an ideal spring with finite stiffness. The formula for the spring force
 * is -k * x - c * v, where k represents the stiffness constant, x is the displacement from the
 * rest length (finalPosition), c represents the damping coefficient, and v is the velocity.
 * <p>
 * The behavior of the spring can be adjusted by modifying the stiffness and damping ratio
 * constants. As a shortcut, The dampingRatio values can be set using the DAMPING_RATIO constants.
 */
public final class SpringForce implements FloatPairOps {

    public static final float STIFFNESS_HIGH = 10000.0F;
    public static final float STIFFNESS_MEDIUM = 1500.0F;
    public static final float STIFFNESS_VERY_LOW = 50.0F;
    public static final float STIFFNESS_LOW = 200.0F;
    public static final float DAMPING_RATIO_HIGH_BOUNCY = 0.2F;
    public static final float DAMPING_RATIO_MEDIUM_BOUNCY = 0.5F;
    public static final float DAMPING_RATIO_NO_BOUNCY = 1.0F;
    public static final float DAMPING_RATIO_LOW_BOUNCY = 0.75F;

    // This multiplier is used to calculate the velocity threshold given a certain value
    // threshold. The idea is that if it takes >= 1 frame to move the value threshold amount,
    // then the velocity is a reasonable threshold.
    public static final double VELOCITY_THRESHOLD_SCALE = 62.5; // per second
    /**
     * Sentinel for no final position; initialize throws while it remains.
     */
    public static final double UNSET_POSITION = Double.MAX_VALUE;

    // Internal state to hold a value/velocity pair.
    public final DynamicAnimation.MassState massState = new DynamicAnimation.MassState();

    /**
     * Stiffness is stored as its square root, the natural frequency. The default is sqrt(1500),
     * about 38.73.
     */
    public double mDampedFreq, naturalFreq = Math.sqrt(STIFFNESS_MEDIUM), finalPosition = UNSET_POSITION,
            dampingRatio = DAMPING_RATIO_MEDIUM_BOUNCY;

    /**
     * Both thresholds start at 0, so test never returns true until setValueThreshold is called.
     */
    public double valueThreshold, velocityThreshold;

    // These are cached values to avoid recalculation for values that only depend on the
    // damping ratio and stiffness.
    public double gammaPlus;
    /**
     * gammaPlus and gammaMinus are computed only for a damping ratio above 1, and mDampedFreq only
     * for a ratio from 0 to below 1.
     */
    public double gammaMinus;
    public boolean initialized = false;

    /**
     * Creates a spring with no final position. This needs to be set before
     * the animation starts. Otherwise, an exception will be thrown.
     */
    public SpringForce() {
    }

    /**
     * This creates a spring with the given final position (where the spring is at rest).
     *
     * @param finalPosition the resting position of the spring
     */
    public SpringForce(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    /**
     * Sets the stiffness for the spring force.
     * <p>
     * The stiffness is a parameter in the spring equation that represents the stiffness constant.
     * The default value of the stiffness is {@link #STIFFNESS_MEDIUM}.
     * </p>
     *
     * @param stiffness the stiffness constant of the spring
     * @return the SpringForce instance whose stiffness is modified
     */
    public SpringForce setStiffness(@FloatRange(from = 0.0, fromInclusive = false) float stiffness) {
        if (stiffness <= 0) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        naturalFreq = Math.sqrt(stiffness);
        // Clears the cache so the next initialize recomputes from the new stiffness.
        initialized = false;
        return this;
    }

    /**
     * Sets the damping ratio for the spring force.
     * <p>
     * The damping ratio is a dimensionless constant used to characterize the oscillation of a
     * spring system. It is defined as the ratio of the spring's damping coefficient to the critical
     * damping coefficient. As such, it indicates:
     * </p>
     * <ul>
     * <li>0 < {@code dampingRatio} < 1: under-damping where the spring is characterized by decaying
     * amplitude</li>
     * <li>{@code dampingRatio} = 1: critical damping where the spring asymptotically approaches
     * equilibrium</li>
     * <li>{@code dampingRatio} &gt; 1: over-damping where the spring approaches equilibrium without
     * oscillation</li>
     * </ul>
     * <p>
     * The default value of the damping ratio is {@link #DAMPING_RATIO_MEDIUM_BOUNCY}.
     * </p>
     *
     * @param dampingRatio the damping ratio of the spring system
     * @return the SpringForce instance whose damping ratio is modified
     */
    public SpringForce setDampingRatio(@FloatRange(from = 0.0) float dampingRatio) {
        if (dampingRatio < 0) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        initialized = false;
        return this;
    }

    /**
     * Sets the final position of the spring. This is a mandatory step.
     * Otherwise, an exception will be thrown.
     *
     * @param finalPosition the final position of the spring
     * @return the SpringForce instance whose final position is modified
     */
    public SpringForce setFinalPosition(float finalPosition) {
        // Does not reset initialized, because nothing cached in initialize depends on the final
        // position.
        this.finalPosition = finalPosition;
        return this;
    }

    /**
     * Computes the acceleration of a given spring state. Note that this acceleration does not
     * take other forces into account.
     *
     * @param lastDisplacement the last displacement from the equilibrium position in pixels
     * @param lastVelocity     the last velocity in pixels/second
     * @return the acceleration of a given state
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public float combine(float lastDisplacement, float lastVelocity) {
        // Unit-mass spring: a = -k*dx - 2*sqrt(k)*ratio*v. With the defaults this is about
        // -1500*dx - 38.73*v.
        float dx = lastDisplacement - getFinalPosition();
        return (float) (-naturalFreq * naturalFreq * dx - 2 * naturalFreq * dampingRatio *
                lastVelocity);
    }

    /**
     * Returns the spring stiffness
     *
     * @return the spring stiffness
     */
    public float getStiffness() {
        return (float) (naturalFreq * naturalFreq);
    }

    /**
     * Returns the damping ratio
     *
     * @return the damping ratio
     */
    public float getDampingRatio() {
        return (float) dampingRatio;
    }

    /**
     * Returns the final position
     *
     * @return the final position
     */
    public float getFinalPosition() {
        return (float) finalPosition;
    }

    // Initializes the spring system parameters based on the current stiffness and damping ratio
    // setting.
    public final void initialize() {
        // Cached values stay valid until stiffness or damping ratio changes.
        if (initialized) {
            return;
        }
        if (finalPosition == UNSET_POSITION) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
        // A ratio of exactly 1 caches nothing, because update's critical branch uses only
        // naturalFreq.
        if (dampingRatio > 1) { // Over damping
            gammaPlus = -dampingRatio * naturalFreq + naturalFreq *
                    Math.sqrt(dampingRatio * dampingRatio - 1);
            gammaMinus = -dampingRatio * naturalFreq - naturalFreq *
                    Math.sqrt(dampingRatio * dampingRatio - 1);
        } else if (dampingRatio >= 0 && dampingRatio < 1) {
            // Under damping
            mDampedFreq = naturalFreq * Math.sqrt(1 - dampingRatio * dampingRatio);
        }
        // Critical damping edge case
        initialized = true;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public boolean test(float position, float velocity) {
        // Rest requires both speed and distance to be strictly below their thresholds.
        return (Math.abs(velocity) < velocityThreshold)
                && (Math.abs(position - getFinalPosition()) < valueThreshold);
    }

    public void setValueThreshold(double threshold) {
        valueThreshold = Math.abs(threshold);
        // The velocity threshold is the value threshold times 62.5 per second; a threshold of 0.5
        // gives 31.25 per second.
        velocityThreshold = valueThreshold * VELOCITY_THRESHOLD_SCALE;
    }

    /**
     * Advances the spring by deltaT milliseconds in closed form. The finalPosition parameter is
     * the current position and shadows the field. Returns the shared massState, which each call
     * overwrites.
     */
    public DynamicAnimation.MassState update(double finalPosition, double velocity, long deltaT) {
        initialize();

        // 16 ms becomes 0.016 s.
        double deltaTInSeconds = deltaT / 1000.0; // in seconds
        // Works in displacement from rest, and the rest position is added back at the end.
        double displacement = finalPosition - this.finalPosition;
        double cosCoeff, sinCoeff, coeff;
        if (dampingRatio > 1) {
            // Over damping
            double r = gammaMinus * displacement - velocity;
            // x(t) = coeff*e^(gammaMinus*t) + cosCoeff*e^(gammaPlus*t). These coefficients give
            // x(0) = displacement and x'(0) = velocity.
            double x = r / (gammaMinus - gammaPlus);
            coeff = displacement - x;
            cosCoeff = x;
            finalPosition = coeff * Math.pow(Math.E, gammaMinus * deltaTInSeconds)
                    + cosCoeff * Math.pow(Math.E, gammaPlus * deltaTInSeconds);
            velocity = coeff * gammaMinus * Math.pow(Math.E, gammaMinus * deltaTInSeconds)
                    + cosCoeff * gammaPlus * Math.pow(Math.E, gammaPlus * deltaTInSeconds);
        } else if (dampingRatio == 1) {
            // Critically damping
            coeff = displacement;
            // x(t) = (coeff + cosCoeff*t)*e^(-naturalFreq*t). This cosCoeff makes x'(0) equal the
            // incoming velocity.
            cosCoeff = velocity + naturalFreq * displacement;
            finalPosition = (coeff + cosCoeff * deltaTInSeconds) * Math.pow(Math.E,
                    -naturalFreq * deltaTInSeconds);
            double deltaTMathPower = Math.pow(Math.E, -naturalFreq * deltaTInSeconds);
            velocity = cosCoeff * deltaTMathPower +
                    (coeff + cosCoeff * deltaTInSeconds) * deltaTMathPower * -naturalFreq;
        } else {
            // Under damping
            coeff = displacement;
            // A ratio of 0 makes mDampedFreq equal naturalFreq, giving an undamped oscillation.
            cosCoeff = (1 / mDampedFreq) * (dampingRatio * naturalFreq * displacement + velocity);
            finalPosition = Math.pow(Math.E, -dampingRatio * naturalFreq * deltaTInSeconds) *
                    (coeff * Math.cos(mDampedFreq * deltaTInSeconds)
                            + cosCoeff * Math.sin(mDampedFreq * deltaTInSeconds));
            // Derivative of the new position, so it relies on finalPosition already holding that
            // position.
            sinCoeff = -naturalFreq * finalPosition * dampingRatio
                    + Math.pow(Math.E, -dampingRatio * naturalFreq * deltaTInSeconds) *
                    (-mDampedFreq * coeff * Math.sin(mDampedFreq * deltaTInSeconds)
                            + cosCoeff * mDampedFreq * Math.cos(mDampedFreq * deltaTInSeconds));
            velocity = sinCoeff;
        }

        massState.value = (float) (finalPosition + this.finalPosition);
        massState.velocity = (float) velocity;
        return massState;
    }
}
