/*
 * Keeps typed references to the views of the dialog_room_wonderful_activities layout, a
 * LinearLayout holding an EasyRecyclerAndHolderView and a FontTextView. There are two ways to get
 * an instance: inflate creates the layout and passes its root to bind, or a caller hands bind a
 * view it already inflated. bind finds each required child by id and builds the instance through
 * the private constructor, so every field of a returned binding is set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRoomWonderfulActivitiesBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final FontTextView tvWonderfulActivities;

  private DialogRoomWonderfulActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView recyclerView,
      @NonNull FontTextView tvWonderfulActivities) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvWonderfulActivities = tvWonderfulActivities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. A non-null
    // parent still lets the inflater build layout params that fit it, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.dialog_room_wonderful_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomWonderfulActivitiesBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_wonderful_activities;
      FontTextView tvWonderfulActivities = ViewUtils.findChildViewById(rootView, id);
      if (tvWonderfulActivities == null) {
        break missingId;
      }

      return new DialogRoomWonderfulActivitiesBinding((LinearLayout) rootView, recyclerView,
          tvWonderfulActivities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
