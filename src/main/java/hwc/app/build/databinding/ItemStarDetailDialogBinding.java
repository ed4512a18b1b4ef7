/*
 * Exposes the ConstraintLayout root of item_star_detail_dialog and seven of its children,
 * including shape-styled image and text views from the shape library. inflate creates the tree and
 * calls bind. bind resolves each child by id in sequence and builds the binding only when all
 * seven exist. Otherwise it reports the first missing id in a NullPointerException. The instance
 * holds no other state, so it can be kept with the view, for example in a list item holder, and
 * read without further lookups.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemStarDetailDialogBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivGoodsBorder;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final ImageView ivStarNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumTag;

  @NonNull
  public final ShapeTextView tvStarNum;

  /**
   * Typed as a plain View, so any view type carrying the v_bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View vBottomLine;

  private ItemStarDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivGoodsBorder, @NonNull ImageView ivGoodsIcon,
      @NonNull ImageView ivStarNum, @NonNull TextView tvGoodsName, @NonNull TextView tvNumTag,
      @NonNull ShapeTextView tvStarNum, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivGoodsBorder = ivGoodsBorder;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivStarNum = ivStarNum;
    this.tvGoodsName = tvGoodsName;
    this.tvNumTag = tvNumTag;
    this.tvStarNum = tvStarNum;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; parent only supplies the layout params. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_star_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDetailDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so the break leaves id on the missing view. If
    // iv_star_num is absent, the message names iv_star_num, and the four later lookups never run.
    missingId: {
      id = R.id.iv_goods_border;
      ShapeImageView ivGoodsBorder = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsBorder == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_star_num;
      ImageView ivStarNum = ViewUtils.findChildViewById(rootView, id);
      if (ivStarNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num_tag;
      TextView tvNumTag = ViewUtils.findChildViewById(rootView, id);
      if (tvNumTag == null) {
        break missingId;
      }

      id = R.id.tv_star_num;
      // This lookup is assigned to ShapeTextView, so the view with id tv_star_num must be that
      // type.
      ShapeTextView tvStarNum = ViewUtils.findChildViewById(rootView, id);
      if (tvStarNum == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewUtils.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ItemStarDetailDialogBinding((ConstraintLayout) rootView, ivGoodsBorder,
          ivGoodsIcon, ivStarNum, tvGoodsName, tvNumTag, tvStarNum, vBottomLine);
    }
    // Turns the numeric id into its resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
