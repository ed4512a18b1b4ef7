/*
 * Binds the item_room_user_at layout: a RelativeLayout root with eight children, namely gender and
 * head images, forbidden, name, select and tag texts, a car icon and an extra info view. Callers
 * get an instance either through inflate, which inflates the layout resource and then calls bind,
 * or by calling bind directly on a view they have already inflated. bind finds the eight children
 * in declaration order and constructs the object only when none is null. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Holds view references only; it registers no listeners and keeps no state beyond the views fixed
 * at construction.
 */
public final class ItemRoomUserAtBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SexImageView idIvGender;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvForbidden;

  @NonNull
  public final UserNameView idTvName;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Private, so bind, after its null checks, is the only way to create an instance.
   */
  private ItemRoomUserAtBinding(@NonNull RelativeLayout rootView, @NonNull SexImageView idIvGender,
      @NonNull UserPicView idIvHead, @NonNull TextView idTvForbidden,
      @NonNull UserNameView idTvName, @NonNull ImageView ivCarIcon, @NonNull TextView tvSelect,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserTag) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent-derived layout params
   * until the caller adds it to a container.
   */
  @NonNull
  public static ItemRoomUserAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, because attachToRoot is false; a true
   * attachToParent means addView on the parent, which must then be non-null.
   */
  @NonNull
  public static ItemRoomUserAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_user_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in declaration order, starting with id_iv_gender. For example, if id_tv_name
   * is missing, the first three lookups succeed, the break fires at the fourth, and the error
   * names id_tv_name while the later four views go unchecked.
   */
  @NonNull
  public static ItemRoomUserAtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewUtils.findChildViewById(rootView, id);
      if (tvSelect == null) {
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

      // Reached only after all eight lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemRoomUserAtBinding((RelativeLayout) rootView, idIvGender, idIvHead,
          idTvForbidden, idTvName, ivCarIcon, tvSelect, tvUserInfoExtra, tvUserTag);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
