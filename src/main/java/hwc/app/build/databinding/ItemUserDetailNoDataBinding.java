/*
 * Wraps an item_user_detail_no_data layout whose root is itself the one bound view, a TextView.
 * For that reason bind needs no child lookup and only checks and casts the root it gets from
 * inflate or from the caller.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemUserDetailNoDataBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoDataDesc;

  private ItemUserDetailNoDataBinding(@NonNull TextView rootView,
      @NonNull TextView tvNoDataDesc) {
    this.rootView = rootView;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_detail_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailNoDataBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this is the only check, so a null root is rejected here
    // instead of being stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNoDataDesc and the root are the same TextView object, so text set through either field
    // shows on one view; a root of any other type throws ClassCastException here.
    TextView tvNoDataDesc = (TextView) rootView;

    return new ItemUserDetailNoDataBinding((TextView) rootView, tvNoDataDesc);
  }
}
