/*
 * Provides a static onChatRoomJoined hook for a chat-room listener whose body ignores every
 * argument and does nothing.
 */
package unnamed;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.JoinChatRoomResponse;

public final class ChatRoomListenerKt {
    public static void onChatRoomJoined(RongChatRoomClient.ChatRoomAdvancedActionListener _this, String chatRoomId, JoinChatRoomResponse joinChatRoomResponse) {
    }
}
