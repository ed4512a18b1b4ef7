/*
 * Holds the item_rank_list_last_top layout's ConstraintLayout root and its one required child,
 * ivRankTextHeader. inflate creates the tree and hands it to bind, which finds that child or
 * throws a NullPointerException naming its id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRankListLastTopBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRankTextHeader;

  private ItemRankListLastTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRankTextHeader) {
    this.rootView = rootView;
    this.ivRankTextHeader = ivRankTextHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListLastTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListLastTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rank_list_last_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListLastTopBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed: the id is used directly both for the search
    // and for the error message.
    ImageView ivRankTextHeader = ViewUtils.findChildViewById(rootView, R.id.ivRankTextHeader);
    if (ivRankTextHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ivRankTextHeader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException only once the header image has been found.
    return new ItemRankListLastTopBinding((ConstraintLayout) rootView, ivRankTextHeader);
  }
}
