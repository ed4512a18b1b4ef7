/*
 * Binds the popup_message_del layout, whose LinearLayout root holds one required TextView, to
 * typed fields. inflate creates the layout and passes its root to bind. bind looks up tvDelete and
 * either returns the binding or throws, naming the missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class PopupMessageDelBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final TextView tvDelete;

  private PopupMessageDelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPartner,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llPartner = llPartner;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the new root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.popup_message_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageDelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its view id in 'id' for the error below.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before the child
      // lookup runs.
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.tvDelete;
      // A null result counts as missing; id is already set so the message below can name this
      // view.
      TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PopupMessageDelBinding((LinearLayout) rootView, llPartner, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
