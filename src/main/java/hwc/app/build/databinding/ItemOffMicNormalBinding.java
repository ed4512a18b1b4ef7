/*
 * Wraps the item_off_mic_normal layout, which exposes no child views, so binding only checks and
 * casts the root ConstraintLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemOffMicNormalBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOffMicNormalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffMicNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffMicNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater never attaches
    // the root itself.
    View root = inflater.inflate(R.layout.item_off_mic_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffMicNormalBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. A null view fails here with
    // the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemOffMicNormalBinding((ConstraintLayout) rootView);
  }
}
