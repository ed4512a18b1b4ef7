/*
 * Callback interface that receives a PayResponse through its single handle method.
 */
package unnamed;

public interface ResultHandler {
    void handle(PayResponse response);
}
