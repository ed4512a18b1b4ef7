/*
 * Binds the views of the view_global_notify_normal layout to typed final fields so callers can use
 * them without looking each one up. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names that id. When every lookup succeeds, bind
 * builds the holder through the private constructor. The root must be a FrameLayout, because it is
 * returned by getRoot and also exposed as rlHighContainer.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifyNormalBinding implements BindingHolder {
  /**
   * The same object as rlHighContainer, since bind passes the inflated root for both constructor
   * arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final FrameLayout flExtraTypeContainer;

  @NonNull
  public final ImageView ivHighBg;

  @NonNull
  public final ImageView ivHighContract;

  @NonNull
  public final ImageView ivHighGiftPic;

  @NonNull
  public final UserPicView ivHighReceiverPic;

  @NonNull
  public final UserPicView ivHighSenderPic;

  @NonNull
  public final LinearLayout llLive;

  /**
   * This is not a looked-up child: bind assigns the root view itself here, so it is the view
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rlHighContainer;

  @NonNull
  public final TextView tvContractInfo;

  @NonNull
  public final TextView tvHighCenterDesc;

  @NonNull
  public final TextView tvHighGiftNameNum;

  @NonNull
  public final TextView tvHighReceiverName;

  @NonNull
  public final TextView tvHighSenderName;

  @NonNull
  public final TextView tvHighTime;

  @NonNull
  public final TextView tvLiveText;

  /**
   * Only bind calls this, and bind passes only non-null views, so the NonNull contract on the
   * public fields holds for every instance.
   */
  private ViewGlobalNotifyNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull FrameLayout flExtraTypeContainer,
      @NonNull ImageView ivHighBg, @NonNull ImageView ivHighContract,
      @NonNull ImageView ivHighGiftPic, @NonNull UserPicView ivHighReceiverPic,
      @NonNull UserPicView ivHighSenderPic, @NonNull LinearLayout llLive,
      @NonNull FrameLayout rlHighContainer, @NonNull TextView tvContractInfo,
      @NonNull TextView tvHighCenterDesc, @NonNull TextView tvHighGiftNameNum,
      @NonNull TextView tvHighReceiverName, @NonNull TextView tvHighSenderName,
      @NonNull TextView tvHighTime, @NonNull TextView tvLiveText) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.flExtraTypeContainer = flExtraTypeContainer;
    this.ivHighBg = ivHighBg;
    this.ivHighContract = ivHighContract;
    this.ivHighGiftPic = ivHighGiftPic;
    this.ivHighReceiverPic = ivHighReceiverPic;
    this.ivHighSenderPic = ivHighSenderPic;
    this.llLive = llLive;
    this.rlHighContainer = rlHighContainer;
    this.tvContractInfo = tvContractInfo;
    this.tvHighCenterDesc = tvHighCenterDesc;
    this.tvHighGiftNameNum = tvHighGiftNameNum;
    this.tvHighReceiverName = tvHighReceiverName;
    this.tvHighSenderName = tvHighSenderName;
    this.tvHighTime = tvHighTime;
    this.tvLiveText = tvLiveText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to add it to a view group to show it.
   */
  @NonNull
  public static ViewGlobalNotifyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so parent only supplies
    // layout params here and bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_global_notify_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyNormalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id of the view that
    // was not found, which the error message below depends on.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the first absent view ends
    // the search; if tv_contract_info were absent, id would stay R.id.tv_contract_info and no
    // later view would be looked up.
    missingId: {
      id = R.id.clGift;
      ConstraintLayout clGift = ViewUtils.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.fl_extra_type_container;
      FrameLayout flExtraTypeContainer = ViewUtils.findChildViewById(rootView, id);
      if (flExtraTypeContainer == null) {
        break missingId;
      }

      id = R.id.iv_high_bg;
      ImageView ivHighBg = ViewUtils.findChildViewById(rootView, id);
      if (ivHighBg == null) {
        break missingId;
      }

      id = R.id.iv_high_contract;
      ImageView ivHighContract = ViewUtils.findChildViewById(rootView, id);
      if (ivHighContract == null) {
        break missingId;
      }

      id = R.id.iv_high_gift_pic;
      ImageView ivHighGiftPic = ViewUtils.findChildViewById(rootView, id);
      if (ivHighGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_high_receiver_pic;
      UserPicView ivHighReceiverPic = ViewUtils.findChildViewById(rootView, id);
      if (ivHighReceiverPic == null) {
        break missingId;
      }

      id = R.id.iv_high_sender_pic;
      UserPicView ivHighSenderPic = ViewUtils.findChildViewById(rootView, id);
      if (ivHighSenderPic == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewUtils.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      // The container is the root itself, so no id is set or checked; a root that is not a
      // FrameLayout fails with a ClassCastException instead of the missing-view error.
      FrameLayout rlHighContainer = (FrameLayout) rootView;

      id = R.id.tv_contract_info;
      TextView tvContractInfo = ViewUtils.findChildViewById(rootView, id);
      if (tvContractInfo == null) {
        break missingId;
      }

      id = R.id.tv_high_center_desc;
      TextView tvHighCenterDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvHighCenterDesc == null) {
        break missingId;
      }

      id = R.id.tv_high_gift_name_num;
      TextView tvHighGiftNameNum = ViewUtils.findChildViewById(rootView, id);
      if (tvHighGiftNameNum == null) {
        break missingId;
      }

      id = R.id.tv_high_receiver_name;
      TextView tvHighReceiverName = ViewUtils.findChildViewById(rootView, id);
      if (tvHighReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_high_sender_name;
      TextView tvHighSenderName = ViewUtils.findChildViewById(rootView, id);
      if (tvHighSenderName == null) {
        break missingId;
      }

      id = R.id.tv_high_time;
      TextView tvHighTime = ViewUtils.findChildViewById(rootView, id);
      if (tvHighTime == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView tvLiveText = ViewUtils.findChildViewById(rootView, id);
      if (tvLiveText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ViewGlobalNotifyNormalBinding((FrameLayout) rootView, clGift,
          flExtraTypeContainer, ivHighBg, ivHighContract, ivHighGiftPic, ivHighReceiverPic,
          ivHighSenderPic, llLive, rlHighContainer, tvContractInfo, tvHighCenterDesc,
          tvHighGiftNameNum, tvHighReceiverName, tvHighSenderName, tvHighTime, tvLiveText);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies the layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
