/*
 * Gives callers final fields for the twenty-one views of the post visibility-permission layout,
 * whose root is a LinearLayout. The views come in four parallel groups, each with a container, a
 * check-state image, a title text and a detail text, plus a toolbar and four plain divider views.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind resolves
 * the views in a fixed order and builds a holder only when all are present, otherwise it throws
 * naming the first missing ID.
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
import com.callerex.skwy.base.custom.BaseToolBar;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityPostSeePermissionBinding implements BindingHolder {
    /**
     * Top of the tree, returned by getRoot; bind casts its argument to LinearLayout, so the layout
     * root must be that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four ConstraintLayout fields are the group containers; they are looked up before any of
     * the images or texts inside them.
     */
    @NonNull
    public final ConstraintLayout clOpen;

    @NonNull
    public final ConstraintLayout clPartPrivate;

    @NonNull
    public final ConstraintLayout clPrivate;

    @NonNull
    public final ConstraintLayout clShield;

    /**
     * One check-state image per group; bind fills these four in the same group order as the
     * containers.
     */
    @NonNull
    public final ImageView ivOpenCheckState;

    @NonNull
    public final ImageView ivPartPrivateCheckState;

    @NonNull
    public final ImageView ivPrivateCheckState;

    @NonNull
    public final ImageView ivShieldCheckState;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvPartPrivateNames;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvShieldNames;

    @NonNull
    public final TextView tvTitleOpen;

    @NonNull
    public final TextView tvTitlePartPrivate;

    @NonNull
    public final TextView tvTitlePrivate;

    @NonNull
    public final TextView tvTitleShield;

    /**
     * The four divider fields are typed as plain View, so their lookups fail only when the ID is
     * absent, never because of the view's class.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    /**
     * Private; bind is the only caller, and it passes all twenty-one views only after checking
     * each for null, so no field of a returned holder is ever null.
     */
    private ActivityPostSeePermissionBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clOpen, @NonNull ConstraintLayout clPartPrivate,
            @NonNull ConstraintLayout clPrivate, @NonNull ConstraintLayout clShield,
            @NonNull ImageView ivOpenCheckState, @NonNull ImageView ivPartPrivateCheckState,
            @NonNull ImageView ivPrivateCheckState, @NonNull ImageView ivShieldCheckState,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvOpen,
            @NonNull TextView tvPartPrivateNames, @NonNull TextView tvPrivate,
            @NonNull TextView tvShieldNames, @NonNull TextView tvTitleOpen,
            @NonNull TextView tvTitlePartPrivate, @NonNull TextView tvTitlePrivate,
            @NonNull TextView tvTitleShield, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3, @NonNull View viewLine4) {
        this.rootView = rootView;
        this.clOpen = clOpen;
        this.clPartPrivate = clPartPrivate;
        this.clPrivate = clPrivate;
        this.clShield = clShield;
        this.ivOpenCheckState = ivOpenCheckState;
        this.ivPartPrivateCheckState = ivPartPrivateCheckState;
        this.ivPrivateCheckState = ivPrivateCheckState;
        this.ivShieldCheckState = ivShieldCheckState;
        this.toolbar = toolbar;
        this.tvOpen = tvOpen;
        this.tvPartPrivateNames = tvPartPrivateNames;
        this.tvPrivate = tvPrivate;
        this.tvShieldNames = tvShieldNames;
        this.tvTitleOpen = tvTitleOpen;
        this.tvTitlePartPrivate = tvTitlePartPrivate;
        this.tvTitlePrivate = tvTitlePrivate;
        this.tvTitleShield = tvTitleShield;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }

    /**
     * Returns the view that bind received, which is the one to place on screen or into a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostSeePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller is responsible for placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostSeePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; a given parent only supplies layout parameters,
        // and attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_post_see_permission, parent, false);
        // The parent receives the root before bind runs, so if a view is missing, bind throws
        // after the root has already been added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostSeePermissionBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break and identifies the
        // failed lookup.
        int id;
        // Any null lookup breaks out to the code after this block, and the return at its end runs
        // only when all twenty-one views are found. Order decides what is reported: if cl_open and
        // view_line_4 are both absent, only cl_open is named, since it is checked first.
        missingId: {
            id = R.id.cl_open;
            ConstraintLayout clOpen = ViewUtils.findChildViewById(rootView, id);
            if (clOpen == null) {
                break missingId;
            }

            id = R.id.cl_part_private;
            ConstraintLayout clPartPrivate = ViewUtils.findChildViewById(rootView, id);
            if (clPartPrivate == null) {
                break missingId;
            }

            id = R.id.cl_private;
            ConstraintLayout clPrivate = ViewUtils.findChildViewById(rootView, id);
            if (clPrivate == null) {
                break missingId;
            }

            id = R.id.cl_shield;
            ConstraintLayout clShield = ViewUtils.findChildViewById(rootView, id);
            if (clShield == null) {
                break missingId;
            }

            id = R.id.iv_open_check_state;
            ImageView ivOpenCheckState = ViewUtils.findChildViewById(rootView, id);
            if (ivOpenCheckState == null) {
                break missingId;
            }

            id = R.id.iv_part_private_check_state;
            ImageView ivPartPrivateCheckState = ViewUtils.findChildViewById(rootView, id);
            if (ivPartPrivateCheckState == null) {
                break missingId;
            }

            id = R.id.iv_private_check_state;
            ImageView ivPrivateCheckState = ViewUtils.findChildViewById(rootView, id);
            if (ivPrivateCheckState == null) {
                break missingId;
            }

            id = R.id.iv_shield_check_state;
            ImageView ivShieldCheckState = ViewUtils.findChildViewById(rootView, id);
            if (ivShieldCheckState == null) {
                break missingId;
            }

            // The toolbar sits between the check-state images and the texts in lookup order, so a
            // missing toolbar is reported ahead of any missing text or divider.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewUtils.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewUtils.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_part_private_names;
            TextView tvPartPrivateNames = ViewUtils.findChildViewById(rootView, id);
            if (tvPartPrivateNames == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivate = ViewUtils.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_shield_names;
            TextView tvShieldNames = ViewUtils.findChildViewById(rootView, id);
            if (tvShieldNames == null) {
                break missingId;
            }

            id = R.id.tv_title_open;
            TextView tvTitleOpen = ViewUtils.findChildViewById(rootView, id);
            if (tvTitleOpen == null) {
                break missingId;
            }

            id = R.id.tv_title_part_private;
            TextView tvTitlePartPrivate = ViewUtils.findChildViewById(rootView, id);
            if (tvTitlePartPrivate == null) {
                break missingId;
            }

            id = R.id.tv_title_private;
            TextView tvTitlePrivate = ViewUtils.findChildViewById(rootView, id);
            if (tvTitlePrivate == null) {
                break missingId;
            }

            id = R.id.tv_title_shield;
            TextView tvTitleShield = ViewUtils.findChildViewById(rootView, id);
            if (tvTitleShield == null) {
                break missingId;
            }

            // From here on the lookups are for the plain-View dividers, the last four checked;
            // reaching the return needs all of them too.
            id = R.id.view_line_1;
            View viewLine1 = ViewUtils.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = ViewUtils.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = ViewUtils.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line_4;
            View viewLine4 = ViewUtils.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new ActivityPostSeePermissionBinding((LinearLayout) rootView, clOpen,
                    clPartPrivate, clPrivate, clShield, ivOpenCheckState, ivPartPrivateCheckState,
                    ivPrivateCheckState, ivShieldCheckState, toolbar, tvOpen, tvPartPrivateNames,
                    tvPrivate, tvShieldNames, tvTitleOpen, tvTitlePartPrivate, tvTitlePrivate,
                    tvTitleShield, viewLine1, viewLine2, viewLine3, viewLine4);
        }
        // Reached only through a break; getResourceName turns the ID left in id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used, so a caller catching that type also catches a layout
        // missing one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
