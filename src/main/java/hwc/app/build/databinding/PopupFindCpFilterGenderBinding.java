/*
 * Inflates popup_find_cp_filter_gender and binds its LinearLayout root with the tv_all, tv_female
 * and tv_male TextViews. bind looks them up in that order, stops at the first absent one and
 * throws with its resource name. Both inflate overloads build the tree and then hand it to bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class PopupFindCpFilterGenderBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private PopupFindCpFilterGenderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFindCpFilterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFindCpFilterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, though the parent still shapes the root's layout
    // params; the addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_find_cp_filter_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFindCpFilterGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block through break with id naming that view. For example, if
    // only tv_male is missing, tv_all and tv_female are found first and the exception reports
    // tv_male.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewUtils.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewUtils.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewUtils.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a layout with another root type throws
      // ClassCastException here even when all three views were found.
      return new PopupFindCpFilterGenderBinding((LinearLayout) rootView, tvAll, tvFemale, tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
