/*
 * Inflates or wraps the authentication web-view layout and resolves its required child views into
 * final fields. Both inflate overloads end in bind, which looks up six children in a fixed order
 * and throws on the first one it cannot find. The resulting holder exposes a toolbar, a linear
 * layout, a status-bar spacer, a progress bar and two frame containers beside the root.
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

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 嵌套h5
 */
public final class ActivityAuthenticationWebviewBinding implements BindingHolder {
  /**
   * Returned by getRoot; bind gives it the same RelativeLayout as the public rootView field, so
   * both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rlWebview;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final View viewTopStatusBar;

  private ActivityAuthenticationWebviewBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout flWebView, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rlWebview,
      @NonNull RelativeLayout rootView, @NonNull BaseToolBar toolbar,
      @NonNull View viewTopStatusBar) {
    this.rootView_ = rootView_;
    this.flWebView = flWebView;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.rlWebview = rlWebview;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewTopStatusBar = viewTopStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAuthenticationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and addView attaches the
    // root by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authentication_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so on a null result the break leaves it holding that view's
    // id; for example, if flWebView is found but ll_toolbar is not, the exception cites
    // ll_toolbar.
    missingId: {
      id = R.id.flWebView;
      FrameLayout flWebView = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      FrameLayout rlWebview = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_top_status_bar;
      View viewTopStatusBar = ViewUtils.findChildViewById(rootView, id);
      if (viewTopStatusBar == null) {
        break missingId;
      }

      return new ActivityAuthenticationWebviewBinding(rootLayout, flWebView, llToolbar,
          progressBar, rlWebview, rootLayout, toolbar, viewTopStatusBar);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
