/*
 * Binds the item_title_text_holder layout, a LinearLayout root holding a PAGImageView from the
 * libpag library and a TextView. Both inflate methods and direct calls to bind end in the same id
 * lookups. The holder is built only when both children exist; otherwise a NullPointerException
 * names the missing id. getRoot returns the LinearLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import org.libpag.PAGImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemTitleTextHolderBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PAGImageView pag;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleTextHolderBinding(@NonNull LinearLayout rootView, @NonNull PAGImageView pag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pag = pag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_title_text_holder, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTextHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // pag is looked up first, so when both views are absent the error names R.id.pag.
    missingId: {
      id = R.id.pag;
      PAGImageView pag = ViewUtils.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, and a root of another type
      // throws ClassCastException here.
      return new ItemTitleTextHolderBinding((LinearLayout) rootView, pag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
