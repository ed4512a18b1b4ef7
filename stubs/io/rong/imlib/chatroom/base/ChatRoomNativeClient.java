// Stand-in for RongCloud's ChatRoomNativeClient: the chat room key-value listener type.
package io.rong.imlib.chatroom.base;

public class ChatRoomNativeClient {
    public interface KVStatusListener {
    }
}
