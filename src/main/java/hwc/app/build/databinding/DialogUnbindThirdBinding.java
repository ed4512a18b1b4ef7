/*
 * Wraps the dialog_unbind_third layout, whose root is a LinearLayout, and exposes its child views
 * as public final fields. inflate creates the tree from the layout and hands it to bind. bind
 * checks ten children by ID in a fixed order and throws NullPointerException naming the first one
 * that is absent. Only when every child is found does it call the private constructor, so a
 * returned instance has no null fields. The root is exposed twice, once through getRoot and once
 * as llRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.userCenter.view.UserNameView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogUnbindThirdBinding implements BindingHolder {
    @NonNull
    public final OvalImageView ivPic;
    @NonNull
    public final LinearLayout llBt;
    @NonNull
    public final LinearLayout llDesc;
    /**
     * Not looked up by ID: bind stores the root view here, so llRoot and getRoot() refer to the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvBottomTip;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final UserNameView tvName;
    @NonNull
    public final TextView tvPriceDesc;
    @NonNull
    public final TextView tvPriceNum;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after every reference has been checked for null.
     */
    private DialogUnbindThirdBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivPic,
                                     @NonNull LinearLayout llBt, @NonNull LinearLayout llDesc, @NonNull LinearLayout llRoot,
                                     @NonNull TextView tvBottomTip, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
                                     @NonNull TextView tvDesc2, @NonNull UserNameView tvName, @NonNull TextView tvPriceDesc,
                                     @NonNull TextView tvPriceNum) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llBt = llBt;
        this.llDesc = llDesc;
        this.llRoot = llRoot;
        this.tvBottomTip = tvBottomTip;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDesc2 = tvDesc2;
        this.tvName = tvName;
        this.tvPriceDesc = tvPriceDesc;
        this.tvPriceNum = tvPriceNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching; the caller decides where getRoot() goes.
     */
    @NonNull
    public static DialogUnbindThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnbindThirdBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind needs; the parent, when present, only provides layout parameters here.
        View root = inflater.inflate(R.layout.dialog_unbind_third, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnbindThirdBinding bind(@NonNull View rootView) {
        // Each lookup first writes its ID here, so after a break it identifies the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.ivPic;
            OvalImageView ivPic = ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }
            id = R.id.llBt;
            LinearLayout llBt = ViewUtils.findChildViewById(rootView, id);
            if (llBt == null) {
                break missingId;
            }
            id = R.id.llDesc;
            LinearLayout llDesc = ViewUtils.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }
            // Cast before the remaining lookups; a root that is not a LinearLayout fails here with
            // ClassCastException rather than with the missing-view message.
            LinearLayout llRoot = (LinearLayout) rootView;
            id = R.id.tvBottomTip;
            TextView tvBottomTip = ViewUtils.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tvDesc2;
            TextView tvDesc2 = ViewUtils.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }
            id = R.id.tvName;
            UserNameView tvName = ViewUtils.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPriceDesc;
            TextView tvPriceDesc = ViewUtils.findChildViewById(rootView, id);
            if (tvPriceDesc == null) {
                break missingId;
            }
            id = R.id.tvPriceNum;
            TextView tvPriceNum = ViewUtils.findChildViewById(rootView, id);
            if (tvPriceNum == null) {
                break missingId;
            }

            // The same root object is passed as both rootView and llRoot.
            return new DialogUnbindThirdBinding((LinearLayout) rootView, ivPic, llBt, llDesc, llRoot,
                    tvBottomTip, tvCancel, tvConfirm, tvDesc2, tvName, tvPriceDesc, tvPriceNum);
        }
        // Builds the message from the resource name of the failed ID, e.g. the name of tvConfirm
        // when only that child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
