/*
 * Lets the user choose who can see a post from four modes (0 open, 1 private, 3 part private, 4
 * shield) and sends that choice back to the caller. Companion.start passes in the starting mode
 * and id list as route data, and onInit copies them into selectedType and the list for that mode.
 * Row clicks in onClick change selectedType and, for modes 3 and 4, open PostFriendActivity with
 * request code 1; onActivityResult stores what it returns in that mode's list. The finish menu and
 * the back-press dialog both run checkEmptySelection before saveResult writes the mode and
 * getResultIds as the result.
 */
package com.callerex.skwy.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.ActivityPostSeePermissionBinding;

import unnamed.ActivityRouter;
import unnamed.BackPressHelper;
import unnamed.FriendNamesUtil;
import unnamed.SkwyCommonUtils;
import unnamed.TitleBarDialog;
import unnamed.ViewExtraKt;

public final class PostSeePermissionActivity extends BaseActivity<ActivityPostSeePermissionBinding> implements View.OnClickListener {

    /**
     * Keys for the starting mode and ids read in onInit; EXTRA_EDIT_RESULT and
     * EXTRA_EDIT_RESULT_IDS carry the answer back in saveResult.
     */
    public static final String EXTRA_LAST_LIMIT = "DATA_LAST_LIMIT";
    public static final String EXTRA_LAST_LIMIT_IDS = "DATA_LAST_LIMIT_IDS";
    public static final String EXTRA_EDIT_RESULT = "DATA_EDIT_RESULT";
    public static final String EXTRA_EDIT_RESULT_IDS = "DATA_EDIT_RESULT_IDS";

    public static final Companion Companion = new Companion();

    /**
     * Mode the caller passed in; it stays fixed so isChanged can compare the current choice
     * against it.
     */
    public int lastLimit;
    // 0 = open, 1 = private, 3 = part private, 4 = shield
    public int selectedType;
    /**
     * Ids the caller passed in, never null, because onInit turns missing data into an empty
     * string.
     */
    public String lastLimitIds = "";
    /**
     * Each restricted mode keeps its own list, so switching from part private to shield and back
     * keeps what was picked for either one.
     */
    public String partPrivateIds = "";
    public String shieldIds = "";

