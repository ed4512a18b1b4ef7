/*
 * Gives typed access to the views of the activity_global_notify_home layout, so callers look each
 * view up by id only once. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can call bind on a root that is already inflated. bind looks up eleven child
 * views in a fixed order. It throws a NullPointerException naming the first id it cannot find, so
 * a binding that gets built never holds a null view. All fields are final and are set only in the
 * private constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.userCenter.view.GlobalNotifyItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityGlobalNotifyHomeBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final FrameLayout flTips;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llGoHighList;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final GlobalNotifyItemView notifyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHighNotifyContainer;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ActivityGlobalNotifyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull EmptyView failedView,
      @NonNull FrameLayout flTips, @NonNull ImageView imgBack, @NonNull LinearLayout llGoHighList,
      @NonNull LinearLayout llHelp, @NonNull GlobalNotifyItemView notifyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlHighNotifyContainer, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.failedView = failedView;
    this.flTips = flTips;
    this.imgBack = imgBack;
    this.llGoHighList = llGoHighList;
    this.llHelp = llHelp;
    this.notifyView = notifyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHighNotifyContainer = rlHighNotifyContainer;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityGlobalNotifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalNotifyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent. The inflater then still returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_global_notify_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalNotifyHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and falls through to the
    // exception with id still holding the id that was not found. For example, if img_back is
    // absent, the three earlier lookups succeed and the error names img_back.
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewUtils.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.fl_tips;
      FrameLayout flTips = ViewUtils.findChildViewById(rootView, id);
      if (flTips == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewUtils.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_go_high_list;
      LinearLayout llGoHighList = ViewUtils.findChildViewById(rootView, id);
      if (llGoHighList == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewUtils.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.notify_view;
      GlobalNotifyItemView notifyView = ViewUtils.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_high_notify_container;
      RelativeLayout rlHighNotifyContainer = ViewUtils.findChildViewById(rootView, id);
      if (rlHighNotifyContainer == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewUtils.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityGlobalNotifyHomeBinding((ConstraintLayout) rootView, clToolBar, failedView,
          flTips, imgBack, llGoHighList, llHelp, notifyView, recyclerView, refreshLayout,
          rlHighNotifyContainer, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
