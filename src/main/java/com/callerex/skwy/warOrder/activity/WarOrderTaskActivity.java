/*
 * Shows a battle's task list. It reads the end time and battle id from the "route_data" bundle,
 * sets up the list and the toolbar help, then loads a resource table asynchronously. Only a
 * successful, non-null resource load applies the background image, hands the table to the adapter
 * and asks the presenter for tasks with the battle id. The presenter answers through
 * onTaskUpdated, which flattens daily, weekly and battle tasks into one list with a title row
 * before each non-empty group. It can also answer through onStatusChanged, which shows a failure
 * toast.
 */
package com.callerex.skwy.warOrder.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.WarOrderResourceTable;
import com.callerex.skwy.warOrder.bean.WarOrderTaskBean;
import com.callerex.skwy.warOrder.bean.WarOrderTaskItemBean;

import hwc.app.build.databinding.ActivityWarOrderTaskBinding;

import java.util.ArrayList;

import unnamed.ApiCallback;
import unnamed.CommonUtils;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import unnamed.AttrManager;
import unnamed.TimeFormatter;
import unnamed.WarOrderContract;
import unnamed.WarOrderHelpDialog;
import unnamed.WarOrderPresenter2;
import unnamed.WarOrderTaskAdapter;

public final class WarOrderTaskActivity extends BaseActivity<ActivityWarOrderTaskBinding> implements WarOrderContract.TaskListener {

    /**
     * End time shown in the header; it is 0 when the bundle does not carry it.
     */
    public long endTimeMs;
    public String battleId = "";
    public LinearLayoutManager layoutManager;
    public WarOrderTaskAdapter taskAdapter;
    public WarOrderContract.ErrorCallback presenter;
    public final ArrayList<WarOrderTaskItemBean> taskItems = new ArrayList<>();
    public WarOrderResourceTable resourceTable;

    @Override
    public void onInit(Bundle savedInstanceState) {
        // The bundle is read once per value; with no bundle, endTimeMs falls back to 0 and
        // battleId to an empty string.
        Bundle bundle = getIntent().getBundleExtra("route_data");
        endTimeMs = bundle != null ? bundle.getLong("endTimeMs", 0L) : 0L;
        bundle = getIntent().getBundleExtra("route_data");
        battleId = bundle != null ? bundle.getString("battleId", "") : "";
        // Without a battle id there is nothing to request, so the page closes before the adapter,
        // presenter and resource query below are set up.
        if (battleId.isEmpty()) {
            AppLogger.i("_WAR_ORDER_", "battleId 解析失败，结束页面");
            finish();
            Toaster.show(R.string.skwy_data_error);
            return;
        }

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewContent.setLayoutManager(layoutManager);

        taskAdapter = new WarOrderTaskAdapter();
        binding.recyclerViewContent.setAdapter(taskAdapter);

        // The localized template receives the end time formatted with the default pattern; an end
        // time of 0 is still formatted rather than hidden.
        binding.tvTaskTime.setText(String.format(CommonUtils.getString(R.string.skwy_war_order_task_end_time), TimeFormatter.formatTime(endTimeMs, TimeFormatter.getDefaultPattern())));
        presenter = new WarOrderPresenter2(this);

        // The dialog reads resourceTable at click time, so before the resource query succeeds it
        // shows an empty description.
        binding.toolbar.setRightMenuIcon(R.mipmap.ic_war_order_menu, view -> {
            WarOrderHelpDialog helpDialog = new WarOrderHelpDialog(this);
            helpDialog.setDescription(resourceTable != null && resourceTable.btl_desc != null ? resourceTable.btl_desc : "");
            helpDialog.show();
        });

        AttrManager.getInstance().queryWarOrderResource(new ApiCallback<WarOrderResourceTable>() {

            @Override
            public void onError(ApiException exception) {
                AppLogger.i("_WAR_ORDER_", "WarOrderResourceTable 解析失败");
            }

            @Override
            public void onSuccess(WarOrderResourceTable result) {
                // A null result is treated like an error: no background, no adapter resources and
                // no task request.
                if (result != null) {
                    resourceTable = result;
                    taskAdapter.setResourceTable(resourceTable);
                    GlideImageUtils.loadObjectImageDefault(binding.ivBgBackground, HostUrlManager.getFullUrl(resourceTable.btl_home_bg_pic), R.mipmap.bg_war_order_home);

                    // Tasks are requested only here, after the adapter has been given the resource
                    // table, so the table is already in place when task items arrive.
                    presenter.onError(getBattleId());
                }
            }
        });
    }

    @Override
    public void onStatusChanged(int status) {
        // The status value is not inspected; every status change shows the same request-failed
        // toast.
        Toaster.show(R.string.skwy_request_failed_local_desc);
    }

    @Override
    public void onTaskUpdated(WarOrderTaskBean taskBean) {
        // 每类任务前插入一个标题项
        if (!taskBean.getDayTasks().isEmpty()) {
            // Items are appended to taskItems, which is not cleared first, so a second update adds
            // to the existing rows. For example, 2 daily, 0 weekly and 1 battle task give 5 rows:
            // the daily title, 2 tasks, the battle title and 1 task.
            taskItems.add(new WarOrderTaskItemBean(CommonUtils.getString(R.string.skwy_war_order_task_title_1)));
            taskItems.addAll(taskBean.getDayTasks());
        }

        if (!taskBean.getWeekTasks().isEmpty()) {
            taskItems.add(new WarOrderTaskItemBean(CommonUtils.getString(R.string.skwy_war_order_task_title_2)));
            taskItems.addAll(taskBean.getWeekTasks());
        }

        if (!taskBean.getBattleTasks().isEmpty()) {
            taskItems.add(new WarOrderTaskItemBean(CommonUtils.getString(R.string.skwy_war_order_task_title_3)));
            taskItems.addAll(taskBean.getBattleTasks());
        }

        // The adapter receives the activity's own list instance.
        taskAdapter.setItems(taskItems);
    }

    @Override
    public ActivityWarOrderTaskBinding createBinding() {
        return ActivityWarOrderTaskBinding.inflate(getLayoutInflater());
    }

    public final String getBattleId() {
        return battleId;
    }

    public final long getEndTimeMs() {
        return endTimeMs;
    }

    public final void setBattleId(String battleId) {
        this.battleId = battleId;
    }

    public final void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }
}
