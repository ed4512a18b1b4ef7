/*
 * Inflates popup_gift_panel_rank and binds its FrameLayout root with a ConstraintLayout, arrow and
 * title ImageViews, and three matched sets of background, crown and OvalImageView picture views
 * numbered 1 to 3. bind finds all twelve children in a fixed order. It returns a binding only when
 * every one is found; otherwise it throws, naming the first ID that was absent. Both inflate
 * overloads create the tree and end in bind. Because the constructor is private, every child field
 * has passed a null check before a binding exists.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class PopupGiftPanelRankBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivCrown1;

  @NonNull
  public final ImageView ivCrown2;

  @NonNull
  public final ImageView ivCrown3;

  /**
   * The three pic fields use OvalImageView rather than ImageView, so callers get that subclass
   * without casting.
   */
  @NonNull
  public final OvalImageView ivPic1;

  @NonNull
  public final OvalImageView ivPic2;

  @NonNull
  public final OvalImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  private PopupGiftPanelRankBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivArrow, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivCrown1,
      @NonNull ImageView ivCrown2, @NonNull ImageView ivCrown3, @NonNull OvalImageView ivPic1,
      @NonNull OvalImageView ivPic2, @NonNull OvalImageView ivPic3, @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivCrown1 = ivCrown1;
    this.ivCrown2 = ivCrown2;
    this.ivCrown3 = ivCrown3;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftPanelRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container; use the three-argument
    // overload when the binding goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftPanelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still informs layout params; the
    // addView below attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_gift_panel_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftPanelRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order: cl_container, iv_arrow, backgrounds 1 to 3, crowns 1 to
      // 3, pictures 1 to 3, then iv_title. For example, a layout missing only iv_crown_2 passes
      // six checks and fails on the seventh. That leaves id at R.id.iv_crown_2, and the later
      // lookups never run.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewUtils.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg_1;
      ImageView ivBg1 = ViewUtils.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewUtils.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg_3;
      ImageView ivBg3 = ViewUtils.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.iv_crown_1;
      ImageView ivCrown1 = ViewUtils.findChildViewById(rootView, id);
      if (ivCrown1 == null) {
        break missingId;
      }

      id = R.id.iv_crown_2;
      ImageView ivCrown2 = ViewUtils.findChildViewById(rootView, id);
      if (ivCrown2 == null) {
        break missingId;
      }

      id = R.id.iv_crown_3;
      ImageView ivCrown3 = ViewUtils.findChildViewById(rootView, id);
      if (ivCrown3 == null) {
        break missingId;
      }

      id = R.id.iv_pic_1;
      OvalImageView ivPic1 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      OvalImageView ivPic2 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      OvalImageView ivPic3 = ViewUtils.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point; the cast requires the layout root to be
      // a FrameLayout.
      return new PopupGiftPanelRankBinding((FrameLayout) rootView, clContainer, ivArrow, ivBg1,
          ivBg2, ivBg3, ivCrown1, ivCrown2, ivCrown3, ivPic1, ivPic2, ivPic3, ivTitle);
    }
    // Reached only through a break, so id is the ID of the first absent view, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
