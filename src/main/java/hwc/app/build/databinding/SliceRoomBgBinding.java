/*
 * Holds the background layer from slice_room_bg: a FrameLayout root stacking an ImageView, a
 * ScalableVideoView and a plain mask View. inflate creates the layout and hands it to bind. bind
 * checks each child by id and either returns a holder with all fields set or throws, naming the
 * first absent id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 背景布局
 */
public final class SliceRoomBgBinding implements BindingHolder {
  /**
   * Same instance as flSliceRoomBg; both come from the cast root in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSliceRoomBg;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ScalableVideoView videoView;

  @NonNull
  public final View viewRoomBgMask;

  private SliceRoomBgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSliceRoomBg,
      @NonNull ImageView ivRoomBg, @NonNull ScalableVideoView videoView,
      @NonNull View viewRoomBgMask) {
    this.rootView = rootView;
    this.flSliceRoomBg = flSliceRoomBg;
    this.ivRoomBg = ivRoomBg;
    this.videoView = videoView;
    this.viewRoomBgMask = viewRoomBgMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens in the next step and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomBgBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in the order iv_room_bg, video_view, view_room_bg_mask. If the image is present
    // but the video is missing, id is R.id.video_view when the block is left.
    missingId: {
      // The root is cast first since it needs no lookup, so a root that is not a FrameLayout fails
      // here with ClassCastException before any child is checked.
      FrameLayout flSliceRoomBg = (FrameLayout) rootView;

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalableVideoView videoView = ViewUtils.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_room_bg_mask;
      View viewRoomBgMask = ViewUtils.findChildViewById(rootView, id);
      if (viewRoomBgMask == null) {
        break missingId;
      }

      return new SliceRoomBgBinding((FrameLayout) rootView, flSliceRoomBg, ivRoomBg, videoView,
          viewRoomBgMask);
    }
    // Only a break reaches here; the message is the fixed prefix followed by the resource name of
    // the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
