/*
 * Builds the coloured line shown in a room when a user joins, returned as a RoomMessage that holds
 * a SpannableStringBuilder. buildJoinMessage first appends optional grey tags. It then appends a
 * sentence chosen by the join type jt, with names in white and linking words in grey.
 * appendComeMessage writes the default wording, and appendVoiceTips inserts the user's entry tip.
 * resolveJoinType maps a raw type to the one this builder expects: it turns 1 or 2 into 10 when
 * FirstMeetHelper says a tip should show, and it updates that helper's state when it does so.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.room.RCUserJoinMessage;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.voiceroom.bean.RoomMessage;

public class JoinMessageBuilder {

    /**
     * userInfo must be non-null, since every path calls its getters.
     */
    public static RoomMessage buildJoinMessage(RCUserJoinMessage rcUserJoinMessage) {
        UserInfo userInfo = rcUserJoinMessage.userInfo;
        RoomMessage roomMessage = new RoomMessage();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        roomMessage.setMessageType(33);
        roomMessage.setSpannableStringBuilder(spannableStringBuilder);

        // start is the index where the next coloured segment begins. Each segment appends text,
        // spans it from start to the current end, then moves start to the new end, so the order
        // append, setSpan, move start must be kept.
        int start = 0;

        if (rcUserJoinMessage.joinHerRoomFirst) {
            spannableStringBuilder.append("[第一次]");
            ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            // This span starts at 0, so "[第一次]" (5 chars) is grey over [0,5) and start becomes 5.
            spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = spannableStringBuilder.length();
        }

        if (userInfo.isNewUser()) {
            spannableStringBuilder.append("[萌新]");
            ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            // This span also starts at 0, not at start. With both tags present, it covers [0,9) on
            // top of the first span, and start becomes 9.
            spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = spannableStringBuilder.length();
        }

        int joinType = rcUserJoinMessage.jt;
        // The friend label is skipped for type 10, which has its own wording naming the partner.
        if (FriendManager2.getInstance().isFriend(userInfo.getUserId()) && (joinType != 10)) {
            spannableStringBuilder.append(SkwyCommonUtils.getResString(R.string.skwy_your_cp));
            ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            start = spannableStringBuilder.length();
        }

        // Names are white; tags and linking words use skwy_c_cccccc.
        int whiteColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);

        // A jt of 0 or below takes the else branch. Positive types not listed in the switch (6, 7,
        // 8, or above 10) reach default. Both paths give the same default wording.
        if (rcUserJoinMessage.jt > 0) {
            // partnerName comes from jn and is read only by types 1, 2 and 10.
            String partnerName = rcUserJoinMessage.jn;
            switch (joinType) {
                // Trace with no tags and nickname "Bob", partner "Ann": " Bob " is white over
                // [0,5), "踩着" grey over [5,7), " Ann " white over [7,12), then the optional tip,
                // then "进来了" in grey.
                case 1: { // 踩着 xxx 进来了
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("踩着");
                    ForegroundColorSpan span1 = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span1, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append(" ").append(partnerName).append(" ");
                    foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // For types 1 and 2 the tip follows the partner's name. Types 3, 4, 5, 9 and
                    // the default put it right after the joining user's nickname.
                    appendVoiceTips(spannableStringBuilder, userInfo);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("进来了");
                    ForegroundColorSpan span2 = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span2, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
                // Same layout as type 1, with 被 before the partner's name and 邀请进来了 after it.
                case 2: { // 被 xxx 邀请进入了
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("被");
                    ForegroundColorSpan span1 = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span1, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append(" ").append(partnerName).append(" ");
                    foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    appendVoiceTips(spannableStringBuilder, userInfo);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("邀请进来了");
                    ForegroundColorSpan span2 = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span2, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
                // Types 3, 4, 5 and 9 share one shape: the white nickname, the optional tip, then
                // a fixed grey phrase.
                case 3: {// 通过关注进来了
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    appendVoiceTips(spannableStringBuilder, userInfo);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("通过关注进来了");
                    ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
                case 4: {// 通过随机邀请进来了
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    appendVoiceTips(spannableStringBuilder, userInfo);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("通过随机邀请进来了");
                    ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
                case 5: {// 通过超级公告进来了
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    appendVoiceTips(spannableStringBuilder, userInfo);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("通过超级公告进来了");
                    ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
                case 9: { //xxx通过伙伴召集进入房间
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    appendVoiceTips(spannableStringBuilder, userInfo);
                    start = spannableStringBuilder.length();
                    // start is taken once before these three appends, so they form a single grey
                    // segment.
                    spannableStringBuilder.append("通过伙伴召集").append(" ").append("进入房间");
                    ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                }
                // Type 10 names the partner first and the joining user second, and never appends
                // the voice tip.
                case 10:{    // xxx的初遇CP xxx进入房间
                    spannableStringBuilder.append(" ").append(partnerName).append(" ");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // ------
                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("的初遇CP");
                    ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
                    foregroundColorSpan = new ForegroundColorSpan(whiteColor);
                    spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    start = spannableStringBuilder.length();
                    spannableStringBuilder.append("进入房间");
                    ForegroundColorSpan span2 = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
                    spannableStringBuilder.setSpan(span2, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // This break sits outside the case block's braces but still ends case 10.
                break;
                default:
                    // start here is the end of the last tag, or 0 with no tags, so the white span
                    // begins right after the tags.
                    appendComeMessage(spannableStringBuilder, userInfo, whiteColor, start);
                    break;
            }
        } else {
            appendComeMessage(spannableStringBuilder, userInfo, whiteColor, start);
        }
        roomMessage.setMessageType(33);
        roomMessage.setSpannableStringBuilder(spannableStringBuilder);
        return roomMessage;
    }

    /**
     * start is a parameter copy, so moving it here does not change the caller's value. The white
     * span runs from the caller's start to the end of the padded nickname.
     */
    public static void appendComeMessage(SpannableStringBuilder spannableStringBuilder, UserInfo userInfo, int whiteColor, int start) {
        spannableStringBuilder.append(" ").append(userInfo.getNickName()).append(" ");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(whiteColor);
        spannableStringBuilder.setSpan(foregroundColorSpan, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        appendVoiceTips(spannableStringBuilder, userInfo);
        // ------
        start = spannableStringBuilder.length();
        // The closing phrase comes from the skwy_text_come string resource and is coloured grey
        // from just after the tip.
        spannableStringBuilder.append(SkwyCommonUtils.getResString(R.string.skwy_text_come));
        ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
        spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public static void appendVoiceTips(SpannableStringBuilder spannableStringBuilder, UserInfo userInfo) {
        // TextUtils.isEmpty is true for both null and "", so no tip means nothing is appended.
        if (!TextUtils.isEmpty(userInfo.getCurrentIntoVoiceTips())) {
            // The tip computes its own start, so callers must re-read the builder's length before
            // their next segment, as each case does.
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append(" " + userInfo.getCurrentIntoVoiceTips() + " ");
            ForegroundColorSpan span = new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_cccccc));
            spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    // 踩着或被邀请进入的用户若有待处理的初遇记录，则改为初遇CP类型(10)
    public static int resolveJoinType(int oldJt, int uid) {
        // Only types 1 and 2 are candidates; any other value is returned unchanged without asking
        // the helper.
        if (oldJt == 1 || oldJt == 2) {
            FirstMeetHelper helper = FirstMeetHelper.INSTANCE;
            if (helper.shouldShowJoinTip(uid)) {
                // The helper's state is updated only when the type is switched to 10, and only
                // after shouldShowJoinTip has returned true.
                helper.updateJoinRoomTipState(uid);
                oldJt = 10;
            }
        }
        return oldJt;
    }

}
