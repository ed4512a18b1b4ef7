/*
 * Binds the dialog_common_alert layout, holding its root RelativeLayout and two TextViews,
 * tv_alert_text and tv_ok, which bind finds by id and stores only if both exist.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCommonAlertBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlertText;

  @NonNull
  public final TextView tvOk;

  /**
   * Called only by bind, with both child views already confirmed non-null.
   */
  private DialogCommonAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlertText, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvAlertText = tvAlertText;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; the root is attached below only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error: if both children are missing, only tv_alert_text is
    // reported, because the first null breaks out.
    missingId: {
      id = R.id.tv_alert_text;
      TextView tvAlertText = ViewUtils.findChildViewById(rootView, id);
      if (tvAlertText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewUtils.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogCommonAlertBinding((RelativeLayout) rootView, tvAlertText, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
