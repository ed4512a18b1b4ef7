/*
 * Binds the gift bag purchase dialog layout, a FrameLayout with three ImageViews, to typed final
 * fields. inflate builds the tree and calls bind. bind looks up the three images in order and
 * either constructs the binding or throws an exception naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogGiftBagBuyBinding implements BindingHolder {
  /**
   * A FrameLayout rather than a ConstraintLayout, so getRoot returns FrameLayout and the layout's
   * root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDescPic;

  @NonNull
  public final ImageView ivRechargeGo;

  private DialogGiftBagBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDescPic, @NonNull ImageView ivRechargeGo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDescPic = ivDescPic;
    this.ivRechargeGo = ivRechargeGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBagBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBagBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated layout; parent, if given, only supplies
    // LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_bag_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBagBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps to the throw below; for example, if only iv_recharge_go is missing,
    // the two earlier lookups succeed and the message names iv_recharge_go.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc_pic;
      ImageView ivDescPic = ViewUtils.findChildViewById(rootView, id);
      if (ivDescPic == null) {
        break missingId;
      }

      id = R.id.iv_recharge_go;
      ImageView ivRechargeGo = ViewUtils.findChildViewById(rootView, id);
      if (ivRechargeGo == null) {
        break missingId;
      }

      // Reached only when all three images were found; the cast fails with a ClassCastException if
      // the root is not a FrameLayout.
      return new DialogGiftBagBuyBinding((FrameLayout) rootView, ivClose, ivDescPic, ivRechargeGo);
    }
    // Resolves the failing id to its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
