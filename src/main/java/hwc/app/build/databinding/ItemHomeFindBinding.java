/*
 * Gives typed access to the item_home_find layout: a ConstraintLayout root that is also the list
 * content container, an oval head image, a WaveView and a marker view. Both inflate overloads call
 * bind with the inflated root. bind casts the root and then resolves the three children in order,
 * throwing at the first one absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.voiceroom.view.WaveView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemHomeFindBinding implements BindingHolder {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flListContent;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final WaveView select;

  @NonNull
  public final View vMark;

  private ItemHomeFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flListContent, @NonNull OvalImageView idIvHead,
      @NonNull WaveView select, @NonNull View vMark) {
    this.rootView = rootView;
    this.flListContent = flListContent;
    this.idIvHead = idIvHead;
    this.select = select;
    this.vMark = vMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here; attaching is left to the
    // addView below and happens only when requested.
    View root = inflater.inflate(R.layout.item_home_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the list content container.
      ConstraintLayout flListContent = (ConstraintLayout) rootView;

      // The container cast above runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup. After that, id tracks the lookup in progress,
      // so a missing select view produces a message naming select.
      id = R.id.id_iv_head;
      OvalImageView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.select;
      WaveView select = ViewUtils.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // vMark is typed as plain View, so a child of any view class carrying this id satisfies the
      // lookup.
      id = R.id.vMark;
      View vMark = ViewUtils.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      // rootView and flListContent are the same object, so getRoot() and flListContent return the
      // same view.
      return new ItemHomeFindBinding((ConstraintLayout) rootView, flListContent, idIvHead, select,
          vMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
