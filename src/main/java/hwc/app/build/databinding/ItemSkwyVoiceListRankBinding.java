/*
 * Gives typed access to the views of the item_skwy_voice_list_rank layout, which has a
 * ConstraintLayout root. bind looks up six children in a fixed order (ivHeader, ivRight,
 * llContent, tvContent, tvNum, tvTitle), stops at the first one it cannot find and throws a
 * NullPointerException with that view's resource name. The inflate overloads inflate the layout
 * without letting LayoutInflater attach it, add it to the parent if asked, and then call bind.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSkwyVoiceListRankBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Declared as an ImageView, so code using this binding must treat tvTitle as an image view, not
   * as a TextView.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Private; its only caller is bind, after every argument has been checked for null.
   */
  private ItemSkwyVoiceListRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivHeader, @NonNull ImageView ivRight, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkwyVoiceListRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkwyVoiceListRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is; attaching is done on the next line,
    // so the root is added exactly once when requested.
    View root = inflater.inflate(R.layout.item_skwy_voice_list_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkwyVoiceListRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewUtils.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewUtils.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewUtils.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewUtils.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Last lookup. If only tvTitle is missing, id still equals R.id.tvTitle when the block is
      // left, and the message names that id.
      id = R.id.tvTitle;
      ImageView tvTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSkwyVoiceListRankBinding((ConstraintLayout) rootView, ivHeader, ivRight,
          llContent, tvContent, tvNum, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
