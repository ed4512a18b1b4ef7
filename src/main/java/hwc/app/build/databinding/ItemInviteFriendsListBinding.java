/*
 * Binds the item_invite_friends_list layout, whose root is a RelativeLayout, to seven typed
 * child-view fields. inflate builds the tree and passes the root to bind. bind looks up each child
 * by ID and either returns a fully populated instance or throws an exception naming the first ID
 * it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemInviteFriendsListBinding implements BindingHolder {
  /**
   * Exposed only through getRoot, which returns it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvInRoomState;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private ItemInviteFriendsListBinding(@NonNull RelativeLayout rootView, @NonNull UserPicView ivPic,
      @NonNull SexImageView ivSex, @NonNull TextViewDrawable tvActiveTime,
      @NonNull TextView tvInRoomState, @NonNull TextView tvInvite, @NonNull UserNameView tvName,
      @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.tvActiveTime = tvActiveTime;
    this.tvInRoomState = tvInRoomState;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvUserInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params, because attachToRoot is false. Attaching is
    // done manually below, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.item_invite_friends_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated item_invite_friends_list tree. If that root is not a
   * RelativeLayout, the cast in the return statement throws ClassCastException after the lookups.
   */
  @NonNull
  public static ItemInviteFriendsListBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its ID.
    int id;
    // The IDs are checked in declaration order. If iv_sex and tv_name are both missing, id still
    // holds iv_sex when the block is left, so that is the name reported.
    missingId: {
      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextViewDrawable tvActiveTime = ViewUtils.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_in_room_state;
      TextView tvInRoomState = ViewUtils.findChildViewById(rootView, id);
      if (tvInRoomState == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewUtils.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewUtils.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have returned non-null views.
      return new ItemInviteFriendsListBinding((RelativeLayout) rootView, ivPic, ivSex, tvActiveTime,
          tvInRoomState, tvInvite, tvName, tvUserInfoExtra);
    }
    // Converts the last ID tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
