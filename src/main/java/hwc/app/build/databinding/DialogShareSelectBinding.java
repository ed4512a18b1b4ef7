/*
 * Collects the views of the dialog_share_select layout: eight LinearLayouts, seven of them found
 * by id, plus two TextViews. inflate builds the layout and passes its root to bind. bind first
 * takes the root itself as llContainer, then resolves the other nine children in order, throwing a
 * NullPointerException that names the first absent id. A returned binding therefore has all eleven
 * references filled, and two of them, rootView and llContainer, are the same object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class DialogShareSelectBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShareLink;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareQqZone;

  @NonNull
  public final LinearLayout llShareQrCode;

  @NonNull
  public final LinearLayout llShareWeChat;

  @NonNull
  public final LinearLayout llShareWeChatCircle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdTitle;

  private DialogShareSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llShareLink,
      @NonNull LinearLayout llShareMore, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqZone, @NonNull LinearLayout llShareQrCode,
      @NonNull LinearLayout llShareWeChat, @NonNull LinearLayout llShareWeChatCircle,
      @NonNull TextView tvCancel, @NonNull TextView tvIdTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llShareLink = llShareLink;
    this.llShareMore = llShareMore;
    this.llShareQq = llShareQq;
    this.llShareQqZone = llShareQqZone;
    this.llShareQrCode = llShareQrCode;
    this.llShareWeChat = llShareWeChat;
    this.llShareWeChatCircle = llShareWeChatCircle;
    this.tvCancel = tvCancel;
    this.tvIdTitle = tvIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which is what bind must
    // receive. The optional parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSelectBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, reported if that view is missing.
    int id;
    missingId: {
      // The container is the root view itself, taken before id is first assigned. Every break
      // below follows an id assignment, so the reporting code always has an id to name.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_share_link;
      LinearLayout llShareLink = ViewUtils.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      LinearLayout llShareMore = ViewUtils.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewUtils.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_zone;
      LinearLayout llShareQqZone = ViewUtils.findChildViewById(rootView, id);
      if (llShareQqZone == null) {
        break missingId;
      }

      id = R.id.ll_share_qr_code;
      LinearLayout llShareQrCode = ViewUtils.findChildViewById(rootView, id);
      if (llShareQrCode == null) {
        break missingId;
      }

      // These id constants keep mixed case, as in ll_share_weChat. They must stay in step with the
      // layout ids, or the lookup returns null and bind throws.
      id = R.id.ll_share_weChat;
      LinearLayout llShareWeChat = ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat_circle;
      LinearLayout llShareWeChatCircle = ViewUtils.findChildViewById(rootView, id);
      if (llShareWeChatCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id_title;
      TextView tvIdTitle = ViewUtils.findChildViewById(rootView, id);
      if (tvIdTitle == null) {
        break missingId;
      }

      // Eleven references go to the constructor. The first two arguments are the same
      // LinearLayout, passed once as the root and once as llContainer.
      return new DialogShareSelectBinding((LinearLayout) rootView, llContainer, llShareLink,
          llShareMore, llShareQq, llShareQqZone, llShareQrCode, llShareWeChat, llShareWeChatCircle,
          tvCancel, tvIdTitle);
    }
    // Only reached by a break. The exception names the last id tried, for example ll_share_qq when
    // that row is missing but the link and more rows were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
