/*
 * Binds the activity_luck_room layout to typed view fields. inflate builds the tree from the
 * layout resource and hands its root to bind, which looks up eight required children by id and
 * passes them with the root to the private constructor. Callers then read the views through the
 * public final fields and getRoot. If any lookup returns null, binding stops with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails at bind time.
 */
package hwc.app.build.databinding;

import and.lib.banner.Banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityLuckRoomBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final FontTextView idTvIntegral;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llMyIntegral;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final View viewTopStatusBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLuckRoomBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
      @NonNull FontTextView idTvIntegral, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout llMyIntegral,
      @NonNull ImageView toolBarBack, @NonNull View viewTopStatusBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.idTvIntegral = idTvIntegral;
    this.ivTitle = ivTitle;
    this.llContent = llContent;
    this.llMyIntegral = llMyIntegral;
    this.toolBarBack = toolBarBack;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, so
    // bind always receives that root; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_luck_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckRoomBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each step stores id before its lookup, and a null result breaks out of this block past the
    // return, so the code below sees the id that failed. For example, if banner is found but
    // easyrecyclerandholderview is not, id holds R.id.easyrecyclerandholderview, and lookups after
    // it never run.
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewUtils.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyrecyclerandholderview = (EasyRecyclerAndHolderView) ViewUtils.findChildViewById(rootView, id);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      id = R.id.id_tv_integral;
      FontTextView idTvIntegral = (FontTextView) ViewUtils.findChildViewById(rootView, id);
      if (idTvIntegral == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_my_integral;
      ShapeLinearLayout llMyIntegral = (ShapeLinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llMyIntegral == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.viewTopStatusBar;
      // Kept as a plain View with no cast, so any view class may carry this id.
      View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has succeeded, so a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new ActivityLuckRoomBinding((FrameLayout) rootView, banner, easyrecyclerandholderview,
          idTvIntegral, ivTitle, llContent, llMyIntegral, toolBarBack, viewTopStatusBar);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
