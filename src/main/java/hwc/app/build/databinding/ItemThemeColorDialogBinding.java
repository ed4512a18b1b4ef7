/*
 * Binds the item_theme_color_dialog layout, which has a LinearLayoutCompat root and a single color
 * view. inflate builds the tree and calls bind, which finds that one child or throws.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemThemeColorDialogBinding implements BindingHolder {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View vColor;

  private ItemThemeColorDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull View vColor) {
    this.rootView = rootView;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_theme_color_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeColorDialogBinding bind(@NonNull View rootView) {
    // With only one view to find, a single null check replaces a labeled block. The error message
    // has the same form as in the other bindings.
    int id = R.id.vColor;
    View vColor = ViewUtils.findChildViewById(rootView, id);
    if (vColor == null) {
      String missingId = "Missing required view with ID: "+rootView.getResources().getResourceName(id);
      throw new NullPointerException(missingId);
    }

    // The cast requires the layout's root to be a LinearLayoutCompat.
    return new ItemThemeColorDialogBinding((LinearLayoutCompat) rootView, vColor);
  }
}
