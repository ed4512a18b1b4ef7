/*
 * Shows a paged visitor list for one query type taken from the route data, with pull-to-refresh
 * and load-more both going through a visitor presenter, and row actions going to a friend-apply
 * presenter or a membership dialog. pageOffset is the shared paging state: at 0 the next result
 * replaces the list, and after every result it is set to the adapter's total count so the next
 * load continues from there. On a first page, visit times are compared with a time stored per
 * query type, and newer rows are marked as selected. The presenters' callbacks end the refresh
 * state, update the list and switch the empty view.
 */
package com.callerex.skwy.vip.activity;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.callerex.skwy.vip.bean.VisitorBean;
import com.callerex.skwy.vip.bean.VisitorTotalBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hwc.app.build.databinding.ActivityVisitorDesBinding;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.FriendApplyContract;
import unnamed.FriendApplyPresenter;
import unnamed.LoadingDialog;
import unnamed.MembershipDetailDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PackageTags;
import unnamed.SpHelper;
import unnamed.UnitObject;
import unnamed.VisitorAdapter;
import unnamed.VisitorContract;
import unnamed.VisitorPresenter;

/* compiled from: VisitorDesActivity.kt */
@PackageTags("SMAP\nVisitorDesActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VisitorDesActivity.kt\ncom/hwc/skwy/vip/activity/VisitorDesActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,198:1\n1869#2,2:199\n*S KotlinDebug\n*F\n+ 1 VisitorDesActivity.kt\ncom/hwc/skwy/vip/activity/VisitorDesActivity\n*L\n156#1:199,2\n*E\n")
public final class VisitorDesActivity extends BaseActivity<ActivityVisitorDesBinding> implements VisitorContract.View, FriendApplyContract.View {
    /**
     * Offset sent with every load; it is 0 for the first load and after a refresh, and otherwise
     * the adapter's total row count after the last result.
     */
    public int pageOffset;
    @Nullable
    public VisitorPresenter listPresenter;
    @Nullable
    public FriendApplyContract.Presenter applyPresenter;
    @Nullable
    public VisitorAdapter visitorAdapter;
    /**
     * Fixed mode that is given to the adapter and passed with every loadVisitors call.
     */
    public final int listMode = 1;
    /**
     * Chooses the toolbar title, the load query, and the preference key that holds the stored
     * visit time.
     */
    public int queryType = 1;


