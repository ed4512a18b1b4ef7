/*
 * Binds the views of R.layout.fragment_visitor_info to typed, final fields so callers reach them
 * without repeated lookups. The inflate overloads create that layout and pass its root straight to
 * bind, or a caller hands an already inflated root to bind. bind looks up twenty child ids in a
 * fixed order. It then either builds the holder through the private constructor or throws, naming
 * the first id that came back null. After construction no field changes, and getRoot returns the
 * very view that bind was given, cast to ConstraintLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * Only bind creates instances, because the constructor is private. getRoot overrides the method
 * declared through BindingHolder.
 */
public final class FragmentVisitorInfoBinding implements  BindingHolder{
  /**
   * The Root view
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EmptyView failedView;

  /**
   * A ConstraintLayout Group references other views by id rather than holding them as children, so
   * changing its visibility affects those referenced views.
   */
  @NonNull
  public final Group gpRecharge;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAlbumNumber;

  @NonNull
  public final TextView tvFriendshipNumber;

  @NonNull
  public final TextView tvMomentNumber;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ShapeTextView tvUnread1;

  @NonNull
  public final ShapeTextView tvUnread2;

  @NonNull
  public final ShapeTextView tvUnread3;

  @NonNull
  public final ShapeTextView tvUnread4;

  @NonNull
  public final TextView tvVisitorNumber;

  @NonNull
  public final View vMark;

  /**
   * Only assigns fields and does no null checks itself. It relies on bind having rejected any
   * missing view before this point.
   */
  private FragmentVisitorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull ConstraintLayout cl4,
      @NonNull ConstraintLayout clTop, @NonNull EmptyView failedView, @NonNull Group gpRecharge,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVisitor,
      @NonNull TextView text, @NonNull TextView tvAlbumNumber, @NonNull TextView tvFriendshipNumber,
      @NonNull TextView tvMomentNumber, @NonNull ShapeTextView tvSubmit,
      @NonNull ShapeTextView tvUnread1, @NonNull ShapeTextView tvUnread2,
      @NonNull ShapeTextView tvUnread3, @NonNull ShapeTextView tvUnread4,
      @NonNull TextView tvVisitorNumber, @NonNull View vMark) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.clTop = clTop;
    this.failedView = failedView;
    this.gpRecharge = gpRecharge;
    this.refreshLayout = refreshLayout;
    this.rvVisitor = rvVisitor;
    this.text = text;
    this.tvAlbumNumber = tvAlbumNumber;
    this.tvFriendshipNumber = tvFriendshipNumber;
    this.tvMomentNumber = tvMomentNumber;
    this.tvSubmit = tvSubmit;
    this.tvUnread1 = tvUnread1;
    this.tvUnread2 = tvUnread2;
    this.tvUnread3 = tvUnread3;
    this.tvUnread4 = tvUnread4;
    this.tvVisitorNumber = tvVisitorNumber;
    this.vMark = vMark;
  }

  /**
   * Returns the object that bind received as rootView, not a lookup result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params derived from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentVisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because attaching through inflate would make it return the parent
    // instead of the layout's own root, which bind needs. The parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_visitor_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout. The root itself must be a ConstraintLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentVisitorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup. For example, if cl_1 is found but cl_2 is not, the break
      // leaves id holding R.id.cl_2, and the error names cl_2 even if later views are also absent.
      id = R.id.cl_1;
      ConstraintLayout cl1 = ViewUtils.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewUtils.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewUtils.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = ViewUtils.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewUtils.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.failed_view;
      EmptyView failedView = ViewUtils.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.gp_recharge;
      Group gpRecharge = ViewUtils.findChildViewById(rootView, id);
      if (gpRecharge == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_visitor;
      RecyclerView rvVisitor = ViewUtils.findChildViewById(rootView, id);
      if (rvVisitor == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewUtils.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_album_number;
      TextView tvAlbumNumber = ViewUtils.findChildViewById(rootView, id);
      if (tvAlbumNumber == null) {
        break missingId;
      }

      id = R.id.tv_friendship_number;
      TextView tvFriendshipNumber = ViewUtils.findChildViewById(rootView, id);
      if (tvFriendshipNumber == null) {
        break missingId;
      }

      id = R.id.tv_moment_number;
      TextView tvMomentNumber = ViewUtils.findChildViewById(rootView, id);
      if (tvMomentNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewUtils.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unread_1;
      ShapeTextView tvUnread1 = ViewUtils.findChildViewById(rootView, id);
      if (tvUnread1 == null) {
        break missingId;
      }

      id = R.id.tv_unread_2;
      ShapeTextView tvUnread2 = ViewUtils.findChildViewById(rootView, id);
      if (tvUnread2 == null) {
        break missingId;
      }

      id = R.id.tv_unread_3;
      ShapeTextView tvUnread3 = ViewUtils.findChildViewById(rootView, id);
      if (tvUnread3 == null) {
        break missingId;
      }

      id = R.id.tv_unread_4;
      ShapeTextView tvUnread4 = ViewUtils.findChildViewById(rootView, id);
      if (tvUnread4 == null) {
        break missingId;
      }

      id = R.id.tv_visitor_number;
      TextView tvVisitorNumber = ViewUtils.findChildViewById(rootView, id);
      if (tvVisitorNumber == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = ViewUtils.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new FragmentVisitorInfoBinding((ConstraintLayout) rootView, cl1, cl2, cl3, cl4, clTop,
          failedView, gpRecharge, refreshLayout, rvVisitor, text, tvAlbumNumber,
          tvFriendshipNumber, tvMomentNumber, tvSubmit, tvUnread1, tvUnread2, tvUnread3, tvUnread4,
          tvVisitorNumber, vMark);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the exact
    // layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
