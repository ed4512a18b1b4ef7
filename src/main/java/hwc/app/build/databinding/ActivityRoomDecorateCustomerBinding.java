/*
 * Wraps an inflated activity_room_decorate_customer layout and exposes its child views as typed,
 * final fields, so callers reach them without doing their own id lookups. Control enters through
 * one of the inflate overloads, which inflate the layout and pass the root to bind, or directly
 * through bind when the hierarchy already exists. bind looks up each required child by resource id
 * in a fixed order. It then either builds an instance through the private constructor or throws,
 * naming the first id it could not find. Once built, the object holds no state beyond those view
 * references and the root returned by getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, because the constructor is private, and bind checks every lookup
 * before constructing. As a result, every field of a constructed instance refers to a view that
 * was present in the hierarchy at bind time. The only BindingHolder method implemented here is
 * getRoot.
 */
public final class ActivityRoomDecorateCustomerBinding implements BindingHolder {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or a subclass. Otherwise bind fails with
   * ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container fields from here to clToolbar are declared ConstraintLayout, and bind declares
   * the matching locals with the same type. The layout must therefore provide that class under
   * each of these ids, and a change to one element's type needs the field, the constructor
   * parameter and the lookup local changed together.
   */
  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clFuncMenu;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clMicClose;

  @NonNull
  public final ConstraintLayout clMicDown1;

  @NonNull
  public final ConstraintLayout clMicDown2;

  @NonNull
  public final ConstraintLayout clMicOpen;

  @NonNull
  public final ConstraintLayout clMusicPlayer;

  @NonNull
  public final ConstraintLayout clPlayMusic;

  @NonNull
  public final ConstraintLayout clPreviewMessage;

  @NonNull
  public final ConstraintLayout clPreviewRoomHot;

  @NonNull
  public final ConstraintLayout clPreviewRoomNotify;

  @NonNull
  public final ConstraintLayout clPreviewRoomShare;

  @NonNull
  public final ConstraintLayout clPrivateChat;

  @NonNull
  public final ConstraintLayout clRoomHot;

  @NonNull
  public final ConstraintLayout clRoomNotify;

  @NonNull
  public final ConstraintLayout clRoomShare;

  @NonNull
  public final ConstraintLayout clRoomSoundClose;

  @NonNull
  public final ConstraintLayout clRoomSoundOpen;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * imgBack is the only ImageView placed before the run of TextView fields. Its slot in the
   * constructor's parameter list and in bind's argument list must stay aligned with this
   * declaration order.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The apply fields from here to ivApplyRoomSoundOpen are typed TextView, not ImageView, so the
   * TextView API is what callers get. Changing the layout element under any of these ids to an
   * ImageView would need the field, the parameter and the lookup local changed together.
   */
  @NonNull
  public final TextView ivApplyAllMic;

  @NonNull
  public final TextView ivApplyEmoji;

  @NonNull
  public final TextView ivApplyFunc;

  @NonNull
  public final TextView ivApplyMessage;

  @NonNull
  public final TextView ivApplyMicClose;

  @NonNull
  public final TextView ivApplyMicDown1;

  @NonNull
  public final TextView ivApplyMicDown2;

  @NonNull
  public final TextView ivApplyMicOpen;

  @NonNull
  public final TextView ivApplyPlayMusic;

  @NonNull
  public final TextView ivApplyPrivateChat;

  @NonNull
  public final TextView ivApplyRoomHot;

  @NonNull
  public final TextView ivApplyRoomNotify;

  @NonNull
  public final TextView ivApplyRoomShare;

  @NonNull
  public final TextView ivApplyRoomSoundClose;

  @NonNull
  public final TextView ivApplyRoomSoundOpen;

  /**
   * Like every other field, the preview fields are assigned once in the constructor and never
   * reassigned. The binding therefore keeps pointing at the views that existed when bind ran, even
   * if the same layout is inflated again elsewhere.
   */
  @NonNull
  public final ImageView ivPreviewEmoji;

  @NonNull
  public final ImageView ivPreviewFuncMenu;

