/*
 * Binds the friend-list header layout, whose root is a FrameLayout holding an image and a text
 * view. inflate builds the layout and hands it to bind. bind finds the two children by id in order
 * and throws an exception naming the first one it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemFriendListHeadBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNewFriend;

  @NonNull
  public final TextView text;

  private ItemFriendListHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNewFriend,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ivNewFriend = ivNewFriend;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; the
   * parent is also used during inflation to build matching layout params.
   */
  @NonNull
  public static ItemFriendListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListHeadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the two lookups share this block: a break leaves id equal to R.id.iv_new_friend or
    // R.id.text, whichever lookup failed first.
    missingId: {
      id = R.id.iv_new_friend;
      ImageView ivNewFriend = ViewUtils.findChildViewById(rootView, id);
      if (ivNewFriend == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is of another type fails with
      // ClassCastException.
      return new ItemFriendListHeadBinding((FrameLayout) rootView, ivNewFriend, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
