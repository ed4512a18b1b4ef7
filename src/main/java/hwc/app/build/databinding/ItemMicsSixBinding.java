/*
 * Binds the twelve child views of the item_mics_six layout to public final fields. inflate
 * attaches that layout's content to a given parent and binds the parent, while bind can also be
 * called on any view that already holds those IDs. Lookups run one by one, and the first null
 * result throws a NullPointerException naming the missing ID. Unlike the nine-seat bindings, it
 * has no fire counter views and no view stubs.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.MicAnimPlayView;
import com.callerex.skwy.voiceroom.view.MicNameView;
import com.callerex.skwy.voiceroom.view.RoomMicStateView;
import com.callerex.skwy.voiceroom.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemMicsSixBinding implements BindingHolder {
  /**
   * When created through inflate this is the parent passed in, and getRoot returns it unchanged.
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
  public final RoomMicStateView micStateView;

  @NonNull
  public final RelativeLayout rlMicInfo;

  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  @NonNull
  public final MicNameView viewMicName;

  /**
   * Private, so every instance is built by bind after each of the twelve views has been found.
   */
  private ItemMicsSixBinding(@NonNull View rootView, @NonNull MicAnimPlayView idAnimView,
      @NonNull ImageView idAnimViewGif, @NonNull SVGAImageView idIvContract,
      @NonNull ImageView idIvGift, @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull WaveView idWaveView, @NonNull UserPicView ivPic,
      @NonNull RoomMicStateView micStateView, @NonNull RelativeLayout rlMicInfo,
      @NonNull SVGAImageView svgaInteractiveGift, @NonNull MicNameView viewMicName) {
    this.rootView = rootView;
    this.idAnimView = idAnimView;
    this.idAnimViewGif = idAnimViewGif;
    this.idIvContract = idIvContract;
    this.idIvGift = idIvGift;
    this.idIvMute = idIvMute;
    this.idIvResult = idIvResult;
    this.idWaveView = idWaveView;
    this.ivPic = ivPic;
    this.micStateView = micStateView;
    this.rlMicInfo = rlMicInfo;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.viewMicName = viewMicName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicsSixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is caught here before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the new content to parent and return parent, so
    // bind works on the parent.
    inflater.inflate(R.layout.item_mics_six, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMicsSixBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that after a failed lookup it still holds the ID that was not
    // found.
    int id;
    // Any break jumps to the error path below the block; only when all twelve lookups succeed does
    // the code reach the return.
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

      id = R.id.view_mic_name;
      MicNameView viewMicName = ViewUtils.findChildViewById(rootView, id);
      if (viewMicName == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; several are ImageView or SVGAImageView, so a
      // swap would compile but bind the wrong views.
      return new ItemMicsSixBinding(rootView, idAnimView, idAnimViewGif, idIvContract, idIvGift,
          idIvMute, idIvResult, idWaveView, ivPic, micStateView, rlMicInfo, svgaInteractiveGift,
          viewMicName);
    }
    // Example: if view_mic_name is absent, id still equals R.id.view_mic_name and getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
