/*
 * Holds typed references to the children of the view_gift_show layout, so callers can reach each
 * one without looking up ids again. The inflate methods inflate the layout and hand its root to
 * bind, or a caller can pass an already inflated root to bind directly. bind looks up all
 * twenty-one required children in a fixed order and builds the instance only if every one is
 * found; otherwise it throws, naming the first id that was not found. Apart from these final
 * references the instance holds no state.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.gift.view.fall.EmojiRainLayout;
import com.callerex.skwy.voiceroom.view.graffiti.GraffitiPlayView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGiftShowBinding implements BindingHolder {
  /**
   * The root passed to bind, kept private and reached only through getRoot. When the instance
   * comes from inflate, this is the layout's own top view, never the parent it may have been added
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor and never
   * reassigned, so it points at the same child for the life of the instance.
   */
  @NonNull
  public final AppAnimView animHigh;

  @NonNull
  public final AppAnimView animMiddle;

  @NonNull
  public final FrameLayout flAnimHigh;

  @NonNull
  public final FrameLayout flGiftTrack1;

  @NonNull
  public final FrameLayout flGiftTrack2;

  @NonNull
  public final FrameLayout flHighDesc;

  @NonNull
  public final EmojiRainLayout giftRainView;

  @NonNull
  public final GraffitiPlayView graffitiPlayView;

  @NonNull
  public final OvalImageView idIvContractReceiverPic;

  @NonNull
  public final TextView idTvContractReceiverName;

  @NonNull
  public final OvalImageView ivContractSenderPic;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final OvalImageView ivSenderPic;

  @NonNull
  public final RelativeLayout rlContractDesc;

  @NonNull
  public final FrameLayout rlHighDescLeft;

  @NonNull
  public final FrameLayout rlHighDescRight;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractSenderName;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind, which has already checked every child for null
   * before calling it. The constructor itself checks nothing and only stores each reference.
   */
  private ViewGiftShowBinding(@NonNull RelativeLayout rootView, @NonNull AppAnimView animHigh,
      @NonNull AppAnimView animMiddle, @NonNull FrameLayout flAnimHigh,
      @NonNull FrameLayout flGiftTrack1, @NonNull FrameLayout flGiftTrack2,
      @NonNull FrameLayout flHighDesc, @NonNull EmojiRainLayout giftRainView,
      @NonNull GraffitiPlayView graffitiPlayView, @NonNull OvalImageView idIvContractReceiverPic,
      @NonNull TextView idTvContractReceiverName, @NonNull OvalImageView ivContractSenderPic,
      @NonNull OvalImageView ivReceiverPic, @NonNull OvalImageView ivSenderPic,
      @NonNull RelativeLayout rlContractDesc, @NonNull FrameLayout rlHighDescLeft,
      @NonNull FrameLayout rlHighDescRight, @NonNull TextView tvContractName,
      @NonNull TextView tvContractSenderName, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSenderName, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.animHigh = animHigh;
    this.animMiddle = animMiddle;
    this.flAnimHigh = flAnimHigh;
    this.flGiftTrack1 = flGiftTrack1;
    this.flGiftTrack2 = flGiftTrack2;
    this.flHighDesc = flHighDesc;
    this.giftRainView = giftRainView;
    this.graffitiPlayView = graffitiPlayView;
    this.idIvContractReceiverPic = idIvContractReceiverPic;
    this.idTvContractReceiverName = idTvContractReceiverName;
    this.ivContractSenderPic = ivContractSenderPic;
    this.ivReceiverPic = ivReceiverPic;
    this.ivSenderPic = ivSenderPic;
    this.rlContractDesc = rlContractDesc;
    this.rlHighDescLeft = rlHighDescLeft;
    this.rlHighDescRight = rlHighDescRight;
    this.tvContractName = tvContractName;
    this.tvContractSenderName = tvContractSenderName;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvTo = tvTo;
  }

  /**
   * Returns the RelativeLayout given to the constructor. Callers add or show this view as a whole,
   * not the individual children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the inflated root gets no layout params from any parent.
   * Those are supplied only once it is added somewhere.
   */
  @NonNull
  public static ViewGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent but still
    // return the layout's own root. With attach true it would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_gift_show, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here. The root
    // is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached, so if a required view is missing, the exception
    // comes when the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewGiftShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and going
    // straight to the error path, with id still holding the id that failed. Example: if both
    // anim_high and tv_to are absent, the first check breaks out, and the message names anim_high
    // because lookups stop at the first null.
    missingId: {
      id = R.id.anim_high;
      AppAnimView animHigh = ViewUtils.findChildViewById(rootView, id);
      if (animHigh == null) {
        break missingId;
      }

      id = R.id.anim_middle;
      AppAnimView animMiddle = ViewUtils.findChildViewById(rootView, id);
      if (animMiddle == null) {
        break missingId;
      }

      id = R.id.fl_anim_high;
      FrameLayout flAnimHigh = ViewUtils.findChildViewById(rootView, id);
      if (flAnimHigh == null) {
        break missingId;
      }

      id = R.id.fl_gift_track_1;
      FrameLayout flGiftTrack1 = ViewUtils.findChildViewById(rootView, id);
      if (flGiftTrack1 == null) {
        break missingId;
      }

      id = R.id.fl_gift_track_2;
      FrameLayout flGiftTrack2 = ViewUtils.findChildViewById(rootView, id);
      if (flGiftTrack2 == null) {
        break missingId;
      }

      id = R.id.fl_high_desc;
      FrameLayout flHighDesc = ViewUtils.findChildViewById(rootView, id);
      if (flHighDesc == null) {
        break missingId;
      }

      id = R.id.gift_rain_view;
      EmojiRainLayout giftRainView = ViewUtils.findChildViewById(rootView, id);
      if (giftRainView == null) {
        break missingId;
      }

      id = R.id.graffiti_play_view;
      GraffitiPlayView graffitiPlayView = ViewUtils.findChildViewById(rootView, id);
      if (graffitiPlayView == null) {
        break missingId;
      }

      id = R.id.id_iv_contract_receiver_pic;
      OvalImageView idIvContractReceiverPic = ViewUtils.findChildViewById(rootView, id);
      if (idIvContractReceiverPic == null) {
        break missingId;
      }

      id = R.id.id_tv_contract_receiver_name;
      TextView idTvContractReceiverName = ViewUtils.findChildViewById(rootView, id);
      if (idTvContractReceiverName == null) {
        break missingId;
      }

      id = R.id.iv_contract_sender_pic;
      OvalImageView ivContractSenderPic = ViewUtils.findChildViewById(rootView, id);
      if (ivContractSenderPic == null) {
        break missingId;
      }

      id = R.id.iv_receiver_pic;
      OvalImageView ivReceiverPic = ViewUtils.findChildViewById(rootView, id);
      if (ivReceiverPic == null) {
        break missingId;
      }

      id = R.id.iv_sender_pic;
      OvalImageView ivSenderPic = ViewUtils.findChildViewById(rootView, id);
      if (ivSenderPic == null) {
        break missingId;
      }

      id = R.id.rl_contract_desc;
      RelativeLayout rlContractDesc = ViewUtils.findChildViewById(rootView, id);
      if (rlContractDesc == null) {
        break missingId;
      }

      id = R.id.rl_high_desc_left;
      FrameLayout rlHighDescLeft = ViewUtils.findChildViewById(rootView, id);
      if (rlHighDescLeft == null) {
        break missingId;
      }

      id = R.id.rl_high_desc_right;
      FrameLayout rlHighDescRight = ViewUtils.findChildViewById(rootView, id);
      if (rlHighDescRight == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewUtils.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_sender_name;
      TextView tvContractSenderName = ViewUtils.findChildViewById(rootView, id);
      if (tvContractSenderName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewUtils.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewUtils.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewUtils.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded. A root that is not a
      // RelativeLayout throws ClassCastException here, not the missing view error.
      return new ViewGiftShowBinding((RelativeLayout) rootView, animHigh, animMiddle, flAnimHigh,
          flGiftTrack1, flGiftTrack2, flHighDesc, giftRainView, graffitiPlayView,
          idIvContractReceiverPic, idTvContractReceiverName, ivContractSenderPic, ivReceiverPic,
          ivSenderPic, rlContractDesc, rlHighDescLeft, rlHighDescRight, tvContractName,
          tvContractSenderName, tvReceiverName, tvSenderName, tvTo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
