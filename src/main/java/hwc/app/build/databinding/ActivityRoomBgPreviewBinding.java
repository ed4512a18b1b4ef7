/*
 * Binds the activity_room_bg_preview layout, a ConstraintLayout root, to a FrameLayout container,
 * an ImageView, a LinearLayout and a ScalableVideoView. Both inflate overloads pass the inflated
 * root to bind. bind checks the four children in order and builds the immutable holder only when
 * all are present, otherwise it throws with the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomBgPreviewBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBgContainer;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final LinearLayout llBackRoom;

  @NonNull
  public final ScalableVideoView videoView;

  private ActivityRoomBgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBgContainer, @NonNull ImageView ivRoomBg,
      @NonNull LinearLayout llBackRoom, @NonNull ScalableVideoView videoView) {
    this.rootView = rootView;
    this.flBgContainer = flBgContainer;
    this.ivRoomBg = ivRoomBg;
    this.llBackRoom = llBackRoom;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the return value is the layout root itself; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_bg_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBgPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // For example, if fl_bg_container and iv_room_bg are found but ll_back_room is not, id holds
    // R.id.ll_back_room at the break, and video_view is never looked up.
    missingId: {
      id = R.id.fl_bg_container;
      FrameLayout flBgContainer = ViewUtils.findChildViewById(rootView, id);
      if (flBgContainer == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_back_room;
      LinearLayout llBackRoom = ViewUtils.findChildViewById(rootView, id);
      if (llBackRoom == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalableVideoView videoView = ViewUtils.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's ConstraintLayout root.
      return new ActivityRoomBgPreviewBinding((ConstraintLayout) rootView, flBgContainer, ivRoomBg,
          llBackRoom, videoView);
    }
    // The message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