    @Override
    public void onInit(Bundle savedInstanceState) {
        // Missing route data falls back to mode 0 and an empty id list.
        Bundle extras = tracker.getRouteData();
        lastLimit = extras != null ? extras.getInt(EXTRA_LAST_LIMIT) : 0;
        Bundle idsExtras = tracker.getRouteData();
        String ids = idsExtras != null ? idsExtras.getString(EXTRA_LAST_LIMIT_IDS) : null;
        lastLimitIds = ids != null ? ids : "";
        // Only modes 3 and 4 take the incoming ids as their list, and the other lists stay empty;
        // a value outside 0, 1, 3 and 4 leaves every row unchecked.
        selectedType = lastLimit;

        switch (lastLimit) {
            case 0:
                binding.ivOpenCheckState.setSelected(true);
                break;
            case 1:
                binding.ivPrivateCheckState.setSelected(true);
                break;
            case 3:
                partPrivateIds = lastLimitIds;
                binding.ivPartPrivateCheckState.setSelected(true);
                break;
            case 4:
                shieldIds = lastLimitIds;
                binding.ivShieldCheckState.setSelected(true);
                break;
        }

        binding.toolbar.setMenuToMomentStyle();
        // A restricted mode with no names shown blocks finishing with a toast; an unchanged choice
        // finishes without setting any result.
        binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_finish), v -> {
            if (checkEmptySelection()) return;
            if (isChanged()) saveResult();
            finish();
        });

        ViewExtraKt.setClickListener(binding.clOpen, this);
        ViewExtraKt.setClickListener(binding.clPrivate, this);
        // The two rows that can open the friend picker get a 200 throttle, unlike the plain click
        // listeners on the open and private rows.
        ViewExtraKt.setThrottledClickListener(binding.clPartPrivate, this, 200);
        ViewExtraKt.setThrottledClickListener(binding.clShield, this, 200);

        // Fills the name labels from the lists set above; checkEmptySelection reads these labels,
        // so they must be filled before any save.
        refreshNames();

        // With unsaved changes, back shows a save prompt and the lambda answers true; with none it
        // answers false.
        BackPressHelper.register(this, () -> {
            if (isChanged()) {
                TitleBarDialog dialog = new TitleBarDialog(this);
                dialog.setTitleAndDesc(
                        SkwyCommonUtils.getResString(R.string.skwy_tip),
                        SkwyCommonUtils.getResString(R.string.skwy_save_see_limit_desc));
                dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_save));
                dialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
                dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
                    @Override
                    public void onCancel() {
                        // Leaving through cancel discards the choice, since no result is set.
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onConfirm(boolean isChecked) {
                        // Returns before dismiss and finish, so with an empty restricted selection
                        // the activity is not finished.
                        if (checkEmptySelection()) return;
                        saveResult();
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
                return true;
            }
            return false;
        });
    }

    /**
     * -1 is the value of Activity.RESULT_OK; both callers finish right after, so the result
     * reaches the caller.
     */
    public final void saveResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_EDIT_RESULT, selectedType);
        data.putExtra(EXTRA_EDIT_RESULT_IDS, getResultIds());
        setResult(-1, data);
    }

    /**
     * Modes 3 and 4 return their own list; every other mode returns partPrivateIds, which is empty
     * unless the start mode was 3 or part-private names were picked.
     */
    public final String getResultIds() {
        switch (selectedType) {
            case 3:
                return partPrivateIds;
            case 4:
                return shieldIds;
            default:
                return partPrivateIds;
        }
    }

    /**
     * True when either the mode or the ids differ. Example: started as mode 3 with "a,b" and the
     * picker returned "a,b,c"; the modes match, but "a,b" differs from "a,b,c", so the result is
     * true.
     */
    public final boolean isChanged() {
        return selectedType != lastLimit || !lastLimitIds.equals(getResultIds());
    }

    /**
     * Checks the shown name labels, not the id strings, and shows a toast when the active
     * restricted mode shows none; true tells callers to stop before saving.
     */
    public final boolean checkEmptySelection() {
        if (selectedType == 3 && binding.tvPartPrivateNames.getText().length() == 0) {
            Toaster.show(R.string.skwy_text_see_permission_empty);
            return true;
        }
        if (selectedType == 4 && binding.tvShieldNames.getText().length() == 0) {
            Toaster.show(R.string.skwy_text_see_permission_empty);
            return true;
        }
        return false;
    }

    /**
     * FriendNamesUtil turns each id string into names, and both labels are refreshed whichever
     * mode is active.
     */
    public final void refreshNames() {
        binding.tvPartPrivateNames.setText(FriendNamesUtil.Companion.getNames(partPrivateIds, false));
        binding.tvShieldNames.setText(FriendNamesUtil.Companion.getNames(shieldIds, false));
    }

    public final int getLastLimit() {
        return lastLimit;
    }

    public final void setLastLimit(int lastLimit) {
        this.lastLimit = lastLimit;
    }

    public final int getSelectedType() {
        return selectedType;
    }

    public final void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public final String getLastLimitIds() {
        return lastLimitIds;
    }

    public final void setLastLimitIds(String lastLimitIds) {
        this.lastLimitIds = lastLimitIds;
    }

    public final String getPartPrivateIds() {
        return partPrivateIds;
    }

    public final void setPartPrivateIds(String partPrivateIds) {
        this.partPrivateIds = partPrivateIds;
    }

    public final String getShieldIds() {
        return shieldIds;
    }

    public final void setShieldIds(String shieldIds) {
        this.shieldIds = shieldIds;
    }

    @Override
    public ActivityPostSeePermissionBinding createBinding() {
        return ActivityPostSeePermissionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onClick uses for PostFriendActivity. The "names" extra becomes
        // the id list of the mode that was active when the picker opened; a missing extra becomes
        // an empty string and clears that list. Modes 0 and 1 ignore the result.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String names = data != null ? data.getStringExtra("names") : null;
            if (names == null) {
                names = "";
            }
            switch (selectedType) {
                case 3:
                    partPrivateIds = names;
                    binding.tvPartPrivateNames.setText(FriendNamesUtil.Companion.getNames(names, false));
                    break;
                case 4:
                    shieldIds = names;
                    binding.tvShieldNames.setText(FriendNamesUtil.Companion.getNames(names, false));
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clearing all four first means each listed row ends with only its own check set.
        binding.ivOpenCheckState.setSelected(false);
        binding.ivPrivateCheckState.setSelected(false);
        binding.ivPartPrivateCheckState.setSelected(false);
        binding.ivShieldCheckState.setSelected(false);

        switch (view.getId()) {
            case R.id.cl_open:
                selectedType = 0;
                binding.ivOpenCheckState.setSelected(true);
                break;
            case R.id.cl_private:
                selectedType = 1;
                binding.ivPrivateCheckState.setSelected(true);
                break;
            case R.id.cl_part_private: {
                // The picker opens when no names are shown yet or when the row was already
                // selected, so a first tap on a row that has names only selects it, and a second
                // tap opens the picker.
                boolean reselected = selectedType == 3;
                selectedType = 3;
                binding.ivPartPrivateCheckState.setSelected(true);
                if (binding.tvPartPrivateNames.getText().length() == 0 || reselected) {
                    Bundle b = new Bundle();
                    // Type 1 marks the part-private picker (shield uses 2), and the current ids go
                    // along; request code 1 sends the answer to onActivityResult.
                    b.putInt("TYPE_PERMISSOIN", 1);
                    b.putString("PERMISSOIN_UIDS", partPrivateIds);
                    tracker.startActivityWithDataForResult(PostFriendActivity.class, b, 1);
                }
                break;
            }
            case R.id.cl_shield: {
                boolean reselected = selectedType == 4;
                selectedType = 4;
                binding.ivShieldCheckState.setSelected(true);
                if (binding.tvShieldNames.getText().length() == 0 || reselected) {
                    Bundle b = new Bundle();
                    b.putInt("TYPE_PERMISSOIN", 2);
                    b.putString("PERMISSOIN_UIDS", shieldIds);
                    tracker.startActivityWithDataForResult(PostFriendActivity.class, b, 1);
                }
                break;
            }
        }
    }

    public static final class Companion {
        public Companion() {}

        public final void start(ActivityRouter router, int lastLimit, String lastLimitIds, int requestCode) {
            Bundle b = new Bundle();
            b.putInt(EXTRA_LAST_LIMIT, lastLimit);
            // Null ids are sent as an empty string, and onInit guards against null as well.
            b.putString(EXTRA_LAST_LIMIT_IDS, lastLimitIds != null ? lastLimitIds : "");
            router.startActivityWithDataForResult(PostSeePermissionActivity.class, b, requestCode);
        }
    }
}
