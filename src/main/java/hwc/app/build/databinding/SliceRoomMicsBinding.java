/*
 * Wraps the slice_room_mics layout, whose LinearLayout root is the only view it exposes, both
 * through getRoot and as sliceRoomMics. inflate builds the tree and bind wraps it without looking
 * up any children.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SliceRoomMicsBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sliceRoomMics;

  private SliceRoomMicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sliceRoomMics) {
    this.rootView = rootView;
    this.sliceRoomMics = sliceRoomMics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_mics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicsBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and store a null root, so the check throws a
    // NullPointerException with the message rootView before that can happen.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a LinearLayout; that is the only other
    // way bind can fail.
    LinearLayout sliceRoomMics = (LinearLayout) rootView;

    return new SliceRoomMicsBinding((LinearLayout) rootView, sliceRoomMics);
  }
}
