/*
 * Binds the gift total item layout into a holder of five typed children under a ConstraintLayout
 * root. inflate produces the tree from R.layout.item_user_detail_gift_total and routes it through
 * bind. bind finds each child by id and either returns the complete holder or throws, naming the
 * first id it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailGiftTotalBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAlreadyStarNum;

    /**
     * Declared as a plain View, so the lookup accepts a view of any class under this id, and the
     * holder offers only View methods for it.
     */
    @NonNull
    public final View tvDivider;

    @NonNull
    public final TextView tvReceiveTotal;

    @NonNull
    public final TextView tvReceiveTotalNum;

    @NonNull
    public final TextView tvTitle;

    /**
     * Constructed only by bind, after each of the five lookups has returned a non-null view.
     */
    private ItemUserDetailGiftTotalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAlreadyStarNum, @NonNull View tvDivider,
            @NonNull TextView tvReceiveTotal, @NonNull TextView tvReceiveTotalNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAlreadyStarNum = tvAlreadyStarNum;
        this.tvDivider = tvDivider;
        this.tvReceiveTotal = tvReceiveTotal;
        this.tvReceiveTotalNum = tvReceiveTotalNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailGiftTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the item detached and without parent-derived layout params; the caller positions
        // getRoot afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailGiftTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. That keeps root as the item itself, which bind needs in order
        // to search it and cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_user_detail_gift_total, parent, false);
        // attachToParent true requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailGiftTotalBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // A break from any failed check lands on the throw with id set to that check's id. Code
        // after the block runs only on failure.
        missingId: {
            id = R.id.tvAlreadyStarNum;
            TextView tvAlreadyStarNum = ViewUtils.findChildViewById(rootView, id);
            if (tvAlreadyStarNum == null) {
                break missingId;
            }

            id = R.id.tvDivider;
            View tvDivider = ViewUtils.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tvReceiveTotal;
            TextView tvReceiveTotal = ViewUtils.findChildViewById(rootView, id);
            if (tvReceiveTotal == null) {
                break missingId;
            }

            id = R.id.tvReceiveTotalNum;
            TextView tvReceiveTotalNum = ViewUtils.findChildViewById(rootView, id);
            if (tvReceiveTotalNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new ItemUserDetailGiftTotalBinding((ConstraintLayout) rootView, tvAlreadyStarNum,
                    tvDivider, tvReceiveTotal, tvReceiveTotalNum, tvTitle);
        }
        // The numeric id is mapped to its resource name so the NullPointerException message names
        // the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
