/*
 * Holds typed references to the child views of one inflated item_voice_recommend_room layout,
 * whose root is a RelativeLayout. The inflate methods create the tree and pass it to bind. bind
 * searches for sixteen children by id in a fixed order and throws on the first one absent, naming
 * its id. Partway through the searches it also casts the root itself to fill llContainer. If every
 * search succeeds, it builds the holder through the private constructor, passing the same root as
 * both rootView and llContainer. Callers then read the public fields directly, and getRoot returns
 * the root.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemVoiceRecommendRoomBinding implements BindingHolder {
    /**
     * Returned by getRoot; the same object as llContainer, because bind passes the root in for
     * both.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An SVGAImageView from the svgaplayer library, the only animated-image type in this holder;
     * doorStatic below is a plain ImageView.
     */
    @NonNull
    public final SVGAImageView doorDynamic;

    @NonNull
    public final ImageView doorStatic;

    @NonNull
    public final ImageView ivDefaultRoomBg;

    @NonNull
    public final ImageView ivFootprint;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivRedTip;

    @NonNull
    public final ImageView ivRoomOnlineNumState;

    /**
     * A NiceImageView, while the other image fields are plain ImageView; the lookup must find that
     * type under iv_room_pic.
     */
    @NonNull
    public final NiceImageView ivRoomPic;

    /**
     * Not searched by id: bind casts the root, so this is the top of the tree and not one of its
     * children.
     */
    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final LinearLayout llOnlineNum;

    /**
     * Unlike llContainer, this RelativeLayout is a child found by its id.
     */
    @NonNull
    public final RelativeLayout rlRoomInfoContainer;

    @NonNull
    public final TextView tvOnlineNum;

    @NonNull
    public final TextView tvOnlineNumDesc;

    @NonNull
    public final TextView tvResetRoomName;

    /**
     * A FontTextView, while the other text fields are plain TextView, so the view under
     * tv_room_name must have that type.
     */
    @NonNull
    public final FontTextView tvRoomName;

    @NonNull
    public final TextView tvRoomState;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Private, so instances come only from bind, which has already null-checked all seventeen
     * views.
     */
    private ItemVoiceRecommendRoomBinding(@NonNull RelativeLayout rootView,
                                          @NonNull SVGAImageView doorDynamic,
                                          @NonNull ImageView doorStatic,
                                          @NonNull ImageView ivDefaultRoomBg,
                                          @NonNull ImageView ivFootprint, @NonNull ImageView ivLock,
                                          @NonNull ImageView ivRedTip,
                                          @NonNull ImageView ivRoomOnlineNumState,
                                          @NonNull NiceImageView ivRoomPic,
                                          @NonNull RelativeLayout llContainer,
                                          @NonNull LinearLayout llOnlineNum,
                                          @NonNull RelativeLayout rlRoomInfoContainer,
                                          @NonNull TextView tvOnlineNum,
                                          @NonNull TextView tvOnlineNumDesc,
                                          @NonNull TextView tvResetRoomName,
                                          @NonNull FontTextView tvRoomName,
                                          @NonNull TextView tvRoomState,
                                          @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.doorDynamic = doorDynamic;
        this.doorStatic = doorStatic;
        this.ivDefaultRoomBg = ivDefaultRoomBg;
        this.ivFootprint = ivFootprint;
        this.ivLock = ivLock;
        this.ivRedTip = ivRedTip;
        this.ivRoomOnlineNumState = ivRoomOnlineNumState;
        this.ivRoomPic = ivRoomPic;
        this.llContainer = llContainer;
        this.llOnlineNum = llOnlineNum;
        this.rlRoomInfoContainer = rlRoomInfoContainer;
        this.tvOnlineNum = tvOnlineNum;
        this.tvOnlineNumDesc = tvOnlineNumDesc;
        this.tvResetRoomName = tvResetRoomName;
        this.tvRoomName = tvRoomName;
        this.tvRoomState = tvRoomState;
        this.tvRoomTag = tvRoomTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters are built and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater build layout parameters for the
        // parent's type without adding the view; the check below adds it. attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_voice_recommend_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRecommendRoomBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the exception can name it.
        int id;
        missingId: {
            // No cast precedes the first search here: the root is cast only after eight lookups. A
            // root of the wrong type with an absent child among those eight therefore gives the
            // missing-view error, not ClassCastException.
            id = R.id.door_dynamic;
            SVGAImageView doorDynamic = ViewUtils.findChildViewById(rootView, id);
            if (doorDynamic == null) {
                break missingId;
            }

            id = R.id.door_static;
            ImageView doorStatic = ViewUtils.findChildViewById(rootView, id);
            if (doorStatic == null) {
                break missingId;
            }

            id = R.id.iv_default_room_bg;
            ImageView ivDefaultRoomBg = ViewUtils.findChildViewById(rootView, id);
            if (ivDefaultRoomBg == null) {
                break missingId;
            }

            id = R.id.iv_footprint;
            ImageView ivFootprint = ViewUtils.findChildViewById(rootView, id);
            if (ivFootprint == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_red_tip;
            ImageView ivRedTip = ViewUtils.findChildViewById(rootView, id);
            if (ivRedTip == null) {
                break missingId;
            }

            id = R.id.iv_room_online_num_state;
            ImageView ivRoomOnlineNumState = ViewUtils.findChildViewById(rootView, id);
            if (ivRoomOnlineNumState == null) {
                break missingId;
            }

            id = R.id.iv_room_pic;
            NiceImageView ivRoomPic = ViewUtils.findChildViewById(rootView, id);
            if (ivRoomPic == null) {
                break missingId;
            }

            // Placed between searches, so it runs only if the first eight children were found; the
            // root must be a RelativeLayout or this throws ClassCastException.
            RelativeLayout llContainer = (RelativeLayout) rootView;

            // The id is stored before each search, so a break leaves it naming the first absent
            // child. For example, if ll_online_num is absent, the cast above has already
            // succeeded, id is R.id.ll_online_num, and the later ids are never searched.
            id = R.id.ll_online_num;
            LinearLayout llOnlineNum = ViewUtils.findChildViewById(rootView, id);
            if (llOnlineNum == null) {
                break missingId;
            }

            id = R.id.rl_room_info_container;
            RelativeLayout rlRoomInfoContainer = ViewUtils.findChildViewById(rootView, id);
            if (rlRoomInfoContainer == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            TextView tvOnlineNum = ViewUtils.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            id = R.id.tv_online_num_desc;
            TextView tvOnlineNumDesc = ViewUtils.findChildViewById(rootView, id);
            if (tvOnlineNumDesc == null) {
                break missingId;
            }

            id = R.id.tv_reset_room_name;
            TextView tvResetRoomName = ViewUtils.findChildViewById(rootView, id);
            if (tvResetRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            FontTextView tvRoomName = ViewUtils.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.tv_room_state;
            TextView tvRoomState = ViewUtils.findChildViewById(rootView, id);
            if (tvRoomState == null) {
                break missingId;
            }

            id = R.id.tv_room_tag;
            TextView tvRoomTag = ViewUtils.findChildViewById(rootView, id);
            if (tvRoomTag == null) {
                break missingId;
            }

            // Many arguments share the ImageView or TextView type, so a swapped argument would
            // still compile; the order must match the constructor's parameters.
            return new ItemVoiceRecommendRoomBinding((RelativeLayout) rootView, doorDynamic,
                    doorStatic, ivDefaultRoomBg, ivFootprint, ivLock, ivRedTip,
                    ivRoomOnlineNumState, ivRoomPic, llContainer, llOnlineNum, rlRoomInfoContainer,
                    tvOnlineNum, tvOnlineNumDesc, tvResetRoomName, tvRoomName, tvRoomState,
                    tvRoomTag);
        }
        // getResourceName gives the full package:type/entry name for the message; an id with no
        // name in these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
