/*
 * Binds one item_room_online_user row: a RelativeLayout root with eleven required children. These
 * are a FrameLayout, a SexImageView, a UserPicView, a UserNameView, an ImageView, a
 * UserInfoExtraView and five TextViews. inflate creates the layout from its resource and passes
 * the root to bind, which resolves every child by id. bind returns a fully populated holder or
 * throws before any object exists. Callers then read the public final fields to fill in the row.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomOnlineUserBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final, so callers change these views' content directly but can never swap in a
   * different view; each is set exactly once by the constructor.
   */
  @NonNull
  public final FrameLayout flRelationship;

  @NonNull
  public final SexImageView idIvGender;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvCp;

  @NonNull
  public final TextView idTvForbidden;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final TextView idTvRecombine;

  @NonNull
  public final TextView idTvYourCp;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Parameters follow the same order as bind's lookups. Five arguments are TextViews, so swapping
   * two of them at the call in bind would compile without error and wire labels to the wrong
   * fields.
   */
  private ItemRoomOnlineUserBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRelationship, @NonNull SexImageView idIvGender,
      @NonNull UserPicView idIvHead, @NonNull TextView idTvCp, @NonNull TextView idTvForbidden,
      @NonNull UserNameView idTvName, @NonNull TextView idTvRecombine,
      @NonNull TextView idTvYourCp, @NonNull ImageView ivCarIcon,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserTag) {
    this.rootView = rootView;
    this.flRelationship = flRelationship;
    this.idIvGender = idIvGender;
    this.idIvHead = idIvHead;
    this.idTvCp = idTvCp;
    this.idTvForbidden = idTvForbidden;
    this.idTvName = idTvName;
    this.idTvRecombine = idTvRecombine;
    this.idTvYourCp = idTvYourCp;
    this.ivCarIcon = ivCarIcon;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant RelativeLayout return type lets callers use layout-specific methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only shapes layout params.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_room_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field declaration order. When several children are absent, only the
      // earliest one is reported; for example, fl_relationship outranks all the rest.
      id = R.id.fl_relationship;
      FrameLayout flRelationship = ViewUtils.findChildViewById(rootView, id);
      if (flRelationship == null) {
        break missingId;
      }

      id = R.id.id_iv_gender;
      SexImageView idIvGender = ViewUtils.findChildViewById(rootView, id);
      if (idIvGender == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_cp;
      TextView idTvCp = ViewUtils.findChildViewById(rootView, id);
      if (idTvCp == null) {
        break missingId;
      }

      id = R.id.id_tv_forbidden;
      TextView idTvForbidden = ViewUtils.findChildViewById(rootView, id);
      if (idTvForbidden == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_recombine;
      TextView idTvRecombine = ViewUtils.findChildViewById(rootView, id);
      if (idTvRecombine == null) {
        break missingId;
      }

      id = R.id.id_tv_your_cp;
      TextView idTvYourCp = ViewUtils.findChildViewById(rootView, id);
      if (idTvYourCp == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_tag;
      TextView tvUserTag = ViewUtils.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast then requires the
      // layout's root to be a RelativeLayout, or a ClassCastException replaces the holder.
      return new ItemRoomOnlineUserBinding((RelativeLayout) rootView, flRelationship, idIvGender,
          idIvHead, idTvCp, idTvForbidden, idTvName, idTvRecombine, idTvYourCp, ivCarIcon,
          tvUserInfoExtra, tvUserTag);
    }
    // For example, if id_tv_recombine and tv_user_tag are both absent, the loop stops at
    // id_tv_recombine. Its resource name ends the message, and tv_user_tag is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
