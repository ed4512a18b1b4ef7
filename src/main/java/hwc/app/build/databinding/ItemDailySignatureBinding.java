/*
 * Gives typed access to the views of the item_daily_signature layout through final fields, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up all eleven required children by ID and calls the private constructor only
 * when every one is found. A caller may also call bind directly on a tree it inflated itself. Each
 * instance stays tied to the one root it was built from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemDailySignatureBinding implements BindingHolder {
  /**
   * Exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView ivAlreadyGet;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivSignBg;

  @NonNull
  public final ImageView ivSignCompletion;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final SVGAImageView sivAnimation;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsValidityTime;

  private ItemDailySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView ivAlreadyGet,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivSignBg,
      @NonNull ImageView ivSignCompletion, @NonNull LinearLayout llExtra,
      @NonNull SVGAImageView sivAnimation, @NonNull TextView textPrice, @NonNull TextView tvDayNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsValidityTime) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAlreadyGet = ivAlreadyGet;
    this.ivGoodsPic = ivGoodsPic;
    this.ivSignBg = ivSignBg;
    this.ivSignCompletion = ivSignCompletion;
    this.llExtra = llExtra;
    this.sivAnimation = sivAnimation;
    this.textPrice = textPrice;
    this.tvDayNum = tvDayNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsValidityTime = tvGoodsValidityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left false and done by hand below, so the call returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_daily_signature, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignatureBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a miss it still names the view that was absent.
    int id;
    // A break skips the constructor and falls through to the exception. Lookups run in a fixed
    // order and stop at the first miss. If fl_container and iv_already_get are found but
    // iv_goods_pic is not, id stays R.id.iv_goods_pic and the remaining eight are never looked up.
    missingId: {
      id = R.id.fl_container;
      ConstraintLayout flContainer = ViewUtils.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_already_get;
      ImageView ivAlreadyGet = ViewUtils.findChildViewById(rootView, id);
      if (ivAlreadyGet == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_sign_bg;
      ImageView ivSignBg = ViewUtils.findChildViewById(rootView, id);
      if (ivSignBg == null) {
        break missingId;
      }

      id = R.id.iv_sign_completion;
      ImageView ivSignCompletion = ViewUtils.findChildViewById(rootView, id);
      if (ivSignCompletion == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewUtils.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.siv_animation;
      SVGAImageView sivAnimation = ViewUtils.findChildViewById(rootView, id);
      if (sivAnimation == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewUtils.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewUtils.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_validity_time;
      TextView tvGoodsValidityTime = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsValidityTime == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new ItemDailySignatureBinding((ConstraintLayout) rootView, flContainer, ivAlreadyGet,
          ivGoodsPic, ivSignBg, ivSignCompletion, llExtra, sivAnimation, textPrice, tvDayNum,
          tvGoodsName, tvGoodsValidityTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
