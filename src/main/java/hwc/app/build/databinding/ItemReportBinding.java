/*
 * Holds the views of the item_report row layout: the ivSelectState image, the tvContent text, and
 * rlContent, which is the root RelativeLayout itself. inflate produces the tree and bind wires it,
 * searching by id only for the two children. Binding stops at the first child that cannot be found
 * and reports its resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemReportBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  private ItemReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is attached by the addView above before bind runs, so
    // the returned holder already belongs to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      // rlContent needs no lookup, because it is the root cast to RelativeLayout. id is left
      // unchanged here, which is harmless because this step cannot break to the error path.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemReportBinding((RelativeLayout) rootView, ivSelectState, rlContent,
          tvContent);
    }
    // id names the child that was not found: iv_select_state if the first lookup failed, otherwise
    // tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
