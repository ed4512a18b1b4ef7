/*
 * Binds the item_dialog_game_select layout: a ConstraintLayout root holding a ShapeFrameLayout, a
 * NiceImageView and a ShapeTextView, all required. inflate creates the tree and calls bind. bind
 * looks up the three children by ID and builds the binding only when all are present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemDialogGameSelectBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeFrameLayout flViewSelect;

  @NonNull
  public final NiceImageView imgGameIcon;

  @NonNull
  public final ShapeTextView textGameName;

  private ItemDialogGameSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout flViewSelect, @NonNull NiceImageView imgGameIcon,
      @NonNull ShapeTextView textGameName) {
    this.rootView = rootView;
    this.flViewSelect = flViewSelect;
    this.imgGameIcon = imgGameIcon;
    this.textGameName = textGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the item root, not the parent, is what gets
    // bound. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGameSelectBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up. That is the one reported if the lookup
    // fails.
    int id;
    missingId: {
      // Lookups go in this order. If img_game_icon is null, id stays R.id.img_game_icon and
      // text_game_name is never searched.
      id = R.id.fl_view_select;
      ShapeFrameLayout flViewSelect = ViewUtils.findChildViewById(rootView, id);
      if (flViewSelect == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      NiceImageView imgGameIcon = ViewUtils.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.text_game_name;
      ShapeTextView textGameName = ViewUtils.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDialogGameSelectBinding((ConstraintLayout) rootView, flViewSelect, imgGameIcon,
          textGameName);
    }
    // The missing ID is reported by resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
