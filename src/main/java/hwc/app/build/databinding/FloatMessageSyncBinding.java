/*
 * Binds the float_message_sync layout's cancel text, progress image and tip text to typed fields
 * under a ConstraintLayout root. Each inflate overload inflates the layout and calls bind. Bind
 * needs all three children and throws a NullPointerException carrying the resource name of the
 * first one not found.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FloatMessageSyncBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView because bind casts the btn_sync_cancel view to TextView, so whatever class
   * the layout uses for it must extend TextView.
   */
  @NonNull
  public final TextView btnSyncCancel;

  @NonNull
  public final ImageView imgSyncProgress;

  @NonNull
  public final TextView textSyncTip;

  private FloatMessageSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSyncCancel, @NonNull ImageView imgSyncProgress,
      @NonNull TextView textSyncTip) {
    this.rootView = rootView;
    this.btnSyncCancel = btnSyncCancel;
    this.imgSyncProgress = imgSyncProgress;
    this.textSyncTip = textSyncTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatMessageSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatMessageSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root itself. Only that root is what
    // bind can cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.float_message_sync, parent, false);
    // The flag is honoured only after inflation, by addView, so passing true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatMessageSyncBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is cancel, progress image, tip. The first null stops the block with id
      // still naming that view.
      id = R.id.btn_sync_cancel;
      TextView btnSyncCancel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (btnSyncCancel == null) {
        break missingId;
      }

      id = R.id.img_sync_progress;
      ImageView imgSyncProgress = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (imgSyncProgress == null) {
        break missingId;
      }

      id = R.id.text_sync_tip;
      TextView textSyncTip = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (textSyncTip == null) {
        break missingId;
      }

      // Built only when all three lookups succeed, so no field of the result is ever null.
      return new FloatMessageSyncBinding((ConstraintLayout) rootView, btnSyncCancel,
          imgSyncProgress, textSyncTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
