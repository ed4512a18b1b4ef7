/*
 * Pairs a predicate on two floats with a function combining them.
 */
package unnamed;

public interface FloatPairOps {
    boolean test(float a, float b);

    float combine(float a, float b);
}
