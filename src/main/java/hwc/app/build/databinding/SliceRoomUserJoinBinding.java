/*
 * Wraps the slice_room_user_join layout, binding a FrameLayout root and five typed children: a
 * CarPlayView, a PAGView inside a track container, a text container and a UserNameView. Inflation
 * funnels into bind, which looks up each child in a fixed order inside a labeled block; the first
 * missing one breaks out with its id, and the code after the block turns that id into a
 * NullPointerException naming the resource. A returned binding therefore has every field non-null.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.shop.view.CarPlayView;
import com.callerex.skwy.userCenter.view.UserNameView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class SliceRoomUserJoinBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarPlayView carPlayView;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final PAGView pagViewTrack;

  @NonNull
  public final RelativeLayout rlTrackContainer;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final FrameLayout sliceRoomUserJoin;

  @NonNull
  public final UserNameView tvUserName;

  private SliceRoomUserJoinBinding(@NonNull FrameLayout rootView,
      @NonNull CarPlayView carPlayView, @NonNull LinearLayout llTextContainer,
      @NonNull PAGView pagViewTrack, @NonNull RelativeLayout rlTrackContainer,
      @NonNull FrameLayout sliceRoomUserJoin, @NonNull UserNameView tvUserName) {
    this.rootView = rootView;
    this.carPlayView = carPlayView;
    this.llTextContainer = llTextContainer;
    this.pagViewTrack = pagViewTrack;
    this.rlTrackContainer = rlTrackContainer;
    this.sliceRoomUserJoin = sliceRoomUserJoin;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.slice_room_user_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomUserJoinBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing child; it is only read after a break, and every break
    // assigns it first, which satisfies Java's definite-assignment rule.
    int id;
    missingId: {
      CarPlayView carPlayView = ViewUtils.findChildViewById(rootView, R.id.car_play_view);
      if (carPlayView == null) {
        id = R.id.car_play_view;
        break missingId;
      }

      LinearLayout llTextContainer = ViewUtils.findChildViewById(rootView, R.id.ll_text_container);
      if (llTextContainer == null) {
        id = R.id.ll_text_container;
        break missingId;
      }

      PAGView pagViewTrack = ViewUtils.findChildViewById(rootView, R.id.pag_view_track);
      if (pagViewTrack == null) {
        id = R.id.pag_view_track;
        break missingId;
      }

      RelativeLayout rlTrackContainer = ViewUtils.findChildViewById(rootView, R.id.rl_track_container);
      if (rlTrackContainer == null) {
        id = R.id.rl_track_container;
        break missingId;
      }

      // The root is cast only after four lookups, so a missing car_play_view, for example, is
      // reported before a root of the wrong type would throw ClassCastException.
      FrameLayout sliceRoomUserJoin = (FrameLayout) rootView;

      UserNameView tvUserName = ViewUtils.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        id = R.id.tv_user_name;
        break missingId;
      }

      return new SliceRoomUserJoinBinding((FrameLayout) rootView, carPlayView, llTextContainer,
          pagViewTrack, rlTrackContainer, sliceRoomUserJoin, tvUserName);
    }
    // Reached only via break missingId; the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
