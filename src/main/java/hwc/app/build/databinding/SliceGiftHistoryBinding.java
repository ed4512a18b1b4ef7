/*
 * Binds the slice_gift_history layout: a LinearLayout root exposed through getRoot and the
 * sliceGiftHistory field, plus one required FrameLayout child. inflate always finishes through
 * bind, which throws a NullPointerException naming fl_global_tag if that child is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class SliceGiftHistoryBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGlobalTag;

  @NonNull
  public final LinearLayout sliceGiftHistory;

  private SliceGiftHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGlobalTag, @NonNull LinearLayout sliceGiftHistory) {
    this.rootView = rootView;
    this.flGlobalTag = flGlobalTag;
    this.sliceGiftHistory = sliceGiftHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceGiftHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // With a single lookup, a break here can only mean fl_global_tag was not found.
    missingId: {
      id = R.id.fl_global_tag;
      // A view with this id that is not a FrameLayout fails this cast with ClassCastException.
      FrameLayout flGlobalTag = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flGlobalTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this field and rootView refer to the same object.
      LinearLayout sliceGiftHistory = (LinearLayout) rootView;

      return new SliceGiftHistoryBinding((LinearLayout) rootView, flGlobalTag, sliceGiftHistory);
    }
    // Produces the readable resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
