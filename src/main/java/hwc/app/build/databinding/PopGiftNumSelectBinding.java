/*
 * Wraps the pop_gift_num_select layout, whose root is a RecyclerView, so the binding holds only
 * that list view and does no child lookups. inflate inflates the layout and passes its root to
 * bind, which rejects null and casts.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class PopGiftNumSelectBinding implements BindingHolder {
  @NonNull
  private final RecyclerView rootView;

  private PopGiftNumSelectBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftNumSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftNumSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not parent, which is the view bind casts to
    // RecyclerView.
    View root = inflater.inflate(R.layout.pop_gift_num_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftNumSelectBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopGiftNumSelectBinding((RecyclerView) rootView);
  }
}
