/*
 * Receives a state notification's outcome: JSON on success, or a code and message on failure.
 */
package tech.renlefen.mgp.core;

public interface ISudListenerNotifyStateChange {
    void onSuccess(String dataJson);

    void onFailure(int retCode, String retMsg);
}
