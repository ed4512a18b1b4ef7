/*
 * Wraps the slice_room_game_mics layout, whose root is a single LinearLayout, in a holder whose
 * one public field llSliceRoomMics is that root itself. inflate builds the view and bind only
 * checks it for null and casts it, with no child lookups, so a root of any other type throws
 * ClassCastException.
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

public final class SliceRoomGameMicsBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSliceRoomMics;

  private SliceRoomGameMicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSliceRoomMics) {
    this.rootView = rootView;
    this.llSliceRoomMics = llSliceRoomMics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGameMicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGameMicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_game_mics, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGameMicsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and getRoot return the same object.
    LinearLayout llSliceRoomMics = (LinearLayout) rootView;

    return new SliceRoomGameMicsBinding((LinearLayout) rootView, llSliceRoomMics);
  }
}
