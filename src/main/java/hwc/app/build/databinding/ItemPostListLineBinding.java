/*
 * Binds the item_post_list_line layout, a LinearLayout root with two required TextView children,
 * to a holder with a typed field for each. Both inflate methods create the tree and call bind.
 * bind looks up tv_go_setting, then tv_line_desc, and throws for the first one missing, so a
 * returned holder always has both fields set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostListLineBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvLineDesc;

  private ItemPostListLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoSetting,
      @NonNull TextView tvLineDesc) {
    this.rootView = rootView;
    this.tvGoSetting = tvGoSetting;
    this.tvLineDesc = tvLineDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_list_line, parent, false);
    // A true attachToParent needs a non-null parent; inflation itself never attaches because
    // attachToRoot is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if only tv_line_desc is missing, tv_go_setting is found, id becomes
    // R.id.tv_line_desc, and the message names it.
    missingId: {
      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewUtils.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_line_desc;
      TextView tvLineDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvLineDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPostListLineBinding((LinearLayout) rootView, tvGoSetting, tvLineDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
