/*
 * Holds the views of the item_room_invite_mic layout, whose root is a LinearLayout. bind finds
 * seven children: a head picture, invite, location and on-mic texts, a name shown in a
 * FontTextView, a sex image and a user id text. It returns a holder only when all seven exist. No
 * public field refers to the root, which is reachable only through getRoot(). Both inflate
 * overloads route through bind, so both creation paths share the same checks.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomInviteMicBinding implements BindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvInvite;

    @NonNull
    public final TextView idTvLocation;

    /**
     * FontTextView here, while the other texts are plain TextViews. A plain TextView under
     * id_tv_name fails the typed assignment in bind.
     */
    @NonNull
    public final FontTextView idTvName;

    @NonNull
    public final TextView idTvOnMic;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextView tvUserId;

    /**
     * Private, so a holder exists only after bind has found all seven children.
     */
    private ItemRoomInviteMicBinding(@NonNull LinearLayout rootView, @NonNull UserPicView idIvHead,
            @NonNull TextView idTvInvite, @NonNull TextView idTvLocation,
            @NonNull FontTextView idTvName, @NonNull TextView idTvOnMic, @NonNull SexImageView ivSex,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvInvite = idTvInvite;
        this.idTvLocation = idTvLocation;
        this.idTvName = idTvName;
        this.idTvOnMic = idTvOnMic;
        this.ivSex = ivSex;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, giving a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The separate addView below
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_invite_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomInviteMicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup so a break leaves the missing one in id. For
        // example, if id_iv_head and id_tv_invite resolve but id_tv_location does not, the message
        // names id_tv_location.
        missingId: {
            id = R.id.id_iv_head;
            UserPicView idIvHead = ViewUtils.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_tv_invite;
            TextView idTvInvite = ViewUtils.findChildViewById(rootView, id);
            if (idTvInvite == null) {
                break missingId;
            }

            id = R.id.id_tv_location;
            TextView idTvLocation = ViewUtils.findChildViewById(rootView, id);
            if (idTvLocation == null) {
                break missingId;
            }

            id = R.id.id_tv_name;
            FontTextView idTvName = ViewUtils.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.id_tv_on_mic;
            TextView idTvOnMic = ViewUtils.findChildViewById(rootView, id);
            if (idTvOnMic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewUtils.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups. A root of another
            // type passes every lookup and then throws ClassCastException.
            return new ItemRoomInviteMicBinding((LinearLayout) rootView, idIvHead, idTvInvite,
                    idTvLocation, idTvName, idTvOnMic, ivSex, tvUserId);
        }
        // Reached only by a break. getResourceName gives the package:type/entry name of the id
        // left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
