/*
 * Holds the views of item_shop_collect_null_goods: the ConstraintLayout root, which is also
 * exposed as flContainer, and a single image view. bind needs only one lookup, so the only
 * missing-view failure it can report is iv_icon.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopCollectNullGoodsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  private ItemShopCollectNullGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCollectNullGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCollectNullGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It receives the view only when attachToParent is
    // true, and in that case it must not be null.
    View root = inflater.inflate(R.layout.item_shop_collect_null_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCollectNullGoodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when iv_icon was found, so both fields of the new holder are non-null.
      return new ItemShopCollectNullGoodsBinding((ConstraintLayout) rootView, flContainer, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
