/*
 * Binds the item_cold_gift layout, whose root ConstraintLayout also serves as clItemRoot, along
 * with a border image, an icon image and a name text found by id beneath it. inflate creates the
 * tree and passes it to bind. bind returns a binding only when every lookup succeeds and otherwise
 * throws, naming the missing view.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_cold_gift.xml}.
 */
public final class ItemColdGiftBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivGoodsBorder;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsName;

  private ItemColdGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivGoodsBorder,
      @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivGoodsBorder = ivGoodsBorder;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColdGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColdGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but is not attached by the inflater. The flag
    // decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cold_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColdGiftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      // The root is reused for clItemRoot without any lookup, so it is never reported missing. A
      // root of another type throws ClassCastException.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      // Lookups run border, then icon, then name, and the first that returns null stops the chain
      // with id left on it. For example, a missing tvGoodsName yields a message ending in that
      // id's resource name.
      id = R.id.ivGoodsBorder;
      ImageView ivGoodsBorder = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsBorder == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemColdGiftBinding((ConstraintLayout) rootView, clItemRoot, ivGoodsBorder,
          ivGoodsIcon, tvGoodsName);
    }
    // Reached only through a break. The resource name is looked up from the id so the message
    // identifies the missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
