/*
 * Binds the activity_membership_search_friend layout, with a ConstraintLayout root, to nine public
 * view fields. inflate builds the tree from the layout resource and passes its root to bind. bind
 * takes the root itself as clBackground, then fetches eight children by id in a fixed order before
 * calling the private constructor. A null from any lookup stops binding with a
 * NullPointerException that names the missing id, so the first absent id in that order is the one
 * reported.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityMembershipSearchFriendBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMembershipSearchFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearchContent, @NonNull EmptyView failedView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivContentClear,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.ivClose = ivClose;
    this.ivContentClear = ivContentClear;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, so bind
    // receives the ConstraintLayout it casts; parent, if given, only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_membership_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipSearchFriendBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Every lookup stores its id first and breaks out of this block on null, skipping the return;
    // for instance, a missing iv_search leaves id equal to R.id.iv_search and skips the
    // recycler_view and tv_title lookups.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      ConstraintLayout clBackground = (ConstraintLayout) rootView;

      id = R.id.cl_search;
      ConstraintLayout clSearch = (ConstraintLayout) ViewUtils.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = (EditText) ViewUtils.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = (EmptyView) ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView ivContentClear = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as clBackground; the repeated cast cannot fail
      // because it succeeded at the top.
      return new ActivityMembershipSearchFriendBinding((ConstraintLayout) rootView, clBackground,
          clSearch, etSearchContent, failedView, ivClose, ivContentClear, ivSearch, recyclerView,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
