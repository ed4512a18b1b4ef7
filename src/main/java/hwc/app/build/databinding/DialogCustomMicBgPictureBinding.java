/*
 * Wraps the dialog_custom_mic_bg_picture layout, whose root is a LinearLayout, with one typed
 * field per child view. The inflate overloads create the tree and pass it to bind, which can also
 * take a tree inflated elsewhere. bind resolves iv_all_mic_select, tv_all_mic_text, tv_reset_photo
 * and tv_select_photo in that order. It returns a holder only when all four exist and otherwise
 * throws with the name of the first absent id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCustomMicBgPictureBinding implements BindingHolder {
  /**
   * getRoot returns this LinearLayout; bind casts the supplied root to it once all the children
   * are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllMicSelect;

  @NonNull
  public final TextView tvAllMicText;

  @NonNull
  public final TextView tvResetPhoto;

  @NonNull
  public final TextView tvSelectPhoto;

  private DialogCustomMicBgPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllMicSelect, @NonNull TextView tvAllMicText,
      @NonNull TextView tvResetPhoto, @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.ivAllMicSelect = ivAllMicSelect;
    this.tvAllMicText = tvAllMicText;
    this.tvResetPhoto = tvResetPhoto;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMicBgPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMicBgPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_mic_bg_picture, parent, false);
    // parent is required here; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMicBgPictureBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the earliest one
      // checked is reported.
      id = R.id.iv_all_mic_select;
      ImageView ivAllMicSelect = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivAllMicSelect == null) {
        break missingId;
      }

      id = R.id.tv_all_mic_text;
      TextView tvAllMicText = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvAllMicText == null) {
        break missingId;
      }

      id = R.id.tv_reset_photo;
      TextView tvResetPhoto = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvResetPhoto == null) {
        break missingId;
      }

      id = R.id.tv_select_photo;
      TextView tvSelectPhoto = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogCustomMicBgPictureBinding((LinearLayout) rootView, ivAllMicSelect,
          tvAllMicText, tvResetPhoto, tvSelectPhoto);
    }
    // getResourceName resolves id against the root's resources, and the result goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
