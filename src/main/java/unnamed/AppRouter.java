/*
 * Central navigation helper: deep-link strings, web pages, system settings and plain activity
 * launches all go through its static methods, and every room-join entry point ends in
 * joinRoomInternal. That method runs a limit check and the host rejoin confirmation. It then
 * either brings the already joined room forward, or leaves any current room and asks
 * AudioRoomManager2 to join. The join callback opens RoomActivity on success, or sends the failure
 * through RoomErrorHandler to toasts and dialogs. The class's only field, sRejoinConfirmed,
 * suppresses the rejoin dialog while a confirmed rejoin goes back through the join path.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.friend.activity.RelationWallActivity;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.activity.WebViewActivity;
import com.callerex.skwy.permission.verify.PermissionVerifier;
import com.callerex.skwy.shop.activity.LuckRoomActivity;
import com.callerex.skwy.shop.activity.NewShopHomeActivity;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;
import com.callerex.skwy.userCenter.activity.ContractDetailActivity;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.vip.activity.MembershipCenterActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class AppRouter {

    /**
     * Parses the room id string with Amount.ResponseParser.parseInt and joins with dismiss false,
     * so the calling screen stays open.
     */
    public static void joinRoomByCodeWithAction(Context context, String roomId, int roomType, String password, String action) {
        joinRoomWithRandomFlag(context, Amount.ResponseParser.parseInt(roomId), roomType, password, action, false);
    }

    /**
     * Set only while the synchronous joinRoomWithChangeType call made from the rejoin dialog runs,
     * so the nested showRejoinConfirm returns false at once instead of showing the same dialog
     * again; the finally block clears it even if that call throws.
     */
    private static boolean sRejoinConfirmed;

    /**
     * 自己是房主且不久前进入过该房间时弹出再次进入的确认框，弹出时返回 true
     */
    public static boolean showRejoinConfirm(Context context, int roomId, int roomType, String password, String action, boolean dismiss) {
        // This early return is what breaks the dialog, join, dialog loop during a confirmed
        // rejoin.
        if (sRejoinConfirmed) return false;
        // The timestamp key combines the user id and the room id, so entering one room does not
        // affect the window of another room or of another account.
        String key = "INSPECTION_HISTORY" + UserInfo.buildSelf().getUserId() + "-" + roomId;
        if (SkwyCommonUtils.isHostUser()) {
            // Only host users are checked, and no dialog is shown when the current room id already
            // equals roomId.
            if (AudioRoomManager2.getInstance().getCurrentRoomIdValue() == roomId) return false;

            // The difference between now and the time stored under this key is taken with a 60,000
            // ms unit and compared against 10.
            if (TimeFormatter.getTimeDiff(System.currentTimeMillis(), SpHelper.getLong(key), 1000 * 60) < 10) {
                ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(context);

                confirmDialog2.setMessage("您已进入过此房间，是否再次进入");
                confirmDialog2.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
                confirmDialog2.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
                confirmDialog2.setConfirmListener(
                        new ConfirmDialog2.ConfirmListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2 dialog) {
                                // Stamping the time before rejoining restarts the window for this
                                // room, so a later attempt inside it asks again.
                                SpHelper.putLong(key, System.currentTimeMillis());
                                sRejoinConfirmed = true;
                                try {
                                    // changeType is forced to false here however the first join
                                    // was requested, and the join tip is not carried over because
                                    // joinRoomWithChangeType passes null.
                                    joinRoomWithChangeType(context, roomId, roomType, password, action, dismiss, false);
                                } finally {
                                    sRejoinConfirmed = false;
                                }
                            }
                        }).show();
                // True tells joinRoomInternal to stop; the join continues only from onConfirm.
                return true;
            }
        }
        return false;
    }


    //加入房间
    public static void joinRoomFromCurrentActivity(int roomId) {
        // Joins with whichever activity AppActivityTracker reports as current, using room type 0
        // and no password; with no tracked activity the call does nothing.
        AppActivityTracker activityTracker = AppActivityTracker.getInstance();
        Activity curActivity = activityTracker.getCurrentActivity();
        if (curActivity != null)
            joinRoom(curActivity, roomId, 0, "");
    }


    /**
     * Uses an empty action and dismiss false.
     */
    public static void joinRoom(Context context, int roomId, int roomType, String password) {
        joinRoomWithRandomFlag(context, roomId, roomType, password, "", false);
    }

    public static void joinRoomWithTip(Context context, int roomId, int roomType, String password, int tipType, String tipName) {
        try {
            // The tip travels as a small JSON object with keys jt and jn; a JSONException from
            // put, or any exception thrown synchronously along the join path, is caught and only
            // printed.
            JSONObject joinTip = new JSONObject();
            joinTip.put("jt", tipType); // 类型
            joinTip.put("jn", tipName); // 名称
            // Unlike the other wrappers this passes a tip object instead of null, with empty
            // action and no dismiss or type change.
            joinRoomInternal(context, roomId, roomType, password, "", false, false, joinTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * changeType only affects the intent flags used on success; joinTip is always null on this
     * path.
     */
    public static void joinRoomWithChangeType(Context context, int roomId, int roomType, String password, String action, boolean dismiss, boolean changeType) {
        joinRoomInternal(context, roomId, roomType, password, action, dismiss, changeType, null);
    }

    /**
     * Fixes changeType to false; most entry points reach joinRoomInternal through here.
     */
    public static void joinRoomWithRandomFlag(Context context, int roomId, int roomType, String password, String action, boolean dismiss) {
        joinRoomWithChangeType(context, roomId, roomType, password, action, dismiss, false);
    }

    /**
     * 加入房间
     *
     * @param context   上下文
     * @param roomId    房间ID
     * @param roomType  房间类型
     * @param password  密码
     * @param action    动作
     * @param dismiss   是否关闭Activity
     * @param changeType 是否改变类型
     */
    public static void joinRoomInternal(Context context, int roomId, int roomType, String password, String action, boolean dismiss, boolean changeType, JSONObject joinTip) {
        // 执行权限检测
        if (!PermissionVerifier.LimitResolver.checkLimit(context, "JOIN_ROOM")) {
            // A failed limit check ends the join before any loading dialog is shown.
            return;
        }
        // 弹出检查界面
        if (showRejoinConfirm(context, roomId, roomType, password, action, dismiss)) {
            // When the rejoin dialog is shown, the join resumes only if the user confirms it.
            return;
        }

        // Already in the same room: nothing is requested from the server and the existing room
        // screen is reused.
        if (AudioRoomManager2.getInstance().isRoomJoined() && AudioRoomManager2.getInstance().getCurrentRoomIdValue() == roomId) {
            // 已经在房间
            if (!(AppActivityTracker.getInstance().getCurrentActivity() instanceof RoomActivity)) {
                Intent intent = new Intent(context, RoomActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                RocketController.enterRoom(roomId, AudioRoomManager2.getInstance().getRoomType2());
            }
            // Set whether or not a new activity was started.
            RoomHistoryCache.INSTANCE.setSameRoom(true);
        } else {
            // With dismiss true the caller is finished on success, so no loading dialog is shown
            // over it.
            if (!dismiss){
                    LoadingDialog.getInstance(context).show();
            }
            // Leaving the current room before requesting the new one keeps at most one room
            // joined.
            if (AudioRoomManager2.getInstance().isRoomJoined())
                AudioRoomManager2.getInstance().exitRoom();
            // The attempt is reported with the requested type before the request is sent.
            VoiceReporter.Companion.reportJoinRoom(roomId, roomType);
            AudioRoomManager2.getInstance().requestJoin(roomId, roomType, password, action, joinTip, new AudioRoomManager2.JoinRoomCallback() {

                @Override
                public void onJoinFailed(int root, int code, Object dataInfo) {
                    Context context1 = context;
                    // If the original context is an Activity that is finishing or destroyed,
                    // dialogs go to the currently tracked activity instead; with no tracked
                    // activity the failure is dropped and the loading dialog is not dismissed.
                    if (context1 instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                        context1 = AppActivityTracker.getInstance().getCurrentActivity();
                    }
                    if (context1 == null) {
                        return;
                    }
                    LoadingDialog.getInstance(context1).dismiss();
                    final Context activityContext = context1;
                    // RoomErrorHandler picks which of the three callbacks below runs for the given
                    // root and code, and each one reads its data differently.
                    RoomErrorHandler.INSTANCE.handleResult(root, code, dataInfo, new ResultListener3() {

                        @Override
                        public void onSuccess(@Nullable Object dataInfo) {
                            // Non-VIP users only get a toast and no password retry.
                            boolean vip = ProviderFactory.getInstance().getVendorAdapter().isVip();
                            if (!vip) {
                                Toaster.show(R.string.skwy_invite_already_out);
                                return;
                            }
                            // dataInfo is expected as a Double and truncated to int: 2.0 gives 2,
                            // which is put in the toast and, being positive, opens the password
                            // dialog, while 0.0 or null shows the toast with 0 and stops.
                            int num = 0;
                            if (dataInfo != null) {
                                num = (int) ((Double) dataInfo).doubleValue();
                            }
                            Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_password_error_tip), num));
                            if (num > 0) {
                                new PasswordInputDialog(activityContext)
                                        .setOnPasswordListener(new PasswordInputDialog.OnPasswordListener() {

                                            @Override
                                            public void onPassword(String password) {
                                                // The retry runs the full join path again, including
                                                // the limit check and rejoin confirmation, with the
                                                // newly typed password and the original action.
                                                joinRoomWithRandomFlag(activityContext, roomId, roomType, password, action, false);
                                            }
                                        })
                                        .setConfirmText(R.string.skwy_text_confirm)
                                        .show();
                            }
                        }

                        @Override
                        public void onError(@Nullable Object dataInfo) {
                            // With no data this callback shows nothing at all.
                            if (dataInfo != null) {
                                // The value is a Double count of seconds: 90.0 becomes 90000 ms
                                // before formatDuration, and zero or less falls back to the
                                // default toast.
                                long time = ((long) ((Double) dataInfo).doubleValue()) * 1000;
                                if (time > 0) {
                                    Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_password_error_over_tip), TimeFormatter.formatDuration(time, 1)));
                                } else {
                                    Toaster.show(R.string.skwy_password_error_over_default);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // onCancel has no parameter, so dataInfo below is the onJoinFailed
                            // argument captured from the enclosing callback.
                            Context context = activityContext;
                            if (dataInfo != null) {
                                try {
                                    // A dataInfo that is not a Double makes this cast throw, and
                                    // the catch turns that into the generic description dialog.
                                    double closeTime = (double) dataInfo;
                                    if (closeTime > 1471228928) { // 大于该值的显示永久封禁，其他的显示多久后关闭
                                        new TipDialog(context).setContent(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_kick_error_forever)).show();
                                    } else {
                                        // Below the threshold the value is divided by 1000 and
                                        // truncated, so 30000.0 is shown as 30.
                                        String t = String.format(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_kick_error), String.valueOf((int) (closeTime / 1000)));
                                        new TipDialog(context).setContent(t).show();
                                    }
                                } catch (Exception e) {
                                    new TipDialog(context).setContent(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_kick_error_desc)).show();
                                }
                            } else {
                                new TipDialog(context).setContent(SkwyCommonUtils.getResString(R.string.skwy_text_join_room_kick_error_desc)).show();
                            }
                        }
                    });
                }

                @Override
                public void onJoinSuccess(RoomInfo data) {
                    // dismiss requires context to be an Activity, since it is cast and finished
                    // before the room opens.
                    if (dismiss) {
                        ((Activity) context).finish();
                    }
                    Intent intent = new Intent(context, RoomActivity.class);
                    // NEW_TASK lets the launch work when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 改变类型进房时，不清除栈顶之上的Activity
                    if (!changeType) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    // The event is posted, and RoomEntryHelper.beforeEnter runs, before
                    // startActivity is called.
                    EventBus.getDefault().post(new EnterRoomEvent());

                    RoomEntryHelper.beforeEnter();
                    context.startActivity(intent);
                    // 缓存
                    RoomCacheUtils.cacheRoomIfAbsent(roomId);
                    // 上报
                    VoiceReporter.Companion.reportJoinSuccess();
                    //拉取样式
                    RoomStyleManager.INSTANCE.fetchRoomStyle(roomId);
                    // 进入房间统计
                    RocketController.enterRoom(roomId, data.getRoomType());
                    // 如果自己是房主，加载包裹信息
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner()) {
                        // Passes a null callback, so nothing here waits for the package data.
                        PackageStore.INSTANCE.loadPackageInfos(null);
                    }

                    // The ranking request uses the requested roomType as a string, not the
                    // data.getRoomType() value used for entry statistics.
                    RankingListManager.INSTANCE.loadRankingList(roomId, String.valueOf(roomType));
                }
            });
        }
    }

    /**
     * Same as joinRoomByCodeWithAction with an empty action.
     */
    public static void joinRoomByCode(Context context, String code, int roomType, String password) {
        joinRoomWithRandomFlag(context, Amount.ResponseParser.parseInt(code), roomType, password, "", false);
    }

    /// 路由跳转
    public static void openActivity(Context context, Class<?> cls) {
        // A missing activity is reported with a toast naming the class instead of crashing.
        try {
            context.startActivity(new Intent(context, cls));
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + cls.getName());
        }
    }

    public static void openActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        // The whole bundle travels under the single extra route_data, and the target must read it
        // from there; exceptions other than ActivityNotFoundException are swallowed with no
        // feedback.
        try {
            Intent intent = new Intent(context, cls);
            intent.putExtra("route_data", bundle);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toaster.show("ActivityNotFoundException:" + cls.getName());
        } catch (Exception e) {
        }
    }

    public static void handleDeepLink(Context context, String string) {
        // Null or empty links are ignored.
        if (TextUtils.isEmpty(string)) return;
        // Prefixes are tested in order; this check also matches https links, which open in the
        // in-app web view.
        if (string.startsWith("http")) {
            openWebView(context, string);
        } else if (string.startsWith("yutang://")) {
            //房间码
            VoiceReporter.enterSource = VoiceReporter.EnterSource.H5_WEB_ROOM;
            String roomKey = string.replace("yutang://", "");
            joinRoomByCodeWithAction(context, roomKey, 0, "", "");
        } else if (string.startsWith("room://")) {
            //房间码
            VoiceReporter.enterSource = VoiceReporter.EnterSource.H5_WEB_ROOM;
            String roomKey = string.replace("room://", "");
            joinRoomByCodeWithAction(context, roomKey, 0, "", "");
        } else if (string.startsWith("contractDetail://")) {
            //跳转到合约详情
            Bundle bundle = new Bundle();
            // The link body is ignored; the contract page always opens for the logged-in user's
            // id.
            bundle.putInt("user_id", UserManager.getInstance().getSelfUser().userId);
            openActivityWithBundle(context, ContractDetailActivity.class, bundle);
        } else if (string.startsWith("luck://")) {
            if (!ProviderFactory.getInstance().getUserProvider().hasPermission()) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
                return;
            }
            String roomKey = string.replace("luck://", "");
            switch (Amount.ResponseParser.parseInt(roomKey)) {
                case 1:

                    break;
                case 2:
                    RollMachineActivity.start(context);

                    break;
                case 3:

                    break;
                case 4:
                    //房间列表
                    context.startActivity(new Intent(context, LuckRoomActivity.class));

                    break;
                case 5:
                    //商城
                    context.startActivity(new Intent(context, NewShopHomeActivity.class));

                    break;
                case 6:
                    //亲属关系
                    context.startActivity(new Intent(context, RelationWallActivity.class));

                    break;
                case 7:
                    PermissionVerifier.LimitResolver.openVerifyPage(context);

                    break;
                case 8:
                    //签到
                    DaySignMainDialog.showSign();

                    break;
                case 9:
                    //我的包裹
                    MyGoodsPackageActivity.Companion.start(context);

                    break;
                default:
                    Toaster.show(R.string.skwy_func_no_support_please_update);

                    break;
            }

        } else if (string.startsWith("to://")) {//打开页面
            String roomKey = string.replace("to://", "");
            switch (roomKey) {
                case "vip":
                    openActivity(context, MembershipCenterActivity.class);
                    break;
                case "sign":
                    DaySignMainDialog.showSign();
                    break;
                case "luck_egg":
                    VestBagManager.getInstance().getService().showLuckEgg();
                    break;
                default:
                    Toaster.show(R.string.skwy_func_no_support_please_update);
                    break;
            }
        } else if (string.startsWith("recharge://")) {
            // The full link, scheme included, is handed to the dialog as its target URL.
            FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog(context);
            firstRechargeDialog.setTargetUrl(string);
            firstRechargeDialog.show();
        } else if (string.startsWith("giftBag://")) {//打开礼包
            GiftBagBuyDialog2 buyDialog = new GiftBagBuyDialog2(context);
            buyDialog.setTargetUrl(string);
            buyDialog.show();
        } else if (string.startsWith("user://")) {
            String roomKey = string.replace("user://", "");
            // The body is parsed as a user id and passed on with a fixed function id.
            applyVestBagForUser(context, Amount.ResponseParser.parseInt(roomKey));
        } else {// 目前版本不支持此功能
            // Reached for any scheme not matched above.
            Toaster.show(R.string.skwy_func_no_support_please_update);
        }
    }

    /**
     * 打开H5页面
     */
    public static void openWebViewWithTitle(Context context, String url, String title) {
        // Differs from openWebView only by the title; params stay null and isScreen false.
        startWebView(context, url, title, null, false);
    }

    /**
     * 打开H5页面
     */
    public static void openWebView(Context context, String url) {
        // Opens with an empty title, no params and isScreen false.
        startWebView(context, url, "", null, false);
    }

    /**
     * 打开H5页面
     */
    public static void startWebView(Context context, String url, String title, HashMap<String, String> params, boolean isScreen) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Extras use the keys DATA_URL, DATA_TITLE, DATA_PARAMS and DATA_IS_SCREEN.
        intent.putExtra("DATA_URL", url);
        intent.putExtra("DATA_TITLE", title);
        if (params != null) {
            // Put as a Serializable extra, and left out entirely rather than sent as null when
            // there are no params.
            intent.putExtra("DATA_PARAMS", params);
        }
        intent.putExtra("DATA_IS_SCREEN", isScreen);
        context.startActivity(intent);
    }

    /**
     * 打开H5页面
     */
    public static void openWebViewWithParams(Context context, String url, HashMap<String, String> params) {
        // Same as openWebView but forwards the params map.
        startWebView(context, url, "", params, false);
    }

    /**
     * 打开系统应用详情
     *
     * @param activity    上下文
     * @param requestCode 请求码
     */
    public static void openAppSettingsForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI built from the app's own package name opens this app's details screen;
        // the result returns to the activity's onActivityResult with requestCode.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开系统应用详情
     *
     * @param context 上下文
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Same settings screen as above, started without waiting for a result.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static void applyVestBagForUser(Context context, int self) {
        applyVestBag(context, self, 23);
    }

    public static void applyVestBag(Context context, int uid, int funcId) {
        // Passes context, uid and funcId through unchanged to the service obtained from
        // VestBagManager.
        VestBagManager.getInstance().getService().applyUserFunc(context, uid, funcId);
    }
}
