/*
 * Binds the dialog_room_game_result layout. inflate creates the view tree and hands its
 * ConstraintLayout root to bind, which looks up the container, the title image and the
 * RecyclerView by id. Construction succeeds only when all three are present; otherwise an
 * exception names the first id that was missing.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 描述: 视图绑定dialog_room_game_result
 */
public final class DialogRoomGameResultBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Exposed as found; nothing here sets its adapter or layout manager, so whoever holds this
     * binding must do that.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private DialogRoomGameResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView ivTitle,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomGameResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which gives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomGameResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_game_result, parent, false);
        // The view is added here instead of through the inflater, so root still points at the
        // inflated layout. A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomGameResultBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one ends the block and is reported.
        int id;
        missingId: {
            // Lookups run in field order, so if both cl_container and recycler_view are missing,
            // only cl_container is reported.
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewUtils.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewUtils.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewUtils.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root needs the layout's top-level view to be a ConstraintLayout.
            return new DialogRoomGameResultBinding((ConstraintLayout) rootView, clContainer,
                    ivTitle, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
