/*
 * Callback that receives the result of a payment request.
 */
package unnamed;

public interface ResultCallback3 {

    public void onResult(PayResponse response);
}
