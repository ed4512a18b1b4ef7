/*
 * Holds the views of the item_room_gift_history layout. These are a background, a top line, sender
 * and receiver pictures and names, a gift picture and its name text, a time, a centre description,
 * a live label group, luck-bag texts and a bottom line. Both inflate overloads end in bind. bind
 * resolves seventeen children by id in a fixed order and builds the holder only when all are
 * found. The root RelativeLayout is also exposed as rlHighContainer. Any missing id aborts bind
 * with an exception that names that id.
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
import com.callerex.skwy.userCenter.view.UserPicView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemRoomGiftHistoryBinding implements BindingHolder {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHighGiftPic;

    /**
     * The lookup result is assigned straight to UserPicView. If the layout holds a view of another
     * class under this id, bind fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final UserPicView ivHighReceiverPic;

    @NonNull
    public final UserPicView ivHighSenderPic;

    @NonNull
    public final ImageView ivTopLine;

    @NonNull
    public final LinearLayout llHighBottomTitle;

    @NonNull
    public final LinearLayout llLive;

    /**
     * Not looked up by id. bind fills it by casting the root, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout rlHighContainer;

    @NonNull
    public final TextView tvHighCenterDesc;

    @NonNull
    public final TextView tvHighGiftNameNum;

    @NonNull
    public final TextView tvHighReceiverName;

    @NonNull
    public final TextView tvHighSenderName;

    @NonNull
    public final TextView tvHighTime;

    @NonNull
    public final TextView tvLiveText;

    @NonNull
    public final TextView tvLuckBagDesc;

    @NonNull
    public final TextView tvLuckBagDescTag;

    @NonNull
    public final TextView tvLuckBagName;

    /**
     * Typed as a plain View, so any view class under view_bottom_line is accepted.
     */
    @NonNull
    public final View viewBottomLine;

    /**
     * The constructor is private, so instances come only from bind after every child has been
     * found.
     */
    private ItemRoomGiftHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivHighGiftPic, @NonNull UserPicView ivHighReceiverPic,
            @NonNull UserPicView ivHighSenderPic, @NonNull ImageView ivTopLine,
            @NonNull LinearLayout llHighBottomTitle, @NonNull LinearLayout llLive,
            @NonNull RelativeLayout rlHighContainer, @NonNull TextView tvHighCenterDesc,
            @NonNull TextView tvHighGiftNameNum, @NonNull TextView tvHighReceiverName,
            @NonNull TextView tvHighSenderName, @NonNull TextView tvHighTime,
            @NonNull TextView tvLiveText, @NonNull TextView tvLuckBagDesc,
            @NonNull TextView tvLuckBagDescTag, @NonNull TextView tvLuckBagName,
            @NonNull View viewBottomLine) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHighGiftPic = ivHighGiftPic;
        this.ivHighReceiverPic = ivHighReceiverPic;
        this.ivHighSenderPic = ivHighSenderPic;
        this.ivTopLine = ivTopLine;
        this.llHighBottomTitle = llHighBottomTitle;
        this.llLive = llLive;
        this.rlHighContainer = rlHighContainer;
        this.tvHighCenterDesc = tvHighCenterDesc;
        this.tvHighGiftNameNum = tvHighGiftNameNum;
        this.tvHighReceiverName = tvHighReceiverName;
        this.tvHighSenderName = tvHighSenderName;
        this.tvHighTime = tvHighTime;
        this.tvLiveText = tvLiveText;
        this.tvLuckBagDesc = tvLuckBagDesc;
        this.tvLuckBagDescTag = tvLuckBagDescTag;
        this.tvLuckBagName = tvLuckBagName;
        this.viewBottomLine = viewBottomLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Adding the root is done separately
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_gift_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomGiftHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so a break leaves id holding the first one not
        // found. For example, if iv_bg through iv_top_line resolve but ll_high_bottom_title does
        // not, the message names ll_high_bottom_title.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_high_gift_pic;
            ImageView ivHighGiftPic = ViewUtils.findChildViewById(rootView, id);
            if (ivHighGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_high_receiver_pic;
            UserPicView ivHighReceiverPic = ViewUtils.findChildViewById(rootView, id);
            if (ivHighReceiverPic == null) {
                break missingId;
            }

            id = R.id.iv_high_sender_pic;
            UserPicView ivHighSenderPic = ViewUtils.findChildViewById(rootView, id);
            if (ivHighSenderPic == null) {
                break missingId;
            }

            id = R.id.iv_top_line;
            ImageView ivTopLine = ViewUtils.findChildViewById(rootView, id);
            if (ivTopLine == null) {
                break missingId;
            }

            id = R.id.ll_high_bottom_title;
            LinearLayout llHighBottomTitle = ViewUtils.findChildViewById(rootView, id);
            if (llHighBottomTitle == null) {
                break missingId;
            }

            id = R.id.ll_live;
            LinearLayout llLive = ViewUtils.findChildViewById(rootView, id);
            if (llLive == null) {
                break missingId;
            }

            // This cast sits between the lookups. A root that is not a RelativeLayout throws
            // ClassCastException only after the first seven ids resolve. If one of those seven is
            // missing, that is reported first.
            RelativeLayout rlHighContainer = (RelativeLayout) rootView;

            id = R.id.tv_high_center_desc;
            TextView tvHighCenterDesc = ViewUtils.findChildViewById(rootView, id);
            if (tvHighCenterDesc == null) {
                break missingId;
            }

            id = R.id.tv_high_gift_name_num;
            TextView tvHighGiftNameNum = ViewUtils.findChildViewById(rootView, id);
            if (tvHighGiftNameNum == null) {
                break missingId;
            }

            id = R.id.tv_high_receiver_name;
            TextView tvHighReceiverName = ViewUtils.findChildViewById(rootView, id);
            if (tvHighReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_high_sender_name;
            TextView tvHighSenderName = ViewUtils.findChildViewById(rootView, id);
            if (tvHighSenderName == null) {
                break missingId;
            }

            id = R.id.tv_high_time;
            TextView tvHighTime = ViewUtils.findChildViewById(rootView, id);
            if (tvHighTime == null) {
                break missingId;
            }

            id = R.id.tv_live_text;
            TextView tvLiveText = ViewUtils.findChildViewById(rootView, id);
            if (tvLiveText == null) {
                break missingId;
            }

            id = R.id.tv_luck_bag_desc;
            TextView tvLuckBagDesc = ViewUtils.findChildViewById(rootView, id);
            if (tvLuckBagDesc == null) {
                break missingId;
            }

            id = R.id.tv_luck_bag_desc_tag;
            TextView tvLuckBagDescTag = ViewUtils.findChildViewById(rootView, id);
            if (tvLuckBagDescTag == null) {
                break missingId;
            }

            id = R.id.tv_luck_bag_name;
            TextView tvLuckBagName = ViewUtils.findChildViewById(rootView, id);
            if (tvLuckBagName == null) {
                break missingId;
            }

            id = R.id.view_bottom_line;
            // This is the last lookup. Reaching the return below means all seventeen children were
            // found.
            View viewBottomLine = ViewUtils.findChildViewById(rootView, id);
            if (viewBottomLine == null) {
                break missingId;
            }

            return new ItemRoomGiftHistoryBinding((RelativeLayout) rootView, ivBg, ivHighGiftPic,
                    ivHighReceiverPic, ivHighSenderPic, ivTopLine, llHighBottomTitle, llLive,
                    rlHighContainer, tvHighCenterDesc, tvHighGiftNameNum, tvHighReceiverName,
                    tvHighSenderName, tvHighTime, tvLiveText, tvLuckBagDesc, tvLuckBagDescTag,
                    tvLuckBagName, viewBottomLine);
        }
        // Reached only through a break. getResourceName converts the numeric id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces to callers as a NullPointerException carrying the resource name,
        // not as a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
