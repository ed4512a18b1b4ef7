/*
 * Holds the views of the item_room_gift_rank_detail layout. inflate builds the view tree and hands
 * the root to bind. bind resolves seven children: a picture border image, a rank image, the user
 * picture, nickname, rank number and send count texts, and a UserNameView. It then wraps them with
 * the root. clContainer is the root ConstraintLayout itself rather than a looked-up child, so it
 * always equals getRoot(). The first id not found stops binding with an exception that names it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomGiftRankDetailBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled by casting the root, not by a lookup, so it is the same view as rootView.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivPicBorder;

    /**
     * Both an image and a text are held for the rank, and bind requires both ids to be present.
     */
    @NonNull
    public final ImageView ivRankNum;

    @NonNull
    public final OvalImageView ivUserPic;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final TextView tvSendNum;

    /**
     * The lookup is assigned straight to UserNameView, so a different class under user_name_view
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final UserNameView userNameView;

    private ItemRoomGiftRankDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPicBorder,
            @NonNull ImageView ivRankNum, @NonNull OvalImageView ivUserPic,
            @NonNull TextView tvNickName, @NonNull TextView tvRankNum, @NonNull TextView tvSendNum,
            @NonNull UserNameView userNameView) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivPicBorder = ivPicBorder;
        this.ivRankNum = ivRankNum;
        this.ivUserPic = ivUserPic;
        this.tvNickName = tvNickName;
        this.tvRankNum = tvRankNum;
        this.tvSendNum = tvSendNum;
        this.userNameView = userNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomGiftRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomGiftRankDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, which means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_room_gift_rank_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomGiftRankDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before every lookup, so a break carries the id of the view that was not
        // found out of the block.
        missingId: {
            // The cast runs before any lookup. A root of another type throws ClassCastException
            // without checking any child.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.iv_pic_border;
            ImageView ivPicBorder = ViewUtils.findChildViewById(rootView, id);
            if (ivPicBorder == null) {
                break missingId;
            }

            id = R.id.iv_rank_num;
            ImageView ivRankNum = ViewUtils.findChildViewById(rootView, id);
            if (ivRankNum == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            OvalImageView ivUserPic = ViewUtils.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewUtils.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_rank_num;
            TextView tvRankNum = ViewUtils.findChildViewById(rootView, id);
            if (tvRankNum == null) {
                break missingId;
            }

            id = R.id.tv_send_num;
            TextView tvSendNum = ViewUtils.findChildViewById(rootView, id);
            if (tvSendNum == null) {
                break missingId;
            }

            // Checked last. When several ids are missing, the message names the earliest in this
            // order; for example, tv_nick_name is reported before user_name_view.
            id = R.id.user_name_view;
            UserNameView userNameView = ViewUtils.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            return new ItemRoomGiftRankDetailBinding((ConstraintLayout) rootView, clContainer,
                    ivPicBorder, ivRankNum, ivUserPic, tvNickName, tvRankNum, tvSendNum,
                    userNameView);
        }
        // Only reachable through a break. The numeric id becomes a package:type/entry name so the
        // message points at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
