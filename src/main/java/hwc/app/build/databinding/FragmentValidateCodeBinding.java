/*
 * Binds the fragment_validate_code layout: inflate builds the tree, and bind looks up six required
 * children in order and passes them, with the root LinearLayout, to the private constructor. The
 * first null lookup leaves its id in id, breaks out of the labeled block and leads to a
 * NullPointerException naming that resource.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SeparatedEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * The fields match the six lookups in bind; etInputContent is typed as SeparatedEditText so
 * callers get that class's methods without casting.
 */
public final class FragmentValidateCodeBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeparatedEditText etInputContent;

  @NonNull
  public final TextView idTvPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvReGetCode;

  @NonNull
  public final TextView tvSendCode;

  private FragmentValidateCodeBinding(@NonNull LinearLayout rootView,
      @NonNull SeparatedEditText etInputContent, @NonNull TextView idTvPhone,
      @NonNull ImageView ivBack, @NonNull TextView tvPhoneNum, @NonNull TextView tvReGetCode,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.idTvPhone = idTvPhone;
    this.ivBack = ivBack;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReGetCode = tvReGetCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if tv_re_get_code is missing, the first four lookups succeed, id ends as
      // R.id.tv_re_get_code, and tv_send_code is never checked.
      id = R.id.et_input_content;
      SeparatedEditText etInputContent = (SeparatedEditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.id_tv_phone;
      TextView idTvPhone = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast after all six children
      // were found.
      return new FragmentValidateCodeBinding((LinearLayout) rootView, etInputContent, idTvPhone,
          ivBack, tvPhoneNum, tvReGetCode, tvSendCode);
    }
    // getResourceName converts the id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
