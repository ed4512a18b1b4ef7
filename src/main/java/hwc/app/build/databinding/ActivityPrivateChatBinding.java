/*
 * Binds the private chat screen's layout to typed view references so callers can reach its
 * children without looking them up by ID themselves. Both inflate overloads inflate
 * R.layout.activity_private_chat and pass the result to bind, which resolves each required child
 * by ID and wraps three included sub-layouts in their own binding classes. If any lookup fails,
 * bind throws a NullPointerException naming that resource, so a returned binding never holds a
 * null reference. The root view is cast to KPSwitchRootFrameLayout and exposed both through
 * getRoot and the public rootView field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootFrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.view.CpNumView;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Holds one final reference per required child of the private chat layout; instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityPrivateChatBinding implements BindingHolder {
  /**
   * Root returned by getRoot; it is the same object as the public rootView field, since bind
   * passes the same cast root for both.
   */
  @NonNull
  private final KPSwitchRootFrameLayout rootView_;

  @NonNull
  public final CpNumView cpView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final LinearLayout flJoinRoom;

  @NonNull
  public final FrameLayout flMessageList;

  /**
   * Binding for the included ban-description sub-layout, built by IncludeBanViewBinding.bind on
   * the child found under R.id.fl_user_ban_desc rather than holding the raw View.
   */
  @NonNull
  public final IncludeBanViewBinding flUserBanDesc;

  /**
   * Binding for the included sync sub-layout, built from the child found under
   * R.id.float_sync_view.
   */
  @NonNull
  public final FloatMessageSyncBinding floatSyncView;

  @NonNull
  public final GiftPanelView giftPanel;

  @NonNull
  public final Group gpText;

  @NonNull
  public final Group gpVoice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChangeVoiceKeyboard;

  @NonNull
  public final ImageView ivFirstMeetGift;

  @NonNull
  public final ImageView ivMenuAlbum;

  @NonNull
  public final ImageView ivMenuCamera;

  @NonNull
  public final ImageView ivMenuGift;

  @NonNull
  public final ImageView ivOpenFace;

  @NonNull
  public final ImageView ivToText;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Binding for the included face sub-layout, built from the child found under R.id.ll_chat_face.
   */
  @NonNull
  public final IncludeChatFaceBinding llChatFace;

  @NonNull
  public final LinearLayout llChatInput;

  @NonNull
  public final KPSwitchPanelLinearLayout llPanelContainer;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final LinearLayout llUserTitle;

  @NonNull
  public final TextView mTimerTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGifList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView_, exposed publicly as the root of the layout, whose ID entry is
   * rootView, alongside the getRoot accessor.
   */
  @NonNull
  public final KPSwitchRootFrameLayout rootView;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final ImageView toolBarMenuIcon;

  @NonNull
  public final TextViewDrawable toolBarSubTitle;

  @NonNull
  public final UserNameView toolBarTitle;

  @NonNull
  public final TextView tvCurrentMicState;

  @NonNull
  public final TextView tvCurrentRoomName;

  @NonNull
  public final TextView tvFriendStart;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvGifListClose;

  @NonNull
  public final TextView tvSendVoice;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvUserTitleStart;

  @NonNull
  public final View vVoiceMark;

  @NonNull
  public final View vVoiceStart;

  @NonNull
  public final View view;

  private ActivityPrivateChatBinding(@NonNull KPSwitchRootFrameLayout rootView_,
      @NonNull CpNumView cpView, @NonNull EditText etInputContent, @NonNull LinearLayout flJoinRoom,
      @NonNull FrameLayout flMessageList, @NonNull IncludeBanViewBinding flUserBanDesc,
      @NonNull FloatMessageSyncBinding floatSyncView, @NonNull GiftPanelView giftPanel,
      @NonNull Group gpText, @NonNull Group gpVoice, @NonNull ImageView ivBg,
      @NonNull ImageView ivChangeVoiceKeyboard, @NonNull ImageView ivFirstMeetGift,
      @NonNull ImageView ivMenuAlbum, @NonNull ImageView ivMenuCamera,
      @NonNull ImageView ivMenuGift, @NonNull ImageView ivOpenFace, @NonNull ImageView ivToText,
      @NonNull ImageView ivVoice, @NonNull IncludeChatFaceBinding llChatFace,
      @NonNull LinearLayout llChatInput, @NonNull KPSwitchPanelLinearLayout llPanelContainer,
      @NonNull LinearLayout llSubTitle, @NonNull LinearLayout llUserTitle, @NonNull TextView mTimerTV,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewGifList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull KPSwitchRootFrameLayout rootView,
      @NonNull ImageView toolBarBack, @NonNull ImageView toolBarMenuIcon,
      @NonNull TextViewDrawable toolBarSubTitle, @NonNull UserNameView toolBarTitle,
      @NonNull TextView tvCurrentMicState, @NonNull TextView tvCurrentRoomName,
      @NonNull TextView tvFriendStart, @NonNull TextView tvFriendTime,
      @NonNull TextView tvGifListClose, @NonNull TextView tvSendVoice,
      @NonNull TextView tvUserTitle, @NonNull TextView tvUserTitleStart, @NonNull View vVoiceMark,
      @NonNull View vVoiceStart, @NonNull View view) {
    this.rootView_ = rootView_;
    this.cpView = cpView;
    this.etInputContent = etInputContent;
    this.flJoinRoom = flJoinRoom;
    this.flMessageList = flMessageList;
    this.flUserBanDesc = flUserBanDesc;
    this.floatSyncView = floatSyncView;
    this.giftPanel = giftPanel;
    this.gpText = gpText;
    this.gpVoice = gpVoice;
    this.ivBg = ivBg;
    this.ivChangeVoiceKeyboard = ivChangeVoiceKeyboard;
    this.ivFirstMeetGift = ivFirstMeetGift;
    this.ivMenuAlbum = ivMenuAlbum;
    this.ivMenuCamera = ivMenuCamera;
    this.ivMenuGift = ivMenuGift;
    this.ivOpenFace = ivOpenFace;
    this.ivToText = ivToText;
    this.ivVoice = ivVoice;
    this.llChatFace = llChatFace;
    this.llChatInput = llChatInput;
    this.llPanelContainer = llPanelContainer;
    this.llSubTitle = llSubTitle;
    this.llUserTitle = llUserTitle;
    this.mTimerTV = mTimerTV;
    this.recyclerView = recyclerView;
    this.recyclerViewGifList = recyclerViewGifList;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.toolBarBack = toolBarBack;
    this.toolBarMenuIcon = toolBarMenuIcon;
    this.toolBarSubTitle = toolBarSubTitle;
    this.toolBarTitle = toolBarTitle;
    this.tvCurrentMicState = tvCurrentMicState;
    this.tvCurrentRoomName = tvCurrentRoomName;
    this.tvFriendStart = tvFriendStart;
    this.tvFriendTime = tvFriendTime;
    this.tvGifListClose = tvGifListClose;
    this.tvSendVoice = tvSendVoice;
    this.tvUserTitle = tvUserTitle;
    this.tvUserTitleStart = tvUserTitleStart;
    this.vVoiceMark = vVoiceMark;
    this.vVoiceStart = vVoiceStart;
    this.view = view;
  }

  /**
   * Narrows the BindingHolder root type to KPSwitchRootFrameLayout, so callers can use that type's
   * members without a cast.
   */
  @Override
  @NonNull
  public KPSwitchRootFrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself, for example by setting it as the activity's content view.
   */
  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * inflated root; with attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while adding the view manually below still lets a non-null parent supply
    // layout parameters during inflation, and it guarantees the inflater returns the layout's own
    // root rather than the parent, so bind receives the expected root.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    // Attaching happens before bind, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces from here as a NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView in a fixed order and returns a binding only if
   * all are present. rootView must be a KPSwitchRootFrameLayout, or the cast made partway through
   * throws ClassCastException. Callers may pass an already inflated view as well, not only one
   * produced by inflate.
   */
  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the resource whose lookup came back null.
    missingId: {
      // id is assigned before each lookup, so its value at any break is exactly the ID that
      // failed; later IDs are never looked up once one fails.
      id = R.id.cp_view;
      CpNumView cpView = (CpNumView) ViewUtils.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.fl_join_room;
      LinearLayout flJoinRoom = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (flJoinRoom == null) {
        break missingId;
      }

      id = R.id.fl_message_list;
      FrameLayout flMessageList = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flMessageList == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      // Included layouts are found as plain Views, null-checked, and only then handed to their own
      // binding's bind, so a missing include is reported here under its own ID.
      View flUserBanDesc = ViewUtils.findChildViewById(rootView, id);
      if (flUserBanDesc == null) {
        break missingId;
      }
      // If the included layout itself lacks a child its binding requires, that binding's bind
      // fails instead, so the error names an ID inside the include rather than this one.
      IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.float_sync_view;
      View floatSyncView = ViewUtils.findChildViewById(rootView, id);
      if (floatSyncView == null) {
        break missingId;
      }
      // Same two-step pattern as the ban description: find the include's root, then bind it with
      // its own binding class.
      FloatMessageSyncBinding binding_floatSyncView = FloatMessageSyncBinding.bind(floatSyncView);

      id = R.id.gift_panel;
      GiftPanelView giftPanel = (GiftPanelView) ViewUtils.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.gpText;
      Group gpText = (Group) ViewUtils.findChildViewById(rootView, id);
      if (gpText == null) {
        break missingId;
      }

      id = R.id.gpVoice;
      Group gpVoice = (Group) ViewUtils.findChildViewById(rootView, id);
      if (gpVoice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_change_voice_keyboard;
      ImageView ivChangeVoiceKeyboard = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivChangeVoiceKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_first_meet_gift;
      ImageView ivFirstMeetGift = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivFirstMeetGift == null) {
        break missingId;
      }

      id = R.id.iv_menu_album;
      ImageView ivMenuAlbum = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMenuAlbum == null) {
        break missingId;
      }

      id = R.id.iv_menu_camera;
      ImageView ivMenuCamera = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMenuCamera == null) {
        break missingId;
      }

      id = R.id.iv_menu_gift;
      ImageView ivMenuGift = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivMenuGift == null) {
        break missingId;
      }

      id = R.id.iv_open_face;
      ImageView ivOpenFace = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivOpenFace == null) {
        break missingId;
      }

      id = R.id.ivToText;
      ImageView ivToText = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivToText == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_chat_face;
      View llChatFace = ViewUtils.findChildViewById(rootView, id);
      if (llChatFace == null) {
        break missingId;
      }
      // Third and last include wrapped in a binding; any remaining children are stored as the
      // views found.
      IncludeChatFaceBinding binding_llChatFace = IncludeChatFaceBinding.bind(llChatFace);

      id = R.id.ll_chat_input;
      LinearLayout llChatInput = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llChatInput == null) {
        break missingId;
      }

      id = R.id.ll_panel_container;
      // The panel container is looked up as KPSwitchPanelLinearLayout, so the layout must declare
      // that exact class, or a subclass, under this ID.
      KPSwitchPanelLinearLayout llPanelContainer =
          (KPSwitchPanelLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llPanelContainer == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.ll_user_title;
      LinearLayout llUserTitle = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llUserTitle == null) {
        break missingId;
      }

      id = R.id.mTimerTV;
      TextView mTimerTV = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (mTimerTV == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_gif_list;
      RecyclerView recyclerViewGifList = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewGifList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout =
          (SmartRefreshLayout) ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast directly and later passed as the rootView
      // field. A root of any other type fails here with ClassCastException, not with the
      // missing-view error.
      KPSwitchRootFrameLayout rootView2 = (KPSwitchRootFrameLayout) rootView;

      id = R.id.toolBarBack;
      ImageView toolBarBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarMenuIcon;
      ImageView toolBarMenuIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarMenuIcon == null) {
        break missingId;
      }

      id = R.id.toolBarSubTitle;
      // Lookups like this one cast straight to the project's custom view types, so a layout that
      // declares a different class under the same ID throws ClassCastException, not the
      // missing-view error.
      TextViewDrawable toolBarSubTitle = (TextViewDrawable) ViewUtils.findChildViewById(rootView, id);
      if (toolBarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      UserNameView toolBarTitle = (UserNameView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_mic_state;
      TextView tvCurrentMicState = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentMicState == null) {
        break missingId;
      }

      id = R.id.tv_current_room_name;
      TextView tvCurrentRoomName = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCurrentRoomName == null) {
        break missingId;
      }

      id = R.id.tv_friend_start;
      TextView tvFriendStart = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFriendStart == null) {
        break missingId;
      }

      id = R.id.tv_friend_time;
      TextView tvFriendTime = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tv_gif_list_close;
      TextView tvGifListClose = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvGifListClose == null) {
        break missingId;
      }

      id = R.id.tv_send_voice;
      TextView tvSendVoice = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSendVoice == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_title_start;
      TextView tvUserTitleStart = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvUserTitleStart == null) {
        break missingId;
      }

      id = R.id.vVoiceMark;
      View vVoiceMark = ViewUtils.findChildViewById(rootView, id);
      if (vVoiceMark == null) {
        break missingId;
      }

      id = R.id.vVoiceStart;
      View vVoiceStart = ViewUtils.findChildViewById(rootView, id);
      if (vVoiceStart == null) {
        break missingId;
      }

      // Last required child; reaching the return below means all 40 looked-up children were
      // non-null.
      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_, giving the same object as rootView2, so
      // getRoot() and the rootView field always refer to one view.
      return new ActivityPrivateChatBinding((KPSwitchRootFrameLayout) rootView, cpView,
          etInputContent, flJoinRoom, flMessageList, binding_flUserBanDesc, binding_floatSyncView,
          giftPanel, gpText, gpVoice, ivBg, ivChangeVoiceKeyboard, ivFirstMeetGift, ivMenuAlbum,
          ivMenuCamera, ivMenuGift, ivOpenFace, ivToText, ivVoice, binding_llChatFace, llChatInput,
          llPanelContainer, llSubTitle, llUserTitle, mTimerTV, recyclerView, recyclerViewGifList,
          refreshLayout, rootView2, toolBarBack, toolBarMenuIcon, toolBarSubTitle, toolBarTitle,
          tvCurrentMicState, tvCurrentRoomName, tvFriendStart, tvFriendTime, tvGifListClose,
          tvSendVoice, tvUserTitle, tvUserTitleStart, vVoiceMark, vVoiceStart, view);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if the
    // gpText lookup returned null, id is R.id.gpText and the name ends in id/gpText.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so a failure caused by a missing gpText child ends
    // with "Missing required view with ID: " followed by a name ending in id/gpText, which points
    // the maintainer straight at the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
