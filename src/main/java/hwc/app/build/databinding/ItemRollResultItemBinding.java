/*
 * Holds the views of the item_roll_result_item layout under a LinearLayout root: an ImageView
 * (ivPic), a FontTextView (tvGoodDay) and two TextViews (tvGoodsNum and tvName). The inflate
 * overloads create the tree and pass it to bind. bind resolves the four children in a fixed order
 * and returns a holder only when all four are present. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRollResultItemBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FontTextView tvGoodDay;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvName;

  private ItemRollResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull FontTextView tvGoodDay, @NonNull TextView tvGoodsNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvGoodDay = tvGoodDay;
    this.tvGoodsNum = tvGoodsNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and then added to parent when attachToParent is
    // true, so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_roll_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      // tv_good_day has to be a FontTextView in the layout, because the lookup result is stored in
      // a local of that type.
      FontTextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, which is the type getRoot returns.
      return new ItemRollResultItemBinding((LinearLayout) rootView, ivPic, tvGoodDay, tvGoodsNum,
          tvName);
    }
    // For example, if iv_pic and tv_good_day resolve but tv_goods_num does not, id was last set to
    // tv_goods_num, so that name is reported and tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
