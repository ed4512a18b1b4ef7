/*
 * Binds the include_call_user_view layout: a FrameLayout root with an inner container, back,
 * background and more images, an SVGA animation view and a shape text view. Both inflate forms end
 * in bind, which resolves these children by ID and builds a holder with every field set. The root
 * is exposed twice, as rootView through getRoot and as flCallUserAll. A missing child stops
 * binding with an exception that names the first absent ID. A root that is not a FrameLayout fails
 * at the cast with ClassCastException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class IncludeCallUserViewBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so either reference can be used to change the whole
   * included view.
   */
  @NonNull
  public final FrameLayout flCallUserAll;

  /**
   * A different FrameLayout from the root, found by its own ID, so views added here sit inside the
   * root, not beside it.
   */
  @NonNull
  public final FrameLayout flCallUserContainer;

  @NonNull
  public final ImageView ivCallUserBack;

  @NonNull
  public final ImageView ivCallUserBg;

  @NonNull
  public final ImageView ivCallUserMore;

  /**
   * Typed to the SVGA player's view class, so the layout must declare that exact type under this
   * ID.
   */
  @NonNull
  public final SVGAImageView svgaCallUser;

  @NonNull
  public final ShapeTextView tvCallUserClick;

  private IncludeCallUserViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCallUserAll, @NonNull FrameLayout flCallUserContainer,
      @NonNull ImageView ivCallUserBack, @NonNull ImageView ivCallUserBg,
      @NonNull ImageView ivCallUserMore, @NonNull SVGAImageView svgaCallUser,
      @NonNull ShapeTextView tvCallUserClick) {
    this.rootView = rootView;
    this.flCallUserAll = flCallUserAll;
    this.flCallUserContainer = flCallUserContainer;
    this.ivCallUserBack = ivCallUserBack;
    this.ivCallUserBg = ivCallUserBg;
    this.ivCallUserMore = ivCallUserMore;
    this.svgaCallUser = svgaCallUser;
    this.tvCallUserClick = tvCallUserClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCallUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCallUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done by addView below, and that call needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_call_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCallUserViewBinding bind(@NonNull View rootView) {
    int id;
    // The root needs no lookup, so the first ID that can fail is the container. Lookups then go
    // back, background, more, SVGA, click text, and the first null ends the block.
    missingId: {
      // The root layout itself is flCallUserAll.
      FrameLayout flCallUserAll = (FrameLayout) rootView;

      id = R.id.fl_call_user_container;
      FrameLayout flCallUserContainer = ViewUtils.findChildViewById(rootView, id);
      if (flCallUserContainer == null) {
        break missingId;
      }

      // Overwriting id before each search keeps it equal to the view being checked, which is what
      // the error path reports.
      id = R.id.iv_call_user_back;
      ImageView ivCallUserBack = ViewUtils.findChildViewById(rootView, id);
      if (ivCallUserBack == null) {
        break missingId;
      }

      id = R.id.iv_call_user_bg;
      ImageView ivCallUserBg = ViewUtils.findChildViewById(rootView, id);
      if (ivCallUserBg == null) {
        break missingId;
      }

      id = R.id.iv_call_user_more;
      ImageView ivCallUserMore = ViewUtils.findChildViewById(rootView, id);
      if (ivCallUserMore == null) {
        break missingId;
      }

      id = R.id.svga_call_user;
      SVGAImageView svgaCallUser = ViewUtils.findChildViewById(rootView, id);
      if (svgaCallUser == null) {
        break missingId;
      }

      id = R.id.tv_call_user_click;
      ShapeTextView tvCallUserClick = ViewUtils.findChildViewById(rootView, id);
      if (tvCallUserClick == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView and flCallUserAll go in as the same
      // object.
      return new IncludeCallUserViewBinding((FrameLayout) rootView, flCallUserAll,
          flCallUserContainer, ivCallUserBack, ivCallUserBg, ivCallUserMore, svgaCallUser,
          tvCallUserClick);
    }
    // getResourceName maps the numeric ID to its resource name, e.g. a missing animation view
    // reports the name of R.id.svga_call_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
