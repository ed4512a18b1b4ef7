/*
 * Binds the dialog_theme_color_input layout: a LinearLayout root with an EditText for input, a
 * title, and cancel and confirm text views. inflate creates the tree and delegates to bind. bind
 * resolves the four children in a fixed order and builds the binding only when all of them are
 * found. A missing child raises a NullPointerException carrying the resource name of the first one
 * not found. The binding keeps those view references unchanged afterwards.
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

public final class DialogThemeColorInputBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind passes in views it has already checked for null.
   */
  private DialogThemeColorInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputContent, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeColorInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_input_content;
      EditText etInputContent = ViewUtils.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout, even though
      // every child was found.
      return new DialogThemeColorInputBinding((LinearLayout) rootView, etInputContent, tvCancel,
          tvConfirm, tvTitle);
    }
    // id still holds the id that failed, because each step sets id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogThemeColorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeColorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root view instead of parent.
    View root = inflater.inflate(R.layout.dialog_theme_color_input, parent, false);
    if (attachToParent) {
      // Adds the root by hand; this throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
