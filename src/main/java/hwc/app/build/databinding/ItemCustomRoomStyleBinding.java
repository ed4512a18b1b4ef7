/*
 * Holds typed references to 28 required child views of the item_custom_room_style layout, whose
 * root is a ConstraintLayout. Either inflate overload ends in bind, which is also the entry point
 * for an already inflated view. bind resolves each child by id in a fixed order and, only when all
 * are found, passes them by position to the private constructor. The children include several
 * nested ConstraintLayout containers, one ConstraintLayout Group and three views named
 * viewSelected, viewSelected1 and viewSelected2. Nothing is reassigned after construction, so the
 * holder is fixed to one view tree.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemCustomRoomStyleBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMicOnline;

  @NonNull
  public final ConstraintLayout clRoomFire;

  @NonNull
  public final ConstraintLayout clRoomNotify;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A ConstraintLayout Group is a helper whose visibility changes apply to the views it
   * references. It is held here like any other child.
   */
  @NonNull
  public final Group gpSelected;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessageBg;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMicOnline;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivRoomFireBg;

  @NonNull
  public final ImageView ivRoomFireLogo;

  @NonNull
  public final ImageView ivRoomNotifyBg;

  @NonNull
  public final ConstraintLayout llRoomInvite;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvHotLock;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final FontTextView tvRoomFireNum;

  @NonNull
  public final TextView tvVipLock;

  /**
   * Typed as plain View, unlike viewSelected1 and viewSelected2 below, which are ImageView.
   */
  @NonNull
  public final View viewSelected;

  @NonNull
  public final ImageView viewSelected1;

  @NonNull
  public final ImageView viewSelected2;

  /**
   * All arguments are positional and many share a type: twelve ImageView, seven TextView and six
   * ConstraintLayout besides the root. Reordering parameters here needs the same change in bind's
   * call, or views would be swapped silently.
   */
  private ItemCustomRoomStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clMicOnline,
      @NonNull ConstraintLayout clRoomFire, @NonNull ConstraintLayout clRoomNotify,
      @NonNull ConstraintLayout constraint, @NonNull Group gpSelected,
      @NonNull ImageView ivInviteBg, @NonNull ImageView ivLock, @NonNull ImageView ivMenu,
      @NonNull ImageView ivMessageBg, @NonNull ImageView ivMic, @NonNull ImageView ivMicOnline,
      @NonNull ImageView ivNotify, @NonNull ImageView ivRoomFireBg,
      @NonNull ImageView ivRoomFireLogo, @NonNull ImageView ivRoomNotifyBg,
      @NonNull ConstraintLayout llRoomInvite, @NonNull TextView tvExpire,
      @NonNull TextView tvHotLock, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvNotify, @NonNull TextView tvOwnerId,
      @NonNull FontTextView tvRoomFireNum, @NonNull TextView tvVipLock, @NonNull View viewSelected,
      @NonNull ImageView viewSelected1, @NonNull ImageView viewSelected2) {
    this.rootView = rootView;
    this.clMessage = clMessage;
    this.clMicOnline = clMicOnline;
    this.clRoomFire = clRoomFire;
    this.clRoomNotify = clRoomNotify;
    this.constraint = constraint;
    this.gpSelected = gpSelected;
    this.ivInviteBg = ivInviteBg;
    this.ivLock = ivLock;
    this.ivMenu = ivMenu;
    this.ivMessageBg = ivMessageBg;
    this.ivMic = ivMic;
    this.ivMicOnline = ivMicOnline;
    this.ivNotify = ivNotify;
    this.ivRoomFireBg = ivRoomFireBg;
    this.ivRoomFireLogo = ivRoomFireLogo;
    this.ivRoomNotifyBg = ivRoomNotifyBg;
    this.llRoomInvite = llRoomInvite;
    this.tvExpire = tvExpire;
    this.tvHotLock = tvHotLock;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNotify = tvNotify;
    this.tvOwnerId = tvOwnerId;
    this.tvRoomFireNum = tvRoomFireNum;
    this.tvVipLock = tvVipLock;
    this.viewSelected = viewSelected;
    this.viewSelected1 = viewSelected1;
    this.viewSelected2 = viewSelected2;
  }

  /**
   * Returns the outer ConstraintLayout. Inner containers such as constraint or clMessage are
   * separate fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. A true attachToParent needs a non-null
   * parent, because addView is then called on it.
   */
  @NonNull
  public static ItemCustomRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_room_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomRoomStyleBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one is reported by its id.
    int id;
    // Ids are referenced as they are named in the layout, which mixes forms such as cl_message and
    // clMicOnline. The fields are camelCase either way, so renaming an id in the layout means
    // changing the R.id reference here, not the field.
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewUtils.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clMicOnline;
      ConstraintLayout clMicOnline = ViewUtils.findChildViewById(rootView, id);
      if (clMicOnline == null) {
        break missingId;
      }

      id = R.id.cl_room_fire;
      ConstraintLayout clRoomFire = ViewUtils.findChildViewById(rootView, id);
      if (clRoomFire == null) {
        break missingId;
      }

      id = R.id.cl_room_notify;
      ConstraintLayout clRoomNotify = ViewUtils.findChildViewById(rootView, id);
      if (clRoomNotify == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewUtils.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // The Group is found by id like the views, so it must be declared in the layout with this
      // id, or bind stops here.
      id = R.id.gpSelected;
      Group gpSelected = ViewUtils.findChildViewById(rootView, id);
      if (gpSelected == null) {
        break missingId;
      }

      id = R.id.iv_invite_bg;
      ImageView ivInviteBg = ViewUtils.findChildViewById(rootView, id);
      if (ivInviteBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewUtils.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_message_bg;
      ImageView ivMessageBg = ViewUtils.findChildViewById(rootView, id);
      if (ivMessageBg == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewUtils.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivMicOnline;
      ImageView ivMicOnline = ViewUtils.findChildViewById(rootView, id);
      if (ivMicOnline == null) {
        break missingId;
      }

      id = R.id.ivNotify;
      ImageView ivNotify = ViewUtils.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_room_fire_bg;
      ImageView ivRoomFireBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomFireBg == null) {
        break missingId;
      }

      id = R.id.iv_room_fire_logo;
      ImageView ivRoomFireLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomFireLogo == null) {
        break missingId;
      }

      id = R.id.iv_room_notify_bg;
      ImageView ivRoomNotifyBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomNotifyBg == null) {
        break missingId;
      }

      id = R.id.ll_room_invite;
      ConstraintLayout llRoomInvite = ViewUtils.findChildViewById(rootView, id);
      if (llRoomInvite == null) {
        break missingId;
      }

      id = R.id.tvExpire;
      TextView tvExpire = ViewUtils.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvHotLock;
      TextView tvHotLock = ViewUtils.findChildViewById(rootView, id);
      if (tvHotLock == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = ViewUtils.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_owner_id;
      TextView tvOwnerId = ViewUtils.findChildViewById(rootView, id);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tv_room_fire_num;
      FontTextView tvRoomFireNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomFireNum == null) {
        break missingId;
      }

      id = R.id.tvVipLock;
      TextView tvVipLock = ViewUtils.findChildViewById(rootView, id);
      if (tvVipLock == null) {
        break missingId;
      }

      // If view_selected is present but view_selected1 is missing, the break leaves id at
      // R.id.view_selected1, and that is the name the exception reports.
      id = R.id.view_selected;
      View viewSelected = ViewUtils.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.view_selected1;
      ImageView viewSelected1 = ViewUtils.findChildViewById(rootView, id);
      if (viewSelected1 == null) {
        break missingId;
      }

      id = R.id.view_selected2;
      ImageView viewSelected2 = ViewUtils.findChildViewById(rootView, id);
      if (viewSelected2 == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed. The cast then requires the passed root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCustomRoomStyleBinding((ConstraintLayout) rootView, clMessage, clMicOnline,
          clRoomFire, clRoomNotify, constraint, gpSelected, ivInviteBg, ivLock, ivMenu, ivMessageBg,
          ivMic, ivMicOnline, ivNotify, ivRoomFireBg, ivRoomFireLogo, ivRoomNotifyBg, llRoomInvite,
          tvExpire, tvHotLock, tvMessage, tvName, tvNotify, tvOwnerId, tvRoomFireNum, tvVipLock,
          viewSelected, viewSelected1, viewSelected2);
    }
    // getResourceName gives the full resource name, such as package:id/tvVipLock when that lookup
    // failed. The NullPointerException carries that name so the missing view can be traced back to
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
