/*
 * Binds the shop_toolbar layout: a ConstraintLayout root with nine required children, namely three
 * ShapeLinearLayout containers, two ImageViews, another ShapeLinearLayout and three FontTextView
 * counters. inflate creates the tree and passes its root to bind. bind looks the children up one
 * at a time in field order and stops at the first that is absent, naming it in a
 * NullPointerException. The private constructor only stores the results, so every instance holds
 * all nine views non-null. A failed lookup leaves nothing partly built, since the constructor runs
 * only after all nine succeed.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ShopToolbarBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout flTopBarFragment;

  @NonNull
  public final ShapeLinearLayout flTopBarGold;

  @NonNull
  public final ShapeLinearLayout flTopBarRoll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyPackageRedPoint;

  @NonNull
  public final ShapeLinearLayout llMyPackage;

  @NonNull
  public final FontTextView tvMyFragmentNum;

  @NonNull
  public final FontTextView tvMyGoldNum;

  @NonNull
  public final FontTextView tvRollNum;

  /**
   * Stores the found views unchanged; being private, it is reached only from bind after all nine
   * lookups succeed.
   */
  private ShopToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout flTopBarFragment, @NonNull ShapeLinearLayout flTopBarGold,
      @NonNull ShapeLinearLayout flTopBarRoll, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyPackageRedPoint, @NonNull ShapeLinearLayout llMyPackage,
      @NonNull FontTextView tvMyFragmentNum, @NonNull FontTextView tvMyGoldNum,
      @NonNull FontTextView tvRollNum) {
    this.rootView = rootView;
    this.flTopBarFragment = flTopBarFragment;
    this.flTopBarGold = flTopBarGold;
    this.flTopBarRoll = flTopBarRoll;
    this.ivBack = ivBack;
    this.ivMyPackageRedPoint = ivMyPackageRedPoint;
    this.llMyPackage = llMyPackage;
    this.tvMyFragmentNum = tvMyFragmentNum;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvRollNum = tvRollNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the toolbar root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the toolbar root; inflating with attach true
    // would hand the parent to bind.
    View root = inflater.inflate(R.layout.shop_toolbar, parent, false);
    // parent must be non-null on this path, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopToolbarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      // Lookups run in field order. For example, if fl_top_bar_gold is absent, fl_top_bar_fragment
      // has already been found, id equals R.id.fl_top_bar_gold at the break, and the later seven
      // ids are never checked.
      id = R.id.fl_top_bar_fragment;
      ShapeLinearLayout flTopBarFragment = ViewUtils.findChildViewById(rootView, id);
      if (flTopBarFragment == null) {
        break missingId;
      }

      id = R.id.fl_top_bar_gold;
      ShapeLinearLayout flTopBarGold = ViewUtils.findChildViewById(rootView, id);
      if (flTopBarGold == null) {
        break missingId;
      }

      id = R.id.fl_top_bar_roll;
      ShapeLinearLayout flTopBarRoll = ViewUtils.findChildViewById(rootView, id);
      if (flTopBarRoll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_package_red_point;
      ImageView ivMyPackageRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (ivMyPackageRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_my_package;
      ShapeLinearLayout llMyPackage = ViewUtils.findChildViewById(rootView, id);
      if (llMyPackage == null) {
        break missingId;
      }

      id = R.id.tv_my_fragment_num;
      FontTextView tvMyFragmentNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMyFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      FontTextView tvMyGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_roll_num;
      FontTextView tvRollNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRollNum == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null; the root cast happens here, after
      // them.
      return new ShopToolbarBinding((ConstraintLayout) rootView, flTopBarFragment, flTopBarGold,
          flTopBarRoll, ivBack, ivMyPackageRedPoint, llMyPackage, tvMyFragmentNum, tvMyGoldNum,
          tvRollNum);
    }
    // The id left by the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
