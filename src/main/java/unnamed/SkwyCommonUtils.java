/*
 * Static helpers shared across the app. Most of them read resources, the clipboard and the package
 * manager through SkwyApp.instance. The per-user effect switches live in SpHelper under keys
 * suffixed with the signed-in user's id. Notice texts are built by joining segments and coloring
 * each one by its running length. Errors are shown as toasts: showErrorByCode handles payment
 * codes first, then falls through handleErrorCode to handleErrorCodeWithExtra. handleBridgeUrl
 * turns a web page's scheme link into JSON and dispatches on its handler field to dialogs, screens
 * and managers. Many methods expect a self user from UserManager to be present.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.callerex.skwy.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.login.activity.LoginActivity;
import com.callerex.skwy.login.bean.UserInfo;
import com.callerex.skwy.main.bean.WebShareBean;
import com.callerex.skwy.noble.bean.UserNobleInfo;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.mypackage.MyGoodsPackageActivity;
import com.callerex.skwy.userCenter.activity.RechargeActivity;
import com.callerex.skwy.userCenter.bean.RechargerOrderBean;
import com.callerex.skwy.voiceroom.bean.MicInfo;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import com.callerex.skwy.young.activity.YoungEditActivity;

import cn.net.solvono.sharetracesdk.apk.ApkChannelReader;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import org.greenrobot.eventbus.EventBus;

/**
 * 描述 资源工具
 */
public class SkwyCommonUtils {

    /**
     * Receives the chosen ban duration in milliseconds, which is the list item's id, and the
     * violation label that showBanDurationDialog derives from it.
     */
    public interface BanSelectListener {
        void onBanSelected(long longCode, String reason);
    }

    /**
     * Receives the list item that showCameraOrAlbumDialog passes back from its permission
     * callback.
     */
    public interface ItemSelectListener {
        void onItemSelected(ListDialog.Item selectItem);
    }

