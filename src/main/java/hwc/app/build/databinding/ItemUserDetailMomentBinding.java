/*
 * Binds one inflated item_user_detail_moment layout to typed fields so callers reach its image,
 * image list, title text and post view without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each of the four required children by ID and
 * builds the binding only when every lookup succeeds. Otherwise it throws, naming the first ID
 * that was not found.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailMomentBinding implements BindingHolder {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView postImages;

  @NonNull
  public final TextView tvTitleRing;

  @NonNull
  public final View viewPost;

  private ItemUserDetailMomentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull RecyclerView postImages,
      @NonNull TextView tvTitleRing, @NonNull View viewPost) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.postImages = postImages;
    this.tvTitleRing = tvTitleRing;
    this.viewPost = viewPost;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while false keeps
    // the view detached; attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_detail_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. For example, if ivRight is found but postImages is not, id is R.id.postImages and the
    // message below names that resource.
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewUtils.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.postImages;
      RecyclerView postImages = ViewUtils.findChildViewById(rootView, id);
      if (postImages == null) {
        break missingId;
      }

      id = R.id.tvTitleRing;
      TextView tvTitleRing = ViewUtils.findChildViewById(rootView, id);
      if (tvTitleRing == null) {
        break missingId;
      }

      id = R.id.viewPost;
      View viewPost = ViewUtils.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ShapeConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemUserDetailMomentBinding((ShapeConstraintLayout) rootView, ivRight, postImages,
          tvTitleRing, viewPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
