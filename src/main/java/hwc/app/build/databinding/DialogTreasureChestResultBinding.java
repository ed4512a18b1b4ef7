/*
 * Wraps the dialog_treasure_chest_result layout so callers get typed references to its views
 * instead of looking each one up themselves. inflate builds the view tree and passes its root to
 * bind. bind finds each required child by ID and creates an instance only when every lookup
 * succeeds. On the first absent child it throws NullPointerException carrying that ID's resource
 * name, so it never returns a partly filled instance. The root must be a ConstraintLayout, because
 * bind casts it to that type for both getRoot and the llGiftCast field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.callerex.skwy.R;
import com.callerex.skwy.base.recyclerView.EasyRecyclerAndHolderView;
import com.callerex.skwy.common.views.font.FontTextView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class DialogTreasureChestResultBinding implements BindingHolder {
    @NonNull
    public final EasyRecyclerAndHolderView easyrecyclerandholderview;
    @NonNull
    public final FrameLayout flListContent;
    @NonNull
    public final FontTextView ftvTitle;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LinearLayout llBottomDesc;
    @NonNull
    public final LinearLayout llBoxTitle;
    /**
     * This is not a child lookup: bind fills it with the root view itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout llGiftCast;
    @NonNull
    public final TextView tvBottomRuleClick;
    @NonNull
    public final FontTextView tvBoxName;
    @NonNull
    public final TextView tvBoxPriceDesc;
    @NonNull
    public final TextView tvBoxRuleBottom;
    /**
     * Reached only through getRoot; bind casts the bound view to ConstraintLayout before it is
     * stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every view has passed its null check; the
     * constructor just stores the references.
     */
    private DialogTreasureChestResultBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
                                             @NonNull FrameLayout flListContent, @NonNull FontTextView ftvTitle, @NonNull Guideline guideline,
                                             @NonNull LinearLayout llBottomDesc, @NonNull LinearLayout llBoxTitle, @NonNull ConstraintLayout llGiftCast,
                                             @NonNull TextView tvBottomRuleClick, @NonNull FontTextView tvBoxName, @NonNull TextView tvBoxPriceDesc,
                                             @NonNull TextView tvBoxRuleBottom) {
        this.rootView = rootView;
        this.easyrecyclerandholderview = easyrecyclerandholderview;
        this.flListContent = flListContent;
        this.ftvTitle = ftvTitle;
        this.guideline = guideline;
        this.llBottomDesc = llBottomDesc;
        this.llBoxTitle = llBoxTitle;
        this.llGiftCast = llGiftCast;
        this.tvBottomRuleClick = tvBottomRuleClick;
        this.tvBoxName = tvBoxName;
        this.tvBoxPriceDesc = tvBoxPriceDesc;
        this.tvBoxRuleBottom = tvBoxRuleBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the tree has no parent and stays detached, so the
     * caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static DialogTreasureChestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTreasureChestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; a non-null parent still provides layout parameters, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.dialog_treasure_chest_result, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTreasureChestResultBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that after a break it still holds the ID that failed; if
        // tv_box_name is absent, the exception names tv_box_name and none of the later IDs.
        int id;
        // Labelled block: any failed lookup breaks to the throw after it and skips the constructor
        // call; the lookup order decides which missing ID gets reported.
        missingId:
        {
            id = R.id.easyrecyclerandholderview;
            EasyRecyclerAndHolderView easyrecyclerandholderview = ViewUtils.findChildViewById(rootView, id);
            if (easyrecyclerandholderview == null) {
                break missingId;
            }
            id = R.id.fl_list_content;
            FrameLayout flListContent = ViewUtils.findChildViewById(rootView, id);
            if (flListContent == null) {
                break missingId;
            }
            id = R.id.ftv_title;
            FontTextView ftvTitle = ViewUtils.findChildViewById(rootView, id);
            if (ftvTitle == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = ViewUtils.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.ll_bottom_desc;
            LinearLayout llBottomDesc = ViewUtils.findChildViewById(rootView, id);
            if (llBottomDesc == null) {
                break missingId;
            }
            id = R.id.ll_box_title;
            LinearLayout llBoxTitle = ViewUtils.findChildViewById(rootView, id);
            if (llBoxTitle == null) {
                break missingId;
            }
            // The root doubles as this field; if the root is of another type, this cast throws
            // ClassCastException before the remaining lookups run.
            ConstraintLayout llGiftCast = (ConstraintLayout) rootView;
            id = R.id.tv_bottom_rule_click;
            TextView tvBottomRuleClick = ViewUtils.findChildViewById(rootView, id);
            if (tvBottomRuleClick == null) {
                break missingId;
            }
            id = R.id.tv_box_name;
            FontTextView tvBoxName = ViewUtils.findChildViewById(rootView, id);
            if (tvBoxName == null) {
                break missingId;
            }
            id = R.id.tv_box_price_desc;
            TextView tvBoxPriceDesc = ViewUtils.findChildViewById(rootView, id);
            if (tvBoxPriceDesc == null) {
                break missingId;
            }
            id = R.id.tv_box_rule_bottom;
            TextView tvBoxRuleBottom = ViewUtils.findChildViewById(rootView, id);
            if (tvBoxRuleBottom == null) {
                break missingId;
            }

            // Reached only after all ten child lookups returned non-null; the root object goes in
            // twice, as rootView and as llGiftCast.
            return new DialogTreasureChestResultBinding((ConstraintLayout) rootView, easyrecyclerandholderview,
                    flListContent, ftvTitle, guideline, llBottomDesc, llBoxTitle, llGiftCast, tvBottomRuleClick,
                    tvBoxName, tvBoxPriceDesc, tvBoxRuleBottom);
        }
        // Converts the numeric ID into its full resource name so the message names the view; the
        // label with the same name is in a separate namespace and does not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
