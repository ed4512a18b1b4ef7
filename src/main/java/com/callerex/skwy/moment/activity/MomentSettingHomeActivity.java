/*
 * Moment privacy settings screen with three switches for config keys 1, 2 and 6, a see-range
 * picker for key 3, and two rows that open NoSeeListActivity. Each change sends a one-field
 * MomentSettingBean to the presenter. On success, onItemsShown copies the returned values into the
 * settings looked up through MomentUtils. On failure, onItemRemoved flips the affected switches
 * back and reports the code. When UserManager holds no settings yet, onInit asks the presenter for
 * them behind a loading dialog, and onItemsAdded stores the list and sets the switches.
 */
package com.callerex.skwy.moment.activity;

import android.os.Bundle;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.main.dialog.MomentSeeRangeSettingDialog;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.callerex.skwy.userCenter.view.swtich.RMSwitch;

import hwc.app.build.databinding.ActivityMomentSettingHomeBinding;

import java.util.List;

import unnamed.BaseBindingDialog3;
import com.lxj.xpopup.XPopup;
import unnamed.ConfirmDialog2;
import unnamed.LoadingDialog;
import unnamed.SpHelper;
import unnamed.MomentSettingContract;
import unnamed.MomentSettingPresenter;
import unnamed.MomentUtils;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;
import unnamed.ViewExtraKt;

public class MomentSettingHomeActivity extends BaseActivity<ActivityMomentSettingHomeBinding> implements View.OnClickListener, MomentSettingContract.MomentSettingView {

