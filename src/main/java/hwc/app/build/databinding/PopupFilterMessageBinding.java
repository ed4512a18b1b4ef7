package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NeverNull;
import unnamed.ViewUtils;

/**
 * Binds popup_filter_message. The root must be a LinearLayout with tv_all, tv_cp and tv_female.
 */
public final class PopupFilterMessageBinding implements BindingHolder {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final TextView tvAll;

  @NeverNull
  public final TextView tvCp;

  @NeverNull
  public final TextView tvFemale;

  private PopupFilterMessageBinding(@NeverNull LinearLayout rootView, @NeverNull TextView tvAll,
      @NeverNull TextView tvCp, @NeverNull TextView tvFemale) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCp = tvCp;
    this.tvFemale = tvFemale;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static PopupFilterMessageBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static PopupFilterMessageBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view lookups happen in bind, after any addView above. If a view is missing, the
    // exception is thrown with root already attached to parent.
    return bind(root);
  }

  @NeverNull
  public static PopupFilterMessageBinding bind(@NeverNull View rootView) {
    int id;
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
    // Reached only by break, with id set to the lookup that failed. The normal path returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
