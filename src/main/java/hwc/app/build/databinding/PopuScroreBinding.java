/*
 * Binds the popu_scrore layout, a FrameLayout root holding one FontTextView that is exposed as
 * tvContent. inflate inflates the layout and passes its root to bind. bind finds the text view by
 * id and throws, naming the id, if it is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.BindingHolder;
import unnamed.ViewUtils;

public final class PopuScroreBinding implements BindingHolder {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  private PopuScroreBinding(@NonNull FrameLayout rootView, @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuScroreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuScroreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout root as the returned view for bind; attaching by hand afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.popu_scrore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuScroreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks out with id set to tv_content, so the exception below names that
      // view.
      id = R.id.tv_content;
      FontTextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopuScroreBinding((FrameLayout) rootView, tvContent);
    }
    // If the id itself is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
