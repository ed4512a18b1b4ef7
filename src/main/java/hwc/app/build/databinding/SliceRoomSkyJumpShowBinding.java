/*
 * Binds the sky jump show layout, a FrameLayout root with four required children, to typed fields.
 * The inflate overloads inflate the layout and hand the root to bind, which looks up the children
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomSkyJumpShowBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind casts rootView rather than finding it by id.
   */
  @NonNull
  public final FrameLayout idSliceRoomSkyJumpShow;

  /**
   * Typed as a plain View, so bind only needs some view with this id, whatever its class.
   */
  @NonNull
  public final View idVMask;

  @NonNull
  public final ImageView ivBgBackground;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final FontTextView tvName;

  private SliceRoomSkyJumpShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idSliceRoomSkyJumpShow, @NonNull View idVMask,
      @NonNull ImageView ivBgBackground, @NonNull NiceImageView ivPic,
      @NonNull FontTextView tvName) {
    this.rootView = rootView;
    this.idSliceRoomSkyJumpShow = idSliceRoomSkyJumpShow;
    this.idVMask = idVMask;
    this.ivBgBackground = ivBgBackground;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSkyJumpShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSkyJumpShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachment happens below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_sky_jump_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSkyJumpShowBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when every child exists.
    FrameLayout idSliceRoomSkyJumpShow = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.id_v_mask;
      View idVMask = ViewUtils.findChildViewById(rootView, id);
      if (idVMask == null) {
        break missingId;
      }

      id = R.id.iv_bg_background;
      ImageView ivBgBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SliceRoomSkyJumpShowBinding((FrameLayout) rootView, idSliceRoomSkyJumpShow, idVMask, ivBgBackground, ivPic, tvName);
    }
    // Reached only through a break; id names the missing child, for example R.id.iv_pic when the
    // mask and background were found but the picture was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
