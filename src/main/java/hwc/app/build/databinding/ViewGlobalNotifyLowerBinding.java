/*
 * Binds an inflated view_global_notify_lower layout, whose FrameLayout root holds a LinearLayout
 * and a marquee text view. The inflate overloads create the layout and call bind on its root,
 * which finds the two children by id and either builds the holder or throws for the first missing
 * one. flContainer and the view returned by getRoot are the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.MarqueeTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifyLowerBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llGlobalNotify;

  @NonNull
  public final MarqueeTextView tvGlobalDesc;

  private ViewGlobalNotifyLowerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llGlobalNotify,
      @NonNull MarqueeTextView tvGlobalDesc) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llGlobalNotify = llGlobalNotify;
    this.tvGlobalDesc = tvGlobalDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyLowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyLowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params. Attaching is done by hand and requires a non-null
    // parent when attachToParent is true. bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_global_notify_lower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyLowerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // flContainer is the root cast to FrameLayout, not a lookup, and a root of another type
      // throws ClassCastException here.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_global_notify;
      LinearLayout llGlobalNotify = ViewUtils.findChildViewById(rootView, id);
      if (llGlobalNotify == null) {
        break missingId;
      }

      // Reached only when ll_global_notify was found, so a break from here leaves id =
      // R.id.tv_global_desc.
      id = R.id.tv_global_desc;
      MarqueeTextView tvGlobalDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvGlobalDesc == null) {
        break missingId;
      }

      return new ViewGlobalNotifyLowerBinding((FrameLayout) rootView, flContainer, llGlobalNotify,
          tvGlobalDesc);
    }
    // Example: if ll_global_notify is missing, the message ends with a name of the form
    // package:id/ll_global_notify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
