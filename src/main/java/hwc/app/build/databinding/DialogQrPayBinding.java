/*
 * Binds the dialog_qr_pay layout: a ConstraintLayout root with an inner ConstraintLayout, three
 * ImageViews, a LinearLayout and two TextViews, all held in final public fields. The inflate
 * overloads create the tree and delegate to bind, which checks the seven children one by one
 * before the private constructor runs. A missing child ends in an exception instead of an
 * instance.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 扫码完成充值
 */
public final class DialogQrPayBinding implements BindingHolder {
  /**
   * Kept private and exposed through getRoot, unlike the child views, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayQr;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvPriceNum;

  /**
   * Called only from bind, so each parameter is a view already found in the tree.
   */
  private DialogQrPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivPayQr, @NonNull ImageView ivRefresh, @NonNull LinearLayout llTitle,
      @NonNull TextView tvGoldNum, @NonNull TextView tvPriceNum) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivPayQr = ivPayQr;
    this.ivRefresh = ivRefresh;
    this.llTitle = llTitle;
    this.tvGoldNum = tvGoldNum;
    this.tvPriceNum = tvPriceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot regardless of attachToParent, so inflation returns the layout
    // root itself rather than the parent; the next step attaches it if asked.
    View root = inflater.inflate(R.layout.dialog_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the seven lookups follows the same pattern: set id, search, break on null. The order
    // matters only for which missing id gets reported first; if both iv_pay_qr and tv_gold_num are
    // missing, only iv_pay_qr is named.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pay_qr;
      ImageView ivPayQr = ViewUtils.findChildViewById(rootView, id);
      if (ivPayQr == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewUtils.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewUtils.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewUtils.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      // All seven views were found at this point; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new DialogQrPayBinding((ConstraintLayout) rootView, clContainer, ivClose, ivPayQr,
          ivRefresh, llTitle, tvGoldNum, tvPriceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
