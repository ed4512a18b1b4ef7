/*
 * Inflates the activity_young_night_tip layout and holds its ConstraintLayout root and five child
 * views, including a SeparatedEditText, in final fields. Callers get an instance through either
 * inflate overload, or through bind on a view that is already inflated. bind requires all five ids
 * and throws a NullPointerException naming the first one that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SeparatedEditText;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityYoungNightTipBinding implements BindingHolder {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFindPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come from bind, where every argument has already been checked
   * for null.
   */
  private ActivityYoungNightTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeparatedEditText editText, @NonNull ImageView ivTopIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvFindPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivTopIcon = ivTopIcon;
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
  public static ActivityYoungNightTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is used, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungNightTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs.
    // Attaching, if asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_night_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungNightTipBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path, where id still holds the id of the lookup
    // that failed.
    missingId: {
      id = R.id.edit_text;
      SeparatedEditText editText = ViewUtils.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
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

      return new ActivityYoungNightTipBinding((ConstraintLayout) rootView, editText, ivTopIcon,
          tvDesc, tvFindPassword, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing
    // tv_find_password yields a message ending in its package:id/tv_find_password form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
