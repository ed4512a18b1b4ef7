/*
 * Binds R.layout.fragment_young_home, whose root ConstraintLayout is exposed both through getRoot
 * and as clRoot, together with one looked-up child, a CustomWebView. inflate builds the layout and
 * hands it to bind, which throws naming web_view if that child is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.main.view.CustomWebView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class FragmentYoungHomeBinding implements  BindingHolder{
  /**
   * The Root view
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomWebView webView;

  private FragmentYoungHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoungHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoungHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_young_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoungHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clRoot is the root itself, cast rather than searched for, so clRoot and getRoot() are the
      // same object. This cast runs before the web_view lookup, so a root of the wrong type fails
      // with ClassCastException first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.web_view;
      CustomWebView webView = ViewUtils.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentYoungHomeBinding((ConstraintLayout) rootView, clRoot, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
