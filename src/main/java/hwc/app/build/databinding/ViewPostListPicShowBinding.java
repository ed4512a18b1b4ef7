/*
 * Binds the post-list picture layout, a FrameLayout root with seventeen required children. These
 * are four Guidelines, ten ImageViews, one LinearLayout and two ConstraintLayouts. inflate creates
 * the layout detached, optionally adds it to a parent and delegates to bind. bind resolves all
 * seventeen ids in a fixed order and constructs the holder only when every one is found, otherwise
 * throwing with the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ViewPostListPicShowBinding implements BindingHolder {
  /**
   * Unlike the children, the root is not looked up by id; it is the view handed to bind, cast to
   * FrameLayout when the holder is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Guidelines are as mandatory as the visible children: a layout without one makes bind throw
   * just as a missing image would.
   */
  @NonNull
  public final Guideline guideCenterHorizontal;

  @NonNull
  public final Guideline guideCenterHorizontal4;

  @NonNull
  public final Guideline guideCenterVertical;

  @NonNull
  public final Guideline guideCenterVertical4;

  @NonNull
  public final ImageView ivFour1;

  @NonNull
  public final ImageView ivFour2;

  @NonNull
  public final ImageView ivFour3;

  @NonNull
  public final ImageView ivFour4;

  @NonNull
  public final ImageView ivThree1;

  @NonNull
  public final ImageView ivThree2;

  @NonNull
  public final ImageView ivThree3;

  @NonNull
  public final ImageView ivTwo1;

  @NonNull
  public final ImageView ivTwo2;

  /**
   * view1 is typed as ImageView, view2 as LinearLayout, and view3 and view4 as ConstraintLayout. A
   * child with that id but of another class fails at its assignment in bind with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final ConstraintLayout view4;

  /**
   * Private and reached only from bind once all seventeen lookups succeed, so no field is null.
   */
  private ViewPostListPicShowBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guideCenterHorizontal, @NonNull Guideline guideCenterHorizontal4,
      @NonNull Guideline guideCenterVertical, @NonNull Guideline guideCenterVertical4,
      @NonNull ImageView ivFour1, @NonNull ImageView ivFour2, @NonNull ImageView ivFour3,
      @NonNull ImageView ivFour4, @NonNull ImageView ivThree1, @NonNull ImageView ivThree2,
      @NonNull ImageView ivThree3, @NonNull ImageView ivTwo1, @NonNull ImageView ivTwo2,
      @NonNull ImageView view1, @NonNull LinearLayout view2, @NonNull ConstraintLayout view3,
      @NonNull ConstraintLayout view4) {
    this.rootView = rootView;
    this.guideCenterHorizontal = guideCenterHorizontal;
    this.guideCenterHorizontal4 = guideCenterHorizontal4;
    this.guideCenterVertical = guideCenterVertical;
    this.guideCenterVertical4 = guideCenterVertical4;
    this.ivFour1 = ivFour1;
    this.ivFour2 = ivFour2;
    this.ivFour3 = ivFour3;
    this.ivFour4 = ivFour4;
    this.ivThree1 = ivThree1;
    this.ivThree2 = ivThree2;
    this.ivThree3 = ivThree3;
    this.ivTwo1 = ivTwo1;
    this.ivTwo2 = ivTwo2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostListPicShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostListPicShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the FrameLayout root itself; any requested
    // attachment happens through addView next.
    View root = inflater.inflate(R.layout.view_post_list_pic_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostListPicShowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run through the guidelines first, then the four-, three- and two-image views, then
    // view_1 to view_4. The first id absent in that order is the one reported.
    missingId: {
      id = R.id.guide_center_horizontal;
      Guideline guideCenterHorizontal = ViewUtils.findChildViewById(rootView, id);
      if (guideCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.guide_center_horizontal_4;
      Guideline guideCenterHorizontal4 = ViewUtils.findChildViewById(rootView, id);
      if (guideCenterHorizontal4 == null) {
        break missingId;
      }

      id = R.id.guide_center_vertical;
      Guideline guideCenterVertical = ViewUtils.findChildViewById(rootView, id);
      if (guideCenterVertical == null) {
        break missingId;
      }

      id = R.id.guide_center_vertical_4;
      Guideline guideCenterVertical4 = ViewUtils.findChildViewById(rootView, id);
      if (guideCenterVertical4 == null) {
        break missingId;
      }

      id = R.id.iv_four_1;
      ImageView ivFour1 = ViewUtils.findChildViewById(rootView, id);
      if (ivFour1 == null) {
        break missingId;
      }

      id = R.id.iv_four_2;
      ImageView ivFour2 = ViewUtils.findChildViewById(rootView, id);
      if (ivFour2 == null) {
        break missingId;
      }

      id = R.id.iv_four_3;
      ImageView ivFour3 = ViewUtils.findChildViewById(rootView, id);
      if (ivFour3 == null) {
        break missingId;
      }

      id = R.id.iv_four_4;
      ImageView ivFour4 = ViewUtils.findChildViewById(rootView, id);
      if (ivFour4 == null) {
        break missingId;
      }

      id = R.id.iv_three_1;
      ImageView ivThree1 = ViewUtils.findChildViewById(rootView, id);
      if (ivThree1 == null) {
        break missingId;
      }

      id = R.id.iv_three_2;
      ImageView ivThree2 = ViewUtils.findChildViewById(rootView, id);
      if (ivThree2 == null) {
        break missingId;
      }

      id = R.id.iv_three_3;
      ImageView ivThree3 = ViewUtils.findChildViewById(rootView, id);
      if (ivThree3 == null) {
        break missingId;
      }

      id = R.id.iv_two_1;
      ImageView ivTwo1 = ViewUtils.findChildViewById(rootView, id);
      if (ivTwo1 == null) {
        break missingId;
      }

      id = R.id.iv_two_2;
      ImageView ivTwo2 = ViewUtils.findChildViewById(rootView, id);
      if (ivTwo2 == null) {
        break missingId;
      }

      id = R.id.view_1;
      ImageView view1 = ViewUtils.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      LinearLayout view2 = ViewUtils.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      ConstraintLayout view3 = ViewUtils.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      ConstraintLayout view4 = ViewUtils.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after every lookup. A root of the wrong type
      // therefore surfaces as ClassCastException only when all children were found; a missing
      // child is reported first.
      return new ViewPostListPicShowBinding((FrameLayout) rootView, guideCenterHorizontal, guideCenterHorizontal4, guideCenterVertical, guideCenterVertical4, ivFour1, ivFour2, ivFour3, ivFour4, ivThree1, ivThree2, ivThree3, ivTwo1, ivTwo2, view1, view2, view3, view4);
    }
    // id still holds the id that failed. For example, it is R.id.view_3 if view_1 and view_2 were
    // found but view_3 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
