/*
 * Lets a state-change receiver reply with a success or failure JSON payload.
 */
package tech.renlefen.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
