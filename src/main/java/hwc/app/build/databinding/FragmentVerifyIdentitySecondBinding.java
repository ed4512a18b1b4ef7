/*
 * Binds the fragment_verify_identity_second layout: a root LinearLayout holding a StrokeEditText
 * input and a send-code text view. inflate builds the tree, optionally adds it to parent, then
 * calls bind. bind fills both fields or throws a NullPointerException naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StrokeEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentVerifyIdentitySecondBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as StrokeEditText; a view with id et_input_content of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final TextView tvSendCode;

  private FragmentVerifyIdentitySecondBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdentitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyIdentitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_verify_identity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdentitySecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If et_input_content is missing, id keeps R.id.et_input_content and tv_send_code is never
      // searched.
      id = R.id.et_input_content;
      StrokeEditText etInputContent = (StrokeEditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to LinearLayout here.
      return new FragmentVerifyIdentitySecondBinding((LinearLayout) rootView, etInputContent,
          tvSendCode);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