    /**
     * 包装文本
     */
    public static void bindCopyIcon(final TextView textView, final String copyHint, int resId, int... iconSize) {
        // The icon edge in dp is the first vararg when one is given, else 8. Only iconSize[0] is
        // read.
        int w = iconSize.length > 0 ? iconSize[0] : 8;
        if (textView != null) {
            Drawable copy = SkwyApp.instance.getResources().getDrawable(resId);
            copy.setBounds(0, 0, ScreenUtils.dp2px(w), ScreenUtils.dp2px(w));                 //需要调用setBounds方法，否则不会显示图片。
            // The icon goes into the end (right) slot, with 2dp of padding between it and the
            // text.
            textView.setCompoundDrawables(null, null, copy, null);
            textView.setCompoundDrawablePadding(ScreenUtils.dp2px(2));

            // With an empty hint no click listener is set, so the text cannot be copied.
            if (!TextUtils.isEmpty(copyHint)) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the text as shown at click time, with every "ID:" removed. For
                        // example, "ID:12345" becomes "12345".
                        String content = textView.getText().toString().replace("ID:", "");
                        // Copies through the application context's clipboard, then toasts the
                        // caller's hint.
                        ClipboardManager itemCopy = (ClipboardManager) SkwyApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData itemCopyClip = ClipData.newPlainText(null, content);
                        itemCopy.setPrimaryClip(itemCopyClip);
                        Toaster.showShort(copyHint);
                    }
                });
            }
        }
    }

    /**
     * Gift effects play only while StateHolder2.isAdEnabled() is false and the per-user gift
     * switch is on.
     */
    public static boolean shouldShowGiftEffects() {
        return !StateHolder2.INSTANCE.isAdEnabled() && SkwyCommonUtils.isGiftEffectsEnabled();
    }

    /**
     * Join effects play only while StateHolder2.isSplashShown() is false and the per-user join
     * switch is on.
     */
    public static boolean shouldShowJoinEffects() {
        return !StateHolder2.INSTANCE.isSplashShown() && SkwyCommonUtils.isJoinEffectsEnabled();
    }


    /**
     * 获取麦位展示号（后台传递的号码从0开始）
     */
    public static int getMicIndex(MicInfo micInfo) {
        // Server mic ids start at 0, so one is added with a floor of 1. Id 0 gives 1, id 4 gives
        // 5, and a negative id gives 1. Party rooms take the one back off, so id 0 shows as 0 and
        // a negative id also shows as 0.
        int micId = Math.max(1, micInfo.getMicId() + 1);
        if (AudioRoomManager2.getInstance().isPartyRoom()) {
            return micId - 1;
        }
        return micId;
    }

    /**
     * 暂停礼物特效
     */
    public static void disableGiftEffects() {
        // Each key is a fixed prefix plus the self user's id, so every account on the device keeps
        // its own switch.
        SpHelper.putBoolean("KEY_GIFT_AND_EFFECTS" + UserManager.getInstance().getSelfUser().userId, false);
    }

    /**
     * 暂停入场特效
     */
    public static void disableJoinEffects() {
        SpHelper.putBoolean("KEY_JOIN_EFFECTS" + UserManager.getInstance().getSelfUser().userId, false);
    }

    /**
     * 播放礼物特效
     */
    public static void enableGiftEffects() {
        SpHelper.putBoolean("KEY_GIFT_AND_EFFECTS" + UserManager.getInstance().getSelfUser().userId, true);
    }

    /**
     * 播放入场特效
     */
    public static void enableJoinEffects() {
        SpHelper.putBoolean("KEY_JOIN_EFFECTS" + UserManager.getInstance().getSelfUser().userId, true);
    }


    /**
     * Nothing stored reads as enabled. Only an explicit disable stores false.
     */
    public static boolean isJoinEffectsEnabled() {
        return SpHelper.getBoolean("KEY_JOIN_EFFECTS" + UserManager.getInstance().getSelfUser().userId, true);
    }

    public static boolean isGiftEffectsEnabled() {
        return SpHelper.getBoolean("KEY_GIFT_AND_EFFECTS" + UserManager.getInstance().getSelfUser().userId, true);
    }

    public static void copyRechargeOrder(Context context, RechargerOrderBean orderBean, String timeText) {
        // Fills the order template with the order number, the current price divided by 100 and the
        // caller's time text. It then copies the result, toasts success and opens the feedback
        // entry.
        String orderInfo = String.format(getResString(R.string.skwy_copy_order_info), orderBean.getOrderNo(), orderBean.getCurrentPrice() / 100, timeText);
        ClipboardManager itemCopy = (ClipboardManager) SkwyApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData itemCopyClip = ClipData.newPlainText(null, orderInfo);
        itemCopy.setPrimaryClip(itemCopyClip);
        Toaster.show(getResString(R.string.skwy_copy_success));
        WeChatFeedback.INSTANCE.openFeedback();
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) SkwyApp.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }


    /**
     * 创建礼物产生的全局通告文案
     *
     * @param message
     * @param goodsInfo
     * @return
     */
    public static SpannableStringBuilder buildGoodsNoticeText(SystemGlobalNotificationMessage message, GoodsTable goodsInfo) {
        // Four segments are joined and colored in turn: sender highlighted, connecting word white,
        // receiver highlighted, goods text white. Each span starts where the one before ended. For
        // example, names of length 3 and 4 with a 2-character connector give spans 0-3, 3-5, 5-9
        // and 9 to the end.
        final String first = message.user.getNickName();
        // Special medal goods get a different connector, and their goods text is a template around
        // the goods name instead of name X count.
        final String second = getResString(GiftItemHelper.INSTANCE.isSpecialMedal(goodsInfo.getGoodsType()) ? R.string.skwy_text_to : R.string.skwy_text_annoucement_send);
        final String third = message.toUser.getNickName();
        String fourth;
        if (GiftItemHelper.INSTANCE.isSpecialMedal(goodsInfo.getGoodsType())) {
            fourth = String.format(getResString(R.string.skwy_text_contract_apply_global_notice), goodsInfo.getGoodsName());
        } else {
            // For example, goods "Rose" with goodsNum 5 gives "RoseX5".
            fourth = goodsInfo.getGoodsName() + "X" + message.goodsNum;
        }
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(first + second + third + fourth);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), 0, first.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at a segment's start takes that segment's
        // color, while text at its end does not.
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length(), first.length() + second.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), first.length() + second.length(), first.length() + second.length() + third.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length() + second.length() + third.length(), first.length() + second.length() + third.length() + fourth.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 创建手绘礼物的全局通告文案
     *
     * @param message
     * @return
     */

    public static SpannableStringBuilder buildHandGiftNoticeText(SystemGlobalNotificationMessage message) {
        // Uses the same four-segment coloring as buildGoodsNoticeText. The last segment is a fixed
        // label followed by the worth template filled with goodsWorth.
        final String first = message.user.getNickName();
        final String second = getResString(R.string.skwy_text_annoucement_send);
        final String third = message.toUser.getNickName();
        String fourth = "手绘礼物" + String.format(getResString(R.string.skwy_worth_gold_d), message.goodsWorth);
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(first + second + third + fourth);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), 0, first.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length(), first.length() + second.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), first.length() + second.length(), first.length() + second.length() + third.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length() + second.length() + third.length(), first.length() + second.length() + third.length() + fourth.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 判断版本是否发生变化
     */
    public static boolean isVersionChanged(String cur, String pre) {
        // Any difference counts as a change, including a null pre. A null cur throws inside the
        // try and yields false.
        try {
            return !cur.equals(pre);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 创建礼物开出的全局通告文案
     *
     * @param message
     * @return
     */

    public static SpannableStringBuilder buildGiftSentNoticeText(SystemGlobalNotificationMessage message, GoodsTable goodsInfo) {
        // Looks up the bag goods with type 10 and message.bagId. When no such goods exists, the
        // plain goods notice is returned instead.
        GoodsTable goodBag = GoodsManager.getInstance().getGoods(10, message.bagId);
        if (goodBag == null) {
            return buildGoodsNoticeText(message, goodsInfo);
        }
        final String first = message.user.getNickName();
        final String third = message.toUser.getNickName();
        final String second = goodBag.getGoodsName();
        String fourth = goodsInfo.getGoodsName() + "x" + message.goodsNum;
        // The text is: sender, fixed joiner, receiver, fixed joiner, bag name, fixed joiner, goods
        // name x count. Names and the goods text are highlighted and the joiners are white, with
        // each span placed by summing the lengths before it.
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(first + "赠送给" + third + "的" + second + "开出了" + fourth);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), 0, first.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length(), first.length() + "赠送给".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), first.length() + "赠送给".length(), first.length() + "赠送给".length() + third.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length() + "赠送给".length() + third.length(), first.length() + "赠送给".length() + third.length() + "的".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), first.length() + "赠送给".length() + third.length() + "的".length(), first.length() + "赠送给".length() + third.length() + "的".length() + second.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_ffffff)), first.length() + "赠送给".length() + third.length() + "的".length() + second.length(), first.length() + "赠送给".length() + third.length() + "的".length() + second.length() + "开出了".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Measured back from the end. Because fourth is the final segment, this lands on the same
        // start as the running sum.
        spannableString.setSpan(new ForegroundColorSpan(getResColor(R.color.skwy_c_hight_global_notify)), spannableString.length() - fourth.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 退出应用
     */
    public static void exitApp(Context context) {
        // Finishes and removes every task of this app and prints any failure. The finally block
        // kills the own process either way, so the app ends even when finishing the tasks throws.
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
                if (appTasks != null) {
                    for (ActivityManager.AppTask task : appTasks) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 过滤用户
     */
    public static List<UserInfo> filterUsersByType(List<UserInfo> data) {
        // Builds a new list of the users whose type the self user may see, in input order; the
        // input list is left as it is. See isUserTypeAccessible.
        List<UserInfo> list = new ArrayList<>();
        for (UserInfo item : data) {
            if (isUserTypeAccessible(item.getUserType())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 尝试获取当前活动
     */
    @Nullable
    public static Activity getActivityFromContext(@NonNull Context context) {
        // Unwraps ContextWrapper layers recursively until an Activity turns up. A chain that ends
        // in a base context that is neither, such as under the application, yields null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivityFromContext(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    /** 获取cp关系 */
    public static String getPeerRelationText(int userSex) {
        // A different sex gives the couple label. With the same sex, a self sex of 1 picks the
        // first same-sex label and any other value picks the second.
        int selfSex = UserManager.getInstance().getSelfUser().getSex();
        if (selfSex != userSex) return getResString(R.string.skwy_chu_cp);
        if (selfSex == 1) return getResString(R.string.skwy_chu_jiyou);
        return getResString(R.string.skwy_chu_guimi);
    }


    /** 获取cp关系 */
    public static String getSelfRelationText(int userSex) {
        // Same rule as getPeerRelationText, with the labels worded for the user's own view.
        int selfSex = UserManager.getInstance().getSelfUser().getSex();
        if (selfSex != userSex) return getResString(R.string.skwy_your_cp);
        if (selfSex == 1) return getResString(R.string.skwy_your_jiyou);
        return getResString(R.string.skwy_your_guimi);
    }

    /**
     * 加载资源bitmap
     */
    public static Bitmap decodeResourceBitmap(int resId) {
        // Any decode error yields null, since Throwable is caught; that includes out-of-memory
        // errors.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(SkwyApp.getInstance().getResources(), resId);
        } catch (Throwable ignore) {
        }
        return bitmap;
    }

    /**
     * 获取渠道，抖音、快手渠道优先取各自的渠道值
     */
    public static String getChannel() {
        // Reads the channel value from the APK signing block; an empty value returns "".
        String channel = ApkChannelReader.getSigningValue(SkwyApp.instance, "channel");
        if (TextUtils.isEmpty(channel)) {
            return "";
        }
        // If the signing channel contains one of the two checked markers, that marker's helper
        // channel is returned when it is not empty. Otherwise the signing channel itself is
        // returned.
        if (channel.contains("douyin")) {
            String douyinChannel = DouyinChannelHelper.getChannel(SkwyApp.instance);
            if (!TextUtils.isEmpty(douyinChannel)) {
                return douyinChannel;
            }
        } else if (channel.contains("kuaishou")) {
            String kuaishouChannel = KuaishouChannelHelper.getChannel(SkwyApp.instance);
            if (!TextUtils.isEmpty(kuaishouChannel)) {
                return kuaishouChannel;
            }
        }
        return channel;
    }

    public static void showBanDialog(Activity activity, BanSelectListener banSelectCallback) {
        // Ban durations come from the user provider as strings of milliseconds.
        FeatureSwitches userProvider = ProviderFactory.getInstance().getUserProvider();
        showBanDurationDialog(userProvider.getBanTime(), activity, banSelectCallback);
    }

    public static void showBanDurationDialog(String[] banTimes, final Activity activity, BanSelectListener callback) {
        // An empty array shows a toast and opens no dialog.
        if (banTimes.length == 0) {
            Toaster.show(R.string.skwy_resource_get_error_reset_app);
            return;
        }
        List<ListDialog.Item> banTimeData = new ArrayList<>();
        for (int i = 0; i < banTimes.length; i++) {
            // Each entry must parse as a long. It becomes both the formatted label and the item id
            // returned on selection.
            long time = Long.parseLong(banTimes[i]);
            String timeText = TimeFormatter.formatDuration(time);
            banTimeData.add(new ListDialog.Item(timeText, time));
        }
        // A title item with id 1 and a false flag is inserted at index 0 after the loop, so list
        // positions are one above the array index.
        banTimeData.add(0, new ListDialog.Item("封禁时长", 1L, false));
        ListDialog banListDialog = new ListDialog(activity, getResString(R.string.skwy_cancel), banTimeData, new ListDialog.OnItemActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(ListDialog.Item selectItem, int position) {
                if (callback != null) {
                    // The label is chosen by duration. Id 0 gets the first class, one day
                    // (86,400,000 ms) or more the second, and anything shorter the third. For
                    // example, 3,600,000 gives the third.
                    String banReason = selectItem.id == 0 ? "A类违规" : selectItem.id >= 24 * 60 * 60 * 1000L ? "B类违规" : "C类违规";
                    // The ban is reported only after the confirm dialog is accepted, and only when
                    // a callback was given.
                    new ConfirmDialog2(activity)
                            .setMessage(R.string.skwy_ban_confirm_desc)
                            .setConfirmListener(banReasonDialog -> {
                                callback.onBanSelected(selectItem.id, banReason);
                            }).show();
                }
            }
        });
        banListDialog.show();
    }

    /**
     * 通用的选择对话框
     */
    public static void showOptionDialog(Context context, String hint, String content, ListDialog.OnItemActionListener callback) {
        List<ListDialog.Item> itemList = new ArrayList<>();
        // The single option has id 111 and red text. The hint becomes a header, and selections go
        // straight to the caller's listener.
        itemList.add(new ListDialog.Item(content, 111L, R.color.skwy_c_e03520));
        ListDialog listDialog = new ListDialog(context, getResString(R.string.skwy_cancel), itemList, callback);
        listDialog.addHeader(hint);
        listDialog.show();
    }


    /**
     * 根据错误代码显示
     *
     * @param errorCode
     */
    public static void showErrorByCode(int errorCode) {
        // Order and payment codes get their own messages. Every other code goes through
        // handleErrorCode, so callers can use this as one entry point.
        switch (errorCode) {
            case -10:
                Toaster.show(getResString(R.string.skwy_get_order_state_failed));
                break;
            case 60031:
                Toaster.show(getResString(R.string.skwy_create_order_failed_re_try));
                break;
            case 60032:
                Toaster.show(getResString(R.string.skwy_price_less_re_try));
                break;
            case 60017:
                Toaster.show(getResString(R.string.skwy_pay_type_no_support_price));
                break;
            default:
                handleErrorCode(errorCode);
                break;
        }
    }

    public static void handleErrorCode(int errorCode) {
        // Without extra text, the default toast shows only the code.
        handleErrorCodeWithExtra(errorCode, null);
    }

    public static void handleApiException(ApiException e, String extraMessage) {
        handleErrorCodeWithExtra(e.getCode(), extraMessage);
    }

    /**
     * Maps server and local error codes to user messages. Most codes show fixed text. Codes 613
     * and 800 open a version dialog, and 615 to 617 show nothing. Any other code toasts a template
     * with the code, using the extra template when extraMessage is not empty; e.g. code 500 with
     * extra "timeout" shows both values.
     */
    public static void handleErrorCodeWithExtra(int errorCode, String extraMessage) {
        switch (errorCode) {
            case -13:
                Toaster.show("请求超时，请检查网络状态");
                break;
            case -9:
                Toaster.show(R.string.skwy_request_failed_local_desc);
                break;
            // The version dialog is built on whatever activity the tracker reports as current. Its
            // cancel button is hidden, and both callbacks only dismiss it.
            case 613:
            case 800:
                // 版本过低提示
                TitleBarDialog dialog = new TitleBarDialog(AppActivityTracker.getInstance().getCurrentActivity());
                dialog.setTitle(getResString(R.string.skwy_version_low));
                dialog.setDesc(getResString(R.string.skwy_version_low_desc));
                dialog.hideCancel();
                dialog.setCallback(new TitleBarDialog.TitleBarCallback() {

                    @Override
                    public void onConfirm(boolean isSelectSub) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            // Codes 601, 602, 603 and 10026 each show a permanent-ban message for a different
            // target: account, IP, device or phone number.
            case 601:
                Toaster.show(R.string.skwy_account_ban_forever);
                break;
            case 602:
                Toaster.show(R.string.skwy_ip_ban_forever);
                break;
            case 603:
                Toaster.show(R.string.skwy_device_ban_forever);
                break;
            case 10026:
                Toaster.show(R.string.phone_num_ban_forever);
                break;
            case 90010:
            case 90011:
                Toaster.show(R.string.skwy_sms_code_limit_fp);
                break;
            case 90012:
                Toaster.show(R.string.skwy_sms_code_limit_phone_1_minute);
                break;
            case 90013:
                Toaster.show(R.string.skwy_sms_code_limit_phone_10_minute);
                break;
            case 90014:
                Toaster.show(R.string.skwy_sms_code_limit_phone_1_hour);
                break;
            case 90015:
                Toaster.show(R.string.skwy_sms_code_limit_phone_24_hour);
                break;
            case 610:
                Toaster.show("服务繁忙，请稍后再试");
                break;
            case 611:
            case 612:
                Toaster.show("访问频繁，请稍后再试");
                break;
            case 614:
                Toaster.show("功能维护中，请稍后再试");
                break;

            case 615:
                break;
            case 616:
                break;
            case 617:
                break;
            default:
                if (!TextUtils.isEmpty(extraMessage)) {
                    Toaster.show(String.format(getResString(R.string.skwy_request_failed_desc_extra), errorCode, extraMessage));
                } else {
                    Toaster.show(String.format(getResString(R.string.skwy_request_failed_desc), errorCode));
                }
                break;
        }
    }

    public static void showExchangeFailedDialog(Context context) {
        // The two buttons lead elsewhere: cancel opens the goods package page and confirm opens
        // the roll machine.
        ConfirmDialog2 dialog = new ConfirmDialog2(context);
        dialog.setMessage(getResString(R.string.skwy_fragment_less_exchange_failed));
        dialog.setCancelText(getResString(R.string.skwy_package_decompose));
        dialog.setConfirmText(getResString(R.string.skwy_go_roll_machine));
        dialog.setCancelListener(cancelDialog -> openGoodsPackage(context, cancelDialog));
        dialog.setConfirmListener(confirmDialog -> openRollMachine(context, confirmDialog));
        dialog.show();
    }

    public static void showCameraOrAlbumDialog(BaseActivity activity, ItemSelectListener listener) {
        List<ListDialog.Item> data = new ArrayList<>();
        // Ids 111 and 222 mark the camera and album choices, and onItemSelected switches on them
        // to pick permissions.
        data.add(new ListDialog.Item(getResString(R.string.skwy_camera), 111L, R.color.skwy_c_ffffff));
        data.add(new ListDialog.Item(getResString(R.string.skwy_from_album), 222L, R.color.skwy_c_ffffff));

        ListDialog photoSelectDialog = new ListDialog(activity, getResString(R.string.skwy_cancel), data, new ListDialog.OnItemActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(final ListDialog.Item selectItem, int position) {
                PermissionRequest2.PermissionRequestBuilder builder = PermissionRequest2.PermissionRequestBuilder.of(activity);
                switch ((int) selectItem.id) {
                    // The camera choice needs CAMERA. Any id other than 111 or 222 leaves the
                    // builder with no permissions set.
                    case 111:
                        builder.setPermissions(Manifest.permission.CAMERA);
                        break;
                    case 222:
                        // The album choice asks for READ_MEDIA_IMAGES on Android 13 and later.
                        // Below that, it asks for the two storage permissions.
                        if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                            builder.setPermissions(Manifest.permission.READ_MEDIA_IMAGES);
                        } else {
                            builder.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                        break;
                }
                // Results come back through the crop callback adapter. The denied hook forwards
                // the selected item to the listener, and a crop failure shows the
                // permission-denied toast.
                builder.build().showDefaultCropFragment(new PermissionRequest2.CropCallbackAdapter() {
                    @Override
                    public void onPermissionDenied() {
                        listener.onItemSelected(selectItem);
                    }

                    @Override
                    public void onCropFailed(Throwable e) {
                        Toaster.show(getResString(R.string.skwy_permission_denied_desc));
                    }
                });
            }
        });
        // Applies style 1002, the same value that showPhotoDialog treats as a white-text style.
        photoSelectDialog.applyStyle(1002);
        photoSelectDialog.show();
    }

    public static void showPhotoDialog(final Fragment fragment, final PickerContract.PickerPresenterContract pickerContract,
                                       int photoDialogStyle) {
        List<ListDialog.Item> data = new ArrayList<>();
        // Styles 1002 and 1003 give both items white text, and any other style uses ListDialog's
        // default color. The style is also applied to the dialog itself.
        if (photoDialogStyle == 1002) {
            data.add(new ListDialog.Item(getResString(R.string.skwy_camera), 111L, R.color.skwy_c_ffffff));
            data.add(new ListDialog.Item(getResString(R.string.skwy_from_album), 222L, R.color.skwy_c_ffffff));
        } else if (photoDialogStyle == 1003) {
            data.add(new ListDialog.Item(getResString(R.string.skwy_camera), 111L, R.color.skwy_c_ffffff));
            data.add(new ListDialog.Item(getResString(R.string.skwy_from_album), 222L, R.color.skwy_c_ffffff));
        } else {
            data.add(new ListDialog.Item(getResString(R.string.skwy_camera), 111L));
            data.add(new ListDialog.Item(getResString(R.string.skwy_from_album), 222L));
        }
        ListDialog photoSelectDialog = new ListDialog(fragment.getContext(), getResString(R.string.skwy_cancel), data, new ListDialog.OnItemActionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(ListDialog.Item selectItem, int position) {
                // Id 111 opens the camera and 222 opens the album, both through the picker
                // presenter and bound to the fragment.
                switch ((int) selectItem.id) {
                    case 111:
                        pickerContract.openCamera(fragment);
                        break;
                    case 222:
                        pickerContract.openAlbum(fragment);
                        break;
                }
            }
        });
        photoSelectDialog.applyStyle(photoDialogStyle);
        photoSelectDialog.show();
    }

    /**
     * 显示不关注就离开房间弹窗
     */
    public static void showUnfollowLeaveDialog(RoomInfo roomInfo) {
        // The dialog shows only when the tracker has a current activity. Otherwise nothing happens
        // and the room is not left.
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            // Confirm follows the room and then leaves. Cancel leaves at once without following.
            new ConfirmDialog2(activity)
                    .setMessage("不关注一下\"" + roomInfo.getRoomName() + "\"就走吗？")
                    .setConfirmText("关注并离开")
                    .setCancelText("离开")
                    .setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmDialog2 dialog) {
                            // The follow result sets the order. On success the room is exited,
                            // then the toast shows, then the dialog is dismissed. On failure the
                            // toast and dismiss come first, then the exit. The user leaves the
                            // room in both cases.
                            RoomFollowPresenter presenter = new RoomFollowPresenter(new ChatContracts.RoomUserView() {
                                @Override
                                public void showUnfollowSuccess() {

                                }

                                @Override
                                public void showUserInfo(UserInfo userInfo) {
                                }

                                @Override
                                public void showFollowSuccess() {
                                    // 关注成功
                                    AudioRoomManager2.getInstance().exitRoom();
                                    Toaster.show(R.string.skwy_follow_success);
                                    dialog.dismiss();
                                }

                                @Override
                                public void showError(int code) {
                                    // 关注失败
                                    Toaster.show("关注失败");
                                    dialog.dismiss();
                                    AudioRoomManager2.getInstance().exitRoom();
                                }

                                @Override
                                public void showUnfollowError(int code) {

                                }
                            });
                            // Follows the current room, using the room id and room type from
                            // AudioRoomManager2.
                            presenter.followRoom(AudioRoomManager2.getInstance().getCurrentRoomIdValue(), AudioRoomManager2.getInstance().getRoomType2());
                        }
                    })
                    .setCancelListener(dialog -> AudioRoomManager2.getInstance().exitRoom())
                    .show();
        }
    }


    public static boolean isActivityAlive(Context activity) {
        // True only when an Activity is found through the wrappers and that activity is not
        // finishing.
        Activity act = SkwyCommonUtils.getActivityFromContext(activity);
        if (act != null && !act.isFinishing()) {
            return true;
        }
        return false;
    }

    public static int getVipLikeCount(Context context, int vipLevel) {
        try {
            // The VIP level indexes the resource array directly. A level outside the array is
            // caught and gives 0.
            return context.getResources().getIntArray(R.array.skwy_vip_like_count)[vipLevel];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String buildInvitationShareUrl(int type) {
        // For example, self id 42 and type 2 give the share_invitation host followed by
        // ?userId=42&shareType=2&_at=9.
        String sb = HostUrlManager.getHeader("share_invitation") +
                "?userId=" + UserManager.getInstance().getSelfUser().userId +
                "&shareType=" + type +
                "&_at=9";
        return sb;
    }

    /**
     * 资源 字符串带参数
     */
    public static String getFormattedResString(int resId, Object... formatArgs) {
        return SkwyApp.instance.getResources().getString(resId, formatArgs);
    }

    public static void startLoginActivity() {
        Intent intent = new Intent(SkwyApp.instance, LoginActivity.class);
        // NEW_TASK lets the application context start an activity. Together with CLEAR_TASK, every
        // other activity in the task is removed, so login is left alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        SkwyApp.instance.startActivity(intent);
    }

    /**
     * 高亮文本
     */
    public static SpannableString highlightKeywords(int keywordsColor, String content, String[] keywords) {
        // Each keyword is compiled as a regex, not plain text, so characters such as '.' or '+'
        // act as operators. Every match of every keyword is colored. An invalid pattern ends the
        // loop there: spans already set stay, and later keywords stay unmarked.
        SpannableString sp = new SpannableString(content);
        try {
            for (String keyword : keywords) {
                Pattern p = Pattern.compile(keyword);
                Matcher m = p.matcher(sp);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    sp.setSpan(new ForegroundColorSpan(keywordsColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (PatternSyntaxException e) {
        }
        return sp;
    }

    /**
     * 高亮文本
     */
    public static SpannableString highlightKeyword(int keywordsColor, String content, String keyword) {
        // Works like highlightKeywords for a single regex. An invalid pattern returns the text
        // with no spans.
        SpannableString sp = new SpannableString(content);
        try {
            Pattern p = Pattern.compile(keyword);
            Matcher m = p.matcher(sp);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                sp.setSpan(new ForegroundColorSpan(keywordsColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
        }
        return sp;
    }

    /**
     * 水平方向的渐变
     */
    public static void applyHorizontalGradient(TextView textView, int[] colors) {
        // The gradient width is the text size times the character count, an estimate of the text's
        // width. For example, 30px text with 5 characters spreads the colors over 150px, and CLAMP
        // holds the edge colors beyond that.
        LinearGradient linearGradient = new LinearGradient(0, 0, textView.getPaint().getTextSize() * textView.getText().length(), 0, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        // 请求重绘
        textView.postInvalidate();
    }

    /**
     * 垂直方向的渐变
     */
    public static void applyVerticalGradient(TextView textView, int[] colors) {
        // The gradient height is 1.5 times the text size. For example, 40px text fades over 60px
        // from the top.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize() * 1.5f, colors, null, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        // 请求重绘
        textView.postInvalidate();
    }

    /**
     * 设置textview的左边图片
     */
    public static void setLeftDrawable(TextView textView, int drawableResId, int drawableSize) {
        Drawable drawable = SkwyApp.instance.getResources().getDrawable(drawableResId);
        drawable.setBounds(0, 0, ScreenUtils.dp2px(drawableSize), ScreenUtils.dp2px(drawableSize));                 //需要调用setBounds方法，否则不会显示图片。
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void showBalanceInsufficient(Context context) {
        Toaster.show(R.string.skwy_text_balance_insufficient);
        // After the toast, RoomRechargeDialog.showIfPermitted decides whether the recharge dialog
        // appears.
        RoomRechargeDialog.showIfPermitted(context);
    }

    public static void openGoodsPackage(Context context, ConfirmDialog2 dialog) {
        MyGoodsPackageActivity.Companion.start(context);
    }

    public static void openRollMachine(Context context, ConfirmDialog2 dialog) {
        RollMachineActivity.start(context);
    }

    /**
     * 获取资源颜色
     */
    public static int getResColor(int colorId) {
        // Reads through the application's resources with no theme, so activity theme attributes do
        // not apply.
        return SkwyApp.instance.getResources().getColor(colorId);
    }

    /**
     * 获取资源字符串
     */
    public static String getResString(int stringId) {
        return SkwyApp.instance.getResources().getString(stringId);
    }

    /**
     * 获取资源Drawable
     */
    public static Drawable getResDrawable(int drawableId) {
        return SkwyApp.instance.getResources().getDrawable(drawableId);
    }

    /**
     * 版本
     */
    public static int getVersionCode(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        int versionCode = 0;
        try {
            // Stays 0 when the package cannot be found.
            versionCode = pm.getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 安装应用
     *
     * @param context
     * @param apkFile
     */
    public static void installApk(Context context, File apkFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // NEW_TASK is added because the given context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.callerex.skwy.provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } catch (Exception e) {
            AppLogger.warn("UpgradeDialog_", "打开安装包异常：" + e.getLocalizedMessage());
        }
    }

    public static boolean isHostUser() {
        if (UserManager.getInstance().getSelfUser() == null) {
            return false;
        }
        // A null self user gives false. User type 110 is the same value that isUserTypeAccessible
        // treats specially.
        return UserManager.getInstance().getSelfUser().userType == 110;
    }

    public static boolean isNormalUser() {
        if (UserManager.getInstance().getSelfUser() == null) {
            return false;
        }
        return UserManager.getInstance().getSelfUser().userType == 1;
    }

    /**
     * Expects a signed-in self user.
     */
    public static boolean isUserTypeAccessible(int selectedUserType) {
        int selfUserType = UserManager.getInstance().getSelfUser().userType;
        if (selfUserType == selectedUserType) {
            return true;
        }
        // The rules apply in order. The same type is visible. A self type of 1 sees everything.
        // Self 110 cannot see type 1. Anyone who is not 110 cannot see 110. Everything else is
        // visible. For example, self 110 with target 1 gives false, self 5 with target 110 gives
        // false, and self 5 with target 7 gives true.
        if (selfUserType == 1) {
            return true;
        }
        if (selfUserType == 110 && selectedUserType == 1) {
            return false;
        }
        if (selfUserType != 110 && selectedUserType == 110) {
            return false;
        }
        return true;
    }

    public static boolean isRiskStatementAccepted() {
        // False until the stored flag has been set to true.
        return SpHelper.getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", false);
    }

    /**
     * 校验是否安装了支付宝
     */
    public static boolean isAlipayInstalled(Context context) {
        // True when any installed activity resolves a view intent for this scheme URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        return new Intent(Intent.ACTION_VIEW, uri).resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * 校验是否有可以响应该action的Activity
     */
    public static boolean canResolveIntent(String schemeUrl) {
        PackageManager packageManager = SkwyApp.instance.getPackageManager();
        // new Intent(String) sets the string as the action. Activities matching it with the
        // default category are counted, and zero means false.
        List<ResolveInfo> list = packageManager.queryIntentActivities(new Intent(schemeUrl), PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * 通知权限是否开启
     */
    public static boolean isNotificationEnabled(Context context) {
        // A null context falls back to the application.
        if (context == null) {
            context = SkwyApp.instance;
        }
        // From Android N the notification manager answers directly. Older versions use the
        // reflection below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            // 低版本通过反射调用 checkOpNoThrow 查询通知权限
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Calls AppOpsManager.checkOpNoThrow with the hidden OP_POST_NOTIFICATION op, and only
            // MODE_ALLOWED counts as enabled. Any reflection failure is treated as enabled.
            Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int op = (Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
            return (Integer) checkOpNoThrow.invoke(appOpsManager, op, uid, packageName) == AppOpsManager.MODE_ALLOWED;
        } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException | ClassNotFoundException e) {
            return true;
        }
    }

    /**
     * 软键盘是否弹出
     */
    public static boolean isSoftInputShown(Activity activity) {
        // Treats the keyboard as shown when the visible frame ends above two thirds of the decor
        // height. For example, a height of 1800 gives 1200, so a bottom of 1000 counts as shown
        // and 1800 does not.
        int height = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return height * 2 / 3 > rect.bottom;
    }

    /**
     * 识别并处理协议链接
     */
    public static boolean handleBridgeUrl(final Context context, String url, BridgeUrlCallback urlCallback) {
        // Any URL with this prefix returns true, even when parsing fails or the handler is
        // unknown, so callers treat it as consumed. Other URLs return false.
        if (url.startsWith("chilli://")) {
            String finalUrl = url.replace("chilli://", "");
            try {
                // The rest of the URL is URL-decoded as UTF-8 and read as a JSON object. Most
                // handlers get their arguments by serializing the params entry back to JSON and
                // reading it into a map.
                Map<String, Object> dataMap = GsonUtils.fromJsonWithType(URLDecoder.decode(finalUrl, "UTF-8"), Map.class);
                String handler = (String) dataMap.get("handler");
                // A link without a handler is consumed with no action.
                if (handler == null) {
                    return true;
                }
                // Handler names that match no case fall through and still return true.
                switch (handler) {
                    case "buy":
                        // 商城
                        if (urlCallback != null) {
                            // The buy action is left entirely to the callback and gets the whole
                            // decoded map.
                            urlCallback.onBuy(dataMap);
                        }
                        break;
                    case "personal":
                        // 个人名片
                        Map<String, String> personalParams = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String userId = personalParams.get("userId");
                        if (!TextUtils.isEmpty(userId)) {
                            try {
                                // userId is parsed with Amount.parser. A number format error shows
                                // the data error toast instead of opening the card.
                                AppRouter.applyVestBag(context, Amount.parser.parse(userId), 12/*h5 跳转*/);
                            } catch (NumberFormatException exception) {
                                Toaster.show(R.string.skwy_data_error);
                            }
                        }
                        break;
                    case "room":
                        // 语音房
                        Map<String, String> roomParams = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String roomId = roomParams.get("roomId");
                        if (!TextUtils.isEmpty(roomId)) {
                            // The enter source is set before joining, so it is already in place
                            // when the join runs.
                            VoiceReporter.enterSource = VoiceReporter.EnterSource.H5_WEB_ROOM;
                            AppRouter.joinRoomByCode(context, roomId, 0, "");
                        }
                        break;
                    // Opens the recharge screen from the given context with no extra flags.
                    case "recharge":
                        // 充值
                        context.startActivity(new Intent(context, RechargeActivity.class));
                        break;
                    // Going back works only when the context is an Activity; other contexts are
                    // ignored.
                    case "back":
                        // 返回
                        if (context instanceof Activity) {
                            ((Activity) context).onBackPressed();
                        }
                        break;
                    // Close and canShare only reach the callback; without one they do nothing.
                    case "close":
                        // 关闭
                        if (urlCallback != null) {
                            urlCallback.onClose();
                        }
                        break;
                    case "canShare":
                        if (urlCallback != null) {
                            urlCallback.onCanShare();
                        }
                        break;
                    // The callback value from the link is passed on so the camera result can be
                    // routed back to it.
                    case "camera":
                        //拍照
                        String callback = (String) dataMap.get("callback");
                        if (urlCallback != null) {
                            urlCallback.onCamera(callback);
                        }
                        break;
                    case "addBag":
                        // 添加背包
                        Map<String, String> addBagParams = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String goodsId = addBagParams.get("goodsId");
                        if (!TextUtils.isEmpty(goodsId)) {
                            // The goods is looked up with type 0. Both the goods and a non-empty
                            // goodsNum are required before anything is added to the package.
                            GoodsTable goodsInfo = GoodsManager.getInstance().getGoods(0, Amount.parser.parse(goodsId));
                            if (goodsInfo != null) {
                                String goodsNum = addBagParams.get("goodsNum");
                                if (!TextUtils.isEmpty(goodsNum)) {
                                    PackageManager2.getInstance().addPackage(goodsInfo, Amount.parser.parse(goodsNum), true);
                                }
                            }
                        }
                        break;
                    case "message":
                        //插入im消息
                        Map<String, String> messageParams = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String msg = messageParams.get("msg");
                        RongYunManager.getInstance().insertSystemText(msg);
                        break;
                    // Login starts in a cleared task; see startLoginActivity.
                    case "login":
                        // 登录
                        startLoginActivity();
                        break;
                    // Asks PackageManager2 to reload the package list.
                    case "receive_goods":
                        PackageManager2.getInstance().requestPackages(false, false);
                        break;
                    case "share":
                        // 分享
                        Map<String, String> shareInfo = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String shareUrl = shareInfo.get("url");
                        // With no url, the share dialog opens with its own defaults. With a url,
                        // the content is desc, a fixed label and the url joined together.
                        if (TextUtils.isEmpty(shareUrl)) {
                            new ShareSelectDialog(context).show();
                        } else {
                            String title = shareInfo.get("title");
                            String desc = shareInfo.get("desc");
                            String content = desc + "链接地址:" + shareUrl;
                            new ShareSelectDialog(context, title, desc, shareUrl, content).show();
                        }
                        break;
                    case "shareImgLink":
                        // 分享
                        WebShareBean shareImgBean = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), WebShareBean.class);
                        WebShareDialog webShareDialog = new WebShareDialog(context);
                        webShareDialog.setData(shareImgBean);
                        webShareDialog.show();
                        break;
                    case "shareImg":
                        // 分享带图片
                        Map<String, String> shareImgInfo = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String img = shareImgInfo.get("img");
                        String idHashCode = shareImgInfo.get("id_hash_code");
                        // The order matters: the fields are set before loadImage reads the image,
                        // and the layout and click bindings are applied before the dialog shows.
                        ShareImageDialog shareImageDialog = ShareImageDialog.create(context);
                        shareImageDialog.setIdHashCode(idHashCode);
                        shareImageDialog.setImage(img);
                        shareImageDialog.loadImage();
                        shareImageDialog.applyLayout();
                        shareImageDialog.bindViews();
                        shareImageDialog.show();
                        break;
                    // Sets the cached partner new-gift state to 2 and posts an EventBus event.
                    // Nothing happens when no state is cached.
                    case "newComersPack":
                        PartnerNewGiftStateBean partnerNewGiftStateBean = UserManager.getInstance().getPartnerNewGiftState();
                        if (partnerNewGiftStateBean != null) {
                            partnerNewGiftStateBean.state = 2;
                            EventBus.getDefault().post(new PartnerNewGiftStateEvent());
                        }
                        break;
                    case "refreshRechargeState2009":
                        // Refreshes the task red-dot tips and reloads the package list.
                        HomeRequest.INSTANCE.taskRedDotTips(false);
                        PackageManager2.getInstance().requestPackages(false, false);
                        break;
                    case "share_beast":
                        // 分享
                        Map<String, String> data = GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class);
                        String noblePic = data.get("noble_pic");
                        String nobleLink = data.get("noble_link");
                        NobleOutlookShareDialog nobleOutlookShareDialog = new NobleOutlookShareDialog(context);
                        nobleOutlookShareDialog.bindNobleContent(noblePic, nobleLink);
                        nobleOutlookShareDialog.show();
                        break;
                    case "share_noble":
                        // 分享
                        if (context instanceof Activity) {
                            // The result dialog needs an Activity. The loading dialog is shown
                            // before the nobility request and dismissed on both outcomes.
                            LoadingDialog.showSafely(context);
                            UserRequestApi.getUserNobilityInfo(UserManager.getInstance().getSelfUser().userId, new BaseBeanCallback<UserNobleInfo>() {
                                @Override
                                public void onError(ApiException exception) {
                                    SkwyCommonUtils.handleErrorCode(exception.getCode());
                                    LoadingDialog.dismissSafely(context);
                                }

                                @Override
                                public void onSuccess(UserNobleInfo info) {
                                    LoadingDialog.dismissSafely(context);
                                    NobleShareDialog shareDialog = new NobleShareDialog((Activity) context);
                                    shareDialog.bindUserInfo(UserManager.getInstance().getSelfUser().surfing, UserManager.getInstance().getSelfUser().getNickName(), UserManager.getInstance().getSelfUser().headPic, info);
                                    shareDialog.show();
                                }
                            });
                        }
                        break;
                    // Opens the teen-mode edit screen from the given context.
                    case "toCloseTeen":
                        context.startActivity(new Intent(context, YoungEditActivity.class));
                        break;
                    case "goDress":
                        // 去装扮
                        Map<String, String> goDressParam = (GsonUtils.fromJsonWithType(GsonUtils.toJsonText(dataMap.get("params")), Map.class));
                        String site = goDressParam.get("site");
                        MyGoodsPackageActivity.Companion.start(context);
                        break;
                    // Face verification success is passed to the callback when there is one, and
                    // is always logged.
                    case "onfaceVerifySuccess":
                        //人脸认证成功回调
                        if (urlCallback != null) {
                            urlCallback.onFaceVerifySuccess();
                        }
                        AppLogger.info("AuthenticationWebViewActivity_", "h5回调了onfaceVerifySuccess");
                        break;
                    case "onfaceVerifyError":
                        //人脸认证失败回调
                        boolean needLogout = SpHelper.getBoolean("KEY_NEED_LOGOUT");
                        // A failed face check logs out and quits only when the stored logout flag
                        // is set. The toast follows after 1000 ms.
                        if (needLogout){
                            UserManager.getInstance().logoutWithQuit(true);
                            //延时显示，防止出现两个TitleDialog
                            Toaster.delayedShow(getResString(R.string.skwy_verify_failed_re_login),1000L);
                        }
                        break;
                }
                return true;
            } catch (UnsupportedEncodingException | ClassCastException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * 从当前页面打开Activity
     */
    public static void startActivityFromCurrent(Class<? extends Activity> activityClass) {
        // Does nothing when no current activity is tracked. Starting from that activity means no
        // NEW_TASK flag is needed.
        Activity activity = AppActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.setClass(activity, activityClass);
            activity.startActivity(intent);
        }
    }

    /**
     * 解析颜色字符串，失败返回-1
     */
    public static int parseColorSafe(String color) {
        // The fallback -1 is the same int as opaque white (0xFFFFFFFF).
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            AppLogger.error(e);
            return -1;
        }
    }
}
