/*
 * Binds the item_home_mine_more layout: a ConstraintLayout root with an icon, a description text
 * and a ShapeView named viewRedPoint. Both inflate overloads end in bind, which checks ivIcon,
 * tvDesc and viewRedPoint in that order. If one is absent, bind throws NullPointerException naming
 * the first one missing. The root is stored twice, as the private rootView returned by getRoot and
 * as the public itemContainer.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemHomeMineMoreBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeView viewRedPoint;

  private ItemHomeMineMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull ShapeView viewRedPoint) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_mine_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can report which view caused
    // the break. When every lookup succeeds, the return leaves the method and that reporting code
    // never runs.
    missingId: {
      // The root is cast first, so a root of the wrong type fails with ClassCastException before
      // any child is searched.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewRedPoint;
      ShapeView viewRedPoint = ViewUtils.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      return new ItemHomeMineMoreBinding((ConstraintLayout) rootView, itemContainer, ivIcon, tvDesc,
          viewRedPoint);
    }
    // The lookups run in declaration order, so a layout missing both tvDesc and viewRedPoint
    // reports only tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
