/*
 * Wraps an inflated user-info list item and exposes its seven required child views as final
 * fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads end in bind.
 * Inflation happens first, the view is optionally added to a parent, and then bind resolves each
 * child by ID. bind either returns a fully populated binding or throws. The constructor is
 * private, so instances come only from bind, and every field is non-null once an instance exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for a layout.
 */
public final class ItemPostListUserInfoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final NiceImageView ivUserPic;

  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final View viewTop;

  private ItemPostListUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBackground, @NonNull ImageView ivBackground,
      @NonNull NiceImageView ivUserPic, @NonNull UserNameView tvNickName,
      @NonNull TextView tvPrompt, @NonNull TextView tvUserDesc, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.ivBackground = ivBackground;
    this.ivUserPic = ivUserPic;
    this.tvNickName = tvNickName;
    this.tvPrompt = tvPrompt;
    this.tvUserDesc = tvUserDesc;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so matching layout params can be built; attaching
    // is always done by the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_list_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the ID that failed. For
    // example, if flBackground and ivBackground are found but iv_user_pic is not, the exception
    // names iv_user_pic, and the later children are never searched.
    missingId: {
      id = R.id.flBackground;
      FrameLayout flBackground = ViewUtils.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      NiceImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      UserNameView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewUtils.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewUtils.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemPostListUserInfoBinding((ConstraintLayout) rootView, flBackground,
          ivBackground, ivUserPic, tvNickName, tvPrompt, tvUserDesc, viewTop);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
