/*
 * Wraps the dialog_update_gender_coin_confirm layout, whose root is a RelativeLayout, and exposes
 * five child views as public final fields. inflate builds the tree and passes it to bind. bind
 * looks up each child by ID and creates an instance only if all five are present. Otherwise it
 * throws NullPointerException naming the first missing ID.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogUpdateGenderCoinConfirmBinding implements BindingHolder {
    @NonNull
    public final LinearLayout llDesc;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCoinNum;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvNewSex;
    /**
     * Returned by getRoot; unlike some sibling bindings, no public field points at the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    private DialogUpdateGenderCoinConfirmBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull LinearLayout llDesc, @NonNull TextView tvCancel, @NonNull TextView tvCoinNum,
                                                 @NonNull TextView tvConfirm, @NonNull TextView tvNewSex) {
        this.rootView = rootView;
        this.llDesc = llDesc;
        this.tvCancel = tvCancel;
        this.tvCoinNum = tvCoinNum;
        this.tvConfirm = tvConfirm;
        this.tvNewSex = tvNewSex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateGenderCoinConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateGenderCoinConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the returned view is the layout root that bind expects;
        // attaching happens below only on request, and only with a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update_gender_coin_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateGenderCoinConfirmBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the failed view in the
        // exception.
        int id;
        missingId:
        {
            id = R.id.ll_desc;
            LinearLayout llDesc = ViewUtils.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = ViewUtils.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_coin_num;
            TextView tvCoinNum = ViewUtils.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_new_sex;
            TextView tvNewSex = ViewUtils.findChildViewById(rootView, id);
            if (tvNewSex == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new DialogUpdateGenderCoinConfirmBinding((RelativeLayout) rootView, llDesc,
                    tvCancel, tvCoinNum, tvConfirm, tvNewSex);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // read from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
