/*
 * Holds typed references to the views of the dialog_batch_decompose_success layout, which has a
 * LinearLayout root: cancel and confirm labels, a FontTextView for a decompose number, and a
 * notification text. inflate creates the views and passes the root to bind, or bind is called
 * directly on an existing tree. bind finds the four children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogBatchDecomposeSuccessBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final FontTextView tvDecomposeNum;

  @NonNull
  public final TextView tvNotifyContent;

  /**
   * Private so that instances come only from bind, after all four children have been found.
   */
  private DialogBatchDecomposeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm,
      @NonNull FontTextView tvDecomposeNum, @NonNull TextView tvNotifyContent) {
    this.rootView = rootView;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.tvDecomposeNum = tvDecomposeNum;
    this.tvNotifyContent = tvNotifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchDecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_batch_decompose_success, parent, false);
    // A null parent is allowed only together with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchDecomposeSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If several ids are missing, only the first in this order is reported; with both
    // id_tv_confirm and tv_notify_content absent, the message names id_tv_confirm.
    missingId: {
      id = R.id.id_tv_cancel;
      TextView idTvCancel = ViewUtils.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_decompose_num;
      FontTextView tvDecomposeNum = ViewUtils.findChildViewById(rootView, id);
      if (tvDecomposeNum == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewUtils.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogBatchDecomposeSuccessBinding((LinearLayout) rootView, idTvCancel,
          idTvConfirm, tvDecomposeNum, tvNotifyContent);
    }
    // Reached only through a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
