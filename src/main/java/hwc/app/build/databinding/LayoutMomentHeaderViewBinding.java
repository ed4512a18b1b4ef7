/*
 * Binds the layout_moment_header_view layout. Its ConstraintLayout root holds a background frame
 * and image, a mask, two ShapeImageView avatars, a message row, a spacer, several text views, a
 * UserNameView and a top view. inflate builds the tree and passes its root to bind, which fetches
 * twelve children by id in a fixed order and builds the binding only if all of them are present.
 * The first missing child stops the lookups and produces a NullPointerException that names its
 * resource, so no partial binding is returned.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.ShapeImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class LayoutMomentHeaderViewBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root layout, not a child. bind sets it from the cast root, so clFather and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clFather;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ShapeImageView ivUserHeader;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final ShapeImageView mesUserHeader;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final UserNameView tvNickName;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewTop;

  private LayoutMomentHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFather, @NonNull FrameLayout flBackground,
      @NonNull ImageView ivBackground, @NonNull ImageView ivMask,
      @NonNull ShapeImageView ivUserHeader, @NonNull LinearLayout llMessage,
      @NonNull ShapeImageView mesUserHeader, @NonNull Space space, @NonNull TextView tvChangeCover,
      @NonNull TextView tvMessage, @NonNull UserNameView tvNickName, @NonNull TextView tvPrompt,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clFather = clFather;
    this.flBackground = flBackground;
    this.ivBackground = ivBackground;
    this.ivMask = ivMask;
    this.ivUserHeader = ivUserHeader;
    this.llMessage = llMessage;
    this.mesUserHeader = mesUserHeader;
    this.space = space;
    this.tvChangeCover = tvChangeCover;
    this.tvMessage = tvMessage;
    this.tvNickName = tvNickName;
    this.tvPrompt = tvPrompt;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching happens in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moment_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException at
      // once, ahead of every missing-view check.
      ConstraintLayout clFather = (ConstraintLayout) rootView;

      id = R.id.flBackground;
      FrameLayout flBackground = ViewUtils.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewUtils.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewUtils.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      ShapeImageView ivUserHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewUtils.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.mesUserHeader;
      ShapeImageView mesUserHeader = ViewUtils.findChildViewById(rootView, id);
      if (mesUserHeader == null) {
        break missingId;
      }

      // The spacer is required like every other child, so a layout without it fails the whole
      // bind.
      id = R.id.space;
      Space space = ViewUtils.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvChangeCover;
      TextView tvChangeCover = ViewUtils.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewUtils.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      UserNameView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewUtils.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // viewTop is checked last. If only it is absent, all eleven earlier lookups run and succeed
      // before id, still R.id.viewTop, is reported.
      id = R.id.viewTop;
      View viewTop = ViewUtils.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LayoutMomentHeaderViewBinding((ConstraintLayout) rootView, clFather, flBackground,
          ivBackground, ivMask, ivUserHeader, llMessage, mesUserHeader, space, tvChangeCover,
          tvMessage, tvNickName, tvPrompt, viewTop);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
