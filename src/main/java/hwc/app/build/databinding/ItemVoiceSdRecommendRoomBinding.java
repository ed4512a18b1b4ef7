/*
 * Holds typed references to the child views of one inflated item_voice_sd_recommend_room layout,
 * whose root is a ConstraintLayout. The inflate methods create the tree and pass it to bind. bind
 * searches for eleven children by id in a fixed order and throws on the first one absent, naming
 * its id. Partway through, it casts the root to fill llContainer. When every search succeeds, it
 * builds the holder through the private constructor, with the root passed as both rootView and
 * llContainer.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemVoiceSdRecommendRoomBinding implements BindingHolder {
    /**
     * Returned by getRoot; the same object as llContainer, since bind passes the root in for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SVGAImageView doorDynamic;

    @NonNull
    public final ImageView doorStatic;

    @NonNull
    public final ImageView ivDefaultRoomBg;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivLock;

    /**
     * An OvalImageView, where the recommend-room binding uses NiceImageView for the field of the
     * same name, so the view under iv_room_pic must have this type here.
     */
    @NonNull
    public final OvalImageView ivRoomPic;

    /**
     * Not searched by id: bind casts the root, so this is the top of the tree.
     */
    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final LinearLayout llRoomName;

    @NonNull
    public final TextView tvOnlineNum;

    @NonNull
    public final TextView tvResetRoomName;

    @NonNull
    public final FontTextView tvRoomName;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Private, so instances come only from bind, which has already null-checked all thirteen
     * views.
     */
    private ItemVoiceSdRecommendRoomBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull SVGAImageView doorDynamic,
                                            @NonNull ImageView doorStatic,
                                            @NonNull ImageView ivDefaultRoomBg,
                                            @NonNull ImageView ivGender, @NonNull ImageView ivLock,
                                            @NonNull OvalImageView ivRoomPic,
                                            @NonNull ConstraintLayout llContainer,
                                            @NonNull LinearLayout llRoomName,
                                            @NonNull TextView tvOnlineNum,
                                            @NonNull TextView tvResetRoomName,
                                            @NonNull FontTextView tvRoomName,
                                            @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.doorDynamic = doorDynamic;
        this.doorStatic = doorStatic;
        this.ivDefaultRoomBg = ivDefaultRoomBg;
        this.ivGender = ivGender;
        this.ivLock = ivLock;
        this.ivRoomPic = ivRoomPic;
        this.llContainer = llContainer;
        this.llRoomName = llRoomName;
        this.tvOnlineNum = tvOnlineNum;
        this.tvResetRoomName = tvResetRoomName;
        this.tvRoomName = tvRoomName;
        this.tvRoomTag = tvRoomTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceSdRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters are built and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceSdRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater build layout parameters for the
        // parent's type; the check below adds the view. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_voice_sd_recommend_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemVoiceSdRecommendRoomBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the exception can name it.
        int id;
        missingId: {
            // The root is not cast until after six lookups, so a wrong root type with one of those
            // six children absent gives the missing-view error, not ClassCastException.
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

            id = R.id.ivGender;
            ImageView ivGender = ViewUtils.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewUtils.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.iv_room_pic;
            OvalImageView ivRoomPic = ViewUtils.findChildViewById(rootView, id);
            if (ivRoomPic == null) {
                break missingId;
            }

            // Runs only once the first six children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout llContainer = (ConstraintLayout) rootView;

            // The id is stored before each search, so a break leaves it naming the first absent
            // child. For example, if llRoomName is absent, the root cast has already run, id is
            // R.id.llRoomName, and tv_online_num and later ids are never searched.
            id = R.id.llRoomName;
            LinearLayout llRoomName = ViewUtils.findChildViewById(rootView, id);
            if (llRoomName == null) {
                break missingId;
            }

            id = R.id.tv_online_num;
            TextView tvOnlineNum = ViewUtils.findChildViewById(rootView, id);
            if (tvOnlineNum == null) {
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

            id = R.id.tv_room_tag;
            TextView tvRoomTag = ViewUtils.findChildViewById(rootView, id);
            if (tvRoomTag == null) {
                break missingId;
            }

            // Several arguments share the ImageView or TextView type, so a swapped argument would
            // still compile; the order must match the constructor's parameters.
            return new ItemVoiceSdRecommendRoomBinding((ConstraintLayout) rootView, doorDynamic,
                    doorStatic, ivDefaultRoomBg, ivGender, ivLock, ivRoomPic, llContainer,
                    llRoomName, tvOnlineNum, tvResetRoomName, tvRoomName, tvRoomTag);
        }
        // getResourceName gives the full package:type/entry name for the message; an id with no
        // name in these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
