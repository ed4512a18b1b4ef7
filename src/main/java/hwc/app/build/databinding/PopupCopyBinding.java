package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import unnamed.MaybeNull;
import unnamed.NeverNull;
import unnamed.ViewUtils;

/**
 * Binds popup_copy, whose root LinearLayout also serves as llPartner.
 */
public final class PopupCopyBinding implements BindingHolder {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final LinearLayout llPartner;

  @NeverNull
  public final TextView menuCopy;

  private PopupCopyBinding(@NeverNull LinearLayout rootView, @NeverNull LinearLayout llPartner,
      @NeverNull TextView menuCopy) {
    this.rootView = rootView;
    this.llPartner = llPartner;
    this.menuCopy = menuCopy;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static PopupCopyBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static PopupCopyBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static PopupCopyBinding bind(@NeverNull View rootView) {
    int id;
    missingId: {
      // llPartner is the root itself, not a looked-up child, so it needs no ID check. A root that
      // is not a LinearLayout throws ClassCastException here, before menu_copy is searched.
      LinearLayout llPartner = (LinearLayout) rootView;

      id = R.id.menu_copy;
      TextView menuCopy = ViewUtils.findChildViewById(rootView, id);
      if (menuCopy == null) {
        break missingId;
      }

      // The same view fills both slots, so getRoot() and llPartner are one object.
      return new PopupCopyBinding(llPartner, llPartner, menuCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
