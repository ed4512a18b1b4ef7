/*
 * Holds references to the confession notification layout's animation view and description text,
 * with its ConstraintLayout root exposed both as the root and as clContainer. inflate creates the
 * layout detached, optionally adds it to a parent, and hands it to bind, which requires both
 * children to exist.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ViewNotifyConfessionBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView tvDesc;

  private ViewNotifyConfessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull PAGView pagView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pagView = pagView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifyConfessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotifyConfessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attachment is left to
    // the attachToParent check below.
    View root = inflater.inflate(R.layout.view_notify_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotifyConfessionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child could be reported.
    int id;
    missingId: {
      id = R.id.pag_view;
      PAGView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView and clContainer refer to the same object here.
      return new ViewNotifyConfessionBinding((ConstraintLayout) rootView, clContainer, pagView,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
