/*
 * Wraps the slice_room_user_more_menu layout: a LinearLayout root and ten RelativeLayout rows,
 * each looked up by id inside a labeled block. The first lookup that returns null records its id
 * and breaks out, and the code after the block throws a NullPointerException carrying that id's
 * resource name; only when all ten are found does bind return. Both inflate overloads end in bind,
 * so every binding handed out has all rows non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomUserMoreMenuBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets both from the single root.
   */
  @NonNull
  public final LinearLayout idSliceRoomUserMoreMenu;

  @NonNull
  public final RelativeLayout rlAllowMicUp;

  @NonNull
  public final RelativeLayout rlBanMicUp;

  @NonNull
  public final RelativeLayout rlBanUserVoice;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlKickRoom;

  @NonNull
  public final RelativeLayout rlOpenUserVoice;

  @NonNull
  public final RelativeLayout rlPublicClearTaboo;

  @NonNull
  public final RelativeLayout rlPublicTaboo;

  @NonNull
  public final RelativeLayout rlReportUser;

  @NonNull
  public final RelativeLayout rlUserMenuBan;

  private SliceRoomUserMoreMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idSliceRoomUserMoreMenu, @NonNull RelativeLayout rlAllowMicUp,
      @NonNull RelativeLayout rlBanMicUp, @NonNull RelativeLayout rlBanUserVoice,
      @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlKickRoom,
      @NonNull RelativeLayout rlOpenUserVoice, @NonNull RelativeLayout rlPublicClearTaboo,
      @NonNull RelativeLayout rlPublicTaboo, @NonNull RelativeLayout rlReportUser,
      @NonNull RelativeLayout rlUserMenuBan) {
    this.rootView = rootView;
    this.idSliceRoomUserMoreMenu = idSliceRoomUserMoreMenu;
    this.rlAllowMicUp = rlAllowMicUp;
    this.rlBanMicUp = rlBanMicUp;
    this.rlBanUserVoice = rlBanUserVoice;
    this.rlCancel = rlCancel;
    this.rlKickRoom = rlKickRoom;
    this.rlOpenUserVoice = rlOpenUserVoice;
    this.rlPublicClearTaboo = rlPublicClearTaboo;
    this.rlPublicTaboo = rlPublicTaboo;
    this.rlReportUser = rlReportUser;
    this.rlUserMenuBan = rlUserMenuBan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomUserMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomUserMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater uses parent only for layout parameters; the following
    // addView does the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_user_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomUserMoreMenuBinding bind(@NonNull View rootView) {
    // Set just before each break so the throw after the block always has the id of the child that
    // was missing.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child is looked up.
      LinearLayout idSliceRoomUserMoreMenu = (LinearLayout) rootView;

      // Lookups run in alphabetical order of field name; if rl_allow_mic_up and rl_cancel are both
      // missing, only rl_allow_mic_up is named, and the other stays unreported until the first is
      // present.
      RelativeLayout rlAllowMicUp = ViewUtils.findChildViewById(rootView, R.id.rl_allow_mic_up);
      if (rlAllowMicUp == null) {
        id = R.id.rl_allow_mic_up;
        break missingId;
      }

      RelativeLayout rlBanMicUp = ViewUtils.findChildViewById(rootView, R.id.rl_ban_mic_up);
      if (rlBanMicUp == null) {
        id = R.id.rl_ban_mic_up;
        break missingId;
      }

      RelativeLayout rlBanUserVoice = ViewUtils.findChildViewById(rootView, R.id.rl_ban_user_voice);
      if (rlBanUserVoice == null) {
        id = R.id.rl_ban_user_voice;
        break missingId;
      }

      RelativeLayout rlCancel = ViewUtils.findChildViewById(rootView, R.id.rl_cancel);
      if (rlCancel == null) {
        id = R.id.rl_cancel;
        break missingId;
      }

      RelativeLayout rlKickRoom = ViewUtils.findChildViewById(rootView, R.id.rl_kick_room);
      if (rlKickRoom == null) {
        id = R.id.rl_kick_room;
        break missingId;
      }

      RelativeLayout rlOpenUserVoice = ViewUtils.findChildViewById(rootView, R.id.rl_open_user_voice);
      if (rlOpenUserVoice == null) {
        id = R.id.rl_open_user_voice;
        break missingId;
      }

      RelativeLayout rlPublicClearTaboo = ViewUtils.findChildViewById(rootView, R.id.rl_public_clear_taboo);
      if (rlPublicClearTaboo == null) {
        id = R.id.rl_public_clear_taboo;
        break missingId;
      }

      RelativeLayout rlPublicTaboo = ViewUtils.findChildViewById(rootView, R.id.rl_public_taboo);
      if (rlPublicTaboo == null) {
        id = R.id.rl_public_taboo;
        break missingId;
      }

      RelativeLayout rlReportUser = ViewUtils.findChildViewById(rootView, R.id.rl_report_user);
      if (rlReportUser == null) {
        id = R.id.rl_report_user;
        break missingId;
      }

      // Last lookup; a missing rl_user_menu_ban is only reported once all nine earlier rows are
      // present.
      RelativeLayout rlUserMenuBan = ViewUtils.findChildViewById(rootView, R.id.rl_user_menu_ban);
      if (rlUserMenuBan == null) {
        id = R.id.rl_user_menu_ban;
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the constructor stores the references as
      // given.
      return new SliceRoomUserMoreMenuBinding((LinearLayout) rootView, idSliceRoomUserMoreMenu,
          rlAllowMicUp, rlBanMicUp, rlBanUserVoice, rlCancel, rlKickRoom, rlOpenUserVoice,
          rlPublicClearTaboo, rlPublicTaboo, rlReportUser, rlUserMenuBan);
    }
    // The success path returns from inside the block, so this runs only after a break and always
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
