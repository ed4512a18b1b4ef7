/*
 * Binds the views of the view_user_pic layout, which is inflated directly into a required parent
 * container. inflate adds the layout's content to the parent and then binds the parent itself, so
 * the binding's root is the container rather than a separate inflated view. bind looks up seven
 * required children by id in order and creates an instance only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.PicCheckingView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ViewUserPicBinding implements BindingHolder {
  /**
   * Typed as plain View because bind stores whatever it received without a cast; after inflate,
   * this is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppAnimView animViewHeadgear;

  @NonNull
  public final AppAnimView animViewNewUser;

  @NonNull
  public final ImageView ivBanState;

  @NonNull
  public final ImageView ivLogoutState;

  @NonNull
  public final PicCheckingView ivPicChecking;

  @NonNull
  public final OvalImageView ivUserPicViewPic;

  @NonNull
  public final TextView tvMaskDesc;

  private ViewUserPicBinding(@NonNull View rootView, @NonNull AppAnimView animViewHeadgear,
      @NonNull AppAnimView animViewNewUser, @NonNull ImageView ivBanState,
      @NonNull ImageView ivLogoutState, @NonNull PicCheckingView ivPicChecking,
      @NonNull OvalImageView ivUserPicViewPic, @NonNull TextView tvMaskDesc) {
    this.rootView = rootView;
    this.animViewHeadgear = animViewHeadgear;
    this.animViewNewUser = animViewNewUser;
    this.ivBanState = ivBanState;
    this.ivLogoutState = ivLogoutState;
    this.ivPicChecking = ivPicChecking;
    this.ivUserPicViewPic = ivUserPicViewPic;
    this.tvMaskDesc = tvMaskDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, because a non-null root
    // makes attachToRoot default to true.
    inflater.inflate(R.layout.view_user_pic, parent);
    // bind receives parent rather than the inflated view, so the children are searched under the
    // container and getRoot() returns that container.
    return bind(parent);
  }

  @NonNull
  public static ViewUserPicBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    // The order sets which id is reported: if anim_view_headgear and tv_mask_desc are both
    // missing, only anim_view_headgear appears in the message.
    missingId: {
      id = R.id.anim_view_headgear;
      AppAnimView animViewHeadgear = ViewUtils.findChildViewById(rootView, id);
      if (animViewHeadgear == null) {
        break missingId;
      }

      id = R.id.anim_view_new_user;
      AppAnimView animViewNewUser = ViewUtils.findChildViewById(rootView, id);
      if (animViewNewUser == null) {
        break missingId;
      }

      id = R.id.iv_ban_state;
      ImageView ivBanState = ViewUtils.findChildViewById(rootView, id);
      if (ivBanState == null) {
        break missingId;
      }

      id = R.id.iv_logout_state;
      ImageView ivLogoutState = ViewUtils.findChildViewById(rootView, id);
      if (ivLogoutState == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      PicCheckingView ivPicChecking = ViewUtils.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_view_pic;
      OvalImageView ivUserPicViewPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPicViewPic == null) {
        break missingId;
      }

      id = R.id.tv_mask_desc;
      TextView tvMaskDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvMaskDesc == null) {
        break missingId;
      }

      // No cast here, so any View type is accepted as the root, unlike bindings that require a
      // specific layout class.
      return new ViewUserPicBinding(rootView, animViewHeadgear, animViewNewUser, ivBanState,
          ivLogoutState, ivPicChecking, ivUserPicViewPic, tvMaskDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
