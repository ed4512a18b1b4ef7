/*
 * Binds the item_post_list_content layout, a ConstraintLayout root with twenty-three required
 * children, to one holder whose public final fields give typed access to each child. Both inflate
 * methods create the tree and pass it to bind. bind is also the entry for a view inflated
 * elsewhere and the only place the private constructor is called. It walks the children in a fixed
 * order and stops at the first one it cannot find, so a holder exists only when every field refers
 * to a real view, and a failed bind names exactly one missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.view.MomentMentionTextView;
import com.callerex.skwy.moment.view.PostListPicMergeView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPostListContentBinding implements BindingHolder {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the clContent ID; clContent1 comes from the separate cl_content ID, so the two
   * fields hold different views.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clPostContent;

  @NonNull
  public final ConstraintLayout clPostImg;

  @NonNull
  public final ConstraintLayout clPostText;

  @NonNull
  public final FrameLayout flPicContainer;

  /**
   * Typed PostListPicMergeView here, while ItemPostFriendBinding maps its iv_pic ID to
   * UserPicView; each binding follows its own layout.
   */
  @NonNull
  public final PostListPicMergeView ivPic;

  @NonNull
  public final ImageView ivPrivateState;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivTextPrivateState;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final Space space1;

  @NonNull
  public final MomentMentionTextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelPost;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final MomentMentionTextView tvPostContent;

  @NonNull
  public final TextView tvTextDelPost;

  @NonNull
  public final TextView tvTextVerifyState;

  @NonNull
  public final TextView tvVerifyState;

  @NonNull
  public final TextView tvYear;

  /**
   * Plain View, so any widget type under view_placeholder is accepted.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Private and called only from bind, after each of the twenty-three lookups has returned a
   * non-null view; the argument order matches the field order.
   */
  private ItemPostListContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent1,
      @NonNull ConstraintLayout clPostContent, @NonNull ConstraintLayout clPostImg,
      @NonNull ConstraintLayout clPostText, @NonNull FrameLayout flPicContainer,
      @NonNull PostListPicMergeView ivPic, @NonNull ImageView ivPrivateState,
      @NonNull ImageView ivSelect, @NonNull ImageView ivTextPrivateState,
      @NonNull LinearLayout llDate, @NonNull Space space1, @NonNull MomentMentionTextView tvContent,
      @NonNull TextView tvDay, @NonNull TextView tvDelPost, @NonNull TextView tvMonth,
      @NonNull TextView tvPicNum, @NonNull MomentMentionTextView tvPostContent,
      @NonNull TextView tvTextDelPost, @NonNull TextView tvTextVerifyState,
      @NonNull TextView tvVerifyState, @NonNull TextView tvYear, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent1 = clContent1;
    this.clPostContent = clPostContent;
    this.clPostImg = clPostImg;
    this.clPostText = clPostText;
    this.flPicContainer = flPicContainer;
    this.ivPic = ivPic;
    this.ivPrivateState = ivPrivateState;
    this.ivSelect = ivSelect;
    this.ivTextPrivateState = ivTextPrivateState;
    this.llDate = llDate;
    this.space1 = space1;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDelPost = tvDelPost;
    this.tvMonth = tvMonth;
    this.tvPicNum = tvPicNum;
    this.tvPostContent = tvPostContent;
    this.tvTextDelPost = tvTextDelPost;
    this.tvTextVerifyState = tvTextVerifyState;
    this.tvVerifyState = tvVerifyState;
    this.tvYear = tvYear;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemPostListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only the attachToParent check below can add the root to
    // parent, while parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_post_list_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument inflate passes null
      // and false and skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostListContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if tv_day is absent, the thirteen lookups before it succeed and id holds
    // R.id.tv_day at the break. The nine later IDs, from tvDelPost to view_placeholder, are never
    // looked up, and the exception names tv_day.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewUtils.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // A different ID from clContent above; both must be present for the bind to succeed.
      id = R.id.cl_content;
      ConstraintLayout clContent1 = ViewUtils.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.clPostContent;
      ConstraintLayout clPostContent = ViewUtils.findChildViewById(rootView, id);
      if (clPostContent == null) {
        break missingId;
      }

      id = R.id.clPostImg;
      ConstraintLayout clPostImg = ViewUtils.findChildViewById(rootView, id);
      if (clPostImg == null) {
        break missingId;
      }

      id = R.id.clPostText;
      ConstraintLayout clPostText = ViewUtils.findChildViewById(rootView, id);
      if (clPostText == null) {
        break missingId;
      }

      // fl_pic_container is checked before iv_pic, so when both are absent the message names
      // fl_pic_container.
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewUtils.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      PostListPicMergeView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_private_state;
      ImageView ivPrivateState = ViewUtils.findChildViewById(rootView, id);
      if (ivPrivateState == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewUtils.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_text_private_state;
      ImageView ivTextPrivateState = ViewUtils.findChildViewById(rootView, id);
      if (ivTextPrivateState == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewUtils.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Space children are bound like any other view; a missing space1 fails the bind just as a
      // missing text view would.
      id = R.id.space1;
      Space space1 = ViewUtils.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // tv_content and tv_post_content are separate IDs, both read as MomentMentionTextView and
      // both required.
      id = R.id.tv_content;
      MomentMentionTextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewUtils.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDelPost;
      TextView tvDelPost = ViewUtils.findChildViewById(rootView, id);
      if (tvDelPost == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewUtils.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewUtils.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_post_content;
      MomentMentionTextView tvPostContent = ViewUtils.findChildViewById(rootView, id);
      if (tvPostContent == null) {
        break missingId;
      }

      // tvDelPost and tvTextDelPost, like tv_verify_state and tv_text_verify_state, are separate
      // required IDs bound to plain TextView fields.
      id = R.id.tvTextDelPost;
      TextView tvTextDelPost = ViewUtils.findChildViewById(rootView, id);
      if (tvTextDelPost == null) {
        break missingId;
      }

      id = R.id.tv_text_verify_state;
      TextView tvTextVerifyState = ViewUtils.findChildViewById(rootView, id);
      if (tvTextVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_verify_state;
      TextView tvVerifyState = ViewUtils.findChildViewById(rootView, id);
      if (tvVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewUtils.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewUtils.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view message.
      return new ItemPostListContentBinding((ConstraintLayout) rootView, clContent, clContent1,
          clPostContent, clPostImg, clPostText, flPicContainer, ivPic, ivPrivateState, ivSelect,
          ivTextPrivateState, llDate, space1, tvContent, tvDay, tvDelPost, tvMonth, tvPicNum,
          tvPostContent, tvTextDelPost, tvTextVerifyState, tvVerifyState, tvYear, viewPlaceholder);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
