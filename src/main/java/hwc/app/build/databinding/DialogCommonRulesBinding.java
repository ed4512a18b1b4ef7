/*
 * Binds the dialog_common_rules layout: an ImageView, a FrameLayout and a CustomWebView under a
 * root RelativeLayout. bind exposes the root twice, through getRoot and through the public
 * rootView field, and sets both to the same cast object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.main.view.CustomWebView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogCommonRulesBinding implements BindingHolder {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind sets to the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rlWebview;

  /**
   * Not looked up by id: bind passes the cast root here too, so rootView and getRoot() always
   * refer to the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomWebView webView;

  private DialogCommonRulesBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivClose,
      @NonNull FrameLayout rlWebview, @NonNull RelativeLayout rootView,
      @NonNull CustomWebView webView) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.rlWebview = rlWebview;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCommonRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      FrameLayout rlWebview = ViewUtils.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing ivClose or rl_webview is reported before a
      // wrong root type raises ClassCastException, while a missing web_view is reported only after
      // the cast succeeds.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.web_view;
      CustomWebView webView = ViewUtils.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogCommonRulesBinding(rootView_, ivClose, rlWebview, rootView_, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
