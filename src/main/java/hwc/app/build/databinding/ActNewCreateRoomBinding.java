/*
 * Binds a layout whose single required child is a FrameLayout container under a FrameLayout root.
 * The inflate overloads create the layout and pass its root to bind, which does one id lookup and
 * throws a NullPointerException with the id's resource name if that child is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActNewCreateRoomBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActNewCreateRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_new_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewCreateRoomBinding bind(@NonNull View rootView) {
    // With only one view to resolve, a plain if replaces the labeled block used by the multi-view
    // bindings; the failure message format is the same.
    int id = R.id.fragmentContainer;
    FrameLayout fragmentContainer = ViewUtils.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a FrameLayout or this cast throws ClassCastException;
    // fragmentContainer is the child found above.
    return new ActNewCreateRoomBinding((FrameLayout) rootView, fragmentContainer);
  }
}
