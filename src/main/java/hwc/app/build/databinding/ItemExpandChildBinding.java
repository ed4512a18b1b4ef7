/*
 * Binds the child row of an expandable list, a ConstraintLayout holding one answer text. Both
 * inflate forms end in bind, which fails with a NullPointerException naming tv_answer if that
 * child is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemExpandChildBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  private ItemExpandChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params built from the parent without adding
    // it. The addView below does the attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandChildBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so any break here always reports tv_answer.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewUtils.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemExpandChildBinding((ConstraintLayout) rootView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
