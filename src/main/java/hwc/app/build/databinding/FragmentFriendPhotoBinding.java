/*
 * Binds the fragment_friend_photo layout, whose root is a ConstraintLayout, to twenty-two public
 * fields covering its poster area, background, edit, help and template controls, app icon, name
 * and description, QR image, guide image, preview view and several labels. inflate creates the
 * tree and passes it to bind. bind searches for twenty-one children by ID in field order and takes
 * clRoot from the root itself. It builds the object only after every search succeeds; otherwise it
 * throws with the name of the first ID it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.main.view.FriendPhotoPositionView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class FragmentFriendPhotoBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterBottom;

  /**
   * This holds the same view as rootView; bind assigns it from the root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flPosterContainer;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgTemplate;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final FriendPhotoPositionView previewView;

  @NonNull
  public final TextView textBg;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textHow;

  @NonNull
  public final TextView textStateClose;

  @NonNull
  public final TextView textStateOpen;

  @NonNull
  public final TextView textTemplate;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * This constructor takes twenty-three arguments, with the root passed twice (as rootView and
   * clRoot). Being private, it runs only from bind once all twenty-one lookups have returned
   * non-null views.
   */
  private FragmentFriendPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPosterBottom, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flPosterContainer, @NonNull ImageView imgBg, @NonNull ImageView imgEdit,
      @NonNull ImageView imgHelp, @NonNull ImageView imgTemplate, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivGuide, @NonNull ImageView ivQr,
      @NonNull FriendPhotoPositionView previewView, @NonNull TextView textBg,
      @NonNull TextView textEdit, @NonNull TextView textHow, @NonNull TextView textStateClose,
      @NonNull TextView textStateOpen, @NonNull TextView textTemplate,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPosterBottom = clPosterBottom;
    this.clRoot = clRoot;
    this.flPosterContainer = flPosterContainer;
    this.imgBg = imgBg;
    this.imgEdit = imgEdit;
    this.imgHelp = imgHelp;
    this.imgTemplate = imgTemplate;
    this.ivAppIcon = ivAppIcon;
    this.ivGuide = ivGuide;
    this.ivQr = ivQr;
    this.previewView = previewView;
    this.textBg = textBg;
    this.textEdit = textEdit;
    this.textHow = textHow;
    this.textStateClose = textStateClose;
    this.textStateOpen = textStateOpen;
    this.textTemplate = textTemplate;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so parent only supplies layout params; attaching
    // is handled separately right after.
    View root = inflater.inflate(R.layout.fragment_friend_photo, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from any lookup in this block jumps past the return to the throw, leaving id set to
    // the child that was not found.
    missingId: {
      id = R.id.cl_poster_bottom;
      ConstraintLayout clPosterBottom = ViewUtils.findChildViewById(rootView, id);
      if (clPosterBottom == null) {
        break missingId;
      }

      // The root cast sits after the cl_poster_bottom lookup. If that child is missing, the
      // missing-ID exception is thrown first. If it is present but the root is not a
      // ConstraintLayout, a ClassCastException is thrown instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Later lookups run only if all earlier ones succeeded. If fl_poster_container and tv_title
      // are both absent, only fl_poster_container is reported.
      id = R.id.fl_poster_container;
      FrameLayout flPosterContainer = ViewUtils.findChildViewById(rootView, id);
      if (flPosterContainer == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewUtils.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewUtils.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewUtils.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgTemplate;
      ImageView imgTemplate = ViewUtils.findChildViewById(rootView, id);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewUtils.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      // The lookup here is typed as FriendPhotoPositionView. A null result means no view with this
      // ID exists under the root, and the search stops at this point.
      id = R.id.preview_view;
      FriendPhotoPositionView previewView = ViewUtils.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.textBg;
      TextView textBg = ViewUtils.findChildViewById(rootView, id);
      if (textBg == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewUtils.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textHow;
      TextView textHow = ViewUtils.findChildViewById(rootView, id);
      if (textHow == null) {
        break missingId;
      }

      id = R.id.textStateClose;
      TextView textStateClose = ViewUtils.findChildViewById(rootView, id);
      if (textStateClose == null) {
        break missingId;
      }

      id = R.id.textStateOpen;
      TextView textStateOpen = ViewUtils.findChildViewById(rootView, id);
      if (textStateOpen == null) {
        break missingId;
      }

      id = R.id.textTemplate;
      TextView textTemplate = ViewUtils.findChildViewById(rootView, id);
      if (textTemplate == null) {
        break missingId;
      }

      id = R.id.tv_app_desc;
      TextView tvAppDesc = ViewUtils.findChildViewById(rootView, id);
      if (tvAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewUtils.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last of the twenty-one lookups; reaching the return below means every required
      // child was present.
      id = R.id.view_line;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // clRoot is passed twice, so getRoot and the public clRoot field return the same
      // ConstraintLayout.
      return new FragmentFriendPhotoBinding(clRoot, clPosterBottom, clRoot, flPosterContainer,
          imgBg, imgEdit, imgHelp, imgTemplate, ivAppIcon, ivGuide, ivQr, previewView, textBg,
          textEdit, textHow, textStateClose, textStateOpen, textTemplate, tvAppDesc, tvAppName,
          tvCreateTime, tvTitle, viewLine);
    }
    // Control arrives here only through a break, so id is the failed lookup, and getResourceName
    // turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries that name, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
