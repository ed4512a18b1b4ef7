/*
 * Turns the activity_young_close layout into a holder of typed view references for editText,
 * toolbar, tvDesc and tvTitle. inflate creates the tree and passes its root to bind, which checks
 * each ID in that order. bind then constructs the holder or throws naming the first missing ID.
 * The ConstraintLayout root is kept privately for getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.SeparatedEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityYoungCloseBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SeparatedEditText rather than a plain EditText, so the layout must declare that class
   * under R.id.edit_text. Like the other fields, it is final and non-null after bind succeeds.
   */
  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ActivityYoungCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatedEditText editText, @NonNull BaseToolBar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_young_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungCloseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id on the failing ID. For example, a layout missing
    // tv_desc stops there, and tv_title is never checked.
    missingId: {
      id = R.id.edit_text;
      SeparatedEditText editText = ViewUtils.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityYoungCloseBinding((ConstraintLayout) rootView, editText, toolbar, tvDesc,
          tvTitle);
    }
    // Reached only through a break; the resource name makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
