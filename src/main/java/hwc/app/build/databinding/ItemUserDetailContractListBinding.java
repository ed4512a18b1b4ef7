/*
 * Wraps the contract list item layout, whose root is a FrameLayout, in a holder with ten typed
 * child references. inflate builds the tree from R.layout.item_user_detail_contract_list and hands
 * the root to bind. bind resolves the children in a fixed order and builds the holder only when
 * all ten are found. It throws on the first missing one. getRoot exposes that same root for use by
 * an adapter or container.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.shape.view.ShapeTextView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailContractListBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final OvalImageView idIvHead;

    @NonNull
    public final FontTextView idTvLastTime;

    @NonNull
    public final TextView idTvName;

    @NonNull
    public final FontTextView idTvNickName;

    @NonNull
    public final FontTextView idTvStartTime;

    @NonNull
    public final LinearLayout llContractInfo;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final ShapeTextView tvBuyPit;

    @NonNull
    public final TextView tvPitPrice;

    /**
     * Only bind calls this constructor, after all ten lookups have succeeded, so none of the
     * public fields can be null.
     */
    private ItemUserDetailContractListBinding(@NonNull FrameLayout rootView,
            @NonNull OvalImageView idIvHead, @NonNull FontTextView idTvLastTime,
            @NonNull TextView idTvName, @NonNull FontTextView idTvNickName,
            @NonNull FontTextView idTvStartTime, @NonNull LinearLayout llContractInfo,
            @NonNull LinearLayout llLock, @NonNull LinearLayout llNull,
            @NonNull ShapeTextView tvBuyPit, @NonNull TextView tvPitPrice) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvLastTime = idTvLastTime;
        this.idTvName = idTvName;
        this.idTvNickName = idTvNickName;
        this.idTvStartTime = idTvStartTime;
        this.llContractInfo = llContractInfo;
        this.llLock = llLock;
        this.llNull = llNull;
        this.tvBuyPit = tvBuyPit;
        this.tvPitPrice = tvPitPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailContractListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no container-derived layout params and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailContractListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params can be generated. Attachment is always
        // left to addView, so that root is the inflated item and not the parent.
        View root = inflater.inflate(R.layout.item_user_detail_contract_list, parent, false);
        // A true attachToParent with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailContractListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Lookups run top to bottom. If llLock and tvPitPrice were both absent, id would be
        // R.id.llLock at the break, and that is the name the exception reports.
        missingId: {
            id = R.id.idIvHead;
            OvalImageView idIvHead = ViewUtils.findChildViewById(rootView, id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.idTvLastTime;
            FontTextView idTvLastTime = ViewUtils.findChildViewById(rootView, id);
            if (idTvLastTime == null) {
                break missingId;
            }

            id = R.id.idTvName;
            TextView idTvName = ViewUtils.findChildViewById(rootView, id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.idTvNickName;
            FontTextView idTvNickName = ViewUtils.findChildViewById(rootView, id);
            if (idTvNickName == null) {
                break missingId;
            }

            id = R.id.idTvStartTime;
            FontTextView idTvStartTime = ViewUtils.findChildViewById(rootView, id);
            if (idTvStartTime == null) {
                break missingId;
            }

            id = R.id.llContractInfo;
            LinearLayout llContractInfo = ViewUtils.findChildViewById(rootView, id);
            if (llContractInfo == null) {
                break missingId;
            }

            id = R.id.llLock;
            LinearLayout llLock = ViewUtils.findChildViewById(rootView, id);
            if (llLock == null) {
                break missingId;
            }

            id = R.id.llNull;
            LinearLayout llNull = ViewUtils.findChildViewById(rootView, id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.tvBuyPit;
            ShapeTextView tvBuyPit = ViewUtils.findChildViewById(rootView, id);
            if (tvBuyPit == null) {
                break missingId;
            }

            id = R.id.tvPitPrice;
            TextView tvPitPrice = ViewUtils.findChildViewById(rootView, id);
            if (tvPitPrice == null) {
                break missingId;
            }

            // The cast fixes the layout's root type as FrameLayout; a layout whose root is another
            // type throws ClassCastException here, even though every child was found.
            return new ItemUserDetailContractListBinding((FrameLayout) rootView, idIvHead,
                    idTvLastTime, idTvName, idTvNickName, idTvStartTime, llContractInfo, llLock,
                    llNull, tvBuyPit, tvPitPrice);
        }
        // id is the last value assigned before the break. That is the failed lookup, turned into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
