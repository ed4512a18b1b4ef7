/*
 * Holds typed references to the views of the slice_game_pub_playing layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * which resolves every required child in a fixed order and passes them all to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. Four children are
 * wrapped in their own ItemGamePubPlayHeadBinding objects. The root ConstraintLayout is exposed
 * both through getRoot and through the sliceGamePlaying field. Every field is final and set once,
 * so an instance stays tied to the one tree it was bound to.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Satisfies BindingHolder through getRoot; instances come only from bind, because the constructor
 * is private.
 */
public final class SliceGamePubPlayingBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardSend;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ConstraintLayout clLuckyCardArea;

  @NonNull
  public final ConstraintLayout clPassCardArea;

  /**
   * Each of the four head fields is a nested binding built from an included view, not a plain
   * view, so its inner children are reached through that binding.
   */
  @NonNull
  public final ItemGamePubPlayHeadBinding headPlayingBottom;

  @NonNull
  public final ItemGamePubPlayHeadBinding headPlayingTopCenter;

  @NonNull
  public final ItemGamePubPlayHeadBinding headPlayingTopLeft;

  @NonNull
  public final ItemGamePubPlayHeadBinding headPlayingTopRight;

  @NonNull
  public final ImageView imgGameAudio;

  @NonNull
  public final ImageView imgGameBgm;

  @NonNull
  public final ImageView imgGameHelp;

  @NonNull
  public final ImageView imgHostEnd;

  /**
   * Typed as plain View, so bind does no cast here and a view of any class with this id is
   * accepted; viewHandCardBase works the same way.
   */
  @NonNull
  public final View llCenterCardBase;

  @NonNull
  public final LinearLayout llCenterCardSendShow;

  @NonNull
  public final LinearLayout llSelfBtn;

  /**
   * Same object as rootView, exposed publicly under the root's own id name.
   */
  @NonNull
  public final ConstraintLayout sliceGamePlaying;

  @NonNull
  public final TextView textCardSendCount;

  @NonNull
  public final TextView textCardSendValue;

  @NonNull
  public final TextView textCenterLuckyValue;

  @NonNull
  public final TextView textRightLuckyCardValue;

  @NonNull
  public final TextView tvHandCardArea;

  @NonNull
  public final View viewHandCardBase;

  @NonNull
  public final ImageView viewLuckyCard;

  /**
   * Only stores references; all lookups and null checks have already happened in bind.
   */
  private SliceGamePubPlayingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCardSend,
      @NonNull Button btnCheck, @NonNull ConstraintLayout clLuckyCardArea,
      @NonNull ConstraintLayout clPassCardArea, @NonNull ItemGamePubPlayHeadBinding headPlayingBottom,
      @NonNull ItemGamePubPlayHeadBinding headPlayingTopCenter,
      @NonNull ItemGamePubPlayHeadBinding headPlayingTopLeft,
      @NonNull ItemGamePubPlayHeadBinding headPlayingTopRight, @NonNull ImageView imgGameAudio,
      @NonNull ImageView imgGameBgm, @NonNull ImageView imgGameHelp, @NonNull ImageView imgHostEnd,
      @NonNull View llCenterCardBase, @NonNull LinearLayout llCenterCardSendShow,
      @NonNull LinearLayout llSelfBtn, @NonNull ConstraintLayout sliceGamePlaying,
      @NonNull TextView textCardSendCount, @NonNull TextView textCardSendValue,
      @NonNull TextView textCenterLuckyValue, @NonNull TextView textRightLuckyCardValue,
      @NonNull TextView tvHandCardArea, @NonNull View viewHandCardBase,
      @NonNull ImageView viewLuckyCard) {
    this.rootView = rootView;
    this.btnCardSend = btnCardSend;
    this.btnCheck = btnCheck;
    this.clLuckyCardArea = clLuckyCardArea;
    this.clPassCardArea = clPassCardArea;
    this.headPlayingBottom = headPlayingBottom;
    this.headPlayingTopCenter = headPlayingTopCenter;
    this.headPlayingTopLeft = headPlayingTopLeft;
    this.headPlayingTopRight = headPlayingTopRight;
    this.imgGameAudio = imgGameAudio;
    this.imgGameBgm = imgGameBgm;
    this.imgGameHelp = imgGameHelp;
    this.imgHostEnd = imgHostEnd;
    this.llCenterCardBase = llCenterCardBase;
    this.llCenterCardSendShow = llCenterCardSendShow;
    this.llSelfBtn = llSelfBtn;
    this.sliceGamePlaying = sliceGamePlaying;
    this.textCardSendCount = textCardSendCount;
    this.textCardSendValue = textCardSendValue;
    this.textCenterLuckyValue = textCenterLuckyValue;
    this.textRightLuckyCardValue = textRightLuckyCardValue;
    this.tvHandCardArea = tvHandCardArea;
    this.viewHandCardBase = viewHandCardBase;
    this.viewLuckyCard = viewLuckyCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the XML root's layout parameters are not resolved against any
   * container; use the three-argument overload when the future parent is known.
   */
  @NonNull
  public static SliceGamePubPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGamePubPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachToParent is false here,
    // because inflating with attach true would return the parent rather than this layout's root,
    // and bind needs the root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.slice_game_pub_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added before bind runs, so if bind throws on a missing child the
    // half-built view stays inside parent.
    return bind(root);
  }

  @NonNull
  public static SliceGamePubPlayingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing. The block is left on the first null and later views are not checked. Example: if
    // btn_check is absent, id holds R.id.btn_check when control reaches the exception, even if
    // later views are also missing.
    missingId: {
      id = R.id.btn_card_send;
      // The cast applies to whatever is found; a view with this id but of another type throws
      // ClassCastException rather than being reported as missing.
      Button btnCardSend = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnCardSend == null) {
        break missingId;
      }

      id = R.id.btn_check;
      Button btnCheck = (Button) ViewUtils.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cl_lucky_card_area;
      ConstraintLayout clLuckyCardArea = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clLuckyCardArea == null) {
        break missingId;
      }

      id = R.id.cl_pass_card_area;
      ConstraintLayout clPassCardArea = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clPassCardArea == null) {
        break missingId;
      }

      id = R.id.head_playing_bottom;
      View headPlayingBottom = ViewUtils.findChildViewById(rootView, id);
      if (headPlayingBottom == null) {
        break missingId;
      }
      // Runs only after the included view is found; the nested bind then resolves that view's own
      // children, and any exception it throws passes straight out of this method.
      ItemGamePubPlayHeadBinding binding_headPlayingBottom = ItemGamePubPlayHeadBinding.bind(headPlayingBottom);

      id = R.id.head_playing_top_center;
      View headPlayingTopCenter = ViewUtils.findChildViewById(rootView, id);
      if (headPlayingTopCenter == null) {
        break missingId;
      }
      ItemGamePubPlayHeadBinding binding_headPlayingTopCenter = ItemGamePubPlayHeadBinding.bind(headPlayingTopCenter);

      id = R.id.head_playing_top_left;
      View headPlayingTopLeft = ViewUtils.findChildViewById(rootView, id);
      if (headPlayingTopLeft == null) {
        break missingId;
      }
      ItemGamePubPlayHeadBinding binding_headPlayingTopLeft = ItemGamePubPlayHeadBinding.bind(headPlayingTopLeft);

      id = R.id.head_playing_top_right;
      View headPlayingTopRight = ViewUtils.findChildViewById(rootView, id);
      if (headPlayingTopRight == null) {
        break missingId;
      }
      ItemGamePubPlayHeadBinding binding_headPlayingTopRight = ItemGamePubPlayHeadBinding.bind(headPlayingTopRight);

      id = R.id.img_game_audio;
      ImageView imgGameAudio = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameAudio == null) {
        break missingId;
      }

      id = R.id.img_game_bgm;
      ImageView imgGameBgm = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameBgm == null) {
        break missingId;
      }

      id = R.id.img_game_help;
      ImageView imgGameHelp = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgGameHelp == null) {
        break missingId;
      }

      id = R.id.img_host_end;
      ImageView imgHostEnd = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgHostEnd == null) {
        break missingId;
      }

      id = R.id.ll_center_card_base;
      View llCenterCardBase = ViewUtils.findChildViewById(rootView, id);
      if (llCenterCardBase == null) {
        break missingId;
      }

      id = R.id.ll_center_card_send_show;
      LinearLayout llCenterCardSendShow = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llCenterCardSendShow == null) {
        break missingId;
      }

      id = R.id.ll_self_btn;
      LinearLayout llSelfBtn = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llSelfBtn == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this field, so it can never be the
      // missing view.
      ConstraintLayout sliceGamePlaying = (ConstraintLayout) rootView;

      id = R.id.text_card_send_count;
      TextView textCardSendCount = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textCardSendCount == null) {
        break missingId;
      }

      id = R.id.text_card_send_value;
      TextView textCardSendValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textCardSendValue == null) {
        break missingId;
      }

      id = R.id.text_center_lucky_value;
      TextView textCenterLuckyValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textCenterLuckyValue == null) {
        break missingId;
      }

      id = R.id.text_right_lucky_card_value;
      TextView textRightLuckyCardValue = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textRightLuckyCardValue == null) {
        break missingId;
      }

      id = R.id.tv_hand_card_area;
      TextView tvHandCardArea = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvHandCardArea == null) {
        break missingId;
      }

      id = R.id.view_hand_card_base;
      View viewHandCardBase = ViewUtils.findChildViewById(rootView, id);
      if (viewHandCardBase == null) {
        break missingId;
      }

      id = R.id.view_lucky_card;
      ImageView viewLuckyCard = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (viewLuckyCard == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument passed here is null.
      return new SliceGamePubPlayingBinding((ConstraintLayout) rootView, btnCardSend, btnCheck,
          clLuckyCardArea, clPassCardArea, binding_headPlayingBottom, binding_headPlayingTopCenter,
          binding_headPlayingTopLeft, binding_headPlayingTopRight, imgGameAudio, imgGameBgm,
          imgGameHelp, imgHostEnd, llCenterCardBase, llCenterCardSendShow, llSelfBtn, sliceGamePlaying,
          textCardSendCount, textCardSendValue, textCenterLuckyValue, textRightLuckyCardValue,
          tvHandCardArea, viewHandCardBase, viewLuckyCard);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
