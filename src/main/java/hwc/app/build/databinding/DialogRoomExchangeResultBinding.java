/*
 * Binds the dialog_room_exchange_result layout to typed references for a dialog. inflate builds
 * the view tree, adds it to a parent if asked, and passes its root to bind. bind looks up five
 * TextViews by id and either returns a holder for them or throws, naming the first id it could not
 * find. The holder only stores references, so the caller fills the text views and shows the tree
 * through getRoot.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 描述: 视图绑定dialog_room_exchange_result
 */
public final class DialogRoomExchangeResultBinding implements BindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDiamondBalanceNum;

    @NonNull
    public final TextView tvExchangeGoldNum;

    @NonNull
    public final TextView tvExchangeGoldTitle;

    @NonNull
    public final TextView tvTransactionTime;

    @NonNull
    public final TextView tvUseDiamondNum;

    /**
     * Private, so bind is the only way to get an instance, and every field arrives already checked
     * as non-null.
     */
    private DialogRoomExchangeResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDiamondBalanceNum, @NonNull TextView tvExchangeGoldNum,
            @NonNull TextView tvExchangeGoldTitle, @NonNull TextView tvTransactionTime,
            @NonNull TextView tvUseDiamondNum) {
        this.rootView = rootView;
        this.tvDiamondBalanceNum = tvDiamondBalanceNum;
        this.tvExchangeGoldNum = tvExchangeGoldNum;
        this.tvExchangeGoldTitle = tvExchangeGoldTitle;
        this.tvTransactionTime = tvTransactionTime;
        this.tvUseDiamondNum = tvUseDiamondNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and the view is added by hand below, so root is the
        // layout's own root rather than the parent; a parent, when given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.dialog_room_exchange_result, parent, false);
        // With attachToParent true the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomExchangeResultBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one ends the block and is reported.
        int id;
        missingId: {
            id = R.id.tv_diamond_balance_num;
            TextView tvDiamondBalanceNum = ViewUtils.findChildViewById(rootView, id);
            if (tvDiamondBalanceNum == null) {
                break missingId;
            }

            id = R.id.tv_exchange_gold_num;
            TextView tvExchangeGoldNum = ViewUtils.findChildViewById(rootView, id);
            if (tvExchangeGoldNum == null) {
                break missingId;
            }

            id = R.id.tv_exchange_gold_title;
            TextView tvExchangeGoldTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvExchangeGoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_transaction_time;
            TextView tvTransactionTime = ViewUtils.findChildViewById(rootView, id);
            if (tvTransactionTime == null) {
                break missingId;
            }

            id = R.id.tv_use_diamond_num;
            TextView tvUseDiamondNum = ViewUtils.findChildViewById(rootView, id);
            if (tvUseDiamondNum == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, and it runs only after all
            // five lookups pass.
            return new DialogRoomExchangeResultBinding((LinearLayout) rootView, tvDiamondBalanceNum,
                    tvExchangeGoldNum, tvExchangeGoldTitle, tvTransactionTime, tvUseDiamondNum);
        }
        // Reached only through a break, with id still holding the failed lookup. If
        // tv_transaction_time is absent, the message ends with its full resource name, in the form
        // package:id/tv_transaction_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
