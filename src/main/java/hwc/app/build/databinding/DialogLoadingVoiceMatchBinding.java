/*
 * Binds the dialog_loading_voice_match layout, a ConstraintLayout root holding a Button, an
 * ImageView and a TextView. inflate calls bind, which checks them in field order and throws a
 * NullPointerException naming the first one absent. These ids are camelCase, unlike the snake_case
 * ids of the other layouts here, so they must be referenced exactly as spelled.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogLoadingVoiceMatchBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView loadingText;

  private DialogLoadingVoiceMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageView ivLogo, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.ivLogo = ivLogo;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingVoiceMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingVoiceMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_voice_match, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root as the layout's own
    // root for bind. parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingVoiceMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewUtils.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewUtils.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new DialogLoadingVoiceMatchBinding((ConstraintLayout) rootView, cancelButton, ivLogo,
          loadingText);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message,
    // for example the name of ivLogo when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
