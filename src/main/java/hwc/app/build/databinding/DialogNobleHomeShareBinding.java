/*
 * Binds the views of the dialog_noble_home_share layout to typed fields, so code that shows this
 * dialog can read each child directly instead of looking it up by id. Callers get an instance from
 * one of the inflate methods, which inflate the layout and pass the root to bind, or they call
 * bind on a root inflated elsewhere; the constructor is private. bind resolves 34 child views in a
 * fixed order and creates the object only after all of them are found, so every public field is
 * non-null once an instance exists. A child that is absent from the layout ends the call with a
 * NullPointerException that names its id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.vip.view.NenoTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * The class only holds references; it sets no text, images or listeners. Filling the poster and
 * wiring the share rows are left to whatever code owns the instance.
 */
public final class DialogNobleHomeShareBinding implements BindingHolder {
  /**
   * Holds the root passed to bind, kept private and exposed through getRoot. It is typed
   * ConstraintLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are two separate ConstraintLayout children under the root. bind looks up
   * cl_poster_container first and fl_poster_container second, so if both are missing the error
   * names cl_poster_container.
   */
  @NonNull
  public final ConstraintLayout clPosterContainer;

  @NonNull
  public final ConstraintLayout flPosterContainer;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final NiceImageView ivNobleBg;

  @NonNull
  public final AppCompatImageView ivNobleCar;

  @NonNull
  public final AppCompatImageView ivPeakNoble;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final AppCompatImageView ivUserinfoBg;

  /**
   * llSave and the four share rows are LinearLayout containers. The binding only holds them, so
   * any click handling must be attached by the caller after bind returns.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final LinearLayout llShareWeChatCircle;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  /**
   * tvCareer and tvSupremeRank are typed FontTextView, so callers can use that subclass's methods
   * on them without a cast.
   */
  @NonNull
  public final FontTextView tvCareer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final NenoTextView tvNobleLevel;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final FontTextView tvSupremeRank;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle1 to tvTitle3 share the NenoTextView type with tvNobleLevel, while tvTitle is a plain
   * TextView. They are distinct views with their own ids: tv_title, tv_title_1, tv_title_2 and
   * tv_title_3.
   */
  @NonNull
  public final NenoTextView tvTitle1;

  @NonNull
  public final NenoTextView tvTitle2;

  @NonNull
  public final NenoTextView tvTitle3;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View viewLine;

