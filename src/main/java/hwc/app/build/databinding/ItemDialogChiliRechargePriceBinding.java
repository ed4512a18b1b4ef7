/*
 * Binds the item_dialog_chili_recharge_price layout: a RelativeLayout root with one LinearLayout
 * and five TextViews, all required. The inflate overloads create the tree and delegate to bind.
 * bind finds the six children by ID in a fixed order and passes them to the private constructor.
 * If any lookup returns null, bind throws a NullPointerException naming that ID instead of
 * returning a partial binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemDialogChiliRechargePriceBinding implements BindingHolder {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCustomMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardBalance;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, once every child lookup has succeeded.
   */
  private ItemDialogChiliRechargePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCoinNum,
      @NonNull TextView tvCustomMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvRewardBalance, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCoinNum = tvCoinNum;
    this.tvCustomMoney = tvCustomMoney;
    this.tvPrice = tvPrice;
    this.tvRewardBalance = tvRewardBalance;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attachment happens separately below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_chili_recharge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChiliRechargePriceBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the exception can name the missing view.
    int id;
    // The first null lookup breaks out. If tv_price is missing, id is left as R.id.tv_price after
    // three successful lookups, and tv_rewardBalance and tv_tag are skipped.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewUtils.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_custom_money;
      TextView tvCustomMoney = ViewUtils.findChildViewById(rootView, id);
      if (tvCustomMoney == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This resource ID is written tv_rewardBalance in camel case, unlike the others. Renaming it
      // in the layout must be matched here.
      id = R.id.tv_rewardBalance;
      TextView tvRewardBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvRewardBalance == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewUtils.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout, or ClassCastException
      // is thrown.
      return new ItemDialogChiliRechargePriceBinding((RelativeLayout) rootView, llContent,
          tvCoinNum, tvCustomMoney, tvPrice, tvRewardBalance, tvTag);
    }
    // The resource name of the last tried ID becomes part of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
