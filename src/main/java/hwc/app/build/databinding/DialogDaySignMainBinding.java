/*
 * Binds the dialog_day_sign_main layout, a ConstraintLayout tree, to nineteen public view fields:
 * a banner, nested ConstraintLayouts, a recycler view, an EmptyView, image views, a RangeSeekBar,
 * three SVGAImageViews and a TextView. inflate produces the tree and calls bind, which checks each
 * required id in turn. Only once every lookup succeeds does bind pass all views to the private
 * constructor. The root is exposed twice, through getRoot and through clRoot, which refer to the
 * same object.
 */
package hwc.app.build.databinding;

import and.lib.banner.Banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.common.views.NiceImageView;
import com.jaygoo.widget.RangeSeekBar;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Implements BindingHolder through getRoot, which returns the ConstraintLayout root; no field is
 * reassigned after construction.
 */
public final class DialogDaySignMainBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerSign;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Not looked up by id: bind assigns the root view itself here, so clRoot and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerView;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final ImageView ivBoxFive;

  @NonNull
  public final ImageView ivBoxSeven;

  @NonNull
  public final ImageView ivBoxThree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final SVGAImageView svgaFive;

  @NonNull
  public final SVGAImageView svgaSeven;

  @NonNull
  public final SVGAImageView svgaThree;

  @NonNull
  public final TextView tvSignDayTotal;

  /**
   * Private, so only bind constructs instances, and it passes views that were each checked for
   * null.
   */
  private DialogDaySignMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerSign, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clSeek,
      @NonNull EasyRecyclerAndHolderView easyRecyclerView, @NonNull EmptyView failedView,
      @NonNull ImageView imgTarget, @NonNull NiceImageView ivBg, @NonNull ImageView ivBoxFive,
      @NonNull ImageView ivBoxSeven, @NonNull ImageView ivBoxThree, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivTitle, @NonNull RangeSeekBar seekBar,
      @NonNull SVGAImageView svgaFive, @NonNull SVGAImageView svgaSeven,
      @NonNull SVGAImageView svgaThree, @NonNull TextView tvSignDayTotal) {
    this.rootView = rootView;
    this.bannerSign = bannerSign;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.clSeek = clSeek;
    this.easyRecyclerView = easyRecyclerView;
    this.failedView = failedView;
    this.imgTarget = imgTarget;
    this.ivBg = ivBg;
    this.ivBoxFive = ivBoxFive;
    this.ivBoxSeven = ivBoxSeven;
    this.ivBoxThree = ivBoxThree;
    this.ivLogo = ivLogo;
    this.ivLogo1 = ivLogo1;
    this.ivTitle = ivTitle;
    this.seekBar = seekBar;
    this.svgaFive = svgaFive;
    this.svgaSeven = svgaSeven;
    this.svgaThree = svgaThree;
    this.tvSignDayTotal = tvSignDayTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaySignMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaySignMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. With attachToParent true the root is
    // added through addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_day_sign_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaySignMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets every failed check jump to the single error path below, with id still
    // set to the failing lookup. For example, if cl_seek is absent, id equals R.id.cl_seek and the
    // banner and container found earlier are discarded.
    missingId: {
      id = R.id.banner_sign;
      Banner bannerSign = ViewUtils.findChildViewById(rootView, id);
      if (bannerSign == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no id check or break applies here. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, before cl_seek is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_seek;
      ConstraintLayout clSeek = ViewUtils.findChildViewById(rootView, id);
      if (clSeek == null) {
        break missingId;
      }

      id = R.id.easy_recycler_view;
      EasyRecyclerAndHolderView easyRecyclerView = ViewUtils.findChildViewById(rootView, id);
      if (easyRecyclerView == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.img_target;
      ImageView imgTarget = ViewUtils.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NiceImageView ivBg = ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_box_five;
      ImageView ivBoxFive = ViewUtils.findChildViewById(rootView, id);
      if (ivBoxFive == null) {
        break missingId;
      }

      id = R.id.iv_box_seven;
      ImageView ivBoxSeven = ViewUtils.findChildViewById(rootView, id);
      if (ivBoxSeven == null) {
        break missingId;
      }

      id = R.id.iv_box_three;
      ImageView ivBoxThree = ViewUtils.findChildViewById(rootView, id);
      if (ivBoxThree == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Uses R.id.ivLogo, a separate id from R.id.iv_logo that backs ivLogo above. Both must exist
      // in the layout or bind fails, and renaming either id changes which view each field gets.
      id = R.id.ivLogo;
      ImageView ivLogo1 = ViewUtils.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewUtils.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.svga_five;
      SVGAImageView svgaFive = ViewUtils.findChildViewById(rootView, id);
      if (svgaFive == null) {
        break missingId;
      }

      id = R.id.svga_seven;
      SVGAImageView svgaSeven = ViewUtils.findChildViewById(rootView, id);
      if (svgaSeven == null) {
        break missingId;
      }

      id = R.id.svga_three;
      SVGAImageView svgaThree = ViewUtils.findChildViewById(rootView, id);
      if (svgaThree == null) {
        break missingId;
      }

      id = R.id.tv_sign_day_total;
      TextView tvSignDayTotal = ViewUtils.findChildViewById(rootView, id);
      if (tvSignDayTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen looked-up ids resolved. The argument order must match the
      // constructor's parameter list exactly: several parameters share the types ImageView,
      // SVGAImageView or ConstraintLayout, so a swap would still compile but bind the wrong views.
      return new DialogDaySignMainBinding((ConstraintLayout) rootView, bannerSign, clContainer,
          clRoot, clSeek, easyRecyclerView, failedView, imgTarget, ivBg, ivBoxFive, ivBoxSeven,
          ivBoxThree, ivLogo, ivLogo1, ivTitle, seekBar, svgaFive, svgaSeven, svgaThree,
          tvSignDayTotal);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
