/*
 * Gives typed access to the item_goods_package_holder_title layout: a ConstraintLayout root
 * holding a ShapeTextView button, an image and a text. The inflate overloads delegate to bind
 * after inflating. bind resolves the three children in order and throws at the first absent one,
 * so a returned binding has every field set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGoodsPackageHolderTitleBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnBatchDecompose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemGoodsPackageHolderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnBatchDecompose, @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnBatchDecompose = btnBatchDecompose;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPackageHolderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPackageHolderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sizes the root's layout params without attaching it; attaching happens only
    // through the addView below when requested.
    View root = inflater.inflate(R.layout.item_goods_package_holder_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPackageHolderTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the view being sought. For example,
    // a missing image child stops the search before text and is the one named in the message.
    missingId: {
      id = R.id.btn_batch_decompose;
      ShapeTextView btnBatchDecompose = ViewUtils.findChildViewById(rootView, id);
      if (btnBatchDecompose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ItemGoodsPackageHolderTitleBinding((ConstraintLayout) rootView, btnBatchDecompose,
          image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
