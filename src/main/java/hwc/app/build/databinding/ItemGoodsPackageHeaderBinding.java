/*
 * Gives typed access to the item_goods_package_header layout: a FrameLayout root with a star-level
 * view, two texts and a marker view. Both inflate overloads pass the inflated root to bind. bind
 * looks up the four children in a fixed order and stops at the first one that is absent, so a
 * returned binding always has every field set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StarsLevelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemGoodsPackageHeaderBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final TextView tvBatchDecomposition;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final View vMarker;

  private ItemGoodsPackageHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvBatchDecomposition,
      @NonNull TextView tvLevelDesc, @NonNull View vMarker) {
    this.rootView = rootView;
    this.slvHeadStars = slvHeadStars;
    this.tvBatchDecomposition = tvBatchDecomposition;
    this.tvLevelDesc = tvLevelDesc;
    this.vMarker = vMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root's layout params for that parent without attaching
    // it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_goods_package_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPackageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // the id that was being looked up. For example, a missing tv_level_desc gives a message naming
    // tv_level_desc, even though the first two lookups succeeded.
    missingId: {
      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewUtils.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_batch_decomposition;
      TextView tvBatchDecomposition = ViewUtils.findChildViewById(rootView, id);
      if (tvBatchDecomposition == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.v_marker;
      // vMarker is typed as plain View, so a child of any view class with this id satisfies the
      // lookup.
      View vMarker = ViewUtils.findChildViewById(rootView, id);
      if (vMarker == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a FrameLayout gets past all four
      // lookups and then fails with ClassCastException.
      return new ItemGoodsPackageHeaderBinding((FrameLayout) rootView, slvHeadStars,
          tvBatchDecomposition, tvLevelDesc, vMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
