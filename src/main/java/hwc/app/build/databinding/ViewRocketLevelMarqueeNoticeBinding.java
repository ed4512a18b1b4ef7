/*
 * Binds the rocket-level marquee notice layout: a ConstraintLayout root with a rocket icon, sender
 * picture, container LinearLayout and sender text. inflate produces the root detached, attaches it
 * only when asked, and delegates to bind. bind requires all four children and otherwise throws
 * naming the first one missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ViewRocketLevelMarqueeNoticeBinding implements BindingHolder {
  /**
   * Not looked up by id; it is the view passed to bind, cast when the holder is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRocket;

  @NonNull
  public final OvalImageView imgSender;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView textSender;

  private ViewRocketLevelMarqueeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icRocket, @NonNull OvalImageView imgSender,
      @NonNull LinearLayout llContainer, @NonNull TextView textSender) {
    this.rootView = rootView;
    this.icRocket = icRocket;
    this.imgSender = imgSender;
    this.llContainer = llContainer;
    this.textSender = textSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRocketLevelMarqueeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRocketLevelMarqueeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; addView below does the attaching, so
    // bind always receives the notice root.
    View root = inflater.inflate(R.layout.view_rocket_level_marquee_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRocketLevelMarqueeNoticeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Ids are checked in the order icRocket, imgSender, llContainer, textSender. For example, a
    // layout missing both llContainer and textSender reports llContainer.
    missingId: {
      id = R.id.icRocket;
      ImageView icRocket = ViewUtils.findChildViewById(rootView, id);
      if (icRocket == null) {
        break missingId;
      }

      id = R.id.imgSender;
      OvalImageView imgSender = ViewUtils.findChildViewById(rootView, id);
      if (imgSender == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewUtils.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.textSender;
      TextView textSender = ViewUtils.findChildViewById(rootView, id);
      if (textSender == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type only shows once
      // every child was found.
      return new ViewRocketLevelMarqueeNoticeBinding((ConstraintLayout) rootView, icRocket, imgSender, llContainer, textSender);
    }
    // Reached only through a break; id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
