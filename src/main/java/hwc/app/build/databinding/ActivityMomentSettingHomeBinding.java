/*
 * Inflates the activity_moment_setting_home layout and holds typed references to its root
 * LinearLayout and ten child views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child under the root in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The constructor is private
 * and bind is its only caller, so every public field is set once and is non-null in any returned
 * instance.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ActivityMomentSettingHomeBinding implements BindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSimulator;
    @NonNull
    public final LinearLayout llNoSeeMe;
    @NonNull
    public final LinearLayout llNoSeeTa;
    @NonNull
    public final LinearLayout llSeeRange;
    @NonNull
    public final RMSwitch switchNotify;
    @NonNull
    public final RMSwitch switchPhoto;
    @NonNull
    public final RMSwitch switchSimulator;
    @NonNull
    public final RMSwitch switchStrangePermission;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvSimulator;

    private ActivityMomentSettingHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSimulator,
            @NonNull LinearLayout llNoSeeMe, @NonNull LinearLayout llNoSeeTa, @NonNull LinearLayout llSeeRange,
            @NonNull RMSwitch switchNotify, @NonNull RMSwitch switchPhoto, @NonNull RMSwitch switchSimulator,
            @NonNull RMSwitch switchStrangePermission, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvSimulator) {
        this.rootView = rootView;
        this.flSimulator = flSimulator;
        this.llNoSeeMe = llNoSeeMe;
        this.llNoSeeTa = llNoSeeTa;
        this.llSeeRange = llSeeRange;
        this.switchNotify = switchNotify;
        this.switchPhoto = switchPhoto;
        this.switchSimulator = switchSimulator;
        this.switchStrangePermission = switchStrangePermission;
        this.toolbar = toolbar;
        this.tvSimulator = tvSimulator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout params. Attaching,
        // when asked, is done by the addView below. That keeps the inflated view as what bind
        // receives, since inflating with attach true would hand back the parent instead.
        View root = inflater.inflate(R.layout.activity_moment_setting_home, parent, false);
        if (attachToParent) {
            // Precondition: attachToParent true needs a non-null parent, otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentSettingHomeBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks to the same error path while id still holds the id that
        // failed. Reaching the return inside the block means all ten lookups succeeded.
        missingId: {
            id = R.id.fl_simulator;
            FrameLayout flSimulator = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
            if (flSimulator == null) {
                break missingId;
            }

            id = R.id.ll_no_see_me;
            LinearLayout llNoSeeMe = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
            if (llNoSeeMe == null) {
                // Example: if fl_simulator is found but ll_no_see_me is not, id was last set to
                // R.id.ll_no_see_me, so the exception names that view and the later lookups never
                // run.
                break missingId;
            }

            id = R.id.ll_no_see_ta;
            LinearLayout llNoSeeTa = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
            if (llNoSeeTa == null) {
                break missingId;
            }

            id = R.id.ll_see_range;
            LinearLayout llSeeRange = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
            if (llSeeRange == null) {
                break missingId;
            }

            id = R.id.switch_notify;
            RMSwitch switchNotify = (RMSwitch) ViewUtils.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.switch_photo;
            RMSwitch switchPhoto = (RMSwitch) ViewUtils.findChildViewById(rootView, id);
            if (switchPhoto == null) {
                break missingId;
            }

            id = R.id.switch_simulator;
            RMSwitch switchSimulator = (RMSwitch) ViewUtils.findChildViewById(rootView, id);
            if (switchSimulator == null) {
                break missingId;
            }

            id = R.id.switch_strange_permission;
            RMSwitch switchStrangePermission = (RMSwitch) ViewUtils.findChildViewById(rootView, id);
            if (switchStrangePermission == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = (BaseToolBar) ViewUtils.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_simulator;
            TextView tvSimulator = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvSimulator == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a view whose top level is another type throws
            // ClassCastException here even after every child was found.
            return new ActivityMomentSettingHomeBinding((LinearLayout) rootView, flSimulator,
                    llNoSeeMe, llNoSeeTa, llSeeRange, switchNotify, switchPhoto, switchSimulator,
                    switchStrangePermission, toolbar, tvSimulator);
        }
        // Reached only after a break; getResourceName turns the numeric id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
