/*
 * Binds the item_dialog_membership_detail layout: a ConstraintLayout root with an ImageView, a
 * TextView and a ShapeTextView, all required. inflate builds the tree and delegates to bind. bind
 * finds each child by ID and either returns a complete binding or throws naming the first absent
 * ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemDialogMembershipDetailBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Only bind calls this, with every view already confirmed non-null.
   */
  private ItemDialogMembershipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVipBg, @NonNull TextView tvDes, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added afterwards when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMembershipDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id at that view's ID. If tv_des is absent, iv_vip_bg was
    // found, id is R.id.tv_des, and tv_title is not checked.
    missingId: {
      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewUtils.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewUtils.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDialogMembershipDetailBinding((ConstraintLayout) rootView, ivVipBg, tvDes,
          tvTitle);
    }
    // The ID's resource name makes the error identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
