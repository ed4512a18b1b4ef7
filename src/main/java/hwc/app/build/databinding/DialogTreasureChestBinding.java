/*
 * Binds the dialog_treasure_chest layout, a RelativeLayout root that holds a recycler holder view,
 * title and count texts, a content container and bottom and close views. inflate builds the tree
 * and delegates to bind. bind resolves seven children by id, and llGiftCast is taken from the root
 * view itself rather than looked up. The first missing child ends bind with a NullPointerException
 * naming it. The resulting fields stay fixed for the binding's lifetime.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogTreasureChestBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final FontTextView ftvTitle;

  /**
   * Set from the cast root view in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout llGiftCast;

  @NonNull
  public final RelativeLayout llTreasureContent;

  @NonNull
  public final FontTextView tvMaxNum;

  @NonNull
  public final FontTextView tvSelectNum;

  /**
   * Typed as plain View, so any view kind carrying v_buttom satisfies the lookup; v_close is
   * handled the same way.
   */
  @NonNull
  public final View vButtom;

  @NonNull
  public final View vClose;

  /**
   * Reached only from bind, once all seven lookups have returned non-null.
   */
  private DialogTreasureChestBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview, @NonNull FontTextView ftvTitle,
      @NonNull RelativeLayout llGiftCast, @NonNull RelativeLayout llTreasureContent,
      @NonNull FontTextView tvMaxNum, @NonNull FontTextView tvSelectNum, @NonNull View vButtom,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.ftvTitle = ftvTitle;
    this.llGiftCast = llGiftCast;
    this.llTreasureContent = llTreasureContent;
    this.tvMaxNum = tvMaxNum;
    this.tvSelectNum = tvSelectNum;
    this.vButtom = vButtom;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureChestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyrecyclerandholderview = ViewUtils.findChildViewById(rootView, id);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      id = R.id.ftv_title;
      FontTextView ftvTitle = ViewUtils.findChildViewById(rootView, id);
      if (ftvTitle == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is always present; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      RelativeLayout llGiftCast = (RelativeLayout) rootView;

      // id is only updated here, so until this line it still holds the ftv_title id, and nothing
      // between the two lookups can break out.
      id = R.id.ll_treasure_content;
      RelativeLayout llTreasureContent = ViewUtils.findChildViewById(rootView, id);
      if (llTreasureContent == null) {
        break missingId;
      }

      id = R.id.tv_max_num;
      FontTextView tvMaxNum = ViewUtils.findChildViewById(rootView, id);
      if (tvMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      FontTextView tvSelectNum = ViewUtils.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.v_buttom;
      View vButtom = ViewUtils.findChildViewById(rootView, id);
      if (vButtom == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewUtils.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // llGiftCast and the first argument are the same view, cast twice from rootView.
      return new DialogTreasureChestBinding((RelativeLayout) rootView, easyrecyclerandholderview,
          ftvTitle, llGiftCast, llTreasureContent, tvMaxNum, tvSelectNum, vButtom, vClose);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself, which bind needs for its casts.
    View root = inflater.inflate(R.layout.dialog_treasure_chest, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
