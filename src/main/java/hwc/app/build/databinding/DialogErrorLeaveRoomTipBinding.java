/*
 * Binds the dialog_error_leave_room_tip layout to twelve typed fields covering views of several
 * kinds: layouts, a NiceImageView, a FontTextView and plain TextViews. Either inflate overload
 * inflates the resource and passes the root to bind, which resolves the ids in the order the
 * fields are declared and constructs the binding only when none is absent. rootView and clRoomInfo
 * share the ConstraintLayout type but come from different sources: the root is cast from bind's
 * argument, while clRoomInfo is looked up by id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogErrorLeaveRoomTipBinding implements BindingHolder {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final NiceImageView ivRoomPic;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final TextView tvBackRoom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvOnlineNumDesc;

  @NonNull
  public final FontTextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Takes the root and the twelve looked-up views in one fixed order; bind passes them
   * positionally, so reordering parameters here must be matched there, notably among the many
   * adjacent TextView arguments that the compiler cannot tell apart.
   */
  private DialogErrorLeaveRoomTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoomInfo, @NonNull ImageView ivLock,
      @NonNull NiceImageView ivRoomPic, @NonNull LinearLayout llRoomName,
      @NonNull TextView tvBackRoom, @NonNull TextView tvCancel, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvOnlineNumDesc, @NonNull FontTextView tvRoomName,
      @NonNull TextView tvRoomTag, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clRoomInfo = clRoomInfo;
    this.ivLock = ivLock;
    this.ivRoomPic = ivRoomPic;
    this.llRoomName = llRoomName;
    this.tvBackRoom = tvBackRoom;
    this.tvCancel = tvCancel;
    this.tvOnlineNum = tvOnlineNum;
    this.tvOnlineNumDesc = tvOnlineNumDesc;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorLeaveRoomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorLeaveRoomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates relative to parent without attaching; with attachToParent false a failing bind
    // leaves nothing in parent, while with true the view is added before bind runs.
    View root = inflater.inflate(R.layout.dialog_error_leave_room_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorLeaveRoomTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.cl_room_info;
      ConstraintLayout clRoomInfo = ViewUtils.findChildViewById(rootView, id);
      if (clRoomInfo == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_room_pic;
      // Requires a NiceImageView or a subclass at iv_room_pic; a plain ImageView there fails with
      // a ClassCastException rather than the missing-view exception.
      NiceImageView ivRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.ll_room_name;
      LinearLayout llRoomName = ViewUtils.findChildViewById(rootView, id);
      if (llRoomName == null) {
        break missingId;
      }

      id = R.id.tv_back_room;
      TextView tvBackRoom = ViewUtils.findChildViewById(rootView, id);
      if (tvBackRoom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_online_num_desc;
      TextView tvOnlineNumDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvOnlineNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      FontTextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // All twelve lookups have passed; the cast of the root to ConstraintLayout is the last step
      // that can still fail.
      return new DialogErrorLeaveRoomTipBinding((ConstraintLayout) rootView, clRoomInfo, ivLock,
          ivRoomPic, llRoomName, tvBackRoom, tvCancel, tvOnlineNum, tvOnlineNumDesc, tvRoomName,
          tvRoomTag, tvTitle1, tvTitle2);
    }
    // With twelve sequential checks, a layout lacking both tv_title_1 and tv_title_2 reports only
    // tv_title_1, and one lacking cl_room_info stops at the first step without looking up the
    // rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
