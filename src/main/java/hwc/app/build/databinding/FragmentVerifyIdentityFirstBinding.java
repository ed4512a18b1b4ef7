/*
 * Binds the fragment_verify_identity_first layout to its root LinearLayout and two text views.
 * inflate creates the tree, optionally adds it to parent, and delegates to bind. bind looks up
 * each view in turn and throws a NullPointerException with the resource name of the first one that
 * is missing.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentVerifyIdentityFirstBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  private FragmentVerifyIdentityFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_verify_identity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentityFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_phone is checked first, so when both ids are absent the error names tv_phone.
      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException, not
      // the missing-view error.
      return new FragmentVerifyIdentityFirstBinding((LinearLayout) rootView, tvPhone, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
