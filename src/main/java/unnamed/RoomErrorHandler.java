/*
 * Turns room and IM error codes into user feedback: handleResult picks one of three paths by type,
 * showing toasts from string resources, reconnecting the IM client for one code, or handing
 * several server codes to the caller's ResultListener3 instead of toasting.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import io.rong.imlib.RongIMClient;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoomErrorHandler {

  public static final int TYPE_SHOW_RONG_ERROR = 2;
  public static final int TYPE_CALLBACK = 1;
  public static final int ERROR_VERSION_NOT_SUPPORT = -100;
  public static final int ERROR_OPERATE = -200;

  public static final int ERROR_SIGN_NOT_INIT = -101;
  public static final int ERROR_JOIN_FAILED = -103;
  public static final int ERROR_ROOM_NOT_SUPPORT = -102;
  public static final int ERROR_SIGN_INIT_FAILED = -104;

  public static final int TYPE_JOIN_FAILED = 3;

  public static final RoomErrorHandler INSTANCE = new RoomErrorHandler();

  /**
   * Checks the code against RongIMClient error codes; a not-connected code also triggers a
   * reconnect before its toast, and any unlisted code falls through to a formatted toast that
   * includes the numeric code.
   */
  public final void showRongError(int code) {
    if (code == RongIMClient.ErrorCode.APP_NOT_CONNECT.code) {
      RongYunManager.getInstance().connect();
      Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_rong_code_fu_4));
    } else if (code == RongIMClient.ErrorCode.IPC_DISCONNECT.code) {
      Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_rong_code_fu_2));
    } else if (code != RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID.code && code != RongIMClient.ErrorCode.RC_NET_UNAVAILABLE.code) {
      if (code == RongIMClient.ErrorCode.RC_MSG_RESP_TIMEOUT.code) {
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_rong_code_30003));
      } else {
        Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_join_room_failed_code_r), code));
      }
    } else {
      Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_rong_code_30001));
    }
  }

  /**
   * Local negative codes get fixed toasts; other codes go to the inner switch, where some notify
   * callback instead of toasting, so callback must be non-null for those codes.
   */
  public final void dispatchCallbackError(int code, Object target, ResultListener3 callback) {
    switch (code) {
      case ERROR_SIGN_INIT_FAILED:
      case ERROR_SIGN_NOT_INIT:
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_sign_not_init_tip));
        break;
      case ERROR_JOIN_FAILED:
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_join_room_failed_try));
        break;
      case ERROR_OPERATE:
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_operate_operate));
        break;
      case ERROR_ROOM_NOT_SUPPORT:
      case ERROR_VERSION_NOT_SUPPORT:
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_version_not_support_room));
        break;
      default:
        switch (code) {
          case 40006:
            Toaster.show(R.string.skwy_room_is_full);
            break;
          case 40010:
            callback.onCancel();
            break;
          case 40031:
            callback.onSuccess(target);
            break;
          case 40077:
            callback.onCancel();
            break;
          case 40078:
          case 40079:
            // With no target a generic ban toast shows; otherwise target is parsed by ExtraParser
            // into the dialog's argument, shown over the current activity.
            if (target == null) {
              Toaster.show(R.string.skwy_ban_mic_up_toast);
            } else {
              GoodsNumCache.showMicUpBanDialog(AppActivityTracker.getInstance().getCurrentActivity(), ExtraParser.INSTANCE.parse(target));
            }

            break;
          case 40084:
            callback.onError(target);
            break;
          default:
            // Any code not matched above is left to the shared handler.
            SkwyCommonUtils.handleErrorCode(code);
        }
    }
  }

  public final void showJoinFailed(int code) {
    Toaster.show(String.format(SkwyCommonUtils.getResString(R.string.skwy_join_room_failed_code_z), code));
  }

  /**
   * A type other than the three constants does nothing.
   */
  public final void handleResult(int type, int code, @Nullable Object target, @NonNull ResultListener3 callback) {
    switch (type) {
      case TYPE_CALLBACK:
        dispatchCallbackError(code, target, callback);
        break;
      case TYPE_SHOW_RONG_ERROR:
        showRongError(code);
        break;
      case TYPE_JOIN_FAILED:
        showJoinFailed(code);
    }
  }

}
