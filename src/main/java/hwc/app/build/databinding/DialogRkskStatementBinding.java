/*
 * Binds the dialog_rksk_statement layout, a LinearLayout root with cancel, confirm and content
 * text views, to typed final fields. Callers use inflate, which passes a new tree to bind, or call
 * bind directly on an existing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRkskStatementBinding implements BindingHolder {
  /**
   * Reached only through getRoot. No public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final TextView tvContextContent;

  private DialogRkskStatementBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvCancel,
      @NonNull TextView idTvConfirm, @NonNull TextView tvContextContent) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.tvContextContent = tvContextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRkskStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches with addView only when asked, so the parent must be
   * non-null in that case.
   */
  @NonNull
  public static DialogRkskStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rksk_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the three children in order: cancel, confirm, content. The root must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogRkskStatementBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.id_tv_cancel;
      TextView idTvCancel = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_context_content;
      TextView tvContextContent = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvContextContent == null) {
        break missingId;
      }

      return new DialogRkskStatementBinding((LinearLayout) rootView, idTvCancel, idTvConfirm,
          tvContextContent);
    }
    // Only reached when a lookup returned null. The resource name of id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
