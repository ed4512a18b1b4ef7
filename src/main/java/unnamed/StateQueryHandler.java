/*
 * Answers a state query: reads the "state" field from the param JSON, looks that key up in the
 * shared GameStateManager.stateMap, and returns the stored string, or "{}" when there is none.
 */
package unnamed;

import org.json.JSONObject;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class StateQueryHandler implements SudJsMethod {
    public final GameStateManager stateHolder;

    public StateQueryHandler(GameStateManager manager) {
        this.stateHolder = manager;
    }

    @Override
    public void invoke(String gameAppId, String sudGameId, String reqJson, String param, ISudFSMStateHandle cb) {
        try {
            JSONObject json = new JSONObject(param);
            String stateKey = json.getString("state");
            String data = stateHolder.stateMap.get(stateKey);
            cb.success(data != null ? data : "{}");
        } catch (Exception e) {
            // Malformed param JSON, a missing "state" field or any other exception ends up here,
            // reported with ret_code -1.
            cb.failure("{\"ret_code\":-1, \"ret_msg\":\"json serialize fail\"}");
        }
    }
}
