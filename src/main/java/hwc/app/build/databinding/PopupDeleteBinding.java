/*
 * Inflates popup_delete and binds its LinearLayout root plus the menu_copy and menu_delete
 * TextViews. bind checks the two in that order and throws on the first one absent. The root itself
 * fills both getRoot() and llPartner.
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

public final class PopupDeleteBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView menuCopy;

  @NonNull
  public final TextView menuDelete;

  /**
   * bind passes the same object as rootView and llPartner, so both fields refer to one view.
   */
  private PopupDeleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPartner,
      @NonNull TextView menuCopy, @NonNull TextView menuDelete) {
    this.rootView = rootView;
    this.llPartner = llPartner;
    this.menuCopy = menuCopy;
    this.menuDelete = menuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.popup_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as llPartner without an ID lookup, so this cast fails if the layout's
      // root is not a LinearLayout.
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.menu_copy;
      TextView menuCopy = ViewUtils.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      TextView menuDelete = ViewUtils.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      return new PopupDeleteBinding(llPartner, llPartner, menuCopy, menuDelete);
    }
    // id holds whichever of menu_copy or menu_delete failed; if both are missing, only menu_copy
    // is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
