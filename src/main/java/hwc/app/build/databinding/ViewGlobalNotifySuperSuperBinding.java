/*
 * Binds the root and the two required children of the view_global_notify_super_super layout, a PAG
 * animation view and a marquee description, to typed final fields. inflate produces the root, and
 * bind casts it to ConstraintLayout and then looks up pag_view and tv_desc in that order. The
 * first one that is absent ends binding with a NullPointerException naming its id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.MarqueeTextView;

import org.libpag.PAGView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ViewGlobalNotifySuperSuperBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root; bind assigns the cast root here instead of doing a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final MarqueeTextView tvDesc;

  private ViewGlobalNotifySuperSuperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull PAGView pagView,
      @NonNull MarqueeTextView tvDesc) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.pagView = pagView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifySuperSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifySuperSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; when attaching is
    // requested, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.view_global_notify_super_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifySuperSuperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any id is
      // set.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // If pag_view is absent, id stays R.id.pag_view and tv_desc is never looked up.
      id = R.id.pag_view;
      PAGView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MarqueeTextView tvDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewGlobalNotifySuperSuperBinding((ConstraintLayout) rootView, clContainer,
          pagView, tvDesc);
    }
    // Names the first missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
