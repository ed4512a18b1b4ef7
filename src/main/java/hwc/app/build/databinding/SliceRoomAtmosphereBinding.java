/*
 * Binds the views of the slice_room_atmosphere layout into one immutable holder: a
 * ShapeConstraintLayout root with two ConstraintLayout rows, a SeekBar and its value TextView, a
 * RecyclerView and a title TextView. Callers get an instance in one of two ways. inflate builds
 * the tree and passes it to bind, or bind is called on an existing view. bind looks up each child
 * by id and throws if any is absent, so every public field is non-null once an instance exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * atmosphere 氛围
 */
public final class SliceRoomAtmosphereBinding implements BindingHolder {
  /**
   * Same object as sliceRoomAtmosphere, because bind passes the cast root view for both.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeek;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SeekBar idSbVolume;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seekBarValue;

  @NonNull
  public final ShapeConstraintLayout sliceRoomAtmosphere;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument.
   */
  private SliceRoomAtmosphereBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clSeek, @NonNull ConstraintLayout clTitle,
      @NonNull SeekBar idSbVolume, @NonNull RecyclerView recyclerView,
      @NonNull TextView seekBarValue, @NonNull ShapeConstraintLayout sliceRoomAtmosphere,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clSeek = clSeek;
    this.clTitle = clTitle;
    this.idSbVolume = idSbVolume;
    this.recyclerView = recyclerView;
    this.seekBarValue = seekBarValue;
    this.sliceRoomAtmosphere = sliceRoomAtmosphere;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it can supply layout params for the root
    // while the inflater attaches nothing. Attaching happens below and dereferences parent, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomAtmosphereBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each step stores the id before its lookup and breaks on null, so only the first absent child
    // is reported. Checks run in this order: cl_seek, cl_title, id_sb_volume, recycler_view,
    // seek_bar_value, title. For example, with cl_title absent the block exits with id set to
    // R.id.cl_title.
    missingId: {
      id = R.id.cl_seek;
      ConstraintLayout clSeek = ViewUtils.findChildViewById(rootView, id);
      if (clSeek == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewUtils.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.id_sb_volume;
      SeekBar idSbVolume = ViewUtils.findChildViewById(rootView, id);
      if (idSbVolume == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seek_bar_value;
      TextView seekBarValue = ViewUtils.findChildViewById(rootView, id);
      if (seekBarValue == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the given view is not a
      // ShapeConstraintLayout.
      ShapeConstraintLayout sliceRoomAtmosphere = (ShapeConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SliceRoomAtmosphereBinding((ShapeConstraintLayout) rootView, clSeek, clTitle,
          idSbVolume, recyclerView, seekBarValue, sliceRoomAtmosphere, title);
    }
    // Reached only through a break; getResourceName turns the stored int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
