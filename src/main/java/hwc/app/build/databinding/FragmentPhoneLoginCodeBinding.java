/*
 * Binds the phone-login code screen layout to typed fields for its seven required child views.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, then pass
 * the root to bind. bind looks up each child in a fixed order and constructs the object only when
 * every lookup succeeds; otherwise it throws, naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SeparatedEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentPhoneLoginCodeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeparatedEditText etInputContent;

  @NonNull
  public final TextView idTvPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textTrouble;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvReGetCode;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so every instance comes from bind and holds only views that were found non-null.
   */
  private FragmentPhoneLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatedEditText etInputContent, @NonNull TextView idTvPhone,
      @NonNull ImageView ivBack, @NonNull TextView textTrouble, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvReGetCode, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.idTvPhone = idTvPhone;
    this.ivBack = ivBack;
    this.textTrouble = textTrouble;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReGetCode = tvReGetCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root, not the parent; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_phone_login_code, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was missing, so
    // lookup order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.et_input_content;
      SeparatedEditText etInputContent = ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.id_tv_phone;
      TextView idTvPhone = ViewUtils.findChildViewById(rootView, id);
      if (idTvPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text_trouble;
      TextView textTrouble = ViewUtils.findChildViewById(rootView, id);
      if (textTrouble == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewUtils.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = ViewUtils.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewUtils.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // all children are found.
      return new FragmentPhoneLoginCodeBinding((ConstraintLayout) rootView, etInputContent,
          idTvPhone, ivBack, textTrouble, tvPhoneNum, tvReGetCode, tvSendCode);
    }
    // getResourceName gives the readable package:type/entry form, so the message names, say,
    // tv_send_code rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
