/*
 * Shows one in-app banner at the top of the current activity for chat tips, friend relation
 * changes, friends going on mic and room invites. When the app is in the background, relation and
 * on-mic events go to the system notification helper instead. Each handle method checks foreground
 * state and the current activity, then posts a show method to the UI thread. The show method
 * removes any existing banner, calls a bind method that inflates a layout into the decor view
 * through addFloatView, and schedules dismissal. The static floatView is the single shared banner,
 * so a new notice replaces the old one, and the handler removes it after DISMISS_DELAY unless a
 * newer notice restarts the timer.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.message.chat.ChatInviteRoomMsg;
import com.callerex.skwy.bussinessModel.api.message.system.SystemFriendRelationChangeMessage;
import com.callerex.skwy.bussinessModel.bean.FriendMicMessage;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.push.banner.view.ChatTipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The lint suppression covers the static floatView, which holds a View and so its activity's
 * context until removeFloatView clears it. All state lives in static fields, so INSTANCE and the
 * static helpers act on the same banner.
 */
@SuppressLint("StaticFieldLeak")
public final class FloatNoticeManager {
    @NonNull
    public static final FloatNoticeManager INSTANCE = new FloatNoticeManager();

    //3S自动取消
    public static final long DISMISS_DELAY = 3000;
    /**
     * Message code the handler reacts to: scheduleDismiss posts it, and handleMessage answers it
     * by removing the banner.
     */
    public static final int DISMISS_MSG = 123;

