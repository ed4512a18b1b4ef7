/*
 * Binds the item_city_list_item_black layout: the root RelativeLayout doubles as rlContainer, and
 * one child text view is found by id beneath it. Either inflate path ends in bind, which throws a
 * NullPointerException naming the missing id rather than returning a binding with a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * A view binding object that provides type safe access to the views of the layout
 * {@code item_city_list_item_black.xml}.
 */
public final class ItemCityListItemBlackBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCityName;

  private ItemCityListItemBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attaching happens
    // separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_city_list_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListItemBlackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it is never looked up and never reported missing. A
      // root of another type throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewUtils.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemCityListItemBlackBinding((RelativeLayout) rootView, rlContainer, tvCityName);
    }
    // This line is reached only through the break, so id still holds the id whose lookup returned
    // null, here R.id.tv_city_name. Its resource name becomes the tail of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
