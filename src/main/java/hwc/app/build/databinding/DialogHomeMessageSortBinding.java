/*
 * Binds the dialog_home_message_sort layout, whose root is a FrameLayout, to two LinearLayouts and
 * seven TextViews found by id. Either inflate overload builds the tree and passes it to bind; bind
 * also works on a tree that already exists. bind resolves the nine ids in a fixed order, from
 * ll_filter_container through tv_sort_default. It returns a binding only when every one is
 * present, and otherwise throws naming the first absent id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogHomeMessageSortBinding implements BindingHolder {
  /**
   * A FrameLayout here, unlike the other layouts' ConstraintLayout roots, so getRoot returns a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final LinearLayout llMessageFilter;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterDepthFriend;

  @NonNull
  public final TextView tvFilterFriend;

  @NonNull
  public final TextView tvMessageFilter;

  @NonNull
  public final TextView tvSortActiveTime;

  @NonNull
  public final TextView tvSortCpNum;

  @NonNull
  public final TextView tvSortDefault;

  /**
   * Private, so bind is the only way to get an instance; the nine child arguments arrive in lookup
   * order.
   */
  private DialogHomeMessageSortBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llFilterContainer, @NonNull LinearLayout llMessageFilter,
      @NonNull TextView tvFilterAll, @NonNull TextView tvFilterDepthFriend,
      @NonNull TextView tvFilterFriend, @NonNull TextView tvMessageFilter,
      @NonNull TextView tvSortActiveTime, @NonNull TextView tvSortCpNum,
      @NonNull TextView tvSortDefault) {
    this.rootView = rootView;
    this.llFilterContainer = llFilterContainer;
    this.llMessageFilter = llMessageFilter;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterDepthFriend = tvFilterDepthFriend;
    this.tvFilterFriend = tvFilterFriend;
    this.tvMessageFilter = tvMessageFilter;
    this.tvSortActiveTime = tvSortActiveTime;
    this.tvSortCpNum = tvSortCpNum;
    this.tvSortDefault = tvSortDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMessageSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMessageSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so bind works on the layout's root; with true, LayoutInflater would return
    // parent, which is not the FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_home_message_sort, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs parent to be non-null despite its
      // @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMessageSortBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can name the view that was missing.
    int id;
    // A break skips the rest of the block, including the return. Example: if ll_filter_container
    // and ll_message_filter are found but tv_filter_all is missing, id holds R.id.tv_filter_all
    // and the six lookups after it never run.
    missingId: {
      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = ViewUtils.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.ll_message_filter;
      LinearLayout llMessageFilter = ViewUtils.findChildViewById(rootView, id);
      if (llMessageFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewUtils.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_depth_friend;
      TextView tvFilterDepthFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvFilterDepthFriend == null) {
        break missingId;
      }

      id = R.id.tv_filter_friend;
      TextView tvFilterFriend = ViewUtils.findChildViewById(rootView, id);
      if (tvFilterFriend == null) {
        break missingId;
      }

      id = R.id.tv_message_filter;
      TextView tvMessageFilter = ViewUtils.findChildViewById(rootView, id);
      if (tvMessageFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort_active_time;
      TextView tvSortActiveTime = ViewUtils.findChildViewById(rootView, id);
      if (tvSortActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_sort_cp_num;
      TextView tvSortCpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSortCpNum == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      TextView tvSortDefault = ViewUtils.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      // Every lookup returned non-null to get here; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new DialogHomeMessageSortBinding((FrameLayout) rootView, llFilterContainer,
          llMessageFilter, tvFilterAll, tvFilterDepthFriend, tvFilterFriend, tvMessageFilter,
          tvSortActiveTime, tvSortCpNum, tvSortDefault);
    }
    // getResourceName yields package:id/entry, for example ending in id/tv_filter_all in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the resolved name; no partly filled binding escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
