/*
 * Wraps item_gift_info_contract_title, a layout whose root is itself a TextView. The binding's
 * root and its tvContent field are therefore the same view, and bind performs no child lookups.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemGiftInfoContractTitleBinding implements BindingHolder {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemGiftInfoContractTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftInfoContractTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftInfoContractTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_info_contract_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftInfoContractTitleBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView, instead of letting it fail later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a TextView. Both tvContent and
    // the root end up referencing this one object.
    TextView tvContent = (TextView) rootView;

    return new ItemGiftInfoContractTitleBinding((TextView) rootView, tvContent);
  }
}
