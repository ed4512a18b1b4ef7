package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.userCenter.view.UserInfoExtraView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.du8;
import unnamed.go4;
import unnamed.gu8;
import unnamed.lq4;

/**
 * Binding for R.layout.item_room_user_at. It has a RelativeLayout root and eight required
 * children.
 */
public final class ItemRoomUserAtBinding implements du8 {
  @go4
  private final RelativeLayout rootView;

  @go4
  public final SexImageView idIvGender;

  @go4
  public final UserPicView idIvHead;

  @go4
  public final TextView idTvForbidden;

  @go4
  public final UserNameView idTvName;

  @go4
  public final ImageView ivCarIcon;

  @go4
  public final TextView tvSelect;

  @go4
  public final UserInfoExtraView tvUserInfoExtra;

  @go4
  public final TextView tvUserTag;

  /**
   * Private, so instances are built only by bind after every child has been found non-null.
   */
  private ItemRoomUserAtBinding(@go4 RelativeLayout rootView, @go4 SexImageView idIvGender,
      @go4 UserPicView idIvHead, @go4 TextView idTvForbidden,
      @go4 UserNameView idTvName, @go4 ImageView ivCarIcon, @go4 TextView tvSelect,
      @go4 UserInfoExtraView tvUserInfoExtra, @go4 TextView tvUserTag) {
    this.rootView = rootView;
    this.idIvGender = idIvGender;
    this.idIvHead = idIvHead;
    this.idTvForbidden = idTvForbidden;
    this.idTvName = idTvName;
    this.ivCarIcon = ivCarIcon;
    this.tvSelect = tvSelect;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserTag = tvUserTag;
  }

  @Override
  @go4
  public RelativeLayout getRoot() {
    return rootView;
  }

  @go4
  public static ItemRoomUserAtBinding inflate(@go4 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @go4
  public static ItemRoomUserAtBinding inflate(@go4 LayoutInflater inflater,
      @lq4 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_user_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @go4
  public static ItemRoomUserAtBinding bind(@go4 View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_iv_gender;
      SexImageView idIvGender = gu8.OooO00o(rootView, id);
      if (idIvGender == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      UserPicView idIvHead = gu8.OooO00o(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_forbidden;
      TextView idTvForbidden = gu8.OooO00o(rootView, id);
      if (idTvForbidden == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      UserNameView idTvName = gu8.OooO00o(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = gu8.OooO00o(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = gu8.OooO00o(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = gu8.OooO00o(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      id = R.id.tv_user_tag;
      TextView tvUserTag = gu8.OooO00o(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      return new ItemRoomUserAtBinding((RelativeLayout) rootView, idIvGender, idIvHead,
          idTvForbidden, idTvName, ivCarIcon, tvSelect, tvUserInfoExtra, tvUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
