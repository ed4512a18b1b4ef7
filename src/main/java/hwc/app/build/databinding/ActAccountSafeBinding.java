/*
 * Binds the views of the account and security layout to typed fields. inflate creates the view
 * tree and hands it to bind, which looks up each required child by id and builds the holder only
 * when all fourteen are found. The first id that is missing stops the lookups and becomes a
 * NullPointerException naming that resource. The root is cast to LinearLayout, so the layout's
 * root view must be one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/** Typed holder for R.layout.act_account_safe (account and security page). */
public final class ActAccountSafeBinding implements BindingHolder {
  /**
   * The inflated layout root, returned by getRoot; unlike the child fields it is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowThird;

  @NonNull
  public final ImageView ivUserPic;

  @NonNull
  public final LinearLayout llBuyAccount;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llPhoneBind;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhoneDummy;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvRealNameState;

  @NonNull
  public final TextView tvRedPointPhone;

  @NonNull
  public final TextView tvRedPointRealName;

  @NonNull
  public final TextView tvThirdBindState;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private, so instances come only from bind, which passes in every view after checking it is not
   * null.
   */
  private ActAccountSafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowThird, @NonNull ImageView ivUserPic, @NonNull LinearLayout llBuyAccount, @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llPhoneBind, @NonNull LinearLayout llRealName, @NonNull TextView tvNickName, @NonNull TextView tvPhoneDummy, @NonNull TextView tvPhoneState, @NonNull TextView tvRealNameState, @NonNull TextView tvRedPointPhone, @NonNull TextView tvRedPointRealName, @NonNull TextView tvThirdBindState, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.arrowThird = arrowThird;
    this.ivUserPic = ivUserPic;
    this.llBuyAccount = llBuyAccount;
    this.llCancelAccount = llCancelAccount;
    this.llPhoneBind = llPhoneBind;
    this.llRealName = llRealName;
    this.tvNickName = tvNickName;
    this.tvPhoneDummy = tvPhoneDummy;
    this.tvPhoneState = tvPhoneState;
    this.tvRealNameState = tvRealNameState;
    this.tvRedPointPhone = tvRedPointPhone;
    this.tvRedPointRealName = tvRedPointRealName;
    this.tvThirdBindState = tvThirdBindState;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without a container's layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent still supplies layout
    // params. When attachToParent is true, parent must not be null, or the addView call throws.
    View root = inflater.inflate(R.layout.act_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSafeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Every lookup breaks out of this labeled block when it gets null; a binding is returned only
    // if control reaches the end of the block.
    missingId: {
      id = R.id.arrow_third;
      // The cast throws ClassCastException if the view found under this id is not an ImageView;
      // the later lookups carry the same rule for their own types.
      ImageView arrowThird = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (arrowThird == null) {
        break missingId;
      }

      id = R.id.iv_user_pic;
      ImageView ivUserPic = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.ll_buy_account;
      LinearLayout llBuyAccount = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llBuyAccount == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_phone_bind;
      LinearLayout llPhoneBind = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llPhoneBind == null) {
        break missingId;
      }

      id = R.id.llRealName;
      LinearLayout llRealName = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llRealName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_phone_dummy;
      TextView tvPhoneDummy = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPhoneDummy == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      TextView tvPhoneState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvPhoneState == null) {
        break missingId;
      }

      id = R.id.tv_real_name_state;
      TextView tvRealNameState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRealNameState == null) {
        break missingId;
      }

      id = R.id.tv_red_point_phone;
      TextView tvRedPointPhone = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointPhone == null) {
        break missingId;
      }

      id = R.id.tv_red_point_real_name;
      TextView tvRedPointRealName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointRealName == null) {
        break missingId;
      }

      id = R.id.tvThirdBindState;
      TextView tvThirdBindState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvThirdBindState == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // This cast requires the root view itself to be a LinearLayout.
      return new ActAccountSafeBinding((LinearLayout) rootView, arrowThird, ivUserPic, llBuyAccount, llCancelAccount, llPhoneBind, llRealName, tvNickName, tvPhoneDummy, tvPhoneState, tvRealNameState, tvRedPointPhone, tvRedPointRealName, tvThirdBindState, tvUserId);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
