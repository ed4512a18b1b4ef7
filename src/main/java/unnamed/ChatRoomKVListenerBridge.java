/*
 * Defines a static entry point that takes a chat-room key-value status listener, a room id and the
 * batch of change records reported for that room.
 */
package unnamed;

import io.rong.imlib.chatroom.base.ChatRoomNativeClient;
import io.rong.imlib.model.ChatroomKVChangeInfo;

public final class ChatRoomKVListenerBridge {

    // Default implementation: does nothing.
    public static void notifyKvChanged(
            ChatRoomNativeClient.KVStatusListener listener,
            String roomId,
            ChatroomKVChangeInfo[] changeInfos) {
    }
}
