/*
 * Shows a two-column staggered grid of talk rooms, fed by a LiveData of results from
 * TalkViewModel. setupViews wires the grid, the SmartRefreshLayout handlers and the observer. A
 * refresh clears pageCursor and a load-more keeps it, and onTalkListChanged uses that null-or-not
 * state to decide whether a result replaces the list or is appended. Results are filtered to rooms
 * with mic users, then TalkAdapter drops repeated room ids before handing the list to an
 * AsyncListDiffer. Tapping a card joins the room currently bound to that holder and logs the
 * click.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.callerex.skwy.bussinessModel.api.bean.CursorPageBean;
import com.callerex.skwy.common.views.EmptyView;
import com.callerex.skwy.home.bean.RoomTalkItemBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hwc.app.build.databinding.FragmentHomeTalkBinding;
import hwc.app.build.databinding.ItemHomeRoomTalkBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nHomeTalkFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeTalkFragment.kt\ncom/hwc/skwy/main/fragment/HomeTalkFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,166:1\n774#2:167\n865#2,2:168\n*S KotlinDebug\n*F\n+ 1 HomeTalkFragment.kt\ncom/hwc/skwy/main/fragment/HomeTalkFragment\n*L\n71#1:167\n71#1:168,2\n*E\n")
public final class HomeTalkFragment extends BaseBindingFragment3<FragmentHomeTalkBinding> {

    /**
     * The last successful page, or null before the first page has loaded. In this code it is only
     * tested for null, so it works as the first-page flag that the refresh handler and scrollToTop
     * reset.
     */
    @Nullable
    public CursorPageBean<RoomTalkItemBean> pageCursor;

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Built on first access through getLayoutManager. The same instance is set on the RecyclerView
     * and used by the scroll-to-top code, so scrolling it moves the visible grid.
     */
    @NotNull
    public final ValueHolder layoutManager = LazyKt.lazy(() -> {
        return layoutManager_delegate$lambda$0();
    });

    /**
     * Created on the first getAdapter call, as an inner instance so it can reach the fragment's
     * binding and layout manager.
     */
    @NotNull
    public final ValueHolder adapter = LazyKt.lazy(() -> {
        return adapter_delegate$lambda$1(this);
    });

    /**
     * Resolved through a ViewModelProvider scoped to this fragment, so every call returns the same
     * TalkViewModel for the fragment's lifetime.
     */
    @NotNull
    public final ValueHolder viewModel = LazyKt.lazy(() -> {
        return viewModel_delegate$lambda$3(this);
    });

    @SourceDebugExtension("SMAP\nHomeTalkFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeTalkFragment.kt\ncom/hwc/skwy/main/fragment/HomeTalkFragment$TalkAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,166:1\n1669#2,8:167\n1669#2,8:175\n*S KotlinDebug\n*F\n+ 1 HomeTalkFragment.kt\ncom/hwc/skwy/main/fragment/HomeTalkFragment$TalkAdapter\n*L\n135#1:167,8\n143#1:175,8\n*E\n")
    public final class TalkAdapter extends RecyclerView.Adapter<TalkViewHolder> {

        @NotNull
        public final AsyncListDiffer<RoomTalkItemBean> differ = new AsyncListDiffer<>(this, new TalkItemDiffCallback());

        public TalkAdapter() {
            // Stable ids come from room ids, and submitTalkList keeps those unique within the
            // list, as stable ids require.
            setHasStableIds(true);
            // The list arrives asynchronously, so a saved scroll position is restored only once
            // the adapter has at least one row.
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        }

        @Override
        public int getItemCount() {
            return differ.getCurrentList().size();
        }

        @Override
        public long getItemId(int position) {
            List<RoomTalkItemBean> currentList = differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            // getOrNull gives null for a position outside the current list, which yields -1
            // instead of throwing.
            RoomTalkItemBean itemAt = CollectionsKt.getOrNull(currentList, position);
            return itemAt != null ? itemAt.getRoomId() : -1L;
        }

        @Override
        @NotNull
        public TalkViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemHomeRoomTalkBinding inflate = ItemHomeRoomTalkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            // Holders are inner to the fragment so their click handler can use its context.
            return HomeTalkFragment.this.new TalkViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NotNull TalkViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            RoomTalkItemBean roomTalkItemBean = differ.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(roomTalkItemBean, "get(...)");
            holder.bind(roomTalkItemBean);
        }

        public final void submitTalkList(@NotNull List<RoomTalkItemBean> list, boolean firstPage) {
            Intrinsics.checkNotNullParameter(list, "list");
            // First page: the incoming list replaces the current one outright.
            if (firstPage) {
                FragmentHomeTalkBinding fragmentHomeTalkBinding = HomeTalkFragment.this.binding;
                if (fragmentHomeTalkBinding != null) {
                    RecyclerView recyclerView = fragmentHomeTalkBinding.recycleView;
                    if (recyclerView != null) {
                        // Stops any fling so it does not fight the scroll to top that runs after
                        // the new list commits.
                        recyclerView.stopScroll();
                    }
                }
                // Drop rooms that repeat an earlier room id
                HashSet<Integer> seenRoomIds = new HashSet<>();
                ArrayList<RoomTalkItemBean> distinctList = new ArrayList<>();
                for (RoomTalkItemBean item : list) {
                    // add returns false for an id already seen, so the first bean with a given id
                    // wins: ids [1, 2, 1] become [1, 2].
                    if (seenRoomIds.add(item.getRoomId())) {
                        distinctList.add(item);
                    }
                }
                HomeTalkFragment homeTalkFragment = HomeTalkFragment.this;
                // The callback runs only after the diff is applied, so the scroll to position 0
                // lands on the new list rather than the old one.
                differ.submitList(distinctList, () -> submitTalkList$lambda$2(homeTalkFragment));
                return;
            }
            // A later page with no rows leaves the current list untouched and skips the diff.
            if (list.isEmpty()) {
                return;
            }
            List newList = new ArrayList();
            List<RoomTalkItemBean> currentList = differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            newList.addAll(currentList);
            // Old rows come first, then new ones, so after de-duplication an existing row wins
            // over a repeat. Current ids [1, 2] plus page [2, 3] give [1, 2, 3], and the new bean
            // for id 2 is dropped.
            newList.addAll(list);
            Iterable mergedList = (Iterable) CollectionsKt.toList(newList);
            HashSet<Integer> seenRoomIds = new HashSet<>();
            ArrayList<RoomTalkItemBean> distinctList = new ArrayList<>();
            for (Object item : mergedList) {
                RoomTalkItemBean talkItem = (RoomTalkItemBean) item;
                if (seenRoomIds.add(talkItem.getRoomId())) {
                    distinctList.add(talkItem);
                }
            }
            // There is no commit callback here, so appended pages keep the current scroll
            // position.
            differ.submitList(distinctList);
        }

        public static final void submitTalkList$lambda$2(HomeTalkFragment homeTalkFragment) {
            // Offset 0 puts the top edge of the first item at the top of the grid.
            HomeTalkFragment.layoutManagerOf(homeTalkFragment).scrollToPositionWithOffset(0, 0);
        }
    }

    public final class TalkViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        public RoomTalkItemBean boundItem;

        @NotNull
        public final ItemHomeRoomTalkBinding binding;

        public TalkViewHolder(@NotNull ItemHomeRoomTalkBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            TalkViewHolder talkViewHolder = this;
            // The click block is throttled and reads boundItem when the click happens, not when
            // the holder is built.
            ViewExtraKt.setThrottledClickBlock$default(binding.roomTalkView, 0L,
                    (ParamBlock<View, UnitObject>) view -> _init_$lambda$2(talkViewHolder, HomeTalkFragment.this, view), 1, null);
        }

        public final void bind(@NotNull RoomTalkItemBean data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.boundItem = data;
            this.binding.roomTalkView.setData(data);
        }

        public static final UnitObject _init_$lambda$2(TalkViewHolder talkViewHolder, HomeTalkFragment homeTalkFragment, View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            RoomTalkItemBean roomTalkItemBean = talkViewHolder.boundItem;
            // A click before any bind does nothing.
            if (roomTalkItemBean == null) {
                return UnitObject.instance;
            }
            // Joins the room first, then records the click for that room id.
            AppRouter.joinRoom(homeTalkFragment.getContext(), roomTalkItemBean.getRoomId(), roomTalkItemBean.getRoomType(), "");
            RoomAnalytics.Instance.onRoomClick(roomTalkItemBean.getRoomId());
            return UnitObject.instance;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final HomeTalkFragment newInstance() {
            return new HomeTalkFragment();
        }
    }

    @Override
    public FragmentHomeTalkBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentHomeTalkBinding.inflate(inflater, container, false);
    }

    @Override
    public void setupViews() {
        final FragmentHomeTalkBinding fragmentHomeTalkBinding = this.binding;
        // Without a binding, the grid and refresh wiring is skipped, but the observer below is
        // still registered.
        if (fragmentHomeTalkBinding != null) {
            RecyclerView recyclerView = fragmentHomeTalkBinding.recycleView;
            recyclerView.setLayoutManager(getLayoutManager());
            recyclerView.setAdapter(getAdapter());
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemViewCacheSize(12);
            recyclerView.setDrawingCacheEnabled(false);
            recyclerView.setPreserveFocusAfterLayout(false);
            // With no item animator, differ updates and appended pages appear without change
            // animations.
            recyclerView.setItemAnimator(null);
            // The adapter never overrides the view type, so every holder is type 0 and this pool
            // of 24 covers all of them.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 24);
            SmartRefreshLayout smartRefreshLayout = fragmentHomeTalkBinding.refreshLayout;
            smartRefreshLayout.Oooo0OO(true);
            // Refresh handler: clears pageCursor so the next result replaces the list.
            smartRefreshLayout.o000oOoO(refreshLayout -> onRefresh$lambda$3$lambda$2(this, refreshLayout));
            // Load-more handler: keeps pageCursor so the next result is appended.
            smartRefreshLayout.Oooo00O(refreshLayout -> onLoadMore$lambda$5$lambda$4(this, refreshLayout));
        }
        androidx.lifecycle.LiveData talkList = getViewModel().getTalkList();
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final HomeTalkFragment homeTalkFragment = this;
        ParamBlock<Result, UnitObject> observerBlock = result -> onTalkListChanged(homeTalkFragment, result);
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed, and a
        // recreated view registers a fresh observer.
        talkList.observe(lifecycleOwner, new LiveDataObserver(observerBlock));
        // Runs last, so pageCursor is null and the first result after setup is treated as page
        // one.
        scrollToTop();
    }

    public final TalkAdapter getAdapter() {
        return (TalkAdapter) this.adapter.getValue();
    }

    public final StaggeredGridLayoutManager getLayoutManager() {
        return (StaggeredGridLayoutManager) this.layoutManager.getValue();
    }

    public final TalkViewModel getViewModel() {
        return (TalkViewModel) this.viewModel.getValue();
    }

    public static final StaggeredGridLayoutManager layoutManager_delegate$lambda$0() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        staggeredGridLayoutManager.setGapStrategy(0);
        staggeredGridLayoutManager.setReverseLayout(false);
        return staggeredGridLayoutManager;
    }

    /**
     * Static accessor used by the adapter's commit callback.
     */
    public static final StaggeredGridLayoutManager layoutManagerOf(HomeTalkFragment homeTalkFragment) {
        return homeTalkFragment.getLayoutManager();
    }

    public static final TalkAdapter adapter_delegate$lambda$1(HomeTalkFragment homeTalkFragment) {
        return homeTalkFragment.new TalkAdapter();
    }

    public static final TalkViewModel viewModel_delegate$lambda$3(HomeTalkFragment homeTalkFragment) {
        return new ViewModelProvider(homeTalkFragment).get(TalkViewModel.class);
    }

    /**
     * Handles each LiveData result. The two refresh layout calls below run on every result,
     * success or failure, before the result is inspected.
     */
    public static final UnitObject onTalkListChanged(HomeTalkFragment homeTalkFragment, Result result) {
        FragmentHomeTalkBinding fragmentHomeTalkBinding = homeTalkFragment.binding;
        if (fragmentHomeTalkBinding != null) {
            SmartRefreshLayout smartRefreshLayout = fragmentHomeTalkBinding.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.OooOOo0();
            }
        }
        FragmentHomeTalkBinding fragmentHomeTalkBinding2 = homeTalkFragment.binding;
        if (fragmentHomeTalkBinding2 != null) {
            SmartRefreshLayout smartRefreshLayout = fragmentHomeTalkBinding2.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.Oooo();
            }
        }
        if (Result.isSuccess(result.unbox())) {
            Object value = result.unbox();
            CursorPageBean page = (CursorPageBean) (Result.isFailure(value) ? null : value);
            List pageList;
            List<RoomTalkItemBean> talkItems;
            // A null page or null list counts as an empty page. Otherwise, a page of 10 rooms in
            // which 3 have an empty mic list yields 7 items.
            if (page != null && (pageList = page.getList()) != null) {
                // Only rooms with someone on the mic are shown
                talkItems = new ArrayList<>();
                for (Object item : pageList) {
                    RoomTalkItemBean talkItem = (RoomTalkItemBean) item;
                    if (!talkItem.getMicUserPicList().isEmpty()) {
                        talkItems.add(talkItem);
                    }
                }
            } else {
                talkItems = CollectionsKt.emptyList();
            }
            // Nothing is loaded yet and there is nothing to show, so the grid is cleared and the
            // empty view is shown. pageCursor stays null, so the next result is again treated as
            // the first page.
            if (homeTalkFragment.pageCursor == null && talkItems.isEmpty()) {
                homeTalkFragment.getAdapter().submitTalkList(talkItems, true);
                FragmentHomeTalkBinding fragmentHomeTalkBinding3 = homeTalkFragment.binding;
                if (fragmentHomeTalkBinding3 != null) {
                    EmptyView emptyView = fragmentHomeTalkBinding3.emptyView;
                    if (emptyView != null) {
                        ViewExtraKt.makeVisible(emptyView);
                        emptyView.showEmpty();
                        // The early return happens only when the empty view exists. Otherwise the
                        // code falls through and submits the empty list again as a first page.
                        return UnitObject.instance;
                    }
                }
            }
            FragmentHomeTalkBinding fragmentHomeTalkBinding4 = homeTalkFragment.binding;
            if (fragmentHomeTalkBinding4 != null && fragmentHomeTalkBinding4.emptyView != null) {
                // Any result with rows, and any later page, hides the empty view.
                fragmentHomeTalkBinding4.emptyView.setVisibility(View.GONE);
            }
            // The first-page flag has to be read before pageCursor is updated below; reading it
            // afterwards would make every result an append.
            homeTalkFragment.getAdapter().submitTalkList(talkItems, homeTalkFragment.pageCursor == null);
            Object nextValue = result.unbox();
            // The cursor advances even when every room on a later page was filtered out.
            homeTalkFragment.pageCursor = (CursorPageBean) (!Result.isFailure(nextValue) ? nextValue : null);
        } else {
            // On failure the error is shown. The empty view appears only when no page has loaded,
            // and an existing list is kept.
            ErrorHandler.showError(Result.exceptionOrNull(result.unbox()));
            if (homeTalkFragment.pageCursor == null) {
                FragmentHomeTalkBinding fragmentHomeTalkBinding3 = homeTalkFragment.binding;
                if (fragmentHomeTalkBinding3 != null) {
                    EmptyView emptyView = fragmentHomeTalkBinding3.emptyView;
                    if (emptyView != null) {
                        ViewExtraKt.makeVisible(emptyView);
                        emptyView.showEmpty();
                    }
                }
            }
        }
        return UnitObject.instance;
    }

    public static final void onRefresh$lambda$3$lambda$2(HomeTalkFragment homeTalkFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Cleared before loadTalks so the result that comes back replaces the list instead of
        // being appended.
        homeTalkFragment.pageCursor = null;
        homeTalkFragment.getViewModel().loadTalks();
    }

    public static final void onLoadMore$lambda$5$lambda$4(HomeTalkFragment homeTalkFragment, RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // pageCursor is left as it is, so the result is appended. loadTalks takes no argument, so
        // the view model decides which page comes back.
        homeTalkFragment.getViewModel().loadTalks();
    }

    public final void scrollToTop() {
        FragmentHomeTalkBinding fragmentHomeTalkBinding = this.binding;
        if (fragmentHomeTalkBinding != null) {
            SmartRefreshLayout smartRefreshLayout = fragmentHomeTalkBinding.refreshLayout;
            if (smartRefreshLayout != null) {
                // Jumps the grid to the first item at once, then posts Ooooo00 to run on the UI
                // thread after the work already queued.
                getLayoutManager().scrollToPositionWithOffset(0, 0);
                smartRefreshLayout.post(() -> scrollToTop$lambda$8$lambda$7(smartRefreshLayout));
            }
        }
        // Cleared even when there is no binding, so the next result always replaces the list.
        this.pageCursor = null;
    }

    public static final void scrollToTop$lambda$8$lambda$7(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.Ooooo00();
    }
}
