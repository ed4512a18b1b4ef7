/*
 * Binds the pop_first_up_mic_tip layout, whose root is a LinearLayout. That root is also exposed
 * as llContainer, so the binding needs no id lookups. inflate inflates the layout and passes its
 * root to bind, which checks for null and casts the root once for each field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;

public final class PopFirstUpMicTipBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, not to a child; bind passes the same view for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout llContainer;

  private PopFirstUpMicTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFirstUpMicTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFirstUpMicTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.pop_first_up_mic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFirstUpMicTipBinding bind(@NonNull View rootView) {
    // A null root would pass the casts below unnoticed, so it is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout ll_container = (LinearLayout)rootView;

    return new PopFirstUpMicTipBinding((LinearLayout) rootView, ll_container);
  }
}
