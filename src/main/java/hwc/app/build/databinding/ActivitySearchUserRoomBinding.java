/*
 * Wraps the activity_search_user_room layout, rooted in a LinearLayout, and exposes its EditText,
 * a SearchView held as flResult, and three ImageViews. The inflate overloads produce the root and
 * delegate to bind. Bind resolves the five child ids one after another and constructs the holder
 * once all of them are found. The first absent id stops resolution and is reported by name in a
 * thrown NullPointerException.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SearchView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ActivitySearchUserRoomBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final SearchView flResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Private constructor; instances exist only through bind, which passes views it has already
   * checked for null.
   */
  private ActivitySearchUserRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull SearchView flResult, @NonNull ImageView ivBack,
      @NonNull ImageView ivContentClear, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.flResult = flResult;
    this.ivBack = ivBack;
    this.ivContentClear = ivContentClear;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the call returns the inflated root rather
    // than parent; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_user_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewUtils.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      // Lookups follow the field order, so a missing fl_result is reported even when a later view
      // such as iv_back is also missing.
      id = R.id.fl_result;
      SearchView flResult = ViewUtils.findChildViewById(rootView, id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewUtils.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView ivContentClear = ViewUtils.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewUtils.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      return new ActivitySearchUserRoomBinding((LinearLayout) rootView, etSearchContent, flResult,
          ivBack, ivContentClear, ivSearch);
    }
    // Reached only by a break, so id identifies the view that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
