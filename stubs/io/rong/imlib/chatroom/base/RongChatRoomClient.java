// Stand-in for RongCloud's RongChatRoomClient: the chat room listener types.
package io.rong.imlib.chatroom.base;

public class RongChatRoomClient {
    public interface ChatRoomAdvancedActionListener {
    }

    public interface ChatRoomMemberActionListener {
    }
}
