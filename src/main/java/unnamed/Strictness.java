/*
 * Declares three strictness levels whose ordinals follow declaration order: LENIENT,
 * LEGACY_STRICT, STRICT.
 */
package unnamed;

public enum Strictness {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}
