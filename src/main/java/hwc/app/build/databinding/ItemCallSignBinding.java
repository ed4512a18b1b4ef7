/*
 * Gives typed access to the views of the item_call_sign layout: a ConstraintLayout root holding an
 * inner container, two images, an SVGAImageView and four text views. Either inflate overload
 * builds the layout and hands its root to bind. bind looks each child up by id in a fixed order
 * and throws on the first missing one, naming it. clRoot is not looked up at all; it is the root
 * itself, so clRoot and getRoot() return the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemCallSignBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAlreadyGet;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final SVGAImageView sivAnimation;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsDay;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Called only by bind once all eight lookups have succeeded, so no field is null.
   */
  private ItemCallSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAlreadyGet, @NonNull ImageView ivGoodsPic,
      @NonNull SVGAImageView sivAnimation, @NonNull TextView tvDayNum,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsDay,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.ivAlreadyGet = ivAlreadyGet;
    this.ivGoodsPic = ivGoodsPic;
    this.sivAnimation = sivAnimation;
    this.tvDayNum = tvDayNum;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsDay = tvGoodsDay;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the item without a parent and leaves it detached; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static ItemCallSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only shapes layout params. When the flag is
    // true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallSignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null result from any lookup breaks to the throw after this block; only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root needs no lookup and id is left unchanged, so no failure is ever reported for it.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      id = R.id.siv_animation;
      SVGAImageView sivAnimation = ViewUtils.findChildViewById(rootView, id);
      if (sivAnimation == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewUtils.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_day;
      TextView tvGoodsDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The root is cast again here, yielding the same reference already held in clRoot.
      return new ItemCallSignBinding((ConstraintLayout) rootView, clContainer, clRoot, ivAlreadyGet,
          ivGoodsPic, sivAnimation, tvDayNum, tvGoodsCount, tvGoodsDay, tvGoodsName);
    }
    // Example: with tv_goods_count absent, the break leaves id at R.id.tv_goods_count and the
    // message carries that id's resource name. tv_goods_day and tv_goods_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
