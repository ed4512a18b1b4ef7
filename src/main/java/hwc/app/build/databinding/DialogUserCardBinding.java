/*
 * Wraps the dialog_user_card layout, whose root is a FrameLayout that holds a UserCardView. bind
 * uses the root as flContainer and looks up only user_card_view by ID. If that view is missing,
 * bind throws NullPointerException with its resource name.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.voiceroom.view.UserCardView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogUserCardBinding implements BindingHolder {
    /**
     * Set to the root view itself, so it is the same FrameLayout that getRoot returns.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final UserCardView userCardView;
    @NonNull
    private final FrameLayout rootView;

    private DialogUserCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
                                  @NonNull UserCardView userCardView) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.userCardView = userCardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout flContainer = (FrameLayout) rootView;
            id = R.id.user_card_view;
            UserCardView userCardView = ViewUtils.findChildViewById(rootView, id);
            if (userCardView == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as flContainer.
            return new DialogUserCardBinding(flContainer, flContainer, userCardView);
        }
        // id can only hold user_card_view at this point, because that is the single lookup that
        // can break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
