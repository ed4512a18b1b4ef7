/*
 * Binds the 1v1 mic seat layout by inflating it straight into a caller-supplied parent and then
 * treating that parent as the binding's root. Because the children belong to the parent, there is
 * no overload without a parent and no attach flag. bind looks up each required child under the
 * given root in a fixed order and throws on the first one missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.UserPicView;
import com.callerex.skwy.voiceroom.view.MicNameView;
import com.callerex.skwy.voiceroom.view.RoomMicStateView;
import com.callerex.skwy.voiceroom.view.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class ItemMics1v1Binding implements BindingHolder {
  /**
   * This holds the parent passed to inflate, or whatever view was given to bind, not a view from
   * the item layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView idIvGift;

  @NonNull
  public final ImageView idIvMute;

  @NonNull
  public final WaveView idWaveView;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final RoomMicStateView micStateView;

  @NonNull
  public final SVGAImageView svgaInteractiveGift;

  @NonNull
  public final View view;

  @NonNull
  public final MicNameView viewMicName;

  /**
   * The root stays a plain View because it is the host parent, whose type this class does not fix.
   */
  private ItemMics1v1Binding(@NonNull View rootView, @NonNull ImageView idIvGift,
      @NonNull ImageView idIvMute, @NonNull WaveView idWaveView, @NonNull UserPicView ivPic,
      @NonNull RoomMicStateView micStateView, @NonNull SVGAImageView svgaInteractiveGift,
      @NonNull View view, @NonNull MicNameView viewMicName) {
    this.rootView = rootView;
    this.idIvGift = idIvGift;
    this.idIvMute = idIvMute;
    this.idWaveView = idWaveView;
    this.ivPic = ivPic;
    this.micStateView = micStateView;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.view = view;
    this.viewMicName = viewMicName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's children are added directly into it.
   */
  @NonNull
  public static ItemMics1v1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This throws with the message "parent" before inflating, rather than failing later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent
    // immediately, so no addView step follows.
    inflater.inflate(R.layout.item_mics_1v1, parent);
    // The parent itself is bound, so getRoot() returns the same parent view the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ItemMics1v1Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by resource name.
    int id;
    missingId: {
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

      id = R.id.svga_interactive_gift;
      SVGAImageView svgaInteractiveGift = ViewUtils.findChildViewById(rootView, id);
      if (svgaInteractiveGift == null) {
        break missingId;
      }

      // The child's resource id is literally "view", and it is stored in the field of the same
      // name.
      id = R.id.view;
      View view = ViewUtils.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_mic_name;
      MicNameView viewMicName = ViewUtils.findChildViewById(rootView, id);
      if (viewMicName == null) {
        break missingId;
      }

      // rootView is passed unchanged, so the binding holds no cast and accepts any View type as
      // its root.
      return new ItemMics1v1Binding(rootView, idIvGift, idIvMute, idWaveView, ivPic, micStateView,
          svgaInteractiveGift, view, viewMicName);
    }
    // If both iv_pic and view_mic_name are missing, iv_pic is checked first, so id holds
    // R.id.iv_pic at the break and the exception names iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
