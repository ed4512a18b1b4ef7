/*
 * Binds the photo-background list item, a ConstraintLayout with a marker icon, two NiceImageView
 * layers and two text views. inflate creates the view and delegates to bind. bind resolves the
 * five children by id in a fixed order and throws an exception naming the first one it cannot
 * find, so a returned binding has every field set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemFriendPhotoBgListBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemPoint;

  /**
   * Shares its id name, iv_pic, with views in other row layouts. Because bind searches only under
   * this item's root, the lookup cannot pick up another layout's view.
   */
  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * A second NiceImageView with its own id, view_mask; bind fetches it separately from ivPic, so
   * the two are always different view objects when both ids are present.
   */
  @NonNull
  public final NiceImageView viewMask;

  private ItemFriendPhotoBgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemPoint, @NonNull NiceImageView ivPic, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNum, @NonNull NiceImageView viewMask) {
    this.rootView = rootView;
    this.ivItemPoint = ivItemPoint;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendPhotoBgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent; inflation never attaches the view itself,
   * and the optional add happens afterwards.
   */
  @NonNull
  public static ItemFriendPhotoBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_photo_bg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendPhotoBgListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out with id left at the lookup that failed. For example, if only
    // tv_total_num is absent, the first three lookups succeed and the message names that id.
    missingId: {
      id = R.id.iv_item_point;
      ImageView ivItemPoint = ViewUtils.findChildViewById(rootView, id);
      if (ivItemPoint == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewUtils.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.view_mask;
      NiceImageView viewMask = ViewUtils.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found, so a
      // wrong root type surfaces only once all lookups pass.
      return new ItemFriendPhotoBgListBinding((ConstraintLayout) rootView, ivItemPoint, ivPic,
          tvTitle, tvTotalNum, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
