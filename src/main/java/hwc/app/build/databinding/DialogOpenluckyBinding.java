/*
 * Binds the dialog_openlucky layout, whose root is a RelativeLayout, to five typed child fields.
 * inflate creates the tree and delegates to bind, which finds each child by id and constructs the
 * holder only once all five exist; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogOpenluckyBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImgWeal1;

  @NonNull
  public final ImageView ivImgWeal2;

  @NonNull
  public final ImageView ivLuckyCommit;

  @NonNull
  public final TextView tvWealTitle1;

  @NonNull
  public final TextView tvWealTitle2;

  /**
   * Stores references as given; bind is the only caller and has already checked each one for null.
   */
  private DialogOpenluckyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgWeal1,
      @NonNull ImageView ivImgWeal2, @NonNull ImageView ivLuckyCommit,
      @NonNull TextView tvWealTitle1, @NonNull TextView tvWealTitle2) {
    this.rootView = rootView;
    this.ivImgWeal1 = ivImgWeal1;
    this.ivImgWeal2 = ivImgWeal2;
    this.ivLuckyCommit = ivLuckyCommit;
    this.tvWealTitle1 = tvWealTitle1;
    this.tvWealTitle2 = tvWealTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenluckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenluckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the inflater's return value is this layout's root; when parent
    // is non-null it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_openlucky, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenluckyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Control leaves this block by return when all five lookups succeed, or by break at the first
    // null, leaving id on that view; for example, a missing tv_weal_title1 is the one reported
    // even if tv_weal_title2 is also missing.
    missingId: {
      id = R.id.iv_img_weal1;
      ImageView ivImgWeal1 = ViewUtils.findChildViewById(rootView, id);
      if (ivImgWeal1 == null) {
        break missingId;
      }

      id = R.id.iv_img_weal2;
      ImageView ivImgWeal2 = ViewUtils.findChildViewById(rootView, id);
      if (ivImgWeal2 == null) {
        break missingId;
      }

      id = R.id.iv_lucky_commit;
      ImageView ivLuckyCommit = ViewUtils.findChildViewById(rootView, id);
      if (ivLuckyCommit == null) {
        break missingId;
      }

      id = R.id.tv_weal_title1;
      TextView tvWealTitle1 = ViewUtils.findChildViewById(rootView, id);
      if (tvWealTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_weal_title2;
      TextView tvWealTitle2 = ViewUtils.findChildViewById(rootView, id);
      if (tvWealTitle2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogOpenluckyBinding((RelativeLayout) rootView, ivImgWeal1, ivImgWeal2,
          ivLuckyCommit, tvWealTitle1, tvWealTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
