/*
 * Keeps the one in-memory list of chat-screen entries for a voice room and fills it from two
 * sources: direct calls such as initMessages and the add methods, and EventBus subscriber methods
 * that turn incoming room, system and local events into RoomMessage objects tagged with a numeric
 * message type. Most paths end by appending to messages and posting RoomListRefreshEvent2, or
 * GiftListRefreshEvent on most gift paths, so the screen re-reads the list. A few handlers instead
 * change an entry already in the list and post its index. initMessages clears the list, resets the
 * one-shot follow prompt and seeds the opening entries, so it belongs before any room traffic;
 * clearMessages empties the list again. Special gifts aimed at the local user wait in pendingGifts
 * until drainPendingGifts hands them over.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.LuckResultMessageBean;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatNobleExpTipMessage;
import com.callerex.skwy.bussinessModel.api.message.room.GiftRankTopChangeMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCContractApplyRejectMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftComboFinishMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCGraffitiGiftsMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCLuckBagMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCMicInvitationRefuseMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomFollowMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCRoomRedEnvelopes;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserOperateMessage;
import com.callerex.skwy.bussinessModel.api.message.room.RoomLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.GoodsExchangeNotifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.RoomMessageVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemConfessionGiftVerifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractApplyAcceptMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemContractLevelUpgradeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemExaminePicMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLuckTreeMergeMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRocketLaunch;
import com.callerex.skwy.bussinessModel.api.message.system.SystemRollGlobalNotifyMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemSelfBoxNotifyMessage;
import com.callerex.skwy.db.table.GlobalTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.LuckTreeUpdateTable;
import com.callerex.skwy.gift.bean.GiftInfo;
import com.callerex.skwy.gift.bean.LuckBagListBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.userCenter.bean.AuthorSignBean;
import com.callerex.skwy.voiceroom.bean.EmojInfo;
import com.callerex.skwy.voiceroom.bean.RoomContractInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.voiceroom.bean.RoomMessage;
import com.callerex.skwy.voiceroom.event.AnswerBookAnimFinishEvent;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiBean;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide holder of the room message list; the subscriber methods below are delivered on the
 * main thread because each uses ThreadMode.MAIN, and the direct add methods work on the same
 * unguarded list.
 */
public class RoomMessageManager {

    /**
     * Live list handed out by getMessages without copying. Entries are appended in arrival order,
     * and some handlers refer to an entry by its index (PositionedMessage, MessageChangedEvent),
     * so removing entries shifts the positions those events point at.
     */
    public List<RoomMessage> messages = new ArrayList<>();
    /**
     * Lazily created by getInstance; public and static, so code outside this class can also read
     * or replace it.
     */
    public static RoomMessageManager instance;
    /**
     * One-shot gate for the follow prompt in the RCRoomFollowMessage handler; that handler sets it
     * to false and initMessages sets it back to true for the next room.
     */
    public boolean isFirstJoin = true;

    /**
     * Creates the instance on the first call and returns the same object afterwards; there is no
     * locking, so the first call is expected from one thread at a time.
     */
    public static RoomMessageManager getInstance() {
        if (instance == null) {
            instance = new RoomMessageManager();
        }

        return instance;
    }

    public final void refreshNotices() {
    }

