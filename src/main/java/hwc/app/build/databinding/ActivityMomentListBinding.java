/*
 * Inflates or wraps the moment-list layout, whose root is a FrameLayout, and exposes its toolbar,
 * refresh container, list and comment-entry views as final public fields. inflate produces the
 * root view and hands it to bind. bind resolves each required ID in a fixed order and throws with
 * the resource name of the first one absent, so a binding that is returned always carries every
 * field non-null. getRoot returns the FrameLayout itself.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.EditTextWithScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout {@code activity_moment_list.xml}.
 */
@SuppressWarnings("unchecked")
public final class ActivityMomentListBinding implements BindingHolder {
  /**
   * Held privately and handed out only through getRoot, already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final EditTextWithScrollView etComment;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivPutOut;

  @NonNull
  public final LinearLayout llEditComment;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * A SmartRefreshLayout from the refresh library. The binding keeps only the reference, so
   * refresh and load-more listeners are set by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendRingList;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all lookups succeed. Several parameters share a type (two
   * ImageViews, two LinearLayouts, two TextViews), so their order has to match the fields or two
   * views would be silently swapped.
   */
  private ActivityMomentListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull EditTextWithScrollView etComment,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivPutOut,
      @NonNull LinearLayout llEditComment, @NonNull LinearLayout llToolBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFriendRingList,
      @NonNull TextView tvSendComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.etComment = etComment;
    this.ivLeftBack = ivLeftBack;
    this.ivPutOut = ivPutOut;
    this.llEditComment = llEditComment;
    this.llToolBar = llToolBar;
    this.refreshLayout = refreshLayout;
    this.rvFriendRingList = rvFriendRingList;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from the root's XML until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so LayoutParams come from it, but never lets the inflater attach.
    // With attach, the call would return parent, and bind would then search and cast the wrong
    // root.
    View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left at the failing ID.
    // Example: if ivPutOut is absent, ll_edit_comment and the later IDs are never looked up, and
    // the message names ivPutOut.
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewUtils.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditTextWithScrollView etComment = ViewUtils.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivLeftBack;
      ImageView ivLeftBack = ViewUtils.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ivPutOut;
      ImageView ivPutOut = ViewUtils.findChildViewById(rootView, id);
      if (ivPutOut == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = ViewUtils.findChildViewById(rootView, id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      LinearLayout llToolBar = ViewUtils.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFriendRingList;
      RecyclerView rvFriendRingList = ViewUtils.findChildViewById(rootView, id);
      if (rvFriendRingList == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewUtils.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a FrameLayout; otherwise it throws
      // ClassCastException, not the missing-view error.
      return new ActivityMomentListBinding((FrameLayout) rootView, clToolBar, etComment,
          ivLeftBack, ivPutOut, llEditComment, llToolBar, refreshLayout, rvFriendRingList,
          tvSendComment, tvTitle);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
