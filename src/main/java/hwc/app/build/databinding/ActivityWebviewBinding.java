/*
 * Turns the activity_webview layout into a holder of typed view references. inflate builds the
 * tree and passes its root to bind, which checks six children in field order, from llToolbar to
 * webView, and throws naming the first one absent. The RelativeLayout root is stored twice, as the
 * private rootView_ returned by getRoot and as the public rootView field, and both point to the
 * same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.base.view.StatusBarHolderView;
import com.callerex.skwy.main.view.CustomWebView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityWebviewBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rlWebview;

  /**
   * Not a looked-up child: bind passes the same cast root into this slot and into rootView_, so it
   * always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final StatusBarHolderView viewTopStatusBar;

  @NonNull
  public final CustomWebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rlWebview,
      @NonNull RelativeLayout rootView, @NonNull BaseToolBar toolbar,
      @NonNull StatusBarHolderView viewTopStatusBar, @NonNull CustomWebView webView) {
    this.rootView_ = rootView_;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlWebview = rlWebview;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewTopStatusBar = viewTopStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; the explicit addView below attaches the view, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw, with id holding the ID that failed.
    // Because checks stop at the first miss, a layout lacking both progress_bar and web_view
    // reports only progress_bar.
    missingId: {
      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewUtils.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      FrameLayout rlWebview = ViewUtils.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup. A root that is not a RelativeLayout therefore
      // throws ClassCastException here, even when a later child is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewTopStatusBar;
      StatusBarHolderView viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = ViewUtils.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both the first argument and rootView_ are the cast root, which is why getRoot() and the
      // public rootView field return one and the same view.
      return new ActivityWebviewBinding((RelativeLayout) rootView, llToolbar, progressBar,
          rlWebview, rootView_, toolbar, viewTopStatusBar, webView);
    }
    // Only reachable via break. getResourceName converts the last tried ID into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
