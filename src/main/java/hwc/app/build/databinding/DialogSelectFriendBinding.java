/*
 * Gives named access to the views of the dialog_select_friend layout: a search field with two
 * icons, a list, an EmptyView, a title and two container layouts. bind checks seven children by id
 * in declaration order and stops at the first absent one, raising a NullPointerException that
 * names it. inflate only creates the tree before calling bind. The root ConstraintLayout is
 * exposed both through getRoot and through the public flRoot field, which point at one object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogSelectFriendBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ShapeEditText etSearchContent;

  @NonNull
  public final EmptyView failedView;

  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that bind is the only place instances are made, and only after every lookup
   * succeeded.
   */
  private DialogSelectFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ShapeEditText etSearchContent,
      @NonNull EmptyView failedView, @NonNull ConstraintLayout flRoot,
      @NonNull ImageView ivContentClear, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.flRoot = flRoot;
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
  public static DialogSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here. False keeps the returned view
    // the layout root so bind can search it; attaching is done right after.
    View root = inflater.inflate(R.layout.dialog_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFriendBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. If both
    // et_search_content and tv_title are missing, for example, the message names et_search_content
    // because it is checked first.
    missingId: {
      id = R.id.cl_root;
      ShapeConstraintLayout clRoot = ViewUtils.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      ShapeEditText etSearchContent = ViewUtils.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      // flRoot is not looked up: it is the root view itself cast to ConstraintLayout, so it needs
      // no id and cannot trigger the missing-view path.
      ConstraintLayout flRoot = (ConstraintLayout) rootView;

      id = R.id.iv_content_clear;
      ImageView ivContentClear = ViewUtils.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewUtils.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectFriendBinding((ConstraintLayout) rootView, clRoot, etSearchContent,
          failedView, flRoot, ivContentClear, ivSearch, recyclerView, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