  @NonNull
  public final ImageView ivPreviewMessageBg;

  @NonNull
  public final ImageView ivPreviewMicClose;

  @NonNull
  public final ImageView ivPreviewMicDown1;

  @NonNull
  public final ImageView ivPreviewMicDown2;

  @NonNull
  public final ImageView ivPreviewMicOpen;

  @NonNull
  public final ImageView ivPreviewMusicBg;

  @NonNull
  public final ImageView ivPreviewPrivateChat;

  @NonNull
  public final ImageView ivPreviewRoomHot;

  @NonNull
  public final ImageView ivPreviewRoomNotify;

  @NonNull
  public final ImageView ivPreviewRoomShare;

  @NonNull
  public final ImageView ivPreviewRoomSoundClose;

  @NonNull
  public final ImageView ivPreviewRoomSoundOpen;

  /**
   * ivRoomFireLogo is the last ImageView before the RecyclerView and ScrollView. Nothing in this
   * class sets an image on it, so it shows whatever the layout declares until a caller changes it.
   */
  @NonNull
  public final ImageView ivRoomFireLogo;

  /**
   * This class only stores the RecyclerView reference and sets no adapter or layout manager.
   * Whoever holds the binding must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ScrollView is checked for presence like any other required view. Its scroll position and
   * contents are left as inflated.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  /**
   * tvApply is looked up as a plain TextView, like the per-item apply fields. Nothing here links
   * it to them or attaches click handling; that is left to the holder of the binding.
   */
  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvFuncMenu;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMicClose;

  @NonNull
  public final TextView tvMicDown1;

  @NonNull
  public final TextView tvMicDown2;

  @NonNull
  public final TextView tvMicOpen;

  @NonNull
  public final TextView tvMusicName;

  /**
   * Typed TextView. This class writes no text to it, so it shows the layout's own value until a
   * caller sets one.
   */
  @NonNull
  public final TextView tvOwnerId;

  @NonNull
  public final TextView tvPlayMusic;

  @NonNull
  public final TextView tvPrivateChat;

  /**
   * tvRoomFireNum is the one field typed FontTextView, from the app's own views package. The bind
   * local uses the same type, so the layout must place that class or a subclass under
   * tv_room_fire_num.
   */
  @NonNull
  public final FontTextView tvRoomFireNum;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNotify;

  @NonNull
  public final TextView tvRoomShare;

  @NonNull
  public final TextView tvRoomSoundClose;

  /**
   * Last field. The constructor parameters and the argument list in bind end with it too, so a new
   * field must be added at the same relative position in all three lists.
   */
  @NonNull
  public final TextView tvRoomSoundOpen;

