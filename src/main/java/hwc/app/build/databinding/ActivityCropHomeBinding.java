/*
 * Binds the views of the activity_crop_home layout for the crop screen. inflate expands the
 * layout, and bind finds the crop image view and the toolbar under the root RelativeLayout. Both
 * inflate overloads end in bind, so any returned instance holds all three references. A missing
 * child makes bind throw instead of returning a partly filled object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.photos.crop.CropImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityCropHomeBinding implements BindingHolder {
  /**
   * Kept private and reached only through getRoot; typed RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final BaseToolBar toolbar;

  private ActivityCropHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView cropImage, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.crop_image;
      CropImageView cropImage = (CropImageView) ViewUtils.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCropHomeBinding((RelativeLayout) rootView, cropImage, toolbar);
    }
    // Example: if the crop image is absent, id still holds R.id.crop_image and the message ends
    // with its name in package:id/crop_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
