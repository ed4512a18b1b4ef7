/*
 * Binds the dialog_first_recharge layout, whose root is a LinearLayout, to typed references for
 * its two images. inflate creates the layout and forwards the root to bind. bind checks both views
 * and builds the holder only if each is present.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogFirstRechargeBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDescPic;

  /**
   * Only bind calls this, after confirming both image views exist.
   */
  private DialogFirstRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDescPic) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDescPic = ivDescPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers attaching must supply a
   * parent.
   */
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If iv_close is absent, id still holds R.id.iv_close when the block breaks, and iv_desc_pic is
   * never searched.
   */
  @NonNull
  public static DialogFirstRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_desc_pic;
      ImageView ivDescPic = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivDescPic == null) {
        break missingId;
      }

      return new DialogFirstRechargeBinding((LinearLayout) rootView, ivClose, ivDescPic);
    }
    // The qualified resource name of the last tried ID identifies the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
