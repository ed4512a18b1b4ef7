/*
 * Binds the item_title_room_ranking_holder layout, a ConstraintLayout root with two TextViews. The
 * root is kept only in the private field returned by getRoot; no public field refers to it.
 * inflate delegates to bind, which looks up tv_help and then tv_title. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemTitleRoomRankingHolderBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleRoomRankingHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHelp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRoomRankingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRoomRankingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_title_room_ranking_holder, parent, false);
    // A true flag needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRoomRankingHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If tv_help is found but tv_title is not, the break leaves id at R.id.tv_title, and that name
    // goes into the message.
    missingId: {
      id = R.id.tv_help;
      TextView tvHelp = ViewUtils.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children are found, and throws
      // ClassCastException if the root has another type.
      return new ItemTitleRoomRankingHolderBinding((ConstraintLayout) rootView, tvHelp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