    @Override
    public void onInit(@Nullable Bundle bundle) {
        // Bundle.getInt returns 0 when the key is missing, so a route bundle without "queryType"
        // gives type 0. Only a null bundle keeps the default of 1.
        BaseBundle extras = this.tracker.getRouteData();
        int type = 1;
        if (extras != null) {
            type = extras.getInt("queryType");
        }
        this.queryType = type;
        // Types 1 to 4 each set their own title; any other value leaves the toolbar title
        // unchanged but is still used for loading.
        switch (type) {
            case 1:
                ActivityVisitorDesBinding activityVisitorDesBinding = this.binding;
                BaseToolBar baseToolBar = activityVisitorDesBinding != null ? activityVisitorDesBinding.toolbar : null;
                if (baseToolBar != null) {
                    baseToolBar.setTitle(getString(R.string.skwy_text_visit_today));
                    break;
                }
                break;
            case 2:
                ActivityVisitorDesBinding activityVisitorDesBinding2 = this.binding;
                BaseToolBar baseToolBar2 = activityVisitorDesBinding2 != null ? activityVisitorDesBinding2.toolbar : null;
                if (baseToolBar2 != null) {
                    baseToolBar2.setTitle(getString(R.string.skwy_text_visit_moment));
                    break;
                }
                break;
            case 3:
                ActivityVisitorDesBinding activityVisitorDesBinding3 = this.binding;
                BaseToolBar baseToolBar3 = activityVisitorDesBinding3 != null ? activityVisitorDesBinding3.toolbar : null;
                if (baseToolBar3 != null) {
                    baseToolBar3.setTitle(getString(R.string.skwy_text_visit_album));
                    break;
                }
                break;
            case 4:
                ActivityVisitorDesBinding activityVisitorDesBinding4 = this.binding;
                BaseToolBar baseToolBar4 = activityVisitorDesBinding4 != null ? activityVisitorDesBinding4.toolbar : null;
                if (baseToolBar4 != null) {
                    baseToolBar4.setTitle(getString(R.string.skwy_text_visit_friendship));
                    break;
                }
                break;
        }
        // The presenters must exist before the refresh listeners and the first load below, because
        // they read these fields.
        this.listPresenter = new VisitorPresenter(this);
        this.applyPresenter = new FriendApplyPresenter(this);
        ActivityVisitorDesBinding activityVisitorDesBinding5 = this.binding;
        RecyclerView recyclerView = activityVisitorDesBinding5 != null ? activityVisitorDesBinding5.rvVisitor : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        ActivityVisitorDesBinding activityVisitorDesBinding6 = this.binding;
        RecyclerView recyclerView2 = activityVisitorDesBinding6 != null ? activityVisitorDesBinding6.rvVisitor : null;
        if (recyclerView2 != null) {
            // A null item animator turns off change animations, so clearing and refilling the list
            // happens at once.
            recyclerView2.setItemAnimator(null);
        }
        this.visitorAdapter = new VisitorAdapter();
        VisitorAdapter visitorAdapter = this.visitorAdapter;
        if (visitorAdapter != null) {
            visitorAdapter.setListMode(listMode);
        }
        VisitorAdapter visitorAdapter2 = this.visitorAdapter;
        if (visitorAdapter2 != null) {
            // Action 1 opens the user detail page, action 2 sends a friend apply, action 3 shows
            // the membership dialog, and any other value does nothing.
            visitorAdapter2.setItemClickCallback((rawAction, visitorBean) -> {
                String valueOf;
                int action = (int) rawAction;
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            showMembershipDialog();
                        }
                    } else {
                        // This loading dialog stays up until onConnected or onStateChanged
                        // dismisses it.
                        LoadingDialog.getInstance(this).show();
                        FriendApplyContract.Presenter errorListener = this.applyPresenter;
                        if (errorListener != null) {
                            int userId = 0;
                            if (visitorBean != null) {
                                // The long user id is narrowed to int; a null row sends 0.
                                userId = (int) visitorBean.getUserId();
                            }
                            errorListener.onError(userId, 17, "");
                        }
                    }
                } else {
                    Bundle data = new Bundle();
                    data.putInt("DATA_PAGE_TYPE", 11536);
                    // A user id of 42 is passed as "42", and a null row passes an empty string.
                    if (visitorBean == null || (valueOf = Long.valueOf(visitorBean.getUserId()).toString()) == null) {
                        valueOf = "";
                    }
                    data.putString("DATA_USER_ID", valueOf);
                    this.tracker.startActivityWithData(UserDetailActivity.class, data);
                }
                return UnitObject.instance;
            });
        }
        ActivityVisitorDesBinding activityVisitorDesBinding7 = this.binding;
        RecyclerView recyclerView3 = activityVisitorDesBinding7 != null ? activityVisitorDesBinding7.rvVisitor : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(this.visitorAdapter);
        }
        ActivityVisitorDesBinding activityVisitorDesBinding8 = this.binding;
        SmartRefreshLayout smartRefreshLayout = activityVisitorDesBinding8 != null ? activityVisitorDesBinding8.refreshLayout : null;
        if (smartRefreshLayout != null) {
            // pull to refresh: reload from the first page
            smartRefreshLayout.o000oOoO(it -> {
                // With the offset at 0, showVisitors clears the adapter and recomputes the
                // selection marks.
                this.pageOffset = 0;
                VisitorPresenter presenter = this.listPresenter;
                if (presenter != null) {
                    presenter.loadVisitors(this.listMode, this.queryType, this.pageOffset);
                }
            });
        }
        ActivityVisitorDesBinding activityVisitorDesBinding9 = this.binding;
        SmartRefreshLayout smartRefreshLayout2 = activityVisitorDesBinding9 != null ? activityVisitorDesBinding9.refreshLayout : null;
        if (smartRefreshLayout2 != null) {
            // load the next page from the current offset
            smartRefreshLayout2.Oooo00O(it -> {
                // No reset here, so the request continues from the offset set by the last
                // showVisitors.
                VisitorPresenter presenter = this.listPresenter;
                if (presenter != null) {
                    presenter.loadVisitors(this.listMode, this.queryType, this.pageOffset);
                }
            });
        }
        // First load, with pageOffset still 0.
        VisitorPresenter presenter = this.listPresenter;
        if (presenter != null) {
            presenter.loadVisitors(this.listMode, this.queryType, this.pageOffset);
        }
    }

    @Nullable
    public final VisitorAdapter getVisitorAdapter() {
        return this.visitorAdapter;
    }

    @Nullable
    public final VisitorPresenter getListPresenter() {
        return this.listPresenter;
    }

    public final void setVisitorAdapter(@Nullable VisitorAdapter visitorAdapter) {
        this.visitorAdapter = visitorAdapter;
    }

    public final void setListPresenter(@Nullable VisitorPresenter listPresenter) {
        this.listPresenter = listPresenter;
    }

    public final void showMembershipDialog() {
        new MembershipDetailDialog(this, 0, "").show();
    }

    @Override
    public void initToolBar(@NonNull BaseToolBar toolBar) {
    }

    @Override
    @NonNull
    public ActivityVisitorDesBinding createBinding() {
        return ActivityVisitorDesBinding.inflate(getLayoutInflater());
    }

    /**
     * Called first by both showStatus and showVisitors, before the list changes; it does nothing
     * when there is no binding or refresh layout.
     */
    private final void finishRefresh() {
        ActivityVisitorDesBinding activityVisitorDesBinding = this.binding;
        SmartRefreshLayout smartRefreshLayout = activityVisitorDesBinding != null ? activityVisitorDesBinding.refreshLayout : null;
        if (smartRefreshLayout == null) {
            return;
        }
        ActivityVisitorDesBinding activityVisitorDesBinding2 = this.binding;
        SmartRefreshLayout smartRefreshLayout2 = activityVisitorDesBinding2 != null ? activityVisitorDesBinding2.refreshLayout : null;
        if (smartRefreshLayout2 != null) {
            smartRefreshLayout2.OooOOo0();
        }
        ActivityVisitorDesBinding activityVisitorDesBinding3 = this.binding;
        SmartRefreshLayout smartRefreshLayout3 = activityVisitorDesBinding3 != null ? activityVisitorDesBinding3.refreshLayout : null;
        if (smartRefreshLayout3 != null) {
            smartRefreshLayout3.Oooo();
        }
    }

    @Override
    public void onConnected() {
        // Dismisses the dialog shown for action 2 and lets the adapter refresh its rows.
        LoadingDialog.getInstance(this).dismiss();
        VisitorAdapter visitorAdapter = this.visitorAdapter;
        if (visitorAdapter != null) {
            visitorAdapter.refreshDataWhenReady();
        }
    }

    @Override
    public void onStateChanged(int code, boolean showError) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 30012 gets its own toast, and every other code goes to the shared error handler;
        // showError is not read.
        if (code == 30012) {
            Toaster.show(R.string.skwy_text_apply_reach_limit);
        } else {
            CommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void showStatus(int code) {
        // Ends the refresh state and reports the code; the rows already shown stay as they are.
        finishRefresh();
        CommonUtils.handleErrorCode(code);
    }

    @Override
    public void showVisitors(@Nullable List<VisitorBean> list, int i) {
        long markTime;
        finishRefresh();
        // The marker time comes from the first row of the first page only, so a load-more page
        // leaves the stored time as it is.
        if (list != null && this.pageOffset == 0) {
            VisitorBean visitorBean = (VisitorBean) kotlin.collections.CollectionsKt.firstOrNull(list);
            if (visitorBean != null) {
                // For example, if the first row's visitTime is 1000 and the stored time is 800,
                // this returns 800 and stores 1000, and every row with visitTime above 800 is
                // marked. A stored 0 or a stored 1200 returns 0, and no row is marked.
                markTime = resolveSelectionTime(this.queryType, visitorBean.getVisitTime());
            } else {
                markTime = 0;
            }
        } else {
            markTime = 0;
        }
        boolean hasMarkTime = markTime != 0;
        if (hasMarkTime && list != null) {
            for (Object obj2 : list) {
                VisitorBean visitorBean2 = (VisitorBean) obj2;
                if (visitorBean2.getVisitTime() > markTime) {
                    visitorBean2.setSelection(true);
                }
            }
        }
        // A first page replaces what is shown, so a refresh does not append to old rows.
        if (this.pageOffset == 0) {
            VisitorAdapter visitorAdapter = this.visitorAdapter;
            if (visitorAdapter != null) {
                visitorAdapter.clearVisitors();
            }
        }
        VisitorAdapter visitorAdapter2 = this.visitorAdapter;
        if (visitorAdapter2 != null) {
            visitorAdapter2.addVisitors(list);
        }
        VisitorAdapter visitorAdapter3 = this.visitorAdapter;
        // The offset is the adapter's total count, not this page's size: 20 rows followed by a
        // page of 15 gives 35.
        this.pageOffset = visitorAdapter3 != null ? visitorAdapter3.getAllCount() : 0;
        // A null or empty page takes the first branch, and any rows take the second, which is
        // called with true.
        if ((list != null ? list.size() : 0) <= 0) {
            ActivityVisitorDesBinding activityVisitorDesBinding = this.binding;
            SmartRefreshLayout smartRefreshLayout = activityVisitorDesBinding != null ? activityVisitorDesBinding.refreshLayout : null;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.OoooOoO();
            }
        } else {
            ActivityVisitorDesBinding activityVisitorDesBinding2 = this.binding;
            SmartRefreshLayout smartRefreshLayout2 = activityVisitorDesBinding2 != null ? activityVisitorDesBinding2.refreshLayout : null;
            if (smartRefreshLayout2 != null) {
                smartRefreshLayout2.Oooo0OO(true);
            }
        }
        // The empty view is checked after the rows change.
        updateEmptyState();
    }

    // Stores the given visit time and returns the previously stored one if the given time is newer, else 0
    public final long resolveSelectionTime(int type, long currentTime) {
        // The key is per type, e.g. "visitor_unselect_3", and it reads 0 when nothing has been
        // stored yet.
        long previous = SpHelper.getLong$default("visitor_unselect_" + type, 0L, 2, (Object) null);
        // The new time is written before the comparison, so a second call with the same time finds
        // it stored and returns 0.
        SpHelper.putLong("visitor_unselect_" + type, currentTime);
        // The first time for a type returns 0, so no rows are marked.
        if (previous == 0) {
            return previous;
        }
        return currentTime > previous ? previous : 0L;
    }

    /**
     * Hides the failed view when the adapter has visible visitors, and shows the empty view when
     * there is no adapter or the visible list is empty. It uses the visible list, not the total
     * count, so rows that are loaded but not visible still show as empty.
     */
    public final void updateEmptyState() {
        VisitorAdapter visitorAdapter = this.visitorAdapter;
        Integer num = visitorAdapter != null ? visitorAdapter.getVisibleVisitors().size() : null;
        if (num != null) {
            VisitorAdapter visitorAdapter2 = this.visitorAdapter;
            if (visitorAdapter2 == null || visitorAdapter2.getVisibleVisitors().size() != 0) {
                ActivityVisitorDesBinding activityVisitorDesBinding = this.binding;
                EmptyView emptyView = activityVisitorDesBinding != null ? activityVisitorDesBinding.failedView : null;
                if (emptyView != null) {
                    emptyView.hideFailedView();
                    return;
                }
                return;
            }
        }
        ActivityVisitorDesBinding activityVisitorDesBinding2 = this.binding;
        EmptyView emptyView2 = activityVisitorDesBinding2 != null ? activityVisitorDesBinding2.failedView : null;
        if (emptyView2 != null) {
            emptyView2.showEmpty();
        }
    }

    /**
     * Totals are not shown on this screen.
     */
    @Override
    public void showTotal(@Nullable VisitorTotalBean visitorTotalBean) {
    }
}
