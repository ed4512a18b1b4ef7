/*
 * Single-method callback that receives a PayResponse when a result is delivered.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(PayResponse paramResp);
}
