/*
 * Binds the item_shop_tab_header layout, a LinearLayout root holding a star-level view and a level
 * description text. inflate builds the tree and delegates to bind. bind finds the two children by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StarsLevelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemShopTabHeaderBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final TextView tvLevelDesc;

  private ItemShopTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.slvHeadStars = slvHeadStars;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the branch below, and only
    // when a non-null parent is given.
    View root = inflater.inflate(R.layout.item_shop_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTabHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If slv_head_stars is missing, the block exits at once and tv_level_desc is never searched;
    // id still holds R.id.slv_head_stars for the message.
    missingId: {
      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewUtils.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      return new ItemShopTabHeaderBinding((LinearLayout) rootView, slvHeadStars, tvLevelDesc);
    }
    // The id left from the failed lookup is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
