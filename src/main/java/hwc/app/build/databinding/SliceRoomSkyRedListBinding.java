/*
 * Binds the sky red list layout, whose root is a ConstraintLayout, to typed fields for a container
 * frame, two image views and a list view of type EasyRecyclerAndHolderView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks the four children by id in order and
 * throws a NullPointerException naming the first id that is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomSkyRedListBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRvContainer;

  /**
   * Alias of the root, set by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout idSliceRoomSkyReadpackageShow;

  @NonNull
  public final ImageView ivCollapsed;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  private SliceRoomSkyRedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRvContainer,
      @NonNull ConstraintLayout idSliceRoomSkyReadpackageShow, @NonNull ImageView ivCollapsed,
      @NonNull ImageView ivExpand, @NonNull EasyRecyclerAndHolderView recyclerView) {
    this.rootView = rootView;
    this.flRvContainer = flRvContainer;
    this.idSliceRoomSkyReadpackageShow = idSliceRoomSkyReadpackageShow;
    this.ivCollapsed = ivCollapsed;
    this.ivExpand = ivExpand;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSkyRedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSkyRedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true the root is then added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.slice_room_sky_red_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSkyRedListBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls through to the throw, carrying the id of the lookup
    // that failed.
    missingId: {
      id = R.id.fl_rv_container;
      FrameLayout flRvContainer = ViewUtils.findChildViewById(rootView, id);
      if (flRvContainer == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing fl_rv_container is reported before a
      // root of the wrong type raises ClassCastException here.
      ConstraintLayout idSliceRoomSkyReadpackageShow = (ConstraintLayout) rootView;

      id = R.id.ivCollapsed;
      ImageView ivCollapsed = ViewUtils.findChildViewById(rootView, id);
      if (ivCollapsed == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewUtils.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the binding is non-null.
      return new SliceRoomSkyRedListBinding((ConstraintLayout) rootView, flRvContainer,
          idSliceRoomSkyReadpackageShow, ivCollapsed, ivExpand, recyclerView);
    }
    // id still holds the failed lookup's id, for example R.id.ivExpand when the frame and
    // collapsed icon were found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
