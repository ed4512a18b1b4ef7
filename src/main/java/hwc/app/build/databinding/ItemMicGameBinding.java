/*
 * Binds one inflated game-mode mic seat layout to typed, non-null view fields so callers need no
 * repeated lookups. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and then pass the root to bind. bind finds each required child in a fixed order
 * and fails fast on the first one that is absent. The root must be a ConstraintLayout, and it is
 * exposed both as getRoot() and as clSliceItemMics.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;
import com.callerex.skwy.voiceroom.view.RoomMicStateView;
import com.callerex.skwy.voiceroom.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, so holding one means every required child was found when it was
 * built.
 */
public final class ItemMicGameBinding implements BindingHolder {
  /**
   * This is the same object as clSliceItemMics, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and getRoot() return one instance, so changing it changes the whole item's root,
   * not a nested container.
   */
  @NonNull
  public final ConstraintLayout clSliceItemMics;

  @NonNull
  public final MicAnimPlayView idAnimView;

  @NonNull
  public final ImageView idAnimViewGif;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final ImageView idIvMute;

  @NonNull
  public final ImageView idIvResult;

  @NonNull
  public final WaveView idWaveView;

  @NonNull
  public final SVGAImageView ivContractSvga;

  @NonNull
  public final ImageView ivContractWebp;

  @NonNull
  public final ImageView ivGamePlayerFlag;

  @NonNull
  public final ImageView ivMicSoundWaveBottom;

  @NonNull
  public final ImageView ivMicSoundWaveTop;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final RoomMicStateView micStateView;

  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  @NonNull
  public final View viewBase;

  /**
   * The constructor is private so that only bind, after checking that every child exists, can make
   * a binding.
   */
  private ItemMicGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSliceItemMics, @NonNull MicAnimPlayView idAnimView,
      @NonNull ImageView idAnimViewGif, @NonNull ImageView idIvGift, @NonNull ImageView idIvMute,
      @NonNull ImageView idIvResult, @NonNull WaveView idWaveView,
      @NonNull SVGAImageView ivContractSvga, @NonNull ImageView ivContractWebp,
      @NonNull ImageView ivGamePlayerFlag, @NonNull ImageView ivMicSoundWaveBottom,
      @NonNull ImageView ivMicSoundWaveTop, @NonNull UserPicView ivPic,
      @NonNull RoomMicStateView micStateView, @NonNull SVGAImageView svgaInteractiveGift,
      @NonNull View viewBase) {
    this.rootView = rootView;
    this.clSliceItemMics = clSliceItemMics;
    this.idAnimView = idAnimView;
    this.idAnimViewGif = idAnimViewGif;
    this.idIvGift = idIvGift;
    this.idIvMute = idIvMute;
    this.idIvResult = idIvResult;
    this.idWaveView = idWaveView;
    this.ivContractSvga = ivContractSvga;
    this.ivContractWebp = ivContractWebp;
    this.ivGamePlayerFlag = ivGamePlayerFlag;
    this.ivMicSoundWaveBottom = ivMicSoundWaveBottom;
    this.ivMicSoundWaveTop = ivMicSoundWaveTop;
    this.ivPic = ivPic;
    this.micStateView = micStateView;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_* attributes into LayoutParams,
   * so whoever adds the root later supplies its layout parameters.
   */
  @NonNull
  public static ItemMicGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build matching LayoutParams without
    // adding the view yet; the addView below then attaches it. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_mic_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root returned by the inflater is the layout's own top view, so bind sees the
    // ConstraintLayout rather than the parent.
    return bind(root);
  }

  /**
   * bind works on a root that was inflated elsewhere too, as long as that tree holds every id
   * listed below.
   */
  @NonNull
  public static ItemMicGameBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException and no id is reported.
      ConstraintLayout clSliceItemMics = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was just
      // searched for.
      id = R.id.id_anim_view;
      MicAnimPlayView idAnimView = ViewUtils.findChildViewById(rootView, id);
      if (idAnimView == null) {
        break missingId;
      }

      id = R.id.id_anim_view_gif;
      ImageView idAnimViewGif = ViewUtils.findChildViewById(rootView, id);
      if (idAnimViewGif == null) {
        break missingId;
      }

      id = R.id.id_iv_gift;
      ImageView idIvGift = ViewUtils.findChildViewById(rootView, id);
      if (idIvGift == null) {
        break missingId;
      }

      id = R.id.id_iv_mute;
      ImageView idIvMute = ViewUtils.findChildViewById(rootView, id);
      if (idIvMute == null) {
        break missingId;
      }

      id = R.id.id_iv_result;
      ImageView idIvResult = ViewUtils.findChildViewById(rootView, id);
      if (idIvResult == null) {
        break missingId;
      }

      id = R.id.id_wave_view;
      WaveView idWaveView = ViewUtils.findChildViewById(rootView, id);
      if (idWaveView == null) {
        break missingId;
      }

      id = R.id.iv_contract_svga;
      SVGAImageView ivContractSvga = ViewUtils.findChildViewById(rootView, id);
      if (ivContractSvga == null) {
        break missingId;
      }

      id = R.id.iv_contract_webp;
      ImageView ivContractWebp = ViewUtils.findChildViewById(rootView, id);
      if (ivContractWebp == null) {
        break missingId;
      }

      id = R.id.iv_game_player_flag;
      ImageView ivGamePlayerFlag = ViewUtils.findChildViewById(rootView, id);
      if (ivGamePlayerFlag == null) {
        break missingId;
      }

      id = R.id.iv_mic_sound_wave_bottom;
      ImageView ivMicSoundWaveBottom = ViewUtils.findChildViewById(rootView, id);
      if (ivMicSoundWaveBottom == null) {
        break missingId;
      }

      id = R.id.iv_mic_sound_wave_top;
      ImageView ivMicSoundWaveTop = ViewUtils.findChildViewById(rootView, id);
      if (ivMicSoundWaveTop == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      UserPicView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.mic_state_view;
      RoomMicStateView micStateView = ViewUtils.findChildViewById(rootView, id);
      if (micStateView == null) {
        break missingId;
      }

      id = R.id.svga_interactive_gift;
      SVGAImageView svgaInteractiveGift = ViewUtils.findChildViewById(rootView, id);
      if (svgaInteractiveGift == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewUtils.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }

      // rootView is cast once more here because the constructor takes the root and clSliceItemMics
      // as separate arguments, although both are the same object.
      return new ItemMicGameBinding((ConstraintLayout) rootView, clSliceItemMics, idAnimView,
          idAnimViewGif, idIvGift, idIvMute, idIvResult, idWaveView, ivContractSvga, ivContractWebp,
          ivGamePlayerFlag, ivMicSoundWaveBottom, ivMicSoundWaveTop, ivPic, micStateView,
          svgaInteractiveGift, viewBase);
    }
    // If id_iv_gift and id_iv_mute are both absent, the break happens at id_iv_gift, so id still
    // holds R.id.id_iv_gift and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the full resource name,
    // not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
