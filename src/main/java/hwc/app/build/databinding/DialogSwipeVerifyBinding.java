/*
 * Holds typed references to the views of the dialog_swipe_verify layout: a LinearLayout root, a
 * SeekBar and a swipe captcha widget. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id and fails fast if one is absent. bind can
 * also wrap a tree that was inflated elsewhere.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.callerex.skwy.R;
import com.callerex.skwy.login.widget.RxSwipeCaptcha;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogSwipeVerifyBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final RxSwipeCaptcha swipe;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private DialogSwipeVerifyBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seek,
      @NonNull RxSwipeCaptcha swipe) {
    this.rootView = rootView;
    this.seek = seek;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.seek;
      SeekBar seek = ViewUtils.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.swipe;
      RxSwipeCaptcha swipe = ViewUtils.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException once both lookups have succeeded.
      return new DialogSwipeVerifyBinding((LinearLayout) rootView, seek, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogSwipeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_swipe_verify, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
