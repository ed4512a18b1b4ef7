/*
 * Holds typed references to the five text views of the moment-ban prompt dialog: a title, three
 * text lines and an acknowledge label. The inflate overloads create the layout and hand it to
 * bind. bind checks each id in turn and either returns a holder with all fields set or throws,
 * naming the first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogMomentBanPromptBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once every view was found, so all fields are non-null.
   */
  private DialogMomentBanPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIKnow, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvIKnow = tvIKnow;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMomentBanPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMomentBanPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the root is added to it by hand below, and
    // this throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_moment_ban_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMomentBanPromptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id still
    // naming that view, and the lookup order decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.tvIKnow;
      TextView tvIKnow = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogMomentBanPromptBinding((ConstraintLayout) rootView, tvIKnow, tvLine1, tvLine2,
          tvLine3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
