/*
 * Wraps the view tree of the dialog_room_rocket_half layout in one object that holds a typed,
 * non-null reference to each named view. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each view by its resource ID in a fixed order. It builds the object only when every
 * lookup succeeds, and otherwise throws with the first ID it could not find. All references are
 * final and set once, so a binding always points into the tree it was built from.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.base.view.ShapeGradientTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogRoomRocketHalfBinding implements BindingHolder {
  /**
   * Typed as FrameLayout because bind casts the given root to that class; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRocket;

  @NonNull
  public final ShapeConstraintLayout clRocketLaunchProgress;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to every view it
   * references, so toggling this one field shows or hides all of them together.
   */
  @NonNull
  public final Group groupRocketCountdown;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivRocketBg;

  @NonNull
  public final ImageView ivRocketBottom;

  @NonNull
  public final ImageView ivRocketCountdownGapLeft;

  @NonNull
  public final ImageView ivRocketCountdownGapRight;

  @NonNull
  public final ImageView ivTitleHelp;

  /**
   * Unlike the other fields, this one is not found by ID: bind assigns it the root view itself, so
   * it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout sliceRoomRankingList;

  @NonNull
  public final TextView tvRocketAcquiredProgress;

  @NonNull
  public final TextView tvRocketCountdown;

  @NonNull
  public final ProgressBar tvRocketLaunchProgress;

  @NonNull
  public final ShapeTextView tvRocketLaunchProgressVal;

  @NonNull
  public final ShapeTextView tvRocketName;

  @NonNull
  public final ShapeTextView tvRocketReserve;

  @NonNull
  public final ShapeGradientTextView tvRocketStateText;

  @NonNull
  public final ShapeGradientTextView tvTitleText;

  @NonNull
  public final ViewPager2 vpRocket;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private DialogRoomRocketHalfBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout clRocket, @NonNull ShapeConstraintLayout clRocketLaunchProgress,
      @NonNull Group groupRocketCountdown, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ImageView ivRocketBg, @NonNull ImageView ivRocketBottom,
      @NonNull ImageView ivRocketCountdownGapLeft, @NonNull ImageView ivRocketCountdownGapRight,
      @NonNull ImageView ivTitleHelp, @NonNull FrameLayout sliceRoomRankingList,
      @NonNull TextView tvRocketAcquiredProgress, @NonNull TextView tvRocketCountdown,
      @NonNull ProgressBar tvRocketLaunchProgress,
      @NonNull ShapeTextView tvRocketLaunchProgressVal, @NonNull ShapeTextView tvRocketName,
      @NonNull ShapeTextView tvRocketReserve, @NonNull ShapeGradientTextView tvRocketStateText,
      @NonNull ShapeGradientTextView tvTitleText, @NonNull ViewPager2 vpRocket) {
    this.rootView = rootView;
    this.clRocket = clRocket;
    this.clRocketLaunchProgress = clRocketLaunchProgress;
    this.groupRocketCountdown = groupRocketCountdown;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivRocketBg = ivRocketBg;
    this.ivRocketBottom = ivRocketBottom;
    this.ivRocketCountdownGapLeft = ivRocketCountdownGapLeft;
    this.ivRocketCountdownGapRight = ivRocketCountdownGapRight;
    this.ivTitleHelp = ivTitleHelp;
    this.sliceRoomRankingList = sliceRoomRankingList;
    this.tvRocketAcquiredProgress = tvRocketAcquiredProgress;
    this.tvRocketCountdown = tvRocketCountdown;
    this.tvRocketLaunchProgress = tvRocketLaunchProgress;
    this.tvRocketLaunchProgressVal = tvRocketLaunchProgressVal;
    this.tvRocketName = tvRocketName;
    this.tvRocketReserve = tvRocketReserve;
    this.tvRocketStateText = tvRocketStateText;
    this.tvTitleText = tvTitleText;
    this.vpRocket = vpRocket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller must add it to a parent itself.
   */
  @NonNull
  public static DialogRoomRocketHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false still lets the inflater build the root's layout
   * params for that parent type. attachToParent true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static DialogRoomRocketHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here because an attaching inflate returns the parent rather
    // than the layout root. Adding the view by hand afterwards keeps bind always receiving the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_room_rocket_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if ivNext and tvRocketName are both absent, the ivNext lookup fails first. id still
   * holds R.id.ivNext and the exception names that ID, while tvRocketName is never looked up. The
   * root must be a FrameLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static DialogRoomRocketHalfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // The lookup order only decides which ID gets reported when several are missing. Each
      // assignment to id must come before its lookup so that a break reports the right view.
      id = R.id.clRocket;
      ShapeConstraintLayout clRocket = ViewUtils.findChildViewById(rootView, id);
      if (clRocket == null) {
        break missingId;
      }

      id = R.id.clRocketLaunchProgress;
      ShapeConstraintLayout clRocketLaunchProgress = ViewUtils.findChildViewById(rootView, id);
      if (clRocketLaunchProgress == null) {
        break missingId;
      }

      id = R.id.groupRocketCountdown;
      Group groupRocketCountdown = ViewUtils.findChildViewById(rootView, id);
      if (groupRocketCountdown == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewUtils.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewUtils.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivRocketBg;
      ImageView ivRocketBg = ViewUtils.findChildViewById(rootView, id);
      if (ivRocketBg == null) {
        break missingId;
      }

      id = R.id.ivRocketBottom;
      ImageView ivRocketBottom = ViewUtils.findChildViewById(rootView, id);
      if (ivRocketBottom == null) {
        break missingId;
      }

      id = R.id.ivRocketCountdownGapLeft;
      ImageView ivRocketCountdownGapLeft = ViewUtils.findChildViewById(rootView, id);
      if (ivRocketCountdownGapLeft == null) {
        break missingId;
      }

      id = R.id.ivRocketCountdownGapRight;
      ImageView ivRocketCountdownGapRight = ViewUtils.findChildViewById(rootView, id);
      if (ivRocketCountdownGapRight == null) {
        break missingId;
      }

      id = R.id.ivTitleHelp;
      ImageView ivTitleHelp = ViewUtils.findChildViewById(rootView, id);
      if (ivTitleHelp == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast and reused, so this view can never
      // be the reported missing ID. A root that is not a FrameLayout fails at this line with
      // ClassCastException instead of the missing-view error.
      FrameLayout sliceRoomRankingList = (FrameLayout) rootView;

      id = R.id.tvRocketAcquiredProgress;
      TextView tvRocketAcquiredProgress = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketAcquiredProgress == null) {
        break missingId;
      }

      id = R.id.tvRocketCountdown;
      TextView tvRocketCountdown = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketCountdown == null) {
        break missingId;
      }

      id = R.id.tvRocketLaunchProgress;
      ProgressBar tvRocketLaunchProgress = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketLaunchProgress == null) {
        break missingId;
      }

      id = R.id.tvRocketLaunchProgressVal;
      ShapeTextView tvRocketLaunchProgressVal = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketLaunchProgressVal == null) {
        break missingId;
      }

      id = R.id.tvRocketName;
      ShapeTextView tvRocketName = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketName == null) {
        break missingId;
      }

      id = R.id.tvRocketReserve;
      ShapeTextView tvRocketReserve = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketReserve == null) {
        break missingId;
      }

      id = R.id.tvRocketStateText;
      ShapeGradientTextView tvRocketStateText = ViewUtils.findChildViewById(rootView, id);
      if (tvRocketStateText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      ShapeGradientTextView tvTitleText = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.vpRocket;
      ViewPager2 vpRocket = ViewUtils.findChildViewById(rootView, id);
      if (vpRocket == null) {
        break missingId;
      }

      // This is reached only when all lookups returned non-null. The root is cast again for the
      // private field, so rootView and sliceRoomRankingList end up the same object.
      return new DialogRoomRocketHalfBinding((FrameLayout) rootView, clRocket,
          clRocketLaunchProgress, groupRocketCountdown, ivNext, ivPrev, ivRocketBg, ivRocketBottom,
          ivRocketCountdownGapLeft, ivRocketCountdownGapRight, ivTitleHelp, sliceRoomRankingList,
          tvRocketAcquiredProgress, tvRocketCountdown, tvRocketLaunchProgress,
          tvRocketLaunchProgressVal, tvRocketName, tvRocketReserve, tvRocketStateText,
          tvTitleText, vpRocket);
    }
    // getResourceName yields the package:type/entry form of the ID for the message. It throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
