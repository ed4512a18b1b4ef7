/*
 * Exposes the three children of the dialog_custom_mic_name layout, an EditText and two TextViews
 * under a LinearLayout root, as final fields. inflate builds the view tree and forwards it to
 * bind, and bind alone can wrap a root that was inflated elsewhere. If any of et_put_username,
 * tv_reset_buttom or tv_save_buttom is absent, bind throws, naming the first one checked.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCustomMicNameBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText keeps the typed text in the view itself; this holder only keeps the reference.
   */
  @NonNull
  public final EditText etPutUsername;

  @NonNull
  public final TextView tvResetButtom;

  @NonNull
  public final TextView tvSaveButtom;

  private DialogCustomMicNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPutUsername, @NonNull TextView tvResetButtom,
      @NonNull TextView tvSaveButtom) {
    this.rootView = rootView;
    this.etPutUsername = etPutUsername;
    this.tvResetButtom = tvResetButtom;
    this.tvSaveButtom = tvSaveButtom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomMicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomMicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_mic_name, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomMicNameBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_put_username;
      // Cast to EditText, so a plain TextView under et_put_username throws ClassCastException
      // here.
      EditText etPutUsername = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etPutUsername == null) {
        break missingId;
      }

      id = R.id.tv_reset_buttom;
      TextView tvResetButtom = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvResetButtom == null) {
        break missingId;
      }

      id = R.id.tv_save_buttom;
      TextView tvSaveButtom = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvSaveButtom == null) {
        break missingId;
      }

      // Reached only when all three lookups found views; the root cast requires a LinearLayout.
      return new DialogCustomMicNameBinding((LinearLayout) rootView, etPutUsername, tvResetButtom,
          tvSaveButtom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
