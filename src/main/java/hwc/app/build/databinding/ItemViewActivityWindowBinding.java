/*
 * Typed holder for the item_view_activity_window layout: a ConstraintLayout root with one required
 * ImageView, nice_icon. inflate builds the tree and passes its root to bind, which returns a
 * holder or, if nice_icon is not found, throws a NullPointerException naming it.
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

public final class ItemViewActivityWindowBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView niceIcon;

  private ItemViewActivityWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView niceIcon) {
    this.rootView = rootView;
    this.niceIcon = niceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewActivityWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewActivityWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_activity_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewActivityWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.nice_icon.
    missingId: {
      id = R.id.nice_icon;
      ImageView niceIcon = ViewUtils.findChildViewById(rootView, id);
      if (niceIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemViewActivityWindowBinding((ConstraintLayout) rootView, niceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
