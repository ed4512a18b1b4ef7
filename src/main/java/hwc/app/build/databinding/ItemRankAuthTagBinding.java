/*
 * Binds a tag layout with a ConstraintLayout root and two required GlowScanTextView children.
 * inflate builds the view and passes it to bind. bind looks up tvContribution, then tvCrush, and
 * returns a binding only if both exist; otherwise it throws with the name of the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.view.GlowScanTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for a layout.
 */
public final class ItemRankAuthTagBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlowScanTextView tvContribution;

  @NonNull
  public final GlowScanTextView tvCrush;

  private ItemRankAuthTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull GlowScanTextView tvContribution, @NonNull GlowScanTextView tvCrush) {
    this.rootView = rootView;
    this.tvContribution = tvContribution;
    this.tvCrush = tvCrush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankAuthTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankAuthTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rank_auth_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankAuthTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If tvContribution is found but tvCrush is not, id ends as R.id.tvCrush and the exception
    // names that view.
    missingId: {
      id = R.id.tvContribution;
      GlowScanTextView tvContribution = ViewUtils.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tvCrush;
      GlowScanTextView tvCrush = ViewUtils.findChildViewById(rootView, id);
      if (tvCrush == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemRankAuthTagBinding((ConstraintLayout) rootView, tvContribution, tvCrush);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
