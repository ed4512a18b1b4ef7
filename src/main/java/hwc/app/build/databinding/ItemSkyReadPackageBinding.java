/*
 * Binds the item_sky_read_package layout, a LinearLayout root with an OvalImageView and two text
 * views as children. bind looks up iv_pic, tv_name and tv_title in that order and throws a
 * NullPointerException naming the first one that is absent. The root itself is also exposed as
 * llBgBackground, so that field and getRoot return the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSkyReadPackageBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field always holds the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llBgBackground;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvTitle;

  private ItemSkyReadPackageBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout llBgBackground, @NonNull TextView tvName,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llBgBackground = llBgBackground;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkyReadPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkyReadPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sky_read_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkyReadPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so there is no null check and id is not
      // updated; a missing tv_name after this point still reports R.id.tv_name.
      LinearLayout llBgBackground = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewUtils.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts throw ClassCastException if the root is
      // not a LinearLayout, and the first one, above, fails before tv_name is looked up.
      return new ItemSkyReadPackageBinding((LinearLayout) rootView, ivPic, llBgBackground, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
