/*
 * Callback with a no-argument success signal and an error that carries an Exception.
 */
package unnamed;

public interface ResultCallback12 {
    void onSuccess();

    void onError(Exception e);
}
