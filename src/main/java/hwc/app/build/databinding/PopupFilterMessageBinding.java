/*
 * Inflates popup_filter_message and binds its LinearLayout root with the tv_all, tv_cp and
 * tv_female TextViews. bind finds them in that order. It either returns a fully filled binding or
 * throws a NullPointerException naming the first missing ID. Both inflate overloads end in bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class PopupFilterMessageBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final TextView tvFemale;

  private PopupFilterMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvCp, @NonNull TextView tvFemale) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCp = tvCp;
    this.tvFemale = tvFemale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach step below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_filter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error message reports the view that broke the
    // chain. For example, with tv_cp absent, id equals R.id.tv_cp when the block exits, and
    // tv_female is never searched for.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewUtils.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = ViewUtils.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewUtils.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      return new PopupFilterMessageBinding((LinearLayout) rootView, tvAll, tvCp, tvFemale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
