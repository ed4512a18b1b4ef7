/*
 * Binds the dialog_recharge_success layout to typed final fields. The tree is a FrameLayout root
 * with a ConstraintLayout, a logo image, a LinearLayout, a RecyclerView and four text views.
 * inflate builds the tree and hands it to bind. bind finds each child in turn and either returns a
 * filled binding or throws, naming the first id it could not find.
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

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRechargeSuccessBinding implements BindingHolder {
  /**
   * Same object as flRoot, and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Set from the root itself in bind, not looked up among the children.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivSuccessLogo;

  @NonNull
  public final LinearLayout llRechargeGold;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWealthNum;

  private DialogRechargeSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivSuccessLogo, @NonNull LinearLayout llRechargeGold,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFinish, @NonNull TextView tvGoldNum,
      @NonNull TextView tvTitle, @NonNull TextView tvWealthNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flRoot = flRoot;
    this.ivSuccessLogo = ivSuccessLogo;
    this.llRechargeGold = llRechargeGold;
    this.recyclerView = recyclerView;
    this.tvFinish = tvFinish;
    this.tvGoldNum = tvGoldNum;
    this.tvTitle = tvTitle;
    this.tvWealthNum = tvWealthNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so attaching is done here with addView, and only when
   * attachToParent is true. In that case the parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast for flRoot and for the constructor. The
   * lookups run in the order below. If, say, iv_success_logo is found but ll_recharge_gold is not,
   * id holds R.id.ll_recharge_gold when the break runs, and the five later ids are never searched.
   */
  @NonNull
  public static DialogRechargeSuccessBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the child that came back
    // null.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // No null check is needed, because this is the root passed in. id keeps its previous value,
      // which matters only if a later lookup fails and overwrites it first.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_success_logo;
      ImageView ivSuccessLogo = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivSuccessLogo == null) {
        break missingId;
      }

      id = R.id.ll_recharge_gold;
      LinearLayout llRechargeGold = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llRechargeGold == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num;
      TextView tvWealthNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvWealthNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new DialogRechargeSuccessBinding((FrameLayout) rootView, clRoot, flRoot, ivSuccessLogo,
          llRechargeGold, recyclerView, tvFinish, tvGoldNum, tvTitle, tvWealthNum);
    }
    // Reached only by a break. id is the id of the first missing view, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
