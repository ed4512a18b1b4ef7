/*
 * Callback with a single method that receives one value of type S.
 */
package unnamed;

public interface ValueConsumer<S> {
    void accept(S value);
}
