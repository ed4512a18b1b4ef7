/*
 * Answers the game SDK's network-type query with a JSON reply built from the network type of the
 * host context.
 */
package unnamed;

import network.NetworkHelper;

import org.json.JSONObject;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class NetworkInfoHandler implements SudJsMethod {
    public final GameStateManager hostContext;

    public NetworkInfoHandler(GameStateManager gameStateManager) {
        this.hostContext = gameStateManager;
    }

    @Override
    public void getNetworkType(String sdkConfig, String roomId, String userId, String dataJson, ISudFSMStateHandle handle) {
        int netType = NetworkHelper.Companion.getNetType(this.hostContext.context);
        try {
            JSONObject json = new JSONObject();
            json.put("ret_code", 0);
            json.put("ret_msg", "success");
            json.put("net_type", netType);
            // ret_code 0 with net_type marks success; any exception while building the JSON is
            // reported through failure with code -1 and the exception text instead.
            handle.success(json.toString());
        } catch (Exception e) {
            handle.failure(NetworkErrors.buildErrorJson(-1, e.toString()));
        }
    }
}
