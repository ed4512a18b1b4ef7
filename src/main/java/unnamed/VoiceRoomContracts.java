/*
 * Groups three contracts for a voice room. EmojiView receives emoji counts, lists keyed by String,
 * results and screen positions. EmojiSendCallback loads that emoji map and sends emoji, each
 * reporting back through an ApiCallback. RoomStateCallback reports state changes and resets.
 */
package unnamed;

import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import java.util.List;
import java.util.Map;

public interface VoiceRoomContracts {

    interface EmojiView extends BaseView2 {
        void showEmojiCount (int count);
        void showEmojiList (Map<String, List<EmojInfo>> emojiList);
        void showEmojiResult (int status, Object result);
        void showEmojiPosition (int x, int y);
    }

    interface EmojiSendCallback {
        void onEmojiListLoaded (ApiCallback<Map<String, List<EmojInfo>>> callback);
        /**
         * The recipient is passed as a whole UserInfo object in toUserId, and the send result
         * arrives as a String through callback.
         */
        void sendEmoji (int roomId, int type, int fromUserId, UserInfo toUserId, String message, int count,
                        ApiCallback<String> callback);
    }

    interface RoomStateCallback {
        void onRoomStateChanged (int clientState, int status, int position, int seatData);
        void onRoomReset ();
    }
}
