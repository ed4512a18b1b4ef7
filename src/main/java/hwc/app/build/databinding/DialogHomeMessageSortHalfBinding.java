/*
 * Collects the views of the dialog_home_message_sort_half layout, a FrameLayout root with two
 * LinearLayouts and seven TextViews, into one object with a typed field per view. Both inflate
 * overloads build the view tree and then hand it to bind, which can also be used on its own with a
 * tree inflated elsewhere. bind constructs the holder only after every lookup has returned a view.
 * Otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogHomeMessageSortHalfBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and assigned once by the private constructor, which bind
   * reaches only after all nine null checks pass; that is what backs the NonNull marks.
   */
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

  private DialogHomeMessageSortHalfBinding(@NonNull FrameLayout rootView,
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
  public static DialogHomeMessageSortHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is built without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMessageSortHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the layout's own root rather than
    // parent. A non-null parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_home_message_sort_half, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMessageSortHalfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null result jumps past the return with id still
    // holding that view's id. Example: if tv_filter_friend is absent, four lookups succeed, the
    // fifth breaks out, and the last four ids are never searched.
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

      return new DialogHomeMessageSortHalfBinding((FrameLayout) rootView, llFilterContainer,
          llMessageFilter, tvFilterAll, tvFilterDepthFriend, tvFilterFriend, tvMessageFilter,
          tvSortActiveTime, tvSortCpNum, tvSortDefault);
    }
    // getResourceName returns the package:type/entry form, so the message ends like
    // package:id/tv_filter_friend. An id these resources cannot resolve raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
