/*
 * Holds the number image, animation view and number text of the cp number layout inside a
 * FrameLayout root. bind reuses the root itself as flContainer and looks up the other three views
 * by id. It returns only when all of them are found, and otherwise throws with the resource name
 * of the first missing view.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewCpNumBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same view as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCpNum;

  @NonNull
  public final SVGAImageView svgaCpNum;

  @NonNull
  public final TextView tvCpNum;

  private ViewCpNumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCpNum, @NonNull SVGAImageView svgaCpNum, @NonNull TextView tvCpNum) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCpNum = ivCpNum;
    this.svgaCpNum = svgaCpNum;
    this.tvCpNum = tvCpNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpNumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by addView, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.view_cp_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpNumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a FrameLayout fails with
      // ClassCastException, not the missing-view exception.
      FrameLayout flContainer = (FrameLayout) rootView;

      // If iv_cp_num and svga_cp_num are present but tv_cp_num is absent, id ends as
      // R.id.tv_cp_num and that name goes into the message.
      id = R.id.iv_cp_num;
      ImageView ivCpNum = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivCpNum == null) {
        break missingId;
      }

      id = R.id.svga_cp_num;
      // A view under this id of another type throws ClassCastException at the cast.
      SVGAImageView svgaCpNum = (SVGAImageView) ViewUtils.findChildViewById(rootView, id);
      if (svgaCpNum == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      return new ViewCpNumBinding((FrameLayout) rootView, flContainer, ivCpNum, svgaCpNum, tvCpNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
