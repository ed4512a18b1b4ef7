/*
 * Wraps the slice_room_gift_panel layout, whose root is a GiftPanelView, in a holder whose single
 * public field giftPanelView is that root itself. inflate builds the view and bind checks it for
 * null and casts it. No children are looked up, so the only failures are a null root or a root of
 * another type.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.view.GiftPanelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SliceRoomGiftPanelBinding implements BindingHolder {
  @NonNull
  private final GiftPanelView rootView;

  @NonNull
  public final GiftPanelView giftPanelView;

  private SliceRoomGiftPanelBinding(@NonNull GiftPanelView rootView,
      @NonNull GiftPanelView giftPanelView) {
    this.rootView = rootView;
    this.giftPanelView = giftPanelView;
  }

  @Override
  @NonNull
  public GiftPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_gift_panel, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGiftPanelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a GiftPanelView; getRoot and
    // this field then share the one object.
    GiftPanelView giftPanelView = (GiftPanelView) rootView;

    return new SliceRoomGiftPanelBinding((GiftPanelView) rootView, giftPanelView);
  }
}
