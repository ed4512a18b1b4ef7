/*
 * Binds an item layout whose LinearLayout root holds one required text view. inflate inflates
 * unattached and optionally adds the root to a parent, then bind looks up the child and builds the
 * instance, throwing if the child is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemAddAccountGridBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDesc;

  private ItemAddAccountGridBinding(@NonNull LinearLayout rootView, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAccountGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccountGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_account_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccountGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_desc;
      // A null result sends control to the throw below with id still set to R.id.text_desc.
      TextView textDesc = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      return new ItemAddAccountGridBinding((LinearLayout) rootView, textDesc);
    }
    // Turns the numeric ID back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
