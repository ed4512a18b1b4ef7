/*
 * Looks up a string by key, with a caller-given fallback value.
 */
package unnamed;

public interface StringLookup {
    String getString(String key, String defaultValue);
}
