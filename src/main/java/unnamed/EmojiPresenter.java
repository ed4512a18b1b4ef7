/*
 * Sends an emoji to a room and shows the outcome on an EmojiView, and reloads the emoji lists,
 * keyed by string, when the room is reset. onRoomStateChanged turns the emoji id into a type and
 * content pair and sends it through emojiModel. Each reply is wrapped in a ViewAction and handed
 * to runOnView through the static post helpers. Nothing reaches the view until the asynchronous
 * callbacks fire.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.EmojInfo;

import java.util.List;
import java.util.Map;

public class EmojiPresenter
        extends BasePresenter<VoiceRoomContracts.EmojiView> implements VoiceRoomContracts.RoomStateCallback {

    /**
     * Both the send and the list requests go through this one object; it is public and non-final,
     * so it can be replaced before either request is made.
     */
    public VoiceRoomContracts.EmojiSendCallback emojiModel = new RoomChatService();

    public EmojiPresenter(VoiceRoomContracts.EmojiView view) {
        super(view);
    }

    public static void postResultToView(EmojiPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void postEmojisToView(EmojiPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    public static void postErrorToView(EmojiPresenter presenter, BasePresenter.ViewAction action) {
        presenter.runOnView(action);
    }

    @Override
    public void onRoomStateChanged(int roomId, int roomType, final int emojiId, int vip) {
        String content = "";
        int type = 2;
        // Ids 119 through 127 are sent as the type itself with empty content, and any other id
        // goes as type 2 with the id as decimal text: 5 gives type 2 and content "5", while 123
        // gives type 123 and content "".
        if (emojiId != 124 && emojiId != 119 && emojiId != 125 && emojiId != 126 && emojiId != 127 && emojiId != 123 && emojiId != 120 && emojiId != 121 && emojiId != 122) {
            content = content + emojiId;
        } else {
            type = emojiId;
        }
        emojiModel.sendEmoji(roomId, roomType, type, UserInfo.buildSelf(), content, vip, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                final int position4;
                int position3 = Amount.ResponseParser.parse(data);
                // For id 123 the parsed position is ignored and 1 is shown instead; every other id
                // uses the value parsed from the reply.
                if (emojiId == 123) {
                    position4 = 1;
                } else {
                    position4 = position3;
                }

               postResultToView(EmojiPresenter.this, new ViewAction<VoiceRoomContracts.EmojiView>() {

                    public void invoke(int a, int b, VoiceRoomContracts.EmojiView view) {
                        view.showEmojiPosition(a, b);
                    }

                    @Override
                    public void invoke(VoiceRoomContracts.EmojiView view) {
                        invoke(emojiId, position4, view);
                    }
                });
            }

            @Override
            public void onError(final ApiException t) {
                postErrorToView(EmojiPresenter.this, new ViewAction<VoiceRoomContracts.EmojiView>() {
                    @Override
                    public void invoke(VoiceRoomContracts.EmojiView view) {
                        view.showEmojiResult(t.getCode(), t.getDataInfo());
                    }
                });
            }
        });
    }

    @Override
    public void onRoomReset() {
        emojiModel.onEmojiListLoaded(new ApiCallback<Map<String, List<EmojInfo>>>() {
            @Override
            public void onSuccess(final Map<String, List<EmojInfo>> data) {
                postEmojisToView(EmojiPresenter.this, new ViewAction<VoiceRoomContracts.EmojiView>() {
                    @Override
                    public void invoke(VoiceRoomContracts.EmojiView view) {
                        view.showEmojiList(data);
                    }
                });
            }

            @Override
            public void onError(ApiException p) {

            }
        });
    }
}
