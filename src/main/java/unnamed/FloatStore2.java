/*
 * Interface for reading and writing float values by string key, plus a method that returns all
 * keys.
 */
package unnamed;

public interface FloatStore2 {
    float getFloat(String key);
    void putFloat(String key, float value);
    String[] getAllKeys();
}