    @NonNull
    public static final MainThreadHandler handler = new MainThreadHandler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == DISMISS_MSG) {
                INSTANCE.removeFloatView();
            }
        }
    };
    @Nullable
    public static View floatView;

    public static final int getDismissMsg() {
        return DISMISS_MSG;
    }

    /**
     * Attaches a ready-made ChatTipView instead of inflating a layout, so it sets floatView
     * itself. A touch on the tip dismisses it at once; otherwise it goes away after the scheduled
     * delay. Nothing is shown while young mode is enabled, or when the window or its decor view is
     * missing or is not a FrameLayout.
     */
    public final void showChatTip(@NonNull ChatTipView chatTipView, @Nullable Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            boolean enabled = YoungModeManager.INSTANCE.isEnabled();
            if (enabled) {
                AppLogger.log("YoungHomeActivity_", "青少年模式开启,不处理私聊消息");
                return;
            } else {
                Window window = activity.getWindow();
                if (window != null) {
                    View view = window.getDecorView();
                    if (view != null && view instanceof FrameLayout) {
                        // Removing the previous banner first keeps at most one banner in the decor
                        // view and keeps floatView pointing at the visible one.
                        removeFloatView();
                        ((FrameLayout) view).addView(chatTipView);
                        floatView = chatTipView;
                        chatTipView.setOnTouchDismiss(new ChatTipView.TouchDismissListener() {
                            @Override
                            public void onDismiss() {
                                dismissCurrentNotice();
                            }
                        });
                        // The entry animation starts after the view is attached and recorded, so a
                        // dismissal during the animation still finds it through floatView.
                        chatTipView.startAnimation(AnimationUtils.loadAnimation(((FrameLayout) view).getContext(), R.anim.anim_top_to_bottom));
                        scheduleDismiss();
                        return;
                    }
                }
            }
        } else {
            logSkip("activity not enable");
        }
    }

    /**
     * Offline messages are ignored entirely. A state 2 message in the background goes to the
     * system notification helper. Otherwise the banner is shown on the current activity, but only
     * for states 1 and 2, and never over the launch activity or over an activity that is finishing
     * or destroyed.
     */
    public final void handleFriendRelationChange(@NonNull final SystemFriendRelationChangeMessage message) {
        if (message.isOffline) return;
        // A background message in any state other than 2 falls through to the in-app branch below
        // rather than becoming a system notification.
        if (!AppActivityTracker.getInstance().isForeground() && 2 == message.friendState) {
            //离线通知逻辑
            NotificationHelper2.getInstance().onFriendRelationChanged(message);
            return;
        } else {
            final Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            } else if (activity instanceof AppLaunchAct) {
                logSkip("splash drop message" + message);
                return;
            } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                int state = message.friendState;
                if (2 == state || 1 == state) {
                    // runOnUiThread moves the view work onto the UI thread whichever thread
                    // delivered the message.
                    activity.runOnUiThread(() -> showFriendRelation(activity, message));
                }
            } else {
                logSkip(activity.getClass().getName() + " not enable");
            }
        }
    }

    /**
     * In the background the event becomes a system notification for the room. In the foreground it
     * becomes a banner, but only when the room name is non-empty.
     */
    public final void handleFriendMic(@NonNull final FriendMicMessage message) {
        //不在前台 走后台通知
        if (!AppActivityTracker.getInstance().isForeground()) {
            String mic = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic);
            String title = message.userName + " " + mic;
            StringBuilder content = new StringBuilder();
            // With a friend name, the content is the formatted room line, a space, a bar and the
            // formatted friend line, with no space after the bar. Without a friend name, the
            // content is the room line only.
            if (!TextUtils.isEmpty(message.friendsName)) {
                String amObj = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room);
                String roomText = String.format(amObj, message.roomName);
                content.append(roomText);
                content.append(" ");
                content.append("|");
                String pmObj = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_friend);
                String pm = String.format(pmObj, message.friendsName);
                content.append(pm);
            } else {
                String roomContent = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room);
                String roomText = String.format(roomContent, message.roomName);
                content.append(roomText);
            }
            // 顯示推播通知
            NotificationHelper2.getInstance().notifyRoomCall(title, content.toString(), message.roomId);
        } else {
            final Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return;
            } else if (activity instanceof AppLaunchAct) {
                logSkip("splash drop message" + message);
                return;
            } else if (!activity.isDestroyed() && !activity.isFinishing()) {
                if (!TextUtils.isEmpty(message.roomName)) {
                    activity.runOnUiThread( () -> showFriendMic(activity, message));
                }
            } else {
                logSkip(activity.getClass().getName() + " not enable");
            }
        }
    }

    /**
     * Fills the on-mic layout and relies on addFloatView having set floatView before any
     * findViewById call. Each view lookup is null-checked, so a layout lacking an id just skips
     * that part. Any exception removes the partly built banner, though the caller still schedules
     * a dismissal afterwards.
     */
    public final void bindFriendMicView(FrameLayout parentView, FriendMicMessage msg) {
        try {
            addFloatView(R.layout.view_float_friend_notify, parentView);

            TextView textName = floatView.findViewById(R.id.text_user_name);
            if (textName != null) {
                textName.setText(msg.userName);
            }
            TextView textRoomNameNoFriend = floatView.findViewById(R.id.text_room_name_no_friend);
            LinearLayout llGroupHasFriend = floatView.findViewById(R.id.ll_group_has_friend);
            // An empty or null friend name selects the single room line and hides the group.
            // Otherwise the group shows the room line and a separate friend line; each is passed
            // to highlightText with its name and the white color resource.
            if (TextUtils.isEmpty(msg.friendsName)) {
                // 显示没有好友的布局
                if (textRoomNameNoFriend != null) {
                    ViewExtraKt.makeVisible(textRoomNameNoFriend);
                    String roomName = msg.roomName;
                    String string = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room);
                    String formattedString = String.format(string, roomName);
                    SpannableString spanText = SpannableTextKt.highlightText(formattedString, formattedString, roomName, R.color.skwy_white);
                    textRoomNameNoFriend.setText(spanText);
                }
                if (llGroupHasFriend != null) {
                    ViewExtraKt.makeGone(llGroupHasFriend);
                }
            } else {
                // 显示有好友的布局
                if (textRoomNameNoFriend != null) {
                    ViewExtraKt.makeGone(textRoomNameNoFriend);
                }
                if (llGroupHasFriend != null) {
                    ViewExtraKt.makeVisible(llGroupHasFriend);
                    TextView textRoomNameHasFriend = floatView.findViewById(R.id.text_room_name_has_friend);
                    if (textRoomNameHasFriend != null) {
                        String roomName = msg.roomName;
                        String string = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room);
                        String formattedString = String.format(string, roomName);
                        SpannableString spanText = SpannableTextKt.highlightText(formattedString, formattedString, roomName, R.color.skwy_white);
                        textRoomNameHasFriend.setText(spanText);
                    }
                    TextView textRoomFriend = floatView.findViewById(R.id.text_room_friend);
                    if (textRoomFriend != null) {
                        String friend = msg.friendsName;
                        String string = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_friend);
                        String formattedString = String.format(string, friend);
                        SpannableString spanText = SpannableTextKt.highlightText(formattedString, formattedString, friend, R.color.skwy_white);
                        textRoomFriend.setText(spanText);
                    }
                }
            }
            View btnJoin = floatView.findViewById(R.id.btn_join);
            if (btnJoin != null) {
                // The click uses the message captured here, so joining targets this banner's room
                // even if another message arrives later.
                btnJoin.setOnClickListener(v -> onJoinMicRoomClick(msg, v));
            }
            OvalImageView ivPic = floatView.findViewById(R.id.iv_pic);
            if (ivPic != null) {
                GlideImageUtils.loadUrlImageAuto(ivPic, HostUrlManager.compressImage(msg.headPic),
                        R.mipmap.ic_pic_default_oval);
            }
        } catch (Exception e) {
            removeFloatView();
            e.printStackTrace();
        }
    }

    /**
     * Called on the UI thread from handleFriendMic. A decor view that is not a FrameLayout shows
     * nothing and leaves any current banner in place.
     */
    public static final void showFriendMic(Activity activity, FriendMicMessage message) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            INSTANCE.removeFloatView();
            INSTANCE.bindFriendMicView((FrameLayout) decorView, message);
            INSTANCE.scheduleDismiss();
        }
    }

    /**
     * The banner is removed before routing so it does not stay over the room screen. The same room
     * id goes to both the router and room analytics.
     */
    public static final void onJoinMicRoomClick(FriendMicMessage message, View view) {
        INSTANCE.removeFloatView();
        AppRouter.joinRoomFromCurrentActivity(message.roomId);
        RoomAnalytics.Instance.onEnterRoom(message.roomId);
    }

    /**
     * No foreground check is made here. An invite needs room info, user info and a non-empty room
     * name, and is then shown over any live current activity except the launch activity.
     */
    public final void handleRoomInvite(@NonNull final ChatInviteRoomMsg message) {
        if (message.roomInfo == null) return;
        if (message.userInfo == null) return;
        if (TextUtils.isEmpty(message.roomInfo == null ? null : message.roomInfo.getRoomName())) return;
        Activity current = AppActivityTracker.getInstance().getCurrentActivity();
        if (current == null) return;
        else if (current instanceof AppLaunchAct) {
            logSkip("splash drop message" + message);
            return;
        } else if (!current.isDestroyed() && !current.isFinishing()) {
            current.runOnUiThread(() -> showRoomInvite(current, message));
        } else {
             logSkip(current.getClass().getName() + " not enable");
        }
    }

    /**
     * Same structure as bindFriendMicView, but it reads the room name from roomInfo and the name
     * and picture from userInfo. When reached through handleRoomInvite, both have already been
     * checked for null.
     */
    public final void bindRoomInviteView(ChatInviteRoomMsg msg, FrameLayout parentView) {
        try {
            addFloatView(R.layout.view_float_notify_room_invite, parentView);

            TextView textName = floatView.findViewById(R.id.text_user_name);
            if (textName != null) {
                textName.setText(msg.userInfo == null ? null : msg.userInfo.getNickName());
            }
            TextView textRoomNameNoFriend = floatView.findViewById(R.id.text_room_name_no_friend);
            LinearLayout llGroupHasFriend = floatView.findViewById(R.id.ll_group_has_friend);
            if (TextUtils.isEmpty(msg.friendsName)) {
                // 显示没有好友的布局
                if (textRoomNameNoFriend != null) {
                    ViewExtraKt.makeVisible(textRoomNameNoFriend);
                    String roomName = msg.roomInfo.getRoomName();
                    String string = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room);
                    String formattedString = String.format(string, roomName);
                    SpannableString spanText = SpannableTextKt.highlightText(formattedString, formattedString, roomName, R.color.skwy_white);
                    textRoomNameNoFriend.setText(spanText);
                }
                if (llGroupHasFriend != null) {
                    ViewExtraKt.makeGone(llGroupHasFriend);
                }
            } else {
                // 显示有好友的布局
                if (textRoomNameNoFriend != null) {
                    ViewExtraKt.makeGone(textRoomNameNoFriend);
                }
                if (llGroupHasFriend != null) {
                    ViewExtraKt.makeVisible(llGroupHasFriend);
                    TextView textRoomNameHasFriend = floatView.findViewById(R.id.text_room_name_has_friend);
                    if (textRoomNameHasFriend != null) {
                        String roomName = msg.roomInfo.getRoomName();
                        String string = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_room);
                        String formattedString = String.format(string, roomName);
                        SpannableString spanText = SpannableTextKt.highlightText(formattedString, formattedString, roomName, R.color.skwy_white);
                        textRoomNameHasFriend.setText(spanText);
                    }
                    TextView textRoomFriend = floatView.findViewById(R.id.text_room_friend);
                    if (textRoomFriend != null) {
                        String friend = msg.friendsName;
                        String string = SkwyCommonUtils.getResString(R.string.skwy_notify_room_on_mic_friend);
                        String formattedString = String.format(string, friend);
                        SpannableString spanText = SpannableTextKt.highlightText(formattedString, formattedString, friend, R.color.skwy_white);
                        textRoomFriend.setText(spanText);
                    }
                }
            }
            View btnJoin = floatView.findViewById(R.id.btn_join);
            if (btnJoin != null) {
                btnJoin.setOnClickListener(v -> onJoinRoomClick(msg, v));
            }
            OvalImageView ivPic = floatView.findViewById(R.id.iv_pic);
            if (ivPic != null) {
                GlideImageUtils.loadUrlImageAuto(ivPic, HostUrlManager.compressImage(msg.userInfo.getHeadPic()),
                        R.mipmap.ic_pic_default_oval);
            }
        } catch (Exception e) {
            e.printStackTrace();
            removeFloatView();
        }
    }

    /**
     * Inflating with attachToRoot false builds layout params from the parent without adding the
     * view; addView then attaches it exactly once. The old reference in floatView is overwritten
     * here, so callers remove the previous banner first. After the call, the bind methods and
     * removeFloatView reach the new banner through floatView.
     */
    public final void addFloatView(int layoutId, FrameLayout parentView) {
        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        floatView = inflater.inflate(layoutId, parentView, false);
        parentView.addView(floatView);
        if (floatView != null) {
            floatView.startAnimation(AnimationUtils.loadAnimation(parentView.getContext(), R.anim.anim_top_to_bottom));
        }
    }

    /**
     * Same remove, bind, schedule order as the other show methods, so the new invite replaces any
     * banner and gets a fresh three-second timer.
     */
    public static final void showRoomInvite(Activity activity, ChatInviteRoomMsg message) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            INSTANCE.removeFloatView();
            INSTANCE.bindRoomInviteView(message, (FrameLayout) decorView);
            INSTANCE.scheduleDismiss();
        }
    }

    /**
     * Records no analytics, unlike onJoinMicRoomClick. It reads roomInfo, which handleRoomInvite
     * checked before the banner was built.
     */
    public static final void onJoinRoomClick(ChatInviteRoomMsg message, View view) {
        INSTANCE.removeFloatView();
        AppRouter.joinRoomFromCurrentActivity(message.roomInfo.getRoomId());
    }

    /**
     * Called on the UI thread from handleFriendRelationChange; it does nothing when the decor view
     * is not a FrameLayout.
     */
    public static final void showFriendRelation(Activity activity, SystemFriendRelationChangeMessage message) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            INSTANCE.removeFloatView();
            INSTANCE.bindFriendRelationView(message, (FrameLayout) decorView);
            INSTANCE.scheduleDismiss();
        }
    }

    // 好友可点击的UI
    public final void bindFriendRelationView(SystemFriendRelationChangeMessage message, FrameLayout parentView) {
        // States 1 and 3 show the apply tip and an accept button. States 2 and 4 show the
        // become-friend tip and a back button that opens the chat. Any other state leaves the
        // content empty and the button as inflated, with no listener.
        try {
            addFloatView(R.layout.view_float_add_cp, parentView);
            TextView textTitle = floatView.findViewById(R.id.tv_title);
            if (textTitle != null) {
                if (message.userInfo != null) textTitle.setText(message.userInfo.getNickName());
            }
            int state = message.friendState;
            // The empty default means an unlisted state shows a blank content line instead of
            // failing.
            String text = "";
            //1 需要对方同意 2 已接受
            if (1 == state) {
                text = SkwyCommonUtils.getResString(R.string.skwy_apply_friend_tip);
            } else if (2 == state) {
                text = SkwyCommonUtils.getResString(R.string.skwy_become_friend_tip);
            } else if (4 == state) {
                text = SkwyCommonUtils.getResString(R.string.skwy_become_friend_tip);
            } else if (3 == state) {
                text = SkwyCommonUtils.getResString(R.string.skwy_apply_friend_tip);
            }
            TextView tvContent = floatView.findViewById(R.id.tv_content);
            if (tvContent != null) {
                tvContent.setText(text);
            }
            // The empty default keeps the image load running when user info is missing, passing
            // the default oval resource along.
            String headPic = "";
            if (message.userInfo != null) {
                headPic = message.userInfo.getHeadPic();
            }
            OvalImageView ivPic = floatView.findViewById(R.id.iv_pic);
            if (ivPic != null) {
                GlideImageUtils.loadUrlImageAuto(ivPic, HostUrlManager.compressImage(headPic),
                        R.mipmap.ic_pic_default_oval);
            }
            TextView btnAccept = floatView.findViewById(R.id.btn_accept);
            if (1 == state || 3 == state) {
                if (btnAccept != null) {
                    btnAccept.setText(R.string.skwy_text_accept);
                }
                // A listener is set only when user info is present, because both click handlers
                // read the user id from it.
                if (null != btnAccept && null != message.userInfo) {
                    btnAccept.setOnClickListener(v -> acceptFriendRequest(message, v));
                }
            } else if (2 == state || 4 == state) {
                if (btnAccept != null) {
                    btnAccept.setText(R.string.skwy_back);
                }
                if (btnAccept != null && message.userInfo != null) {
                    btnAccept.setOnClickListener(v -> openChatWithFriend(message, v));
                }
            }
        } catch (Exception e) {
            removeFloatView();
            e.printStackTrace();
        }
    }

    /**
     * Opens the chat from the tracker's top activity. Any failure is caught and printed, so the
     * click never throws.
     */
    public static final void openChatWithFriend(SystemFriendRelationChangeMessage message, View view) {
        try {
            Activity activity = AppActivityTracker.getInstance().getTopActivity();
            if (activity != null) {
                ChatActivity.start(activity, String.valueOf(message.userInfo.getUserId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifies FriendNotifier and sends the agree request, with FriendAcceptCallback receiving the
     * result. It then hides the button at once, so it cannot be tapped again while the request is
     * pending. It needs message.userInfo to be non-null, which bindFriendRelationView checks
     * before attaching this listener.
     */
    public static final void acceptFriendRequest(final SystemFriendRelationChangeMessage message, View view) {
        String destId = String.valueOf(message.userInfo.getUserId());
        FriendNotifier.INSTANCE.sendFriendAgree(destId);
        FriendApi3.agreeFriend(destId, "", new FriendAcceptCallback(destId, message));
        view.setVisibility(View.GONE);
    }

    /**
     * Used by the chat tip's touch listener. The pending timed message stays queued and later
     * calls removeFloatView on a null floatView, which only resets the field.
     */
    public static final void dismissCurrentNotice() {
        INSTANCE.removeFloatView();
    }

    /**
     * Clearing every pending callback and message first restarts the timer. For example, with two
     * banners shown 1000 ms apart, the first one's message is cancelled, and the second banner is
     * removed 3000 ms after it was scheduled.
     */
    public final void scheduleDismiss() {
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(DISMISS_MSG, DISMISS_DELAY);
    }

    /**
     * Detaches the banner from whatever parent holds it and clears the reference. With no banner
     * shown it only resets the field, so repeated calls are harmless.
     */
    public final void removeFloatView() {
        if (floatView != null) {
            ViewParent viewParent = floatView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(floatView);
            }
        }
        floatView = null;
    }

    public final void logSkip(String s) {
        // Logging is disabled.
    }
}
