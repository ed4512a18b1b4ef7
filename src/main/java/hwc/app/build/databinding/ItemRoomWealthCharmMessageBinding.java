/*
 * Holds the views of the item_room_wealth_charm_message row, which are an icon, the message text
 * and the content container. inflate builds the view tree and passes it to bind, which looks up
 * the icon and the message by id and fails with the name of the first one it cannot find. The
 * content container is the root itself, so llContent and getRoot return the same LinearLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomWealthCharmMessageBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  private ItemRoomWealthCharmMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomWealthCharmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomWealthCharmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_wealth_charm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomWealthCharmMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // There is no lookup here because the root view is cast and reused, so this step cannot
      // break out of the block and llContent is always the same object as rootView.
      LinearLayout llContent = (LinearLayout) rootView;

      // Example: if iv_icon is found but tv_message is not, id now holds tv_message, so that name
      // ends up in the exception.
      id = R.id.tv_message;
      TextView tvMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemRoomWealthCharmMessageBinding((LinearLayout) rootView, ivIcon, llContent,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
