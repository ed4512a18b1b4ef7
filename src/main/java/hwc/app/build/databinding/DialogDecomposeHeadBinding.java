/*
 * Binds the dialog_decompose_head layout, rooted at a LinearLayout, to twelve child views: a
 * FrameLayout, three ImageViews, six TextViews, a RangeSeekBar and a StarsLevelView. inflate
 * builds the tree and calls bind, which resolves the ids one by one and throws on the first absent
 * id. Otherwise the private constructor stores every view in a final field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.StarsLevelView;
import com.jaygoo.widget.RangeSeekBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogDecomposeHeadBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final TextView idTextContentname;

  @NonNull
  public final TextView idTextCout;

  @NonNull
  public final TextView idTextFragmentcount;

  @NonNull
  public final TextView idTvCancel;

  @NonNull
  public final TextView idTvConfirm;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final StarsLevelView slvHeadStars;

  @NonNull
  public final TextView tvGoodDay;

  /**
   * Typed ImageView despite the tv prefix. bind assigns the view with R.id.tv_minus here, so that
   * view in the layout must be an ImageView.
   */
  @NonNull
  public final ImageView tvMinus;

  private DialogDecomposeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull TextView idTextContentname,
      @NonNull TextView idTextCout, @NonNull TextView idTextFragmentcount,
      @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm, @NonNull ImageView ivCircle,
      @NonNull ImageView ivIcon, @NonNull RangeSeekBar seekBar,
      @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvGoodDay,
      @NonNull ImageView tvMinus) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.idTextContentname = idTextContentname;
    this.idTextCout = idTextCout;
    this.idTextFragmentcount = idTextFragmentcount;
    this.idTvCancel = idTvCancel;
    this.idTvConfirm = idTvConfirm;
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.seekBar = seekBar;
    this.slvHeadStars = slvHeadStars;
    this.tvGoodDay = tvGoodDay;
    this.tvMinus = tvMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecomposeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes into
    // LayoutParams, so whoever adds the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecomposeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_decompose_head, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null whenever attachToParent is true, since addView is
      // called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts an already inflated view, provided its root is a LinearLayout that contains all
   * twelve ids.
   */
  @NonNull
  public static DialogDecomposeHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The blocks follow the field order; reordering changes only which id is reported when several
    // are missing. For example, with both fl_icon and seek_bar absent, the message names fl_icon.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewUtils.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.id_text_contentname;
      TextView idTextContentname = ViewUtils.findChildViewById(rootView, id);
      if (idTextContentname == null) {
        break missingId;
      }

      id = R.id.id_text_cout;
      TextView idTextCout = ViewUtils.findChildViewById(rootView, id);
      if (idTextCout == null) {
        break missingId;
      }

      id = R.id.id_text_fragmentcount;
      TextView idTextFragmentcount = ViewUtils.findChildViewById(rootView, id);
      if (idTextFragmentcount == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      TextView idTvCancel = ViewUtils.findChildViewById(rootView, id);
      if (idTvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView idTvConfirm = ViewUtils.findChildViewById(rootView, id);
      if (idTvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewUtils.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewUtils.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewUtils.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      StarsLevelView slvHeadStars = ViewUtils.findChildViewById(rootView, id);
      if (slvHeadStars == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      TextView tvGoodDay = ViewUtils.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      ImageView tvMinus = ViewUtils.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      // All twelve lookups succeeded here. The LinearLayout cast still throws ClassCastException
      // if the inflated or supplied root is another type.
      return new DialogDecomposeHeadBinding((LinearLayout) rootView, flIcon, idTextContentname,
          idTextCout, idTextFragmentcount, idTvCancel, idTvConfirm, ivCircle, ivIcon, seekBar,
          slvHeadStars, tvGoodDay, tvMinus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
