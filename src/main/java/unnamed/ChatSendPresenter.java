/*
 * Turns the chat view's send actions into requests for the current voice room and passes the
 * results back to the view. Both handlers first check the self user's chat permission. They then
 * read the room id and type from AudioRoomManager2 and hand the work to mSender with a callback.
 * Upload results and server errors go back through runOnView. A sent text is also built as a
 * RoomMessage and posted on the default EventBus as a RoomMessageEvent.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.AtUser;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
import com.callerex.skwy.voiceroom.bean.RoomMessage;

import io.rong.imlib.model.Message;

import java.io.File;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class ChatSendPresenter extends BasePresenter<ChatRoomContract.ChatView> implements ChatRoomContract.ChatListener {

    /**
     * Does the network work for both handlers; it is created in the constructor, so it is set from
     * construction onward.
     */
    public ChatRoomContract.MessageSender mSender;

    public ChatSendPresenter(ChatRoomContract.ChatView chatRoomView) {
        super(chatRoomView);
        mSender = new MessageSenderImpl();
    }

    @Override
    public void onFileReady(File gifFile) {
        // Without chat permission the user gets a toast and no request is made; the same gate
        // guards text sending.
        if (!ProviderFactory.getInstance().getUserProvider().hasChatPermission()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
            return;
        }

        int currentRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();
        int currentRoomType = AudioRoomManager2.getInstance().getRoomType2();

        // Each upload outcome goes to the view: the ApiException's code and data, the progress
        // value with the local file, or the returned url paired with the file's path.
        mSender.uploadAvatar(currentRoomId, currentRoomType, UserInfo.buildSelf(), gifFile, new ApiResultObserver<String>() {
            @Override
            public void onApiError(ApiException e) {
                runOnView(oo -> oo.onResultReceived(e.getCode(), e.getDataInfo()));
            }

            @Override
            public void onProgress(int progress) {
                runOnView(oo -> oo.onFileDownloaded(gifFile, progress));
            }

            @Override
            public void onSuccess(String url) {
                runOnView(oo -> oo.showAlert(url, gifFile.getPath()));
            }
        });
    }

    @Override
    public void onTextWithMentions(final String content, List<AtUser> atUserList) {
        if (!ProviderFactory.getInstance().getUserProvider().hasChatPermission()) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
            return;
        }

        int currentRoomId = AudioRoomManager2.getInstance().getCurrentRoomIdValue();

        int currentRoomType = AudioRoomManager2.getInstance().getRoomType2();

        RoomContractInfo contractInfo = RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId);

        // The id joins the user id string and the send time in milliseconds, for example user 42
        // at 123456 ms gives 42-123456; both callbacks reuse it so the locally posted message
        // carries the same id.
        final String messageId = UserManager.getInstance().getUserIdString() + "-" + System.currentTimeMillis();

        // Rank is read before the request, so either callback path stamps the message with the
        // value from send time.
        int myRank = RankingListManager.INSTANCE.getMyRank();

        mSender.sendMessage(currentRoomId, currentRoomType, content, messageId, UserInfo.buildSelf().toExtraJson(atUserList, contractInfo).toString(), 0, new ApiCallback<String>() {
            @Override
            public void onError(ApiException e) {
                int errorCode = e.getCode();

                // For code 40044 the text is still shown locally, as a RoomMessage marked FAILED
                // plus the same toast as success; any other code goes only to the view's
                // onResultReceived.
                if (errorCode == 40044) {
                    RoomMessage msg = new RoomMessage();
                    UserInfo userInfo = UserInfo.buildSelf();
                    msg.setContent(content);
                    msg.setMessageId(messageId);
                    msg.setSender(userInfo);
                    msg.setMessageSendStatus(Message.SentStatus.FAILED);
                    msg.setMessageType(1);
                    msg.setAtUserList(atUserList);
                    msg.setContractInfo(contractInfo);
                    msg.setRankNum(myRank);
                    EventBus.getDefault().post(new RoomMessageEvent(msg));

                    runOnView(oo -> oo.showToast(content));
                } else {
                    runOnView(oo -> oo.onResultReceived(e.getCode(), e.getDataInfo()));
                }
            }

            @Override
            public void onSuccess(String text) {
                // The locally built message is marked SENDING, has type 1, and carries the mention
                // list and contract that were used to build the request.
                RoomMessage msg = new RoomMessage();
                UserInfo userInfo = UserInfo.buildSelf();
                msg.setContent(content);
                msg.setMessageId(messageId);
                msg.setSender(userInfo);
                msg.setMessageSendStatus(Message.SentStatus.SENDING);
                msg.setMessageType(1);
                msg.setAtUserList(atUserList);
                msg.setContractInfo(contractInfo);
                msg.setRankNum(myRank);
                EventBus.getDefault().post(new RoomMessageEvent(msg));

                runOnView(oo -> oo.showToast(content));
            }
        });
    }
}
