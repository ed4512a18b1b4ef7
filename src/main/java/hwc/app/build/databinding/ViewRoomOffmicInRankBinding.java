/*
 * Binds the view_room_offmic_in_rank layout, whose root is itself a SmartRefreshLayout, to a
 * RecyclerView field and a refresh field. The inflate overloads lead to bind, where listView is
 * the only lookup that can fail; refresh is the root, so refresh and getRoot() return one object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewRoomOffmicInRankBinding implements BindingHolder {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ViewRoomOffmicInRankBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.listView = listView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomOffmicInRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomOffmicInRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; addView is the sole attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_offmic_in_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomOffmicInRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // Casting the root to SmartRefreshLayout throws ClassCastException for any other root type;
      // that cast already ran once for refresh above.
      return new ViewRoomOffmicInRankBinding((SmartRefreshLayout) rootView, listView, refresh);
    }
    // Only reachable when listView is missing, so the message always names the resource of
    // R.id.listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
