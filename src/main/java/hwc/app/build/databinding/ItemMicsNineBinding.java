/*
 * Gives typed access to the views of the item_mics_nine layout through public final fields.
 * inflate adds that layout's content to a caller-supplied parent and then passes the same parent
 * to bind. bind looks up sixteen child views by resource ID in a fixed order. The first lookup
 * that yields null ends the search with a NullPointerException naming that ID. Otherwise all
 * sixteen views and the root go to the private constructor, and the object holds nothing else.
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

public final class ItemMicsNineBinding implements BindingHolder {
  /**
   * For an object built by inflate this is the caller's parent rather than a view created from the
   * layout, so getRoot hands back that same container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MicAnimPlayView idAnimView;

  @NonNull
  public final ImageView idAnimViewGif;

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
  public final UserPicView ivPic;

  @NonNull
  public final LinearLayout llFireContainer;

  @NonNull
  public final RoomMicStateView micStateView;

  @NonNull
  public final RelativeLayout rlMicInfo;

  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  @NonNull
  public final FontTextView tvFireNum;

  @NonNull
  public final MicNameView viewMicName;

  /**
   * The binding keeps the stub itself; once a caller inflates it, the stub replaces itself in its
   * parent, so this field no longer points at anything shown on screen.
   */
  @NonNull
  public final ViewStub vsGiftContainer;

  @NonNull
  public final ViewStub vsMicHideContainer;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemMicsNineBinding(@NonNull View rootView, @NonNull MicAnimPlayView idAnimView,
      @NonNull ImageView idAnimViewGif, @NonNull SVGAImageView idIvContract,
      @NonNull ImageView idIvGift, @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull WaveView idWaveView, @NonNull UserPicView ivPic,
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

  @NonNull
  public static ItemMicsNineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new content to parent and
    // returns parent, so the return value is not needed.
    inflater.inflate(R.layout.item_mics_nine, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMicsNineBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID that failed, which
    // the error message relies on.
    int id;
    // Each break skips the return and falls through to the shared failure code below, so only a
    // full pass of all sixteen lookups reaches the constructor.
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

      // The arguments must follow the constructor's parameter order; several share ImageView or
      // SVGAImageView, so swapping two would still compile but bind the wrong views.
      return new ItemMicsNineBinding(rootView, idAnimView, idAnimViewGif, idIvContract, idIvGift,
          idIvMute, idIvResult, idWaveView, ivPic, llFireContainer, micStateView, rlMicInfo,
          svgaInteractiveGift, tvFireNum, viewMicName, vsGiftContainer, vsMicHideContainer);
    }
    // Example: if the tv_fire_num lookup gives null, id still holds R.id.tv_fire_num, and
    // getResourceName turns it into a package:type/entry name for the message; no partial binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