    public MomentSettingPresenter presenter;
    /**
     * Count of title taps; it is never reset, so once past the threshold the simulator views stay
     * shown while this activity lives.
     */
    public int clickCount = 0;

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        binding.toolbar.getTitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickCount++;
                // The test is strict, so the simulator views appear on the eleventh tap and on
                // every later one.
                if (clickCount > 10) {
                    binding.tvSimulator.setVisibility(View.VISIBLE);
                    binding.flSimulator.setVisibility(View.VISIBLE);
                }
            }
        });
        ViewExtraKt.setClickListener(binding.llNoSeeMe, this);
        ViewExtraKt.setClickListener(binding.llSeeRange, this);
        ViewExtraKt.setClickListener(binding.llNoSeeTa, this);
        presenter = new MomentSettingPresenter(this);
        binding.switchNotify.setOnCheckedChangeListener(this::onNotifySwitchChanged);
        binding.switchStrangePermission.setOnCheckedChangeListener(this::onStrangePermissionChanged);
        binding.switchPhoto.setOnCheckedChangeListener(this::onPhotoSwitchChanged);
        binding.switchSimulator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseBindingDialog3 alertDialog = new ConfirmDialog2(MomentSettingHomeActivity.this)
                        .setMessage(R.string.skwy_setting_simulator_dialog_title)
                        .setConfirmListener(new ConfirmDialog2.ConfirmListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2 dialog) {
                                // Stores the opposite of the switch's current checked state under
                                // "simulator_switch", then posts the app exit 100 ms later on the
                                // root view.
                                SpHelper.putBoolean("simulator_switch", !binding.switchSimulator.isChecked());
                                binding.getRoot().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SkwyCommonUtils.exitApp(MomentSettingHomeActivity.this);
                                    }
                                }, 100);

                            }
                        })
                        .setCancelListener(new ConfirmDialog2.CancelListener() {
                            @Override
                            public void onCancel(ConfirmDialog2 dialog) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
        });
        // The initial position comes from the same flag the confirm handler writes.
        binding.switchSimulator.setChecked(SpHelper.getBoolean("simulator_switch"));
        // Without cached settings the switches keep their layout state until onItemsAdded calls
        // refreshSwitches; otherwise they are set from the cache at once.
        if (UserManager.getInstance().getMomentSettings() == null) {
            LoadingDialog.getInstance(this).show();
            presenter.onEditCancelled(); // 获取设置
        } else {
            refreshSwitches();
        }
    }


    @Override
    public ActivityMomentSettingHomeBinding createBinding() {
        return ActivityMomentSettingHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPageChanged(int totalPage) {
        LoadingDialog.getInstance(this).dismiss();
        SkwyCommonUtils.handleErrorCode(totalPage);
    }

    @Override
    public void onItemsShown(@NonNull List<MomentSettingBean> listBean) {
        LoadingDialog.getInstance(this).dismiss();
        // Returned values are written into the beans looked up by key; a key with no bean found is
        // skipped.
        for (MomentSettingBean bean : listBean) {
            MomentSettingBean setting = MomentUtils.INSTANCE.getSetting(bean.getConfigKey());
            if (setting != null) {
                setting.setConfigValue(bean.getConfigValue());
            }
        }
    }

    @Override
    public void onItemRemoved(@NonNull List<MomentSettingBean> listBean, int code) {
        LoadingDialog.getInstance(this).dismiss();
        for (MomentSettingBean bean : listBean) {
            // Undo after failure: each bean in the failed request sets its switch to the inverse
            // of the bean's isOpen. For example, a key-6 bean whose isOpen is true leaves
            // switchPhoto unchecked. Key 3 has no switch and matches no case.
            switch (bean.getConfigKey()) {
                case 1:
                    binding.switchNotify.setChecked(!bean.isOpen());
                    break;
                case 6:
                    binding.switchPhoto.setChecked(!bean.isOpen());
                    break;
                case 2:
                    binding.switchStrangePermission.setChecked(!bean.isOpen());
                    break;
            }
        }
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onItemsAdded(@NonNull List<MomentSettingBean> resultList) {
        LoadingDialog.getInstance(this).dismiss();
        // The fetched list is stored on UserManager before refreshSwitches reads settings by key.
        UserManager.getInstance().setMomentSettings(resultList);
        refreshSwitches();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both list rows open the same activity and differ only in DATA_TYPE: 5 here, 4 for
            // ll_no_see_ta.
            case R.id.ll_no_see_me:
                Bundle bundle = new Bundle();
                bundle.putInt("DATA_TYPE", 5);
                tracker.startActivityWithData(NoSeeListActivity.class, bundle);
                break;
            case R.id.ll_see_range:
                showSeeRangeDialog();
                break;
            case R.id.ll_no_see_ta:
                bundle = new Bundle();
                bundle.putInt("DATA_TYPE", 4);
                tracker.startActivityWithData(NoSeeListActivity.class, bundle);
                break;
        }
    }


    /**
     * Each switch handler maps checked to "1" and unchecked to "0" under its own key: 1 here, 2
     * for stranger permission and 6 for photo.
     */
    public final void onNotifySwitchChanged(RMSwitch switchView, boolean isChecked) {
        String value = isChecked ? "1" : "0";
        MomentSettingBean bean = new MomentSettingBean(1, value, 0);
        presenter.onItemEdited(bean);
    }


    public final void onStrangePermissionChanged(RMSwitch switchView, boolean isChecked) {
        String value = isChecked ? "1" : "0";
        MomentSettingBean bean = new MomentSettingBean(2, value, 0);
        presenter.onItemEdited(bean);
    }

    public final void onPhotoSwitchChanged(RMSwitch switchView, boolean isChecked) {
        String value = isChecked ? "1" : "0";
        MomentSettingBean bean = new MomentSettingBean(6, value, 0);
        presenter.onItemEdited(bean);
    }

    /**
     * A missing bean leaves that switch as it is rather than turning it off.
     */
    public final void refreshSwitches() {
        MomentSettingBean notifyBean = MomentUtils.INSTANCE.getSetting(1);
        if (notifyBean != null) {
            binding.switchNotify.setChecked(notifyBean.isOpen());
        }
        MomentSettingBean strangePermissionBean = MomentUtils.INSTANCE.getSetting(2);
        if (strangePermissionBean != null) {
            binding.switchStrangePermission.setChecked(strangePermissionBean.isOpen());
        }
        MomentSettingBean photoBean = MomentUtils.INSTANCE.getSetting(6);
        if (photoBean != null) {
            binding.switchPhoto.setChecked(photoBean.isOpen());
        }
    }

    public final void showSeeRangeDialog() {
        MomentSeeRangeSettingDialog dialog = createSeeRangeDialog();
        // With dismissOnTouchOutside(false), a tap outside does not close the dialog.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    public final MomentSeeRangeSettingDialog createSeeRangeDialog() {
        MomentSeeRangeSettingDialog dialog = new MomentSeeRangeSettingDialog(this);
        // The chosen range is sent under key 3, the same key MomentSeeRangeSettingActivity writes.
        // Its result comes back through the same onItemsShown and onItemRemoved callbacks as the
        // switches.
        dialog.setOnRangeSelectedListener(new MomentSeeRangeSettingDialog.OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(@NotNull String value) {
                LoadingDialog.getInstance(MomentSettingHomeActivity.this).show();
                MomentSettingBean bean = new MomentSettingBean(3, value, 0);
                presenter.onItemEdited(bean);

            }
        });
        return dialog;
    }

}
