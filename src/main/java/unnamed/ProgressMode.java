/*
 * Enum with two progress modes: PERCENT and INDEX.
 */
package unnamed;

public enum ProgressMode {
    PERCENT,
    INDEX
}
