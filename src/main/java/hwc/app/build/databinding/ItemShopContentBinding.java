/*
 * Gives typed access to item_shop_content: a FrameLayout root with two image views, two linear
 * layouts, three plain text views and two FontTextViews. inflate builds the tree and hands its
 * root to bind. bind casts the root to serve as flContainer, then resolves the nine children by id
 * in a fixed order. The private constructor runs only when all nine are found; otherwise bind
 * throws with the name of the first missing id, so a holder never carries a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopContentBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivGoodsTag;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final LinearLayout llBtContainer;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvHeadgearName;

  @NonNull
  public final TextView tvSendOrGet;

  private ItemShopContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivGoodsTag,
      @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llBtContainer,
      @NonNull LinearLayout llFragment, @NonNull TextView tvExchange,
      @NonNull FontTextView tvFragmentNum, @NonNull FontTextView tvGoodDay,
      @NonNull TextView tvHeadgearName, @NonNull TextView tvSendOrGet) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivGoodsTag = ivGoodsTag;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llBtContainer = llBtContainer;
    this.llFragment = llFragment;
    this.tvExchange = tvExchange;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGoodDay = tvGoodDay;
    this.tvHeadgearName = tvHeadgearName;
    this.tvSendOrGet = tvSendOrGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view as flContainer, typed as the FrameLayout that bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent for layout params and nothing is attached, so the
    // caller must add getRoot where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopContentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the nine lookups, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child could be reported.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.iv_goods_tag;
      ImageView ivGoodsTag = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsTag == null) {
        break missingId;
      }

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_bt_container;
      LinearLayout llBtContainer = ViewUtils.findChildViewById(rootView, id);
      if (llBtContainer == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewUtils.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewUtils.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewUtils.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      TextView tvHeadgearName = ViewUtils.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      // Ninth and last lookup: if tv_send_or_get is missing, the eight views already found are
      // dropped and the exception names this id.
      id = R.id.tv_send_or_get;
      TextView tvSendOrGet = ViewUtils.findChildViewById(rootView, id);
      if (tvSendOrGet == null) {
        break missingId;
      }

      return new ItemShopContentBinding((FrameLayout) rootView, flContainer, ivGoodsTag,
          ivHeadgearIcon, llBtContainer, llFragment, tvExchange, tvFragmentNum, tvGoodDay,
          tvHeadgearName, tvSendOrGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch a missing-view failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
