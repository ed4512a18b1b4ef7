/*
 * Binds the item_treasure_result_gift layout, a RelativeLayout root with twelve child views: three
 * FrameLayouts, four ImageViews, four TextViews and one FontTextView. inflate creates the layout
 * and passes its root to bind, and bind may also be given a root inflated elsewhere. bind looks up
 * the twelve ids one after another in field order and constructs the holder only after all are
 * present. The first id that is not found ends the search with a NullPointerException whose
 * message carries that id's resource name, so later views are never looked up.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemTreasureResultGiftBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGiftPicReplace;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final FrameLayout tagOtherside;

  @NonNull
  public final FrameLayout tagPositive;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftWorth;

  @NonNull
  public final TextView tvGoodDay;

  @NonNull
  public final FontTextView tvGoodTag;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private ItemTreasureResultGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImgContainer, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivGiftPicReplace, @NonNull ImageView ivMask, @NonNull ImageView ivStroke,
      @NonNull FrameLayout tagOtherside, @NonNull FrameLayout tagPositive,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftWorth,
      @NonNull TextView tvGoodDay, @NonNull FontTextView tvGoodTag) {
    this.rootView = rootView;
    this.flImgContainer = flImgContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivGiftPicReplace = ivGiftPicReplace;
    this.ivMask = ivMask;
    this.ivStroke = ivStroke;
    this.tagOtherside = tagOtherside;
    this.tagPositive = tagPositive;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftWorth = tvGiftWorth;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodTag = tvGoodTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreasureResultGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreasureResultGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the RelativeLayout root instead of the parent;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_treasure_result_gift, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreasureResultGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing view. For
    // example, if the first six views are found but tag_positive is not, id equals
    // R.id.tag_positive and the views from tv_gift_name onward are never looked up.
    missingId: {
      id = R.id.fl_img_container;
      FrameLayout flImgContainer = ViewUtils.findChildViewById(rootView, id);
      if (flImgContainer == null) {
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

      id = R.id.tv_gift_worth;
      TextView tvGiftWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftWorth == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      TextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_good_tag;
      FontTextView tvGoodTag = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodTag == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all twelve lookups, and a root of another
      // type throws ClassCastException at this point.
      return new ItemTreasureResultGiftBinding((RelativeLayout) rootView, flImgContainer, ivGiftPic,
          ivGiftPicReplace, ivMask, ivStroke, tagOtherside, tagPositive, tvGiftName, tvGiftNum,
          tvGiftWorth, tvGoodDay, tvGoodTag);
    }
    // getResourceName resolves against the root's Resources and throws Resources.NotFoundException
    // if the id has no name there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
