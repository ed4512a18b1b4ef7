/*
 * Binds the item_gift_rank_goods layout, whose ConstraintLayout root is exposed twice, through
 * getRoot and as the public clItemRoot field. inflate creates the tree and hands it to bind. bind
 * resolves the four child views by ID and throws if any is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemGiftRankGoodsBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivGoodsBorder;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNumTag;

  /**
   * rootView and clItemRoot receive the same object from bind, so changes made through one show in
   * the other.
   */
  private ItemGiftRankGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull ImageView ivGoodsBorder,
      @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsName, @NonNull TextView tvNumTag) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.ivGoodsBorder = ivGoodsBorder;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvNumTag = tvNumTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but never attaches to it, so attaching happens only through the
   * explicit addView when attachToParent is true.
   */
  @NonNull
  public static ItemGiftRankGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_rank_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankGoodsBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // before any ID is checked. The cast result becomes clItemRoot.
    ConstraintLayout rootView1 = (ConstraintLayout) rootView;
    int id;
    // id is assigned ahead of each lookup so that after a break it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.iv_goods_border;
      ImageView ivGoodsBorder = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsBorder == null) {
        break missingId;
      }

      id = R.id.iv_goods_icon;
      ImageView ivGoodsIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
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

      return new ItemGiftRankGoodsBinding((ConstraintLayout) rootView, rootView1, ivGoodsBorder,
          ivGoodsIcon, tvGoodsName, tvNumTag);
    }
    // Reached only by a break, so id is always one of the four looked-up IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
