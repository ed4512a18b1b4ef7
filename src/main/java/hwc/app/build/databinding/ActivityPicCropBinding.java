/*
 * Binds the activity_pic_crop layout: a FrameLayout root holding a back ImageView, a BigImageView
 * and a finish TextView. inflate expands the layout and passes its root to bind. bind looks up the
 * three children in turn and builds the binding through the private constructor. If any lookup
 * fails, bind throws instead of returning a partial binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.BigImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPicCropBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BigImageView picView;

  @NonNull
  public final TextView tvFinish;

  private ActivityPicCropBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull BigImageView picView, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.picView = picView;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; false leaves the root detached for the
   * caller to add.
   */
  @NonNull
  public static ActivityPicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pic_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicCropBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves the failing view's id for the error
    // below.
    int id;
    missingId: {
      // Checked in order iv_back, pic_view, tv_finish; only the first missing one is reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_view;
      BigImageView picView = ViewUtils.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewUtils.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new ActivityPicCropBinding((FrameLayout) rootView, ivBack, picView, tvFinish);
    }
    // The id is turned into its full resource name, e.g. ending in id/pic_view, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
