/*
 * Holds the header row of the list, a LinearLayout root with three count texts. inflate creates
 * the header layout and passes it to bind. bind checks the three children in order and returns a
 * holder only if all exist; a missing child throws a NullPointerException that names it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ItemExListHeaderBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvBeBrokenTimes;

  @NonNull
  public final TextView idTvBreakTimes;

  @NonNull
  public final TextView idTvExNum;

  private ItemExListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvBeBrokenTimes, @NonNull TextView idTvBreakTimes,
      @NonNull TextView idTvExNum) {
    this.rootView = rootView;
    this.idTvBeBrokenTimes = idTvBeBrokenTimes;
    this.idTvBreakTimes = idTvBreakTimes;
    this.idTvExNum = idTvExNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the view is added once.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ex_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExListHeaderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path knows which of the three ids was absent. For
    // example, if only id_tv_ex_num is missing, the message names it.
    int id;
    missingId: {
      id = R.id.id_tv_be_broken_times;
      TextView idTvBeBrokenTimes = ViewUtils.findChildViewById(rootView, id);
      if (idTvBeBrokenTimes == null) {
        break missingId;
      }

      id = R.id.id_tv_break_times;
      TextView idTvBreakTimes = ViewUtils.findChildViewById(rootView, id);
      if (idTvBreakTimes == null) {
        break missingId;
      }

      id = R.id.id_tv_ex_num;
      TextView idTvExNum = ViewUtils.findChildViewById(rootView, id);
      if (idTvExNum == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout, or it throws ClassCastException.
      return new ItemExListHeaderBinding((LinearLayout) rootView, idTvBeBrokenTimes,
          idTvBreakTimes, idTvExNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
