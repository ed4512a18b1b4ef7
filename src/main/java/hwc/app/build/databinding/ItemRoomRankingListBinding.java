/*
 * Binds one item_room_ranking_list row: a RelativeLayout root with five required children. These
 * are an OvalImageView, an SDUserNameView, an SDUserNameplateView and two TextViews. inflate
 * creates the row and delegates to bind, which resolves each child in declaration order. bind
 * either returns an immutable holder with every view set or throws for the first absent id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.SDUserNameView;
import com.callerex.skwy.userCenter.view.SDUserNameplateView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomRankingListBinding implements BindingHolder {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final SDUserNameView idTvName;

  @NonNull
  public final SDUserNameplateView idTvNameplate;

  @NonNull
  public final TextView idTvRank;

  @NonNull
  public final TextView idTvWealth;

  /**
   * Private, so only bind creates holders, and each argument has already been checked for null.
   */
  private ItemRoomRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull OvalImageView idIvHead, @NonNull SDUserNameView idTvName,
      @NonNull SDUserNameplateView idTvNameplate, @NonNull TextView idTvRank,
      @NonNull TextView idTvWealth) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvName = idTvName;
    this.idTvNameplate = idTvNameplate;
    this.idTvRank = idTvRank;
    this.idTvWealth = idTvWealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens afterwards
    // through addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankingListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for error reporting: if id_tv_rank and id_tv_wealth are both absent,
      // id_tv_rank is named.
      id = R.id.id_iv_head;
      OvalImageView idIvHead = ViewUtils.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      SDUserNameView idTvName = ViewUtils.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.id_tv_nameplate;
      SDUserNameplateView idTvNameplate = ViewUtils.findChildViewById(rootView, id);
      if (idTvNameplate == null) {
        break missingId;
      }

      id = R.id.id_tv_rank;
      TextView idTvRank = ViewUtils.findChildViewById(rootView, id);
      if (idTvRank == null) {
        break missingId;
      }

      id = R.id.id_tv_wealth;
      TextView idTvWealth = ViewUtils.findChildViewById(rootView, id);
      if (idTvWealth == null) {
        break missingId;
      }

      // The cast expects the row's root to be a RelativeLayout. A different root fails here with
      // ClassCastException even though every child was found.
      return new ItemRoomRankingListBinding((RelativeLayout) rootView, idIvHead, idTvName,
          idTvNameplate, idTvRank, idTvWealth);
    }
    // For example, with id_tv_nameplate absent, the head and name lookups pass, id holds
    // id_tv_nameplate, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
