/*
 * Binds the item_post_friend_selected layout, a FrameLayout root with one required NiceImageView
 * child under the iv_pic ID, to a holder with a typed ivPic field. Both inflate methods end in
 * bind, which is also the entry point for a view inflated elsewhere; it returns only after finding
 * iv_pic and throws otherwise.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostFriendSelectedBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  private ItemPostFriendSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull NiceImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostFriendSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostFriendSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root still takes layout params from parent, and the add happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_friend_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostFriendSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      return new ItemPostFriendSelectedBinding((FrameLayout) rootView, ivPic);
    }
    // getResourceName yields the full package:id/entry form, so the message ends in id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
