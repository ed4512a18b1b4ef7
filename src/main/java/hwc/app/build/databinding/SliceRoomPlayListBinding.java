/*
 * Turns the slice_room_play_list layout into one object holding typed references to its root
 * ShapeLinearLayout and fifteen children. These include seven ImageViews, two SeekBars, a
 * RecyclerView, an RMSwitch and three TextViews. The inflate overloads inflate the layout and pass
 * the root to bind, which can also be called on a root inflated elsewhere. bind resolves the
 * children one by one and throws on the first id it cannot find. Only when every child is found
 * does it build the instance through the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class SliceRoomPlayListBinding implements BindingHolder {
  /**
   * Returned by getRoot. It is the same object as the public sliceRoomPlayList field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVolumeDown;

  @NonNull
  public final ImageView ivVolumeUp;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final SeekBar sbPlayback;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * Not found by id: bind casts the root into this field.
   */
  @NonNull
  public final ShapeLinearLayout sliceRoomPlayList;

  @NonNull
  public final RMSwitch switchPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTrash;

  /**
   * bind fills all sixteen parameters by position. Seven share the type ImageView, two are
   * SeekBars and three are TextViews, so swapping arguments of the same type would still compile
   * but wire the wrong views. Keep the parameter order and the call in bind in step.
   */
  private SliceRoomPlayListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivLast, @NonNull ImageView ivMode, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVolumeDown, @NonNull ImageView ivVolumeUp,
      @NonNull RecyclerView rvPlayList, @NonNull SeekBar sbPlayback, @NonNull SeekBar sbVolume,
      @NonNull ShapeLinearLayout sliceRoomPlayList, @NonNull RMSwitch switchPlay,
      @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull TextView tvTrash) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivLast = ivLast;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivVolumeDown = ivVolumeDown;
    this.ivVolumeUp = ivVolumeUp;
    this.rvPlayList = rvPlayList;
    this.sbPlayback = sbPlayback;
    this.sbVolume = sbVolume;
    this.sliceRoomPlayList = sliceRoomPlayList;
    this.switchPlay = switchPlay;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTrash = tvTrash;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root and not the parent.
    // Attaching is then done by hand. A true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.slice_room_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomPlayListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, then breaks out on a null result. That keeps id
    // pointing at the view that failed.
    missingId: {
      // Lookups run in this fixed order, and the first missing one decides the reported name. If
      // iv_add and tv_trash are both missing, only iv_add is reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewUtils.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewUtils.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewUtils.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewUtils.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewUtils.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume_down;
      ImageView ivVolumeDown = ViewUtils.findChildViewById(rootView, id);
      if (ivVolumeDown == null) {
        break missingId;
      }

      id = R.id.iv_volume_up;
      ImageView ivVolumeUp = ViewUtils.findChildViewById(rootView, id);
      if (ivVolumeUp == null) {
        break missingId;
      }

      id = R.id.rv_play_list;
      RecyclerView rvPlayList = ViewUtils.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.id.sb_playback;
      SeekBar sbPlayback = ViewUtils.findChildViewById(rootView, id);
      if (sbPlayback == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewUtils.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      // Placed between the sb_volume and switch_play lookups. A root that is not a
      // ShapeLinearLayout throws ClassCastException here, but only after the ten views before it
      // have been found.
      ShapeLinearLayout sliceRoomPlayList = (ShapeLinearLayout) rootView;

      id = R.id.switch_play;
      // The target type is inferred from the variable, so the view with id switch_play must be an
      // RMSwitch.
      RMSwitch switchPlay = ViewUtils.findChildViewById(rootView, id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewUtils.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_trash;
      TextView tvTrash = ViewUtils.findChildViewById(rootView, id);
      if (tvTrash == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root appears twice, as rootView and
      // as sliceRoomPlayList.
      return new SliceRoomPlayListBinding((ShapeLinearLayout) rootView, ivAdd, ivLast, ivMode, ivNext, ivPlay, ivVolumeDown, ivVolumeUp, rvPlayList, sbPlayback, sbVolume, sliceRoomPlayList, switchPlay, tvTime, tvTimeEnd, tvTrash);
    }
    // The exception carries the full resource name of the first missing id, so the failing view
    // can be found in the layout without decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
