/*
 * Wraps the item_recharge_price layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView, a FontTextView and two TextViews. The inflate overloads create the view and hand
 * it to bind. bind finds the five children by ID and returns a binding only when all are present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRechargePriceBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoldIcon;

  /**
   * Only located here; no adapter or layout manager is set on it in this class, so the code using
   * the binding must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewGoods;

  @NonNull
  public final FontTextView tvGoldNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  private ItemRechargePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoldIcon, @NonNull RecyclerView recyclerViewGoods,
      @NonNull FontTextView tvGoldNum, @NonNull TextView tvPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivGoldIcon = ivGoldIcon;
    this.recyclerViewGoods = recyclerViewGoods;
    this.tvGoldNum = tvGoldNum;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent contributes layout params only; adding to the parent is
    // left to the flag check below.
    View root = inflater.inflate(R.layout.item_recharge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargePriceBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw below with id still set to the ID that failed.
    missingId: {
      id = R.id.iv_gold_icon;
      ImageView ivGoldIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_goods;
      RecyclerView recyclerViewGoods = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      FontTextView tvGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewUtils.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRechargePriceBinding((ConstraintLayout) rootView, ivGoldIcon,
          recyclerViewGoods, tvGoldNum, tvPrice, tvTag);
    }
    // Example: if iv_gold_icon and recycler_view_goods exist but tv_gold_num does not, the message
    // names tv_gold_num, and tv_price and tv_tag are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
