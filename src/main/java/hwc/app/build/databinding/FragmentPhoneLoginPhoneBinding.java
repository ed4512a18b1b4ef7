/*
 * Gives typed access to the fifteen required child views of the phone-number login layout and to
 * its ConstraintLayout root. The inflate overloads create the hierarchy without attaching it, add
 * it to a parent only when asked, and delegate to bind. bind walks the IDs in declaration order
 * and either builds the instance from all fifteen results or throws a NullPointerException
 * carrying the first missing ID's resource name. Fields are assigned once in the private
 * constructor and never reassigned.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.login.view.LoginAgreeView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentPhoneLoginPhoneBinding implements BindingHolder {
  /**
   * Kept private and exposed only through getRoot, which overrides the BindingHolder method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icInputClear;

  @NonNull
  public final EditText idEtInputPhoneNum;

  @NonNull
  public final ImageView imgFastLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final ImageView llLoginQq;

  @NonNull
  public final ImageView llLoginWeChat;

  @NonNull
  public final LinearLayout llThreePartyLogin;

  @NonNull
  public final TextView textTrouble;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhoneCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoginAgreeView viewLoginAgree;

  private FragmentPhoneLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icInputClear, @NonNull EditText idEtInputPhoneNum,
      @NonNull ImageView imgFastLogin, @NonNull ImageView ivLogo, @NonNull ImageView ivOrigin,
      @NonNull LinearLayout llAppVersion, @NonNull ImageView llLoginQq,
      @NonNull ImageView llLoginWeChat, @NonNull LinearLayout llThreePartyLogin,
      @NonNull TextView textTrouble, @NonNull TextView tvAppVersion, @NonNull TextView tvGetCode,
      @NonNull TextView tvPhoneCity, @NonNull TextView tvTitle,
      @NonNull LoginAgreeView viewLoginAgree) {
    this.rootView = rootView;
    this.icInputClear = icInputClear;
    this.idEtInputPhoneNum = idEtInputPhoneNum;
    this.imgFastLogin = imgFastLogin;
    this.ivLogo = ivLogo;
    this.ivOrigin = ivOrigin;
    this.llAppVersion = llAppVersion;
    this.llLoginQq = llLoginQq;
    this.llLoginWeChat = llLoginWeChat;
    this.llThreePartyLogin = llThreePartyLogin;
    this.textTrouble = textTrouble;
    this.tvAppVersion = tvAppVersion;
    this.tvGetCode = tvGetCode;
    this.tvPhoneCity = tvPhoneCity;
    this.tvTitle = tvTitle;
    this.viewLoginAgree = viewLoginAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the root's layout
    // params are not generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand below keeps the return value
    // pointing at the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_phone_login_phone, parent, false);
    // Callers passing true must supply a non-null parent; with null this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on break the code below knows which
    // view was absent; for example, if only tv_title is missing, all earlier lookups succeed and
    // the message names tv_title.
    missingId: {
      id = R.id.icInputClear;
      ImageView icInputClear = ViewUtils.findChildViewById(rootView, id);
      if (icInputClear == null) {
        break missingId;
      }

      id = R.id.id_et_input_phone_num;
      EditText idEtInputPhoneNum = ViewUtils.findChildViewById(rootView, id);
      if (idEtInputPhoneNum == null) {
        break missingId;
      }

      id = R.id.imgFastLogin;
      ImageView imgFastLogin = ViewUtils.findChildViewById(rootView, id);
      if (imgFastLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      ImageView ivOrigin = ViewUtils.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.ll_app_version;
      LinearLayout llAppVersion = ViewUtils.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      ImageView llLoginQq = ViewUtils.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_weChat;
      ImageView llLoginWeChat = ViewUtils.findChildViewById(rootView, id);
      if (llLoginWeChat == null) {
        break missingId;
      }

      id = R.id.ll_three_party_login;
      LinearLayout llThreePartyLogin = ViewUtils.findChildViewById(rootView, id);
      if (llThreePartyLogin == null) {
        break missingId;
      }

      id = R.id.text_trouble;
      TextView textTrouble = ViewUtils.findChildViewById(rootView, id);
      if (textTrouble == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewUtils.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewUtils.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_city;
      TextView tvPhoneCity = ViewUtils.findChildViewById(rootView, id);
      if (tvPhoneCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last required lookup; a null here still aborts the whole bind even though
      // fourteen views were already found.
      id = R.id.view_login_agree;
      LoginAgreeView viewLoginAgree = ViewUtils.findChildViewById(rootView, id);
      if (viewLoginAgree == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentPhoneLoginPhoneBinding((ConstraintLayout) rootView, icInputClear,
          idEtInputPhoneNum, imgFastLogin, ivLogo, ivOrigin, llAppVersion, llLoginQq, llLoginWeChat,
          llThreePartyLogin, textTrouble, tvAppVersion, tvGetCode, tvPhoneCity, tvTitle,
          viewLoginAgree);
    }
    // Runs only after a break; getResourceName maps the stored integer ID to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
