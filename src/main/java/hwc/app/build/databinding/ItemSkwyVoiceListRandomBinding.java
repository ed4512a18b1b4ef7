/*
 * Holds typed references to the item_skwy_voice_list_random layout: a Banner, three ImageViews and
 * a Space under a ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the five children in a fixed order and constructs the binding only
 * if every one is present. The first missing child stops the binding with a NullPointerException
 * that names its id.
 */
package hwc.app.build.databinding;

import and.lib.banner.Banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemSkwyVoiceListRandomBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * A Space draws nothing, but it is still required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Space spaceBanner;

  private ItemSkwyVoiceListRandomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull Space spaceBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.spaceBanner = spaceBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkwyVoiceListRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and the caller
    // must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkwyVoiceListRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done on the following lines rather than by LayoutInflater, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.item_skwy_voice_list_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkwyVoiceListRandomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the block can report which child was
    // missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewUtils.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewUtils.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewUtils.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewUtils.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.spaceBanner;
      Space spaceBanner = ViewUtils.findChildViewById(rootView, id);
      if (spaceBanner == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views; the cast requires a
      // ConstraintLayout root.
      return new ItemSkwyVoiceListRandomBinding((ConstraintLayout) rootView, banner, imageView1,
          imageView2, imageView3, spaceBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
