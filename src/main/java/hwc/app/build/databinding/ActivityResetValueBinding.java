/*
 * Binds the activity_reset_value layout to typed fields. Each inflate overload expands the layout
 * and hands its root to bind. bind looks up twelve Button children by id and passes them, with the
 * ConstraintLayout root, to the private constructor. Every field is final and set once, so a
 * binding never changes after bind returns. bind throws rather than return a binding with any
 * button absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityResetValueBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay0;

  @NonNull
  public final Button btnPay1;

  @NonNull
  public final Button btnPay2;

  @NonNull
  public final Button btnPay3;

  @NonNull
  public final Button btnReset244;

  @NonNull
  public final Button btnResetCpNotice;

  @NonNull
  public final Button btnResetDeviceToken;

  @NonNull
  public final Button btnResetHide;

  @NonNull
  public final Button btnResetHideEnable;

  @NonNull
  public final Button btnResetSex;

  @NonNull
  public final Button btnRoomStyle;

  @NonNull
  public final Button btnSms;

  /**
   * Private, so bind is the only caller and no instance can exist with an unchecked view.
   */
  private ActivityResetValueBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay0,
      @NonNull Button btnPay1, @NonNull Button btnPay2, @NonNull Button btnPay3,
      @NonNull Button btnReset244, @NonNull Button btnResetCpNotice,
      @NonNull Button btnResetDeviceToken, @NonNull Button btnResetHide,
      @NonNull Button btnResetHideEnable, @NonNull Button btnResetSex,
      @NonNull Button btnRoomStyle, @NonNull Button btnSms) {
    this.rootView = rootView;
    this.btnPay0 = btnPay0;
    this.btnPay1 = btnPay1;
    this.btnPay2 = btnPay2;
    this.btnPay3 = btnPay3;
    this.btnReset244 = btnReset244;
    this.btnResetCpNotice = btnResetCpNotice;
    this.btnResetDeviceToken = btnResetDeviceToken;
    this.btnResetHide = btnResetHide;
    this.btnResetHideEnable = btnResetHideEnable;
    this.btnResetSex = btnResetSex;
    this.btnRoomStyle = btnRoomStyle;
    this.btnSms = btnSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated standalone and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root rather than the parent.
    // The optional attachment below is then done with addView, so bind still receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_reset_value, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetValueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view. For example, if btn_pay_0
    // is found but btn_pay_1 is not, id still holds R.id.btn_pay_1 at the break, so that id is the
    // one reported and the later ten buttons are never looked up.
    missingId: {
      id = R.id.btn_pay_0;
      Button btnPay0 = ViewUtils.findChildViewById(rootView, id);
      if (btnPay0 == null) {
        break missingId;
      }

      id = R.id.btn_pay_1;
      Button btnPay1 = ViewUtils.findChildViewById(rootView, id);
      if (btnPay1 == null) {
        break missingId;
      }

      id = R.id.btn_pay_2;
      Button btnPay2 = ViewUtils.findChildViewById(rootView, id);
      if (btnPay2 == null) {
        break missingId;
      }

      id = R.id.btn_pay_3;
      Button btnPay3 = ViewUtils.findChildViewById(rootView, id);
      if (btnPay3 == null) {
        break missingId;
      }

      id = R.id.btn_reset_244;
      Button btnReset244 = ViewUtils.findChildViewById(rootView, id);
      if (btnReset244 == null) {
        break missingId;
      }

      id = R.id.btn_reset_cp_notice;
      Button btnResetCpNotice = ViewUtils.findChildViewById(rootView, id);
      if (btnResetCpNotice == null) {
        break missingId;
      }

      id = R.id.btn_reset_device_token;
      Button btnResetDeviceToken = ViewUtils.findChildViewById(rootView, id);
      if (btnResetDeviceToken == null) {
        break missingId;
      }

      id = R.id.btn_reset_hide;
      Button btnResetHide = ViewUtils.findChildViewById(rootView, id);
      if (btnResetHide == null) {
        break missingId;
      }

      id = R.id.btn_reset_hide_enable;
      Button btnResetHideEnable = ViewUtils.findChildViewById(rootView, id);
      if (btnResetHideEnable == null) {
        break missingId;
      }

      id = R.id.btn_reset_sex;
      Button btnResetSex = ViewUtils.findChildViewById(rootView, id);
      if (btnResetSex == null) {
        break missingId;
      }

      id = R.id.btn_room_style;
      Button btnRoomStyle = ViewUtils.findChildViewById(rootView, id);
      if (btnRoomStyle == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      Button btnSms = ViewUtils.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's ConstraintLayout root. Any other
      // root type throws ClassCastException here.
      return new ActivityResetValueBinding((ConstraintLayout) rootView, btnPay0, btnPay1, btnPay2,
          btnPay3, btnReset244, btnResetCpNotice, btnResetDeviceToken, btnResetHide,
          btnResetHideEnable, btnResetSex, btnRoomStyle, btnSms);
    }
    // id still holds the resource id of the lookup that failed, and getResourceName turns it into
    // the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
