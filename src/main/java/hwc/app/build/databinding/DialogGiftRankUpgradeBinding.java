/*
 * Binds the views of the dialog_gift_rank_upgrade layout: inflate builds the tree, and bind checks
 * that each required child exists before building the holder. The root is also exposed as clRoot,
 * so rootView and clRoot refer to the same view, and it is cast before any child is looked up. A
 * missing child makes bind throw a NullPointerException naming its resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogGiftRankUpgradeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, made public so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivLevelTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWarNum;

  private DialogGiftRankUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLevelTitle,
      @NonNull ImageView ivTitle, @NonNull TextView tvConfirm, @NonNull TextView tvShare,
      @NonNull TextView tvWarNum) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.guideline = guideline;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLevelTitle = ivLevelTitle;
    this.ivTitle = ivTitle;
    this.tvConfirm = tvConfirm;
    this.tvShare = tvShare;
    this.tvWarNum = tvWarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftRankUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftRankUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides the LayoutParams here; attaching is left to addView below so the
    // returned view is the layout root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_gift_rank_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftRankUpgradeBinding bind(@NonNull View rootView) {
    // Because this cast comes first, a root that is not a ConstraintLayout fails with
    // ClassCastException before any child lookup runs.
    ConstraintLayout clRoot = (ConstraintLayout)rootView;
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first view found
      // missing; for example, if both guideline and tv_share are absent, guideline is reported.
      id = R.id.guideline;
      Guideline guideline = ViewUtils.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_level_title;
      ImageView ivLevelTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivLevelTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewUtils.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_war_num;
      TextView tvWarNum = ViewUtils.findChildViewById(rootView, id);
      if (tvWarNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRoot.
      return new DialogGiftRankUpgradeBinding((ConstraintLayout) rootView, clRoot, guideline,
          ivLevelIcon, ivLevelTitle, ivTitle, tvConfirm, tvShare, tvWarNum);
    }
    // Reached only after a break; converts the ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
