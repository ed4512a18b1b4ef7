/*
 * Binds the dialog_gift_detail layout to public final fields. Its FrameLayout root holds image
 * views, two plain views, a PAGImageView, a RecyclerView, a LinearLayout and a ParentViewPager.
 * The one-argument inflate delegates with no parent; the three-argument one inflates, optionally
 * attaches, then calls bind. bind checks all nine child IDs and calls the private constructor only
 * after that, so a returned binding has every looked-up view set.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.view.giftDetail.ParentViewPager;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogGiftDetailBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is an alias of rootView; bind sets both from the same cast root.
   */
  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llColdGift;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final RecyclerView recyclerViewColdGift;

  @NonNull
  public final View vTitleLeft;

  @NonNull
  public final View vTitleRight;

  @NonNull
  public final ParentViewPager viewPager;

  private DialogGiftDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRootView,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llColdGift, @NonNull PAGImageView pagView,
      @NonNull RecyclerView recyclerViewColdGift, @NonNull View vTitleLeft,
      @NonNull View vTitleRight, @NonNull ParentViewPager viewPager) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivTitle = ivTitle;
    this.llColdGift = llColdGift;
    this.pagView = pagView;
    this.recyclerViewColdGift = recyclerViewColdGift;
    this.vTitleLeft = vTitleLeft;
    this.vTitleRight = vTitleRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first one that returns null leaves the block with id
    // still set to that view. For example, if pagView is missing, recyclerViewColdGift and the
    // later IDs are never checked, and the message names pagView.
    missingId: {
      // This cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any ID is checked.
      FrameLayout flRootView = (FrameLayout) rootView;

      id = R.id.ivLast;
      ImageView ivLast = ViewUtils.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewUtils.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llColdGift;
      LinearLayout llColdGift = ViewUtils.findChildViewById(rootView, id);
      if (llColdGift == null) {
        break missingId;
      }

      id = R.id.pagView;
      PAGImageView pagView = ViewUtils.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.recyclerViewColdGift;
      RecyclerView recyclerViewColdGift = ViewUtils.findChildViewById(rootView, id);
      if (recyclerViewColdGift == null) {
        break missingId;
      }

      id = R.id.vTitleLeft;
      // The field is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View vTitleLeft = ViewUtils.findChildViewById(rootView, id);
      if (vTitleLeft == null) {
        break missingId;
      }

      id = R.id.vTitleRight;
      View vTitleRight = ViewUtils.findChildViewById(rootView, id);
      if (vTitleRight == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ParentViewPager viewPager = ViewUtils.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogGiftDetailBinding((FrameLayout) rootView, flRootView, ivLast, ivNext,
          ivTitle, llColdGift, pagView, recyclerViewColdGift, vTitleLeft, vTitleRight, viewPager);
    }
    // This line is reached only by a break, so id always names the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
