/*
 * Holds direct references to the fifteen views of the activity_search layout: a FrameLayout root
 * plus fourteen named children. Either inflate overload builds the view tree and passes its root
 * to bind. Bind looks up each child id in a fixed order and builds the holder only when every
 * lookup returns non-null. The first missing id stops the lookups and is reported by resource name
 * in a NullPointerException, so a layout that drops or renames any of these ids fails at bind time
 * rather than when a field is first used. All fields are final and set once, in the constructor.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.SearchView;
import com.callerex.skwy.common.views.SearchViewUser;
import com.callerex.skwy.common.views.WarpLinearLayout;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivitySearchBinding implements BindingHolder {
  /**
   * Kept private and typed as FrameLayout to match the cast in bind; a layout whose root is
   * another view class fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final ImageView ivRemoveHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHistoryTag;

  @NonNull
  public final RelativeLayout llLabels;

  @NonNull
  public final LinearLayout llSearchLables;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerViewRoom;

  @NonNull
  public final EasyRecyclerAndHolderView ryHotLabel;

  @NonNull
  public final SearchView searchRoomOrUser;

  @NonNull
  public final SearchViewUser searchUser;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final FontTextView tvHotRoomTitle;

  @NonNull
  public final WarpLinearLayout tvIdHistorysearchLine;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself does no checking.
   */
  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearchContent,
      @NonNull ImageView ivContentClear, @NonNull ImageView ivRemoveHistory,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHistoryTag,
      @NonNull RelativeLayout llLabels, @NonNull LinearLayout llSearchLables,
      @NonNull EasyRecyclerAndHolderView recyclerViewRoom,
      @NonNull EasyRecyclerAndHolderView ryHotLabel, @NonNull SearchView searchRoomOrUser,
      @NonNull SearchViewUser searchUser, @NonNull TextView tvCancel,
      @NonNull FontTextView tvHotRoomTitle, @NonNull WarpLinearLayout tvIdHistorysearchLine) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivContentClear = ivContentClear;
    this.ivRemoveHistory = ivRemoveHistory;
    this.ivSearch = ivSearch;
    this.llHistoryTag = llHistoryTag;
    this.llLabels = llLabels;
    this.llSearchLables = llSearchLables;
    this.recyclerViewRoom = recyclerViewRoom;
    this.ryHotLabel = ryHotLabel;
    this.searchRoomOrUser = searchRoomOrUser;
    this.searchUser = searchUser;
    this.tvCancel = tvCancel;
    this.tvHotRoomTitle = tvHotRoomTitle;
    this.tvIdHistorysearchLine = tvIdHistorysearchLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance that was given to bind, with its concrete FrameLayout type.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attachToRoot true
    // would return parent instead of the layout's own root, which bind needs; the parent here only
    // supplies layout params, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break below leaves id pointing at the view that
      // failed.
      id = R.id.et_search_content;
      EditText etSearchContent = ViewUtils.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView ivContentClear = ViewUtils.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.iv_remove_history;
      ImageView ivRemoveHistory = ViewUtils.findChildViewById(rootView, id);
      if (ivRemoveHistory == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewUtils.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_history_tag;
      LinearLayout llHistoryTag = ViewUtils.findChildViewById(rootView, id);
      if (llHistoryTag == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      RelativeLayout llLabels = ViewUtils.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      id = R.id.ll_search_lables;
      LinearLayout llSearchLables = ViewUtils.findChildViewById(rootView, id);
      if (llSearchLables == null) {
        break missingId;
      }

      id = R.id.recycler_view_room;
      EasyRecyclerAndHolderView recyclerViewRoom = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewRoom == null) {
        break missingId;
      }

      id = R.id.ry_hot_label;
      EasyRecyclerAndHolderView ryHotLabel = ViewUtils.findChildViewById(rootView, id);
      if (ryHotLabel == null) {
        break missingId;
      }

      id = R.id.searchRoomOrUser;
      SearchView searchRoomOrUser = ViewUtils.findChildViewById(rootView, id);
      if (searchRoomOrUser == null) {
        break missingId;
      }

      id = R.id.searchUser;
      SearchViewUser searchUser = ViewUtils.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hot_room_title;
      FontTextView tvHotRoomTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvHotRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_historysearch_line;
      WarpLinearLayout tvIdHistorysearchLine = ViewUtils.findChildViewById(rootView, id);
      if (tvIdHistorysearchLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded, so every field receives a non-null
      // view; the cast requires the root to be a FrameLayout.
      return new ActivitySearchBinding((FrameLayout) rootView, etSearchContent, ivContentClear,
          ivRemoveHistory, ivSearch, llHistoryTag, llLabels, llSearchLables, recyclerViewRoom,
          ryHotLabel, searchRoomOrUser, searchUser, tvCancel, tvHotRoomTitle,
          tvIdHistorysearchLine);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if et_search_content is found but iv_content_clear is not, id is
    // R.id.iv_content_clear and no later id is checked, even if it is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer id, which tells the
    // maintainer which layout entry is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
