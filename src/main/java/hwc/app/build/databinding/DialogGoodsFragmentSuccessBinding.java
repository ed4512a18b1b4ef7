/*
 * Wraps one inflated dialog_goods_fragment_success layout and keeps typed references to fourteen
 * child views, plus the root under two names, so callers reach views through fields instead of
 * repeated lookups. Control enters through either inflate overload, which builds the view tree and
 * hands it to bind, or straight through bind with a tree that already exists. bind resolves each
 * child by id in a fixed order and returns an instance only after every lookup succeeded;
 * otherwise it throws. Every field is final and set once by the private constructor, which only
 * bind calls.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogGoodsFragmentSuccessBinding implements BindingHolder {
  /**
   * Private and reached through getRoot; it is the same object as llGiftCast, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGiftPicReplace;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final ConstraintLayout llGiftCast;

  @NonNull
  public final FrameLayout tagOtherside;

  @NonNull
  public final FrameLayout tagPositive;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final FontTextView tvGoodTag;

  @NonNull
  public final TextView tvGoodsWorthOrDay;

  private DialogGoodsFragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImgContainer, @NonNull FrameLayout flListContent,
      @NonNull FontTextView ftvTitle, @NonNull Guideline guideline, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivGiftPicReplace, @NonNull ImageView ivMask, @NonNull ImageView ivStroke,
      @NonNull ConstraintLayout llGiftCast, @NonNull FrameLayout tagOtherside,
      @NonNull FrameLayout tagPositive, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum,
      @NonNull FontTextView tvGoodTag, @NonNull TextView tvGoodsWorthOrDay) {
    this.rootView = rootView;
    this.flImgContainer = flImgContainer;
    this.flListContent = flListContent;
    this.ftvTitle = ftvTitle;
    this.guideline = guideline;
    this.ivGiftPic = ivGiftPic;
    this.ivGiftPicReplace = ivGiftPicReplace;
    this.ivMask = ivMask;
    this.ivStroke = ivStroke;
    this.llGiftCast = llGiftCast;
    this.tagOtherside = tagOtherside;
    this.tagPositive = tagPositive;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGoodTag = tvGoodTag;
    this.tvGoodsWorthOrDay = tvGoodsWorthOrDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params; with true, LayoutInflater would
    // return the parent rather than the layout's own root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_goods_fragment_success, parent, false);
    if (attachToParent) {
      // This branch dereferences parent despite its @Nullable mark, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsFragmentSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names the
    // view that was missing.
    int id;
    // Any break leaves this labeled block, skips the return and reaches the throw, so lookups stop
    // at the first missing view. Example: fl_img_container is found but fl_list_content is not, so
    // id equals R.id.fl_list_content at the break and ftv_title onward are never checked.
    missingId: {
      id = R.id.fl_img_container;
      FrameLayout flImgContainer = ViewUtils.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.fl_list_content;
      FrameLayout flListContent = ViewUtils.findChildViewById(rootView, id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.ftv_title;
      FontTextView ftvTitle = ViewUtils.findChildViewById(rootView, id);
      if (ftvTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewUtils.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic_replace;
      ImageView ivGiftPicReplace = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftPicReplace == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewUtils.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = ViewUtils.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      // The root view itself is the gift cast container.
      ConstraintLayout llGiftCast = (ConstraintLayout) rootView;

      // llGiftCast was taken from the root by a cast rather than a lookup, so a root that is not a
      // ConstraintLayout fails there with ClassCastException before this or any later id is
      // checked.
      id = R.id.tag_otherside;
      FrameLayout tagOtherside = ViewUtils.findChildViewById(rootView, id);
      if (tagOtherside == null) {
        break missingId;
      }

      id = R.id.tag_positive;
      FrameLayout tagPositive = ViewUtils.findChildViewById(rootView, id);
      if (tagPositive == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_good_tag;
      FontTextView tvGoodTag = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodTag == null) {
        break missingId;
      }

      id = R.id.tv_goods_worth_or_day;
      TextView tvGoodsWorthOrDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsWorthOrDay == null) {
        break missingId;
      }

      // Casting the root again for rootView makes getRoot() and llGiftCast return the same
      // ConstraintLayout.
      return new DialogGoodsFragmentSuccessBinding((ConstraintLayout) rootView, flImgContainer,
          flListContent, ftvTitle, guideline, ivGiftPic, ivGiftPicReplace, ivMask, ivStroke,
          llGiftCast, tagOtherside, tagPositive, tvGiftName, tvGiftNum, tvGoodTag,
          tvGoodsWorthOrDay);
    }
    // getResourceName gives the qualified name in package:type/entry form; in the trace above, the
    // name ends in id/fl_list_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
