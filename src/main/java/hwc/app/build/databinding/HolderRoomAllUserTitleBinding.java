/*
 * Wraps the holder_room_all_user_title layout, whose root is a TextView with no children bound, so
 * the holder gives access to that root only.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class HolderRoomAllUserTitleBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  private HolderRoomAllUserTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRoomAllUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRoomAllUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_room_all_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRoomAllUserTitleBinding bind(@NonNull View rootView) {
    // No ID lookups happen. A null root fails here, and a root that is not a TextView fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderRoomAllUserTitleBinding((TextView) rootView);
  }
}
