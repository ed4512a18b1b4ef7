/*
 * Static hook that receives a chat-room member action listener together with the member action
 * model it concerns.
 */
package unnamed;

import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.ChatRoomMemberActionModel;

public final class ChatRoomMemberActions {
    public static void handleMemberAction(
            RongChatRoomClient.ChatRoomMemberActionListener action,
            ChatRoomMemberActionModel chatRoomMemberActionModel
    ) {
    }
}
