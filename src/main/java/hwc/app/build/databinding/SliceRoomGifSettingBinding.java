/*
 * Binds the slice_room_gif_setting layout, whose root is a ConstraintLayout, to seven typed public
 * fields. inflate builds the tree and bind fills the fields: five TextViews and the close
 * ImageView are looked up by id in order, while llContainer is the root itself. A missing id stops
 * binding with a NullPointerException naming it, so the layout must keep every id this class
 * reads.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class SliceRoomGifSettingBinding implements BindingHolder {
  /**
   * The same object as llContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContentClear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearFire;

  @NonNull
  public final TextView tvCloseFire;

  /**
   * Only bind calls this constructor, after every lookup returned a view.
   */
  private SliceRoomGifSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout llContainer,
      @NonNull TextView textContent, @NonNull TextView textContentClear, @NonNull TextView title,
      @NonNull TextView tvClearFire, @NonNull TextView tvCloseFire) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llContainer = llContainer;
    this.textContent = textContent;
    this.textContentClear = textContentClear;
    this.title = title;
    this.tvClearFire = tvClearFire;
    this.tvCloseFire = tvCloseFire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomGifSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach the root before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomGifSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.slice_room_gif_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomGifSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was not found; reaching the end of the block without
    // a break means the return inside it ran.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewUtils.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Despite the ll prefix, this is the root ConstraintLayout, obtained by cast, not a lookup;
      // a root of another type throws ClassCastException here.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewUtils.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_clear;
      TextView textContentClear = ViewUtils.findChildViewById(rootView, id);
      if (textContentClear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewUtils.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_clear_fire;
      TextView tvClearFire = ViewUtils.findChildViewById(rootView, id);
      if (tvClearFire == null) {
        break missingId;
      }

      id = R.id.tv_close_fire;
      TextView tvCloseFire = ViewUtils.findChildViewById(rootView, id);
      if (tvCloseFire == null) {
        break missingId;
      }

      return new SliceRoomGifSettingBinding((ConstraintLayout) rootView, imgClose, llContainer,
          textContent, textContentClear, title, tvClearFire, tvCloseFire);
    }
    // For example, with tv_close_fire missing, id still holds R.id.tv_close_fire and the message
    // ends with package:id/tv_close_fire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
