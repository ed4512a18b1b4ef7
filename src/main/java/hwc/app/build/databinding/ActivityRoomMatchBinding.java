/*
 * Wraps the activity_room_match layout, a FrameLayout root holding two SVGAImageView children and
 * three TextViews. Callers either go through inflate, which builds the tree and passes it to bind,
 * or call bind on a tree they already have. bind looks up all five children by id and constructs
 * the holder only when each is found; otherwise it throws with the missing id's name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityRoomMatchBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both image fields are SVGAImageView, so either can play SVGA animations through that library's
   * API.
   */
  @NonNull
  public final SVGAImageView ivPic;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityRoomMatchBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivPic,
      @NonNull SVGAImageView ivSvga, @NonNull TextView tvCancel, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSvga = ivSvga;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no layout params until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomMatchBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_pic, iv_svga, tv_cancel, tv_desc, tv_title; a null at any step
    // breaks to the error path with id still holding that step's id.
    missingId: {
      id = R.id.iv_pic;
      SVGAImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewUtils.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityRoomMatchBinding((FrameLayout) rootView, ivPic, ivSvga, tvCancel, tvDesc,
          tvTitle);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown to the
    // resources, and that exception would then replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
