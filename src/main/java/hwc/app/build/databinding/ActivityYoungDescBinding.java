/*
 * Inflates the activity_young_desc layout and keeps typed references to its root ConstraintLayout
 * and four child views in final fields, so callers use fields instead of repeating view lookups.
 * Both inflate overloads end in bind, which looks up each child by id and builds the holder only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * 青少年模式介绍页
 */
public final class ActivityYoungDescBinding implements BindingHolder {

  /**
   * Exposed only through getRoot; it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner1;

  @NonNull
  public final LinearLayout llYoungEnter;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvYoungState;

  private ActivityYoungDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner1, @NonNull LinearLayout llYoungEnter,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvYoungState) {
    this.rootView = rootView;
    this.ivBanner1 = ivBanner1;
    this.llYoungEnter = llYoungEnter;
    this.toolbar = toolbar;
    this.tvYoungState = tvYoungState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching the view. The addView call below does the attaching on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungDescBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the single error path below, with id still holding the id
    // that was searched last.
    missingId: {
      id = R.id.iv_banner_1;
      ImageView ivBanner1 = ViewUtils.findChildViewById(rootView, id);
      if (ivBanner1 == null) {
        break missingId;
      }

      id = R.id.ll_young_enter;
      LinearLayout llYoungEnter = ViewUtils.findChildViewById(rootView, id);
      if (llYoungEnter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_young_state;
      TextView tvYoungState = ViewUtils.findChildViewById(rootView, id);
      if (tvYoungState == null) {
        break missingId;
      }

      return new ActivityYoungDescBinding((ConstraintLayout) rootView, ivBanner1, llYoungEnter,
          toolbar, tvYoungState);
    }
    // For example, if ll_young_enter is missing, iv_banner_1 was already found, id is left at
    // ll_young_enter, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
