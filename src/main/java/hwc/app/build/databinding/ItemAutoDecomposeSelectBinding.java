/*
 * Binds an item layout with a ConstraintLayout root, a text view and a plain View. inflate
 * inflates unattached and optionally adds the root to a parent. bind then fetches both children by
 * ID and throws on the first one that is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemAutoDecomposeSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLineTop;

  private ItemAutoDecomposeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoDecomposeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoDecomposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    // Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.item_auto_decompose_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoDecomposeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      // Checked first, so if both children are absent, only tv_name is reported.
      TextView tvName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // The result is not cast and is kept as a plain View, so any view type under this ID is
      // accepted.
      View viewLineTop = ViewUtils.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the cast requires a ConstraintLayout root.
      return new ItemAutoDecomposeSelectBinding((ConstraintLayout) rootView, tvName, viewLineTop);
    }
    // If tv_name is present but view_line_top is not, id holds R.id.view_line_top here and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
