/*
 * Binds the item_gift_rank_reward layout. inflate creates the view tree, and bind resolves a
 * RecyclerView, a ShapeTextView, a TextView and a plain View by ID under a ConstraintLayout root.
 * These are kept as final public fields. Instances come only from bind, so any held binding has
 * all four views.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemGiftRankRewardBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvGetState;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final View vBottomLine;

  private ItemGiftRankRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView tvGetState,
      @NonNull TextView tvLevelName, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGetState = tvGetState;
    this.tvLevelName = tvLevelName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRankRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with layout parameters from parent but left unattached; the addView call
   * below is the only place it joins the parent.
   */
  @NonNull
  public static ItemGiftRankRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_rank_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRankRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one leaves the block with id still set to its
    // ID; later lookups are not tried.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_get_state;
      ShapeTextView tvGetState = ViewUtils.findChildViewById(rootView, id);
      if (tvGetState == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewUtils.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // Declared as plain View, so whatever view carries this ID is accepted without a narrower
      // type.
      View vBottomLine = ViewUtils.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing view is reported
      // before a wrong root type would be.
      return new ItemGiftRankRewardBinding((ConstraintLayout) rootView, recyclerView, tvGetState,
          tvLevelName, vBottomLine);
    }
    // Builds the message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
