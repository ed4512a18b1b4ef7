/*
 * Wraps the slice_room_graffiti layout, whose root is a GraffitiPanelView, in a holder whose
 * single public field graffitiPanelView is that root itself. inflate builds the view and bind
 * checks it for null and casts it. There are no child lookups, so binding fails only on a null
 * root or on a root of another type.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiPanelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SliceRoomGraffitiBinding implements BindingHolder {
  @NonNull
  private final GraffitiPanelView rootView;

  @NonNull
  public final GraffitiPanelView graffitiPanelView;

  private SliceRoomGraffitiBinding(@NonNull GraffitiPanelView rootView,
      @NonNull GraffitiPanelView graffitiPanelView) {
    this.rootView = rootView;
    this.graffitiPanelView = graffitiPanelView;
  }

  @Override
  @NonNull
  public GraffitiPanelView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_graffiti, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGraffitiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GraffitiPanelView throws ClassCastException here; getRoot and the
    // public field then return the same object.
    GraffitiPanelView graffitiPanelView = (GraffitiPanelView) rootView;

    return new SliceRoomGraffitiBinding((GraffitiPanelView) rootView, graffitiPanelView);
  }
}
