/*
 * The two gradient shapes a caller can choose: linear or radial.
 */
package unnamed;

public enum GradientType {
    LINEAR,
    RADIAL
}
