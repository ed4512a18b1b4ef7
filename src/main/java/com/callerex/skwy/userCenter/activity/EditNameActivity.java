/*
 * Lets the user edit a nickname. The current name comes from route data, and the watcher keeps the
 * counter label and clear button in step with the text. Saving sends the filtered name through the
 * presenter, whose callbacks close the loading dialog and either leave the screen or show an
 * error.
 */
package com.callerex.skwy.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;

import hwc.app.build.databinding.ActivityEditNameBinding;

import unnamed.EditContract;
import unnamed.EditPresenter;
import unnamed.ExtraParser;
import unnamed.GoodsNumCache;
import unnamed.LoadingDialog;
import unnamed.NameFilter;
import androidx.annotation.Nullable;
import unnamed.SkwyCommonUtils;
import unnamed.ViewUtils;
import unnamed.ViewExtraKt;

/**
 * 修改用户名
 *
 */
public class EditNameActivity extends BaseActivity<ActivityEditNameBinding> implements EditContract.View, View.OnClickListener {
    /**
     * Route-data key holding the name shown when the screen opens.
     */
    public static final String KEY_USER_NAME = "DATA_USER_NAME";
    public EditContract.Presenter presenter;
    public String originalName;
    /**
     * Holds the filtered name most recently sent to the presenter.
     */
    public String newName;

    @Override
    public ActivityEditNameBinding createBinding() {
        return ActivityEditNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        presenter = new EditPresenter(this);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    binding.toolbar.setMenuEnable(false);
                    binding.tvInputLimitNum.setText("0/8");
                    return;
                }
                String name = s.toString();
                binding.tvInputLimitNum.setText(name.length() + "/8");
                if (name.length() == 0) {
                    binding.toolbar.setMenuEnable(false);
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.toolbar.setMenuEnable(true);
                }
            }
        });
        //初始化界面
        originalName = tracker.getRouteData().getString(KEY_USER_NAME, "");
        binding.etName.setText(originalName);

        try {
            // Puts the caret after the initial name; an out-of-range offset is ignored.
            binding.etName.setSelection(TextUtils.isEmpty(originalName) ? 0 : originalName.length());
        } catch (IndexOutOfBoundsException ignored) {
        }
        ViewExtraKt.setClickListener(binding.ivClear, this);
    }

    @Override
    public void initToolBar(BaseToolBar toolbar) {
        toolbar.setRightMenu(getString(R.string.skwy_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputName = binding.etName.getText().toString();
                // An empty result after filtering blocks saving with the keyword toast; otherwise
                // the loading dialog stays up until a presenter callback dismisses it.
                newName = NameFilter.filter(inputName);

                if (TextUtils.isEmpty(newName)) {
                    Toaster.show(R.string.skwy_nick_name_contain_key);
                    return;
                }
                LoadingDialog.getInstance(EditNameActivity.this).show();
                presenter.updateName(newName);
            }
        });
        toolbar.setMenuEnableColor(R.color.sel_enable_primary_666666);
    }

    @Override
    public void onUploadSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        // Success leaves through onBackPressed rather than finish().
        onBackPressed();
    }

    @Override
    public void onError(int code, Object data) {
        LoadingDialog.getInstance(this).dismiss();

        // Codes 20009 and 20082 get specific feedback, and a 20082 without data passes 0 to the
        // ban dialog; other codes go to the shared handler.
        switch (code) {
            case 20009:
                Toaster.show(R.string.skwy_nick_name_contain_key);
                break;
            case 20082:
                if (data == null) {
                    GoodsNumCache.showSingleBanDialog(this, 2, 0L);
                } else {
                    GoodsNumCache.showSingleBanDialog(this, 2, ExtraParser.Companion.parse(data));

                }
                break;
            default:
                SkwyCommonUtils.handleErrorCode(code);
                break;


        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            // Clearing the text runs the watcher, which hides this icon and disables save.
            binding.etName.setText("");
        }
    }
}
