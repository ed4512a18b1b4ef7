/*
 * Binds the item_signature_reward layout to typed fields for one reward entry: a container, a
 * picture, and count, name and validity texts. The inflate overloads inflate the layout and call
 * bind. bind resolves five child ids in order and constructs the holder only when every one is
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemSignatureRewardBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this container is found by its own id under the root and is not the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsValidityTime;

  private ItemSignatureRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivGoodsPic,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsValidityTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsValidityTime = tvGoodsValidityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignatureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignatureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set layout params without attaching. The next
    // branch adds the view, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_signature_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignatureRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the error path. For example, if cl_container and
    // iv_goods_pic exist but tv_goods_count does not, id is R.id.tv_goods_count and the remaining
    // two ids are not searched.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewUtils.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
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

      // This line runs only when all five lookups returned a view; each is passed to the
      // constructor in the same order as the fields.
      return new ItemSignatureRewardBinding((ConstraintLayout) rootView, clContainer, ivGoodsPic,
          tvGoodsCount, tvGoodsName, tvGoodsValidityTime);
    }
    // The id of the failed lookup is turned into its full resource name so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
