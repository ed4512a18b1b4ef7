/*
 * Binds the dialog_room_gift_history layout so a dialog can reach its seven child views as typed
 * fields. inflate creates the tree and passes the root to bind. bind checks each id in field order
 * and builds the holder only when none are missing; otherwise it throws with the name of the first
 * missing id. The refresh layout and the list are bound as separate fields, so the caller
 * configures each one on its own.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.callerex.skwy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 描述: 视图绑定dialog_room_gift_history
 */
public final class DialogRoomGiftHistoryBinding implements BindingHolder {
    /**
     * Reachable only through getRoot. clRoot is a separate field filled from the R.id.clRoot
     * lookup, not from this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeConstraintLayout clRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNoTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class that carries view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private DialogRoomGiftHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tvNoTip, @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNoTip = tvNoTip;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false. When attachToParent is set, the view is added below
        // instead, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.dialog_room_gift_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomGiftHistoryBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one ends the block and is reported.
        int id;
        missingId: {
            id = R.id.clRoot;
            ShapeConstraintLayout clRoot = ViewUtils.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            // Lookups run in field order. If both iv_close and tv_title are absent, the break
            // happens here and only iv_close is named.
            id = R.id.iv_close;
            ImageView ivClose = ViewUtils.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewUtils.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_no_tip;
            TextView tvNoTip = ViewUtils.findChildViewById(rootView, id);
            if (tvNoTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewUtils.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast happens only after all seven lookups succeed, and it needs the top-level
            // view to be a ConstraintLayout.
            return new DialogRoomGiftHistoryBinding((ConstraintLayout) rootView, clRoot, ivClose,
                    recyclerView, refreshLayout, tvNoTip, tvTitle, viewLine);
        }
        // id holds whichever lookup broke out, and getResourceName turns it into a readable
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
