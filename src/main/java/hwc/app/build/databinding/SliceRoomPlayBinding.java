/*
 * Turns the slice_room_play layout into one object holding typed references to its root
 * ConstraintLayout, an EditText and two TextViews. Both inflate overloads end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up each child by id and
 * stops at the first one that is absent. Only when every view is found does it build the instance
 * through the private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class SliceRoomPlayBinding implements BindingHolder {
  /**
   * Returned by getRoot. It is the same object that bind stores in sliceRoomPlayLl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * This field is not found by id: bind casts the root itself into it, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout sliceRoomPlayLl;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private SliceRoomPlayBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent,
      @NonNull ConstraintLayout sliceRoomPlayLl, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.sliceRoomPlayLl = sliceRoomPlayLl;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, and that is the view bind needs. A non-null parent still supplies layout params.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.slice_room_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewUtils.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other type throws ClassCastException here,
      // after et_content has already been found.
      ConstraintLayout sliceRoomPlayLl = (ConstraintLayout) rootView;

      id = R.id.tv_save;
      TextView tvSave = ViewUtils.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SliceRoomPlayBinding((ConstraintLayout) rootView, etContent, sliceRoomPlayLl,
          tvSave, tvTitle);
    }
    // id still holds the lookup that failed. If both et_content and tv_title are absent, the
    // message names et_content, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