  /**
   * Being private, this constructor is reachable only through bind. The parameter order must match
   * the argument list in bind's return statement exactly. Many parameters share a type, such as
   * the five LinearLayout rows or the three NenoTextView titles, so a swap would still compile but
   * store the wrong view in a field.
   */
  private DialogNobleHomeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPosterContainer, @NonNull ConstraintLayout flPosterContainer,
      @NonNull AppCompatImageView image1, @NonNull AppCompatImageView image2,
      @NonNull AppCompatImageView image3, @NonNull ImageView ivAppIcon, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivHeader, @NonNull NiceImageView ivNobleBg,
      @NonNull AppCompatImageView ivNobleCar, @NonNull AppCompatImageView ivPeakNoble,
      @NonNull OvalImageView ivPic, @NonNull ImageView ivQr,
      @NonNull AppCompatImageView ivUserinfoBg, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShareQq, @NonNull LinearLayout llShareQqZone,
      @NonNull LinearLayout llShareWeChat, @NonNull LinearLayout llShareWeChatCircle,
      @NonNull TextView tvAppDesc, @NonNull TextView tvAppName, @NonNull FontTextView tvCareer,
      @NonNull TextView tvCreateTime, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull NenoTextView tvNobleLevel, @NonNull TextView tvShareTitle,
      @NonNull FontTextView tvSupremeRank, @NonNull TextView tvTitle,
      @NonNull NenoTextView tvTitle1, @NonNull NenoTextView tvTitle2,
      @NonNull NenoTextView tvTitle3, @NonNull View vBottom, @NonNull View viewLine) {
    // Each assignment stores one looked-up view in its final field. Nothing is checked here
    // because bind has already rejected a null for every child.
    this.rootView = rootView;
    this.clPosterContainer = clPosterContainer;
    this.flPosterContainer = flPosterContainer;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivNobleBg = ivNobleBg;
    this.ivNobleCar = ivNobleCar;
    this.ivPeakNoble = ivPeakNoble;
    this.ivPic = ivPic;
    this.ivQr = ivQr;
    this.ivUserinfoBg = ivUserinfoBg;
    this.llSave = llSave;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCareer = tvCareer;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNobleLevel = tvNobleLevel;
    this.tvShareTitle = tvShareTitle;
    this.tvSupremeRank = tvSupremeRank;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vBottom = vBottom;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout; this is the view a caller
   * attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * is left unattached for the caller to place.
   */
  @NonNull
  public static DialogNobleHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can derive the root's layout params from it. Attaching is
    // always false here and is done separately below, so the inflater returns the layout's own
    // root for bind rather than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.dialog_noble_home_share, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Fills every field from the given root. The root must be a ConstraintLayout that contains every
   * id looked up below; otherwise the call throws instead of returning.
   */
  @NonNull
  public static DialogNobleHomeShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error code
    // after the block. The String declared there reuses the label name, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that it still holds the failed id when a break
      // happens. For example, if iv_close is absent, the six earlier lookups succeed, id equals
      // R.id.iv_close at the break, and the message names iv_close.
      id = R.id.cl_poster_container;
      ConstraintLayout clPosterContainer = ViewUtils.findChildViewById(rootView, id);
      if (clPosterContainer == null) {
        break missingId;
      }

      id = R.id.fl_poster_container;
      ConstraintLayout flPosterContainer = ViewUtils.findChildViewById(rootView, id);
      if (flPosterContainer == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewUtils.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewUtils.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewUtils.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivNobleBg;
      NiceImageView ivNobleBg = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleBg == null) {
        break missingId;
      }

      id = R.id.ivNobleCar;
      AppCompatImageView ivNobleCar = ViewUtils.findChildViewById(rootView, id);
      if (ivNobleCar == null) {
        break missingId;
      }

      id = R.id.iv_peak_noble;
      AppCompatImageView ivPeakNoble = ViewUtils.findChildViewById(rootView, id);
      if (ivPeakNoble == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewUtils.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_bg;
      AppCompatImageView ivUserinfoBg = ViewUtils.findChildViewById(rootView, id);
      if (ivUserinfoBg == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewUtils.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewUtils.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_zone;
      LinearLayout llShareQqZone = ViewUtils.findChildViewById(rootView, id);
      if (llShareQqZone == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat;
      LinearLayout llShareWeChat = ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat_circle;
      LinearLayout llShareWeChatCircle = ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChatCircle == null) {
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

      id = R.id.tv_career;
      FontTextView tvCareer = ViewUtils.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewUtils.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewUtils.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noble_level;
      NenoTextView tvNobleLevel = ViewUtils.findChildViewById(rootView, id);
      if (tvNobleLevel == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_supreme_rank;
      FontTextView tvSupremeRank = ViewUtils.findChildViewById(rootView, id);
      if (tvSupremeRank == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      NenoTextView tvTitle1 = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      NenoTextView tvTitle2 = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      NenoTextView tvTitle3 = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewUtils.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewUtils.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This line is reached only when all 34 lookups succeed. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, and that happens only after every lookup has
      // already run.
      return new DialogNobleHomeShareBinding((ConstraintLayout) rootView, clPosterContainer,
          flPosterContainer, image1, image2, image3, ivAppIcon, ivClose, ivHeader, ivNobleBg,
          ivNobleCar, ivPeakNoble, ivPic, ivQr, ivUserinfoBg, llSave, llShareQq, llShareQqZone,
          llShareWeChat, llShareWeChatCircle, tvAppDesc, tvAppName, tvCareer, tvCreateTime, tvId,
          tvName, tvNobleLevel, tvShareTitle, tvSupremeRank, tvTitle, tvTitle1, tvTitle2, tvTitle3,
          vBottom, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/iv_close instead of a raw integer. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here, so callers
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
