/*
 * Holds the views of slice_room_mic_hide_top: a FrameLayout root containing an ImageView ivClose
 * and a TextView tvFinish. bind looks up iv_close and then tv_finish and throws a
 * NullPointerException naming the first ID that is not found. Otherwise it returns a holder with
 * every field set, and the root is also exposed as sliceRoomMicHideTop.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomMicHideTopBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout sliceRoomMicHideTop;

  @NonNull
  public final TextView tvFinish;

  private SliceRoomMicHideTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull FrameLayout sliceRoomMicHideTop, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sliceRoomMicHideTop = sliceRoomMicHideTop;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomMicHideTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomMicHideTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_mic_hide_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomMicHideTopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the throw below, and the success path
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No ID is looked up for the root; it is cast directly, so this step fails only with
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout sliceRoomMicHideTop = (FrameLayout) rootView;

      id = R.id.tv_finish;
      TextView tvFinish = ViewUtils.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new SliceRoomMicHideTopBinding((FrameLayout) rootView, ivClose, sliceRoomMicHideTop,
          tvFinish);
    }
    // For example, if iv_close is found but tv_finish is not, id holds R.id.tv_finish and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
