/*
 * Binds the dialog_package_mall_detail layout, whose root is a ConstraintLayout, and exposes 28 of
 * its descendants as typed fields. An instance comes from inflate, which inflates the resource and
 * passes the result to bind, or from bind called directly on a view that already exists. bind
 * resolves each id in a fixed order, and the first one it cannot find ends the call with an
 * exception naming that id. Several ids use underscores (cl_root, cl_unlock, ic_left_top,
 * iv_unlock_tips), while their fields and constructor parameters use camelCase names.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogPackageMallDetailBinding implements BindingHolder {
  /**
   * Returned by getRoot. It is separate from clRoot, which is a child found by id under this root
   * rather than the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPackageInfo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clUnlock;

  /**
   * gpEnd, gpStart and gpTips are ConstraintLayout Group helpers, not drawn views. They are still
   * looked up and null-checked like the others, so the layout must declare each of them.
   */
  @NonNull
  public final Group gpEnd;

  @NonNull
  public final Group gpStart;

  @NonNull
  public final Group gpTips;

  @NonNull
  public final TextView icLeftTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final ImageView ivUnlockTips;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * topLine, vEnd, vStart and view are held as plain View, so bind stores them without a cast and
   * can fail for them only when the id is missing.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoinEnd;

  @NonNull
  public final TextView tvCoinStart;

  @NonNull
  public final TextView tvOpenYearVip;

  @NonNull
  public final TextView tvPriceEnd;

  @NonNull
  public final TextView tvPriceStart;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance. Every argument is assigned once to its
   * matching final field.
   */
  private DialogPackageMallDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPackageInfo, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clUnlock, @NonNull Group gpEnd, @NonNull Group gpStart,
      @NonNull Group gpTips, @NonNull TextView icLeftTop, @NonNull ImageView image,
      @NonNull NiceImageView ivPic, @NonNull ImageView ivUnlockTips, @NonNull LinearLayout linear,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull View topLine, @NonNull TextView tvApply, @NonNull TextView tvBuy,
      @NonNull TextView tvCoinEnd, @NonNull TextView tvCoinStart, @NonNull TextView tvOpenYearVip,
      @NonNull TextView tvPriceEnd, @NonNull TextView tvPriceStart, @NonNull TextView tvSend,
      @NonNull TextView tvTitle, @NonNull TextView tvUnlock, @NonNull View vEnd,
      @NonNull View vStart, @NonNull View view) {
    this.rootView = rootView;
    this.clPackageInfo = clPackageInfo;
    this.clRoot = clRoot;
    this.clUnlock = clUnlock;
    this.gpEnd = gpEnd;
    this.gpStart = gpStart;
    this.gpTips = gpTips;
    this.icLeftTop = icLeftTop;
    this.image = image;
    this.ivPic = ivPic;
    this.ivUnlockTips = ivUnlockTips;
    this.linear = linear;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.topLine = topLine;
    this.tvApply = tvApply;
    this.tvBuy = tvBuy;
    this.tvCoinEnd = tvCoinEnd;
    this.tvCoinStart = tvCoinStart;
    this.tvOpenYearVip = tvOpenYearVip;
    this.tvPriceEnd = tvPriceEnd;
    this.tvPriceStart = tvPriceStart;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.vEnd = vEnd;
    this.vStart = vStart;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root has no layout params until
   * the caller adds it to a container.
   */
  @NonNull
  public static DialogPackageMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogPackageMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the inflater returns the layout's own ConstraintLayout root
    // rather than parent. bind depends on that root for the search and for its final cast.
    // Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_package_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one at a time in declaration order and keeps id pointing at the current one. If
   * several views are missing, only the earliest in this order is reported; for example, with both
   * clUnlock and vEnd absent, the message names cl_unlock.
   */
  @NonNull
  public static DialogPackageMallDetailBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and falls through to the throw. Reaching
    // the end means all 28 lookups returned non-null views.
    missingId: {
      id = R.id.clPackageInfo;
      // The cast is checked when it executes. If the id belongs to a view of another class, this
      // throws a ClassCastException instead of the missing-view error.
      ConstraintLayout clPackageInfo = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clPackageInfo == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_unlock;
      ConstraintLayout clUnlock = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clUnlock == null) {
        break missingId;
      }

      id = R.id.gpEnd;
      Group gpEnd = (Group) ViewUtils.findChildViewById(rootView, id);
      if (gpEnd == null) {
        break missingId;
      }

      id = R.id.gpStart;
      Group gpStart = (Group) ViewUtils.findChildViewById(rootView, id);
      if (gpStart == null) {
        break missingId;
      }

      id = R.id.gpTips;
      Group gpTips = (Group) ViewUtils.findChildViewById(rootView, id);
      if (gpTips == null) {
        break missingId;
      }

      id = R.id.ic_left_top;
      TextView icLeftTop = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (icLeftTop == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivPic;
      NiceImageView ivPic = (NiceImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_unlock_tips;
      ImageView ivUnlockTips = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUnlockTips == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.topLine;
      // No cast is needed because the field type is View. A view of any class with this id is
      // accepted.
      View topLine = ViewUtils.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCoinEnd;
      TextView tvCoinEnd = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCoinEnd == null) {
        break missingId;
      }

      id = R.id.tvCoinStart;
      TextView tvCoinStart = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCoinStart == null) {
        break missingId;
      }

      id = R.id.tvOpenYearVip;
      TextView tvOpenYearVip = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvOpenYearVip == null) {
        break missingId;
      }

      id = R.id.tvPriceEnd;
      TextView tvPriceEnd = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPriceEnd == null) {
        break missingId;
      }

      id = R.id.tvPriceStart;
      TextView tvPriceStart = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPriceStart == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.vEnd;
      View vEnd = ViewUtils.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.vStart;
      View vStart = ViewUtils.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast happens only after all children are found. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new DialogPackageMallDetailBinding((ConstraintLayout) rootView, clPackageInfo, clRoot,
          clUnlock, gpEnd, gpStart, gpTips, icLeftTop, image, ivPic, ivUnlockTips, linear, text,
          text1, text2, topLine, tvApply, tvBuy, tvCoinEnd, tvCoinStart, tvOpenYearVip, tvPriceEnd,
          tvPriceStart, tvSend, tvTitle, tvUnlock, vEnd, vStart, view);
    }
    // Reads id as the break left it and converts it to a package:id/entry name. A missing view
    // with id cl_root is reported as ...:id/cl_root, the resource name, not the field name clRoot.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
