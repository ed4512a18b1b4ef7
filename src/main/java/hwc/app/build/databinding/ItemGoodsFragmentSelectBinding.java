/*
 * Gives typed access to the views of the item_goods_fragment_select layout: a ConstraintLayout
 * root holding a selection-state image and a description text. Both inflate overloads end in bind,
 * and bind can also be called on a view already inflated from this layout; it either returns a
 * binding with both children set or throws.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGoodsFragmentSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvDesc;

  private ItemGoodsFragmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsFragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsFragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match that parent, but attaching is
    // left as a separate step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsFragmentSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if the image is found but tv_desc is not, the exception names
    // tv_desc.
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after both children were found.
      return new ItemGoodsFragmentSelectBinding((ConstraintLayout) rootView, ivSelectState, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
