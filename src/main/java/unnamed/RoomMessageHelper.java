/*
 * Static helpers tied to the signed-in user. They post room and system level messages to the
 * default EventBus, gated by the levels that VestBagManager's service enables. They also read and
 * update goods counts, look up the user's equipped item ids and eligible room tags, build share
 * URLs that carry the user's id, and show ban dialogs and failure toasts. Several helpers read the
 * self user or own room through UserManager, so a signed-in user must exist.
 * checkSystemMatchFriend writes a daily timestamp to SpHelper, and sendFriendMessage calls it
 * first, so that check both gates and records a greeting.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.RoomLevelMessage;
import com.callerex.skwy.bussinessModel.api.message.system.SystemLevelMessage;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.home.model.RoomTypeTagSelect;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.List;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;

public class RoomMessageHelper {
    /**
     * Posts msg by levelType: 1 and 2 only when level one is enabled, 3 only when level three is
     * enabled, and 7 always. Any other type, or a gated type whose level is off, is dropped. For
     * example, type 2 with level one off matches neither later branch, so nothing is posted.
     */
    public static void dispatchRoomLevel(RoomLevelMessage msg) {
        if (VestBagManager.getInstance().getService().isLevelOneEnabled()) {
            if (msg.levelType == 2 || msg.levelType == 1) {
                EventBus.getDefault().post(msg);
                return;
            }
        }
        if (VestBagManager.getInstance().getService().isLevelThreeEnabled()) {
            if (msg.levelType == 3) {
                EventBus.getDefault().post(msg);
            }
        }
        if (msg.levelType == 7) {
            EventBus.getDefault().post(msg);
        }
    }
    // 获取拥有数量
    public static int getGoodsNum(List<GoodsNumInfoBean> goodsNumInfoBeans, int goodsType) {
        // The first entry with a matching type wins; a null or empty list, or no match, yields 0.
        if (goodsNumInfoBeans != null && !goodsNumInfoBeans.isEmpty()) {
            for (GoodsNumInfoBean numInfoBean : goodsNumInfoBeans) {
                if (numInfoBean.getGoodsType() == goodsType) {
                    return numInfoBean.getGoodsNum();
                }
            }
        }
        return 0;
    }


    /**
     * 根据物品类型获取当前使用中的物品Id
     */
    public static int getGoodsIdByType(int goodsType) {
        // The self user is read before the switch, so it must exist even for type 4 and for
        // unknown types.
        User self = UserManager.getInstance().getSelfUser();
        switch (goodsType) {
            case 3:      //头饰
                return self.headgearId;
            case 25:  //彩名
                return self.colorfulNameId;
            case 12:    //车
                return self.carId;
            case 37:  //语音按钮
                return self.voiceMaiQuanId;
            case 6: //聊天气泡
                return self.chatBubbleId;
            case 7: //昵称标签
                return self.nicknameLabelId;
            case 16:     //名片
                return self.nameCardId;
            case 45: //主页闪屏
                return self.homepageSplashScreenId;
            case 46: //主页浮屏
                return self.homepageFloatScreenId;
            case 42: //用户描述皮肤
                return self.userDescId;
            case 4: //房间门面
                // Type 4 reads the user's own room instead of the user, and without a room it
                // returns 0, as an unknown type does.
                RoomInfo roomInfo = UserManager.getInstance().getSelfRoomInfo();
                if (roomInfo == null) {
                    return 0;
                }
                return roomInfo.getDoorId();
            default:
                return 0;
        }
    }

    /**
     * 找出第一个自己能选择的标签：无需审核，或审核已通过
     */
    @Nullable
    public static RoomTypeTagSelect findPassedTag(List<RoomTypeTagSelect> tagSelectList) {
        if (tagSelectList == null || tagSelectList.isEmpty()) {
            return null;
        }
        // Room info is fetched once. When it is null, only tags that need no application can
        // match, and list order decides which tag is returned.
        RoomInfo roomInfo = UserManager.getInstance().getSelfRoomInfo();
        for (RoomTypeTagSelect typeTagSelect : tagSelectList) {
            if (!typeTagSelect.getTagInfo().isNeedApply()) {
                return typeTagSelect;
            }
            if (roomInfo == null) {
                continue;
            }
            if (roomInfo.tagApplyIsPass(typeTagSelect.getTagInfo().getRoomTagId())) {
                return typeTagSelect;
            }
        }
        return null;
    }

    public static boolean checkSystemMatchFriend(FriendInfoBean friendInfoBean) {
        if (friendInfoBean == null) {
            return false;
        }
        if (!friendInfoBean.isSystemMatch()) {
            return false;
        }
        // 7 * 24 * 3600 * 1000 is 604,800,000 ms, which still fits in an int; friendships older
        // than seven days return false.
        if (System.currentTimeMillis() - friendInfoBean.getFriendTime() > 7 * 24 * 3600 * 1000) {
            return false;
        }
        // There is one preference key per friend, so user 42 uses NEW_USER_CALL42 and the
        // once-a-day limit is tracked separately for each friend.
        String mmKey = "NEW_USER_CALL" + friendInfoBean.getUserId();
        if (TimeFormatter.happenedToday(SpHelper.getLong(mmKey))) {
            return false;
        }
        // Recording the current time makes a second call on the same day return false, so each
        // call that returns true also uses up that day's turn.
        SpHelper.putLong(mmKey, System.currentTimeMillis());
        return true;
    }


    public static String buildGiftShareUrl(String url) {
        String header = HostUrlManager.getHeader("2401share");
        // A null or empty header is returned unchanged, leaving callers with no usable URL;
        // otherwise the self user id becomes the last query parameter.
        if (TextUtils.isEmpty(header)) {
            return header;
        }
        return header + "?giftLIevelImg=" + url + "&userId=" + UserManager.getInstance().getSelfUser().userId;
    }

    public static String buildCardShareUrl(String img, String bg) {
        String header = HostUrlManager.getHeader("2401share");
        if (TextUtils.isEmpty(header)) {
            return header;
        }
        // With header H, img a and bg b, this yields H?img=a&bg=b&cardShare= followed by the self
        // user id.
        return header + "?img=" + img + "&bg=" + bg + "&cardShare=" + UserManager.getInstance().getSelfUser().userId;
    }

    public static String buildNobilityUrl(String img) {
        // Appends with & rather than ?, so the result is well-formed only when img already carries
        // a query part; no header lookup is made.
        return img + "&nobilityuid=" + UserManager.getInstance().getSelfUser().userId;
    }

    public static String buildNobilityShareUrl(String img) {
        String header = HostUrlManager.getHeader("2401share");
        if (TextUtils.isEmpty(header)) {
            return header;
        }
        // Uses the same header rule as buildGiftShareUrl, with img sent as the bg parameter.
        return header + "?bg=" + img + "&nobilityuid=" + UserManager.getInstance().getSelfUser().userId;
    }

    public static void dispatchSystemLevel(SystemLevelMessage systemLevelMessage) {
        // Applies the same gating as dispatchRoomLevel: 1 and 2 need level one, 3 needs level
        // three, and 7 is always posted.
        if (VestBagManager.getInstance().getService().isLevelOneEnabled()) {
            if (systemLevelMessage.levelType == 2 || systemLevelMessage.levelType == 1) {
                EventBus.getDefault().post(systemLevelMessage);
                return;
            }
        }
        if (VestBagManager.getInstance().getService().isLevelThreeEnabled()) {
            if (systemLevelMessage.levelType == 3) {
                EventBus.getDefault().post(systemLevelMessage);
                return;
            }
        }
        if (systemLevelMessage.levelType == 7) {
            EventBus.getDefault().post(systemLevelMessage);
        }
    }


    /**
     * 更新物品数量
     *
     * @param autoTriggerEvent 是否自动触发更新事件
     */
    public static void updateGoodsNum(GoodsNumInfoBean goodsNumInfoBean, boolean autoTriggerEvent) {
        if (goodsNumInfoBean == null) {
            return;
        }
        // Stores the count keyed by both the goods type and the goods id.
        GoodsNumManager.getInstance().setGoodsNum(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        // Passing false lets a batch caller post a single GoodsChangedEvent itself, as
        // updateGoodsNumList does.
        if (autoTriggerEvent) {
            EventBus.getDefault().post(new GoodsChangedEvent());
        }
    }

    /**
     * 更新所有物品数量状态
     */
    public static void updateGoodsNumList(List<GoodsNumInfoBean> goodsNumInfoBeanList) {
        if (goodsNumInfoBeanList == null || goodsNumInfoBeanList.isEmpty()) {
            return;
        }
        for (GoodsNumInfoBean goodsNumInfoBean : goodsNumInfoBeanList) {
            // Items are stored without events and one GoodsChangedEvent follows the loop, so
            // subscribers refresh once per batch; a null or empty list posts no event at all.
            updateGoodsNum(goodsNumInfoBean, false);
        }
        EventBus.getDefault().post(new GoodsChangedEvent());
    }

    /**
     * @param banUpMicDataMs 禁麦的时间
     */
    public static void showMicUpBanDialog(Context context, long banUpMicDataMs) {
        TitleBarDialog dialog = new TitleBarDialog(context);
        dialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_tip));
        dialog.setDesc(String.format(SkwyCommonUtils.getResString(R.string.skwy_ban_mic_up_desc), TimeFormatter.formatTime(banUpMicDataMs)));
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
        // The dialog only informs: cancel is hidden, both callbacks just dismiss it, and the ban
        // time is shown through TimeFormatter.formatTime.
        dialog.hideCancel();
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(boolean selectSub) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Nullable
    public static RoomTagTable.TagInfoBeansBean findPassedTagInfo(List<RoomTagTable.TagInfoBeansBean> tagSelectList) {
        if (tagSelectList == null || tagSelectList.isEmpty()) {
            return null;
        }
        // Same rule as findPassedTag, applied to tag info beans directly: returns the first tag
        // that needs no application, or whose application passed in the user's own room.
        RoomInfo roomInfo = UserManager.getInstance().getSelfRoomInfo();
        for (RoomTagTable.TagInfoBeansBean tagInfoBeansBean : tagSelectList) {
            if (!tagInfoBeansBean.isNeedApply()) {
                return tagInfoBeansBean;
            }
            if (roomInfo == null) {
                continue;
            }
            if (roomInfo.tagApplyIsPass(tagInfoBeansBean.getRoomTagId())) {
                return tagInfoBeansBean;
            }
        }
        return null;
    }


    public static void showSingleBanDialog(Context context, int type, long time) {
        TitleBarDialog dialog = new TitleBarDialog(context);
        dialog.setTitle(SkwyCommonUtils.getResString(R.string.skwy_tip));
        String desc;
        // Types 1 to 5 each pick their own ban message with the formatted time. Any other type
        // leaves the description empty, but the dialog is still shown.
        switch (type) {

            case 1:
                desc = String.format(SkwyCommonUtils.getResString(R.string.skwy_single_ban_desc_head_pic), TimeFormatter.formatTime(time));
                break;
            case 2:
                desc = String.format(SkwyCommonUtils.getResString(R.string.skwy_single_ban_desc_nickname), TimeFormatter.formatTime(time));
                break;
            case 3:
                desc = String.format(SkwyCommonUtils.getResString(R.string.skwy_single_ban_desc_desc), TimeFormatter.formatTime(time));
                break;
            case 4:
                desc = String.format(SkwyCommonUtils.getResString(R.string.skwy_single_ban_desc_bg), TimeFormatter.formatTime(time));
                break;
            case 5:
                desc = String.format(SkwyCommonUtils.getResString(R.string.skwy_single_ban_desc_pic), TimeFormatter.formatTime(time));
                break;
            default:
                desc = "";
                break;
        }
        dialog.setDesc(desc);
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_i_know));
        dialog.hideCancel();
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(boolean selectSub) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public static void showNobleFailToast(int nobleType, String targetNickName, int code) {
        // getNobleLevel must return a level for nobleType; an empty name falls back to 贵族.
        String nobleName = LevelManager.getInstance().getNobleLevel(nobleType).nobleName;
        if (TextUtils.isEmpty(nobleName)) {
            nobleName = "贵族";
        }
        // Maps the failure code to a toast that names the noble level and the target. Codes 40073
        // to 40075 share the mic-down text, and unlisted codes show nothing.
        switch (code) {
            case 40076:
                String kickStr = String.format(SkwyCommonUtils.getResString(R.string.skwy_noble_kick_room_failed), nobleName, targetNickName);
                Toaster.show(kickStr);
                break;
            case 40073:
            case 40074:
            case 40075:
                String downMicStr = String.format(SkwyCommonUtils.getResString(R.string.skwy_noble_mic_down_failed), nobleName, targetNickName);
                Toaster.show(downMicStr);
                break;
            case 40072:
                String banStr = String.format(SkwyCommonUtils.getResString(R.string.skwy_noble_ban_message_failed), nobleName, targetNickName);
                Toaster.show(banStr);
                break;
            case 20075:
                String blackStr = String.format(SkwyCommonUtils.getResString(R.string.skwy_noble_black_failed), nobleName, targetNickName);
                Toaster.show(blackStr);
                break;
            default:
                break;
        }
    }


    public static void showGiftRankTip(Context context) {
        // The flag is stored before the dialog is created, so the tip appears at most once while
        // the flag stays set, even if showing the dialog fails.
        boolean giftRankTip = SpHelper.getBoolean("KEY_GIFT_RANK_SEND_GIFT_TIP", false);
        if (giftRankTip) {
            return;
        }
        SpHelper.putBoolean("KEY_GIFT_RANK_SEND_GIFT_TIP", true);
        GiftRankFirstDialog dialog = new GiftRankFirstDialog(context);
        dialog.show();
    }


    /**
     * 按双方用户Id的大小选择发送方式
     */
    public static void sendFriendMessage(FriendInfoBean friendInfoBean, String text) {
        // A true result means the daily check passed and was just recorded, and then no message is
        // sent. friendInfoBean must be non-null, because only the check tolerates null.
        if (checkSystemMatchFriend(friendInfoBean)) {
            return;
        }
        User self = UserManager.getInstance().getSelfUser();
        // Self 10 with friend 20 sends forward; self 20 with friend 10, or equal ids, sends
        // backward.
        if (self.userId < friendInfoBean.getUserId()) {
            FriendMessageSender.INSTANCE.sendMessageForward(friendInfoBean.getUserId(), UserManager.getInstance().getSelfUser().createTime, text);
        } else {
            FriendMessageSender.INSTANCE.sendMessageBackward(friendInfoBean.getUserId(), UserManager.getInstance().getSelfUser().createTime, text);
        }
    }


}
