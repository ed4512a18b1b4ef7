/*
 * Binds the dialog_custom_room_style layout, a ConstraintLayout root holding a RecyclerView and
 * two TextViews, to final fields. Both inflate overloads end in bind, which also accepts a root
 * inflated elsewhere. bind looks up rvList, tvGetMore and tv_title in that order and throws with
 * the first missing id's name instead of returning a partial holder.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCustomRoomStyleBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvTitle;

  private DialogCustomRoomStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvGetMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvGetMore = tvGetMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_room_style, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRoomStyleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // rvList and tvGetMore use camelCase ids while tv_title is snake_case; each constant must
      // match the layout's id exactly.
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvGetMore;
      TextView tvGetMore = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogCustomRoomStyleBinding((ConstraintLayout) rootView, rvList, tvGetMore,
          tvTitle);
    }
    // id holds the value from the failed lookup, the last one assigned, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
