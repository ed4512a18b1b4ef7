/*
 * Binds the contract-apply list item layout into a holder of typed view references. Either inflate
 * overload builds the view tree from R.layout.item_user_detail_contract_apply and passes its root
 * to bind. bind looks up five children by id and returns a holder that contains them all, or it
 * throws. getRoot returns the exact view that bind received, so callers attach, measure or recycle
 * that view, not one of its children.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailContractApplyBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnLater;

    @NonNull
    public final OvalImageView imgHead;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSubject;

    /**
     * Private, so bind is the only way to build an instance; every field is therefore non-null
     * once an instance exists.
     */
    private ItemUserDetailContractApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnAgree, @NonNull TextView btnLater, @NonNull OvalImageView imgHead,
            @NonNull TextView textName, @NonNull TextView textSubject) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnLater = btnLater;
        this.imgHead = imgHead;
        this.textName = textName;
        this.textSubject = textSubject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailContractApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's XML layout params are not resolved against any
        // container, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailContractApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attaching, inflate would return the parent
        // rather than the item, so attaching is done separately below and bind always receives the
        // item's own root.
        View root = inflater.inflate(R.layout.item_user_detail_contract_apply, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailContractApplyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, and id still
        // holds the id that was being searched.
        missingId: {
            id = R.id.btn_agree;
            TextView btnAgree = ViewUtils.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_later;
            TextView btnLater = ViewUtils.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.img_head;
            OvalImageView imgHead = ViewUtils.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewUtils.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_subject;
            TextView textSubject = ViewUtils.findChildViewById(rootView, id);
            if (textSubject == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root type fails this cast
            // with ClassCastException.
            return new ItemUserDetailContractApplyBinding((ConstraintLayout) rootView, btnAgree,
                    btnLater, imgHead, textName, textSubject);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
