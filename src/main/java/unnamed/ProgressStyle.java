/*
 * Four progress display styles: one indeterminate spinner, three determinate forms.
 */
package unnamed;

public enum  ProgressStyle {
    SPIN_INDETERMINATE,
    PIE_DETERMINATE,
    ANNULAR_DETERMINATE,
    BAR_DETERMINATE
}
