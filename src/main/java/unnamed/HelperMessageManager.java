/*
 * Fetches helper messages newer than a version saved per user and stores the unread, not yet
 * stored ones as local chat messages in the conversation with target id "-8". pullMessages runs
 * the request, loads up to 40 recent local messages of that conversation, and hands both to
 * processMessages. processMessages saves the new version, filters each item and inserts it in a
 * form chosen by its message type. The pulling flag keeps a second pull from starting while one is
 * in flight. isAlreadyInserted matches server message ids against the local messages.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.chat.bean.CustomChatHistoryBean;
import com.callerex.skwy.chat.bean.StationMessageData;
import com.callerex.skwy.vestbag.VestBagManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class HelperMessageManager {


  public static final String TAG = "HelperMessageManager_";
  /**
   * Set when a pull starts and cleared in every success and error callback, so a failed request
   * does not block later pulls.
   */
  public boolean pulling;


  public static HelperMessageManager instance;

  /**
   * Creates the shared instance on the first call and returns that same one afterwards.
   */
  public static HelperMessageManager getInstance()  {
    if (instance == null) {
      instance = new HelperMessageManager();
    }
    return instance;
  }

  public final synchronized void processMessages(StationMessageData response, List<Message> messages) {
    // The version is saved before any item is handled, keyed by the current user id. The next pull
    // therefore asks only for newer messages even if some inserts below fail.
    SpHelper.putLong("H5MESSAGE_PULL" + UserManager.getInstance().getSelfUser().userId, response.getVersion());
    AppLogger.log(TAG, "本次新获取的小助手消息长度:" + response.getData().size());
    for (StationMessageData.DataInfo dataInfo : response.getData()) {
      // An isRead value of 2 marks an item that is skipped and never inserted.
      if (dataInfo.getIsRead() == 2) {
        AppLogger.log(TAG, "该条消息已读,messageId:" + dataInfo.getMessageId());
        continue;
      }
      // messages is null when local history could not be loaded, and then nothing counts as a
      // duplicate. Items are compared only with that history, not with ones inserted earlier in
      // this loop.
      if (isAlreadyInserted(dataInfo, messages)) {
        AppLogger.log(TAG, "该条消息已经插入过,messageId:" + dataInfo.getMessageId());
        continue;
      }
      if (TextUtils.isEmpty(dataInfo.getMessageContents())) {
        AppLogger.log(TAG, "messageContents为空,messageType:" + dataInfo.getMessageType());
        continue;
      }
      AppLogger.log(TAG, "这是一条新消息,messageId:" + dataInfo.getMessageId());
      CustomChatHistoryBean customSystemMessage  = null;
      // Types 3, 5, 8, and 1 with an image build a custom message that is inserted after the
      // switch. Type 1 without an image and type 6 are inserted at once as plain text, and unknown
      // types insert a fixed unsupported-type text; each uses continue to skip the later insert.
      switch (dataInfo.getMessageType()) {
        case 3:
          customSystemMessage = CustomChatHistoryBean.createSystemLinkMessage(dataInfo.getMessageId(),
              dataInfo.getMessageContents(), dataInfo.getSecondTitle(), dataInfo.getMessageLink(),
              dataInfo.getCreateTime());
          break;
        case 1:
          if (TextUtils.isEmpty(dataInfo.getMessageImgUrl())) {
            RongYunManager.getInstance().insertSystemTextMessage(dataInfo.getMessageId(),
                dataInfo.getMessageContents(), dataInfo.getCreateTime(), null);
            continue;
          }
          customSystemMessage = CustomChatHistoryBean.createSystemMessage(dataInfo.getMessageId(),
              dataInfo.getMessageContents(), dataInfo.getMessageImgUrl(),
              dataInfo.getMessageLink(), dataInfo.getCreateTime());
          break;
        case 5:
        case 8:
          customSystemMessage = CustomChatHistoryBean.createSystemMailMessage(dataInfo.getMessageId(),
              dataInfo.getMessageContents(), dataInfo.getMessageImgUrl(), dataInfo.getMessageLink(),
              dataInfo.getTitle(), dataInfo.getSecondTitle(), dataInfo.getSecondTitleUrl(),
              dataInfo.getLetterPaperBack(), dataInfo.getCreateTime());
          break;
        case 6:
          RongYunManager.getInstance().insertSystemTextMessage(dataInfo.getMessageId(),
              dataInfo.getMessageContents(), dataInfo.getCreateTime(), null);
          continue;
        default:
          RongYunManager.getInstance().insertSystemTextWithCallback(SkwyCommonUtils.getResString(R.string.skwy_no_support_message_type), null);
          continue;
      }

      // On success the events ask listeners to refresh the "-8" conversation and unread counts;
      // errors are ignored, and the version stays saved.
      RongYunManager.getInstance().insertIncomingMessage2("-8", customSystemMessage.toSystemMessage(),
          dataInfo.getCreateTime(), new CountCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
              EventBus.getDefault().post(new TargetHolder("-8"));
              EventBus.getDefault().post(new UnreadRefreshEvent());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
          });
    }

  }

  public void pullMessages() {
    // Nothing is requested while the service reports unavailable, and pulling stays false.
    if (!VestBagManager.getInstance().getService().isAvailable()) {
      return;
    }
    if (pulling) {
      return;
    }
    pulling = true;
    long lastVersion = SpHelper.getLong("H5MESSAGE_PULL" + UserManager.getInstance().getSelfUser().userId);
    AppLogger.log(TAG, "开始请求小助手消息-上次version:" + lastVersion);

    FriendApi3.listMessages(lastVersion, new Callback2<StationMessageData>() {
      @Override
      public void onError(ApiException e) {
        AppLogger.log(TAG, "小助手新消息请求失败：" + e.getCode());
        pulling = false;
      }

      @Override
      public void onSuccess(StationMessageData data) {
        if (data == null || data.getData() == null) {
          pulling = false;
          AppLogger.log(TAG, "小助手消息请求成功，但是无数据");
          return;
        }
        AppLogger.log(TAG, "小助手消息请求成功并且有数据-最新Version:" + data.getVersion());

        // Only the 40 newest local messages are checked, so an older stored copy is not found. On
        // a history error processing still runs with null, so every unread item with content is
        // inserted.
        RongYunManager.getInstance().getHistoryMessages2("-8", 0, 40, new CountCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
              pulling = false;
              AppLogger.log(TAG, "获取本地聊天记录成功");
              processMessages(data, messages);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
              pulling = false;
              AppLogger.log(TAG, "获取本地聊天记录失败：" + errorCode);
              processMessages(data, null);
            }
          });
      }
      });
    }

  public final boolean isAlreadyInserted(StationMessageData.DataInfo info, List<Message> messages) {
    if (messages == null || messages.size() == 0) {
      return false;
    }
    for (Message message : messages) {
      // Each stored message is parsed back so its serverMessageId can be compared with the
      // server's messageId.
      CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.parseImMessage(message);
      if (info.getMessageId().equals(customChatHistoryBean.serverMessageId)) {
        return true;
      }
    }
    return false;
  }


}
