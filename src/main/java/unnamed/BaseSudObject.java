/*
 * Base for objects that trade JSON commands with a native player. Subclasses must implement the
 * enter and exit hooks and may override the update, command and receive handlers. Outgoing
 * messages go through sendMessage, which tags each command with the object's id and reaches the
 * player through the shared context holder.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import tech.renlefen.runtime.launcherInterface.INativePlayer;

public abstract class BaseSudObject {
    /**
     * Written into every outgoing message under "obj" so the receiver can tell which object sent
     * it.
     */
    public int objectId;
    public ContextHolder3 contextHolder;

    public abstract void onEnter();
    public abstract void onExit();
    public void onUpdate() {}

    /**
     * The default returns false, which reports the command as not handled.
     */
    public boolean handleCommand(String command, JSONObject data) {
        return false;
    }

    public void onReceive(JSONObject data) throws JSONException {}

    /**
     * Sends a JSON string of the form {"obj": id, "cmd": command, "data": ...} on the "RTObjMsg"
     * interface. The "data" key is left out when data is null. Nothing is sent when the player
     * holder or its native player is null, and a JSONException ends the call silently.
     */
    public final void sendMessage(String command, JSONObject data) {
        try {
            JSONObject message = new JSONObject();
            message.put("obj", objectId);
            message.put("cmd", command);
            if (data != null) {
                message.put("data", data);
            }
            NativePlayerHolder playerHolder = contextHolder.playerHolder;
            if (playerHolder != null) {
                String payload = message.toString();
                INativePlayer player = playerHolder.nativePlayer;
                if (player != null) {
                    player.callSudInterface("RTObjMsg", payload);
                }
            }
        } catch (JSONException e) {
        }
    }

    public abstract static class Factory {
        public abstract BaseSudObject create(JSONObject data);
    }
}
