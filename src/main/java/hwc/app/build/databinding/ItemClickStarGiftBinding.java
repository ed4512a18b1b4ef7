/*
 * Binds the item_click_star_gift layout: seven children under the root RelativeLayout (an image
 * frame, three image views and three text views) are found by id and kept in public final fields.
 * inflate builds the view tree and hands it to bind. bind looks the children up in a fixed order
 * and either returns a complete binding or throws, naming the first id it could not find, so a
 * returned binding never holds a null field.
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
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_click_star_gift.xml}.
 */
public final class ItemClickStarGiftBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivStrokeBg;

  @NonNull
  public final ImageView ivStrokeSelect;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftWorth;

  @NonNull
  public final TextView tvGoodsNum;

  private ItemClickStarGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flImgContainer, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivStrokeBg, @NonNull ImageView ivStrokeSelect,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftWorth, @NonNull TextView tvGoodsNum) {
    this.rootView = rootView;
    this.flImgContainer = flImgContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivStrokeBg = ivStrokeBg;
    this.ivStrokeSelect = ivStrokeSelect;
    this.tvGiftName = tvGiftName;
    this.tvGiftWorth = tvGiftWorth;
    this.tvGoodsNum = tvGoodsNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickStarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickStarGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent shape the root's layout params, while the flag
    // alone decides whether it is attached. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_click_star_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickStarGiftBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block always leaves
    // id on the view that failed.
    missingId: {
      id = R.id.fl_img_container;
      // The child is searched for under rootView by id. A null result breaks out at once, so the
      // lookups after it are never run.
      FrameLayout flImgContainer = ViewUtils.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_stroke_bg;
      ImageView ivStrokeBg = ViewUtils.findChildViewById(rootView, id);
      if (ivStrokeBg == null) {
        break missingId;
      }

      id = R.id.iv_stroke_select;
      ImageView ivStrokeSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivStrokeSelect == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_worth;
      TextView tvGiftWorth = ViewUtils.findChildViewById(rootView, id);
      if (tvGiftWorth == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast assumes the layout's top
      // element is a RelativeLayout.
      return new ItemClickStarGiftBinding((RelativeLayout) rootView, flImgContainer, ivGiftPic,
          ivStrokeBg, ivStrokeSelect, tvGiftName, tvGiftWorth, tvGoodsNum);
    }
    // Example: if iv_gift_pic is absent, the first check passes and the second breaks with id set
    // to R.id.iv_gift_pic. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
