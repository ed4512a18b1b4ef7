/*
 * Binds the item_dialog_liar_desc layout, whose root is itself an AppCompatImageView with no
 * children to look up. The inflate overloads create that view and pass it to bind, which only
 * checks for null and casts.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ItemDialogLiarDescBinding implements BindingHolder {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemDialogLiarDescBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLiarDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLiarDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_liar_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLiarDescBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, a null root is the only case reported as missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an AppCompatImageView.
    return new ItemDialogLiarDescBinding((AppCompatImageView) rootView);
  }
}
