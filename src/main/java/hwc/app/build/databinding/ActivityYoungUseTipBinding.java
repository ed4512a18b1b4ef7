/*
 * Gives typed access to the views of R.layout.activity_young_use_tip. inflate builds the tree and
 * passes the root to bind, which looks up four required children in order and stores them with the
 * root. If any child is absent, bind throws a NullPointerException naming the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SeparatedEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityYoungUseTipBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvTitle;

  private ActivityYoungUseTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatedEditText editText, @NonNull TextView tvDesc,
      @NonNull TextView tvFindPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvDesc = tvDesc;
    this.tvFindPassword = tvFindPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungUseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungUseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the root is added to parent afterwards,
    // and bind works on it the same way in both cases.
    View root = inflater.inflate(R.layout.activity_young_use_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungUseTipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. Example: if
    // edit_text and tv_desc exist but tv_find_password does not, the exception names
    // tv_find_password, and tv_title is not checked.
    missingId: {
      id = R.id.edit_text;
      SeparatedEditText editText = ViewUtils.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView tvFindPassword = ViewUtils.findChildViewById(rootView, id);
      if (tvFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ActivityYoungUseTipBinding((ConstraintLayout) rootView, editText, tvDesc,
          tvFindPassword, tvTitle);
    }
    // Only a failed lookup reaches here; the resource name replaces the raw integer id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
