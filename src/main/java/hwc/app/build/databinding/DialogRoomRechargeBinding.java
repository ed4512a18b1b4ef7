/*
 * Binds the dialog_room_recharge layout so a dialog can reach its twelve child views as typed
 * fields, including an EasyRecyclerAndHolderView. inflate builds the tree and passes its
 * ConstraintLayout root to bind. bind checks each id in field order and builds the holder only
 * when all twelve are found; otherwise it throws, naming the first missing id. Nothing here sets
 * text, listeners or selection state: the holder is a fixed set of references filled once in bind.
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
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 描述: 视图绑定dialog_room_recharge
 */
public final class DialogRoomRechargeBinding implements BindingHolder {
    /**
     * Exposed only through getRoot; the twelve public fields are the views found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EasyRecyclerAndHolderView easyRecyclerView;

    @NonNull
    public final TextView idTvExchange;

    @NonNull
    public final ImageView ivRechargeDesc;

    @NonNull
    public final ImageView ivSelectState;

    @NonNull
    public final LinearLayout llAgreeContainer;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvGoRecharge;

    @NonNull
    public final TextView tvRechargeAgree;

    @NonNull
    public final TextView tvRechargeAgreeStart;

    @NonNull
    public final TextView tvRechargeHelp;

    /**
     * Private, so every instance comes from bind, and each argument has passed its null check
     * before it arrives here.
     */
    private DialogRoomRechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull EasyRecyclerAndHolderView easyRecyclerView, @NonNull TextView idTvExchange,
            @NonNull ImageView ivRechargeDesc, @NonNull ImageView ivSelectState,
            @NonNull LinearLayout llAgreeContainer, @NonNull LinearLayout llContainer,
            @NonNull TextView textTip, @NonNull TextView tvBalance, @NonNull TextView tvGoRecharge,
            @NonNull TextView tvRechargeAgree, @NonNull TextView tvRechargeAgreeStart,
            @NonNull TextView tvRechargeHelp) {
        this.rootView = rootView;
        this.easyRecyclerView = easyRecyclerView;
        this.idTvExchange = idTvExchange;
        this.ivRechargeDesc = ivRechargeDesc;
        this.ivSelectState = ivSelectState;
        this.llAgreeContainer = llAgreeContainer;
        this.llContainer = llContainer;
        this.textTip = textTip;
        this.tvBalance = tvBalance;
        this.tvGoRecharge = tvGoRecharge;
        this.tvRechargeAgree = tvRechargeAgree;
        this.tvRechargeAgreeStart = tvRechargeAgreeStart;
        this.tvRechargeHelp = tvRechargeHelp;
    }

    /**
     * Returns the exact view that bind received, with the override narrowing the return type to
     * ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so root is the inflated layout itself; a non-null parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.dialog_room_recharge, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomRechargeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one ends the block and is reported.
        int id;
        missingId: {
            id = R.id.easy_recycler_view;
            // This is the first lookup: a layout that lacks easy_recycler_view fails here, before
            // any other id is checked.
            EasyRecyclerAndHolderView easyRecyclerView = ViewUtils.findChildViewById(rootView, id);
            if (easyRecyclerView == null) {
                break missingId;
            }

            id = R.id.id_tv_exchange;
            TextView idTvExchange = ViewUtils.findChildViewById(rootView, id);
            if (idTvExchange == null) {
                break missingId;
            }

            id = R.id.iv_recharge_desc;
            ImageView ivRechargeDesc = ViewUtils.findChildViewById(rootView, id);
            if (ivRechargeDesc == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.ll_agree_container;
            LinearLayout llAgreeContainer = ViewUtils.findChildViewById(rootView, id);
            if (llAgreeContainer == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = ViewUtils.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.text_tip;
            TextView textTip = ViewUtils.findChildViewById(rootView, id);
            if (textTip == null) {
                break missingId;
            }

            // Lookups stop at the first failure. If tv_balance and tv_recharge_help are both
            // absent, the break happens here, at the eighth of twelve lookups, and only tv_balance
            // is reported.
            id = R.id.tv_balance;
            TextView tvBalance = ViewUtils.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_go_recharge;
            TextView tvGoRecharge = ViewUtils.findChildViewById(rootView, id);
            if (tvGoRecharge == null) {
                break missingId;
            }

            id = R.id.tv_recharge_agree;
            TextView tvRechargeAgree = ViewUtils.findChildViewById(rootView, id);
            if (tvRechargeAgree == null) {
                break missingId;
            }

            // tv_recharge_agree_start is a different id from tv_recharge_agree above, so both must
            // exist in the layout.
            id = R.id.tv_recharge_agree_start;
            TextView tvRechargeAgreeStart = ViewUtils.findChildViewById(rootView, id);
            if (tvRechargeAgreeStart == null) {
                break missingId;
            }

            id = R.id.tv_recharge_help;
            TextView tvRechargeHelp = ViewUtils.findChildViewById(rootView, id);
            if (tvRechargeHelp == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast requires the layout's
            // top-level view to be a ConstraintLayout.
            return new DialogRoomRechargeBinding((ConstraintLayout) rootView, easyRecyclerView,
                    idTvExchange, ivRechargeDesc, ivSelectState, llAgreeContainer, llContainer,
                    textTip, tvBalance, tvGoRecharge, tvRechargeAgree, tvRechargeAgreeStart,
                    tvRechargeHelp);
        }
        // id still holds the failed lookup, and getResourceName expands it to the package:id/name
        // form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
