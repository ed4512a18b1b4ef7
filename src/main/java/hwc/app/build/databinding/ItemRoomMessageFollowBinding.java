/*
 * Binds the item_room_message_follow layout, a LinearLayout root with two TextViews. inflate
 * creates the hierarchy and delegates to bind. bind resolves both text views by id and throws,
 * naming the first one that is missing. getRoot returns the root both were found under.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomMessageFollowBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowState;

  private ItemRoomMessageFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvFollowState) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFollowState = tvFollowState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means the returned view is always the item root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_room_message_follow, parent, false);
    // Attaching here by hand keeps root as the item view. A true flag with a null parent throws at
    // this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMessageFollowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = ViewUtils.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The cast fails with a ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemRoomMessageFollowBinding((LinearLayout) rootView, tvContent, tvFollowState);
    }
    // If tv_content is absent, id is still R.id.tv_content, so the message names it even when
    // tv_follow_state is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
