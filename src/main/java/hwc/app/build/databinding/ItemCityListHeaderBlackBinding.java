/*
 * Binds item_city_list_header_black, a layout made of a single TextView, so tvPinYin and the root
 * are one object. Inflating creates that view and passes it straight to bind, which only checks
 * for null and casts.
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

/**
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_city_list_header_black.xml}.
 */
public final class ItemCityListHeaderBlackBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPinYin;

  private ItemCityListHeaderBlackBinding(@NonNull TextView rootView, @NonNull TextView tvPinYin) {
    this.rootView = rootView;
    this.tvPinYin = tvPinYin;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListHeaderBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListHeaderBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching is then decided by the flag alone, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_city_list_header_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListHeaderBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a plain cast of the root rather than a lookup by id. A root that is not a TextView
    // throws ClassCastException.
    TextView tvPinYin = (TextView) rootView;

    return new ItemCityListHeaderBlackBinding((TextView) rootView, tvPinYin);
  }
}
