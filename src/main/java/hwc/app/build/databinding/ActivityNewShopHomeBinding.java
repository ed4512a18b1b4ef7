/*
 * Binds the views of the activity_new_shop_home layout into one holder, so callers reach each
 * child through a final field instead of repeated lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind resolves twenty-one child IDs
 * in a fixed order and builds the holder only when every one resolves. The first ID that comes
 * back null stops the sequence and is reported in an exception that names that resource. All
 * references are final and set once in the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityNewShopHomeBinding implements BindingHolder {
  /**
   * Kept private and reached only through getRoot, so the root is always the view that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final ConstraintLayout clRefreshPriceContainer;

  @NonNull
  public final FrameLayout flCollectTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeTextView ivCollectHelp;

  @NonNull
  public final ImageView ivShopTitle;

  @NonNull
  public final ShapeLinearLayout llFragment;

  @NonNull
  public final ShapeLinearLayout llGold;

  @NonNull
  public final LinearLayout llRefreshPrice;

  @NonNull
  public final RecyclerView recyclerViewCollect;

  @NonNull
  public final RecyclerView recyclerViewRefresh;

  @NonNull
  public final ShapeTextView textToShop;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvMyFragmentNum;

  @NonNull
  public final TextView tvMyGoldNum;

  @NonNull
  public final TextView tvRedPointRefresh;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshFree;

  @NonNull
  public final TextView tvRefreshPrice;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private so that instances come only from bind, which has already null-checked every reference;
   * the constructor itself only stores them.
   */
  private ActivityNewShopHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bottom, @NonNull ConstraintLayout clRefresh,
      @NonNull ConstraintLayout clRefreshPriceContainer, @NonNull FrameLayout flCollectTitle,
      @NonNull ImageView imgBack, @NonNull ShapeTextView ivCollectHelp,
      @NonNull ImageView ivShopTitle, @NonNull ShapeLinearLayout llFragment,
      @NonNull ShapeLinearLayout llGold, @NonNull LinearLayout llRefreshPrice,
      @NonNull RecyclerView recyclerViewCollect, @NonNull RecyclerView recyclerViewRefresh,
      @NonNull ShapeTextView textToShop, @NonNull TextView tvDayTime, @NonNull TextView tvMyFragmentNum,
      @NonNull TextView tvMyGoldNum, @NonNull TextView tvRedPointRefresh,
      @NonNull TextView tvRefresh, @NonNull TextView tvRefreshFree, @NonNull TextView tvRefreshPrice,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clRefresh = clRefresh;
    this.clRefreshPriceContainer = clRefreshPriceContainer;
    this.flCollectTitle = flCollectTitle;
    this.imgBack = imgBack;
    this.ivCollectHelp = ivCollectHelp;
    this.ivShopTitle = ivShopTitle;
    this.llFragment = llFragment;
    this.llGold = llGold;
    this.llRefreshPrice = llRefreshPrice;
    this.recyclerViewCollect = recyclerViewCollect;
    this.recyclerViewRefresh = recyclerViewRefresh;
    this.textToShop = textToShop;
    this.tvDayTime = tvDayTime;
    this.tvMyFragmentNum = tvMyFragmentNum;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvRedPointRefresh = tvRedPointRefresh;
    this.tvRefresh = tvRefresh;
    this.tvRefreshFree = tvRefreshFree;
    this.tvRefreshPrice = tvRefreshPrice;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the
    // layout's root-level layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root receives layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.activity_new_shop_home, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating. parent must be non-null whenever attachToParent
      // is true, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewShopHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. For example, if img_back is missing, id equals R.id.img_back when the block
    // exits.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing ID is reported even if several are
      // absent.
      id = R.id.bottom;
      // A null result sends control past the whole block via break, skipping the remaining
      // lookups.
      ShapeConstraintLayout bottom = ViewUtils.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_refresh;
      ConstraintLayout clRefresh = ViewUtils.findChildViewById(rootView, id);
      if (clRefresh == null) {
        break missingId;
      }

      id = R.id.cl_refresh_price_container;
      ConstraintLayout clRefreshPriceContainer = ViewUtils.findChildViewById(rootView, id);
      if (clRefreshPriceContainer == null) {
        break missingId;
      }

      id = R.id.fl_collect_title;
      FrameLayout flCollectTitle = ViewUtils.findChildViewById(rootView, id);
      if (flCollectTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_collect_help;
      ShapeTextView ivCollectHelp = ViewUtils.findChildViewById(rootView, id);
      if (ivCollectHelp == null) {
        break missingId;
      }

      id = R.id.iv_shop_title;
      ImageView ivShopTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivShopTitle == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      ShapeLinearLayout llFragment = ViewUtils.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      ShapeLinearLayout llGold = ViewUtils.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_refresh_price;
      LinearLayout llRefreshPrice = ViewUtils.findChildViewById(rootView, id);
      if (llRefreshPrice == null) {
        break missingId;
      }

      id = R.id.recycler_view_collect;
      RecyclerView recyclerViewCollect = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewCollect == null) {
        break missingId;
      }

      id = R.id.recycler_view_refresh;
      RecyclerView recyclerViewRefresh = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewRefresh == null) {
        break missingId;
      }

      id = R.id.text_to_shop;
      ShapeTextView textToShop = ViewUtils.findChildViewById(rootView, id);
      if (textToShop == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewUtils.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tv_my_fragment_num;
      TextView tvMyFragmentNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMyFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      TextView tvMyGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_red_point_refresh;
      TextView tvRedPointRefresh = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewUtils.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_refresh_free;
      TextView tvRefreshFree = ViewUtils.findChildViewById(rootView, id);
      if (tvRefreshFree == null) {
        break missingId;
      }

      id = R.id.tv_refresh_price;
      TextView tvRefreshPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvRefreshPrice == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      View viewPlaceholder = ViewUtils.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityNewShopHomeBinding((ConstraintLayout) rootView, bottom, clRefresh,
          clRefreshPriceContainer, flCollectTitle, imgBack, ivCollectHelp, ivShopTitle, llFragment,
          llGold, llRefreshPrice, recyclerViewCollect, recyclerViewRefresh, textToShop, tvDayTime,
          tvMyFragmentNum, tvMyGoldNum, tvRedPointRefresh, tvRefresh, tvRefreshFree, tvRefreshPrice,
          viewPlaceholder);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null being returned, so callers of bind and inflate never
    // receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
