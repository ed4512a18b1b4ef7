/*
 * Wraps the slice_room_user_card layout, whose root is itself a UserCardView, so the binding only
 * casts the root and performs no child lookups; inflate delegates to bind as the other bindings
 * do.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.UserCardView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SliceRoomUserCardBinding implements BindingHolder {
  @NonNull
  private final UserCardView rootView;

  /**
   * Same object as rootView; both fields are set from the single root view.
   */
  @NonNull
  public final UserCardView sliceRoomUserCard;

  private SliceRoomUserCardBinding(@NonNull UserCardView rootView,
      @NonNull UserCardView sliceRoomUserCard) {
    this.rootView = rootView;
    this.sliceRoomUserCard = sliceRoomUserCard;
  }

  @Override
  @NonNull
  public UserCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomUserCardBinding bind(@NonNull View rootView) {
    // With no child lookup here to fail on a null root, bind checks explicitly and throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a UserCardView throws ClassCastException here.
    UserCardView sliceRoomUserCard = (UserCardView) rootView;

    return new SliceRoomUserCardBinding((UserCardView) rootView, sliceRoomUserCard);
  }
}
