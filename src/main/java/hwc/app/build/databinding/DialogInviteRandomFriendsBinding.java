/*
 * Binds the dialog_invite_random_friends layout to one object with a final field per view. The
 * layout is a ConstraintLayout root holding eleven child views, among them a nested
 * ConstraintLayout and the OvalImageView, SexImageView and WaveView types. inflate builds the tree
 * and then calls bind, the single place where the holder is constructed. bind fetches each id in
 * turn and either returns a complete holder or throws a NullPointerException naming the first
 * missing id, so no field is ever left null. Callers that already have an inflated tree can call
 * bind directly.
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
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.voiceroom.view.WaveView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogInviteRandomFriendsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ImageView ivLoginNotify;

  @NonNull
  public final OvalImageView ivSelfPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final LinearLayout llLoginNotify;

  @NonNull
  public final LinearLayout llNameSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WaveView waveView;

  private DialogInviteRandomFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivBg, @NonNull ImageView ivLoginNotify,
      @NonNull OvalImageView ivSelfPic, @NonNull SexImageView ivSex,
      @NonNull LinearLayout llLoginNotify, @NonNull LinearLayout llNameSex,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
      @NonNull TextView tvUserName, @NonNull WaveView waveView) {
    // The constructor only stores references. Every argument has already been null-checked by
    // bind, and because the constructor is private, no other path can create a holder.
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLoginNotify = ivLoginNotify;
    this.ivSelfPic = ivSelfPic;
    this.ivSex = ivSex;
    this.llLoginNotify = llLoginNotify;
    this.llNameSex = llNameSex;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRandomFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a root that has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRandomFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, so bind
    // receives the right view. A parent, if present, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_invite_random_friends, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRandomFriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step records the id before the lookup, so when a lookup returns null the break leaves
    // id naming exactly that view. Example: with iv_sex missing, iv_bg, iv_login_notify and
    // iv_self_pic are found, the fourth step breaks, and the seven later ids are skipped.
    missingId: {
      id = R.id.iv_bg;
      ConstraintLayout ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_login_notify;
      ImageView ivLoginNotify = ViewUtils.findChildViewById(rootView, id);
      if (ivLoginNotify == null) {
        break missingId;
      }

      id = R.id.iv_self_pic;
      OvalImageView ivSelfPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSelfPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_login_notify;
      LinearLayout llLoginNotify = ViewUtils.findChildViewById(rootView, id);
      if (llLoginNotify == null) {
        break missingId;
      }

      id = R.id.ll_name_sex;
      LinearLayout llNameSex = ViewUtils.findChildViewById(rootView, id);
      if (llNameSex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewUtils.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewUtils.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout raises ClassCastException
      // after all child lookups succeed.
      return new DialogInviteRandomFriendsBinding((ConstraintLayout) rootView, ivBg, ivLoginNotify,
          ivSelfPic, ivSex, llLoginNotify, llNameSex, tvCancel, tvConfirm, tvDesc, tvUserName,
          waveView);
    }
    // The message is built from the resource name of the failed id in package:id/name form; for
    // the case above it would end in id/iv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
