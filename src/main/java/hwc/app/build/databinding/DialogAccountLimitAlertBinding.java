/*
 * Gives typed access to the two text views of R.layout.dialog_account_limit_alert. inflate builds
 * the tree and passes its root to bind, which looks up tvContent and then tvGotIt. When both are
 * found, bind wraps them with the ConstraintLayout root. If either is missing, it throws a
 * NullPointerException naming that id.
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
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogAccountLimitAlertBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGotIt;

  private DialogAccountLimitAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLimitAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLimitAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent manually,
    // and bind runs afterwards either way.
    View root = inflater.inflate(R.layout.dialog_account_limit_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLimitAlertBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvContent is missing, id is R.id.tvContent at the break and tvGotIt is never
    // looked up; if only tvGotIt is missing, id is R.id.tvGotIt.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      TextView tvGotIt = ViewUtils.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogAccountLimitAlertBinding((ConstraintLayout) rootView, tvContent, tvGotIt);
    }
    // Only a failed lookup reaches here; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
