/*
 * Holds typed references to the child views of one inflated item_visitor_blur_info layout, so
 * callers reach each child without searching the tree again. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each required child by id in a fixed order, stops at the
 * first one that is absent and throws an exception naming it. When every lookup succeeds, bind
 * builds the holder through the private constructor. The root layout fills both rootView and
 * clRoot, so they are one object.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.test.view.ColorNameView;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemVisitorBlurInfoBinding implements BindingHolder {
    /**
     * Returned by getRoot; bind passes in the view it was given, so this is the same object as
     * clRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Not looked up by id: bind casts the root itself, so any change made through clRoot changes
     * the root.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final FrameLayout flName;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final DynamicSizePagView pagViewName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    /**
     * Private, so instances come only from bind, which has already null-checked every view it
     * passes here.
     */
    private ItemVisitorBlurInfoBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clRoot,
                                       @NonNull ColorNameView colorNameView,
                                       @NonNull FrameLayout flName, @NonNull NiceImageView ivPic,
                                       @NonNull DynamicSizePagView pagViewName,
                                       @NonNull TextView tvContent, @NonNull TextView tvDes,
                                       @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.colorNameView = colorNameView;
        this.flName = flName;
        this.ivPic = ivPic;
        this.pagViewName = pagViewName;
        this.tvContent = tvContent;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisitorBlurInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters from, and the
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorBlurInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout parameters for the
        // parent's type without adding the view; it is added below only when asked. attachToParent
        // true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_visitor_blur_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemVisitorBlurInfoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id so the exception can name it.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException, not the missing-view error.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;
            // Each step stores the id before searching, so a break leaves id holding the first
            // absent child. For example, if color_name_view and flName are found but iv_pic is
            // not, id is R.id.iv_pic at the break, and pagViewName and later ids are never
            // searched.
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

            id = R.id.iv_pic;
            NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.pagViewName;
            DynamicSizePagView pagViewName = ViewUtils.findChildViewById(rootView, id);
            if (pagViewName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewUtils.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewUtils.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewUtils.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewUtils.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new ItemVisitorBlurInfoBinding((ConstraintLayout) rootView, clRoot, colorNameView,
                    flName, ivPic, pagViewName, tvContent, tvDes, tvName, tvNum);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message;
        // if the id has no name in these resources it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
