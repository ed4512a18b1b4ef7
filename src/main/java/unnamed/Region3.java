/*
 * Five region constants; their declaration order fixes each ordinal.
 */
package unnamed;

public enum Region3 {
    China,
    Global,
    Europe,
    Russia,
    India
}