  /**
   * Private so that only bind, after its null checks, can create instances. Parameters are
   * positional and many share a type. Swapping two ConstraintLayout or two TextView arguments
   * would still compile but attach the wrong view to a field, so this order must mirror the call
   * in bind exactly.
   */
  private ActivityRoomDecorateCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmoji, @NonNull ConstraintLayout clFuncMenu,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clMicClose,
      @NonNull ConstraintLayout clMicDown1, @NonNull ConstraintLayout clMicDown2,
      @NonNull ConstraintLayout clMicOpen, @NonNull ConstraintLayout clMusicPlayer,
      @NonNull ConstraintLayout clPlayMusic, @NonNull ConstraintLayout clPreviewMessage,
      @NonNull ConstraintLayout clPreviewRoomHot, @NonNull ConstraintLayout clPreviewRoomNotify,
      @NonNull ConstraintLayout clPreviewRoomShare, @NonNull ConstraintLayout clPrivateChat,
      @NonNull ConstraintLayout clRoomHot, @NonNull ConstraintLayout clRoomNotify,
      @NonNull ConstraintLayout clRoomShare, @NonNull ConstraintLayout clRoomSoundClose,
      @NonNull ConstraintLayout clRoomSoundOpen, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView imgBack, @NonNull TextView ivApplyAllMic, @NonNull TextView ivApplyEmoji,
      @NonNull TextView ivApplyFunc, @NonNull TextView ivApplyMessage,
      @NonNull TextView ivApplyMicClose, @NonNull TextView ivApplyMicDown1,
      @NonNull TextView ivApplyMicDown2, @NonNull TextView ivApplyMicOpen,
      @NonNull TextView ivApplyPlayMusic, @NonNull TextView ivApplyPrivateChat,
      @NonNull TextView ivApplyRoomHot, @NonNull TextView ivApplyRoomNotify,
      @NonNull TextView ivApplyRoomShare, @NonNull TextView ivApplyRoomSoundClose,
      @NonNull TextView ivApplyRoomSoundOpen, @NonNull ImageView ivPreviewEmoji,
      @NonNull ImageView ivPreviewFuncMenu, @NonNull ImageView ivPreviewMessageBg,
      @NonNull ImageView ivPreviewMicClose, @NonNull ImageView ivPreviewMicDown1,
      @NonNull ImageView ivPreviewMicDown2, @NonNull ImageView ivPreviewMicOpen,
      @NonNull ImageView ivPreviewMusicBg, @NonNull ImageView ivPreviewPrivateChat,
      @NonNull ImageView ivPreviewRoomHot, @NonNull ImageView ivPreviewRoomNotify,
      @NonNull ImageView ivPreviewRoomShare, @NonNull ImageView ivPreviewRoomSoundClose,
      @NonNull ImageView ivPreviewRoomSoundOpen, @NonNull ImageView ivRoomFireLogo,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull TextView textTitle, @NonNull TextView tvApply, @NonNull TextView tvEmoji,
      @NonNull TextView tvFuncMenu, @NonNull TextView tvMessage, @NonNull TextView tvMicClose,
      @NonNull TextView tvMicDown1, @NonNull TextView tvMicDown2, @NonNull TextView tvMicOpen,
      @NonNull TextView tvMusicName, @NonNull TextView tvOwnerId, @NonNull TextView tvPlayMusic,
      @NonNull TextView tvPrivateChat, @NonNull FontTextView tvRoomFireNum,
      @NonNull TextView tvRoomHot, @NonNull TextView tvRoomNotify, @NonNull TextView tvRoomShare,
      @NonNull TextView tvRoomSoundClose, @NonNull TextView tvRoomSoundOpen) {
    // getRoot returns this exact reference, the same view that was passed to bind.
    this.rootView = rootView;
    this.clEmoji = clEmoji;
    this.clFuncMenu = clFuncMenu;
    this.clMessage = clMessage;
    this.clMicClose = clMicClose;
    this.clMicDown1 = clMicDown1;
    this.clMicDown2 = clMicDown2;
    this.clMicOpen = clMicOpen;
    this.clMusicPlayer = clMusicPlayer;
    this.clPlayMusic = clPlayMusic;
    this.clPreviewMessage = clPreviewMessage;
    this.clPreviewRoomHot = clPreviewRoomHot;
    this.clPreviewRoomNotify = clPreviewRoomNotify;
    this.clPreviewRoomShare = clPreviewRoomShare;
    this.clPrivateChat = clPrivateChat;
    this.clRoomHot = clRoomHot;
    this.clRoomNotify = clRoomNotify;
    this.clRoomShare = clRoomShare;
    this.clRoomSoundClose = clRoomSoundClose;
    this.clRoomSoundOpen = clRoomSoundOpen;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.ivApplyAllMic = ivApplyAllMic;
    this.ivApplyEmoji = ivApplyEmoji;
    this.ivApplyFunc = ivApplyFunc;
    this.ivApplyMessage = ivApplyMessage;
    this.ivApplyMicClose = ivApplyMicClose;
    this.ivApplyMicDown1 = ivApplyMicDown1;
    this.ivApplyMicDown2 = ivApplyMicDown2;
    this.ivApplyMicOpen = ivApplyMicOpen;
    this.ivApplyPlayMusic = ivApplyPlayMusic;
    this.ivApplyPrivateChat = ivApplyPrivateChat;
    this.ivApplyRoomHot = ivApplyRoomHot;
    this.ivApplyRoomNotify = ivApplyRoomNotify;
    this.ivApplyRoomShare = ivApplyRoomShare;
    this.ivApplyRoomSoundClose = ivApplyRoomSoundClose;
    this.ivApplyRoomSoundOpen = ivApplyRoomSoundOpen;
    this.ivPreviewEmoji = ivPreviewEmoji;
    this.ivPreviewFuncMenu = ivPreviewFuncMenu;
    this.ivPreviewMessageBg = ivPreviewMessageBg;
    this.ivPreviewMicClose = ivPreviewMicClose;
    this.ivPreviewMicDown1 = ivPreviewMicDown1;
    this.ivPreviewMicDown2 = ivPreviewMicDown2;
    this.ivPreviewMicOpen = ivPreviewMicOpen;
    this.ivPreviewMusicBg = ivPreviewMusicBg;
    this.ivPreviewPrivateChat = ivPreviewPrivateChat;
    this.ivPreviewRoomHot = ivPreviewRoomHot;
    this.ivPreviewRoomNotify = ivPreviewRoomNotify;
    this.ivPreviewRoomShare = ivPreviewRoomShare;
    this.ivPreviewRoomSoundClose = ivPreviewRoomSoundClose;
    this.ivPreviewRoomSoundOpen = ivPreviewRoomSoundOpen;
    this.ivRoomFireLogo = ivRoomFireLogo;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.tvApply = tvApply;
    this.tvEmoji = tvEmoji;
    this.tvFuncMenu = tvFuncMenu;
    this.tvMessage = tvMessage;
    this.tvMicClose = tvMicClose;
    this.tvMicDown1 = tvMicDown1;
    this.tvMicDown2 = tvMicDown2;
    this.tvMicOpen = tvMicOpen;
    this.tvMusicName = tvMusicName;
    this.tvOwnerId = tvOwnerId;
    this.tvPlayMusic = tvPlayMusic;
    this.tvPrivateChat = tvPrivateChat;
    this.tvRoomFireNum = tvRoomFireNum;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNotify = tvRoomNotify;
    this.tvRoomShare = tvRoomShare;
    this.tvRoomSoundClose = tvRoomSoundClose;
    this.tvRoomSoundOpen = tvRoomSoundOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomDecorateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDecorateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated layout's own root. With true it
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_room_decorate_customer, parent, false);
    // Attaching separately keeps root as the view handed to bind. A true flag with a null parent
    // throws NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check for the required ids; bind does. A layout lacking one of them
    // therefore throws here even though inflation itself succeeded.
    return bind(root);
  }

  @NonNull
  public static ActivityRoomDecorateCustomerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by id.
    int id;
    // The labeled block acts as a forward jump. Each break skips the remaining lookups and the
    // return and lands on the error path below, with id set to the failing lookup, so only a full
    // pass through every check reaches the constructor call. Example: if the layout lacks both
    // cl_emoji and tv_apply, the first check breaks with id equal to R.id.cl_emoji, tv_apply is
    // never looked up, and only cl_emoji appears in the message.
    missingId: {
      // Lookups follow field declaration order. Reordering them changes only which id is reported
      // when several are missing, not the result when all are present.
      id = R.id.cl_emoji;
      ConstraintLayout clEmoji = ViewUtils.findChildViewById(rootView, id);
      if (clEmoji == null) {
        break missingId;
      }

      id = R.id.cl_func_menu;
      ConstraintLayout clFuncMenu = ViewUtils.findChildViewById(rootView, id);
      if (clFuncMenu == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewUtils.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.cl_mic_close;
      ConstraintLayout clMicClose = ViewUtils.findChildViewById(rootView, id);
      if (clMicClose == null) {
        break missingId;
      }

      id = R.id.cl_mic_down_1;
      ConstraintLayout clMicDown1 = ViewUtils.findChildViewById(rootView, id);
      if (clMicDown1 == null) {
        break missingId;
      }

      id = R.id.cl_mic_down_2;
      ConstraintLayout clMicDown2 = ViewUtils.findChildViewById(rootView, id);
      if (clMicDown2 == null) {
        break missingId;
      }

      id = R.id.cl_mic_open;
      ConstraintLayout clMicOpen = ViewUtils.findChildViewById(rootView, id);
      if (clMicOpen == null) {
        break missingId;
      }

      id = R.id.cl_music_player;
      ConstraintLayout clMusicPlayer = ViewUtils.findChildViewById(rootView, id);
      if (clMusicPlayer == null) {
        break missingId;
      }

      id = R.id.cl_play_music;
      ConstraintLayout clPlayMusic = ViewUtils.findChildViewById(rootView, id);
      if (clPlayMusic == null) {
        break missingId;
      }

      id = R.id.cl_preview_message;
      ConstraintLayout clPreviewMessage = ViewUtils.findChildViewById(rootView, id);
      if (clPreviewMessage == null) {
        break missingId;
      }

      id = R.id.cl_preview_room_hot;
      ConstraintLayout clPreviewRoomHot = ViewUtils.findChildViewById(rootView, id);
      if (clPreviewRoomHot == null) {
        break missingId;
      }

      id = R.id.cl_preview_room_notify;
      ConstraintLayout clPreviewRoomNotify = ViewUtils.findChildViewById(rootView, id);
      if (clPreviewRoomNotify == null) {
        break missingId;
      }

      id = R.id.cl_preview_room_share;
      ConstraintLayout clPreviewRoomShare = ViewUtils.findChildViewById(rootView, id);
      if (clPreviewRoomShare == null) {
        break missingId;
      }

      id = R.id.cl_private_chat;
      ConstraintLayout clPrivateChat = ViewUtils.findChildViewById(rootView, id);
      if (clPrivateChat == null) {
        break missingId;
      }

      id = R.id.cl_room_hot;
      ConstraintLayout clRoomHot = ViewUtils.findChildViewById(rootView, id);
      if (clRoomHot == null) {
        break missingId;
      }

      id = R.id.cl_room_notify;
      ConstraintLayout clRoomNotify = ViewUtils.findChildViewById(rootView, id);
      if (clRoomNotify == null) {
        break missingId;
      }

      id = R.id.cl_room_share;
      ConstraintLayout clRoomShare = ViewUtils.findChildViewById(rootView, id);
      if (clRoomShare == null) {
        break missingId;
      }

      id = R.id.cl_room_sound_close;
      ConstraintLayout clRoomSoundClose = ViewUtils.findChildViewById(rootView, id);
      if (clRoomSoundClose == null) {
        break missingId;
      }

      id = R.id.cl_room_sound_open;
      ConstraintLayout clRoomSoundOpen = ViewUtils.findChildViewById(rootView, id);
      if (clRoomSoundOpen == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewUtils.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      // From here the lookups move from containers to image and text views. Each local is declared
      // with the exact type of its field, so the constructor receives the types it expects.
      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_apply_all_mic;
      TextView ivApplyAllMic = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyAllMic == null) {
        break missingId;
      }

      id = R.id.iv_apply_emoji;
      TextView ivApplyEmoji = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyEmoji == null) {
        break missingId;
      }

      id = R.id.iv_apply_func;
      TextView ivApplyFunc = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyFunc == null) {
        break missingId;
      }

      id = R.id.iv_apply_message;
      TextView ivApplyMessage = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyMessage == null) {
        break missingId;
      }

      id = R.id.iv_apply_mic_close;
      TextView ivApplyMicClose = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyMicClose == null) {
        break missingId;
      }

      id = R.id.iv_apply_mic_down_1;
      TextView ivApplyMicDown1 = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyMicDown1 == null) {
        break missingId;
      }

      id = R.id.iv_apply_mic_down_2;
      TextView ivApplyMicDown2 = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyMicDown2 == null) {
        break missingId;
      }

      id = R.id.iv_apply_mic_open;
      TextView ivApplyMicOpen = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyMicOpen == null) {
        break missingId;
      }

      id = R.id.iv_apply_play_music;
      TextView ivApplyPlayMusic = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyPlayMusic == null) {
        break missingId;
      }

      id = R.id.iv_apply_private_chat;
      TextView ivApplyPrivateChat = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyPrivateChat == null) {
        break missingId;
      }

      id = R.id.iv_apply_room_hot;
      TextView ivApplyRoomHot = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyRoomHot == null) {
        break missingId;
      }

      id = R.id.iv_apply_room_notify;
      TextView ivApplyRoomNotify = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyRoomNotify == null) {
        break missingId;
      }

      id = R.id.iv_apply_room_share;
      TextView ivApplyRoomShare = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyRoomShare == null) {
        break missingId;
      }

      id = R.id.iv_apply_room_sound_close;
      TextView ivApplyRoomSoundClose = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyRoomSoundClose == null) {
        break missingId;
      }

      id = R.id.iv_apply_room_sound_open;
      TextView ivApplyRoomSoundOpen = ViewUtils.findChildViewById(rootView, id);
      if (ivApplyRoomSoundOpen == null) {
        break missingId;
      }

      id = R.id.iv_preview_emoji;
      ImageView ivPreviewEmoji = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewEmoji == null) {
        break missingId;
      }

      id = R.id.iv_preview_func_menu;
      ImageView ivPreviewFuncMenu = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewFuncMenu == null) {
        break missingId;
      }

      id = R.id.iv_preview_message_bg;
      ImageView ivPreviewMessageBg = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewMessageBg == null) {
        break missingId;
      }

      id = R.id.iv_preview_mic_close;
      ImageView ivPreviewMicClose = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewMicClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_mic_down_1;
      ImageView ivPreviewMicDown1 = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewMicDown1 == null) {
        break missingId;
      }

      id = R.id.iv_preview_mic_down_2;
      ImageView ivPreviewMicDown2 = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewMicDown2 == null) {
        break missingId;
      }

      id = R.id.iv_preview_mic_open;
      ImageView ivPreviewMicOpen = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewMicOpen == null) {
        break missingId;
      }

      id = R.id.iv_preview_music_bg;
      ImageView ivPreviewMusicBg = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewMusicBg == null) {
        break missingId;
      }

      id = R.id.iv_preview_private_chat;
      ImageView ivPreviewPrivateChat = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewPrivateChat == null) {
        break missingId;
      }

      id = R.id.iv_preview_room_hot;
      ImageView ivPreviewRoomHot = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewRoomHot == null) {
        break missingId;
      }

      id = R.id.iv_preview_room_notify;
      ImageView ivPreviewRoomNotify = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewRoomNotify == null) {
        break missingId;
      }

      id = R.id.iv_preview_room_share;
      ImageView ivPreviewRoomShare = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewRoomShare == null) {
        break missingId;
      }

      id = R.id.iv_preview_room_sound_close;
      ImageView ivPreviewRoomSoundClose = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewRoomSoundClose == null) {
        break missingId;
      }

      id = R.id.iv_preview_room_sound_open;
      ImageView ivPreviewRoomSoundOpen = ViewUtils.findChildViewById(rootView, id);
      if (ivPreviewRoomSoundOpen == null) {
        break missingId;
      }

      id = R.id.iv_room_fire_logo;
      ImageView ivRoomFireLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomFireLogo == null) {
        break missingId;
      }

      // Finding the RecyclerView and ScrollView only establishes that they exist. Their state is
      // not touched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewUtils.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewUtils.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = ViewUtils.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_func_menu;
      TextView tvFuncMenu = ViewUtils.findChildViewById(rootView, id);
      if (tvFuncMenu == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mic_close;
      TextView tvMicClose = ViewUtils.findChildViewById(rootView, id);
      if (tvMicClose == null) {
        break missingId;
      }

      id = R.id.tv_mic_down_1;
      TextView tvMicDown1 = ViewUtils.findChildViewById(rootView, id);
      if (tvMicDown1 == null) {
        break missingId;
      }

      id = R.id.tv_mic_down_2;
      TextView tvMicDown2 = ViewUtils.findChildViewById(rootView, id);
      if (tvMicDown2 == null) {
        break missingId;
      }

      id = R.id.tv_mic_open;
      TextView tvMicOpen = ViewUtils.findChildViewById(rootView, id);
      if (tvMicOpen == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewUtils.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_owner_id;
      TextView tvOwnerId = ViewUtils.findChildViewById(rootView, id);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tv_play_music;
      TextView tvPlayMusic = ViewUtils.findChildViewById(rootView, id);
      if (tvPlayMusic == null) {
        break missingId;
      }

      id = R.id.tv_private_chat;
      TextView tvPrivateChat = ViewUtils.findChildViewById(rootView, id);
      if (tvPrivateChat == null) {
        break missingId;
      }

      // The local is declared FontTextView to match its field, unlike the plain TextView locals
      // around it.
      id = R.id.tv_room_fire_num;
      FontTextView tvRoomFireNum = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomFireNum == null) {
        break missingId;
      }

      id = R.id.tv_room_hot;
      TextView tvRoomHot = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_room_notify;
      TextView tvRoomNotify = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomNotify == null) {
        break missingId;
      }

      id = R.id.tv_room_share;
      TextView tvRoomShare = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomShare == null) {
        break missingId;
      }

      id = R.id.tv_room_sound_close;
      TextView tvRoomSoundClose = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomSoundClose == null) {
        break missingId;
      }

      // Final check. When it passes, every local is non-null and control falls through to the
      // constructor call.
      id = R.id.tv_room_sound_open;
      TextView tvRoomSoundOpen = ViewUtils.findChildViewById(rootView, id);
      if (tvRoomSoundOpen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all child lookups pass. A root of another
      // type therefore throws ClassCastException rather than the missing-view error. Arguments
      // must stay in the constructor's parameter order.
      return new ActivityRoomDecorateCustomerBinding((ConstraintLayout) rootView, clEmoji,
          clFuncMenu, clMessage, clMicClose, clMicDown1, clMicDown2, clMicOpen, clMusicPlayer,
          clPlayMusic, clPreviewMessage, clPreviewRoomHot, clPreviewRoomNotify, clPreviewRoomShare,
          clPrivateChat, clRoomHot, clRoomNotify, clRoomShare, clRoomSoundClose, clRoomSoundOpen,
          clToolbar, imgBack, ivApplyAllMic, ivApplyEmoji, ivApplyFunc, ivApplyMessage,
          ivApplyMicClose, ivApplyMicDown1, ivApplyMicDown2, ivApplyMicOpen, ivApplyPlayMusic,
          ivApplyPrivateChat, ivApplyRoomHot, ivApplyRoomNotify, ivApplyRoomShare,
          ivApplyRoomSoundClose, ivApplyRoomSoundOpen, ivPreviewEmoji, ivPreviewFuncMenu,
          ivPreviewMessageBg, ivPreviewMicClose, ivPreviewMicDown1, ivPreviewMicDown2,
          ivPreviewMicOpen, ivPreviewMusicBg, ivPreviewPrivateChat, ivPreviewRoomHot,
          ivPreviewRoomNotify, ivPreviewRoomShare, ivPreviewRoomSoundClose, ivPreviewRoomSoundOpen,
          ivRoomFireLogo, recyclerView, scrollView, textTitle, tvApply, tvEmoji, tvFuncMenu,
          tvMessage, tvMicClose, tvMicDown1, tvMicDown2, tvMicOpen, tvMusicName, tvOwnerId,
          tvPlayMusic, tvPrivateChat, tvRoomFireNum, tvRoomHot, tvRoomNotify, tvRoomShare,
          tvRoomSoundClose, tvRoomSoundOpen);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message ends in something like id/cl_emoji
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind and of both inflate
    // overloads never receive a partly bound instance. A caller that must tolerate a mismatched
    // layout has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
