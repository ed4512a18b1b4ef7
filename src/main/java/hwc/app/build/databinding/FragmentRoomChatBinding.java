/*
 * Gathers the views the room chat screen works with into final fields resolved once from the
 * fragment_room_chat layout: title bar, message and GIF lists, refresh layout, input row, media
 * and emoji buttons, gift panel and ban views. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order, wraps the two included sub-layouts in
 * their own binding classes, and only then calls the private constructor. Any absent id aborts
 * binding with a NullPointerException naming that id, so no looked-up field of a returned instance
 * is null. The root is exposed both by getRoot and by the public rootView field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.chat.view.CpNumView;
import com.callerex.skwy.chat.view.ForbiddenWordsView;
import com.callerex.skwy.gift.view.GiftPanelView;
import com.callerex.skwy.userCenter.view.UserNameView;
import com.callerex.skwy.voiceroom.view.TextViewDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentRoomChatBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CpNumView cpView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final FrameLayout flEndBtn;

  @NonNull
  public final LinearLayout flJoinRoom;

  @NonNull
  public final FrameLayout flTextInput;

  /**
   * Binding of the included ban description layout rather than the raw view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeBanViewBinding flUserBanDesc;

  @NonNull
  public final GiftPanelView giftPanel;

  @NonNull
  public final ImageView imgChatGift;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivChangeClose3;

  @NonNull
  public final ImageView ivChangeClose4;

  @NonNull
  public final ImageView ivChangeClose5;

  @NonNull
  public final ImageView ivMenuAlbum;

  @NonNull
  public final ImageView ivMenuCamera;

  @NonNull
  public final ImageView ivOpenFace;

  /**
   * Binding of the included chat face layout, built the same way as flUserBanDesc.
   */
  @NonNull
  public final IncludeChatFaceBinding llChatFace;

  @NonNull
  public final LinearLayout llChatInput;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGifList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not found by an id lookup: bind assigns the layout root itself, cast to ConstraintLayout, so
   * this is the same object as rootView_ and getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textAddDeep;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextViewDrawable toolBarSubTitle;

  @NonNull
  public final UserNameView toolBarTitle;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvGifListClose;

  @NonNull
  public final TextView tvInRoom;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvUpmic;

  @NonNull
  public final ForbiddenWordsView viewForbiddenWords;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references as given and
   * does no checks of its own.
   */
  private FragmentRoomChatBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clBottom, @NonNull CpNumView cpView,
      @NonNull EditText etInputContent, @NonNull FrameLayout flAlbum, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flEmoji, @NonNull FrameLayout flEndBtn,
      @NonNull LinearLayout flJoinRoom, @NonNull FrameLayout flTextInput,
      @NonNull IncludeBanViewBinding flUserBanDesc, @NonNull GiftPanelView giftPanel,
      @NonNull ImageView imgChatGift, @NonNull ImageView imgClose,
      @NonNull ImageView ivChangeClose3, @NonNull ImageView ivChangeClose4,
      @NonNull ImageView ivChangeClose5, @NonNull ImageView ivMenuAlbum,
      @NonNull ImageView ivMenuCamera, @NonNull ImageView ivOpenFace,
      @NonNull IncludeChatFaceBinding llChatFace, @NonNull LinearLayout llChatInput,
      @NonNull LinearLayout llSubTitle, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewGifList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ConstraintLayout rootView,
      @NonNull TextView textAddDeep, @NonNull ImageView toolBarBack,
      @NonNull TextViewDrawable toolBarSubTitle, @NonNull UserNameView toolBarTitle,
      @NonNull TextView tvFriendTime, @NonNull TextView tvGifListClose, @NonNull TextView tvInRoom,
      @NonNull TextView tvSendMessage, @NonNull TextView tvUpmic,
      @NonNull ForbiddenWordsView viewForbiddenWords) {
    this.rootView_ = rootView_;
    this.clBottom = clBottom;
    this.cpView = cpView;
    this.etInputContent = etInputContent;
    this.flAlbum = flAlbum;
    this.flCamera = flCamera;
    this.flEmoji = flEmoji;
    this.flEndBtn = flEndBtn;
    this.flJoinRoom = flJoinRoom;
    this.flTextInput = flTextInput;
    this.flUserBanDesc = flUserBanDesc;
    this.giftPanel = giftPanel;
    this.imgChatGift = imgChatGift;
    this.imgClose = imgClose;
    this.ivChangeClose3 = ivChangeClose3;
    this.ivChangeClose4 = ivChangeClose4;
    this.ivChangeClose5 = ivChangeClose5;
    this.ivMenuAlbum = ivMenuAlbum;
    this.ivMenuCamera = ivMenuCamera;
    this.ivOpenFace = ivOpenFace;
    this.llChatFace = llChatFace;
    this.llChatInput = llChatInput;
    this.llSubTitle = llSubTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewGifList = recyclerViewGifList;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.textAddDeep = textAddDeep;
    this.toolBarBack = toolBarBack;
    this.toolBarSubTitle = toolBarSubTitle;
    this.toolBarTitle = toolBarTitle;
    this.tvFriendTime = tvFriendTime;
    this.tvGifListClose = tvGifListClose;
    this.tvInRoom = tvInRoom;
    this.tvSendMessage = tvSendMessage;
    this.tvUpmic = tvUpmic;
    this.viewForbiddenWords = viewForbiddenWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from fragment_room_chat, not only one made by inflate, but the root
   * must be a ConstraintLayout or the casts below throw.
   */
  @NonNull
  public static FragmentRoomChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, and the
    // throw after the block reports it. For example, if cl_bottom and cp_view are found but
    // et_input_content is absent, id equals R.id.et_input_content. Because checks run in this
    // order, only the first absent id is reported even when several are missing.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewUtils.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cp_view;
      CpNumView cpView = ViewUtils.findChildViewById(rootView, id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.et_input_content;
      EditText etInputContent = ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.fl_album;
      FrameLayout flAlbum = ViewUtils.findChildViewById(rootView, id);
      if (flAlbum == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewUtils.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.fl_emoji;
      FrameLayout flEmoji = ViewUtils.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.fl_end_btn;
      FrameLayout flEndBtn = ViewUtils.findChildViewById(rootView, id);
      if (flEndBtn == null) {
        break missingId;
      }

      id = R.id.fl_join_room;
      LinearLayout flJoinRoom = ViewUtils.findChildViewById(rootView, id);
      if (flJoinRoom == null) {
        break missingId;
      }

      id = R.id.fl_text_input;
      FrameLayout flTextInput = ViewUtils.findChildViewById(rootView, id);
      if (flTextInput == null) {
        break missingId;
      }

      id = R.id.fl_user_ban_desc;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding on the next step.
      View flUserBanDesc = ViewUtils.findChildViewById(rootView, id);
      if (flUserBanDesc == null) {
        break missingId;
      }
      // Runs only after the included root was found; any exception from IncludeBanViewBinding.bind
      // propagates as is, without the missing-id message below.
      IncludeBanViewBinding binding_flUserBanDesc = IncludeBanViewBinding.bind(flUserBanDesc);

      id = R.id.gift_panel;
      GiftPanelView giftPanel = ViewUtils.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.img_chat_gift;
      ImageView imgChatGift = ViewUtils.findChildViewById(rootView, id);
      if (imgChatGift == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_change_close3;
      ImageView ivChangeClose3 = ViewUtils.findChildViewById(rootView, id);
      if (ivChangeClose3 == null) {
        break missingId;
      }

      id = R.id.iv_change_close4;
      ImageView ivChangeClose4 = ViewUtils.findChildViewById(rootView, id);
      if (ivChangeClose4 == null) {
        break missingId;
      }

      id = R.id.iv_change_close5;
      ImageView ivChangeClose5 = ViewUtils.findChildViewById(rootView, id);
      if (ivChangeClose5 == null) {
        break missingId;
      }

      id = R.id.iv_menu_album;
      ImageView ivMenuAlbum = ViewUtils.findChildViewById(rootView, id);
      if (ivMenuAlbum == null) {
        break missingId;
      }

      id = R.id.iv_menu_camera;
      ImageView ivMenuCamera = ViewUtils.findChildViewById(rootView, id);
      if (ivMenuCamera == null) {
        break missingId;
      }

      id = R.id.iv_open_face;
      ImageView ivOpenFace = ViewUtils.findChildViewById(rootView, id);
      if (ivOpenFace == null) {
        break missingId;
      }

      id = R.id.ll_chat_face;
      // Same pattern as fl_user_ban_desc: check presence first, then build the nested binding.
      View llChatFace = ViewUtils.findChildViewById(rootView, id);
      if (llChatFace == null) {
        break missingId;
      }
      IncludeChatFaceBinding binding_llChatFace = IncludeChatFaceBinding.bind(llChatFace);

      id = R.id.ll_chat_input;
      LinearLayout llChatInput = ViewUtils.findChildViewById(rootView, id);
      if (llChatInput == null) {
        break missingId;
      }

      id = R.id.ll_sub_title;
      LinearLayout llSubTitle = ViewUtils.findChildViewById(rootView, id);
      if (llSubTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_gif_list;
      RecyclerView recyclerViewGifList = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewGifList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewUtils.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Casting here, between the rl_title and text_add_deep lookups, means a root of the wrong
      // type fails with ClassCastException before the remaining ids are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.text_add_deep;
      TextView textAddDeep = ViewUtils.findChildViewById(rootView, id);
      if (textAddDeep == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarSubTitle;
      TextViewDrawable toolBarSubTitle = ViewUtils.findChildViewById(rootView, id);
      if (toolBarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      UserNameView toolBarTitle = ViewUtils.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_friend_time;
      TextView tvFriendTime = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tv_gif_list_close;
      TextView tvGifListClose = ViewUtils.findChildViewById(rootView, id);
      if (tvGifListClose == null) {
        break missingId;
      }

      id = R.id.tv_in_room;
      TextView tvInRoom = ViewUtils.findChildViewById(rootView, id);
      if (tvInRoom == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tv_upmic;
      TextView tvUpmic = ViewUtils.findChildViewById(rootView, id);
      if (tvUpmic == null) {
        break missingId;
      }

      id = R.id.view_forbidden_words;
      ForbiddenWordsView viewForbiddenWords = ViewUtils.findChildViewById(rootView, id);
      if (viewForbiddenWords == null) {
        break missingId;
      }

      // Casts the same root object again for rootView_, so rootView_ and rootView2 hold one and
      // the same instance.
      return new FragmentRoomChatBinding((ConstraintLayout) rootView, clBottom, cpView,
          etInputContent, flAlbum, flCamera, flEmoji, flEndBtn, flJoinRoom, flTextInput,
          binding_flUserBanDesc, giftPanel, imgChatGift, imgClose, ivChangeClose3, ivChangeClose4,
          ivChangeClose5, ivMenuAlbum, ivMenuCamera, ivOpenFace, binding_llChatFace, llChatInput,
          llSubTitle, recyclerView, recyclerViewGifList, refreshLayout, rlTitle, rootView2,
          textAddDeep, toolBarBack, toolBarSubTitle, toolBarTitle, tvFriendTime, tvGifListClose,
          tvInRoom, tvSendMessage, tvUpmic, viewForbiddenWords);
    }
    // getResourceName converts the failing numeric id into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
