/*
 * Gives typed access to the views of the item_black_list_content layout: a RelativeLayout root
 * holding an oval picture, a selection-state image, a name, an unblock button and the
 * tvUserSurfing text view. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each child by id in a fixed order and throws on the first one it cannot find, so a
 * returned binding always has all five children.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemBlackListContentBinding implements BindingHolder {
  /**
   * Root of the inflated layout, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final ShapeTextView tvUnblock;

  @NonNull
  public final TextView tvUserSurfing;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemBlackListContentBinding(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull ImageView ivSelectState, @NonNull FontTextView tvName,
      @NonNull ShapeTextView tvUnblock, @NonNull TextView tvUserSurfing) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSelectState = ivSelectState;
    this.tvName = tvName;
    this.tvUnblock = tvUnblock;
    this.tvUserSurfing = tvUserSurfing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params, and attaching is left to
    // addView. So a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_black_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out to the exception below, while reaching the end of the block
    // returns, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnblock;
      ShapeTextView tvUnblock = ViewUtils.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      id = R.id.tv_user_surfing;
      TextView tvUserSurfing = ViewUtils.findChildViewById(rootView, id);
      if (tvUserSurfing == null) {
        break missingId;
      }

      return new ItemBlackListContentBinding((RelativeLayout) rootView, ivPic, ivSelectState,
          tvName, tvUnblock, tvUserSurfing);
    }
    // Example: if tv_name is absent, id still equals R.id.tv_name at the break, so the message
    // names that id, and tvUnblock and tv_user_surfing are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
