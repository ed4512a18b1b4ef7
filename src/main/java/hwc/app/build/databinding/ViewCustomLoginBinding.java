/*
 * Binds the tree from R.layout.view_custom_login, a FrameLayout root with eight required children
 * of several widget types, among them RoundedImageView and ShapeTextView from libraries.
 * Construction always goes through inflate, then bind. bind resolves the children in a fixed order
 * and returns a holder only when all eight exist; otherwise it throws, naming the first absent ID.
 * Callers then read the public final fields directly and take getRoot for the FrameLayout.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewCustomLoginBinding implements BindingHolder {
  /**
   * Private and returned only through getRoot, typed as FrameLayout to match the layout's root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivLoginLogo;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as ImageView, as is llLoginWeChat, so the view carrying ll_login_qq in the layout must
   * be compatible with ImageView.
   */
  @NonNull
  public final ImageView llLoginQq;

  @NonNull
  public final ImageView llLoginWeChat;

  @NonNull
  public final ShapeTextView textTrouble;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private; it receives the views in field order after bind has checked each one for null.
   */
  private ViewCustomLoginBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivLoginLogo, @NonNull ImageView ivOrigin,
      @NonNull LinearLayout llAppVersion, @NonNull LinearLayout llBottom,
      @NonNull ImageView llLoginQq, @NonNull ImageView llLoginWeChat,
      @NonNull ShapeTextView textTrouble, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.ivLoginLogo = ivLoginLogo;
    this.ivOrigin = ivOrigin;
    this.llAppVersion = llAppVersion;
    this.llBottom = llBottom;
    this.llLoginQq = llLoginQq;
    this.llLoginWeChat = llLoginWeChat;
    this.textTrouble = textTrouble;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout params
    // from the XML are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root; attaching, if asked, is done
    // by addView afterwards.
    View root = inflater.inflate(R.layout.view_custom_login, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The eight IDs are checked in the same order as the fields, and id always holds the one
      // being tried. If ll_bottom is missing, ivLoginLogo, iv_origin and ll_app_version have
      // passed, the last four are never looked up, and the message names ll_bottom.
      id = R.id.ivLoginLogo;
      RoundedImageView ivLoginLogo = ViewUtils.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      ImageView ivOrigin = ViewUtils.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.ll_app_version;
      LinearLayout llAppVersion = ViewUtils.findChildViewById(rootView, id);
      if (llAppVersion == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewUtils.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_login_qq;
      ImageView llLoginQq = ViewUtils.findChildViewById(rootView, id);
      if (llLoginQq == null) {
        break missingId;
      }

      id = R.id.ll_login_weChat;
      ImageView llLoginWeChat = ViewUtils.findChildViewById(rootView, id);
      if (llLoginWeChat == null) {
        break missingId;
      }

      id = R.id.text_trouble;
      ShapeTextView textTrouble = ViewUtils.findChildViewById(rootView, id);
      if (textTrouble == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewUtils.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout, even though every child
      // was found.
      return new ViewCustomLoginBinding((FrameLayout) rootView, ivLoginLogo, ivOrigin, llAppVersion,
          llBottom, llLoginQq, llLoginWeChat, textTrouble, tvAppVersion);
    }
    // Only reached via a break, so id is the first failing lookup; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
