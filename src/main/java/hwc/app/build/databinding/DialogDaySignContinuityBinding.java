/*
 * Binds the dialog_day_sign_continuity layout, whose root is a LinearLayout, to typed fields: an
 * EasyRecyclerAndHolderView, two TextViews and an ImageView. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves the four children in a fixed order and builds
 * the binding through the private constructor, or throws naming the first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogDaySignContinuityBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPreviewDesc;

  /**
   * Typed as ImageView although named tvTitle. bind assigns the R.id.tv_title view to it, so that
   * view in this layout must be an ImageView or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvTitle;

  private DialogDaySignContinuityBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview, @NonNull TextView tvConfirm,
      @NonNull TextView tvPreviewDesc, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.tvConfirm = tvConfirm;
    this.tvPreviewDesc = tvPreviewDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaySignContinuityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are generated for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaySignContinuityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_day_sign_continuity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaySignContinuityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyrecyclerandholderview = ViewUtils.findChildViewById(rootView, id);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_preview_desc;
      TextView tvPreviewDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvPreviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding any other root view throws
      // ClassCastException here, after all children were found.
      return new DialogDaySignContinuityBinding((LinearLayout) rootView, easyrecyclerandholderview,
          tvConfirm, tvPreviewDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
