/*
 * Binds the item_keysoft_input_price layout, whose root is itself the only TextView, so rootView
 * and tvContent end up as the same object. inflate builds the view and hands it to bind. bind does
 * no child lookups; it only checks for null and casts.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemKeysoftInputPriceBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemKeysoftInputPriceBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeysoftInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeysoftInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_keysoft_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeysoftInputPriceBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard, and a null root
    // produces a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new ItemKeysoftInputPriceBinding((TextView) rootView, tvContent);
  }
}
