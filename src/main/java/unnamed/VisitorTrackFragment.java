/*
 * A fragment that lists visitors in a paged, pull-to-refresh RecyclerView and lets the user open a
 * visitor's detail page or send an apply action. initViews creates the two presenters and the
 * adapter, registers the click and refresh callbacks, and requests the first load.
 * VisitorPresenter results arrive through showVisitors or showStatus, while onConnected and
 * onStateChanged close the loading dialog that an apply action opens. currentPage holds the
 * adapter's total count and is passed to each loadVisitors call; a refresh resets it to 0 so that
 * the next result replaces the list. A top layout is shown or hidden from the user's VIP flag,
 * which is rechecked on each UserInfoEvent.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.userCenter.activity.UserDetailActivity;
import com.callerex.skwy.vip.bean.VisitorBean;
import com.callerex.skwy.vip.bean.VisitorTotalBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hwc.app.build.databinding.FragmentVisitorTrackBinding;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;

public final class VisitorTrackFragment extends BindingFragment<FragmentVisitorTrackBinding> implements
        VisitorContract.View,
        FriendApplyContract.StateListener {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed at 1 and used both as the adapter's list mode and as the first argument of every
     * loadVisitors call.
     */
    public final int initialPage = 1;
    /**
     * Not a page number: after each result it holds the adapter's total count, and it is passed as
     * loadVisitors' third argument. The value 0 makes the next result clear the list first.
     */
    public int currentPage;

    @Nullable
    public VisitorPresenter trackPresenter;
    @Nullable
    public VisitorAdapter adapter;
    /**
     * Apply presenter, held through its ErrorListener type; in onVisitorAction, index 2 calls its
     * onError with the visitor id, 17 and an empty string.
     */
    @Nullable
    public FriendApplyContract.ErrorListener presenter;

    @Override
    public void onConnected() {
        // Dismisses the loading dialog that onVisitorAction shows for index 2, then asks the
        // adapter to refresh its data.
        LoadingDialog.getInstance(getActivity()).dismiss();
        VisitorAdapter visitorAdapter = adapter;
        if (visitorAdapter != null) {
            visitorAdapter.refreshDataWhenReady();
        }
    }

    @Override
    public void onStateChanged(int type, boolean param) {
        LoadingDialog.getInstance(requireContext()).dismiss();
        // Code 30012 gets its own limit message; every other code goes to the shared error
        // handler.
        if (type == 30012) {
            Toaster.show(R.string.skwy_text_apply_reach_limit);
        } else {
            SkwyCommonUtils.handleErrorCode(type);
        }
    }

    @Override
    public void initViews() {
        // Both presenters receive this fragment, so their results come back through this class's
        // overrides.
        trackPresenter = new VisitorPresenter(this);
        presenter = new FriendApplyPresenter(this);

        FragmentVisitorTrackBinding binding = viewBinding;
        if (binding != null) {
            RecyclerView rv = binding.rvTrack;
            if (rv != null) {
                rv.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }

        // viewBinding is re-read and null-checked before each step, so a missing binding skips
        // that step instead of throwing.
        binding = viewBinding;
        if (binding != null) {
            RecyclerView rv2 = binding.rvTrack;
            if (rv2 != null) {
                // With no item animator, clearing and appending pages updates rows without change
                // animations.
                rv2.setItemAnimator(null);
            }
        }

        adapter = new VisitorAdapter();
        VisitorAdapter adapterField = adapter;
        if (adapterField != null) {
            // The list mode uses the same value of 1 that is sent to the presenter.
            adapterField.setListMode(initialPage);
        }

        VisitorAdapter adapterField2 = adapter;
        if (adapterField2 != null) {
            // Row clicks arrive with an action index; onVisitorAction treats 1 as opening the
            // detail page and 2 as the apply action.
            adapterField2.setItemClickCallback((index, visitor) -> { onVisitorAction(this, (int) index, visitor); return UnitObject.instance; });
        }

        binding = viewBinding;
        if (binding != null) {
            RecyclerView rv3 = binding.rvTrack;
            if (rv3 != null) {
                rv3.setAdapter(adapter);
            }
        }

        binding = viewBinding;
        if (binding != null) {
            TextView tv = binding.tvOpen;
            if (tv != null) {
                // The throttled click on tvOpen opens the membership dialog; mask 1 makes the
                // helper use its own default instead of the 0L interval argument.
                ViewExtraKt.setThrottledClickBlock$default(tv, 0L, (Function1<View, Unit>) it -> onOpenClick(this, it), 1, null);
            }
        }

        binding = viewBinding;
        if (binding != null) {
            SmartRefreshLayout srl = binding.refreshLayout;
            if (srl != null) {
                // The lambda calls onRefreshStart, which resets currentPage and reloads from 0.
                srl.o000oOoO(it -> onRefreshStart(this, it));
            }
        }

        binding = viewBinding;
        if (binding != null) {
            SmartRefreshLayout srl2 = binding.refreshLayout;
            if (srl2 != null) {
                // The lambda calls onLoadMore, which loads again starting from the current count.
                srl2.Oooo00O(it -> onLoadMore(this, it));
            }
        }

        VisitorPresenter presenterField3 = trackPresenter;
        if (presenterField3 != null) {
            // currentPage is still 0 on a new fragment, so the first result goes into an emptied
            // list.
            presenterField3.loadVisitors(initialPage, 0, currentPage);
        }

        // onDestroy undoes this with removeIfPresent.
        SelectionToggle.addIfMissing(this);
        updateVipLayout();
    }

    @Override
    public void showStatus(int status) {
        // hideRefreshing runs on failure as well as on success, so both outcomes finish the
        // refresh layout the same way.
        hideRefreshing();
        SkwyCommonUtils.handleErrorCode(status);
    }

    private final void hideRefreshing() {
        FragmentVisitorTrackBinding binding = viewBinding;
        // Returns early when there is no binding or no refresh layout.
        if (binding == null || binding.refreshLayout == null) return;

        binding = viewBinding;
        if (binding != null) {
            SmartRefreshLayout srl = binding.refreshLayout;
            if (srl != null) {
                srl.OooOOo0();
            }
        }

        binding = viewBinding;
        if (binding != null) {
            SmartRefreshLayout srl2 = binding.refreshLayout;
            if (srl2 != null) {
                srl2.Oooo();
            }
        }
    }

    @Override
    public void showTotal(@Nullable VisitorTotalBean yt) {
    }

    @Override
    public void showVisitors(@Nullable List<VisitorBean> list, int listMode) {
        hideRefreshing();

        // A currentPage of 0 means a refresh or the first load, so old rows are cleared before the
        // new ones are added.
        if (currentPage == 0) {
            VisitorAdapter adapter2 = adapter;
            if (adapter2 != null) {
                adapter2.clearVisitors();
            }
        }

        VisitorAdapter adapter3 = adapter;
        if (adapter3 != null) {
            adapter3.addVisitors(list);
        }

        VisitorAdapter adapter4 = adapter;
        // For example, two results of 10 rows leave currentPage at 20, which is the value the next
        // load-more passes.
        currentPage = adapter4 != null ? adapter4.getAllCount() : 0;

        // A null list counts as size 0, so it takes the same branch as an empty page; a non-empty
        // page takes the other branch, which passes true.
        if ((list != null ? list.size() : 0) <= 0) {
            FragmentVisitorTrackBinding binding = viewBinding;
            if (binding != null) {
                SmartRefreshLayout srl = binding.refreshLayout;
                if (srl != null) {
                    srl.OoooOoO();
                }
            }
        } else {
            FragmentVisitorTrackBinding binding = viewBinding;
            if (binding != null) {
                SmartRefreshLayout srl = binding.refreshLayout;
                if (srl != null) {
                    srl.Oooo0OO(true);
                }
            }
        }

        // The empty state is checked only after the adapter has been updated.
        updateEmptyState();
    }

    private final void updateEmptyState() {
        int count = 0;
        VisitorAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            count = adapter2.getVisibleVisitors().size();
        }

        // The empty view shows when the adapter is null or has no visible visitors; otherwise the
        // failed view is hidden. The check uses the visible list, not getAllCount.
        if (count != 0) {
            VisitorAdapter adapter3 = this.adapter;
            if (adapter3 == null || adapter3.getVisibleVisitors().size() != 0) {
                FragmentVisitorTrackBinding binding = viewBinding;
                if (binding != null) {
                    EmptyView failedView = binding.failedView;
                    if (failedView != null) {
                        failedView.hideFailedView();
                    }
                }
                return;
            }
        }

        FragmentVisitorTrackBinding binding = viewBinding;
        if (binding != null) {
            EmptyView failedView = binding.failedView;
            if (failedView != null) {
                failedView.showEmpty();
            }
        }
    }

    private final void showDialog() {
        // requireActivity throws when the fragment is not attached; onOpenClick is the only
        // caller.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        MembershipDetailDialog dialog = new MembershipDetailDialog(activity, 1, "");
        dialog.show();
    }

    @Override
    @NotNull
    public FragmentVisitorTrackBinding createBinding(@NotNull LayoutInflater layoutInflater,
            @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Passing false returns the binding without adding its root to viewGroup.
        FragmentVisitorTrackBinding binding = FragmentVisitorTrackBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Nullable
    public final VisitorPresenter getTrackPresenter() {
        return trackPresenter;
    }

    public final void setTrackPresenter(@Nullable VisitorPresenter value) {
        trackPresenter = value;
    }

    @Nullable
    public final VisitorAdapter getAdapter() {
        return adapter;
    }

    public final void setAdapter(@Nullable VisitorAdapter value) {
        adapter = value;
    }

    public final void updateVipLayout() {
        // The VIP flag is read fresh on each call, so onEvent can run this again after user info
        // changes.
        boolean vipState = UserManager.getInstance().getSelfUser().vipState;
        if (vipState) {
            FragmentVisitorTrackBinding binding = viewBinding;
            if (binding != null) {
                ConstraintLayout clTop = binding.clTop;
                if (clTop != null) {
                    ViewExtraKt.makeVisible(clTop);
                }
            }
        } else {
            FragmentVisitorTrackBinding binding = viewBinding;
            if (binding != null) {
                ConstraintLayout clTop = binding.clTop;
                if (clTop != null) {
                    ViewExtraKt.makeGone(clTop);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addIfMissing in initViews.
        SelectionToggle.removeIfPresent(this);
    }

    /**
     * EventBus delivers this event on the main thread, so the view changes below happen there.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@Nullable UserInfoEvent event) {
        updateVipLayout();
        VisitorAdapter adapter = this.adapter;
        if (adapter != null) {
            // Besides the top layout, the adapter refreshes its level display.
            adapter.refreshLevelWhenReady();
        }
    }

    public static final Unit onVisitorAction(VisitorTrackFragment this$0, int index, VisitorBean visitor) {
        // Index 1 opens the user detail screen with the given page and apply types and records a
        // homepage view. Index 2 shows the loading dialog and calls the apply presenter. Any other
        // index does nothing.
        switch (index) {
            case 1:
                Bundle args = new Bundle();
                args.putInt("DATA_PAGE_TYPE", 11536);
                // A null visitor gives an empty user id rather than throwing.
                String uid = visitor == null ? "" : String.valueOf(visitor.getUserId());
                args.putString("DATA_USER_ID", uid);
                args.putInt("DATA_APPLY_TYPE", 17);
                AppRouter.openActivityWithBundle(this$0.getContext(), UserDetailActivity.class, args);
                String detailId = visitor == null ? "" : String.valueOf(visitor.getUserId());
                VisitorTracker.INSTANCE.trackMyHomepageView(detailId);
                break;
            case 2:
                // onConnected or onStateChanged dismisses this dialog.
                LoadingDialog.getInstance(this$0.getContext()).show();
                FriendApplyContract.ErrorListener presenterField = this$0.presenter;
                if (presenterField != null) {
                    // A null visitor sends the id 0.
                    presenterField.onError(visitor != null ? (int) visitor.getUserId() : 0, 17, "");
                }
                break;
        }

        return Unit.INSTANCE;
    }

    public static final Unit onOpenClick(VisitorTrackFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.showDialog();
        return Unit.INSTANCE;
    }

    public static final void onRefreshStart(VisitorTrackFragment this$0, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Resetting to 0 before the request makes showVisitors clear the list when the result
        // arrives.
        this$0.currentPage = 0;
        VisitorPresenter presenterField = this$0.trackPresenter;
        if (presenterField != null) {
            presenterField.loadVisitors(this$0.initialPage, 0, 0);
        }
    }

    public static final void onLoadMore(VisitorTrackFragment this$0, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        VisitorPresenter presenterField = this$0.trackPresenter;
        if (presenterField != null) {
            // Passes currentPage, the adapter's running total, as the third argument.
            presenterField.loadVisitors(this$0.initialPage, 0, this$0.currentPage);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker ju) {
            this();
        }

        @NotNull
        public final VisitorTrackFragment create() {
            return new VisitorTrackFragment();
        }
    }
}
