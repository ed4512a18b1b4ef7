/*
 * Binds a tag item whose whole layout is a single TextView, so no child lookup is done. bind
 * checks for null, casts the root and returns a holder whose root and tvName are the same view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class ItemFilterRoomTagBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set here changes the root directly.
   */
  @NonNull
  public final TextView tvName;

  private ItemFilterRoomTagBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRoomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_room_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRoomTagBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and yield a holder with null fields, so null is rejected
    // here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView tvName = (TextView) rootView;

    return new ItemFilterRoomTagBinding((TextView) rootView, tvName);
  }
}
