/*
 * Wraps the item_withdraw_bill layout, a RelativeLayout root with a LinearLayout container and
 * three TextViews for time, description and amount, exposing each as a public final field. The
 * inflate overloads build the tree and pass it to bind, and bind verifies every required id before
 * constructing the holder. A holder therefore never exists with a child unset, and a layout that
 * lacks one of the ids fails at bind time rather than later on first use.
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
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemWithdrawBillBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCallbackWithdraw;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawNum;

  private ItemWithdrawBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCallbackWithdraw, @NonNull TextView tvTime,
      @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawNum) {
    this.rootView = rootView;
    this.llCallbackWithdraw = llCallbackWithdraw;
    this.tvTime = tvTime;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawNum = tvWithdrawNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the explicit addView below does the attaching,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_callback_withdraw;
      LinearLayout llCallbackWithdraw = ViewUtils.findChildViewById(rootView, id);
      if (llCallbackWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      TextView tvWithdrawDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = ViewUtils.findChildViewById(rootView, id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; the four children were all
      // found by this point.
      return new ItemWithdrawBillBinding((RelativeLayout) rootView, llCallbackWithdraw, tvTime,
          tvWithdrawDesc, tvWithdrawNum);
    }
    // Example: if ll_callback_withdraw and tv_time are found but tv_withdraw_desc is not, id was
    // last set to R.id.tv_withdraw_desc, the break skips the tv_withdraw_num lookup, and the
    // exception names tv_withdraw_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
