/*
 * Holds typed references to the views of the slice_room_menu layout: a FrameLayout root and one
 * RecyclerView inside it. The inflate overloads turn the layout resource into a view tree and pass
 * it to bind, which looks up the RecyclerView by ID and builds the holder only if the lookup
 * returns a view. Callers then use the public fields and getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomMenuBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idSliceRoomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  private SliceRoomMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idSliceRoomMenu, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idSliceRoomMenu = idSliceRoomMenu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards still lets parent supply
    // the root's layout params, while attachment is decided in one place; when attachToParent is
    // true, parent has to be non-null.
    View root = inflater.inflate(R.layout.slice_room_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as idSliceRoomMenu, so that field and getRoot return the same
      // FrameLayout; the cast throws ClassCastException if the layout root is another type.
      FrameLayout sliceRoomMenu = (FrameLayout) rootView;
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SliceRoomMenuBinding((FrameLayout) rootView, sliceRoomMenu, recyclerView);
    }
    // Reached only through break missingId, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
