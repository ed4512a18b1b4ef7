/*
 * Binds the ban screen's layout, whose frame root holds two included dialog layouts, an alert and
 * a tip. bind finds each included root by id and hands it to that dialog's own binding class, so
 * the result exposes nested bindings instead of raw views. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityBanBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DialogCommonAlertBinding layoutAlert;

  @NonNull
  public final DialogCommonTipBinding layoutTip;

  private ActivityBanBinding(@NonNull FrameLayout rootView,
      @NonNull DialogCommonAlertBinding layoutAlert, @NonNull DialogCommonTipBinding layoutTip) {
    this.rootView = rootView;
    this.layoutAlert = layoutAlert;
    this.layoutTip = layoutTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ban, parent, false);
    // The inflater was told not to attach, so this addView does it; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The alert is bound before the tip is looked up, so a missing tip stops the method only
      // after the alert's binding object has been built.
      id = R.id.layout_alert;
      View layoutAlert = ViewUtils.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }
      DialogCommonAlertBinding binding_layoutAlert = DialogCommonAlertBinding.bind(layoutAlert);

      id = R.id.layout_tip;
      View layoutTip = ViewUtils.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }
      DialogCommonTipBinding binding_layoutTip = DialogCommonTipBinding.bind(layoutTip);

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBanBinding((FrameLayout) rootView, binding_layoutAlert, binding_layoutTip
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
