/*
 * Handles a game's send-message call. When the owner holds an FSM handle, it wraps the handle's
 * registry callback in a PendingListener and adds that listener to the registry's pending list,
 * creating the list on first use. It then dispatches the message JSON to the listener. The game is
 * always answered with a success code, even without a handle.
 */
package unnamed;

import java.util.ArrayList;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

public class SudMessageHandler implements SudJsMethod {

    public final CustomCommandHandler owner;

    public SudMessageHandler(CustomCommandHandler mOuter) {
        owner = mOuter;
    }

    @Override
    public void onSendMessage(String mgId, String customId, String targetCustomId, String message, ISudFSMStateHandle handle) {

        FsmCallback fsmHandle = owner.fsmHandle;
        if (fsmHandle != null) {
            ListenerRegistry.RegistryCallback registryCallback = (ListenerRegistry.RegistryCallback) fsmHandle;
            PendingListener listener = new PendingListener(registryCallback);

            ListenerRegistry listenerRegistry = registryCallback.registry;

            if (listenerRegistry.pendingListeners==null){
                listenerRegistry.pendingListeners = new ArrayList<>();
            }

            listenerRegistry.pendingListeners.add(listener);
            AiJsonUtils.dispatch(message, listener);
        }
        handle.success("{\"ret_code\":0, \"ret_msg\":\"success\"}");
    }

}
