/*
 * Gives typed access to the item_roll_result_header layout: a LinearLayout root with a
 * StarsLevelView (slvHeadStars) and a TextView (tvLevelDesc). inflate builds the view tree, and
 * bind looks up both children by id before constructing the holder. It fails fast with the
 * resource name of whichever child is missing first.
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

public final class ItemRollResultHeaderBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final TextView tvLevelDesc;

  private ItemRollResultHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ItemRollResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_roll_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollResultHeaderBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires a LinearLayout root and runs only once both lookups have returned views.
      return new ItemRollResultHeaderBinding((LinearLayout) rootView, slvHeadStars, tvLevelDesc);
    }
    // id still holds slv_head_stars if the first lookup failed, or tv_level_desc if only the
    // second did; that name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
