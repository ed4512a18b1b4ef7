/*
 * Binds the dialog_theme_color_bottom layout, whose ConstraintLayout root holds a RecyclerView of
 * colors and a text view. inflate builds the layout and calls bind. bind resolves rvColor, then
 * text, and returns the binding only when both are present; otherwise it throws and names the
 * first absent id. The resulting fields keep the same view instances for the binding's lifetime.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogThemeColorBottomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView text;

  /**
   * Called only from bind, once both lookups have returned non-null.
   */
  private DialogThemeColorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColor, @NonNull TextView text) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeColorBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvColor;
      RecyclerView rvColor = ViewUtils.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException.
      return new DialogThemeColorBottomBinding((ConstraintLayout) rootView, rvColor, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogThemeColorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeColorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, which bind needs; passing parent still gives the
    // root layout params that suit the parent.
    View root = inflater.inflate(R.layout.dialog_theme_color_bottom, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
