/*
 * Binds the standard mic seat layout by inflating it directly into a caller-supplied parent and
 * exposing that parent as the root. The layout includes animation views, a wave view, mute and
 * gift icons, a fire counter and two ViewStubs for content shown on demand. bind searches the
 * given root for all eighteen required ids in a fixed order and throws on the first one missing,
 * naming it. The ViewStubs are captured still uninflated, so callers inflate them later through
 * these fields.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;
import com.callerex.skwy.voiceroom.view.MicNameView;
import com.callerex.skwy.voiceroom.view.RoomMicStateView;
import com.callerex.skwy.voiceroom.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemMicsBinding implements BindingHolder {
  /**
   * This holds the host parent from inflate, or any root given to bind; it is not cast, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MicAnimPlayView idAnimView;

  @NonNull
  public final ImageView idAnimViewGif;

  /**
   * Unlike idIvGift and idIvMute, this is an SVGAImageView, so it plays SVGA animations rather
   * than showing a static image.
   */
  @NonNull
  public final SVGAImageView idIvContract;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final ImageView idIvMute;

  @NonNull
  public final ImageView idIvResult;

  @NonNull
  public final WaveView idWaveView;

  @NonNull
  public final ImageView ivMicSoundWaveBottom;

  @NonNull
  public final ImageView ivMicSoundWaveTop;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final LinearLayout llFireContainer;

  @NonNull
  public final RoomMicStateView micStateView;

  @NonNull
  public final RelativeLayout rlMicInfo;

  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  /**
   * FontTextView is the view that shows the fire count inside llFireContainer, which bind also
   * looks up.
   */
  @NonNull
  public final FontTextView tvFireNum;

  @NonNull
  public final MicNameView viewMicName;

  /**
   * The field keeps the stub object itself. After ViewStub.inflate() the stub removes itself from
   * the tree, and this reference then points to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub vsGiftContainer;

  /**
   * This is the same kind of stub as vsGiftContainer; it is the view to inflate for content that
   * covers or hides the seat.
   */
  @NonNull
  public final ViewStub vsMicHideContainer;

  /**
   * Only bind calls this constructor, after each of its eighteen lookups has returned a non-null
   * view.
   */
  private ItemMicsBinding(@NonNull View rootView, @NonNull MicAnimPlayView idAnimView,
      @NonNull ImageView idAnimViewGif, @NonNull SVGAImageView idIvContract,
      @NonNull ImageView idIvGift, @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull WaveView idWaveView, @NonNull ImageView ivMicSoundWaveBottom,
      @NonNull ImageView ivMicSoundWaveTop, @NonNull UserPicView ivPic,
      @NonNull LinearLayout llFireContainer, @NonNull RoomMicStateView micStateView,
      @NonNull RelativeLayout rlMicInfo, @NonNull SVGAImageView svgaInteractiveGift,
      @NonNull FontTextView tvFireNum, @NonNull MicNameView viewMicName,
      @NonNull ViewStub vsGiftContainer, @NonNull ViewStub vsMicHideContainer) {
    this.rootView = rootView;
    this.idAnimView = idAnimView;
    this.idAnimViewGif = idAnimViewGif;
    this.idIvContract = idIvContract;
    this.idIvGift = idIvGift;
    this.idIvMute = idIvMute;
    this.idIvResult = idIvResult;
    this.idWaveView = idWaveView;
    this.ivMicSoundWaveBottom = ivMicSoundWaveBottom;
    this.ivMicSoundWaveTop = ivMicSoundWaveTop;
    this.ivPic = ivPic;
    this.llFireContainer = llFireContainer;
    this.micStateView = micStateView;
    this.rlMicInfo = rlMicInfo;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.tvFireNum = tvFireNum;
    this.viewMicName = viewMicName;
    this.vsGiftContainer = vsGiftContainer;
    this.vsMicHideContainer = vsMicHideContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's children are added into it directly; there is no
   * detached form.
   */
  @NonNull
  public static ItemMicsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated children to parent
    // right away.
    inflater.inflate(R.layout.item_mics, parent);
    // Binding the parent makes getRoot() the caller's own ViewGroup, so the binding adds no root
    // of its own.
    return bind(parent);
  }

  /**
   * Each lookup sets id first, so whichever lookup fails leaves its own id available for the error
   * message after the labeled block.
   */
  @NonNull
  public static ItemMicsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by resource name.
    int id;
    missingId: {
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

      id = R.id.id_iv_contract;
      SVGAImageView idIvContract = ViewUtils.findChildViewById(rootView, id);
      if (idIvContract == null) {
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

      id = R.id.ll_fire_container;
      LinearLayout llFireContainer = ViewUtils.findChildViewById(rootView, id);
      if (llFireContainer == null) {
        break missingId;
      }

      id = R.id.mic_state_view;
      RoomMicStateView micStateView = ViewUtils.findChildViewById(rootView, id);
      if (micStateView == null) {
        break missingId;
      }

      id = R.id.rl_mic_info;
      RelativeLayout rlMicInfo = ViewUtils.findChildViewById(rootView, id);
      if (rlMicInfo == null) {
        break missingId;
      }

      id = R.id.svga_interactive_gift;
      SVGAImageView svgaInteractiveGift = ViewUtils.findChildViewById(rootView, id);
      if (svgaInteractiveGift == null) {
        break missingId;
      }

      id = R.id.tv_fire_num;
      FontTextView tvFireNum = ViewUtils.findChildViewById(rootView, id);
      if (tvFireNum == null) {
        break missingId;
      }

      id = R.id.view_mic_name;
      MicNameView viewMicName = ViewUtils.findChildViewById(rootView, id);
      if (viewMicName == null) {
        break missingId;
      }

      // Both stubs must still be in the tree when bind runs; binding a tree where a stub was
      // already inflated fails here unless the view that replaced it kept the same id.
      id = R.id.vs_gift_container;
      ViewStub vsGiftContainer = ViewUtils.findChildViewById(rootView, id);
      if (vsGiftContainer == null) {
        break missingId;
      }

      id = R.id.vs_mic_hide_container;
      ViewStub vsMicHideContainer = ViewUtils.findChildViewById(rootView, id);
      if (vsMicHideContainer == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups; a mismatch in view types would not
      // compile, because each local already has its field's type.
      return new ItemMicsBinding(rootView, idAnimView, idAnimViewGif, idIvContract, idIvGift,
          idIvMute, idIvResult, idWaveView, ivMicSoundWaveBottom, ivMicSoundWaveTop, ivPic,
          llFireContainer, micStateView, rlMicInfo, svgaInteractiveGift, tvFireNum, viewMicName,
          vsGiftContainer, vsMicHideContainer);
    }
    // If vs_gift_container is absent but every earlier lookup succeeds, id equals
    // R.id.vs_gift_container at the break, and its resource name is resolved here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
