/*
 * Binds the fourteen child views of R.layout.dialog_war_order_buy_level, plus its ConstraintLayout
 * root, to typed final fields. inflate creates the view tree, optionally adds it to a parent, and
 * then hands it to bind. bind fetches each child by id in declaration order and stops at the first
 * one that is missing. On success it passes all fourteen views, plus the cast root, to the private
 * constructor. On failure it turns the missing id into its resource name and throws. Nothing else
 * is set up here: no listeners, adapters or values are applied to the views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogWarOrderBuyLevelBinding implements BindingHolder {
  /**
   * Private and read only through getRoot, which keeps the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBgBackground;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLevelAdd;

  @NonNull
  public final AppCompatImageView ivLevelRemove;

  @NonNull
  public final AppCompatImageView ivPriceBackground;

  /**
   * A nested ConstraintLayout inside the root, as linSubmit is too. Both are separate from
   * rootView even though they share its class.
   */
  @NonNull
  public final ConstraintLayout linProgress;

  @NonNull
  public final ConstraintLayout linSubmit;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the RecyclerView itself is bound. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Handed over as the layout defines it. No range or change listener is applied here.
   */
  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Fifteen parameters, with several sharing a type, so argument order is the only thing tying
   * each view to its field.
   */
  private DialogWarOrderBuyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBgBackground, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLevelAdd, @NonNull AppCompatImageView ivLevelRemove,
      @NonNull AppCompatImageView ivPriceBackground, @NonNull ConstraintLayout linProgress,
      @NonNull ConstraintLayout linSubmit, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar sbProgress, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo, @NonNull TextView tvPrice, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.ivBgBackground = ivBgBackground;
    this.ivClose = ivClose;
    this.ivLevelAdd = ivLevelAdd;
    this.ivLevelRemove = ivLevelRemove;
    this.ivPriceBackground = ivPriceBackground;
    this.linProgress = linProgress;
    this.linSubmit = linSubmit;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.sbProgress = sbProgress;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvPrice = tvPrice;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarOrderBuyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarOrderBuyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout params on the root, while the
    // optional addView attaches it. That call needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_war_order_buy_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarOrderBuyLevelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Fourteen lookups follow, each ending the block on null. If iv_bg_background is found and
      // iv_close is not, id equals R.id.iv_close when the message is built.
      id = R.id.iv_bg_background;
      AppCompatImageView ivBgBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level_add;
      AppCompatImageView ivLevelAdd = ViewUtils.findChildViewById(rootView, id);
      if (ivLevelAdd == null) {
        break missingId;
      }

      id = R.id.iv_level_remove;
      AppCompatImageView ivLevelRemove = ViewUtils.findChildViewById(rootView, id);
      if (ivLevelRemove == null) {
        break missingId;
      }

      id = R.id.iv_price_background;
      AppCompatImageView ivPriceBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivPriceBackground == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      ConstraintLayout linProgress = ViewUtils.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.lin_submit;
      ConstraintLayout linSubmit = ViewUtils.findChildViewById(rootView, id);
      if (linSubmit == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewUtils.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // R.id.recycler_view is also looked up by DialogWarOrderGetSuccessBinding. Each bind call
      // receives its own rootView, so the two holders get views from their own inflated trees.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewUtils.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewUtils.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewUtils.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The arguments must line up with the constructor's parameter order. Swapping ivLevelAdd and
      // ivLevelRemove would still compile, because both are AppCompatImageView, but it would bind
      // each field to the other view. The cast requires a ConstraintLayout root.
      return new DialogWarOrderBuyLevelBinding((ConstraintLayout) rootView, ivBgBackground, ivClose,
          ivLevelAdd, ivLevelRemove, ivPriceBackground, linProgress, linSubmit, llTitle,
          recyclerView, sbProgress, tvDesc, tvInfo, tvPrice, tvUpgrade);
    }
    // Reached only after a break. The failed id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
