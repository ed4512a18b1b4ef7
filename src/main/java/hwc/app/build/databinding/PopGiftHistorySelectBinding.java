/*
 * Binds the pop_gift_history_select layout, a ShapeLinearLayout root holding two ShapeTextViews
 * that are exposed as tvSelectAll and tvSelectCondition. Both inflate overloads inflate the layout
 * and hand its root to bind. bind resolves the two children by id, in that order, and throws with
 * the resource name of the first one missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopGiftHistorySelectBinding implements BindingHolder {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView tvSelectAll;

  @NonNull
  public final ShapeTextView tvSelectCondition;

  private PopGiftHistorySelectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView tvSelectAll, @NonNull ShapeTextView tvSelectCondition) {
    this.rootView = rootView;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCondition = tvSelectCondition;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftHistorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftHistorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout
    // parameters while still returning the root itself, which bind casts to ShapeLinearLayout.
    // Attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_gift_history_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftHistorySelectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the id that was just tried. So if
    // tv_select_all is found but tv_select_condition is not, the exception names
    // tv_select_condition.
    missingId: {
      id = R.id.tv_select_all;
      ShapeTextView tvSelectAll = ViewUtils.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_condition;
      ShapeTextView tvSelectCondition = ViewUtils.findChildViewById(rootView, id);
      if (tvSelectCondition == null) {
        break missingId;
      }

      return new PopGiftHistorySelectBinding((ShapeLinearLayout) rootView, tvSelectAll,
          tvSelectCondition);
    }
    // The exception message carries the full resource name, in package:id/entry form, of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
