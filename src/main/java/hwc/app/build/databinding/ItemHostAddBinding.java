/*
 * Binds the item_host_add layout, a LinearLayout root with one required TextView named tvAddHost.
 * inflate passes the loaded root to bind. bind finds the text view, casts the root and returns the
 * binding, or throws NullPointerException naming the absent id.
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

public final class ItemHostAddBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddHost;

  private ItemHostAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddHost) {
    this.rootView = rootView;
    this.tvAddHost = tvAddHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it. Otherwise the
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_host_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled-block form is used even for one view. A break jumps to the message code with id
    // still holding R.id.tvAddHost.
    missingId: {
      id = R.id.tvAddHost;
      TextView tvAddHost = ViewUtils.findChildViewById(rootView, id);
      if (tvAddHost == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a root of another type fails here with
      // ClassCastException.
      return new ItemHostAddBinding((LinearLayout) rootView, tvAddHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
