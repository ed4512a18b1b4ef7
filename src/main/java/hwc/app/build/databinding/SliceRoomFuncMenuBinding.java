/*
 * Binds the slice_room_func_menu layout: a ConstraintLayout root with a FrameLayout container, a
 * RecyclerView and a cancel TextView. Callers get an instance from inflate, which inflates
 * detached and then calls bind, or from bind on an existing tree. bind validates the three
 * children in order and either returns a fully set holder or throws, naming the first absent id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 房间功能菜单
 */
public final class SliceRoomFuncMenuBinding implements BindingHolder {
  /**
   * Same object as idSliceRoomMenu; both are taken from the cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoomMenuContainer;

  @NonNull
  public final ConstraintLayout idSliceRoomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancel;

  private SliceRoomFuncMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoomMenuContainer, @NonNull ConstraintLayout idSliceRoomMenu,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.flRoomMenuContainer = flRoomMenuContainer;
    this.idSliceRoomMenu = idSliceRoomMenu;
    this.recyclerView = recyclerView;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomFuncMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomFuncMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; addView below attaches it
    // only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_func_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomFuncMenuBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order fl_room_menu_container, recycler_view, text_cancel. With only
    // text_cancel absent, id is R.id.text_cancel when the block exits.
    missingId: {
      id = R.id.fl_room_menu_container;
      FrameLayout flRoomMenuContainer = ViewUtils.findChildViewById(rootView, id);
      if (flRoomMenuContainer == null) {
        break missingId;
      }

      // The root cast follows the first lookup, so a missing fl_room_menu_container is reported
      // before a wrong root type raises ClassCastException.
      ConstraintLayout idSliceRoomMenu = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewUtils.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      return new SliceRoomFuncMenuBinding((ConstraintLayout) rootView, flRoomMenuContainer,
          idSliceRoomMenu, recyclerView, textCancel);
    }
    // Reached only through a break; the stored int id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
