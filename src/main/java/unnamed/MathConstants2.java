/*
 * Exposes Math.PI and Math.E as named double constants.
 */
package unnamed;

/**
 * Mathematical constants.
 */
public final class MathConstants2 {

    public static final double PI = Math.PI;

    public static final double E = Math.E;
}
