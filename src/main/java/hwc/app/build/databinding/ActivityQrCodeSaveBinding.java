/*
 * Binds the four children of the activity_qr_code_save layout to final fields under a FrameLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id and, if any lookup returns null, throws an exception naming the first id it could
 * not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 二维码保存
 */
public final class ActivityQrCodeSaveBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCropContainer;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private ActivityQrCodeSaveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCropContainer, @NonNull ImageView ivQrCode,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flCropContainer = flCropContainer;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root detached so that the inflater returns the layout root itself, and adds it to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ActivityQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeSaveBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view; if
    // fl_crop_container and iv_qr_code are found but toolbar is not, the message names
    // R.id.toolbar.
    int id;
    missingId: {
      id = R.id.fl_crop_container;
      FrameLayout flCropContainer = ViewUtils.findChildViewById(rootView, id);
      if (flCropContainer == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewUtils.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewUtils.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails here with ClassCastException.
      return new ActivityQrCodeSaveBinding((FrameLayout) rootView, flCropContainer, ivQrCode,
          toolbar, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
