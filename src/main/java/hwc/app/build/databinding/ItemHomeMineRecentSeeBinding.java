/*
 * Gives typed access to the item_home_mine_recent_see layout: a RelativeLayout root containing the
 * NiceImageView ivRoomPic and the TextView tvRoomName. inflate delegates to bind after optionally
 * attaching the root to the parent. bind requires both children to be present and the root to have
 * the right type, so a returned binding holds no null fields.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemHomeMineRecentSeeBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself under a public name; it is the same reference getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final NiceImageView ivRoomPic;

  @NonNull
  public final TextView tvRoomName;

  private ItemHomeMineRecentSeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull NiceImageView ivRoomPic,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivRoomPic = ivRoomPic;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineRecentSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineRecentSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the returned view equal to the layout root, which bind expects
    // to be a RelativeLayout.
    View root = inflater.inflate(R.layout.item_home_mine_recent_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineRecentSeeBinding bind(@NonNull View rootView) {
    int id;
    // Only ivRoomPic and tvRoomName are looked up, in that order. id holds whichever was searched
    // last when a break happens.
    missingId: {
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.ivRoomPic;
      NiceImageView ivRoomPic = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomPic == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemHomeMineRecentSeeBinding((RelativeLayout) rootView, itemContainer, ivRoomPic,
          tvRoomName);
    }
    // For example, if ivRoomPic is present but tvRoomName is not, id is R.id.tvRoomName here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
