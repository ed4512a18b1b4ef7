/*
 * Holds the image, callback text, content text and title of the chat top tip layout. bind takes
 * flContainer straight from the root instead of searching for it, so flContainer and getRoot
 * return the same ConstraintLayout. It then looks up the other four views in order and throws with
 * the resource name of the first one that is missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ViewChatTopTipBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView llCallBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewChatTopTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull OvalImageView ivPic,
      @NonNull TextView llCallBack, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.llCallBack = llCallBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTopTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself fills this field, so it cannot be missing and no id is recorded; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // From here on, id tracks each lookup. For example, if iv_pic and ll_call_back exist but
      // tv_content does not, the message names tv_content and tv_title is never checked.
      id = R.id.iv_pic;
      OvalImageView ivPic = (OvalImageView) ViewUtils.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_call_back;
      // Declared and cast as a TextView, so a view of another type under this id throws
      // ClassCastException.
      TextView llCallBack = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (llCallBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same view as flContainer.
      return new ViewChatTopTipBinding((ConstraintLayout) rootView, flContainer, ivPic, llCallBack,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
