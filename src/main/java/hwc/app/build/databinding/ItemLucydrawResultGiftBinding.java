/*
 * Holds typed references to eight children of an inflated item_lucydraw_result_gift layout whose
 * root is a RelativeLayout. Each inflate overload passes the new root to bind, and bind can also
 * be called on a view inflated elsewhere. bind checks the eight ids in field order. It either
 * returns a complete object or throws, naming the first id it could not find.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ItemLucydrawResultGiftBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGiftPicReplace;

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

  private ItemLucydrawResultGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImgContainer, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivGiftPicReplace, @NonNull ImageView ivStroke,
      @NonNull FrameLayout tagOtherside, @NonNull FrameLayout tagPositive,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.flImgContainer = flImgContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivGiftPicReplace = ivGiftPicReplace;
    this.ivStroke = ivStroke;
    this.tagOtherside = tagOtherside;
    this.tagPositive = tagPositive;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemLucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLucydrawResultGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The literal false stops the inflater from
    // attaching the root, and the addView below does it when asked, before bind runs on that same
    // root.
    View root = inflater.inflate(R.layout.item_lucydraw_result_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLucydrawResultGiftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first failure. With tag_otherside missing, the four views already
      // found are dropped and id is left at R.id.tag_otherside.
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

      // Reached only after all eight lookups succeed; the cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemLucydrawResultGiftBinding((RelativeLayout) rootView, flImgContainer, ivGiftPic,
          ivGiftPicReplace, ivStroke, tagOtherside, tagPositive, tvGiftName, tvGiftNum);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into readable "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
