/*
 * Binds a header layout with a ConstraintLayout root, a StarsLevelView and two text views. inflate
 * produces the root unattached, optionally adds it to a parent, and passes it to bind. bind looks
 * up each child by ID in order and either returns a filled binding or throws, naming the first
 * absent ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StarsLevelView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemBatchTabHeaderBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final ShapeTextView tvAllSelected;

  @NonNull
  public final TextView tvLevelDesc;

  private ItemBatchTabHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StarsLevelView slvHeadStars, @NonNull ShapeTextView tvAllSelected,
      @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.slvHeadStars = slvHeadStars;
    this.tvAllSelected = tvAllSelected;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the header comes back detached and is never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_batch_tab_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchTabHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slv_head_stars;
      // The cast requires a StarsLevelView under this ID. A view of a different type throws a
      // ClassCastException instead of taking the missing-ID path.
      StarsLevelView slvHeadStars = (StarsLevelView) ViewUtils.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_all_selected;
      ShapeTextView tvAllSelected = (ShapeTextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAllSelected == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      // This point is reached only after all three lookups succeed, and the cast requires a
      // ConstraintLayout root.
      return new ItemBatchTabHeaderBinding((ConstraintLayout) rootView, slvHeadStars, tvAllSelected,
          tvLevelDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with slv_head_stars and tv_all_selected found but tv_level_desc absent, the
    // message ends with the full resource name of tv_level_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
