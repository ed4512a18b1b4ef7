/*
 * Holds direct references to the eight child views of the mic-state layout so callers reach them
 * without repeated lookups. inflate puts the layout straight into a caller-supplied parent and
 * then binds that parent, so the parent itself becomes the root that getRoot returns, not a newly
 * inflated view. bind walks the expected ids in a fixed order. It either returns a holder with
 * every field set or throws naming the first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.voiceroom.view.MicBgView;

import androidx.annotation.NonNull;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class ViewMicStateViewBinding implements BindingHolder {
  /**
   * When the holder comes from inflate, this is the caller's parent view, because bind is handed
   * the parent rather than an inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLockBg;

  @NonNull
  public final OvalImageView ivMicCustomerBg;

  @NonNull
  public final View ivMicCustomerBgMask;

  @NonNull
  public final ImageView ivMicLock;

  @NonNull
  public final View ivMicMask;

  @NonNull
  public final ImageView ivMicNullCustomer;

  @NonNull
  public final ImageView ivMicNullShaFa;

  @NonNull
  public final MicBgView viewMicXfermode;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewMicStateViewBinding(@NonNull View rootView, @NonNull ImageView ivLockBg,
      @NonNull OvalImageView ivMicCustomerBg, @NonNull View ivMicCustomerBgMask,
      @NonNull ImageView ivMicLock, @NonNull View ivMicMask, @NonNull ImageView ivMicNullCustomer,
      @NonNull ImageView ivMicNullShaFa, @NonNull MicBgView viewMicXfermode) {
    this.rootView = rootView;
    this.ivLockBg = ivLockBg;
    this.ivMicCustomerBg = ivMicCustomerBg;
    this.ivMicCustomerBgMask = ivMicCustomerBgMask;
    this.ivMicLock = ivMicLock;
    this.ivMicMask = ivMicMask;
    this.ivMicNullCustomer = ivMicNullCustomer;
    this.ivMicNullShaFa = ivMicNullShaFa;
    this.viewMicXfermode = viewMicXfermode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated children are attached to it and then searched
    // for inside it; without it there is no root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next call
    // searches parent rather than a returned child.
    inflater.inflate(R.layout.view_mic_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMicStateViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Ids are checked in declaration order. For example, if iv_mic_lock and iv_mic_mask are both
    // absent, the error names iv_mic_lock, because id still holds that value when the block is
    // left.
    missingId: {
      id = R.id.iv_lock_bg;
      ImageView ivLockBg = ViewUtils.findChildViewById(rootView, id);
      if (ivLockBg == null) {
        break missingId;
      }

      id = R.id.iv_mic_customer_bg;
      OvalImageView ivMicCustomerBg = ViewUtils.findChildViewById(rootView, id);
      if (ivMicCustomerBg == null) {
        break missingId;
      }

      id = R.id.iv_mic_customer_bg_mask;
      View ivMicCustomerBgMask = ViewUtils.findChildViewById(rootView, id);
      if (ivMicCustomerBgMask == null) {
        break missingId;
      }

      id = R.id.iv_mic_lock;
      ImageView ivMicLock = ViewUtils.findChildViewById(rootView, id);
      if (ivMicLock == null) {
        break missingId;
      }

      id = R.id.iv_mic_mask;
      View ivMicMask = ViewUtils.findChildViewById(rootView, id);
      if (ivMicMask == null) {
        break missingId;
      }

      id = R.id.iv_mic_null_customer;
      ImageView ivMicNullCustomer = ViewUtils.findChildViewById(rootView, id);
      if (ivMicNullCustomer == null) {
        break missingId;
      }

      id = R.id.iv_mic_null_sha_fa;
      ImageView ivMicNullShaFa = ViewUtils.findChildViewById(rootView, id);
      if (ivMicNullShaFa == null) {
        break missingId;
      }

      id = R.id.view_mic_xfermode;
      MicBgView viewMicXfermode = ViewUtils.findChildViewById(rootView, id);
      if (viewMicXfermode == null) {
        break missingId;
      }

      return new ViewMicStateViewBinding(rootView, ivLockBg, ivMicCustomerBg, ivMicCustomerBgMask,
          ivMicLock, ivMicMask, ivMicNullCustomer, ivMicNullShaFa, viewMicXfermode);
    }
    // Reached only after a break. id holds the id that failed, and getResourceName turns it into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
