/*
 * Inflates the activity_young_home layout, whose root is a LinearLayout, and exposes it together
 * with six looked-up child views through final fields. Both inflate overloads delegate to bind,
 * which looks up each child id in turn and throws a NullPointerException naming the first one it
 * cannot find. Unlike the other children, rlRoot is not looked up: bind takes it from the root
 * view itself.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityYoungHomeBinding implements BindingHolder {

  /**
   * Private root returned by getRoot. Its LinearLayout type comes from the cast in bind, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idFlContainer;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final ConstraintLayout rlMe;

  /**
   * Refers to the same object as rootView, so the root is reachable both through this public field
   * and through getRoot.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabVoice;

  private ActivityYoungHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout idFlContainer, @NonNull LinearLayout llBottomBar,
      @NonNull ConstraintLayout rlMe, @NonNull LinearLayout rlRoot,
      @NonNull RelativeLayout rlVoice, @NonNull TextView tvTabMe, @NonNull TextView tvTabVoice) {
    this.rootView = rootView;
    this.idFlContainer = idFlContainer;
    this.llBottomBar = llBottomBar;
    this.rlMe = rlMe;
    this.rlRoot = rlRoot;
    this.rlVoice = rlVoice;
    this.tvTabMe = tvTabMe;
    this.tvTabVoice = tvTabVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // needs. The parent, when given, only supplies layout params, and addView attaches the view
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_fl_container;
      FrameLayout idFlContainer = ViewUtils.findChildViewById(rootView, id);
      if (idFlContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewUtils.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.rl_me;
      ConstraintLayout rlMe = ViewUtils.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      // The root view itself is the rl_root layout
      LinearLayout rlRoot = (LinearLayout) rootView;

      // Assigning rl_voice to id before this lookup matters because the rlRoot step above sets no
      // id. Without it, a missing rl_voice would be reported as rl_me.
      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewUtils.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tv_tab_me;
      TextView tvTabMe = ViewUtils.findChildViewById(rootView, id);
      if (tvTabMe == null) {
        break missingId;
      }

      id = R.id.tv_tab_voice;
      TextView tvTabVoice = ViewUtils.findChildViewById(rootView, id);
      if (tvTabVoice == null) {
        break missingId;
      }

      return new ActivityYoungHomeBinding((LinearLayout) rootView, idFlContainer, llBottomBar, rlMe,
          rlRoot, rlVoice, tvTabMe, tvTabVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
