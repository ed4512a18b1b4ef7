/*
 * Holds the five required children of an item_room_online_manager row under a LinearLayout root: a
 * FrameLayout, a UserPicView, a FontTextView and two TextViews. inflate builds the layout and
 * hands its root to bind. bind checks the children in declaration order and either returns a
 * holder whose fields are all non-null or throws for the first id it cannot find. Fields are
 * final, so a holder keeps the same views for its whole life.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomOnlineManagerBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSetManager;

  @NonNull
  public final UserPicView ivHead;

  @NonNull
  public final TextView tvManagerState;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final TextView tvUserId;

  private ItemRoomOnlineManagerBinding(
    @NonNull LinearLayout rootView,
    @NonNull FrameLayout flSetManager,
    @NonNull UserPicView ivHead,
    @NonNull TextView tvManagerState,
    @NonNull FontTextView tvName,
    @NonNull TextView tvUserId
  ) {
    this.rootView = rootView;
    this.flSetManager = flSetManager;
    this.ivHead = ivHead;
    this.tvManagerState = tvManagerState;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, narrowed from View by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below via addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_room_online_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineManagerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_set_manager;
      FrameLayout flSetManager = ViewUtils.findChildViewById(rootView, id);
      if (flSetManager == null) {
        break missingId;
      }

      id = R.id.iv_head;
      UserPicView ivHead = ViewUtils.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_manager_state;
      TextView tvManagerState = ViewUtils.findChildViewById(rootView, id);
      if (tvManagerState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewUtils.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout; any other root type fails here
      // with a ClassCastException after all five lookups have passed.
      return new ItemRoomOnlineManagerBinding((LinearLayout) rootView, flSetManager, ivHead,
          tvManagerState, tvName, tvUserId);
    }
    // If tv_name is absent, fl_set_manager, iv_head and tv_manager_state have matched, id holds
    // tv_name's id, and the text names it. tv_user_id is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
