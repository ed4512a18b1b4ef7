/*
 * Binds the dialog_confession_buy_success layout, a LinearLayout root with an icon image and two
 * text views. inflate creates the tree and hands it to bind, which looks up iv_icon, tv_confirm
 * and tv_name_num in that order. bind throws a NullPointerException naming the first one absent.
 * When all three exist it returns a holder that keeps them in final fields.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogConfessionBuySuccessBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameNum;

  private DialogConfessionBuySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvConfirm, @NonNull TextView tvNameNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvNameNum = tvNameNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static DialogConfessionBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfessionBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by the next lines.
    View root = inflater.inflate(R.layout.dialog_confession_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfessionBuySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = ViewUtils.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      // Only reached once all three views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogConfessionBuySuccessBinding((LinearLayout) rootView, ivIcon, tvConfirm,
          tvNameNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