    /**
     * Adds at most one luck-tree entry (type 58) while the stored flag stays false; once the flag
     * is set, later calls and LuckTreeUpdateEvent do nothing.
     */
    public final void addLuckTreeUpdateMessage() {
        // The flag read and written through SpHelper under this key is what stops the entry from
        // appearing again.
        if (SpHelper.getBoolean("ROLL_LUCK_TREE_UPDATE", false)) return;
        List<LuckTreeUpdateTable> luckTreeUpdates = AttrManager.getInstance().queryLuckTreeUpdates();
        // With no rows to show, the flag is left unset, so a later call can still add the entry
        // once rows exist.
        if (luckTreeUpdates == null || luckTreeUpdates.isEmpty()) return;
        // The flag is written before the entry is built, so the entry is added at most once even
        // if the later steps run again.
        SpHelper.putBoolean("ROLL_LUCK_TREE_UPDATE", true);
        RoomMessage message = new RoomMessage();
        message.setMessageType(58);
        message.setLuckTreeItems(luckTreeUpdates);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds a type-59 entry only for a signed author; the entry's type field carries the author's
     * business state for the screen to pick its wording.
     */
    public final void addSignAuthorMessage() {
        AuthorSignBean authorSign = UserManager.getInstance().getAuthorSign();
        if (authorSign == null) return;
        if (!authorSign.isSignAuthor()) return;
        RoomMessage message = new RoomMessage();
        message.setMessageType(59);
        message.setType(authorSign.getBusinessState());
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds a fixed notice (type 60) when the current room's info reports that the public screen is
     * closed; with no room info the method does nothing.
     */
    public final void addRoomClosedMessage() {
        RoomInfo info = AudioRoomManager2.getInstance().getRoomInfoValue();
        if (info == null) {
            return;
        }
        if (info.isCloseMessage()) {
            RoomMessage message = new RoomMessage();
            message.setMessageType(60);
            SpannableStringBuilder builder = SpannableStringBuilder.valueOf("房间已关闭公屏");
            message.setSpannableStringBuilder(builder);
            messages.add(message);
            EventBus.getDefault().post(new RoomListRefreshEvent2());
        }
    }

    /**
     * Builds a three-part coloured line, tag, own nickname, then the trailing phrase, each covered
     * by its own span. Example with nickname "abc": the tag spans 0..5, " abc " spans 5..10, the
     * phrase spans 10..14.
     */
    public final void addFirstEnterTip(boolean firstTips) {
        if (!firstTips) return;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("[第一次]");
        ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start take that span's colour,
        // but text added at its end does not, so the next append starts uncoloured.
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Captured before the append so the name span starts right after the tag, including the
        // surrounding spaces.
        int userNameIndex = builder.length();
        builder.append(" ")
                .append(UserManager.getInstance().getSelfUser().getNickName())
                .append(" ");
        ForegroundColorSpan userNameSpan = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        builder.setSpan(userNameSpan, userNameIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Same pattern: the start index is taken before appending the phrase so its span covers
        // only the phrase.
        int leftIndex = builder.length();
        builder.append("进入房间");
        ForegroundColorSpan left = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
        builder.setSpan(left, leftIndex, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        RoomMessage message = new RoomMessage();
        message.setMessageType(33);
        message.setSpannableStringBuilder(builder);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds the room's play description as a plain text entry (type 0); skipped for room types 1
     * and 2, when room info is absent, or when the description is empty.
     */
    public final void addPlayDescMessage() {
        if (AudioRoomManager2.getInstance().getRoomType2() == 2 || AudioRoomManager2.getInstance().getRoomType2() == 1)
            return;
        if (AudioRoomManager2.getInstance().getRoomInfoValue() == null || TextUtils.isEmpty(AudioRoomManager2.getInstance().getRoomInfoValue().getRoomPlayDesc()))
            return;
        RoomMessage message = new RoomMessage();
        message.setMessageType(0);
        message.setContent(AudioRoomManager2.getInstance().getRoomInfoValue().getRoomPlayDesc());
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds a rank entry (type 14) with the sender's top contract and rank. It posts no refresh of
     * its own; every caller in this class adds further entries and posts afterwards.
     */
    public final void addRankMessage(UserInfo user, RoomContractInfo contract, int rank) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(14);
        message.setSender(user);
        message.setContractInfo(contract);
        message.setRankNum(rank);
        messages.add(message);
    }

    /**
     * Converts a level change into one entry. State 2 is always dropped, and state 0 is kept only
     * for levelType 3. Mapping: levelType 1 gives 36, 2 gives 37, 3 gives 34, 7 gives 56; any
     * other levelType adds nothing. Example: levelType 3, state 0, level 5 gives type 34, num 0,
     * content "5".
     */
    public final void addLevelMessage(LevelChangeMessage message) {
        if (message.state == 2) return;
        if (message.state == 0 && message.levelType != 3) return;

        RoomMessage message1 = new RoomMessage();
        switch (message.levelType) {
            case 1:
                message1.setMessageType(36);
                break;
            case 2:
                message1.setMessageType(37);
                break;
            case 3:
                message1.setMessageType(34);
                break;
            case 7:
                message1.setMessageType(56);
                break;
            default:
                return;
        }
        // The change state travels in num and the level as text in content, while the source
        // message's own messageType goes into the type field.
        message1.setNum(message.state);
        message1.setContent(String.valueOf(message.level));
        message1.setType(message.messageType);
        message1.setSender(message.user);

        messages.add(message1);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds a gift entry (type 6) carrying the answer text, the goods icon as content and the
     * count; it is also reached through the recAnswerBook subscriber.
     */
    public final void addAnswerBookMessage(AnswerBookAnimFinishEvent showEvent) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(6);
        message.setSender(showEvent.getSender());
        message.setReceiver(showEvent.getReceiver());
        message.setContent(showEvent.getGoodsInfo().getGoodsIoc());
        message.setGiftBookAnswer(showEvent.getAnswer());
        message.setNum(showEvent.getNum());
        messages.add(message);
        EventBus.getDefault().post(new GiftListRefreshEvent());
    }

    /**
     * When allMic is set, a rank entry is placed first, then one graffiti entry (type 38) per
     * receiver, all sharing the same summed value.
     */
    public final void addGraffitiMessages(UserInfo sender, RoomContractInfo contract, List<UserInfo> receivers, List<GraffitiBean> graffiti, boolean allMic, int rank) {
        if (allMic)
            addRankMessage(sender, contract, rank);
        int num = 0;
        for (GraffitiBean bean : graffiti) {
            // Sums price times count over every drawn item. Example: items priced 10 x 3 and 5 x 2
            // give 30 + 10 = 40, and each receiver's entry gets num 40, not a share of it.
            num += bean.goodsPrice * bean.giftNum;
        }
        // An empty receiver list adds no graffiti entries but still posts the refresh.
        for (UserInfo receiver : receivers) {
            RoomMessage message = new RoomMessage();
            message.setMessageType(38);
            message.setSender(sender);
            message.setReceiver(receiver);
            message.setContractInfo(contract);
            message.setNum(num);
            messages.add(message);
        }
        EventBus.getDefault().post(new GiftListRefreshEvent());
    }

    /**
     * cancel true first strips every entry of types 1, 2, 3 and 15, the types added for chat text,
     * emoji and pictures, then both paths append a type 10 (cancel) or 11 entry for the user. Join
     * and leave events of the local user and the "63" room attribute come through here.
     */
    public final void addMicStateMessage(UserInfo user, boolean cancel) {
        if (cancel) {
            // Matches are collected first and removed afterwards, because removing from the list
            // inside its own for-each loop would throw ConcurrentModificationException.
            List<RoomMessage> temp = new ArrayList<>();
            for (RoomMessage message : messages) {
                if (message.getMessageType() == 1 || message.getMessageType() == 2 || message.getMessageType() == 3 || message.getMessageType() == 15) {
                    temp.add(message);
                }
            }
            messages.removeAll(temp);
            // This refresh covers the removal; a second refresh is posted after the new entry is
            // added.
            EventBus.getDefault().post(new GiftListRefreshEvent());
        }
        RoomMessage message = new RoomMessage();
        message.setMessageType(cancel ? 10 : 11);
        message.setSender(user);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds a type-12 status entry for the user; used by the UserInfoHolder handler and by the "62"
     * room attribute.
     */
    public final void addUserStatusMessage(UserInfo user) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(12);
        message.setSender(user);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Content is stored as "animation|picture", where the picture is either the chosen result
     * image or the default emoji picture.
     */
    public final void addEmojiMessage(UserInfo sender, RoomContractInfo info, EmojInfo emoj, int result, int rank) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(2);
        message.setSender(sender);
        message.setContractInfo(info);
        message.setRankNum(rank);
        // result is 1-based: it is valid only from 1 to the results length. Example: result 2 with
        // three results uses results[1]; result 0 or 4 falls back to getEmojPic().
        if (result > 0 && result <= emoj.getResults().length) {
            message.setContent(emoj.getAnim() + "|" + emoj.getResults()[result - 1]);
        } else {
            message.setContent(emoj.getAnim() + "|" + emoj.getEmojPic());
        }
        message.setEmojId(emoj.getEmojId());
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 送礼物后更新消息界面
     */
    public final void addGiftMessages(UserInfo sender, RoomContractInfo contract, List<UserInfo> receivers, GoodsTable goods, SparseIntArray nums, boolean allMic, int rank, String answer) {
        // Same as addGiftBatchMessages except that each entry carries the gift-book answer instead
        // of the rank; rank is only used for the optional leading rank entry.
        if (allMic)
            addRankMessage(sender, contract, rank);
        for (UserInfo receiver : receivers) {
            // SparseIntArray.get returns 0 for a receiver id that has no entry, so such a receiver
            // still gets an entry with count 0.
            int num = nums.get(receiver.getUserId());
            RoomMessage message = new RoomMessage();
            message.setMessageType(6);
            message.setSender(sender);
            message.setReceiver(receiver);
            message.setContent(goods.getGoodsIoc());
            message.setContractInfo(contract);
            message.setNum(num);
            // Heart value is count times the goods' per-unit heartbeat worth; for example 3 gifts
            // worth 2 each give 6.
            message.heartValue = num * goods.getHeartBeatWorth();
            message.setGiftBookAnswer(answer);
            messages.add(message);
        }
        EventBus.getDefault().post(new GiftListRefreshEvent());
    }

    /**
     * Adds an optional rank entry, then one type-6 gift entry per receiver with that receiver's
     * count from nums, heart value and rank, and posts a single GiftListRefreshEvent at the end.
     * Most gift handlers below route through here.
     */
    public final void addGiftBatchMessages(UserInfo sender, RoomContractInfo contract, List<UserInfo> receivers, GoodsTable goods, SparseIntArray nums, boolean allMic, int rank) {
        if (allMic)
            addRankMessage(sender, contract, rank);
        for (UserInfo receiver : receivers) {
            // The count is looked up by user id, so nums must be keyed with the same ids the
            // receiver list carries.
            int num = nums.get(receiver.getUserId());
            RoomMessage message = new RoomMessage();
            message.setMessageType(6);
            message.setSender(sender);
            message.setReceiver(receiver);
            message.setContent(goods.getGoodsIoc());
            message.setContractInfo(contract);
            message.setNum(num);
            message.heartValue = num * goods.getHeartBeatWorth();
            message.setRankNum(rank);
            messages.add(message);
        }
        EventBus.getDefault().post(new GiftListRefreshEvent());
    }

    /**
     * An empty or null bag name makes this an ordinary gift entry (type 6); otherwise it becomes a
     * luck-bag entry (type 31) that also remembers the bag's name.
     */
    public final void addLuckBagMessage(UserInfo sender, UserInfo receiver, RoomContractInfo contract, String pic, int num, String name) {
        RoomMessage message = new RoomMessage();
        if (TextUtils.isEmpty(name)) message.setMessageType(6);
        else {
            message.setMessageType(31);
            message.setLuckBagName(name);
        }
        message.setSender(sender);
        message.setReceiver(receiver);
        message.setContent(pic);
        message.setNum(num);
        message.setContractInfo(contract);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * Adds a plain text entry (type 0); the "55" room attribute uses it.
     */
    public final void addTextMessage(String text) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(0);
        message.setContent(text);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    // region
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LoginState event) {
        // Events without a user add nothing. passwordState 1 maps to type 4 and any other value to
        // type 16.
        if (event.userInfo == null) return;
        RoomMessage message = new RoomMessage();
        if (event.passwordState == 1) message.setMessageType(4);
        else message.setMessageType(16);
        message.setSender(event.userInfo);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LoginResult2 event) {
        // state 1 maps to type 29; every other state maps to type 28.
        if (event.userInfo == null) return;
        RoomMessage message = new RoomMessage();
        if (event.state == 1) message.setMessageType(29);
        else message.setMessageType(28);
        message.setSender(event.userInfo);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserTitleEvent event) {
        // state 1 maps to type 27; every other state maps to type 26.
        if (event.userInfo == null) return;
        RoomMessage message = new RoomMessage();
        if (event.state == 1) message.setMessageType(27);
        else message.setMessageType(26);
        message.setSender(event.userInfo);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserInfoHolder event) {
        // A status entry is added only when the current room info allows showing talk.
        if (AudioRoomManager2.getInstance().getRoomInfoValue().isShowTalk()) addUserStatusMessage(event.userInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfRoomJoinEvent event) {
        // Joining as the local user adds the mic-state entry without clearing older chat entries.
        addMicStateMessage(UserInfo.buildSelf(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelfRoomLeaveEvent event) {
        // Leaving as the local user clears chat, emoji and picture entries before adding the
        // mic-state entry.
        addMicStateMessage(UserInfo.buildSelf(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomOwnerEvent event) {
        // Adds a follow suggestion attributed to the room owner; state 0 picks the first fixed
        // sentence and any other state the second.
        int state = event.state;
        RoomMessage message = new RoomMessage();
        message.setMessageType(24);
        RoomInfo info = AudioRoomManager2.getInstance().getRoomInfoValue();
        // Returns without adding anything if the room info or its owner is missing; the entry
        // built above is then discarded.
        if (info == null || info.getOwner() == null) return;
        message.setSender(info.getOwner());
        if (state == 0) {
            message.setContent("来了挺久了，关注一下房间吧");
        } else {
            message.setContent("玩的不错，关注一下房间吧");
        }
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final GiftSendInfo event) {
        if (event.hasGiftAnswer()) return;
        if (event.comboId != 0) return;
        if (event.goodsInfo.goodsType == 10) return;
        // Every receiver gets the same count, event.giftNum; for example 2 receivers and giftNum 5
        // give two entries with num 5 each.
        SparseIntArray nums = new SparseIntArray();
        for (UserInfo receiver : event.receivers) {
            nums.put(receiver.getUserId(), event.giftNum);
        }
        int rank = RankingListManager.INSTANCE.getMyRank();
        // allMic 1 is turned into a boolean that decides the leading rank entry; the contract
        // shown is the local user's top contract.
        addGiftBatchMessages(event.sender, RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId), Arrays.asList(event.receivers), event.goodsInfo, nums, event.allMic == 1, rank);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiSendEvent event) {
        // The local user's rank and top contract are attached to every graffiti entry.
        int rank = RankingListManager.INSTANCE.getMyRank();
        addGraffitiMessages(event.sender, RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId), Arrays.asList(event.receivers), event.graffitiList, event.allMic, rank);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmojiSentEvent event) {
        // The emoji is looked up in the repository first and in the face-resource cache second; if
        // neither knows the id, nothing is added.
        EmojInfo emoj = EmojiRepository.getInstance().findEmoj(event.emojId);
        if (emoj == null && FaceResourceCache.getInstance().getFaceResourceInfo(event.emojId) != null) {
            emoj = FaceResourceCache.getInstance().getFaceResourceInfo(event.emojId).toEmojInfo();
        }
        if (emoj != null) {
            int rank = RankingListManager.INSTANCE.getMyRank();
            // The event's result picks the emoji's result image, as described for addEmojiMessage.
            addEmojiMessage(UserInfo.buildSelf(), RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId), emoj, event.result, rank);
        }
    }

    /**
     * 待界面取走的特殊礼物消息
     */
    public List<RCGiftsMessage> pendingGifts = new ArrayList<>();

    /**
     * Returns a new list holding the queued gifts and empties the queue, so the caller keeps its
     * snapshot while later gifts start a fresh queue.
     */
    public List<RCGiftsMessage> drainPendingGifts() {
        List<RCGiftsMessage> temp = new ArrayList<>();
        temp.addAll(pendingGifts);
        pendingGifts.clear();
        return temp;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftsMessage giftsMessage) {
        // Gifts whose sender id equals the local user's id are ignored here.
        if (giftsMessage.userId == UserManager.getInstance().getSelfUser().userId) return;
        GoodsTable goods = GoodsManager.getInstance().getGoods(giftsMessage.goodsType, giftsMessage.giftId);
        // Unknown goods, a missing sender or missing receivers stop the handler before any counts
        // are recorded.
        if (goods == null) return;
        if (giftsMessage.getSender() == null) return;
        if (giftsMessage.getReceivers() == null) return;

        List<UserInfo> receivers = giftsMessage.getReceivers();
        SparseIntArray nums = new SparseIntArray();
        for (UserInfo receiver : receivers) {
            // Each receiver's counter is raised by goods worth times gift count; for example worth
            // 10 and 3 gifts add 30.
            FriendManager2.getInstance().addCpNumForUser(receiver.getUserId(), goods.getGoodsWorth() * giftsMessage.giftNum);

            nums.put(receiver.getUserId(), giftsMessage.giftNum);
        }

        // Goods types that GiftItemHelper marks as special medals can also be queued for the local
        // user below.
        boolean isSpecialMedal = GiftItemHelper.INSTANCE.isSpecialMedal(giftsMessage.goodsType);

        if (isSpecialMedal) {
            //增加契约礼物刷新界面
            if (receivers.get(0).getUserId() == UserManager.getInstance().getSelfUser().userId && !ContractManager2.getInstance().hasContract(giftsMessage.getSender().getUserId(), giftsMessage.giftId)) {
                pendingGifts.add(giftsMessage);
                EventBus.getDefault().post(new GiftBagEvent());
            }
        }
        int rank = giftsMessage.rlRank;


        // Combo gifts (comboId not 0) add no entry here; their totals arrive later in
        // RCGiftComboFinishMessage.
        if (giftsMessage.comboId == 0) {
            // Without an answer the entries are added at once; with an answer they are added on
            // the main handler after 10000 ms.
            if (TextUtils.isEmpty(giftsMessage.getAnswer())) {
                addGiftBatchMessages(giftsMessage.getSender(), giftsMessage.getSender().getContractInfo(), receivers, goods, nums, giftsMessage.index == 1, rank);
            } else {
                SkwyApp.getInstance().mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The lambda captures receivers, goods, nums and rank from this call, so
                        // the delayed entries use the values present when the message arrived.
                        addGiftMessages(giftsMessage.getSender(), giftsMessage.getSender().getContractInfo(), receivers, goods, nums, giftsMessage.index == 1, rank, giftsMessage.getAnswer());
                    }
                }, 10000L);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGiftComboFinishMessage finishMessage) {
        // Turns a finished combo into gift entries, one per receiver, with the summed count.
        GoodsTable goods = GoodsManager.getInstance().getGoods(finishMessage.goodsType, finishMessage.giftId);
        if (goods == null) return;
        if (finishMessage.getSender() == null) return;
        List<UserInfo> receivers = finishMessage.getReceivers();
        SparseIntArray nums = new SparseIntArray();
        for (UserInfo receiver : receivers) {
            int comboTimes = finishMessage.getComboTimes(receiver.getUserId());
            // Count is combo times multiplied by gift count; for example 4 combos of 2 gifts give
            // 8. Receivers with no combo are not put in nums, so their lookup in
            // addGiftBatchMessages yields 0.
            if (comboTimes > 0) {
                nums.put(receiver.getUserId(), comboTimes * finishMessage.giftNum);
            }
        }
        int rank = finishMessage.rlRank;
        // No entries are added when there are no receivers or when no receiver had a positive
        // combo count.
        if (receivers.size() > 0 && nums.size() > 0) {
            addGiftBatchMessages(finishMessage.getSender(), finishMessage.getSender().getContractInfo(), receivers, goods, nums, finishMessage.all, rank);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCLuckBagMessage luckBagMessage) {
        // index 1 places a rank entry before the bag's contents.
        if (luckBagMessage.index == 1) {
            int rank = luckBagMessage.rlRank;
            addRankMessage(luckBagMessage.getSender(), luckBagMessage.getSender().getContractInfo(), rank);
        }

        // The bag itself is looked up as goods type 10; if it is unknown, the contents are not
        // shown.
        GoodsTable bagGoods = GoodsManager.getInstance().getGoods(10, luckBagMessage.bagId);
        if (bagGoods == null) return;

        // Each result is matched by user id to one of the receivers; results without a matching
        // receiver are skipped.
        for (LuckResultMessageBean goodsInfo : luckBagMessage.goodsInfo) {
            UserInfo receiver = null;
            for (UserInfo info : luckBagMessage.getReceivers()) {
                if (goodsInfo.getUserId() == info.getUserId()) {
                    receiver = info;
                    break;
                }
            }
            if (receiver == null) continue;
            // The matched receiver is copied into a new local because receiver is reassigned in
            // the loop, and only locals that are never reassigned can be captured by the anonymous
            // callback.
            UserInfo receiverUser = receiver;
            // Each receiver gets its own list, filled only when the goods fetch succeeds; on error
            // nothing is added for that receiver.
            List<LuckBagListBean> bagList = new ArrayList<>();
            GoodsManager.getInstance().fetchGoods(goodsInfo.getGoodsList(), new ApiCallback<List<GoodsTable>>() {
                @Override
                public void onSuccess(List<GoodsTable> objects) {
                    for (GoodsTable object : objects) {
                        boolean hasGoods = false;
                        for (LuckBagListBean luckBag : bagList) {
                            // Items with the same goods id are merged by raising that entry's
                            // count, so duplicate ids never produce a second entry.
                            if (luckBag.goodsInfo.getGoodsId() == object.goodsId) {
                                luckBag.addGoodsNum();
                                hasGoods = true;
                                break;
                            }
                        }
                        if (!hasGoods) {
                            // Before the first distinct item is added, the bag itself is put at
                            // the head of the list, so a non-empty list always starts with the
                            // bag.
                            if (bagList.isEmpty()) bagList.add(new LuckBagListBean(bagGoods));
                            bagList.add(new LuckBagListBean(object));
                        }
                    }

                    for (LuckBagListBean good : bagList) {
                        if (good != null
                                && good.goodsInfo != null) {
                            // Entries of goods type 10, the type the bag was looked up with,
                            // produce no room entry and no counter change; each other item
                            // produces one luck-bag entry named after the bag.
                            if (good.goodsInfo.getGoodsType() != 10) {
                                dispatchLuckBagMessage(RoomMessageManager.this, luckBagMessage.getSender(), receiverUser, luckBagMessage.getSender().getContractInfo(), good.goodsInfo.getGoodsIoc(), good.goodsNum, bagGoods.getGoodsName());

                                // The receiver's counter grows by item worth times merged count,
                                // mirroring the gift handler above.
                                FriendManager2.getInstance().addCpNumForUser(receiverUser.getUserId(), good.goodsInfo.getGoodsWorth() * good.goodsNum);
                            }
                        }
                    }
                    if (!bagList.isEmpty()) {
                        // The complete list, including the head bag entry, is posted for other
                        // listeners.
                        EventBus.getDefault().post(new LuckBagTransfer(luckBagMessage.getSender(), receiverUser, bagList));
                    }
                }

                @Override
                public void onError(ApiException e) {
                }
            });
        }
    }

    /**
     * Static forwarder that calls addLuckBagMessage on the given instance; the luck-bag callback
     * above calls it with this manager.
     */
    public static void dispatchLuckBagMessage(RoomMessageManager instance, UserInfo from0, UserInfo to, RoomContractInfo contractInfo, String goodsIoc, int num, String name) {
        instance.addLuckBagMessage(from0, to, contractInfo, goodsIoc, num, name);
    }

    public static void dispatchGiftMessages(RoomMessageManager instance, UserInfo from, RoomContractInfo contractInfo, List<UserInfo> receivers, GoodsTable goodsInfo, SparseIntArray sparseIntArray, boolean i, int rank, String answer) {
        instance.addGiftMessages(from, contractInfo, receivers, goodsInfo, sparseIntArray, i, rank, answer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMessageEvent event) {
        // Ready-made entries are appended as given, with no filtering.
        messages.add(event.getMessage());
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLevelMessage nobleLevelMessage) {
        // System level changes go through the same state and level-type filter as room level
        // changes.
        addLevelMessage(nobleLevelMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLevelMessage levelMessage) {
        // Room level messages of messageType 2 or 3 are dropped before the shared filter runs.
        if (levelMessage.messageType == 2 || levelMessage.messageType == 3) {
            return;
        }
        addLevelMessage(levelMessage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatNobleExpTipMessage nobleLevelMessage) {
        // State 2 is dropped; any other state is kept in the type field, with the score in num and
        // the level name in content.
        if (nobleLevelMessage.state == 2) {
            return;
        }
        RoomMessage message = new RoomMessage();
        message.setMessageType(35);
        message.setNum(nobleLevelMessage.score);
        message.setContent(nobleLevelMessage.levelName);
        message.setType(nobleLevelMessage.state);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("ResourceAsColor")
    public void onEvent(RCUserJoinMessage rcUserJoinMessage) {
        // The owner's extra welcome entry (type 7) needs all of: local user owns the room, the
        // joiner is someone else, it is the joiner's first join, and the room type is neither 1
        // nor 2. Its content is the text "false".
        if (AudioRoomManager2.getInstance().isSelfRoomOwner() && rcUserJoinMessage.userId != UserManager.getInstance().getSelfUser().userId && rcUserJoinMessage.firstJoin && AudioRoomManager2.getInstance().getRoomType2() != 2 && AudioRoomManager2.getInstance().getRoomType2() != 1) {
            RoomMessage message = new RoomMessage();
            message.setMessageType(7);
            message.setSender(rcUserJoinMessage.userInfo);
            message.setContent(String.valueOf(false));
            messages.add(message);
            EventBus.getDefault().post(new RoomListRefreshEvent2());
        }
        // Every join, including the local user's own, also gets the entry that JoinMessageBuilder
        // builds.
        RoomMessage message = JoinMessageBuilder.buildJoinMessage(rcUserJoinMessage);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomMessageVerifyMessage roomMessage) {
        // Results for any room other than the current one are ignored.
        if (roomMessage.getRoomId() != AudioRoomManager2.getInstance().getCurrentRoomIdValue()) return;

        try {
            for (int i = 0; i < messages.size(); i++) {
                RoomMessage message = messages.get(i);
                // The first entry with the same message id ends the search, whether or not its
                // state marks a failure.
                if (roomMessage.getMessageId().equals(message.getMessageId())) {
                    //判断自动发送是否成功.
                    if (roomMessage.getState() != 1) {
                        message.setMessageSendStatus(Message.SentStatus.FAILED);
                        EventBus.getDefault().post(new PositionedMessage(i, message));
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // A failure while scanning, such as a null message id from the result, is logged and
            // the list is left as it was.
            AppLogger.logError(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomMessage roomMessage) {
        // Messages from the local user's own id are skipped.
        if (roomMessage.userId == UserManager.getInstance().getSelfUser().userId) return;
        // The contract is null whenever ContractManager does not know the contract type; see
        // buildContractInfo.
        RoomContractInfo contractInfo = buildContractInfo(roomMessage.userInfo, roomMessage.contractType, roomMessage.contractNickName, roomMessage.contractHeadPic);
        // messageType 1 is text with an @-user list, 3 is stored with the message as content, 2 is
        // an emoji whose id is parsed from the message, and any other value is itself used as the
        // emoji id.
        if (roomMessage.messageType == 1) {
            RoomMessage message = new RoomMessage();
            message.setMessageType(1);
            message.setSender(roomMessage.userInfo);
            message.setContent(roomMessage.message);
            message.setAtUserList(roomMessage.atUserList);
            message.setContractInfo(contractInfo);
            message.setRankNum(roomMessage.rlRank);
            messages.add(message);
            EventBus.getDefault().post(new RoomListRefreshEvent2());
        } else if (roomMessage.messageType == 3) {
            RoomMessage message = new RoomMessage();
            message.setMessageType(3);
            message.setSender(roomMessage.userInfo);
            message.setContent(roomMessage.message);
            message.setContractInfo(contractInfo);
            message.setRankNum(roomMessage.rlRank);
            messages.add(message);
            EventBus.getDefault().post(new RoomListRefreshEvent2());
        } else if (roomMessage.messageType == 2) {
            EmojInfo emoj = EmojiRepository.getInstance().findEmoj(Amount.responseParser.parseEmojId(roomMessage.message));
            if (emoj == null && FaceResourceCache.getInstance().getFaceResourceInfo(Amount.responseParser.parseEmojId(roomMessage.message)) != null) {
                emoj = FaceResourceCache.getInstance().getFaceResourceInfo(Amount.responseParser.parseEmojId(roomMessage.message)).toEmojInfo();
            }
            if (emoj != null) {
                // Emoji sent with messageType 2 pass result 0, which always shows the emoji's
                // default picture.
                addEmojiMessage(roomMessage.userInfo, contractInfo, emoj, 0, roomMessage.rlRank);
            }
        } else {
            EmojInfo emoj = EmojiRepository.getInstance().findEmoj(roomMessage.messageType);
            if (emoj == null && FaceResourceCache.getInstance().getFaceResourceInfo(roomMessage.messageType) != null) {
                emoj = FaceResourceCache.getInstance().getFaceResourceInfo(roomMessage.messageType).toEmojInfo();
            }

            // For messageType 123 the result stays 1, so the first result image is used; for any
            // other type the result is parsed from the message text.
            int result = 1;
            if (roomMessage.messageType != 123) {
                result = Amount.responseParser.parseEmojId(roomMessage.message);
            }
            if (emoj != null) {
                addEmojiMessage(roomMessage.userInfo, contractInfo, emoj, result, roomMessage.rlRank);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage roomAttrMessage) {
        // Only one attribute is acted on, checked in the order "62", "63", "55". "62" counts only
        // when the attribute comes from another user; when it comes from the local user, the "63"
        // and "55" checks still run.
        if (roomAttrMessage.attr.containsKey("62")
                && roomAttrMessage.userInfo.getUserId() != UserManager.getInstance().getSelfUser().userId) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; other text and
            // null give false.
            boolean on = Boolean.parseBoolean(roomAttrMessage.attr.get("62"));
            if (on)
                addUserStatusMessage(roomAttrMessage.userInfo);
        } else if (roomAttrMessage.attr.containsKey("63")) {
            boolean off = Boolean.parseBoolean(roomAttrMessage.attr.get("63"));
            // A "63" value of true is treated as cancel, which also clears chat, emoji and picture
            // entries.
            addMicStateMessage(roomAttrMessage.userInfo, off);
        } else if (roomAttrMessage.attr.containsKey("55")) {
            String text = roomAttrMessage.attr.get("55");
            addTextMessage(text);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCUserOperateMessage userOperateMessage) {
        // Only operateType 2 adds an entry; other operations add nothing.
        if (userOperateMessage.operateType == 2) {//禁言
            try {
                UserInfo userInfo = userOperateMessage.getReceiver();
                // The notice is shown only when the cache provider has an index for the muted
                // user's id.
                if (!ProviderFactory.getInstance().getCacheProvider().hasIndex(userInfo.getUserId()))
                    return;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(userInfo.getNickName())
                        .append(" ")
                        .append("已被公屏禁言");
                ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                // One span covers the nickname and the fixed suffix, colouring the whole notice
                // with the same colour.
                builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                RoomMessage message = new RoomMessage();
                message.setMessageType(42);
                message.setSpannableStringBuilder(builder);
                messages.add(message);
                EventBus.getDefault().post(new RoomListRefreshEvent2());
            } catch (Throwable e) {
                // Any Throwable from the steps above is caught and the notice is dropped.
                e.toString();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomRedEnvelopes event) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(30);
        message.setReceiver(event.userInfo);
        // The balance is stored as its decimal text.
        message.setContent(event.balance + "");
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 接收图画礼物消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCGraffitiGiftsMessage event) {
        List<UserInfo> receivers = event.getReceivers();
        if (receivers == null) return;
        // One GraffitiEvent is posted per receiver, each with the same drawing; 3 receivers give 3
        // identical events.
        for (UserInfo receiver : receivers) {
            EventBus.getDefault().post(new GraffitiEvent(event.handPaintedInfo));
        }
        int rank = event.rlRank;
        // The contract shown is the local user's top contract, not the sender's, and index 1 adds
        // the leading rank entry.
        addGraffitiMessages(event.getSender(), RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId), receivers, event.handPaintedInfo, event.index == 1, rank);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCMicInvitationRefuseMessage event) {
        // Only the room owner sees that an invitation was refused.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
            RoomMessage message = new RoomMessage();
            message.setMessageType(13);
            message.setSender(event.userInfo);
            messages.add(message);
            EventBus.getDefault().post(new RoomListRefreshEvent2());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomFollowMessage rcRoomFollowMessage) {
        // The prompt is skipped for the owner, when the room is already followed, or when the
        // message comes from the local user.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()) return;
        if (AudioRoomManager2.getInstance().getRoomInfoValue().isFollow())
            return;
        if (rcRoomFollowMessage.userInfo.getUserId() == UserManager.getInstance().getSelfUser().userId)
            return;
        // Only the first qualifying message after initMessages adds the prompt; later ones are
        // ignored until the next initMessages.
        if (!isFirstJoin) return;
        isFirstJoin = false;
        RoomMessage message = new RoomMessage();
        message.setMessageType(5);
        message.setSender(rcRoomFollowMessage.userInfo);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftRankTopChangeMessage event) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(55);
        message.setSender(event.userInfo);
        // isSystem goes into the type field and the rank into num.
        message.setType(event.isSystem);
        message.setNum(event.rank);
        message.setContent(event.goodsName);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 全服通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemGlobalNotificationMessage event) {
        RoomMessage message = new RoomMessage();
        // Send type 1 needs no goods lookup and shows the formatted worth. Any other send type
        // needs known goods; otherwise nothing is added.
        if (event.globalSendType == 1) {
            message.setMessageType(39);
            message.setContent(String.format(SkwyCommonUtils.getResString(R.string.skwy_worth_gold_d), event.goodsWorth));
        } else {
            GoodsTable goods = GoodsManager.getInstance().getGoods(event.goodsType, event.goodsId);
            if (goods == null) {
                return;
            }
            if (event.globalSendType == 2) {
                message.setMessageType(32);
                GoodsTable bag = GoodsManager.getInstance().getGoods(10, event.bagId);
                // When the bag is unknown, a fixed default bag name is used.
                message.setLuckBagName(bag == null ? "福袋" : bag.getGoodsName());
                // Content is name, "x", count; for example name "Star" and count 3 give "Starx3".
                message.setContent(goods.getGoodsName() + "x" + event.goodsNum);
            } else if (event.globalSendType == 3) {
                message.setMessageType(52);
                message.setLuckBagName(goods.goodsName);
                // For send type 3 the room id is carried in num and the server's notice text in
                // content.
                message.setNum(event.roomId);
                message.setContent(event.globalNoticeMessage);
            } else if (event.goodsType == 17 || event.goodsType == 112) {//契约
                message.setMessageType(18);
                message.setContent(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_contract_apply_global_notice), goods.goodsName));
            } else {
                message.setMessageType(9);
                message.setContent(goods.getGoodsName() + "x" + event.goodsNum);
            }
        }
        message.setSender(event.user);
        message.setReceiver(event.toUser);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 接受契约
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractApplyAcceptMessage message) {
        // Unknown contract types add nothing.
        GiftInfo goods = ContractManager.getInstance().getContractInfo(message.contractType);
        if (goods == null) return;
        // Sender and receiver are minimal user objects holding only the id and nickname from the
        // message.
        UserInfo sender = new UserInfo();
        sender.setUserId(message.userId);
        sender.setNickName(message.user);
        UserInfo receiver = new UserInfo();
        receiver.setUserId(message.toUserId);
        receiver.setNickName(message.toUser);
        RoomMessage message1 = new RoomMessage();
        message1.setMessageType(19);
        message1.setSender(sender);
        message1.setReceiver(receiver);
        message1.setContent(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_contract_accept), goods.getGoodsName()));
        messages.add(message1);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 拒绝契约
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCContractApplyRejectMessage rejectMessage) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(20);
        // Only the rejecting user's name is put into the format string.
        message.setContent(String.format(SkwyCommonUtils.getResString(R.string.skwy_text_contract_reject), rejectMessage.user));
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 图片审核
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemExaminePicMessage examineMessage) {
        // Only a failed review (validateState 2) changes anything: the first type-3 entry whose
        // content equals the reviewed picture URL becomes type 15 and shows a resource id instead.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageType() == 3 && examineMessage.validateState == 2) {
                if (messages.get(i).getContent().equals(examineMessage.picUrl)) {
                    messages.get(i).setMessageType(15);
                    // Content now holds the resource id as text, so later reviews no longer match
                    // this entry by URL.
                    messages.get(i).setContent(String.valueOf(R.mipmap.ic_pic_rule_default));
                    // The index lets the screen redraw just the changed entry.
                    EventBus.getDefault().post(new MessageChangedEvent(i));
                    break;
                }
            }
        }
    }

    /**
     * 收到答题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recAnswerBook(AnswerBookAnimFinishEvent showEvent) {
        // The answer animation event turns into a gift entry carrying the answer.
        addAnswerBookMessage(showEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NoticesRefreshEvent event) {
        refreshNotices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LuckTreeUpdateEvent event) {
        // Shares the stored once-only flag with initMessages, so at most one luck-tree entry is
        // added while that flag stays true.
        addLuckTreeUpdateMessage();
    }

    /**
     * 契约升级提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemContractLevelUpgradeMessage event) {
        // Only show types 1 and 3 add an entry.
        if (event.contractLevelUpNoticeShowType != 1 && event.contractLevelUpNoticeShowType != 3)
            return;
        RoomMessage message = new RoomMessage();
        GiftInfo goods = ContractManager.getInstance().getContractInfo(event.contractType);
        if (goods == null) return;
        message.setMessageType(49);
        // Content is the contract goods name followed by a fixed suffix; the new level goes into
        // num.
        message.setContent(goods.getGoodsInfo().goodsName + "契约");
        message.setNum(event.contractLevel);
        message.setSender(event.userBaseInfo);
        message.setReceiver(event.toUserBaseInfo);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 兑换礼物通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsExchangeNotifyMessage goodsExchangeNotifyMessage) {
        // The goods are looked up by the type and id inside the message; unknown goods add
        // nothing.
        GoodsTable goods = GoodsManager.getInstance().getGoods(goodsExchangeNotifyMessage.getGoodsNumInfoBean().getGoodsType(), goodsExchangeNotifyMessage.getGoodsNumInfoBean().getGoodsId());
        if (goods == null) {
            return;
        }
        RoomMessage message = new RoomMessage();
        message.setMessageType(51);
        message.setSender(goodsExchangeNotifyMessage.getCacheUserBaseInfo());
        message.setContent(goods.goodsName);
        // The goods type travels in the type field and the exchanged count in num.
        message.setType(goods.goodsType);
        message.setNum(goodsExchangeNotifyMessage.getGoodsNumInfoBean().getGoodsNum());
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 盒子礼物通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemSelfBoxNotifyMessage goodsExchangeNotifyMessage) {
        RoomMessage message = new RoomMessage();
        // sendGoodsType 2 maps to type 54; every other value maps to 53.
        if (goodsExchangeNotifyMessage.sendGoodsType == 2) {
            message.setMessageType(54);
        } else {
            message.setMessageType(53);
        }
        message.setSender(goodsExchangeNotifyMessage.userInfo);
        message.setContent(goodsExchangeNotifyMessage.goodsName);
        message.setNum(goodsExchangeNotifyMessage.goodsNum);
        message.setBoxGoodsName(goodsExchangeNotifyMessage.extendGoodsName);
        message.setWhereabouts(goodsExchangeNotifyMessage.whereabouts);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 福签树融合通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemLuckTreeMergeMessage event) {
        RoomMessage message = new RoomMessage();
        message.setMessageType(57);
        message.setSender(event.user);
        message.setContent(event.goodsName);
        message.setNum(event.goodsWorth);
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    /**
     * 表白礼物审核消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemConfessionGiftVerifyMessage event) {
        // Unknown goods add nothing; each receiver is given the same count from the message.
        GoodsTable goods = GoodsManager.getInstance().getGoods(event.goodsType, event.goodsId);
        if (goods == null) return;
        SparseIntArray nums = new SparseIntArray();
        for (UserInfo user : event.getReceivers()) {
            nums.put(user.getUserId(), event.goodsNum);
        }
        int rank = event.rlRank;
        // Passing false means no rank entry is placed before these gift entries.
        addGiftBatchMessages(event.getSender(), RoomUserManager.getInstance().getTopContract(UserManager.getInstance().getSelfUser().userId), event.getReceivers(), goods, nums, false, rank);
    }

    /**
     * 全服滚动通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SystemRollGlobalNotifyMessage rollGlobalNotifyMessage) {
        // Each handled luckType adds exactly one entry and leads to one refresh after the switch;
        // any other luckType returns without adding or refreshing.
        switch (rollGlobalNotifyMessage.luckType) {
            case 2: {
                RoomMessage message = new RoomMessage();
                message.setMessageType(21);
                message.setSender(rollGlobalNotifyMessage.userInfo);
                message.setContent(rollGlobalNotifyMessage.goodsName);
                // Luck type 2 keeps the goods grade in num.
                message.setNum(rollGlobalNotifyMessage.goodsGrade);
                messages.add(message);
                break;
            }
            case 3: {
                RoomMessage message = new RoomMessage();
                // Types 3, 5 and 10 pick their entry type from sendGoodsType: 2 gives the second
                // number, any other value the first.
                if (rollGlobalNotifyMessage.sendGoodsType == 2) {
                    message.setMessageType(23);
                } else {
                    message.setMessageType(22);
                }
                message.setSender(rollGlobalNotifyMessage.userInfo);
                message.setContent(rollGlobalNotifyMessage.goodsName);
                message.setNum(rollGlobalNotifyMessage.goodsWorth);
                messages.add(message);
                break;
            }
            case 5: {
                RoomMessage message = new RoomMessage();
                if (rollGlobalNotifyMessage.sendGoodsType == 2) {
                    message.setMessageType(44);
                } else {
                    message.setMessageType(43);
                }
                message.setSender(rollGlobalNotifyMessage.userInfo);
                message.setContent(rollGlobalNotifyMessage.goodsName);
                message.setNum(rollGlobalNotifyMessage.goodsNum);
                // The box goods are looked up as type 0; if none are found, the box name is left
                // unset.
                GoodsTable boxGoods = GoodsManager.getInstance().getGoods(0, rollGlobalNotifyMessage.extendGoodsId);
                if (boxGoods != null) {
                    message.setBoxGoodsName(boxGoods.getGoodsName());
                }
                message.setWhereabouts(rollGlobalNotifyMessage.whereabouts);
                messages.add(message);
                break;
            }
            case 6: {
                RoomMessage message = new RoomMessage();
                message.setMessageType(50);
                message.setSender(rollGlobalNotifyMessage.userInfo);
                message.setContent(rollGlobalNotifyMessage.goodsName);
                // Luck type 6 keeps the goods type in the type field and the count in num.
                message.setType(rollGlobalNotifyMessage.goodsType);
                message.setNum(rollGlobalNotifyMessage.goodsNum);
                messages.add(message);
                break;
            }
            case 9:
                // Luck type 9 builds its entry through RoomMessage.convertLucky.
                messages.add(RoomMessage.convertLucky(rollGlobalNotifyMessage));
                break;
            case 10: {
                RoomMessage message = new RoomMessage();
                if (rollGlobalNotifyMessage.sendGoodsType == 2) {
                    message.setMessageType(48);
                } else {
                    message.setMessageType(47);
                }
                message.setSender(rollGlobalNotifyMessage.userInfo);
                message.setContent(rollGlobalNotifyMessage.goodsName);
                message.setNum(rollGlobalNotifyMessage.goodsWorth);
                messages.add(message);
                break;
            }
            default:
                return;
        }
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recRocketMsg(SystemRocketLaunch rocketLaunch) {
        // Messages without data add nothing; otherwise RoomMessage.convertRocket builds the entry.
        if (rocketLaunch.getData() == null) return;
        RoomMessage message = RoomMessage.convertRocket(rocketLaunch.getData());
        messages.add(message);
        EventBus.getDefault().post(new RoomListRefreshEvent2());
    }

    // endregion

    public static RoomContractInfo buildContractInfo(UserInfo userInfo, int contractType, String contractNickName, String contractHeadPic) {
        // Returns null when ContractManager has no info for the type, so callers must accept a
        // null contract. Otherwise the partner is a new user object holding only the nickname and
        // head picture from the message.
        RoomContractInfo contractInfo = null;

        if (ContractManager.getInstance().getContractInfo(contractType) != null) {
            contractInfo = new RoomContractInfo();

            contractInfo.setContractType(contractType);
            contractInfo.setUserInfo(userInfo);
            UserInfo toUser = new UserInfo();
            toUser.setNickName(contractNickName);
            toUser.setHeadPic(contractHeadPic);
            contractInfo.setToUser(toUser);
        }

        return contractInfo;
    }

    /**
     * Returns the live list itself; changes made by the caller change this manager's state and the
     * indices used in change events.
     */
    public List<RoomMessage> getMessages() {

        return messages;
    }

    /**
     * Resets the list for a room and seeds it in a fixed order: announcement, optional voice tip,
     * play description, first-entry tip, owner password hint, then the remaining once-only
     * notices. Each added entry posts its own refresh.
     */
    public void initMessages(boolean showFirstEnterTip) {
        // Paired with SelectionToggle.removeIfPresent in clearMessages.
        SelectionToggle.addIfMissing(this);
        messages.clear();
        // Resetting here re-arms the one-shot follow prompt for the new room.
        isFirstJoin = true;

        RoomMessage announcement = new RoomMessage();
        announcement.setMessageType(8);
        announcement.setSpannableStringBuilder(
                SpannableStringBuilder.valueOf(SkwyCommonUtils.getResString(R.string.skwy_text_room_annoucement)));
        messages.add(announcement);
        EventBus.getDefault().post(new RoomListRefreshEvent2());

        // Optional voice tip from global config
        GlobalTable global = AttrManager.getInstance().getGlobalTable();
        // The tip is shown only when the global switch is 1 and the text is not empty; a missing
        // global table skips it.
        if (global != null && global.voice_tip_switch == 1) {
            String tip = global.voice_tip_content;
            if (!TextUtils.isEmpty(tip)) {
                RoomMessage tipMsg = new RoomMessage();
                tipMsg.setMessageType(8);
                tipMsg.setSpannableStringBuilder(SpannableStringBuilder.valueOf(tip));
                messages.add(tipMsg);
                EventBus.getDefault().post(new RoomListRefreshEvent2());
            }
        }

        addPlayDescMessage();
        addFirstEnterTip(showFirstEnterTip);
        // Hint for the owner of a password-protected room
        RoomInfo roomInfo = AudioRoomManager2.getInstance().getRoomInfoValue();
        // The password hint (type 17) is added only for the room owner when the room's password
        // state is 1.
        if (AudioRoomManager2.getInstance().isSelfRoomOwner()
                && roomInfo != null
                && roomInfo.getPasswordState() == 1) {
            RoomMessage mgd = new RoomMessage();
            mgd.setMessageType(17);
            messages.add(mgd);
            EventBus.getDefault().post(new RoomListRefreshEvent2());
        }
        refreshNotices();
        // Subject to the stored flag, so on a later initMessages this usually adds nothing.
        addLuckTreeUpdateMessage();
        addSignAuthorMessage();
        addRoomClosedMessage();
    }

    public void clearMessages() {
        // Undoes the SelectionToggle.addIfMissing call in initMessages; pendingGifts and
        // isFirstJoin are left as they are.
        SelectionToggle.removeIfPresent(this);
        messages.clear();
        EventBus.getDefault().post(new GiftListRefreshEvent());
    }
}
