/*
 * Holds typed references to the child views of one inflated item_visitor_info layout, so callers
 * avoid repeated searches. The inflate methods create the tree and pass it to bind. bind searches
 * for eleven children by id in a fixed order and throws on the first one absent, naming its id. If
 * all are found, it builds the holder through the private constructor. The root ConstraintLayout
 * is stored as both rootView and clRoot, and getRoot returns it.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.common.views.SexImageView;
import com.callerex.skwy.test.view.ColorNameView;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemVisitorInfoBinding implements BindingHolder {
    /**
     * Returned by getRoot; the same object as clRoot, because bind passes the root in for both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Set by casting the root, not by an id lookup, so it always refers to the top of the tree.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final FrameLayout flName;

    @NonNull
    public final TextView idTvCp;

    @NonNull
    public final ImageView ivOnRoom;

    /**
     * Declared as a plain View, so whatever view carries iv_online is accepted, and callers get
     * only View methods without a cast.
     */
    @NonNull
    public final View ivOnline;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final DynamicSizePagView pagViewName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExtraDes;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, which has already null-checked all thirteen
     * views.
     */
    private ItemVisitorInfoBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clRoot,
                                   @NonNull ColorNameView colorNameView,
                                   @NonNull FrameLayout flName, @NonNull TextView idTvCp,
                                   @NonNull ImageView ivOnRoom, @NonNull View ivOnline,
                                   @NonNull NiceImageView ivPic, @NonNull SexImageView ivSex,
                                   @NonNull DynamicSizePagView pagViewName,
                                   @NonNull TextView tvContent, @NonNull TextView tvExtraDes,
                                   @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.colorNameView = colorNameView;
        this.flName = flName;
        this.idTvCp = idTvCp;
        this.ivOnRoom = ivOnRoom;
        this.ivOnline = ivOnline;
        this.ivPic = ivPic;
        this.ivSex = ivSex;
        this.pagViewName = pagViewName;
        this.tvContent = tvContent;
        this.tvExtraDes = tvExtraDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters are built and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater build layout parameters for the
        // parent's type; adding the view is left to the check below. attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_visitor_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemVisitorInfoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the exception can name it.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is searched.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            // The id is stored before each search, so a break leaves it naming the first absent
            // child. For example, if iv_on_room is absent, id is R.id.iv_on_room when the block
            // exits, and iv_online and later ids are never searched.
            id = R.id.color_name_view;
            ColorNameView colorNameView = ViewUtils.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.flName;
            FrameLayout flName = ViewUtils.findChildViewById(rootView, id);
            if (flName == null) {
                break missingId;
            }

            id = R.id.id_tv_cp;
            TextView idTvCp = ViewUtils.findChildViewById(rootView, id);
            if (idTvCp == null) {
                break missingId;
            }

            id = R.id.iv_on_room;
            ImageView ivOnRoom = ViewUtils.findChildViewById(rootView, id);
            if (ivOnRoom == null) {
                break missingId;
            }

            id = R.id.iv_online;
            View ivOnline = ViewUtils.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            SexImageView ivSex = ViewUtils.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.pagViewName;
            DynamicSizePagView pagViewName = ViewUtils.findChildViewById(rootView, id);
            if (pagViewName == null) {
                break missingId;
            }

            // The id is spelled tvContent here, while the blur-info binding looks up tv_content; a
            // field name alone does not show which id backs it.
            id = R.id.tvContent;
            TextView tvContent = ViewUtils.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvExtraDes;
            TextView tvExtraDes = ViewUtils.findChildViewById(rootView, id);
            if (tvExtraDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewUtils.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Several arguments share the TextView type, so a swapped argument would still
            // compile; the order must match the constructor's parameter list.
            return new ItemVisitorInfoBinding((ConstraintLayout) rootView, clRoot, colorNameView,
                    flName, idTvCp, ivOnRoom, ivOnline, ivPic, ivSex, pagViewName, tvContent,
                    tvExtraDes, tvName);
        }
        // getResourceName gives the full package:type/entry name for the message; an id with no
        // name in these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
