/*
 * Binds the popu_integral layout, a LinearLayout root holding one FontTextView that is exposed as
 * tvIntegralNum. inflate inflates the layout and passes its root to bind. bind finds that text
 * view by id and either builds the binding or throws with the missing id's name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopuIntegralBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvIntegralNum;

  private PopuIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvIntegralNum) {
    this.rootView = rootView;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind casts to LinearLayout; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.popu_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_integral_num is not found, id still holds it when the block is left, so the
      // exception names tv_integral_num.
      id = R.id.tv_integral_num;
      FontTextView tvIntegralNum = ViewUtils.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      return new PopuIntegralBinding((LinearLayout) rootView, tvIntegralNum);
    }
    // getResourceName turns the integer id into its package:id/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
