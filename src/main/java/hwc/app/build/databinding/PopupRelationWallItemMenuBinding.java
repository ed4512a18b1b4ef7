/*
 * Binds the popup_relation_wall_item_menu layout to two typed TextView fields under a LinearLayout
 * root. inflate builds the view tree and delegates to bind, which checks the children in field
 * order and stops at the first one missing. Unlike sibling bindings, the root is cast only when
 * the instance is built, so a root of the wrong type is reported after every child lookup has
 * passed.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class PopupRelationWallItemMenuBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvTop;

  private PopupRelationWallItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteFriend, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRelationWallItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRelationWallItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_relation_wall_item_menu, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the value passed
    // to bind; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRelationWallItemMenuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.tv_delete_friend;
      TextView tvDeleteFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvDeleteFriend == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a break always reports the view that failed.
      id = R.id.tv_top;
      TextView tvTop = ViewUtils.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new PopupRelationWallItemMenuBinding((LinearLayout) rootView, tvDeleteFriend, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
