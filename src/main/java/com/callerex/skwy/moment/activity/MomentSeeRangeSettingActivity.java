/*
 * Lets the user pick one of four time ranges for moment visibility, stored as setting key 3.
 * onInit tags each row with the value it stands for and highlights the row matching the cached
 * setting. Each tap goes through setCheck, which keeps one row selected and enables the finish
 * menu only when the choice differs from the cached value. Finish sends the selected tag to the
 * presenter. onItemsShown then updates the cache and closes the screen, while onItemRemoved
 * reports the error code.
 */
package com.callerex.skwy.moment.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.moment.bean.MomentSettingBean;

import hwc.app.build.databinding.ActivityMomentSeeRangeSettingBinding;

import java.util.List;

import unnamed.LoadingDialog;
import unnamed.MomentSettingContract;
import unnamed.MomentSettingPresenter;
import unnamed.MomentUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;
import unnamed.ViewExtraKt;

public class MomentSeeRangeSettingActivity extends BaseActivity<ActivityMomentSeeRangeSettingBinding> implements View.OnClickListener, MomentSettingContract.MomentSettingView {
    /**
     * Cached key-3 setting read in onInit. When it is null, any selection enables the finish menu.
     */
    public MomentSettingBean currentSetting;

    public MomentSettingPresenter presenter;

    /**
     * Row currently marked selected; its String tag is the value sent on submit. It stays null
     * until a tap if the cached value matches no tag.
     */
    public View selectedView;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        ViewExtraKt.setClickListener(binding.llAll, this);
        ViewExtraKt.setClickListener(binding.llHalfYear, this);
        ViewExtraKt.setClickListener(binding.llOneMonth, this);
        ViewExtraKt.setClickListener(binding.llThreeDay, this);

        binding.toolbar.setRightMenu(SkwyCommonUtils.getResString(R.string.skwy_finish), this::submitSetting);
        binding.toolbar.setMenuToMomentStyle();
        // Starts disabled so finish cannot be pressed before a different range is chosen.
        binding.toolbar.setMenuEnable(false);
        presenter = new MomentSettingPresenter(this);

        // These tags are the config values compared with getConfigValue() below; for example,
        // llOneMonth stands for "2".
        binding.llAll.setTag("0");
        binding.llThreeDay.setTag("1");
        binding.llOneMonth.setTag("2");
        binding.llHalfYear.setTag("3");

        currentSetting = MomentUtils.INSTANCE.getSetting(3);
        if (currentSetting != null) {
            switch (currentSetting.getConfigValue()) {
                case "0":
                    binding.llAll.setSelected(true);
                    selectedView = binding.llAll;
                    break;
                case "1":
                    binding.llThreeDay.setSelected(true);
                    selectedView = binding.llThreeDay;
                    break;
                case "2":
                    binding.llOneMonth.setSelected(true);
                    selectedView = binding.llOneMonth;
                    break;
                case "3":
                    binding.llHalfYear.setSelected(true);
                    selectedView = binding.llHalfYear;
                    break;
            }
        }
    }

    private void submitSetting(View view) {
        if (selectedView == null) {
            Toaster.show(R.string.skwy_data_error);
            return;
        }
        LoadingDialog.getInstance(this).show();
        // The new key-3 bean carries the chosen tag. The result arrives through onItemsShown on
        // success or onItemRemoved on failure, and both dismiss this loading dialog.
        String energyTag = (String) selectedView.getTag();
        MomentSettingBean bean = new MomentSettingBean(3, energyTag, 0);
        presenter.onItemEdited(bean);
    }

    public final void updateMenuState() {
        if (currentSetting == null) {
            binding.toolbar.setMenuEnable(true);
            return;
        }
        String currentValue = currentSetting.getConfigValue();
        String selectedValue = (String) selectedView.getTag();
        // Example: with a cached "1" and llThreeDay selected the values are equal, so finish stays
        // disabled; picking llAll ("0") enables it.
        binding.toolbar.setMenuEnable(!selectedValue.equals(currentValue));
    }

    @Override
    public ActivityMomentSeeRangeSettingBinding createBinding() {
        return ActivityMomentSeeRangeSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPageChanged(int totalPage) {

    }

    @Override
    public void onItemsShown(@NonNull List<MomentSettingBean> listBean) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_room_op_success));
        MomentSettingBean seeRangeSetting = MomentUtils.INSTANCE.getSetting(3);
        if (seeRangeSetting != null) {
            // Only returned entries whose key matches the cached see-range setting are copied
            // back, so the cache holds the saved value before the screen closes.
            for (MomentSettingBean bean : listBean) {
                if (bean.getConfigKey() == seeRangeSetting.getConfigKey()) {
                    seeRangeSetting.setConfigValue(bean.getConfigValue());
                }
            }
        }
        finish();
    }

    @Override
    public void onItemRemoved(@NonNull List<MomentSettingBean> listBean, int code) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onItemsAdded(@NonNull List<MomentSettingBean> resultList) {

    }

    @Override
    public void onClick(View v) {
        setCheck(v);
    }
    public void setCheck(View view) {
        // Clearing all four rows before marking the tapped one keeps a single selection.
        binding.llAll.setSelected(false);
        binding.llHalfYear.setSelected(false);
        binding.llOneMonth.setSelected(false);
        binding.llThreeDay.setSelected(false);
        selectedView = view;
        view.setSelected(true);
        updateMenuState();
    }
}
