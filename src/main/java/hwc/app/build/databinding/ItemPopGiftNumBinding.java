/*
 * Wraps item_pop_gift_num, a RelativeLayout root with two text views, tv_num and tv_num_str. bind
 * looks them up in that order and either builds the holder or throws naming the missing id. Both
 * inflate overloads end in bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemPopGiftNumBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumStr;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ItemPopGiftNumBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvNumStr) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvNumStr = tvNumStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root; attaching, if asked for, is done
    // by addView with a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopGiftNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Checked after tv_num, so when both are absent only tv_num is reported.
      id = R.id.tv_num_str;
      TextView tvNumStr = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvNumStr == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; getRoot returns it
      // with that type.
      return new ItemPopGiftNumBinding((RelativeLayout) rootView, tvNum, tvNumStr);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
