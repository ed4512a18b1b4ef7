/*
 * Binds the activity_package_mall layout, whose root is a ConstraintLayout, to eleven child view
 * references. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind; bind looks up each id in field order and constructs the holder only when every lookup
 * returns non-null. Otherwise it throws a NullPointerException naming the first id not found, so
 * no instance has a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityPackageMallBinding implements BindingHolder {
  /**
   * Held as ConstraintLayout because bind casts the passed view to that type; a layout with
   * another root type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as EmptyView here, while ActivityOnlineNodateBinding binds the same failed_view id name
   * as a TextView; each binding keeps its own type for that id.
   */
  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDecorate;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMyBalance;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held as an ImageView, not a TextView, so code using it must treat it as an image view.
   */
  @NonNull
  public final ImageView textTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vRedPoint;

  private ActivityPackageMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EmptyView failedView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llDecorate, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llMyBalance, @NonNull RecyclerView rvList,
      @NonNull ImageView textTitle, @NonNull TextView tvBalance, @NonNull View vBottom,
      @NonNull View vRedPoint) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.failedView = failedView;
    this.imgBack = imgBack;
    this.llDecorate = llDecorate;
    this.llHelp = llHelp;
    this.llMyBalance = llMyBalance;
    this.rvList = rvList;
    this.textTitle = textTitle;
    this.tvBalance = tvBalance;
    this.vBottom = vBottom;
    this.vRedPoint = vRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_package_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageMallBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves the block with its id kept for the error message.
    missingId: {
      // Lookups run from cl_top to vRedPoint; for example, if only rvList and vBottom are missing,
      // the break happens at rvList and only that id is reported.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_decorate;
      LinearLayout llDecorate = ViewUtils.findChildViewById(rootView, id);
      if (llDecorate == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewUtils.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_balance;
      LinearLayout llMyBalance = ViewUtils.findChildViewById(rootView, id);
      if (llMyBalance == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewUtils.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text_title;
      ImageView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewUtils.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewUtils.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vRedPoint;
      View vRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (vRedPoint == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every field passed to the constructor is
      // non-null.
      return new ActivityPackageMallBinding((ConstraintLayout) rootView, clTop, failedView, imgBack,
          llDecorate, llHelp, llMyBalance, rvList, textTitle, tvBalance, vBottom, vRedPoint);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
