/*
 * Holds typed references to the views of the view_global_notify layout, so callers can use each
 * child without repeated id lookups. The inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up twenty-three
 * children by id in a fixed order. It reuses the root itself as the twenty-fourth reference,
 * rlHighContainer, then builds the instance. The first missing child stops the sequence and raises
 * an exception carrying that child's resource name, so an instance always has every reference set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifyBinding implements BindingHolder {
  /**
   * The root that bind received, exposed through getRoot. It is the same object as
   * rlHighContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flExtraTypeContainer;

  @NonNull
  public final ImageView ivHideState;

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
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llHighBottomTitle;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout rlGiftItem;

  /**
   * Not a looked-up child. bind assigns the cast root here, so changes to this view's visibility,
   * size or children apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout rlHighContainer;

  @NonNull
  public final TextView tvConfessionContent;

  @NonNull
  public final TextView tvContractInfo;

  @NonNull
  public final TextView tvDelConfessionText;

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

  @NonNull
  public final TextView tvLuckBagDesc;

  @NonNull
  public final TextView tvLuckBagDescTag;

  @NonNull
  public final TextView tvLuckBagName;

  /**
   * Private, so only bind creates instances, and only after every looked-up child has passed its
   * null check. The constructor stores the references and checks nothing.
   */
  private ViewGlobalNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flExtraTypeContainer, @NonNull ImageView ivHideState,
      @NonNull ImageView ivHighBg, @NonNull ImageView ivHighContract,
      @NonNull ImageView ivHighGiftPic, @NonNull UserPicView ivHighReceiverPic,
      @NonNull UserPicView ivHighSenderPic, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llHighBottomTitle, @NonNull LinearLayout llLive,
      @NonNull RelativeLayout rlGiftItem, @NonNull RelativeLayout rlHighContainer,
      @NonNull TextView tvConfessionContent, @NonNull TextView tvContractInfo,
      @NonNull TextView tvDelConfessionText, @NonNull TextView tvHighCenterDesc,
      @NonNull TextView tvHighGiftNameNum, @NonNull TextView tvHighReceiverName,
      @NonNull TextView tvHighSenderName, @NonNull TextView tvHighTime, @NonNull TextView tvLiveText,
      @NonNull TextView tvLuckBagDesc, @NonNull TextView tvLuckBagDescTag,
      @NonNull TextView tvLuckBagName) {
    this.rootView = rootView;
    this.flExtraTypeContainer = flExtraTypeContainer;
    this.ivHideState = ivHideState;
    this.ivHighBg = ivHighBg;
    this.ivHighContract = ivHighContract;
    this.ivHighGiftPic = ivHighGiftPic;
    this.ivHighReceiverPic = ivHighReceiverPic;
    this.ivHighSenderPic = ivHighSenderPic;
    this.llBottomContainer = llBottomContainer;
    this.llHighBottomTitle = llHighBottomTitle;
    this.llLive = llLive;
    this.rlGiftItem = rlGiftItem;
    this.rlHighContainer = rlHighContainer;
    this.tvConfessionContent = tvConfessionContent;
    this.tvContractInfo = tvContractInfo;
    this.tvDelConfessionText = tvDelConfessionText;
    this.tvHighCenterDesc = tvHighCenterDesc;
    this.tvHighGiftNameNum = tvHighGiftNameNum;
    this.tvHighReceiverName = tvHighReceiverName;
    this.tvHighSenderName = tvHighSenderName;
    this.tvHighTime = tvHighTime;
    this.tvLiveText = tvLiveText;
    this.tvLuckBagDesc = tvLuckBagDesc;
    this.tvLuckBagDescTag = tvLuckBagDescTag;
    this.tvLuckBagName = tvLuckBagName;
  }

  /**
   * Returns the same object as rlHighContainer, so callers can use either one to add or remove the
   * whole notification view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so any layout_ attributes on the root are not turned
   * into layout params. They are set only when the caller adds the view somewhere.
   */
  @NonNull
  public static ViewGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root, not parent. bind
    // depends on that, because it searches under this view and casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.view_global_notify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // root goes after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so an exception from bind leaves it already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path, skipping the
    // constructor call, and id still holds the id of that lookup. Example: if tv_live_text and
    // tv_luck_bag_name are both missing, the break happens at tv_live_text, so only that name is
    // reported.
    missingId: {
      id = R.id.fl_extra_type_container;
      FrameLayout flExtraTypeContainer = ViewUtils.findChildViewById(rootView, id);
      if (flExtraTypeContainer == null) {
        break missingId;
      }

      id = R.id.iv_hide_state;
      ImageView ivHideState = ViewUtils.findChildViewById(rootView, id);
      if (ivHideState == null) {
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

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewUtils.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_high_bottom_title;
      LinearLayout llHighBottomTitle = ViewUtils.findChildViewById(rootView, id);
      if (llHighBottomTitle == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewUtils.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      // Lookup ids must match the layout's id names exactly. This one is written rlGiftItem,
      // without underscores, unlike the others here.
      id = R.id.rlGiftItem;
      RelativeLayout rlGiftItem = ViewUtils.findChildViewById(rootView, id);
      if (rlGiftItem == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup and no null check. The cast runs in the
      // middle of the sequence. A root that is not a RelativeLayout throws ClassCastException
      // here, before the lookups after this point have run.
      RelativeLayout rlHighContainer = (RelativeLayout) rootView;

      id = R.id.tv_confession_content;
      TextView tvConfessionContent = ViewUtils.findChildViewById(rootView, id);
      if (tvConfessionContent == null) {
        break missingId;
      }

      id = R.id.tv_contract_info;
      TextView tvContractInfo = ViewUtils.findChildViewById(rootView, id);
      if (tvContractInfo == null) {
        break missingId;
      }

      id = R.id.tv_del_confession_text;
      TextView tvDelConfessionText = ViewUtils.findChildViewById(rootView, id);
      if (tvDelConfessionText == null) {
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

      id = R.id.tv_luck_bag_desc;
      TextView tvLuckBagDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvLuckBagDesc == null) {
        break missingId;
      }

      id = R.id.tv_luck_bag_desc_tag;
      TextView tvLuckBagDescTag = ViewUtils.findChildViewById(rootView, id);
      if (tvLuckBagDescTag == null) {
        break missingId;
      }

      id = R.id.tv_luck_bag_name;
      TextView tvLuckBagName = ViewUtils.findChildViewById(rootView, id);
      if (tvLuckBagName == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as rlHighContainer. This keeps getRoot and
      // the field pointing at one object.
      return new ViewGlobalNotifyBinding((RelativeLayout) rootView, flExtraTypeContainer,
          ivHideState, ivHighBg, ivHighContract, ivHighGiftPic, ivHighReceiverPic, ivHighSenderPic,
          llBottomContainer, llHighBottomTitle, llLive, rlGiftItem, rlHighContainer,
          tvConfessionContent, tvContractInfo, tvDelConfessionText, tvHighCenterDesc,
          tvHighGiftNameNum, tvHighReceiverName, tvHighSenderName, tvHighTime, tvLiveText,
          tvLuckBagDesc, tvLuckBagDescTag, tvLuckBagName);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
