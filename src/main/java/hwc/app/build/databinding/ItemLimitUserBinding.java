/*
 * Binds the item_limit_user layout, whose root is a ConstraintLayout, to typed references for its
 * image and name views. inflate creates the tree and passes its root to bind. bind looks up both
 * children by ID and throws an exception naming the first one that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemLimitUserBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final TextView tvName;

  private ItemLimitUserBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root; when attachToParent is
    // true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_limit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitUserBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below with its ID.
    int id;
    // iv_pic is checked before tv_name, so if both are missing, the exception names iv_pic.
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when both lookups return views. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemLimitUserBinding((ConstraintLayout) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
