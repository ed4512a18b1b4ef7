/*
 * Holds typed references to the views of the activity_about_app layout, so callers read them as
 * fields instead of searching the view tree. Either inflate overload creates the tree and hands
 * its top view to bind. bind looks up every child by ID and passes them all to the private
 * constructor, and getRoot then returns the top view. Instances come only from bind, so a binding
 * exists only when every listed view was found. A missing view ends in a NullPointerException
 * naming its resource, so no partly filled object is ever returned.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivityAboutAppBinding implements BindingHolder {
  /**
   * The inflated top view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up by ID, so
   * this field has no null check of its own.
   */
  @NonNull
  public final ConstraintLayout clRootAbout;

  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final ImageView ivOrigin;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final ShapeLinearLayout llAppWeChatName;

  @NonNull
  public final LinearLayout llChildPayAgree;

  @NonNull
  public final LinearLayout llFiling;

  @NonNull
  public final LinearLayout llSafeGuide;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvIcpNum;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvOtherSdkAgree;

  @NonNull
  public final TextView tvPrivateAgree;

  @NonNull
  public final TextView tvRedPointUpgrade;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so bind is the only way to create an instance. Every argument besides the root has
   * already passed bind's null check by the time it arrives here.
   */
  private ActivityAboutAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootAbout, @NonNull RoundedImageView ivAppIcon,
      @NonNull ImageView ivOrigin, @NonNull LinearLayout llAppVersion,
      @NonNull ShapeLinearLayout llAppWeChatName, @NonNull LinearLayout llChildPayAgree,
      @NonNull LinearLayout llFiling, @NonNull LinearLayout llSafeGuide,
      @NonNull LinearLayout llUserAgree, @NonNull LinearLayout llVersionUpdate,
      @NonNull BaseToolBar toolbar, @NonNull View toolbarLine, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCopyright, @NonNull TextView tvIcpNum, @NonNull TextView tvNewVersion,
      @NonNull TextView tvOtherSdkAgree, @NonNull TextView tvPrivateAgree,
      @NonNull TextView tvRedPointUpgrade, @NonNull TextView tvUserAgree, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clRootAbout = clRootAbout;
    this.ivAppIcon = ivAppIcon;
    this.ivOrigin = ivOrigin;
    this.llAppVersion = llAppVersion;
    this.llAppWeChatName = llAppWeChatName;
    this.llChildPayAgree = llChildPayAgree;
    this.llFiling = llFiling;
    this.llSafeGuide = llSafeGuide;
    this.llUserAgree = llUserAgree;
    this.llVersionUpdate = llVersionUpdate;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvIcpNum = tvIcpNum;
    this.tvNewVersion = tvNewVersion;
    this.tvOtherSdkAgree = tvOtherSdkAgree;
    this.tvPrivateAgree = tvPrivateAgree;
    this.tvRedPointUpgrade = tvRedPointUpgrade;
    this.tvUserAgree = tvUserAgree;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view handed to bind. After inflate(inflater) this is the newly created top
    // view, which is not attached to any parent.
    return rootView;
  }

  /**
   * Passes no parent and no attach. With a null parent the inflater has no container to build
   * layout params for, so the caller must place the returned root itself, for example as an
   * activity's content.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // top view rather than the parent. Passing parent still lets the inflater build layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      // Added by hand after inflating, so root stays the layout's top view and is the view bind
      // receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its top view is a ConstraintLayout
   * and it holds each ID below.
   */
  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block and skips the return. id still holds the ID
    // that was just tried, and the code after the block reports it. Example: if iv_app_icon is
    // found but iv_origin is not, the break happens with id set to the iv_origin ID.
    missingId: {
      // The root itself fills the clRootAbout slot, so it needs no lookup. A root that is not a
      // ConstraintLayout throws here, before any ID is tried.
      ConstraintLayout clRootAbout = (ConstraintLayout) rootView;
      // The lookups run in this order. When several views are absent, only the first one in this
      // sequence is named.
      id = R.id.iv_app_icon;
      RoundedImageView ivAppIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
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

      id = R.id.ll_app_we_chat_name;
      ShapeLinearLayout llAppWeChatName = ViewUtils.findChildViewById(rootView, id);
      if (llAppWeChatName == null) {
        break missingId;
      }

      id = R.id.ll_child_pay_agree;
      LinearLayout llChildPayAgree = ViewUtils.findChildViewById(rootView, id);
      if (llChildPayAgree == null) {
        break missingId;
      }

      id = R.id.ll_filing;
      LinearLayout llFiling = ViewUtils.findChildViewById(rootView, id);
      if (llFiling == null) {
        break missingId;
      }

      id = R.id.ll_safe_guide;
      LinearLayout llSafeGuide = ViewUtils.findChildViewById(rootView, id);
      if (llSafeGuide == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewUtils.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = ViewUtils.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = ViewUtils.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewUtils.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewUtils.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_icp_num;
      TextView tvIcpNum = ViewUtils.findChildViewById(rootView, id);
      if (tvIcpNum == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewUtils.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_other_sdk_agree;
      TextView tvOtherSdkAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvOtherSdkAgree == null) {
        break missingId;
      }

      id = R.id.tv_private_agree;
      TextView tvPrivateAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvPrivateAgree == null) {
        break missingId;
      }

      id = R.id.tv_red_point_upgrade;
      TextView tvRedPointUpgrade = ViewUtils.findChildViewById(rootView, id);
      if (tvRedPointUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = ViewUtils.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewUtils.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewUtils.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewUtils.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is passed twice, once as
      // rootView and once as clRootAbout.
      return new ActivityAboutAppBinding((ConstraintLayout) rootView, clRootAbout, ivAppIcon,
          ivOrigin, llAppVersion, llAppWeChatName, llChildPayAgree, llFiling, llSafeGuide,
          llUserAgree, llVersionUpdate, toolbar, toolbarLine, tvAppVersion, tvCopyright, tvIcpNum,
          tvNewVersion, tvOtherSdkAgree, tvPrivateAgree, tvRedPointUpgrade, tvUserAgree,
          viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the stored integer ID into its full package:type/entry name, so the
    // message is readable. It throws Resources.NotFoundException for an ID the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with that resource name; nothing is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
