/*
 * Binds the chat face panel layout, a LinearLayout root holding a ViewPager and a CustomTabLayout,
 * to typed final fields. The inflate overloads inflate the layout and hand the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up each required child by id in
 * a fixed order and builds the holder only when all are found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.tabLayout.CustomTabLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeChatFaceBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager faceViewPager;

  /**
   * Alias of rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llChatFace;

  @NonNull
  public final CustomTabLayout tabLayoutFace;

  private IncludeChatFaceBinding(@NonNull LinearLayout rootView, @NonNull ViewPager faceViewPager,
      @NonNull LinearLayout llChatFace, @NonNull CustomTabLayout tabLayoutFace) {
    this.rootView = rootView;
    this.faceViewPager = faceViewPager;
    this.llChatFace = llChatFace;
    this.tabLayoutFace = tabLayoutFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_chat_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_view_pager;
      ViewPager faceViewPager = ViewUtils.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      // The cast comes after the pager lookup, so a missing face_view_pager is reported before a
      // wrongly typed root would raise ClassCastException.
      LinearLayout llChatFace = (LinearLayout) rootView;

      id = R.id.tabLayout_face;
      CustomTabLayout tabLayoutFace = ViewUtils.findChildViewById(rootView, id);
      if (tabLayoutFace == null) {
        break missingId;
      }

      return new IncludeChatFaceBinding((LinearLayout) rootView, faceViewPager, llChatFace,
          tabLayoutFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
