/*
 * Wraps the views of the dialog_exchange_gold layout in one holder, so callers get typed
 * references instead of repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind finds all eleven child views by ID and creates the holder through the private
 * constructor. bind can also be called directly on a root inflated elsewhere. The holder keeps
 * nothing but these final references, and getRoot hands back the layout's top view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogExchangeGoldBinding implements BindingHolder {
  /**
   * Top view of the layout; bind casts whatever root it receives to ConstraintLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btExchange;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final LinearLayout llGoldDesc;

  @NonNull
  public final LinearLayout llWealthDesc;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanGetGoldNum;

  @NonNull
  public final TextView tvCanGetWealthNum;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvExchangeTip;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private DialogExchangeGoldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btExchange,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull ImageView ivDiamondIcon,
      @NonNull LinearLayout llGoldDesc, @NonNull LinearLayout llWealthDesc, @NonNull TextView tvAll,
      @NonNull TextView tvCanGetGoldNum, @NonNull TextView tvCanGetWealthNum,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvExchangeTip) {
    this.rootView = rootView;
    this.btExchange = btExchange;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivDiamondIcon = ivDiamondIcon;
    this.llGoldDesc = llGoldDesc;
    this.llWealthDesc = llWealthDesc;
    this.tvAll = tvAll;
    this.tvCanGetGoldNum = tvCanGetGoldNum;
    this.tvCanGetWealthNum = tvCanGetWealthNum;
    this.tvDiamondNum = tvDiamondNum;
    this.tvExchangeTip = tvExchangeTip;
  }

  /**
   * Returns the same root object bind received, so the caller and this holder share one view tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is then called
   * on it directly.
   */
  @NonNull
  public static DialogExchangeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is false here; with true,
    // inflate would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_exchange_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before searching, so a break leaves id naming the view that was
   * absent. For example, if tv_all is missing, the first six lookups succeed, id holds
   * R.id.tv_all, and the later views are never searched.
   */
  @NonNull
  public static DialogExchangeGoldBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_exchange;
      TextView btExchange = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.ll_gold_desc;
      LinearLayout llGoldDesc = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llGoldDesc == null) {
        break missingId;
      }

      id = R.id.ll_wealth_desc;
      LinearLayout llWealthDesc = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llWealthDesc == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_can_get_gold_num;
      TextView tvCanGetGoldNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCanGetGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_can_get_wealth_num;
      TextView tvCanGetWealthNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCanGetWealthNum == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tip;
      TextView tvExchangeTip = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvExchangeTip == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DialogExchangeGoldBinding((ConstraintLayout) rootView, btExchange, etContent,
          ivClose, ivDiamondIcon, llGoldDesc, llWealthDesc, tvAll, tvCanGetGoldNum,
          tvCanGetWealthNum, tvDiamondNum, tvExchangeTip);
    }
    // getResourceName yields the package-qualified name, such as package:id/tv_all, which makes
    // the failing view readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
