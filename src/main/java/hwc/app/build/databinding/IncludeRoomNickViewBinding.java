/*
 * Binds a nickname row: a LinearLayout root with two ImageViews, an AppAnimView, a TextView and a
 * UserNameView, each exposed as a final field. The inflate overloads inflate the row detached,
 * attach it when asked and then call bind, which can also take a root inflated elsewhere. bind
 * resolves the five children in declaration order and throws on the first that is missing. No
 * field aliases the root, which is reached only through getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class IncludeRoomNickViewBinding implements BindingHolder {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIvContract;

  @NonNull
  public final AppAnimView ivNameGarnish;

  @NonNull
  public final ImageView ivYesterdayRank;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final UserNameView tvNickName;

  private IncludeRoomNickViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idIvContract, @NonNull AppAnimView ivNameGarnish,
      @NonNull ImageView ivYesterdayRank, @NonNull TextView tvNewUser,
      @NonNull UserNameView tvNickName) {
    this.rootView = rootView;
    this.idIvContract = idIvContract;
    this.ivNameGarnish = ivNameGarnish;
    this.ivYesterdayRank = ivYesterdayRank;
    this.tvNewUser = tvNewUser;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomNickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_room_nick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomNickViewBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so after a break it names the child that was absent; for
    // example, if only tv_nick_name is missing, the four earlier views are found and the message
    // reports tv_nick_name.
    missingId: {
      id = R.id.id_iv_contract;
      ImageView idIvContract = ViewUtils.findChildViewById(rootView, id);
      if (idIvContract == null) {
        break missingId;
      }

      id = R.id.iv_name_garnish;
      AppAnimView ivNameGarnish = ViewUtils.findChildViewById(rootView, id);
      if (ivNameGarnish == null) {
        break missingId;
      }

      id = R.id.ivYesterdayRank;
      ImageView ivYesterdayRank = ViewUtils.findChildViewById(rootView, id);
      if (ivYesterdayRank == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewUtils.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      UserNameView tvNickName = ViewUtils.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException instead of the missing-id error.
      return new IncludeRoomNickViewBinding((LinearLayout) rootView, idIvContract, ivNameGarnish,
          ivYesterdayRank, tvNewUser, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
