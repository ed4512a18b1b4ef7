/*
 * Inflates or wraps the moment-detail layout and resolves each required child view into a final
 * public field, so callers reach the views through this object instead of repeated ID lookups.
 * Both inflate overloads end in bind. bind looks up each ID under the root, stops at the first one
 * that is absent and throws with that ID's resource name. Only when every lookup succeeds does it
 * call the private constructor. getRoot, the BindingHolder method, hands back the RelativeLayout
 * that all the fields hang under.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.moment.view.EditTextWithScrollView;
import com.callerex.skwy.moment.view.MomentMentionTextView;
import com.callerex.skwy.moment.view.NineGridViewNew;
import com.callerex.skwy.moment.view.ShapeImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout {@code activity_moment_detail.xml}.
 */
@SuppressWarnings("unchecked")
public final class ActivityMomentDetailBinding implements BindingHolder {
  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, not a child
   * found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once, by the constructor. That constructor is private, and
   * bind calls it only after every lookup has returned non-null, so none of these fields is null
   * on a binding that exists.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditTextWithScrollView etComment;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivLimit;

  /**
   * 头像
   */
  @NonNull
  public final ShapeImageView ivUserHeader;

  @NonNull
  public final NineGridViewNew layoutNine;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEditComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llSupper;

  @NonNull
  public final ImageView ratioImageView;

  /**
   * Both RecyclerViews are only referenced here; no adapter or layout manager is set on either, so
   * the caller supplies both before any rows can show.
   */
  @NonNull
  public final RecyclerView rlCommentList;

  @NonNull
  public final RecyclerView rlLikeList;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final MomentMentionTextView tvContents;

  /**
   * 删除
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * 昵称
   */
  @NonNull
  public final TextView tvNickName;

  /**
   * 审核通过
   */
  @NonNull
  public final TextView tvPassTheAudit;

  @NonNull
  public final TextView tvPostState;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvSupperDel;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Stores the already-resolved views without checks of its own, since bind, its only caller, has
   * ruled out nulls. Many parameters share a type (several LinearLayouts, ImageViews and
   * TextViews), so a swapped argument would still compile and silently bind the wrong view; the
   * order has to follow the field list exactly.
   */
  private ActivityMomentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditTextWithScrollView etComment,
      @NonNull FrameLayout flPic, @NonNull ImageView ivCommentLike, @NonNull ImageView ivLimit,
      @NonNull ShapeImageView ivUserHeader, @NonNull NineGridViewNew layoutNine,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEditComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLikeComment, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llSupper, @NonNull ImageView ratioImageView,
      @NonNull RecyclerView rlCommentList, @NonNull RecyclerView rlLikeList,
      @NonNull NestedScrollView sv, @NonNull BaseToolBar toolbar,
      @NonNull MomentMentionTextView tvContents, @NonNull TextView tvDelete,
      @NonNull TextView tvNickName, @NonNull TextView tvPassTheAudit,
      @NonNull TextView tvPostState, @NonNull TextView tvPrivate, @NonNull TextView tvSendComment,
      @NonNull TextView tvSupperDel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etComment = etComment;
    this.flPic = flPic;
    this.ivCommentLike = ivCommentLike;
    this.ivLimit = ivLimit;
    this.ivUserHeader = ivUserHeader;
    this.layoutNine = layoutNine;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llEditComment = llEditComment;
    this.llLike = llLike;
    this.llLikeComment = llLikeComment;
    this.llPrivate = llPrivate;
    this.llSupper = llSupper;
    this.ratioImageView = ratioImageView;
    this.rlCommentList = rlCommentList;
    this.rlLikeList = rlLikeList;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvDelete = tvDelete;
    this.tvNickName = tvNickName;
    this.tvPassTheAudit = tvPassTheAudit;
    this.tvPostState = tvPostState;
    this.tvPrivate = tvPrivate;
    this.tvSendComment = tvSendComment;
    this.tvSupperDel = tvSupperDel;
    this.tvTime = tvTime;
  }

  /**
   * Overrides the BindingHolder method and returns the view bind received, typed as RelativeLayout
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach. With no parent the inflater has no ViewGroup to build
   * layout params from, so the root's own layout_ attributes are ignored until the view is added
   * somewhere with params.
   */
  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted. With true, inflate would
    // return parent instead of the inflated root, and bind would search and cast the wrong view.
    // The parent still lets the inflater build LayoutParams from the root's XML attributes;
    // attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, as long as it holds every required ID. Each call
   * repeats all the lookups and returns a new binding over the same views.
   */
  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control
    // reaches the throw below with id still holding the ID that failed. A complete pass leaves the
    // block only through the return.
    missingId: {
      // id is set before each lookup rather than after, which is what lets the error path name the
      // failing view. Example: if emptyView is found but et_comment is not, id is R.id.et_comment
      // at the break, and flPic and the later IDs are never looked up.
      id = R.id.emptyView;
      EmptyView emptyView = ViewUtils.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditTextWithScrollView etComment = ViewUtils.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flPic;
      FrameLayout flPic = ViewUtils.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewUtils.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_limit;
      ImageView ivLimit = ViewUtils.findChildViewById(rootView, id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      ShapeImageView ivUserHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      NineGridViewNew layoutNine = ViewUtils.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewUtils.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = ViewUtils.findChildViewById(rootView, id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewUtils.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_like_comment;
      LinearLayout llLikeComment = ViewUtils.findChildViewById(rootView, id);
      if (llLikeComment == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = ViewUtils.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llSupper;
      LinearLayout llSupper = ViewUtils.findChildViewById(rootView, id);
      if (llSupper == null) {
        break missingId;
      }

      id = R.id.ratioImageView;
      ImageView ratioImageView = ViewUtils.findChildViewById(rootView, id);
      if (ratioImageView == null) {
        break missingId;
      }

      id = R.id.rlCommentList;
      RecyclerView rlCommentList = ViewUtils.findChildViewById(rootView, id);
      if (rlCommentList == null) {
        break missingId;
      }

      id = R.id.rlLikeList;
      RecyclerView rlLikeList = ViewUtils.findChildViewById(rootView, id);
      if (rlLikeList == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewUtils.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContents;
      MomentMentionTextView tvContents = ViewUtils.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewUtils.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_Pass_the_audit;
      TextView tvPassTheAudit = ViewUtils.findChildViewById(rootView, id);
      if (tvPassTheAudit == null) {
        break missingId;
      }

      id = R.id.tvPostState;
      TextView tvPostState = ViewUtils.findChildViewById(rootView, id);
      if (tvPostState == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewUtils.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewUtils.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_supper_del;
      TextView tvSupperDel = ViewUtils.findChildViewById(rootView, id);
      if (tvSupperDel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewUtils.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is not checked against the layout, so a
      // root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityMomentDetailBinding((RelativeLayout) rootView, emptyView, etComment,
          flPic, ivCommentLike, ivLimit, ivUserHeader, layoutNine, llComment, llContent,
          llEditComment, llLike, llLikeComment, llPrivate, llSupper, ratioImageView, rlCommentList,
          rlLikeList, sv, toolbar, tvContents, tvDelete, tvNickName, tvPassTheAudit, tvPostState,
          tvPrivate, tvSendComment, tvSupperDel, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/tv_time, so the message is readable. If the ID is not in the resources, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code catching that type also
    // catches a layout that lacks a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
