/*
 * Binds the activity_post_send_pic_select layout, a LinearLayout root holding a CheckBox, a
 * FrameLayout, a LinearLayout, a BigImageView, a BaseToolBar and the tv_crop TextView, to final
 * typed fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * checks six ids in a fixed order and returns an instance only when each lookup finds its view. An
 * absent view stops bind at once with a NullPointerException naming that view's resource, so a
 * returned binding never has a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.BigImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityPostSendPicSelectBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set only after bind has confirmed the view exists, so it
   * is never null.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final BigImageView pic;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCrop;

  private ActivityPostSendPicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout flBottom, @NonNull LinearLayout llSelect,
      @NonNull BigImageView pic, @NonNull BaseToolBar toolbar, @NonNull TextView tvCrop) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flBottom = flBottom;
    this.llSelect = llSelect;
    this.pic = pic;
    this.toolbar = toolbar;
    this.tvCrop = tvCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSendPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSendPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_send_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSendPicSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so on break it names the failed one; for example, if
    // cb_select, flBottom and ll_select are found but pic is not, the error names ":id/pic".
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewUtils.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewUtils.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewUtils.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.pic;
      BigImageView pic = ViewUtils.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewUtils.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityPostSendPicSelectBinding((LinearLayout) rootView, cbSelect, flBottom,
          llSelect, pic, toolbar, tvCrop);
    }
    // getResourceName gives the full resource name of the id, so the message shows a readable name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
