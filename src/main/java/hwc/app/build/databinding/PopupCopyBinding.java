/*
 * Inflates popup_copy and binds its LinearLayout root and the menu_copy TextView. The root is
 * exposed twice, through getRoot() and through llPartner, because bind uses the root view itself
 * as that layout instead of searching for it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class PopupCopyBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView menuCopy;

  private PopupCopyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPartner,
      @NonNull TextView menuCopy) {
    this.rootView = rootView;
    this.llPartner = llPartner;
    this.menuCopy = menuCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No ID lookup here: llPartner is the root cast directly, so the same object is passed below
      // as both rootView and llPartner. A root that is not a LinearLayout throws
      // ClassCastException before any ID check.
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.menu_copy;
      TextView menuCopy = ViewUtils.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      return new PopupCopyBinding(llPartner, llPartner, menuCopy);
    }
    // Only menu_copy can fail, so id always holds R.id.menu_copy when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
