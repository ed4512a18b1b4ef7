/*
 * Gives typed access to the item_goods_package_holder_header layout: a ConstraintLayout root with
 * a goods icon and texts for count and duration. Both inflate overloads call bind with the
 * inflated root. bind looks up the three children in order and throws at the first one missing, so
 * a returned binding has every field set.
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

public final class ItemGoodsPackageHolderHeaderBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGoodsIcon;

  @NonNull
  public final TextView textGoodsCount;

  @NonNull
  public final TextView textGoodsDuration;

  private ItemGoodsPackageHolderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGoodsIcon, @NonNull TextView textGoodsCount,
      @NonNull TextView textGoodsDuration) {
    this.rootView = rootView;
    this.imgGoodsIcon = imgGoodsIcon;
    this.textGoodsCount = textGoodsCount;
    this.textGoodsDuration = textGoodsDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPackageHolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPackageHolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout params suited to that parent, and the
    // addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_goods_package_holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPackageHolderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so breaking out leaves it naming the missing view. For
    // example, if img_goods_icon is found but text_goods_count is not, the message names
    // text_goods_count and text_goods_duration is never searched.
    missingId: {
      id = R.id.img_goods_icon;
      ImageView imgGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (imgGoodsIcon == null) {
        break missingId;
      }

      id = R.id.text_goods_count;
      TextView textGoodsCount = ViewUtils.findChildViewById(rootView, id);
      if (textGoodsCount == null) {
        break missingId;
      }

      id = R.id.text_goods_duration;
      TextView textGoodsDuration = ViewUtils.findChildViewById(rootView, id);
      if (textGoodsDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException once all three children were found.
      return new ItemGoodsPackageHolderHeaderBinding((ConstraintLayout) rootView, imgGoodsIcon,
          textGoodsCount, textGoodsDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
