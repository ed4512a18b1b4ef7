/*
 * Binds the dialog_room_all_user layout, a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and a title text view, to typed final fields. inflate builds the tree and
 * hands it to bind, which resolves all three children or throws, naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRoomAllUserBinding implements BindingHolder {
  /**
   * Reached only through getRoot. No public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTitle;

  private DialogRoomAllUserBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root with addView only when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static DialogRoomAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up list, refreshLayout and textTitle in that order. The root is then cast to
   * ConstraintLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  public static DialogRoomAllUserBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the lookup that came back null. If list is found but
    // refreshLayout is not, the message names refreshLayout and textTitle is never searched.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new DialogRoomAllUserBinding((ConstraintLayout) rootView, list, refreshLayout,
          textTitle);
    }
    // Reached only by a break out of the labeled block. The message carries the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
