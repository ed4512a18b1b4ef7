/*
 * Turns the activity_withdraw_sign layout into a holder of typed references for its fourteen child
 * views: four EditText inputs, three ImageViews, llAgree, the toolbar and five TextViews. inflate
 * builds the view tree and hands the root to bind. bind checks each ID in field order and
 * constructs the holder only if all fourteen are found; otherwise it throws naming the first ID
 * that is missing. getRoot returns the LinearLayout root that was bound.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityWithdrawSignBinding implements BindingHolder {
  /**
   * Private root of the layout, returned by getRoot. It is the same view that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, final and guaranteed non-null, because bind refuses to
   * construct a holder when any lookup comes back null.
   */
  @NonNull
  public final EditText etAplipyAccount;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivAgreeSelect;

  @NonNull
  public final ImageView ivIdentityNational;

  @NonNull
  public final ImageView ivIdentityPositive;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvCardEndTime;

  @NonNull
  public final TextView tvCardStartTime;

  @NonNull
  public final TextView tvDummyPhoneTip;

  @NonNull
  public final TextView tvHtml;

  /**
   * Reachable only from bind. Many parameters share a type, such as the four EditTexts and five
   * TextViews, so a wrong argument order would compile but bind views to the wrong fields.
   */
  private ActivityWithdrawSignBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAplipyAccount, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPhoneNum, @NonNull ImageView ivAgreeSelect,
      @NonNull ImageView ivIdentityNational, @NonNull ImageView ivIdentityPositive,
      @NonNull LinearLayout llAgree, @NonNull BaseToolBar toolbar, @NonNull TextView tvBindInfo,
      @NonNull TextView tvCardEndTime, @NonNull TextView tvCardStartTime,
      @NonNull TextView tvDummyPhoneTip, @NonNull TextView tvHtml) {
    this.rootView = rootView;
    this.etAplipyAccount = etAplipyAccount;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhoneNum = etPhoneNum;
    this.ivAgreeSelect = ivAgreeSelect;
    this.ivIdentityNational = ivIdentityNational;
    this.ivIdentityPositive = ivIdentityPositive;
    this.llAgree = llAgree;
    this.toolbar = toolbar;
    this.tvBindInfo = tvBindInfo;
    this.tvCardEndTime = tvCardEndTime;
    this.tvCardStartTime = tvCardStartTime;
    this.tvDummyPhoneTip = tvDummyPhoneTip;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; without a parent, the root's layout params from the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done explicitly below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSignBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen checks in a row, each breaking to the throw with id left on the failing ID. Order
    // matters for the message: tv_card_end_time is checked before tv_card_start_time, so if both
    // are absent, the error names tv_card_end_time.
    missingId: {
      id = R.id.et_aplipy_account;
      EditText etAplipyAccount = ViewUtils.findChildViewById(rootView, id);
      if (etAplipyAccount == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewUtils.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewUtils.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewUtils.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_agree_select;
      ImageView ivAgreeSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivAgreeSelect == null) {
        break missingId;
      }

      id = R.id.iv_identity_national;
      ImageView ivIdentityNational = ViewUtils.findChildViewById(rootView, id);
      if (ivIdentityNational == null) {
        break missingId;
      }

      id = R.id.iv_identity_positive;
      ImageView ivIdentityPositive = ViewUtils.findChildViewById(rootView, id);
      if (ivIdentityPositive == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewUtils.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_info;
      TextView tvBindInfo = ViewUtils.findChildViewById(rootView, id);
      if (tvBindInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_end_time;
      TextView tvCardEndTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCardEndTime == null) {
        break missingId;
      }

      id = R.id.tv_card_start_time;
      TextView tvCardStartTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCardStartTime == null) {
        break missingId;
      }

      id = R.id.tv_dummy_phone_tip;
      TextView tvDummyPhoneTip = ViewUtils.findChildViewById(rootView, id);
      if (tvDummyPhoneTip == null) {
        break missingId;
      }

      // This ID is written as tvHtml, while the other IDs use underscores. The lookup needs the
      // exact R.id name, so renaming it only in the layout makes bind throw here.
      id = R.id.tvHtml;
      TextView tvHtml = ViewUtils.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the arguments
      // follow the constructor's parameter order exactly.
      return new ActivityWithdrawSignBinding((LinearLayout) rootView, etAplipyAccount, etIdCard,
          etName, etPhoneNum, ivAgreeSelect, ivIdentityNational, ivIdentityPositive, llAgree,
          toolbar, tvBindInfo, tvCardEndTime, tvCardStartTime, tvDummyPhoneTip, tvHtml);
    }
    // Reached only via break. getResourceName converts the failing ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
