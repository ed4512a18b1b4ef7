/*
 * Declares a callback that receives three float values in a single call.
 */
package unnamed;

public interface FloatTripleListener {
    void onValues(float a, float b, float c);
}
