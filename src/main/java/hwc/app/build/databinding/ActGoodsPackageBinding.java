/*
 * Binds the goods-package layout's views to typed fields: a root ConstraintLayout plus thirteen
 * required children, among them a ViewPager, a CustomTabLayout and a ShapeTextView. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks each child up by id under the root and builds the holder only if
 * every lookup succeeds. The first miss ends the search and is reported as a NullPointerException
 * carrying that id's resource name. Instances come only from bind and never change afterwards.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActGoodsPackageBinding implements BindingHolder {
  /**
   * Returned by getRoot; bar and bottom below are separate ConstraintLayout fields resolved by id
   * under this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llRoll;

  @NonNull
  public final ViewPager pagerPackage;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ShapeTextView textToShop;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMyFragmentNum;

  @NonNull
  public final TextView tvMyGoldNum;

  @NonNull
  public final TextView tvRollNum;

  private ActGoodsPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bar,
      @NonNull ConstraintLayout bottom, @NonNull ImageView imgBack,
      @NonNull LinearLayout llFragment, @NonNull LinearLayout llGold, @NonNull LinearLayout llRoll,
      @NonNull ViewPager pagerPackage, @NonNull CustomTabLayout tabLayout,
      @NonNull ShapeTextView textToShop, @NonNull TextView title,
      @NonNull TextView tvMyFragmentNum, @NonNull TextView tvMyGoldNum,
      @NonNull TextView tvRollNum) {
    this.rootView = rootView;
    this.bar = bar;
    this.bottom = bottom;
    this.imgBack = imgBack;
    this.llFragment = llFragment;
    this.llGold = llGold;
    this.llRoll = llRoll;
    this.pagerPackage = pagerPackage;
    this.tabLayout = tabLayout;
    this.textToShop = textToShop;
    this.title = title;
    this.tvMyFragmentNum = tvMyFragmentNum;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvRollNum = tvRollNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the root is created detached and its XML layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static ActGoodsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so layout parameters can be generated; attaching
    // happens below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_goods_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsPackageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups run in field order; with several views absent, only the earliest one reached from
      // here is reported.
      id = R.id.bar;
      ConstraintLayout bar = ViewUtils.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewUtils.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewUtils.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewUtils.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_roll;
      LinearLayout llRoll = ViewUtils.findChildViewById(rootView, id);
      if (llRoll == null) {
        break missingId;
      }

      id = R.id.pager_package;
      ViewPager pagerPackage = ViewUtils.findChildViewById(rootView, id);
      if (pagerPackage == null) {
        break missingId;
      }

      // The R field is camel-case, unlike the others, so the layout's android:id must be spelled
      // exactly this way for the lookup to succeed.
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewUtils.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_to_shop;
      ShapeTextView textToShop = ViewUtils.findChildViewById(rootView, id);
      if (textToShop == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_roll_num;
      TextView tvRollNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRollNum == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActGoodsPackageBinding((ConstraintLayout) rootView, bar, bottom, imgBack,
          llFragment, llGold, llRoll, pagerPackage, tabLayout, textToShop, title, tvMyFragmentNum,
          tvMyGoldNum, tvRollNum);
    }
    // Resolves the id that caused the break to its full resource name for the message; this lookup
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
