/*
 * Binds a code-entry screen: a LinearLayout root holding a toolbar, a RelativeLayout row with
 * several text views, an EditText and a plain divider view. bind resolves eight children one by
 * one, keeping the current id so a failure can name it, and builds the holder only when every
 * lookup succeeds. The inflate overloads just create the tree and delegate to bind. All fields are
 * final, so a holder never changes which views it points at.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 注销申请 验证码
 */
public final class ActivityCancelAccountCodeBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputContent;

  /**
   * Bound as a TextView, so the layout's view with this id must be a TextView or a subclass, such
   * as an EditText.
   */
  @NonNull
  public final TextView idEtInputPhoneNum;

  @NonNull
  public final RelativeLayout rlPhoneInput;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvReGetCode;

  /**
   * Typed as a plain View because bind takes it without a cast, so any view type with this id is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private ActivityCancelAccountCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputContent, @NonNull TextView idEtInputPhoneNum,
      @NonNull RelativeLayout rlPhoneInput, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvArea, @NonNull TextView tvCancelAccount, @NonNull TextView tvReGetCode,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.idEtInputPhoneNum = idEtInputPhoneNum;
    this.rlPhoneInput = rlPhoneInput;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCancelAccount = tvCancelAccount;
    this.tvReGetCode = tvReGetCode;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params; the explicit addView then
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cancel_account_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, so the thrown message names the earliest absent id; for
    // example, with tv_area and view_line both missing, tv_area is reported after the first four
    // views were found.
    missingId: {
      id = R.id.et_input_content;
      EditText etInputContent = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.id_et_input_phone_num;
      TextView idEtInputPhoneNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idEtInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.rl_phone_input;
      RelativeLayout rlPhoneInput = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlPhoneInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_re_get_code;
      TextView tvReGetCode = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvReGetCode == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so this last lookup cannot raise ClassCastException; only a null result
      // breaks out.
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityCancelAccountCodeBinding((LinearLayout) rootView, etInputContent,
          idEtInputPhoneNum, rlPhoneInput, toolbar, tvArea, tvCancelAccount, tvReGetCode,
          viewLine);
    }
    // The integer id is turned into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
