/*
 * Wraps the slice_room_mic_hide_bottom layout, whose LinearLayout root is the only view it
 * exposes, both through getRoot and as sliceRoomMicHideBottom. inflate builds the tree and bind
 * wraps it without looking up any children, so bind fails only on a null root or one that is not a
 * LinearLayout.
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

public final class SliceRoomMicHideBottomBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sliceRoomMicHideBottom;

  private SliceRoomMicHideBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sliceRoomMicHideBottom) {
    this.rootView = rootView;
    this.sliceRoomMicHideBottom = sliceRoomMicHideBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_mic_hide_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicHideBottomBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would be stored silently;
    // throwing here with the message rootView fails at the call instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    LinearLayout sliceRoomMicHideBottom = (LinearLayout) rootView;

    return new SliceRoomMicHideBottomBinding((LinearLayout) rootView, sliceRoomMicHideBottom);
  }
}
